/*
 * Shows one picture passed in by getInstance and wires its header buttons (like, collect,
 * download, search by image, full-screen view) to GalleryPresenter, whose callbacks update the
 * picture and the header. initView reads the arguments into mPic, mCid and mPosition and builds
 * the header, and initData then sends up to three requests that rely on those fields. The answers
 * can come back in any order: the detail answer fixes the like count, the recommend answer fills
 * the grid below the header, and the collect answer sets mCollectId. A successful like posts a
 * GalleryItemRefreshEvent, so the list this picture came from can update its item at mPosition.
 */
package com.minelio.szy.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.minelio.baselibs.utils.RxPermissionsUtils;
import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.szy.R;
import com.minelio.szy.activity.gallery.ImagePagerActivity;
import com.minelio.szy.activity.gallery.SearchGalleryImgActivity;
import com.minelio.szy.adapter.rv.GalleryListAdapter;
import com.minelio.szy.base.BaseMvpFragment;
import com.minelio.szy.base.GlobalConstants;
import com.minelio.szy.bean.FollowedBean;
import com.minelio.szy.bean.GalleryCateResult;
import com.minelio.szy.bean.PicResult;
import com.minelio.szy.bean.base.BaseResult;
import com.minelio.szy.bean.collect.CollectResult;
import com.minelio.szy.bean.communication.CollectRequestBean;
import com.minelio.szy.bean.communication.SnapshotBean;
import com.minelio.szy.databinding.HeaderGalleryDetailBinding;
import com.minelio.szy.databinding.ViewRecyclerviewBinding;
import com.minelio.szy.event.GalleryItemRefreshEvent;
import com.minelio.szy.mvp.presenter.GalleryPresenter;
import com.minelio.szy.mvp.view.GalleryView;
import com.minelio.szy.utils.ActionUtil;
import com.minelio.szy.utils.ImageUtils;
import com.minelio.szy.utils.ImgLoader;

import org.greenrobot.eventbus.EventBus;

/**
 * One gallery picture: the image with like, collect, download and search-by-image buttons, and
 * the recommended pictures below it.
 */
public class GalleryDetailFragment extends BaseMvpFragment<ViewRecyclerviewBinding, GalleryPresenter> implements GalleryView {

    /** Collect type of a single image. */
    private static final String COLLECT_TYPE_IMAGE = "29";

    /**
     * The picture shown; support and hadsupport are changed on this object by the success
     * callbacks and then read by showSupport.
     */
    private PicResult mPic;
    /**
     * Passed on to the adapter and to the search-by-image screen.
     */
    private String mCid;
    /**
     * Used only to tell receivers of the refresh event which list item to update.
     */
    private int mPosition;
    /**
     * Id of the user's collection of this picture; null or empty means it is not collected. It is
     * set only in isCollected.
     */
    private String mCollectId;
    /**
     * The header is added to the adapter, so it scrolls with the recommended pictures.
     */
    private HeaderGalleryDetailBinding mHeader;
    private GalleryListAdapter mAdapter;

    /**
     * The argument keys here must match the ones initView reads.
     */
    public static GalleryDetailFragment getInstance(PicResult pic, String cid, int position) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_data", pic);
        bundle.putString("extra_id", cid);
        bundle.putInt("extra_position", position);
        GalleryDetailFragment fragment = new GalleryDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean isBindEventBus() {
        // The fragment posts events through the default EventBus but subscribes to none, so it
        // needs no registration.
        return false;
    }

    @Override
    protected GalleryPresenter getPresenter() {
        return new GalleryPresenter(this);
    }

    @Override
    protected void initView(View view) {
        // Arguments are assumed to be present; only getInstance sets them.
        mPic = (PicResult) getArguments().getSerializable("extra_data");
        mCid = getArguments().getString("extra_id");
        mPosition = getArguments().getInt("extra_position");

        viewBinding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Starts empty; getGallerySuccess fills it with the recommendations.
        mAdapter = new GalleryListAdapter(null, false);
        mAdapter.setCid(mCid);
        // Inflated against the recycler view without attaching to it, so it gets that parent's
        // layout params; the adapter attaches it as a header.
        mHeader = HeaderGalleryDetailBinding.inflate(getLayoutInflater(), viewBinding.recyclerView, false);
        mAdapter.addHeaderView(mHeader.getRoot());
        viewBinding.recyclerView.setAdapter(mAdapter);

        mHeader.galleryDetailTagRv.setVisibility(View.GONE);
        ImgLoader.showImg(mPic.big, mHeader.galleryDetailIv);
        // Shows the counts from the passed-in picture until getGalleryDetailSuccess replaces them.
        showSupport();
        mHeader.galleryDetailIv.setOnClickListener(v -> ImagePagerActivity.start(mContext, mPic.big));
        mHeader.galleryDetailSearchBtn.setOnClickListener(v -> SearchGalleryImgActivity.start(mContext, mCid, mPic.big));
        mHeader.galleryDetailLikeIv.setOnClickListener(v -> {
            // Nothing more happens unless ActionUtil.isLogin passes with its flag set to true;
            // initData calls it with false.
            if (!ActionUtil.isLogin(mContext, true)) return;
            // A picture already liked only gets a toast, so no second like request is sent.
            if (mPic.hadsupport) {
                ToastUtils.toast("已点赞");
                return;
            }
            mPresenter.support(mPic.id);
        });
        mHeader.galleryDetailCollectIv.setOnClickListener(v -> {
            // An empty collect id sends a new collection request built by getCollectRequest.
            if (!ActionUtil.isLogin(mContext, true)) return;
            // With a collect id the request cancels that collection.
            mPresenter.collect(TextUtils.isEmpty(mCollectId) ? getCollectRequest() : new CollectRequestBean(mCollectId));
        });
        // The image is downloaded only once storage permission is granted; otherwise a toast
        // explains that the permission is needed.
        mHeader.galleryDetailDownloadIv.setOnClickListener(v ->
                RxPermissionsUtils.permissionStorage(mContext, new RxPermissionsUtils.PermissionCallback() {
                    @Override
                    public void noPermission() {
                        ToastUtils.toast(getString(R.string.permission_storage));
                    }

                    @Override
                    public void hasPermission() {
                        ImageUtils.downloadImage(mPic.big);
                    }
                }));
    }

