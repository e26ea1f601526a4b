/*
 * Checks that the source cache returns a profile bean it stored even after its data-file copy is
 * removed. It also checks that a serialized object of an unrelated library class, dropped into the
 * cache's sdcard directory, is returned by neither lookup overload, which give null instead.
 */
package com.minelio.szy.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Environment;

import com.minelio.baselibs.utils.FileUtils;
import com.minelio.szy.bean.user.UserInfoBean;
import com.minelio.szy.bean.user.UserInfoResult;
import com.minelio.szy.cache.CachePathType;
import com.minelio.szy.cache.SourceCacheImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;

/** The source cache's sdcard copy, which other apps can write to. */
@RunWith(RobolectricTestRunner.class)
public class SourceCacheTest {

    @Test
    public void sdcardCopyReadsTheAppsBeansOnly() throws Exception {
        // Robolectric's external storage is set to mounted so that an sdcard directory exists for
        // the cache.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        UserInfoResult profile = new UserInfoResult();
        profile.data = new UserInfoBean();
        profile.data.nickname = "小林";
        SourceCacheImpl.getInstance().addSource("meuser", profile);
        SourceCacheImpl.getInstance().removeSource("meuser", CachePathType.DATAFILE);
        // The read after the DATAFILE removal must still give the stored nickname, so it succeeds
        // from the copy that remains.
        UserInfoResult read = (UserInfoResult) SourceCacheImpl.getInstance().getSource("meuser", 0);
        assertEquals("小林", read.data.nickname);

        // A file of another library's class under a cached name is not read.
        File foreign = new File(FileUtils.getSDCard("/jishu/source"), "foreign");
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(foreign))) {
            out.writeObject(new kotlin.Pair<>("a", "b"));
        }
        // Both overloads, with and without an explicit path type, must refuse the file.
        assertNull(SourceCacheImpl.getInstance().getSource("foreign", 0));
        assertNull(SourceCacheImpl.getInstance().getSource("foreign", CachePathType.SDCARD, 0));
    }
}
