/*
 * Lists bought-course orders and opens the course detail page for the tapped order. Each row is
 * filled through view binding with order time, status, cover, title, lesson count, price and order
 * number. onCreateDefViewHolder builds a HistoryViewHolder, which lets convert hand the bean
 * straight to its bindData.
 */
package com.minelio.szy.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minelio.szy.R;
import com.minelio.szy.activity.CourseDetailActivity;
import com.minelio.szy.bean.course.CourseOrderBean;
import com.minelio.szy.databinding.ItemBoughtListBinding;
import com.minelio.szy.utils.DateUtils;
import com.minelio.szy.utils.ImgLoader;
import com.minelio.szy.utils.ViewUtil;
import com.minelio.szy.utils.oss.OssUtils;

import java.util.List;

public class CourseOrderListAdapter extends BaseQuickAdapter<CourseOrderBean, CourseOrderListAdapter.HistoryViewHolder> {

    public CourseOrderListAdapter(List<CourseOrderBean> list) {
        // Layout id 0 is passed because onCreateDefViewHolder inflates item_bought_list itself.
        super(0, list);

        setOnItemClickListener((adapter, view, position) -> {
            CourseOrderBean bean = getItem(position);
            if (bean == null) return;
            // The course page is opened by the order's cache_id. If no item exists at the tapped
            // position, the tap is ignored.
            CourseDetailActivity.start(getContext(), bean.cache_id);
        });
    }

    @Override
    protected void convert(HistoryViewHolder holder, CourseOrderBean item) {
        holder.bindData(item);
    }

    @NonNull
    @Override
    protected HistoryViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_bought_list, parent, false);
        return new HistoryViewHolder(view);
    }


    public static class HistoryViewHolder extends BaseViewHolder {
        final ItemBoughtListBinding viewBinding;

        public HistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            viewBinding = ItemBoughtListBinding.bind(itemView);
        }

        public void bindData(CourseOrderBean bean) {
            viewBinding.orderTime.setText("下单时间：" + DateUtils.getTimeFromString(bean.created_at));
            viewBinding.orderStatus.setText(bean.getStatus());

            // The cover is requested at the width and height in the image view's layout params, so
            // the loaded image is sized to its slot.
            ImgLoader.showImgRound(OssUtils.getResizeImage(bean.cache_cover, viewBinding.cover.getLayoutParams().width, viewBinding.cover.getLayoutParams().height, false),
                    viewBinding.cover);
            viewBinding.orderCourseTitle.setText(bean.cache_title);
            viewBinding.orderCourseInfo.setText("共计" + bean.cache_amount + "节");
            ViewUtil.showOrderPrice(viewBinding.orderPrice, bean.pay_price);
            // A null or empty order_sn shows a fixed unknown-order text instead of a bare label.
            viewBinding.orderNo.setText(TextUtils.isEmpty(bean.order_sn) ? "订单号：未知订单号" : "订单号：" + bean.order_sn);
        }
    }
}
