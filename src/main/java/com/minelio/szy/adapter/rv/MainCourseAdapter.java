/*
 * Renders course modules as one of four custom widget styles, chosen by item type 1 to 4.
 * onCreateDefViewHolder creates the widget for the view type and wraps it in the matching holder.
 * convert casts the holder back to that class by the same item type and hands the module to the
 * widget's showData. The two switches must cover the same type values, since the cast in convert
 * depends on the holder created for that type.
 */
package com.minelio.szy.adapter.rv;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minelio.szy.bean.course.CourseBean;
import com.minelio.szy.widget.course.CourseModuleViewStyle1;
import com.minelio.szy.widget.course.CourseModuleViewStyle2;
import com.minelio.szy.widget.course.CourseModuleViewStyle3;
import com.minelio.szy.widget.course.CourseModuleViewStyle4;

import java.util.List;

public class MainCourseAdapter extends BaseMultiItemQuickAdapter<CourseBean.CourseModuleDataBean, BaseViewHolder> {

    public MainCourseAdapter(List<CourseBean.CourseModuleDataBean> data) {
        // No layouts are registered per type; onCreateDefViewHolder builds the widgets in code.
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean.CourseModuleDataBean item) {
        // The item type equals the view type the holder was created for, so each cast matches the
        // holder built below.
        switch (item.getItemType()) {
            case 1:
                ((Style1Holder) helper).bindData(item);
                break;
            case 2:
                ((Style2Holder) helper).bindData(item);
                break;
            case 3:
                ((Style3Holder) helper).bindData(item);
                break;
            case 4:
                ((Style4Holder) helper).bindData(item);
                break;
        }
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                CourseModuleViewStyle1 view1 = new CourseModuleViewStyle1(getContext());
                return new Style1Holder(view1);
            case 2:
                CourseModuleViewStyle2 view2 = new CourseModuleViewStyle2(getContext());
                return new Style2Holder(view2);
            case 3:
                CourseModuleViewStyle3 view3 = new CourseModuleViewStyle3(getContext());
                return new Style3Holder(view3);
            case 4:
                CourseModuleViewStyle4 view4 = new CourseModuleViewStyle4(getContext());
                return new Style4Holder(view4);
        }
        // Types other than 1 to 4 get no holder.
        return null;
    }

    /**
     * Each holder keeps its widget with its exact type so bindData can call showData without a
     * cast.
     */
    public static class Style1Holder extends BaseViewHolder {

        final CourseModuleViewStyle1 view;

        public Style1Holder(CourseModuleViewStyle1 itemView) {
            super(itemView);
            view = itemView;
        }

        public void bindData(CourseBean.CourseModuleDataBean item) {
            view.showData(item);
        }
    }

    public static class Style2Holder extends BaseViewHolder {

        final CourseModuleViewStyle2 view;

        public Style2Holder(CourseModuleViewStyle2 itemView) {
            super(itemView);
            view = itemView;
        }

        public void bindData(CourseBean.CourseModuleDataBean item) {
            view.showData(item);
        }
    }

    public static class Style3Holder extends BaseViewHolder {

        final CourseModuleViewStyle3 view;

        public Style3Holder(CourseModuleViewStyle3 itemView) {
            super(itemView);
            view = itemView;
        }

        public void bindData(CourseBean.CourseModuleDataBean item) {
            view.showData(item);
        }
    }

    public static class Style4Holder extends BaseViewHolder {

        final CourseModuleViewStyle4 view;

        public Style4Holder(CourseModuleViewStyle4 itemView) {
            super(itemView);
            view = itemView;
        }

        public void bindData(CourseBean.CourseModuleDataBean item) {
            view.showData(item);
        }
    }
}
