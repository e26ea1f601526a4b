/*
 * Exercises the profile screens: the Me tab, another user's page, a missing user, and the edit hub
 * (UserInfoUpdateActivity). Each hub row starts an editor for result. The editor tests register a
 * fresh user, open the hub and click a row. forResult then builds the editor that was started,
 * acts on it and hands its result back to the hub. Each test finally waits for the hub's value
 * column and compares the field on the server record. field() finds that record through the user
 * id kept in GlobalConstants, so it only works after a login.
 */
package com.minelio.szy.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.minelio.szy.R;
import com.minelio.szy.activity.MainActivity;
import com.minelio.szy.activity.found.StudioActivity;
import com.minelio.szy.activity.gallery.ImagePagerActivity;
import com.minelio.szy.activity.me.AttentionActivity;
import com.minelio.szy.activity.me.UserInfoUpdateActivity;
import com.minelio.szy.activity.user.UserInfoActivity;
import com.minelio.szy.base.GlobalConstants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

public class ProfileTest extends AccountTestBase {

    /**
     * Both extras are supplied as empty strings so the hub starts with no position or description.
     */
    private static UserInfoUpdateActivity hub() {
        return Robolectric.buildActivity(UserInfoUpdateActivity.class, new Intent().putExtra("position", "").putExtra("desc", "")).setup().get();
    }

    /** Types into a title-bar editor (nickname, position) and taps its save button. */
    private static void edit(Activity a, String text) {
        ((EditText) a.findViewById(R.id.name)).setText(text);
        // title_right_tv is the save action in the title bar of these editors.
        a.findViewById(R.id.title_right_tv).performClick();
    }

    /**
     * user() returns null when the id is not in the server's users array, so this call throws for
     * an unknown id.
     */
    private static String field(String key) {
        return user(GlobalConstants.getUserId()).get(key).getAsString();
    }

    /** The Me tab shows the signed-in user's profile; the avatar opens the edit hub, the fan count the fan list. */
    @Test
    public void mePageShowsOwnProfile() {
        // The fan count below is compared with follows pointing to 10001, so this seeded account
        // is expected to be user 10001.
        login("13800000001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_tv_3).performClick();
        // The name view exists only once the Me fragment is attached. The await therefore tests
        // for null before it reads the text.
        await(() -> main.findViewById(R.id.mine_name_tv) != null && "小林".equals(text(main, R.id.mine_name_tv)));
        // Counts the follows to 10001 in the current server state, so the expected number matches
        // whatever follows exist when the test runs.
        long fans = state().getAsJsonArray("follows").asList().stream().filter(f -> f.getAsJsonObject().get("to").getAsString().equals("10001")).count();
        assertEquals(String.valueOf(fans), text(main, R.id.mine_fans_count_tv));
        assertEquals(View.VISIBLE, main.findViewById(R.id.mine_settings).getVisibility());
        main.findViewById(R.id.mine_avatar_iv).performClick();
        assertEquals(UserInfoUpdateActivity.class.getName(), nextName(main));
        main.findViewById(R.id.mine_fans_count_ll).performClick();
        Intent fansList = shadowOf(main).getNextStartedActivity();
        assertEquals(AttentionActivity.class.getName(), fansList.getComponent().getClassName());
        // jump_source 1 selects the fan list, as in FollowListTest.
        assertEquals(1, fansList.getIntExtra("jump_source", 0));
    }

    /** Another user's page shows that user, with a follow button and a teacher's studio row, which opens the studios; the avatar opens the picture. */
    @Test
    public void otherUserProfile() {
        UserInfoActivity a = Robolectric.buildActivity(UserInfoActivity.class,
                UserInfoActivity.getIntent(RuntimeEnvironment.getApplication(), 2, "10002")).setup().get();
        // The page loads user 10002 from the server, so the test waits for the name before it
        // checks the other views.
        await(() -> "王老师".equals(text(a, R.id.mine_name_tv)));
        assertEquals("十年教龄", text(a, R.id.mine_description_tv));
        assertEquals(View.VISIBLE, a.findViewById(R.id.mine_follow_tv).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.mine_studio_ll).getVisibility());
        a.findViewById(R.id.mine_studio_ll).performClick();
        Intent studios = shadowOf(a).getNextStartedActivity();
        assertEquals(StudioActivity.class.getName(), studios.getComponent().getClassName());
        assertEquals("北京", studios.getStringExtra("extra_id"));
        a.findViewById(R.id.mine_avatar_iv).performClick();
        assertEquals(ImagePagerActivity.class.getName(), nextName(a));
    }

