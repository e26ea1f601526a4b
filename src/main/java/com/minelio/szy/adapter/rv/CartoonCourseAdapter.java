/*
 * Binds post beans to course cards with a rounded cover, an expandable description and a browse
 * count, and opens PostActivity on tap. Each holder fixes the image width once, at creation, and
 * the bind step reads those layout params back to request a resized cover. The cover source falls
 * through three cases: none without a video, a service-side snapshot when the cover string is
 * empty, otherwise a resized copy of the stored cover.
 */
package com.minelio.szy.adapter.rv;

import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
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
import com.minelio.szy.utils.oss.OssUtils;
import com.minelio.szy.widget.textview.ExpandableTextView;

import java.util.ArrayList;

//课程条目的适配器
public class CartoonCourseAdapter extends BaseQuickAdapter<PostInfoBeanNew, CartoonCourseAdapter.CartoonCourseHolder> {


    public CartoonCourseAdapter(ArrayList<PostInfoBeanNew> data) {
        super(R.layout.item_cartoon_course, data);
        setOnItemClickListener((adapter, view, position) -> {
            PostInfoBeanNew pibn=getItem(position);
            if (pibn != null) PostActivity.start(getContext(), pibn);
        });
    }

    @Override
    protected void convert(CartoonCourseHolder cartoonCourseHolder, PostInfoBeanNew postInfoBeanNew) {
        cartoonCourseHolder.bindData(postInfoBeanNew);
    }

    public static class CartoonCourseHolder extends BaseViewHolder {

        private final ImageView iv;
        private final ExpandableTextView descTv;
        private final TextView countTv;

        public CartoonCourseHolder(View view) {
            super(view);
            iv = view.findViewById(R.id.anime_course_iv);
            descTv = view.findViewById(R.id.anime_curse_desc_tv);
            countTv = view.findViewById(R.id.anime_curse_count_tv);
            // Every item gets the same width, so it is set once per holder rather than per bind;
            // e.g. 1080px at 3x density gives (1080-120)/2=480px.
            int w = (int) ((DeviceUtil.getScreenWidth() - DeviceUtil.dp2px(40)) / 2f);
            ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
            layoutParams.width = w;
            iv.setLayoutParams(layoutParams);
        }

        public void bindData(PostInfoBeanNew pibn) {
            if (pibn == null) {
                return;
            }
            // A null video passes null to ImgLoader. An empty cover falls back to a snapshot of
            // the video URL. Otherwise the cover is resized to the view's current layout width and
            // height.
            ImgLoader.showImgRound(pibn.video==null?null:TextUtils.isEmpty(pibn.video.cover) ?
                    pibn.video.getUrl() + "?x-oss-process=video/snapshot,t_1,f_jpg,m_fast" :
                    OssUtils.getResizeImage(pibn.video.cover, iv.getLayoutParams().width, iv.getLayoutParams().height, false), iv);
            descTv.setText(pibn.content);
            // The browse count, not the praise count, is shown with the "people have viewed"
            // suffix.
            countTv.setText(pibn.browse_num + "人看过");
            descTv.setTag(getLayoutPosition());
            descTv.setExpandListener(new ExpandableTextView.OnExpandListener() {
                @Override
                public void onExpand(ExpandableTextView view) {

                }

                @Override
                public void onShrink(ExpandableTextView view) {

                }
            });
            // The text is handed over again with a width of screen minus 16dp, e.g. 1080-48=1032px
            // at 3x density.
            descTv.updateForRecyclerView(pibn.content, 0, DeviceUtil.getScreenWidth() - DeviceUtil.dp2px(16));
            // Lets link spans in the description respond to taps.
            descTv.setMovementMethod(LinkMovementMethod.getInstance());
        }

    }

}
