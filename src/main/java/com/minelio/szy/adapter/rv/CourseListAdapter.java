/*
 * Binds CourseBean items into list rows or grid cells whose layout and sizing depend on one
 * layout-type constant fixed at construction. The adapter inflates item_course for the three list
 * types and item_course_grid for every other value, and passes the type on to each
 * CourseViewHolder. The holder sizes the cover image once in its constructor, and bindData resizes
 * it per position for the grid variants. bindData then requests a cover resized to that image
 * size, so the sizing must happen before the load. Tapping a row opens CourseDetailActivity with
 * the course id.
 */
package com.minelio.szy.adapter.rv;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.szy.R;
import com.minelio.szy.activity.CourseDetailActivity;
import com.minelio.szy.bean.course.CourseBean;
import com.minelio.szy.utils.IconTextSpan;
import com.minelio.szy.utils.ImgLoader;
import com.minelio.szy.utils.ViewUtil;
import com.minelio.szy.utils.oss.OssUtils;

import java.util.List;

//课程列表Adapter
public class CourseListAdapter extends BaseQuickAdapter<CourseBean, CourseListAdapter.CourseViewHolder> {

    /*** item样式 ***/
    public static final int LAYOUT_LIST = 0; //列表样式
    public static final int LAYOUT_LIST_RECOMMEND = 1; //列表样式
    public static final int LAYOUT_LIST_MINE = 2; //列表样式
    public static final int LAYOUT_GRID = 3; //网格样式
    public static final int LAYOUT_GRID_ALL = 4; //网格样式
    public static final int LAYOUT_GRID_MODULE = 5; //网格样式
    private final int layoutType;
    /**
     * Cover width-to-height ratio of about 1.818; heights are derived as width / IV_ASPECT, so a
     * 140dp wide cover is about 77dp tall.
     */
    public static final float IV_ASPECT = 240 / 132f;

    /**
     * @param layoutType
     * @see #LAYOUT_LIST
     * @see #LAYOUT_GRID
     */
    public CourseListAdapter(List<CourseBean> data, int layoutType) {
        // Layout id 0 is passed because onCreateDefViewHolder is overridden and picks the real
        // layout from layoutType.
        super(0, data);
        this.layoutType = layoutType;

        setOnItemClickListener((adapter, view, position) -> {
            // getItem returns null when the position is outside the data, and the click is then
            // ignored.
            CourseBean course = getItem(position);
            if (course == null) {
                return;
            }
            CourseDetailActivity.start(getContext(), course.id);
        });
    }

    @Override
    protected void convert(CourseViewHolder holder, CourseBean course) {
        holder.bindData(course);
    }

