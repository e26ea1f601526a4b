/*
 * Lists course orders for invoice selection on top of BaseQuickAdapter, binding each row through a
 * view-binding holder. Tapping a row passes its CourseOrderBean to the callback set with
 * setChoiceInvoiceCallback. The adapter changes no selection state itself; bindData only reflects
 * each bean's choiceStatus.
 */
package com.minelio.szy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minelio.szy.R;
import com.minelio.szy.bean.course.CourseOrderBean;
import com.minelio.szy.databinding.ItemOrderinvoiceListBinding;
import com.minelio.szy.utils.ImgLoader;
import com.minelio.szy.utils.ViewUtil;
import com.minelio.szy.utils.oss.OssUtils;

import java.util.List;

public class InvoiceListAdapter extends BaseQuickAdapter<CourseOrderBean, InvoiceListAdapter.InvoiceViewHolder> {

    private Context context;


    public interface ChoiceInvoiceCallback {
        void choiceInvoice(CourseOrderBean orderBean);
    }

    private ChoiceInvoiceCallback choiceInvoiceCallback;
    public void setChoiceInvoiceCallback(ChoiceInvoiceCallback callback) {
        this.choiceInvoiceCallback = callback;
    }

    public InvoiceListAdapter(List<CourseOrderBean> data, Context context) {
        // Layout id 0 is passed because onCreateDefViewHolder inflates item_orderinvoice_list
        // itself.
        super(0, data);
        this.context = context;
        // Registered once here. A tap before any callback is set, or on a null item, does nothing.
        setOnItemClickListener((adapter, view, position) -> {
            CourseOrderBean orderBean = getItem(position);
            if (orderBean != null && choiceInvoiceCallback != null) {
                choiceInvoiceCallback.choiceInvoice(orderBean);
            }
        });
    }

    @Override
    protected void convert(InvoiceViewHolder helper, CourseOrderBean item) {
        if (helper == null) {
            return;
        }
        helper.bindData(item,this.context);
    }

    @Override
    protected InvoiceViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_orderinvoice_list, parent, false);
        return new InvoiceViewHolder(view);
    }

    public static class InvoiceViewHolder extends BaseViewHolder {

        final ItemOrderinvoiceListBinding viewBinding;

        public InvoiceViewHolder(View view) {
            super(view);
            viewBinding = ItemOrderinvoiceListBinding.bind(view);
        }


        public void bindData(CourseOrderBean bean, Context context) {
            if (bean == null || context == null) {
                return;
            }
            viewBinding.orderTime.setText("下单时间：" + bean.pay_time);

            // choiceStatus 0 shows icon_invoice_choice and any other value shows
            // icon_invoice_choiced, so the row reflects a changed status only after a rebind.
            if (bean.choiceStatus == 0) {
                viewBinding.choiceStatusIcon.setBackground(context.getResources().getDrawable(R.drawable.icon_invoice_choice));
            } else {
                viewBinding.choiceStatusIcon.setBackground(context.getResources().getDrawable(R.drawable.icon_invoice_choiced));
            }

            // The cover image is requested at the width and height set in the cover view's layout
            // params.
            ImgLoader.showImgRound(OssUtils.getResizeImage(bean.cache_cover,
                    viewBinding.cover.getLayoutParams().width, viewBinding.cover.getLayoutParams().height, false), viewBinding.cover);

            viewBinding.courceDetail.setText(bean.cache_title);

            // Shows the lesson count; for example, cache_amount 12 gives 共计12节.
            viewBinding.courceJie.setText("共计" + bean.cache_amount + "节");

            ViewUtil.showInvoicePrice(viewBinding.orderPrice, bean.pay_price);
        }
    }
}