    /** A profile the server no longer has is reported and the page stays empty. */
    @Test
    public void missingProfileIsReported() {
        UserInfoActivity a = Robolectric.buildActivity(UserInfoActivity.class,
                UserInfoActivity.getIntent(RuntimeEnvironment.getApplication(), 1, "99999")).setup().get();
        // No record exists for 99999, and the server's answer is shown as this toast.
        toast("用户不存在");
        a.findViewById(R.id.mine_avatar_iv).performClick();
        // With no profile loaded, tapping the avatar starts nothing, and nextName returns null
        // when no activity was started.
        assertEquals(null, nextName(a));
    }

    /** A new nickname from its editor is saved on the server and shown in the hub. */
    @Test
    public void nicknameIsSaved() {
        registerAndLogin();
        UserInfoUpdateActivity hub = hub();
        hub.findViewById(R.id.nick_name).performClick();
        // forResult reads the next intent started for result, so the row click on the line above
        // must come first.
        forResult(hub, a -> edit(a, "新昵称"));
        await(() -> "新昵称".equals(value(hub, R.id.nick_name)));
        assertEquals("新昵称", field("nickname"));
    }

    /** A new user's gender is not ticked; the gender picked is saved. */
    @Test
    public void genderIsSaved() {
        registerAndLogin();
        UserInfoUpdateActivity hub = hub();
        hub.findViewById(R.id.my_gender).performClick();
        forResult(hub, a -> {
            // A newly registered user has neither gender ticked.
            assertEquals(View.GONE, a.findViewById(R.id.boyImage).getVisibility());
            assertEquals(View.GONE, a.findViewById(R.id.girlImage).getVisibility());
            a.findViewById(R.id.girl_layout).performClick();
            a.findViewById(R.id.title_right_tv).performClick();
        });
        await(() -> "女".equals(value(hub, R.id.my_gender)));
        // The hub shows the word for female, while the server stores the value "2".
        assertEquals("2", field("gender"));
    }

    /** The position typed is saved. */
    @Test
    public void positionIsSaved() {
        registerAndLogin();
        UserInfoUpdateActivity hub = hub();
        hub.findViewById(R.id.my_position).performClick();
        forResult(hub, a -> edit(a, "讲师"));
        await(() -> "讲师".equals(value(hub, R.id.my_position)));
        assertEquals("讲师", field("position"));
    }

    /** A teacher's summary typed in its editor is saved and shown in the hub and on the teacher's page. */
    @Test
    public void summaryIsSaved() {
        registerAndLogin();
        // Switches the new user to usertype 2 before any page is built. The finally block switches
        // it back even if an assertion fails.
        call("v1/updateuser", "usertype", "2");
        try {
            UserInfoActivity page = Robolectric.buildActivity(UserInfoActivity.class,
                    UserInfoActivity.getIntent(RuntimeEnvironment.getApplication(), 2, GlobalConstants.getUserId())).setup().get();
            // Waits until the page has loaded this user, so the later change to its description
            // can be observed on the already open page.
            await(() -> GlobalConstants.userInfo.nickname.equals(text(page, R.id.mine_name_tv)));
            UserInfoUpdateActivity hub = hub();
            hub.findViewById(R.id.my_summary).performClick();
            forResult(hub, a -> {
                ((EditText) a.findViewById(R.id.my_summary)).setText("擅长素描");
                // The counter shows the characters typed over the limit: the four-character text
                // gives 4/100.
                assertEquals("4/100", text(a, R.id.summary_count));
                a.findViewById(R.id.title_right_tv).performClick();
            });
            await(() -> "擅长素描".equals(value(hub, R.id.my_summary)));
            assertEquals("擅长素描", field("desc"));
            // The teacher page built earlier must show the new summary without being rebuilt.
            await(() -> "擅长素描".equals(text(page, R.id.mine_description_tv)));
        } finally {
            call("v1/updateuser", "usertype", "1"); // the teacher lists of other tests stay as the data has them
        }
    }

