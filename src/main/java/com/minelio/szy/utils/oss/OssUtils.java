package com.minelio.szy.utils.oss;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;

import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.szy.R;
import com.minelio.szy.base.HostHelper;
import com.minelio.szy.base.MainApplication;
import com.minelio.szy.bean.OssStsBean;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSource;
import okio.Okio;

/**
 * Image URLs for the OSS image service: each builder appends an x-oss-process operation
 * (resize, crop, format, quality, watermark) to the image URL. A URL that already carries an
 * operation gets the new one chained after it. Null or empty URLs come back unchanged. Also the
 * upload itself (put), which the upload credentials point to.
 */
public class OssUtils {

    private static final String PROCESS = "x-oss-process=image";
    /**
     * Height of one piece when a long image is cut up, kept below common texture size limits.
     */
    private static final int MAX_PIECE_HEIGHT = 2048;

    /**
     * Puts bytes (labelled image/jpeg) into the object store the upload credentials name and answers its URL. Blocks,
     * so it runs off the main thread.
     */
    public static String put(OssStsBean sts, String key, byte[] jpeg) throws IOException {
        String url = sts.endpoint + sts.bucket + "/" + key;
        Request request = new Request.Builder().url(url).put(RequestBody.create(MediaType.parse("image/jpeg"), jpeg)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful()) throw new IOException("upload failed: " + response.code());
        }
        return url;
    }

    /** Puts the picture as a JPEG of quality 90, as put does. */
    public static String put(OssStsBean sts, String key, Bitmap bitmap) throws IOException {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        return put(sts, key, jpeg.toByteArray());
    }

    /** Puts the file's bytes, as put does. */
    public static String put(OssStsBean sts, String key, File file) throws IOException {
        try (BufferedSource in = Okio.buffer(Okio.source(file))) {
            return put(sts, key, in.readByteArray());
        }
    }

    /**
     * A path without a scheme is put under the image host; "/a/b.jpg" and "a/b.jpg" both give
     * host + "a/b.jpg".
     */
    public static String getHxImageUrl(String url) {
        if (TextUtils.isEmpty(url) || url.startsWith("http://") || url.startsWith("https://")
                || url.startsWith("file:") || url.startsWith("content:") || url.startsWith("/storage")) {
            return url;
        }
        return HostHelper.getImgHost() + (url.startsWith("/") ? url.substring(1) : url);
    }

    private static String process(String url, String operation) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        url = getHxImageUrl(url);
        // Local files are shown as they are.
        if (!url.startsWith("http")) {
            return url;
        }
        if (url.contains(PROCESS)) {
            return url + "/" + operation;
        }
        return url + (url.contains("?") ? "&" : "?") + PROCESS + "/" + operation;
    }

    private static String resizeWidth(String url, int width) {
        return process(url, "resize,w_" + width);
    }

    /**
     * 缩略图, 300px wide (avatars, small covers).
     */
    public static String getHxIosW3(String url) {
        return resizeWidth(url, 300);
    }

    /**
     * 缩略图, 400px wide (grid images).
     */
    public static String getHxIosW4(String url) {
        return resizeWidth(url, 400);
    }

    /**
     * Half the screen width.
     */
    public static String getHxHW(String url) {
        return resizeWidth(url, Math.max(DeviceUtil.getScreenWidth() / 2, 1));
    }

    /**
     * 转为webp格式
     */
    public static String getHxWebt(String url) {
        return process(url, "format,webp");
    }

    /**
     * Scales and crops to exactly width x height (fill mode); webp also converts to webp. A size
     * that is not positive (e.g. a MATCH_PARENT layout width) leaves that side free.
     */
    public static String getResizeImage(String url, int width, int height, boolean webp) {
        StringBuilder operation = new StringBuilder("resize");
        if (width > 0 && height > 0) {
            operation.append(",m_fill");
        }
        if (width > 0) {
            operation.append(",w_").append(width);
        }
        if (height > 0) {
            operation.append(",h_").append(height);
        }
        if (width <= 0 && height <= 0) {
            return webp ? getHxWebt(url) : getHxImageUrl(url);
        }
        return process(url, operation + (webp ? "/format,webp" : ""));
    }

    /**
     * Cuts a long image of width x height px into pieces of at most MAX_PIECE_HEIGHT px, top to
     * bottom. An unknown size gives the whole image as the only piece.
     */
    public static List<String> getResizeImage(String url, int width, int height) {
        List<String> pieces = new ArrayList<>();
        if (TextUtils.isEmpty(url)) {
            return pieces;
        }
        if (width <= 0 || height <= MAX_PIECE_HEIGHT) {
            pieces.add(getHxImageUrl(url));
            return pieces;
        }
        for (int y = 0; y < height; y += MAX_PIECE_HEIGHT) {
            int h = Math.min(MAX_PIECE_HEIGHT, height - y);
            pieces.add(process(url, "crop,x_0,y_" + y + ",w_" + width + ",h_" + h));
        }
        return pieces;
    }

    /**
     * Re-encodes at the given quality, 1 to 100.
     */
    public static String getQualityImage(String url, int quality) {
        return process(url, "quality,q_" + Math.max(1, Math.min(quality, 100)));
    }

    /**
     * Adds the app name as a text watermark at the bottom right.
     */
    public static String getWatermark(String url) {
        String text = MainApplication.getInstance().getString(R.string.app_name);
        return process(url, "watermark,text_" + base64Url(text) + ",g_se,x_10,y_10,size_24,color_FFFFFF");
    }

    private static String base64Url(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
