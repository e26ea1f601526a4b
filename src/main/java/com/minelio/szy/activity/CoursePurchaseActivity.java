/*
 * Purchase screen for one course, launched with a course id. It asks the presenter for the
 * course's goods detail and shows the cover, title, price and section count. A positive price
 * shows the WeChat/Alipay choice, restored from the stored preference; otherwise payType becomes
 * "3" for free acquisition. The pay button hands goodsId and payType to the presenter, which calls
 * back wxPay, aliPay, freeGet or invalidPay. A reported SDK success schedules an order-status
 * query 300 ms later. Query results, free acquisition and the already-purchased error each post a
 * PayResultEvent with courseId, goodsId, a status and payType, then close the screen.
 */
package com.minelio.szy.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.minelio.baselibs.utils.Logger;
import com.minelio.baselibs.utils.SPRuntimeUtil;
import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.pay.aliyun.AliyunPay;
import com.minelio.pay.aliyun.bean.PayResult;
import com.minelio.pay.aliyun.callback.AliyunPayCallbackImpl;
import com.minelio.pay.utils.PayLog;
import com.minelio.pay.wx.WxPay;
import com.minelio.pay.wx.bean.WxPayBean;
import com.minelio.pay.wx.callback.WxPayCallbackImpl;
import com.minelio.szy.R;
import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.base.MainApplication;
import com.minelio.szy.base.SingleClick;
import com.minelio.szy.bean.course.CourseBean;
import com.minelio.szy.bean.order.OrderBean;
import com.minelio.szy.bean.order.OrderStatusBean;
import com.minelio.szy.databinding.ActivityCoursePurchaseBinding;
import com.minelio.szy.event.PayResultEvent;
import com.minelio.szy.mvp.presenter.CoursePurchasePresenter;
import com.minelio.szy.mvp.view.CoursePurchaseView;
import com.minelio.szy.utils.ImgLoader;
import com.minelio.szy.utils.ViewUtil;
import com.minelio.szy.utils.oss.OssUtils;
import com.minelio.szy.widget.dialog.PurchaseTipsDialog;
import com.mvp.exception.ApiException;

import org.greenrobot.eventbus.EventBus;

/**
 * 课程购买页面
 */
public class CoursePurchaseActivity extends BaseMvpActivity<ActivityCoursePurchaseBinding, CoursePurchasePresenter> implements View.OnClickListener, CoursePurchaseView {

    private String courseId;//课程ID
    private String payType;//支付类型 1微信 2支付宝 3免费获取
    /**
     * Set only in getBuyCourseDetailSuccess from the detail's id, and it is the id sent to repPay
     * instead of courseId; before detail arrives it is null.
     */
    private String goodsId;

