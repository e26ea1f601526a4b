/*
 * Binds post beans to cards showing a rounded video snapshot, the post text and its praise count,
 * and opens PostActivity with the tapped post. The orientation given to the adapter is copied to
 * each holder before binding. In horizontal mode the first item gets a 16dp left margin and the
 * rest none, so the row starts with an inset. The image is a snapshot requested by appending an
 * x-oss-process query to the video URL.
 */
package com.minelio.szy.adapter.rv;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.szy.R;
import com.minelio.szy.activity.main.PostActivity;
import com.minelio.szy.bean.post.PostInfoBeanNew;
import com.minelio.szy.utils.ImgLoader;

import java.util.ArrayList;

//横竖条目适配器
public class CartoonAuthorAdapter extends BaseQuickAdapter<PostInfoBeanNew, CartoonAuthorAdapter.CartoonAuthorHolder> {

    /**
     * Passed to the constructor; only ORIENTATION_HORIZONTAL changes binding, so any other value
     * leaves margins as the layout set them.
     */
    public static final int ORIENTATION_VERTICAL = 0;//条目竖滑动
    public static final int ORIENTATION_HORIZONTAL = 1;//条目横滑动

    private final int orientation;

    public CartoonAuthorAdapter(ArrayList<PostInfoBeanNew> data, int orientation) {
        super(R.layout.item_cartoon_author, data);
        this.orientation = orientation;
        setOnItemClickListener((adapter, view, position) -> {
            PostInfoBeanNew pibn=getItem(position);
            if (pibn != null) PostActivity.start(getContext(), pibn);
        });
    }

    @Override
    protected void convert(CartoonAuthorHolder cartoonAuthorHolder, PostInfoBeanNew post) {
        // Copied on every bind, since bindData reads the holder's own field.
        cartoonAuthorHolder.setOrientation(orientation);
        cartoonAuthorHolder.bindData(post);
    }

    public static class CartoonAuthorHolder extends BaseViewHolder {

        private final ImageView iv;
        private final TextView descTv, countTv;
        private int orientation;

        public CartoonAuthorHolder(View view) {
            super(view);

            iv = view.findViewById(R.id.anime_author_iv);
            descTv = view.findViewById(R.id.anime_author_desc_tv);
            countTv = view.findViewById(R.id.anime_author_count_tv);
        }

        public void bindData(PostInfoBeanNew pibn) {
            // The margin is set back to 0 for later positions because a recycled holder may still
            // carry the 16dp from position 0. The params are changed in place without a
            // setLayoutParams call.
            if (orientation == ORIENTATION_HORIZONTAL) {
                if (getLayoutPosition() == 0) {
                    ((ViewGroup.MarginLayoutParams) itemView.getLayoutParams()).leftMargin = DeviceUtil.dp2px(16);
                } else {
                    ((ViewGroup.MarginLayoutParams) itemView.getLayoutParams()).leftMargin = DeviceUtil.dp2px(0);
                }
            }
            // Posts without a video show the placeholder image and return after resetting the text.
            if (pibn == null||pibn.video==null) {
                ImgLoader.showImgRound(null, iv);
                descTv.setText(pibn == null ? "" : pibn.content);
                countTv.setText(pibn == null ? "" : pibn.praise_num + "");
                return;
            }
            // The storage service renders a JPEG frame from the video, so no stored cover image is
            // needed.
            ImgLoader.showImgRound(pibn.video.getUrl() + "?x-oss-process=video/snapshot,t_1,f_jpg,m_fast", iv);
            descTv.setText(pibn.content);
            // praise_num is concatenated with an empty string to turn the number into text.
            countTv.setText(pibn.praise_num+"");
        }

        public void setOrientation(int orientation) {
            this.orientation = orientation;
        }
    }
}
