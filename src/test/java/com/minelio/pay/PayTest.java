/*
 * Tests the pay library's result paths under Robolectric through the WxPay.get() and
 * AliyunPay.get() singletons. Each test installs its own callback, which records every result into
 * a list. The test then compares the whole list, in order, with the expected results. Because the
 * callbacks sit on shared singletons, each test sets its callback before it calls anything.
 * Results that arrive on other threads are awaited with a latch or the waitFor poll.
 */
package com.minelio.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.minelio.pay.aliyun.AliyunPay;
import com.minelio.pay.aliyun.bean.AuthResult;
import com.minelio.pay.aliyun.utils.Base64;
import com.minelio.pay.aliyun.utils.PayUtils;
import com.minelio.pay.utils.PayLog;
import com.minelio.pay.wx.bean.WxPayBean;
import com.minelio.pay.wx.util.WxPayUtil;
import com.minelio.pay.aliyun.callback.AliyunPayCallbackImpl;
import com.minelio.pay.wx.WxPay;
import com.minelio.pay.wx.callback.WxPayCallbackImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The payment library's result paths. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {

    @Test
    public void wxPayResultCodesReachTheirCallbacks() {
        List<String> seen = new ArrayList<>();
        // The callback overrides only the methods this test expects to be called.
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
        // Code 0 reaches wxPaySuccess with its message. Code -2 reaches wxPayFailed with a fixed
        // text. Code -1 reaches wxPayFailed with an empty message even though errStr is null.
        WxPay.get().wxPayRsult(activity, 0, "paid");
        WxPay.get().wxPayRsult(activity, -2, null);
        WxPay.get().wxPayRsult(activity, -1, null);
        assertEquals(List.of("ok:paid", "failed:用户已取消", "failed:"), seen);
    }

    @Test
    public void alipayThatIsNotPaidReportsFailure() throws Exception {
        // The result comes from another thread, so the test waits on the latch for up to 10
        // seconds. The expected result is code 401 with "unpaid".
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
        // An empty order fails synchronously, so the list is checked with no waiting.
        AliyunPay.get().payOnLine(Robolectric.buildActivity(Activity.class).get(), "", false);
        assertEquals(List.of("207:订单信息为空"), seen);
    }

    /** WeChat's checks run in order before a request is sent; here WeChat is not installed. */
    @Test
    public void wxRequestIsCheckedBeforeSending() {
        List<String> seen = new ArrayList<>();
        WxPay.get().setWxPayCallback(new WxPayCallbackImpl() {
            @Override
            public void requestWxPayFailed(String msg) {
                seen.add(msg);
            }
        });
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // The expected messages come in call order. An empty app id fails first and an empty sign
        // second. The complete bean then fails only at the installation check.
        WxPay.get().initWxPay(activity);
        WxPay.get().requestPay(activity, "", "p", "prepay", "sign");
        WxPay.get().requestPay(activity, "app", "p", "prepay", "");
        WxPay.get().prePay(activity, new WxPayBean("app", "p", "prepay", "sign", "n", "1", "Sign=WXPay"));
        assertEquals(List.of("appid 为空", "sign 为空", "未安装微信"), seen);
    }

    /** The WeChat sign: SHA256withRSA over appId, timeStamp, nonceStr and prepayid, one a line; plain Base64 without a key. */
    @Test
    public void wxSign() throws Exception {
        // Four fields, each followed by a newline, in this order: app id, timestamp, nonce, prepay
        // id. getWxSign takes them as (app, prepay, key, timestamp, nonce).
        String message = "app\n1700000000\nnonce\nprepay\n";
        // With an empty key, the result is the message's plain Base64 and nothing is signed.
        assertEquals(Base64.encode(message.getBytes(StandardCharsets.UTF_8)), WxPay.get().getWxSign("app", "prepay", "", "1700000000", "nonce"));
        // A fresh RSA pair. The encoded private key is passed as Base64, just as createwxSign
        // expects its last argument.
        KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        String sign = WxPayUtil.INSTANCE.createwxSign("app", "prepay", "1700000000", "nonce",
                Base64.encode(keys.getPrivate().getEncoded()));
        Signature check = Signature.getInstance("SHA256WithRSA");
        check.initVerify(keys.getPublic());
        check.update(message.getBytes(StandardCharsets.UTF_8));
        // The signature verifies with the matching public key over the same UTF-8 bytes.
        assertTrue(check.verify(Base64.decode(sign)));
        // An empty app id together with an empty key yields an empty string.
        assertEquals("", WxPayUtil.INSTANCE.createwxSign("", "prepay", "1", "n", ""));
        assertTrue(new String(Base64.decode(WxPayUtil.INSTANCE.genNonceStr())).matches("\\d{1,5}"));
        // The timestamp is in seconds and must be within 2 of the current time.
        assertEquals(System.currentTimeMillis() / 1000, Long.parseLong(WxPayUtil.INSTANCE.genTimeStamp()), 2);
    }

    /** PayLog appends each entry to the day's file under msbPayLogs. */
    @Test
    public void payLogAppendsToTheDaysFile() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        PayLog.logFile(activity, "first");
        PayLog.logFile(activity, "second");
        // The log path is the external cache dir, then msbPayLogs, then a file named by the date
        // in yyyy-MM-dd form with ".log". Only the last two lines are checked because the file may
        // hold earlier entries from the same day.
        File log = new File(activity.getExternalCacheDir(), "msbPayLogs/" + PayUtils.getTime(System.currentTimeMillis(), "yyyy-MM-dd") + ".log");
        List<String> lines = Files.readAllLines(log.toPath());
        assertTrue(lines.get(lines.size() - 2).endsWith("::====:: first"));
        assertTrue(lines.get(lines.size() - 1).endsWith("::====:: second"));
    }

    /** Alipay's local modes check their parameters; a signed local order goes to the SDK, which answers unpaid, and a cancelled authorisation fails. */
    @Test
    public void alipayLocalModes() throws Exception {
        // A synchronized list, because the results arrive on other threads while the test thread
        // reads the list's size.
        List<String> seen = Collections.synchronizedList(new ArrayList<>());
        AliyunPay.get().setAliyunPayCallback(new AliyunPayCallbackImpl() {
            @Override
            public void payFailed(int code, String msg) {
                seen.add("pay " + code + ":" + msg);
            }

            @Override
            public void authFailed(int code, String msg) {
                seen.add("auth " + code + ":" + msg);
            }

            @Override
            public void authSuccess(AuthResult result) {
                seen.add("auth " + result.resultStatus);
            }
        });
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        assertEquals("stand-in", AliyunPay.get().getAliyunPayVersion(activity));
        // These three parameter errors are reported synchronously and fill the first three
        // entries.
        AliyunPay.get().payOnLocal(activity, "", "");
        AliyunPay.get().authOnLocal(activity, "pid", "", "user", "key");
        AliyunPay.get().authOnLine(activity, "");
        String key = Base64.encode(KeyPairGenerator.getInstance("RSA").generateKeyPair().getPrivate().getEncoded());
        // A valid key lets the local order reach the payment step. Its "unpaid" answer is
        // asynchronous, so the test waits for a fourth entry.
        AliyunPay.get().payOnLocal(activity, "app", key);
        waitFor(seen, 4);
        AliyunPay.get().authOnLine(activity, "auth=1", false);
        waitFor(seen, 5);
        // The cancelled authorisation arrives as authFailed, not authSuccess.
        assertEquals(List.of("pay 404:支付参数为空", "auth 404:授权参数无效", "auth 207:授权信息为空", "pay 401:unpaid", "auth 401:cancelled"), seen);
    }

    private static void waitFor(List<String> seen, int size) throws InterruptedException {
        // Polls every 20 ms, at most 500 times, about 10 seconds in all. On timeout it returns
        // quietly, and the following assertEquals shows what is missing.
        for (int i = 0; i < 500 && seen.size() < size; i++) {
            Thread.sleep(20);
        }
    }

    /** The H5 mode opens the given payment page with the extras. */
    @Test
    @SuppressWarnings("unchecked")
    public void alipayH5OpensThePage() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        Bundle extras = new Bundle();
        extras.putString("url", "https://pay.example/h5");
        AliyunPay.get().payOnH5(activity, (Class<Activity>) (Class<?>) Activity.class, extras);
        // Reads the intent that payOnH5 started; its url extra must match the one passed in.
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("https://pay.example/h5", started.getStringExtra("url"));
    }
}
