/*
 * Describes one course order with its prices and times, and maps the inherited numeric status to a
 * display label; CourseOrderListBean wraps a page of orders with totals and an offset.
 */
package com.minelio.szy.bean.course;

import com.minelio.szy.bean.base.BaseResult;

import java.util.ArrayList;

public class CourseOrderBean extends BaseResult {

    public String id;
    public String order_sn;
    public String cache_title;
    public String cache_cover;
    public String cache_id;
    public double order_price;
    public double pay_price;
    public String created_at;
    public String pay_time;
    public String refund_time;
    public double refund_price;
    public String cache_amount;

    /**
     * 交易状态
     */
    private String staMsg;

    /**
     * Maps 0 to 3 to pending payment, success, refunding and refunded. Any other code leaves
     * staMsg as it was, so a fresh object returns null and a reused one returns its last label.
     */
    public String getStatus() {
        switch (status) {
            case 0:
                staMsg = "待付款";
                break;
            case 1:
                staMsg = "交易成功";
                break;
            case 2:
                staMsg = "退款中";
                break;
            case 3:
                staMsg = "已退款";
                break;
        }
        return staMsg;
    }

    /**
     * transient, so Java serialization skips it.
     */
    public transient int choiceStatus;

    public static class CourseOrderListResult extends BaseResult {
        public CourseOrderListBean data;
    }

    public static class CourseOrderListBean extends BaseResult {

        public ArrayList<CourseOrderBean> list;
        public int total;
        public int total_order_number;
        public double total_order_price;
        public int total_refund_number;
        public double total_refund_price;
        public String offset;

    }

}
