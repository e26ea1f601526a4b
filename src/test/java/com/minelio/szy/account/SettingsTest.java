/*
 * Tests the settings screen and the About screen. The settings tests cover the web-page rows, the
 * image-cache size and clearing, the phone row's editor, and logging out through a confirmation
 * dialog. Closing the account is first tried with a bad token and then with the stored one. Login
 * state lives in both GlobalConstants and SPRuntimeUtil, and the tests change the in-memory token
 * directly to produce a refused request.
 */
package com.minelio.szy.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;

import com.minelio.baselibs.utils.FileUtils;
import com.minelio.baselibs.utils.SPRuntimeUtil;
import com.minelio.szy.R;
import com.minelio.szy.activity.MainActivity;
import com.minelio.szy.activity.WebViewActivity;
import com.minelio.szy.activity.me.AboutActivity;
import com.minelio.szy.activity.me.SettingsActivity;
import com.minelio.szy.base.GlobalConstants;
import com.minelio.szy.bean.user.UserInfoBean;
import com.minelio.szy.utils.ImgLoader;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

public class SettingsTest extends AccountTestBase {

    private static SettingsActivity settings() {
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    /** Terms and privacy open as web pages, the loaded images' cache is measured and cleared, About opens. */
    @Test
    public void settingsRowsOpenPagesAndClearCache() {
        // External storage is marked mounted so that getExternalCacheDir returns a directory for
        // the image cache.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File cache = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "image_manager_disk_cache");
        // A one-element array lets the anonymous listener set the flag from its callback.
        boolean[] loaded = new boolean[1];
        // Downloads one image through ImgLoader so that the settings screen has a non-zero cache
        // size to measure.
        ImgLoader.downloadOnly(server.baseUrl() + "img/cache.png", cache.getParent() + "/cache.png", new ImgLoader.DownloadImgListener<String>() {
            @Override
            public void OnDownloadFinish(String data) {
                loaded[0] = true;
            }

            @Override
            public void OnDownloadFailed() {
            }
        });
        // The flag is set only by the finish callback, so a failed download leaves it false.
        await(() -> loaded[0]);
        SettingsActivity s = settings();
        // The size is computed after the screen opens. With one small image it is expected to end
        // in "KB".
        await(() -> text(s, R.id.tv_cache).endsWith("KB"));
        s.findViewById(R.id.rl_services).performClick();
        Intent web = shadowOf(s).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("weburl").contains("user-agreement"));
        s.findViewById(R.id.rl_privpolicy).performClick();
        assertTrue(shadowOf(s).getNextStartedActivity().getStringExtra("weburl").contains("privacy"));
        s.findViewById(R.id.rl_cache).performClick();
        toast("清理成功");
        // After clearing, the label reads "0MB" and the folder measures 0 bytes.
        assertEquals("0MB", text(s, R.id.tv_cache));
        assertEquals(0, FileUtils.getFolderSize(cache));
        s.findViewById(R.id.rl_about_me).performClick();
        assertEquals(AboutActivity.class.getName(), nextName(s));
    }

    /** The phone row changes the bound number, which the stored login keeps. */
    @Test
    public void phoneRowChangesNumber() {
        registerAndLogin();
        SettingsActivity s = settings();
        s.findViewById(R.id.rl_mobile).performClick();
        String phone = newPhone();
        forResult(s, a -> {
            ((EditText) a.findViewById(R.id.et_mobile)).setText(phone);
            a.findViewById(R.id.request_code_view).performClick();
            toast("发送验证码成功");
            ((EditText) a.findViewById(R.id.et_code)).setText(code(phone));
            a.findViewById(R.id.regiest_view).performClick();
            await(a::isFinishing);
        });
        // The new number must also reach the login stored by SPRuntimeUtil, not only the server
        // record.
        assertEquals(phone, SPRuntimeUtil.<UserInfoBean>getUserInfo().mobile);
    }

    /** Logging out after the confirmation clears the stored login and returns to the main screen. */
    @Test
    public void logoutClearsLogin() {
        registerAndLogin();
        SettingsActivity s = settings();
        s.findViewById(R.id.tv_exit).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work posted by the dialog click before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(GlobalConstants.userInfo);
        assertNull(SPRuntimeUtil.getUserInfo());
        // After logout the token is stored as an empty string, not null.
        assertEquals("", SPRuntimeUtil.getToken());
        assertEquals(MainActivity.class.getName(), nextName(s));
    }

    private static void closeAccount(AboutActivity a) {
        a.findViewById(R.id.close_account_kvv).performClick();
        // Idles so that the confirmation dialog is showing before the latest dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_right_btn).performClick();
    }

    /** Closing the account removes it on the server and logs out; an expired login is refused. */
    @Test
    public void closeAccountRemovesUser() {
        registerAndLogin();
        String id = GlobalConstants.getUserId();
        GlobalConstants.Authorization = "expired";
        AboutActivity a = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("V1.0", text(a, R.id.about_header_tv));
        closeAccount(a);
        toast("请先登录");
        // A refused close leaves the user logged in.
        assertEquals(id, GlobalConstants.getUserId());
        GlobalConstants.Authorization = SPRuntimeUtil.getToken();
        closeAccount(a);
        await(a::isFinishing);
        // The record remains in the server state with removed set to true, so user(id) still finds
        // it.
        assertTrue(user(id).get("removed").getAsBoolean());
        assertNull(GlobalConstants.userInfo);
    }
}