    /**
     * Stores the id under the key "courseId", which initView reads back; a null or empty id makes
     * the new screen toast and close.
     */
    public static void start(Context context, String courseId) {
        Intent intent = new Intent(context, CoursePurchaseActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("courseId", courseId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    protected void initView() {
        // Missing extras and an empty id take the same path: toast, finish and return, so no
        // title, listeners or tips are set up.
        if (getIntent() == null || getIntent().getExtras() == null) {
            ToastUtils.toast("缺少课程id参数");
            finish();
            return;
        }
        courseId = getIntent().getExtras().getString("courseId");
        if (TextUtils.isEmpty(courseId)) {
            ToastUtils.toast("缺少课程id参数");
            finish();
            return;
        }
        mTitleView.setTitle("购买课程").setTitleStyle(true);
        // The choice row stays hidden and the button blank until the detail response decides
        // between the paid and free layouts.
        viewBinding.payL.setVisibility(View.GONE);
        viewBinding.payBtn.setText("");
        viewBinding.wxPayChoice.setOnClickListener(this);
        viewBinding.alipayPayChoice.setOnClickListener(this);
        viewBinding.payBtn.setOnClickListener(this);
        // Defaults payType to "1" without recording it, so the stored choice survives until detail loads.
        payType = "1";
        initTipsTv();
    }

    private void initTipsTv() {
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                PurchaseTipsDialog.showDialog(mContext);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the link in msb_red with no underline or shadow, so it reads as coloured
                // text inside the sentence.
                ds.setColor(MainApplication.getInstance().getResources().getColor(R.color.msb_red));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        };
        String tips = "购买课程请先阅读 范例坊课程说明";
        SpannableString spannableString = new SpannableString(tips);
        // The tips string has 16 characters: eight before the space at index 8, then a
        // seven-character title. The range 8..16 covers the space and the title, and tapping it
        // opens PurchaseTipsDialog.
        spannableString.setSpan(clickableSpan1, 8, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewBinding.purchaseTipsTv.setText(spannableString);
        // Without LinkMovementMethod the TextView would not route touches to the ClickableSpan.
        viewBinding.purchaseTipsTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Only "1" and "2" change the two backgrounds, but any value passed in is still recorded as
     * the stored preference.
     */
    private void setPayType(String type) {
        if ("1".equals(type)) {
            viewBinding.wxPayChoice.setBackground(getResources().getDrawable(R.mipmap.ic_pay_choice));
            viewBinding.alipayPayChoice.setBackground(getResources().getDrawable(R.mipmap.ic_pay_unchoice));
        } else if ("2".equals(type)) {
            viewBinding.wxPayChoice.setBackground(getResources().getDrawable(R.mipmap.ic_pay_unchoice));
            viewBinding.alipayPayChoice.setBackground(getResources().getDrawable(R.mipmap.ic_pay_choice));
        }
        SPRuntimeUtil.recordPayType(type);
    }

    @Override
    protected void initData() {
        mPresenter.getBuyCourseDetail(courseId);
    }

    @Override
    protected boolean hasTitleView() {
        return true;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected CoursePurchasePresenter getPresenter() {
        return new CoursePurchasePresenter(this);
    }

    @SingleClick(2000L)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.wxPayChoice:
                payType = "1";
                Logger.log("选择微信支付", Log.INFO, "dev");
                setPayType(payType);
                break;
            case R.id.alipayPayChoice:
                Logger.log("选择支付宝支付", Log.INFO, "dev");
                payType = "2";
                setPayType("2");
                break;
            // Sends whatever payType holds at that moment: "1" or "2" from a choice or the stored
            // preference, or "3" after a free course's detail.
            case R.id.payBtn:
                PayLog.logFile(mContext, "点击支付按钮：" + payType);
                mPresenter.repPay(goodsId, payType);
                break;
        }
    }

    @Override
    public void getBuyCourseDetailSuccess(CourseBean.CourseDetailResult data) {
        goodsId = String.valueOf(data.data.id);
        // The cover is requested at the courseFace view's layout width and height through OssUtils
        // before round loading.
        ImgLoader.showImgRound(OssUtils.getResizeImage(data.data.cover, viewBinding.courseFace.getLayoutParams().width, viewBinding.courseFace.getLayoutParams().height, false), viewBinding.courseFace);
        viewBinding.courseTitle.setText(data.data.title);
        viewBinding.courseDesc.setText(data.data.subtitle);
        ViewUtil.showCoursePrice(viewBinding.payAmount, data.data.price, true);
        viewBinding.payDesc.setText("共计" + data.data.section_number + "节");
        // Example: price 0 takes the else branch, so payType becomes "3", the button reads free
        // acquisition and the choice row stays hidden. A positive price with no stored preference
        // falls back to "1", and setPayType records it again.
        if (data.data.price > 0) {
            payType = SPRuntimeUtil.getPayType();
            if (TextUtils.isEmpty(payType)) {
                payType = "1";
            }
            setPayType(payType);
            viewBinding.payBtn.setText("确认付款");
            viewBinding.payL.setVisibility(View.VISIBLE);
        } else {
            payType = "3";
            viewBinding.payBtn.setText("免费获取");
            viewBinding.payL.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Clears the loading indicator when the user comes back from an external payment app, even
        // if no pay callback has fired yet.
        dismissLoading();
    }

    @Override
    public void getBuyCourseDetailFailed(ApiException object) {
        dismissLoading();
        if (object == null) {
            ToastUtils.toast("获取商品信息失败，请重试");
        } else {
            ToastUtils.toast("网络状态码：" + object.getCode() + " 描述：" + object.getMsg());
        }
    }

    @Override
    public void getRePayInfoError(String errorMsg) {
        dismissLoading();
        // The same fallback text goes to both the log file and the toast when errorMsg is null or
        // empty.
        PayLog.logFile(mContext, TextUtils.isEmpty(errorMsg) ? "预支付支付信息获取失败，请重试" : errorMsg);
        ToastUtils.toast(TextUtils.isEmpty(errorMsg) ? "预支付支付信息获取失败，请重试" : errorMsg);
    }

    @Override
    public void wxPay(OrderBean result) {
        // A missing order body ends the attempt here, before the SDK is initialised or a callback
        // is registered.
        if (result == null || result.data == null) {
            dismissLoading();
            ToastUtils.toast("微信支付参数为空");
            return;
        }
        // Initialisation and the callback come before prePay so that every outcome of this attempt
        // reaches this listener; each call replaces the previous listener.
        WxPay.get().initWxPay(mContext);
        WxPay.get().setWxPayCallback(new WxPayCallbackImpl() {
            @Override
            public void initWxPayFailed() {
                super.initWxPayFailed();
                dismissLoading();
                PayLog.logFile(mContext, "微信支付初始化失败");
                ToastUtils.toast("微信支付初始化失败");
            }

            @Override
            public void requestWxPayFailed(String msg) {
                super.requestWxPayFailed(msg);
                dismissLoading();
                PayLog.logFile(mContext, "微信支付拉起失败" + msg);
                ToastUtils.toast("微信支付拉起失败" + msg);
            }

            @Override
            public void wxPaySuccess(String msg) {
                super.wxPaySuccess(msg);
                dismissLoading();
                PayLog.logFile(mContext, "微信支付成功" + msg);
                ToastUtils.toast("微信支付成功，正在查询订单支付状态");
                // 延迟查询订单支付状态
                PayLog.logFile(mContext, "微信支付查询订单支付状态：订单号" + result.data.order_sn);
                // Queries with the order_sn captured from this result, 300 ms later on the root
                // view's queue. The presenter's getAlipayStatus serves both channels.
                mRootView.postDelayed(() -> mPresenter.getAlipayStatus(result.data.order_sn), 300);
            }

            @Override
            public void wxPayFailed(String msg) {
                super.wxPayFailed(msg);
                dismissLoading();
                PayLog.logFile(mContext, "微信支付失败" + msg);
                ToastUtils.toast("微信支付失败:" + msg);
            }
        });
        Logger.log("微信支付信息：" + result.data.sdk, Log.INFO, "dev");
        // For WeChat the sdk field is a JSON string parsed into WxPayBean, whereas the Alipay path
        // passes the same field to the SDK as is.
        WxPayBean wxPayBean = new Gson().fromJson(result.data.sdk, WxPayBean.class);
        WxPay.get().prePay(mContext, wxPayBean);
    }

    @Override
    public void aliPay(OrderBean result) {
        if (result == null || result.data == null) {
            dismissLoading();
            ToastUtils.toast("支付宝支付参数为空");
            return;
        }
        AliyunPay.get().setAliyunPayCallback(new AliyunPayCallbackImpl() {
            @Override
            public void payFailed(int resultStatus, String msg) {
                super.payFailed(resultStatus, msg);
                dismissLoading();
                PayLog.logFile(mContext, "支付宝支付失败--" + msg);
                ToastUtils.toast("支付宝支付失败--" + msg);
            }

            @Override
            public void paySuccess(PayResult payResult) {
                super.paySuccess(payResult);
                dismissLoading();
                PayLog.logFile(mContext, "支付宝支付成功，正在查询订单支付状态");
                ToastUtils.toast("支付宝支付成功，正在查询订单支付状态");

                // 延迟查询订单支付状态
                PayLog.logFile(mContext, "支付宝支付查询订单支付状态：订单号" + result.data.order_sn);
                // Both the synchronous and asynchronous Alipay success callbacks lead to the same
                // delayed status query, so only the server's status settles the outcome.
                mRootView.postDelayed(() -> mPresenter.getAlipayStatus(result.data.order_sn), 300);
            }

            @Override
            public void payAsyncSuccess(PayResult payResult) {
                super.payAsyncSuccess(payResult);
                dismissLoading();
                PayLog.logFile(mContext, "支付宝支付完成，正在查询订单支付状态");
                ToastUtils.toast("支付宝支付完成，正在查询订单支付状态");
                // 延迟查询订单支付状态
                PayLog.logFile(mContext, "支付宝支付查询订单支付状态：订单号" + result.data.order_sn);
                mRootView.postDelayed(() -> mPresenter.getAlipayStatus(result.data.order_sn), 300);
            }
        });
        Logger.log("支付宝支付信息：" + result.data.sdk, Log.INFO, "dev");
        AliyunPay.get().payOnLine(mContext, result.data.sdk, false);
    }

    @Override
    public void getAlipayStatusFailed() {
        dismissLoading();
        PayLog.logFile(mContext, "订单支付结果查询失败，请稍后查询");
        ToastUtils.toast("订单支付结果查询失败，请稍后查询");
        // A failed query posts status -1 with the last flag false; the success handler posts with
        // true.
        EventBus.getDefault().post(new PayResultEvent(courseId,goodsId, -1, payType, false));
        finish();
    }

    @Override
    public void getAlipayStatusSuccess(OrderStatusBean orderStatusBean) {
        dismissLoading();
        // A response without data still counts as a reply: it posts status -1 with the flag true
        // and closes the screen.
        if (orderStatusBean == null || orderStatusBean.data == null) {
            EventBus.getDefault().post(new PayResultEvent(courseId,goodsId, -1, payType, true));
            finish();
            return;
        }
        // Status 1 is shown as paid. Any other status logs and toasts a failure, but the event
        // still carries the real status and the screen still closes.
        if (1 == orderStatusBean.data.status) {
            PayLog.logFile(mContext, "订单支付结果查询成功，支付完成");
            ToastUtils.toast("订单支付结果查询成功，支付完成");
        } else {
            PayLog.logFile(mContext, "订单支付结果查询失败，请稍后查询");
            ToastUtils.toast("订单支付结果查询失败，请稍后查询");
        }
        EventBus.getDefault().post(new PayResultEvent(courseId,goodsId, orderStatusBean.data.status, payType, true));
        finish();
    }

    @Override
    public void getAlipayStatusCancel() {
        dismissLoading();
        PayLog.logFile(mContext, "订单支付结果查询接口被取消");
        EventBus.getDefault().post(new PayResultEvent(courseId,goodsId, -1, payType, false));
        finish();
    }

    @Override
    public void freeGet(OrderBean orderBean) {
        dismissLoading();
        ToastUtils.toast("免费获取成功");
        PayLog.logFile(mContext, "免费获取成功");
        // The free path reports status 1; payType here is "3", as set by the detail response for a
        // zero price.
        EventBus.getDefault().post(new PayResultEvent(courseId,goodsId, 1, payType, true));
        finish();
    }

    @Override
    public void invalidPay(OrderBean orderBean) {
        dismissLoading();
        // Unlike the other outcomes, an invalid channel leaves the screen open so the user can
        // pick another option.
        if (orderBean == null || orderBean.data == null) {
            ToastUtils.toast("无效的支付方式");
            return;
        }
        PayLog.logFile(mContext, "无效的支付方式" + orderBean.data.pay_channel);
        // 4 = 兑换卡领取
        // 5 = 微信H5
        // 6 = 支付宝H5
        // 7 = 苹果内购
        if (4 == orderBean.data.pay_channel) {
            ToastUtils.toast("暂不支持【兑换卡领取】支付");
        } else if (5 == orderBean.data.pay_channel) {
            ToastUtils.toast("不支持【微信H5】支付");
        } else if (6 == orderBean.data.pay_channel) {
            ToastUtils.toast("不支持【支付宝H5】支付");
        } else if (7 == orderBean.data.pay_channel) {
            ToastUtils.toast("不支持【苹果内购】支付");
        }
    }

    @Override
    public void onError(ApiException apiException) {
        super.onError(apiException);
        // Logs every error the base class handles, serialised with Gson when present, before
        // checking for the purchased case.
        PayLog.logFile(mContext, "支付状态回调接口无响应问题记录：" + (apiException == null ? "异常为空" : new Gson().toJson(apiException)));
        // Code 10100 is read as the course already owned: it posts status 1 with the flag false
        // and closes. Other codes keep the screen open.
        if (apiException != null && apiException.getCode() == 10100) {
            PayLog.logFile(mContext, "用户已购买该课程");
            EventBus.getDefault().post(new PayResultEvent(courseId,goodsId, 1, payType, false));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The Alipay helper is released before the base class tears down the activity.
        AliyunPay.get().ondestory();
        super.onDestroy();
    }
}
