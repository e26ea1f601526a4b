package com.minelio.szy.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.minelio.baselibs.utils.SPRuntimeUtil;
import com.minelio.szy.R;
import com.minelio.szy.activity.CourseDetailActivity;
import com.minelio.szy.activity.CoursePurchaseActivity;
import com.minelio.szy.widget.video.VideoPlayerViewCourse;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Buying and claiming from a course's detail. The detail needs a tall screen for its tabs. */
@Config(qualifiers = "w360dp-h1000dp")
public class CoursePurchaseTest extends CourseTestBase {

    private static void awaitToast(String text) {
        await(() -> ShadowToast.showedToast(text));
    }

    /** From the detail's buy button to the purchase page, once its detail has loaded. */
    private static CoursePurchaseActivity buy(CourseDetailActivity detail) {
        detail.findViewById(R.id.video_detail_buy_btn).performClick();
        CoursePurchaseActivity p = next(detail, CoursePurchaseActivity.class);
        await(() -> "确认付款".contentEquals(((TextView) p.findViewById(R.id.payBtn)).getText()));
        return p;
    }

    private static boolean locked(CourseDetailActivity detail) {
        return detail.findViewById(R.id.course_detail_price_tv).getVisibility() == View.VISIBLE;
    }

    /** Alipay answers unpaid: the order stays unpaid on the stand-in, the user is told and the course stays locked. */
    @Test
    public void alipayUnpaidKeepsTheCourseLocked() {
        String me = newUser();
        CourseDetailActivity detail = openCourse("50003");
        CoursePurchaseActivity p = buy(detail);
        p.findViewById(R.id.alipayPayChoice).performClick();
        p.findViewById(R.id.payBtn).performClick();
        awaitToast("支付宝支付失败--unpaid");
        assertEquals("2", SPRuntimeUtil.getPayType());
        assertEquals(0, record("orders", "userid", me, "goods_id", "50003", "pay_channel", "2").get("status").getAsInt());
        assertTrue(locked(detail));
    }

    /** The channel chosen on a purchase page is chosen again on the next one. */
    @Test
    public void lastChosenChannelIsPreselected() {
        newUser();
        CourseDetailActivity detail = openCourse("50003");
        CoursePurchaseActivity first = buy(detail);
        first.findViewById(R.id.alipayPayChoice).performClick();
        first.onBackPressed();
        destroy(first);
        CoursePurchaseActivity p = buy(detail);
        assertEquals("2", SPRuntimeUtil.getPayType());
        p.findViewById(R.id.payBtn).performClick();
        awaitToast("支付宝支付失败--unpaid");
    }

    /** WeChat is not installed; a success WeChat reports is checked with the server, which says unpaid. */
    @Test
    public void wechatSuccessIsCheckedWithTheServer() {
        newUser();
        CourseDetailActivity detail = openCourse("50003");
        CoursePurchaseActivity p = buy(detail);
        p.findViewById(R.id.wxPayChoice).performClick();
        p.findViewById(R.id.payBtn).performClick();
        awaitToast("微信支付拉起失败未安装微信");
        wechatPayResult(0);
        awaitToast("订单支付结果查询失败，请稍后查询");
        await(p::isFinishing);
        assertTrue(locked(detail));
    }

    /** Only an order the server holds as paid (set here by the test) unlocks the course. */
    @Test
    public void paidOrderUnlocksTheCourse() throws Exception {
        String me = newUser();
        CourseDetailActivity detail = openCourse("50003");
        CoursePurchaseActivity p = buy(detail);
        p.findViewById(R.id.payBtn).performClick();
        awaitToast("微信支付拉起失败未安装微信");
        markPaid(me, "50003");
        wechatPayResult(0);
        awaitToast("订单支付结果查询成功，支付完成");
        await(() -> !locked(detail));
        assertEquals(View.GONE, detail.findViewById(R.id.chapter_audition_tv).getVisibility());
    }

    /** A payment the user cancels in WeChat is reported and nothing is checked. */
    @Test
    public void wechatCancelIsReported() {
        newUser();
        CoursePurchaseActivity p = buy(openCourse("50005"));
        p.findViewById(R.id.payBtn).performClick();
        awaitToast("微信支付拉起失败未安装微信");
        wechatPayResult(-2);
        awaitToast("微信支付失败:用户已取消");
        assertTrue(!p.isFinishing());
    }

    /** Buying logged out goes to the login screen; back from it logged in, the purchase page opens. */
    @Test
    public void buyAfterLogin() {
        CourseDetailActivity detail = openCourse("50003");
        detail.findViewById(R.id.video_detail_buy_btn).performClick();
        Intent login = shadowOf(detail).getNextStartedActivityForResult().intent;
        newUser();
        shadowOf(detail).receiveResult(login, Activity.RESULT_OK, null);
        next(detail, CoursePurchaseActivity.class);
    }

    /** A free course is claimed from the detail's overlay and unlocks at once. */
    @Test
    public void claimAFreeCourse() {
        String me = newUser();
        CourseDetailActivity detail = openCourse("50001");
        awaitToast("领取可观看");
        detail.findViewById(R.id.video_finish_course_buy_btn).performClick();
        awaitToast("免费获取成功");
        assertEquals(1, record("orders", "userid", me, "goods_id", "50001").get("status").getAsInt());
        assertTrue(!locked(detail));
        VideoPlayerViewCourse player = detail.findViewById(R.id.course_detail_player_view);
        await(player::isPlaying);
        // An owned course keeps the position when left and resumes there on the next visit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        pause(detail);
        CourseDetailActivity again = openCourse("50001");
        TextView hint = again.findViewById(R.id.video_detail_continue_tv);
        await(() -> hint.getText().toString().startsWith("上次收听至"));
        assertEquals("上次收听至20秒，正在续播", hint.getText().toString());
        assertEquals(View.VISIBLE, hint.getVisibility());
    }

    /** A course already owned: the server refuses a second order (10100) and the purchase page closes. */
    @Test
    public void alreadyOwnedClosesThePurchasePage() {
        newUser();
        CourseDetailActivity detail = openCourse("50004");
        detail.findViewById(R.id.video_finish_course_buy_btn).performClick();
        awaitToast("免费获取成功");
        CoursePurchaseActivity.start(detail, "50004");
        CoursePurchaseActivity p = next(detail, CoursePurchaseActivity.class);
        await(() -> "免费获取".contentEquals(((TextView) p.findViewById(R.id.payBtn)).getText()));
        p.findViewById(R.id.payBtn).performClick();
        awaitToast("已购买该课程");
        await(p::isFinishing);
    }

    /** The purchase page without a course closes; with a course the server does not know it shows the error. */
    @Test
    public void purchasePageErrors() {
        Activity host = launch(Activity.class, null);
        CoursePurchaseActivity none = launch(CoursePurchaseActivity.class, new Intent(host, CoursePurchaseActivity.class));
        assertTrue(none.isFinishing());
        assertEquals("缺少课程id参数", ShadowToast.getTextOfLatestToast());
        newUser();
        CoursePurchaseActivity.start(host, "59999");
        next(host, CoursePurchaseActivity.class);
        awaitToast("网络状态码：404 描述：内容不存在");
    }
}