    /** A province and a college picked from their lists are saved. */
    @Test
    public void provinceAndCollegeAreSaved() {
        registerAndLogin();
        UserInfoUpdateActivity hub = hub();
        hub.findViewById(R.id.my_province).performClick();
        String[] province = new String[1];
        forResult(hub, a -> {
            ListView list = a.findViewById(R.id.mListView);
            // The province is read from the adapter before the click, so the assertions follow
            // whatever the list holds at position 2.
            province[0] = (String) list.getAdapter().getItem(2);
            shadowOf(list).performItemClick(2);
        });
        await(() -> province[0].equals(value(hub, R.id.my_province)));
        assertEquals(province[0], field("province"));
        hub.findViewById(R.id.my_school).performClick();
        // Position 1 of the college list is expected to hold the college asserted below.
        forResult(hub, a -> shadowOf((ListView) a.findViewById(R.id.mListView)).performItemClick(1));
        await(() -> "中央美术学院".equals(value(hub, R.id.my_school)));
        assertEquals("中央美术学院", field("school"));
    }

    /** A picked picture is uploaded and becomes the avatar. */
    @Test
    public void avatarIsUploaded() throws Exception {
        registerAndLogin();
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // Writes a 40 by 30 PNG into the cache directory to serve as the picked file.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        UserInfoUpdateActivity hub = hub();
        hub.findViewById(R.id.l1).performClick();
        // The avatar row starts a picker with ACTION_GET_CONTENT. The test answers it by hand with
        // the file's URI, as a picker would.
        Intent pick = shadowOf(hub).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(hub).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // The upload counts as done once the avatar URL ends in .jpg, even though a PNG was
        // picked.
        await(() -> GlobalConstants.userInfo.getAvatar().endsWith(".jpg"));
        // Uploaded files are served under the server's base URL plus "oss/".
        assertTrue(field("avatar").startsWith(server.baseUrl() + "oss/"));
        assertEquals(field("avatar"), GlobalConstants.userInfo.getAvatar());
    }

    /** The bound phone is changed with an SMS code sent to the new number; a wrong code is refused. */
    @Test
    public void phoneIsChanged() {
        registerAndLogin();
        UserInfoUpdateActivity hub = hub();
        hub.findViewById(R.id.my_phone).performClick();
        String phone = newPhone();
        forResult(hub, a -> {
            ((EditText) a.findViewById(R.id.et_mobile)).setText(phone);
            a.findViewById(R.id.request_code_view).performClick();
            toast("发送验证码成功");
            ((EditText) a.findViewById(R.id.et_code)).setText("x" + code(phone));
            a.findViewById(R.id.regiest_view).performClick();
            toast("验证码错误");
            ((EditText) a.findViewById(R.id.et_code)).setText(code(phone));
            a.findViewById(R.id.regiest_view).performClick();
            // Only the correct code closes the editor. forResult then delivers its result to the
            // hub.
            await(a::isFinishing);
        });
        assertEquals(phone, field("mobile"));
        assertEquals(phone, value(hub, R.id.my_phone));
    }

    /** Editor rules: a one-letter nickname and an unchanged one are not saved; a taken number gets no code. */
    @Test
    public void editorMistakesAreReported() {
        registerAndLogin();
        UserInfoUpdateActivity hub = hub();
        hub.findViewById(R.id.nick_name).performClick();
        Activity nick = forResult(hub, a -> {
            // A one-letter nickname is refused first. The current nickname is then resubmitted and
            // refused as unchanged.
            edit(a, "A");
            toast("昵称至少需要2位字符");
            edit(a, GlobalConstants.userInfo.nickname);
            toast("没有进行修改 无法保存");
        });
        // After both refusals the nickname editor must still be open.
        assertTrue(!nick.isFinishing());
        hub.findViewById(R.id.my_phone).performClick();
        forResult(hub, a -> {
            ((EditText) a.findViewById(R.id.et_mobile)).setText("13800000002");
            a.findViewById(R.id.request_code_view).performClick();
            toast("该手机号已注册");
        });
    }
}
