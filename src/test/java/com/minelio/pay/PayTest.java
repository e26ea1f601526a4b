package com.minelio.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.minelio.pay.aliyun.AliyunPay;
import com.minelio.pay.aliyun.callback.AliyunPayCallbackImpl;
import com.minelio.pay.wx.WxPay;
import com.minelio.pay.wx.callback.WxPayCallbackImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** J72: the payment library's result paths. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {

    @Test
    public void wxPayResultCodesReachTheirCallbacks() {
        List<String> seen = new ArrayList<>();
        WxPay.get().setWxPayCallback(new WxPayCallbackImpl() {
            @Override
            public void wxPaySuccess(String msg) {
                seen.add("ok:" + msg);
            }

            @Override
            public void wxPayFailed(String msg) {
                seen.add("failed:" + msg);
            }
        });
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        WxPay.get().wxPayRsult(activity, 0, "paid");
        WxPay.get().wxPayRsult(activity, -2, null);
        WxPay.get().wxPayRsult(activity, -1, null);
        assertEquals(List.of("ok:paid", "failed:用户已取消", "failed:"), seen);
    }

    @Test
    public void alipayThatIsNotPaidReportsFailure() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        List<String> seen = new ArrayList<>();
        AliyunPay.get().setAliyunPayCallback(new AliyunPayCallbackImpl() {
            @Override
            public void payFailed(int code, String msg) {
                seen.add(code + ":" + msg);
                done.countDown();
            }
        });
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        AliyunPay.get().payOnLine(activity, "order=1", false);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals(List.of("401:unpaid"), seen);
    }

    @Test
    public void alipayWithoutOrderFailsAtOnce() {
        List<String> seen = new ArrayList<>();
        AliyunPay.get().setAliyunPayCallback(new AliyunPayCallbackImpl() {
            @Override
            public void payFailed(int code, String msg) {
                seen.add(code + ":" + msg);
            }
        });
        AliyunPay.get().payOnLine(Robolectric.buildActivity(Activity.class).get(), "", false);
        assertEquals(List.of("207:订单信息为空"), seen);
    }
}
