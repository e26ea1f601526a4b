package com.minelio.baselibs.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.minelio.baselibs.base.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

import okhttp3.ResponseBody;

/**
 * Files in the app's own directories: the external cache/files dirs while storage is mounted,
 * the internal ones otherwise.
 */
public class FileUtils {

    private static Context context() {
        return BaseApplication.getInstance();
    }

    private static boolean mounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    private static File dir(File dir) {
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    private static File cacheRoot() {
        File dir = mounted() ? context().getExternalCacheDir() : null;
        return dir != null ? dir : context().getCacheDir();
    }

    private static File filesDir(String type) {
        File dir = mounted() ? context().getExternalFilesDir(type) : null;
        return dir != null ? dir : new File(context().getFilesDir(), type == null ? "" : type);
    }

    /**
     * The app's cache directory path, without a trailing slash.
     */
    public static String getCacheDir() {
        return cacheRoot().getAbsolutePath();
    }

    /**
     * A file in the cache directory; a leading slash on the name is allowed.
     */
    public static String getCacheFilePath(String name) {
        return new File(dir(cacheRoot()), name).getAbsolutePath();
    }

    /**
     * Where the recording with this id is kept: cache/record/id.
     */
    public static String getCacheRecordPath(String id) {
        return new File(dir(new File(cacheRoot(), "record")), id).getAbsolutePath();
    }

    public static File getVideoCacheDir() {
        return dir(new File(cacheRoot(), "video-cache"));
    }

    /**
     * The directory for recorded videos.
     */
    public static String getVideoDir() {
        return dir(filesDir(Environment.DIRECTORY_MOVIES)).getAbsolutePath();
    }

    /**
     * A file among the app's pictures.
     */
    public static String getImageFilePath(String name) {
        return new File(dir(filesDir(Environment.DIRECTORY_PICTURES)), name).getAbsolutePath();
    }

    /**
     * A directory under the app's external files dir (made when missing), or null while external
     * storage is unavailable.
     */
    public static File getSDCard(String path) {
        File root = mounted() ? context().getExternalFilesDir(null) : null;
        return root == null ? null : dir(new File(root, path));
    }

    /**
     * A content:// uri through the app's FileProvider from Android N on (file:// before, or when
     * no provider covers the file).
     */
    public static Uri getFileUri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                return FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
            } catch (RuntimeException e) {
                Logger.logThrowable(e);
            }
        }
        return Uri.fromFile(file);
    }

    /**
     * Deletes a file, or a directory with everything in it.
     */
    public static void delete(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    /**
     * Total bytes of a file or of all files in a directory tree; 0 when missing.
     */
    public static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += getFolderSize(child);
        }
        return size;
    }

    public static long getFileOrFilesSize(String path) {
        return path == null ? 0 : getFolderSize(new File(path));
    }

    /**
     * A size for display: "0MB" for nothing, else KB, MB or GB with two decimals.
     */
    public static String getFormatSize(long size) {
        if (size <= 0) {
            return "0MB";
        }
        double kb = size / 1024d;
        if (kb < 1024) {
            return String.format(Locale.ROOT, "%.2fKB", kb);
        }
        double mb = kb / 1024d;
        if (mb < 1024) {
            return String.format(Locale.ROOT, "%.2fMB", mb);
        }
        return String.format(Locale.ROOT, "%.2fGB", mb / 1024d);
    }

    /**
     * Writes the bitmap, as PNG when the name ends in .png and as JPEG otherwise.
     */
    public static boolean saveBitmap(Bitmap bitmap, File file) {
        dir(file.getParentFile());
        Bitmap.CompressFormat format = file.getName().toLowerCase(Locale.ROOT).endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, 100, out);
        } catch (IOException e) {
            Logger.logThrowable(e);
            return false;
        }
    }

    /**
     * Streams a download body into the file, replacing it.
     */
    public static void saveFile(ResponseBody body, File file) throws IOException {
        dir(file.getParentFile());
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        }
    }

    /**
     * Lets the media scanner add the image to the gallery.
     */
    public static void insertImageToGallery(File file) {
        MediaScannerConnection.scanFile(context(), new String[]{file.getAbsolutePath()}, null, null);
    }
}
