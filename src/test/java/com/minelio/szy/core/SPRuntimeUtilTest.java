/*
 * Checks SPRuntimeUtil's stored login, draft, counters and flags. Where it matters, the test reads
 * the "runtime" SharedPreferences file directly, so the assertions see what was persisted and not
 * only what the utility returns. The first assertions rely on Robolectric starting each test with
 * a fresh application and empty preferences.
 */
package com.minelio.szy.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.minelio.baselibs.utils.SPRuntimeUtil;
import com.minelio.szy.bean.user.UserInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** SPRuntimeUtil over SPHelper, as the login and the screens' flags use it. */
@RunWith(RobolectricTestRunner.class)
public class SPRuntimeUtilTest {

    /**
     * Opens the "runtime" file on its own, bypassing SPRuntimeUtil, to inspect the keys msb_token
     * and user_info.
     */
    private static SharedPreferences runtimeFile() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("runtime", Context.MODE_PRIVATE);
    }

    @Test
    public void loginIsKeptInTheRuntimeStoreAndCleared() {
        assertEquals("", SPRuntimeUtil.getToken());
        UserInfoBean user = new UserInfoBean();
        user.mongo_id = "10001";
        user.nickname = "小林";
        SPRuntimeUtil.setToken("t1");
        SPRuntimeUtil.setUserInfo(user);

        // A fresh read of the "runtime" file (what the next start reads) holds both.
        assertEquals("t1", runtimeFile().getString("msb_token", ""));
        assertTrue(runtimeFile().contains("user_info"));
        UserInfoBean read = SPRuntimeUtil.getUserInfo();
        assertEquals("10001", read.mongo_id);
        assertEquals("小林", read.nickname);

        // Null user info must remove the user_info key, so getUserInfo reads as logged out.
        SPRuntimeUtil.setUserInfo(null);
        assertNull(SPRuntimeUtil.getUserInfo());
        assertFalse(runtimeFile().contains("user_info"));
    }

    @Test
    public void unreadableUserInfoReadsAsLoggedOut() {
        // A user_info value that is not a stored object must read back as null rather than throw.
        runtimeFile().edit().putString("user_info", "not an object").commit();
        assertNull(SPRuntimeUtil.getUserInfo());
    }

    @Test
    public void postDraftIgnoresEmptyTextAndClears() {
        SPRuntimeUtil.savePostSaveInfo("草稿");
        // An empty draft must not overwrite the saved one; clearing leaves the empty string.
        SPRuntimeUtil.savePostSaveInfo("");
        assertEquals("草稿", SPRuntimeUtil.getPostSaveInfo());
        SPRuntimeUtil.clearPostSaveInfo();
        assertEquals("", SPRuntimeUtil.getPostSaveInfo());
    }

    @Test
    public void countersAndFlagsAreKeptPerId() {
        // Each call adds one to its id's count, so two calls give 2 and an id never counted gives
        // 0. Ad and guide flags are likewise kept per id or key, and a guide shows until it is
        // marked not needed.
        SPRuntimeUtil.addAnnouncementDialog(7);
        SPRuntimeUtil.addAnnouncementDialog(7);
        assertEquals(2, SPRuntimeUtil.getAnnouncementDialog(7));
        assertEquals(0, SPRuntimeUtil.getAnnouncementDialog(8));

        SPRuntimeUtil.setAdImageDialogShow(3);
        assertTrue(SPRuntimeUtil.getAdImageDialogShow(3));
        assertFalse(SPRuntimeUtil.getAdImageDialogShow(4));

        assertTrue(SPRuntimeUtil.needToShowGuid("guide_circle"));
        SPRuntimeUtil.setNotNeedToShowGuide("guide_circle");
        assertFalse(SPRuntimeUtil.needToShowGuid("guide_circle"));
    }
}