    @Override
    protected void initData() {
        // The collect state is asked for only when logged in; otherwise mCollectId stays null and
        // the collect icon stays unselected.
        mPresenter.getGalleryDetail(mPic.id);
        mPresenter.getGalleryDetailRecommend(GlobalConstants.getUserId(), mPic.id);
        if (ActionUtil.isLogin(mContext, false)) mPresenter.isCollect(mPic.id, COLLECT_TYPE_IMAGE);
    }

    /**
     * Builds a request that adds this picture as a type-29 collection. The unused text fields are
     * set to empty strings rather than left null, and the snapshot is built from the big image url
     * with 0 and 0 as its other two values.
     */
    private CollectRequestBean getCollectRequest() {
        CollectRequestBean request = new CollectRequestBean();
        request.ids = "";
        request.url = "";
        request.desc = "";
        request.type = COLLECT_TYPE_IMAGE;
        request.mainid = mPic.id;
        request.fromuid = GlobalConstants.getUserId();
        request.snapshot = new SnapshotBean(mPic.big, 0, 0).getSnapshotGsonString();
        return request;
    }

    /**
     * For example, support 12 with hadsupport true selects the like icon and shows "12人觉得很赞".
     */
    private void showSupport() {
        mHeader.galleryDetailLikeIv.setSelected(mPic.hadsupport);
        mHeader.galleryDetailTitleTv.setText(mPic.support + "人觉得很赞");
    }

    @Override
    public void getGallerySuccess(GalleryCateResult result) {
        // setNewInstance replaces only the items, so the header view stays at the top.
        loadDataCompleted();
        mAdapter.setNewInstance(result.pics);
    }

    @Override
    public void getGalleryDetailSuccess(GalleryCateResult.GalleryDetailResult result) {
        // Without a detail, the counts from the argument stay in place.
        if (result.list == null) return;
        mPic.support = result.list.support;
        mPic.hadsupport = result.list.hadsupport;
        showSupport();
    }

    @Override
    public void supportSuccess(BaseResult baseResult) {
        ToastUtils.toast("点赞成功");
        // The count is raised locally instead of being fetched again: 12 becomes 13, and the icon
        // turns selected.
        mPic.support++;
        mPic.hadsupport = true;
        showSupport();
        EventBus.getDefault().post(new GalleryItemRefreshEvent(mPic, mPosition, GalleryItemRefreshEvent.REFRESH_TYPE_SUPPORT));
    }

    @Override
    public void collectSuccess(CollectResult bean) {
        // isCollected reads the new collect id first, and the toast depends on it. After adding,
        // the answer holds an id and "收藏成功" shows. After cancelling, data is null or the id is
        // empty, so "取消收藏成功" shows.
        isCollected(bean);
        ToastUtils.toast(TextUtils.isEmpty(mCollectId) ? "取消收藏成功" : "收藏成功");
    }

    @Override
    public void isCollected(CollectResult bean) {
        // With no data the id is cleared, so the next click sends a new collection request.
        mCollectId = bean.data == null ? null : bean.data.collectid;
        mHeader.galleryDetailCollectIv.setSelected(!TextUtils.isEmpty(mCollectId));
    }

    /**
     * This screen makes no requests that lead to the remaining GalleryView callbacks, so they are
     * left empty.
     */
    @Override
    public void getGalleryCateSuccess(String cateId, GalleryCateResult result) {
    }

    @Override
    public void followSuccess(BaseResult result) {
    }

    @Override
    public void unFollowSuccess(BaseResult result) {
    }

    @Override
    public void isFollowed(FollowedBean result) {
    }
}
