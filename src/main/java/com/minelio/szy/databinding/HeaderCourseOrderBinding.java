/*
 * Gives typed access to the views of header_course_order: a count label, a money label, two refund
 * labels and four LinearLayout rows under a LinearLayout root. inflate produces the tree and hands
 * it to bind. bind casts the root, then looks up the eight children in a fixed order and stops at
 * the first one that is missing. courseHeaderTv is not a separate child: bind sets it to the root
 * itself, so it and getRoot() return the same object.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

/**
 * {@link ViewBinding} for {@code header_course_order.xml}
 *
 */
public final class HeaderCourseOrderBinding implements ViewBinding {
    /**
     * root
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same instance as rootView. bind takes it from the root cast, not from a lookup, so
     * changes made through either reference affect one view.
     */
    @NonNull
    public final LinearLayout courseHeaderTv;

    @NonNull
    public final TextView orderCountTv;

    /**
     * One of four required rows, order_ll_0 to order_ll_3. bind checks them in that order, which
     * decides which missing row gets reported.
     */
    @NonNull
    public final LinearLayout orderLl0;

    @NonNull
    public final LinearLayout orderLl1;

    @NonNull
    public final LinearLayout orderLl2;

    @NonNull
    public final LinearLayout orderLl3;

    @NonNull
    public final TextView orderMoneyTv;

    @NonNull
    public final TextView orderRefundMoneyTv;

    @NonNull
    public final TextView orderRefundTv;

    private HeaderCourseOrderBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout courseHeaderTv,
            @NonNull TextView orderCountTv,
            @NonNull LinearLayout orderLl0,
            @NonNull LinearLayout orderLl1,
            @NonNull LinearLayout orderLl2,
            @NonNull LinearLayout orderLl3,
            @NonNull TextView orderMoneyTv,
            @NonNull TextView orderRefundMoneyTv,
            @NonNull TextView orderRefundTv) {
        this.rootView = rootView;
        this.courseHeaderTv = courseHeaderTv;
        this.orderCountTv = orderCountTv;
        this.orderLl0 = orderLl0;
        this.orderLl1 = orderLl1;
        this.orderLl2 = orderLl2;
        this.orderLl3 = orderLl3;
        this.orderMoneyTv = orderMoneyTv;
        this.orderRefundMoneyTv = orderRefundMoneyTv;
        this.orderRefundTv = orderRefundTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderCourseOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderCourseOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Here parent only supplies layout params. Attachment is done explicitly below, and a true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.header_course_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderCourseOrderBinding bind(@NonNull View rootView) {
        // This cast runs before any lookup. A root that is not a LinearLayout throws
        // ClassCastException before any missing-id check is reached.
        LinearLayout courseHeaderTv = (LinearLayout) rootView;

        int id;
        // Each lookup sets id before searching. A break leaves id on the entry that failed, so
        // only the first missing view is named, even when several are absent.
        missingId: {
            id = R.id.order_count_tv;
            TextView orderCountTv = rootView.findViewById(id);
            if (orderCountTv == null) {
                break missingId;
            }

            id = R.id.order_ll_0;
            LinearLayout orderLl0 = rootView.findViewById(id);
            if (orderLl0 == null) {
                break missingId;
            }

            id = R.id.order_ll_1;
            LinearLayout orderLl1 = rootView.findViewById(id);
            if (orderLl1 == null) {
                break missingId;
            }

            id = R.id.order_ll_2;
            LinearLayout orderLl2 = rootView.findViewById(id);
            if (orderLl2 == null) {
                break missingId;
            }

            id = R.id.order_ll_3;
            LinearLayout orderLl3 = rootView.findViewById(id);
            if (orderLl3 == null) {
                break missingId;
            }

            id = R.id.order_money_tv;
            TextView orderMoneyTv = rootView.findViewById(id);
            if (orderMoneyTv == null) {
                break missingId;
            }

            id = R.id.order_refund_money_tv;
            TextView orderRefundMoneyTv = rootView.findViewById(id);
            if (orderRefundMoneyTv == null) {
                break missingId;
            }

            id = R.id.order_refund_tv;
            TextView orderRefundTv = rootView.findViewById(id);
            if (orderRefundTv == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as courseHeaderTv.
            return new HeaderCourseOrderBinding((LinearLayout) rootView, courseHeaderTv,
                    orderCountTv, orderLl0, orderLl1, orderLl2, orderLl3, orderMoneyTv,
                    orderRefundMoneyTv, orderRefundTv);
        }
        // Example: if order_ll_2 is absent, the lookups for order_count_tv, order_ll_0 and
        // order_ll_1 succeed. id then holds R.id.order_ll_2, and the message ends with its name,
        // package:id/order_ll_2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