    @Override
    protected CourseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Only the three list types use item_course; LAYOUT_GRID, LAYOUT_GRID_ALL,
        // LAYOUT_GRID_MODULE and any unknown value get item_course_grid.
        return new CourseViewHolder(LayoutInflater.from(getContext())
                .inflate(layoutType == LAYOUT_LIST_RECOMMEND ||
                        layoutType == LAYOUT_LIST ||
                        layoutType == LAYOUT_LIST_MINE
                        ? R.layout.item_course : R.layout.item_course_grid, parent, false), layoutType);
    }

    public static class CourseViewHolder extends BaseViewHolder {

        private final ImageView iv;
        private final TextView descTv;
        private final TextView titleTv;
        private final TextView priceTv;
        private final TextView countTv;
        private final int layoutType;

        public CourseViewHolder(View itemView, int layoutType) {
            super(itemView);

            iv = itemView.findViewById(R.id.course_iv);
            descTv = itemView.findViewById(R.id.course_desc_tv);
            titleTv = itemView.findViewById(R.id.course_name_tv);
            priceTv = itemView.findViewById(R.id.course_price_tv);
            countTv = itemView.findViewById(R.id.course_count_tv);

            this.layoutType = layoutType;
            // LAYOUT_GRID_ALL has no case here because its width depends on the item position and
            // is set in bindData; types without a case keep the sizes from the XML layout.
            switch (layoutType) {
                case LAYOUT_LIST:
                case LAYOUT_LIST_MINE: {
                    int ui31P = DeviceUtil.dp2px(16);
                    itemView.setPadding(ui31P, ui31P, ui31P, ui31P);
                    // The cast relies on the view having been inflated with its parent, which
                    // gives it margin-capable layout params.
                    ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
                    marginParams.bottomMargin = DeviceUtil.dp8();

                    iv.getLayoutParams().width = DeviceUtil.dp2px(140);
                    // Width is 140dp and height 140dp / 1.818, truncated to whole pixels; at
                    // density 3 that is 420px by 231px.
                    iv.getLayoutParams().height = (int) (DeviceUtil.dp2px(140) / IV_ASPECT);
                    // The price is hidden here for LAYOUT_LIST_MINE, and bindData hides it again
                    // on every bind.
                    if (layoutType == LAYOUT_LIST_MINE) {
                        priceTv.setVisibility(View.GONE);
                    }
                    break;
                }
                case LAYOUT_LIST_RECOMMEND: {
                    iv.getLayoutParams().width = DeviceUtil.dp2px(128);
                    iv.getLayoutParams().height = (int) (DeviceUtil.dp2px(128) / IV_ASPECT);
                    break;
                }
                case LAYOUT_GRID:
                case LAYOUT_GRID_MODULE: {
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) iv.getLayoutParams();
                    // Half of the screen width minus 40dp of side space; on a 1080px screen at
                    // density 3 this gives (1080 - 120) / 2 = 480px wide and 480 / 1.818 = 264px
                    // tall.
                    layoutParams.width = (int) ((DeviceUtil.getScreenWidth() - DeviceUtil.dp2px(20 * 2)) / 2f);
                    layoutParams.height = (int) (layoutParams.width / IV_ASPECT);
                    iv.setLayoutParams(layoutParams);
                    break;
                }
            }
        }

        public void bindData(CourseBean courseBean) {
            if (courseBean == null) {
                return;
            }
            // These params give the pixel size of the resized cover request below for every type,
            // including the list types sized only in the constructor.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) iv.getLayoutParams();

            if (layoutType == LAYOUT_GRID_ALL) {
                // In LAYOUT_GRID_ALL the first item spans the screen minus 32dp (984px on a
                // 1080px, density-3 screen) and the rest take half width, so the RecyclerView's
                // span setup has to match this.
                if (getLayoutPosition() == 0) {
                    layoutParams.width = DeviceUtil.getScreenWidth() - DeviceUtil.dp2px(32);
                } else
                    layoutParams.width = (int) ((DeviceUtil.getScreenWidth() - DeviceUtil.dp2px(20 * 2)) / 2f);

                layoutParams.height = (int) (layoutParams.width / IV_ASPECT);
                itemView.setPadding(DeviceUtil.dp2px(4), 0, DeviceUtil.dp2px(4), 0);
                iv.setLayoutParams(layoutParams);
            } else if (layoutType == LAYOUT_GRID) {
                ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
                // Only positions 0 and 1, the top row of a two-column grid, get an 8dp top margin;
                // all others are set to 0 so a recycled holder loses the margin.
                marginParams.topMargin = (getLayoutPosition() == 0 || getLayoutPosition() == 1) ? DeviceUtil.dp8() : 0;
                itemView.setLayoutParams(marginParams);
            }
            // The cover is requested at the displayed pixel size taken from the image's current
            // layout params.
            ImgLoader.showImg(OssUtils.getResizeImage(courseBean.cover, layoutParams.width, layoutParams.height, false), iv);
            // findViewById returned null if the inflated layout has no description view, so the
            // subtitle is only set when it exists.
            if (descTv != null) {
                descTv.setText(courseBean.subtitle);
            }

            // For LAYOUT_LIST_MINE only the plain title is shown, and the method returns before
            // the count, price, badge and max-line settings.
            if (layoutType == LAYOUT_LIST_MINE) {
                priceTv.setVisibility(View.GONE);
                titleTv.setText(courseBean.title);
                return;
            } else {
                // Reset to visible for the other types, since the holder's price view may have
                // been hidden earlier.
                priceTv.setVisibility(View.VISIBLE);
            }
            // The sell count is shown followed by the text meaning "people are learning".
            countTv.setText(courseBean.sell_number + "人正在学习");
            ViewUtil.showCoursePrice(priceTv, courseBean.price, false);

            // A non-empty mark_name puts a coloured badge in front of the title; otherwise the
            // plain title is shown.
            if (!TextUtils.isEmpty(courseBean.mark_name)) {
                SpannableStringBuilder builder = new SpannableStringBuilder();

                //课程按钮名称
                SpannableString space = new SpannableString("   ");
                IconTextSpan statusSpan = new IconTextSpan(iv.getContext(), R.color.msb_red, R.color.msb_white, 0, courseBean.mark_name, 0);
                statusSpan.setInitParams(16
                        , 2, 10, 4);
                // The span covers only the middle of the three spaces, so IconTextSpan draws
                // mark_name in its place with a space on each side before the title.
                space.setSpan(statusSpan, 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(space);

                //课程文字描述
                builder.append(courseBean.title);
                titleTv.setText(builder);
            } else {
                titleTv.setText(courseBean.title);
            }

            // Recommendation rows allow a one-line title, all other types two lines.
            if (layoutType == LAYOUT_LIST_RECOMMEND) {
                titleTv.setMaxLines(1);
            } else {
                titleTv.setMaxLines(2);
            }
        }

    }
}
