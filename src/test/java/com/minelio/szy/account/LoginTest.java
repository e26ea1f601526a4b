package com.minelio.szy.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.minelio.szy.R;
import com.minelio.szy.activity.MainActivity;
import com.minelio.szy.activity.me.login.RoleActivity;
import com.minelio.szy.activity.me.login.UserLoginActivity;
import com.minelio.szy.activity.me.login.UserRegditActivity;
import com.minelio.szy.base.GlobalConstants;
import com.minelio.szy.fragment.user.UserInfoFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LoginTest extends AccountTestBase {

    /** The login screen as a login gate (ActionUtil.isLogin) opens it. */
    private static UserLoginActivity loginScreen() {
        return Robolectric.buildActivity(UserLoginActivity.class).setup().get();
    }

    /** The main screen, its Me tab tapped. */
    private static MainActivity meTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_tv_3).performClick();
        return main;
    }

    private static void codePage(UserLoginActivity a, String phone, String code) {
        ((EditText) a.findViewById(R.id.loginAuthNumberEt)).setText(phone);
        ((EditText) a.findViewById(R.id.authCodeEt)).setText(code);
        ((CheckBox) in(a.findViewById(R.id.viewPager), R.id.loginAuthEnsureTv, R.id.agreement_login_cb)).setChecked(true);
        a.findViewById(R.id.loginAuthEnsureTv).performClick();
    }

    private static void passwordPage(UserLoginActivity a, String phone, String password) {
        ((ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(1);
        ((EditText) a.findViewById(R.id.numberEt)).setText(phone);
        ((EditText) a.findViewById(R.id.passwordEt)).setText(password);
        ((CheckBox) in(a.findViewById(R.id.viewPager), R.id.numberEt, R.id.agreement_login_cb)).setChecked(true);
        a.findViewById(R.id.loginPasswordEnsureTv).performClick();
    }

    /** From the Me tab's login gate: a new number gets a code, logs in with it (registering) and is sent to choose a role. */
    @Test
    public void smsCodeLoginRegistersAndOpensRole() {
        UserLoginActivity a = next(meTab());
        String phone = newPhone();
        ((EditText) a.findViewById(R.id.loginAuthNumberEt)).setText(phone);
        a.findViewById(R.id.sendAuthCodeTv).performClick();
        toast("验证码已发送");
        codePage(a, phone, code(phone));
        await(() -> GlobalConstants.userInfo != null);
        assertEquals(phone, GlobalConstants.userInfo.mobile);
        assertEquals(RoleActivity.class.getName(), nextName(a));
    }

    /** From the Me tab's login gate: the password login opens the Me page. */
    @Test
    public void passwordLoginFromMeTabOpensMePage() {
        MainActivity main = meTab();
        UserLoginActivity a = next(main);
        passwordPage(a, "13800000002", "123456");
        await(a::isFinishing);
        assertEquals("10002", GlobalConstants.getUserId());
        await(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof UserInfoFragment && f.isVisible()));
    }

    /** A user without a role who taps the Me tab picks a grade, which is saved as a student role. */
    @Test
    public void roleChoiceSavesGrade() {
        String phone = registerAndLogin();
        RoleActivity r = next(meTab());
        r.findViewById(R.id.seniorThreeTv).performClick();
        r.findViewById(R.id.ensureTv).performClick();
        await(r::isFinishing);
        assertEquals(1, GlobalConstants.getUserType());
        assertEquals(MainActivity.class.getName(), nextName(r));
        assertEquals(text(r, R.id.seniorThreeTv), user(GlobalConstants.getUserId()).get("grade").getAsString());
        assertEquals(phone, GlobalConstants.userInfo.mobile);
    }

    /** Forgotten password reset with an SMS code; the new password then logs in. */
    @Test
    public void forgottenPasswordIsReset() {
        String phone = registerAndLogin();
        String id = GlobalConstants.getUserId();
        GlobalConstants.userInfo = null;
        UserLoginActivity a = loginScreen();
        ((ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(1);
        ((EditText) a.findViewById(R.id.numberEt)).setText(phone);
        a.findViewById(R.id.forgetPasswordTv).performClick();
        UserRegditActivity r = next(a);
        assertEquals(phone, text(r, R.id.number_view));
        r.findViewById(R.id.request_code_view).performClick();
        toast("验证码已发送");
        ((EditText) r.findViewById(R.id.code_view)).setText(code(phone));
        ((EditText) r.findViewById(R.id.passwd_view)).setText("newpass1");
        r.findViewById(R.id.regiest_view).performClick();
        await(r::isFinishing);
        assertEquals("newpass1", user(id).get("password").getAsString());
    }

    /** Rules of the login pages: empty number, unticked terms, wrong code, wrong password, WeChat missing. */
    @Test
    public void loginMistakesAreReported() {
        UserLoginActivity a = loginScreen();
        View ensure = a.findViewById(R.id.loginAuthEnsureTv);
        Drawable notReady = ensure.getBackground().getCurrent();
        a.findViewById(R.id.sendAuthCodeTv).performClick();
        toast("请输入手机号");
        a.findViewById(R.id.loginAuthEnsureTv).performClick();
        toast("请先勾选同意相关协议");
        codePage(a, "13800000004", "000000");
        toast("验证码错误");
        // a filled-in form marks the button ready, and it looks so
        assertTrue(ensure.isSelected());
        assertNotSame(notReady, ensure.getBackground().getCurrent());
        passwordPage(a, "13800000001", "wrong-pw");
        toast("账号或密码错误");
        assertNull(GlobalConstants.userInfo);
        a.findViewById(R.id.weixinLoginTv).performClick();
        toast("请先安装微信");
        assertTrue(!a.isFinishing());
    }
}
