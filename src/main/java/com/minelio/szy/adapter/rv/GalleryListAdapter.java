/*
 * Lists PicResult pictures through GalleryViewHolder, which reports taps to the shared callback2
 * with an action string and its adapter position. callback2 subtracts the header count to get a
 * data index. "click_like" checks login and calls requestLike; "click_item" opens
 * GalleryDetailActivity with the whole list, the index, cid and showCancelBtn. requestLike makes a
 * new GalleryPresenter for each request, and on success raises the picture's like count locally
 * and redraws that row.
 */
package com.minelio.szy.adapter.rv;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.szy.R;
import com.minelio.szy.activity.gallery.GalleryDetailActivity;
import com.minelio.szy.adapter.holder.GalleryViewHolder;
import com.minelio.szy.base.callback.CommonCallback2;
import com.minelio.szy.bean.PicResult;
import com.minelio.szy.bean.base.BaseResult;
import com.minelio.szy.mvp.presenter.GalleryPresenter;
import com.minelio.szy.mvp.view.abstractView.AbstractGalleryView;
import com.minelio.szy.utils.ActionUtil;
import com.mvp.exception.ApiException;

import java.util.ArrayList;

public class GalleryListAdapter extends BaseQuickAdapter<PicResult, GalleryViewHolder> {

    private GalleryPresenter mPresenter;    //点赞
    private int currentPosition;
    private String cid;
    private boolean showCancelBtn;
    /**
     * Actions that are not strings are ignored.
     */
    private final CommonCallback2 callback2 = (position, action) -> {
        if (!(action instanceof String)) {
            return;
        }
        // Converts the adapter position to a data index; with one header, adapter position 3
        // becomes index 2.
        position -= getHeaderLayoutCount();
        switch ((String) action) {
            case "click_like": {
                // When isLogin returns false nothing else happens for the like tap.
                if (!ActionUtil.isLogin(getContext(), true)) {
                    break;
                }
                //点赞
                requestLike(position);
                break;
            }
            case "click_item": {
                //数据
                ArrayList<PicResult> mItems = (ArrayList<PicResult>) getData();
                GalleryDetailActivity.start(getContext(), mItems, position, cid, showCancelBtn);
                break;
            }
            default:
                break;
        }
    };

    public GalleryListAdapter(ArrayList<PicResult> data, boolean isCollect) {
        super(R.layout.item_gallery_list, data);
        // The isCollect flag is only forwarded to the detail screen as showCancelBtn.
        this.showCancelBtn = isCollect;
    }

    public void clearItems() {
        // Replaces the data with a new empty set, removing all items.
        setNewInstance(null);
    }


    @Override
    protected void convert(GalleryViewHolder holder, PicResult picResult) {
        // The callback is set again on every bind because holders are reused across items.
        holder.setCallback(callback2);
        holder.bindData(picResult);
    }

    public void requestLike(int position) {
        // The success callback reads the index captured for this request when the response
        // arrives, so a second like started before the first returns does not change it.
        currentPosition = position;
        // The presenter and its view callbacks are created for each like request.
        mPresenter = new GalleryPresenter(new AbstractGalleryView() {

            //点赞成功
            @Override
            public void supportSuccess(BaseResult baseResult) {
                // The item is read again at the captured data index when the response arrives.
                final PicResult r = getItem(position);
                ToastUtils.toast("点赞成功");
                if (r != null) {
                    //更新点赞数
                    r.support++;
                    r.hadsupport = true;
                    // The header count is added back to turn the data index into an adapter
                    // position.
                    notifyItemChanged(position + getHeaderLayoutCount());
                }
            }

            @Override
            public void onError(ApiException e) {
                ToastUtils.toast(e.getMsg());
            }

            @Override
            public void onFailure(String message) {
                ToastUtils.toast("点赞失败");
            }
        });
        final PicResult picResult = getItem(currentPosition);
        if (picResult == null) {
            return;
        }
        // Pictures already liked get a notice and no request.
        if (picResult.hadsupport) {
            ToastUtils.toast("已点赞");
            return;
        }
        mPresenter.support(picResult.id);
    }

    /**
     * Stored only to be passed to GalleryDetailActivity on item clicks.
     */
    public void setCid(String cid) {
        this.cid = cid;
    }
}
