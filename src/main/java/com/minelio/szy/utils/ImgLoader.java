/*
 * Wraps Glide for the app's image views and for file and bitmap downloads. Each load into a view
 * first calls canLoad, which unwraps the view's context to its Activity and drops the request when
 * that Activity is finishing or destroyed. Past that check, the view methods differ only in their
 * transformations, placeholders and listener. Background work shares one cached thread pool, and a
 * main-looper Handler brings results and memory clearing back to the UI thread.
 */
package com.minelio.szy.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.baselibs.utils.Logger;
import com.minelio.szy.R;
import com.minelio.szy.base.MainApplication;
import com.minelio.szy.utils.oss.OssUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 图片加载 (Glide). Loads into a view are skipped once the view's activity is finishing or gone.
 */
public class ImgLoader {

    private static final int ROUND_RADIUS_DP = 4;
    /**
     * The pool creates threads on demand and reuses idle ones, and downloadBitmap, downloadOnly
     * and clear all share it.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * T is the delivered value (a Drawable, Bitmap or file path), and which thread calls it
     * depends on the method used.
     */
    public interface DownloadImgListener<T> {
        void OnDownloadFinish(T data);

        void OnDownloadFailed();
    }

    private static boolean canLoad(ImageView iv) {
        if (iv == null) {
            return false;
        }
        Context context = iv.getContext();
        // Views inside dialogs or themed wrappers hold a chain of ContextWrappers, and following
        // getBaseContext reaches the Activity underneath.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // A context that leads to no Activity, such as the application, is allowed, so only a
        // dying Activity blocks the load.
        return !(context instanceof Activity)
                || !(((Activity) context).isFinishing() || ((Activity) context).isDestroyed());
    }

    /**
     * 圆形头像, with the default avatar while loading and on failure.
     */
    public static void showAvatar(String url, ImageView iv) {
        if (!canLoad(iv)) {
            return;
        }
        // Glide.with(view) ties the request to the lifecycle of the view's fragment or activity.
        Glide.with(iv).load(url)
                .apply(new RequestOptions().transform(new CircleCrop())
                        .placeholder(R.mipmap.ic_avatar_default).error(R.mipmap.ic_avatar_default))
                .into(iv);
    }

    /**
     * The gender is only used for the bordered form (showAvatarWithBorder).
     */
    public static void showAvatar(String url, ImageView iv, int gender) {
        // Gender is ignored here, so this overload draws the same plain circle as the two-argument
        // form.
        showAvatar(url, iv);
    }

    /**
     * 圆形头像 with a 2dp ring colored by gender: 1 blue, 2 red, otherwise white.
     */
    public static void showAvatarWithBorder(String url, ImageView iv, int gender) {
        if (!canLoad(iv)) {
            return;
        }
        int color = iv.getContext().getResources().getColor(gender == 1 ? R.color.msb_blue
                : gender == 2 ? R.color.msb_red : R.color.msb_white);
        Glide.with(iv).load(url)
                .apply(new RequestOptions().transform(new CropCircleWithBorderTransformation(DeviceUtil.dp2px(2), color))
                        .placeholder(R.mipmap.ic_avatar_default).error(R.mipmap.ic_avatar_default))
                .into(iv);
    }

    public static void showImg(String url, ImageView iv) {
        showImg(url, iv, R.drawable.img_loading_default);
    }

    /**
     * @param placeholder shown while loading and on failure
     */
    public static void showImg(String url, ImageView iv, int placeholder) {
        if (!canLoad(iv)) {
            return;
        }
        Glide.with(iv).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(iv);
    }

    /**
     * A bitmap with rounded corners of radiusDp.
     */
    public static void showImg(ImageView iv, Bitmap bitmap, int radiusDp) {
        if (!canLoad(iv)) {
            return;
        }
        Glide.with(iv).load(bitmap).apply(new RequestOptions().transform(roundCorners(radiusDp))).into(iv);
    }

    /**
     * Center-cropped with rounded corners.
     */
    public static void showImgRound(String url, ImageView iv) {
        if (!canLoad(iv)) {
            return;
        }
        Glide.with(iv).load(url)
                .apply(new RequestOptions().transform(roundCorners(ROUND_RADIUS_DP))
                        .placeholder(R.drawable.img_loading_default).error(R.drawable.img_loading_default))
                .into(iv);
    }

    private static MRoundedCornersTransformation roundCorners(int radiusDp) {
        // The radius is converted from dp to pixels for the current screen density, and all four
        // corners are rounded.
        return new MRoundedCornersTransformation(DeviceUtil.dp2px(radiusDp),
                RoundedCornersTransformation.CornerType.ALL, 0, 0);
    }

    /**
     * Loads the half-screen-width version of the image.
     */
    public static void showImgMiddle(String url, ImageView iv) {
        showImg(OssUtils.getHxHW(url), iv);
    }

    /**
     * Loads the small (300px) version of the image.
     */
    public static void showImgSmall(String url, ImageView iv, int placeholder) {
        // Unlike showImgMiddle, this lets the caller choose the placeholder used while loading and
        // on failure.
        showImg(OssUtils.getHxIosW3(url), iv, placeholder);
    }

    /**
     * Calls back with the drawable once shown, or on failure.
     */
    public static void showImgAndCallback(String url, ImageView iv, DownloadImgListener<Drawable> listener) {
        if (!canLoad(iv)) {
            return;
        }
        Glide.with(iv).load(url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                        boolean isFirstResource) {
                // The listener may be null, in which case the image just loads.
                if (listener != null) {
                    listener.OnDownloadFailed();
                }
                // Returning false lets Glide update the view as usual, whereas true would mean the
                // listener handled the target itself.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                           DataSource dataSource, boolean isFirstResource) {
                if (listener != null) {
                    listener.OnDownloadFinish(resource);
                }
                // This also returns false, so Glide still puts the drawable on the view after this
                // callback runs.
                return false;
            }
        }).into(iv);
    }

    /**
     * 本地视频封面
     */
    public static void loadMediaImageByBitmap(Bitmap bitmap, RequestOptions options, ImageView iv) {
        if (!canLoad(iv)) {
            return;
        }
        // Without options the bitmap is center-cropped. Options that are given replace this
        // default completely, so they must bring their own crop.
        Glide.with(iv).load(bitmap).apply(options == null ? new RequestOptions().transform(new CenterCrop()) : options)
                .into(iv);
    }

    public static void loadMediaImageByRes(int resId, RequestOptions options, ImageView iv) {
        if (!canLoad(iv)) {
            return;
        }
        Glide.with(iv).load(resId).apply(options == null ? new RequestOptions().transform(new CenterCrop()) : options)
                .into(iv);
    }

    /**
     * Fetches the bitmap. The listener is called on a worker thread: the calling one when that is
     * not the main thread, else a background one.
     */
    public static void downloadBitmap(Context context, String url, DownloadImgListener<Bitmap> listener) {
        // The application context outlives any screen, so the caller's activity ending does not
        // cancel this load.
        Context appContext = context.getApplicationContext();
        Runnable task = () -> {
            Bitmap bitmap = null;
            try {
                // submit().get() blocks until the bitmap arrives, and the looper check below keeps
                // this off the main thread.
                bitmap = Glide.with(appContext).asBitmap().load(url).submit().get();
            } catch (Exception e) {
                // Any failure, interruption included, is logged and then reported through
                // OnDownloadFailed.
                Logger.logThrowable(e);
            }
            if (bitmap == null) {
                // The listener is called without a null check, so it must be non-null.
                listener.OnDownloadFailed();
            } else {
                listener.OnDownloadFinish(bitmap);
            }
        };
        // On the main thread the blocking work moves to the pool. Otherwise the calling thread
        // blocks and receives the callback itself.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            EXECUTOR.execute(task);
        } else {
            task.run();
        }
    }

    /**
     * Downloads the image into filePath; the listener gets the path, on the main thread.
     */
    public static void downloadOnly(String url, String filePath, DownloadImgListener<String> listener) {
        Context context = MainApplication.getInstance();
        EXECUTOR.execute(() -> {
            boolean ok = false;
            try {
                // Glide downloads into its own disk cache and returns that cached file, which is
                // then copied out to filePath.
                File source = Glide.with(context).downloadOnly().load(url).submit().get();
                File target = new File(filePath);
                File dir = target.getParentFile();
                if (dir != null && !dir.exists()) {
                    // The result of mkdirs is not checked. If it fails, the FileOutputStream below
                    // throws and the listener gets OnDownloadFailed.
                    dir.mkdirs();
                }
                // try-with-resources closes both streams even when a read or write throws.
                try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
                // This is set only after the whole copy has finished, so any exception leaves it
                // false.
                ok = true;
            } catch (Exception e) {
                Logger.logThrowable(e);
            }
            // The flag is copied into an effectively final local so the lambda below can capture
            // it.
            final boolean success = ok;
            // Unlike downloadBitmap, this delivers results on the main thread, so the listener may
            // touch views.
            MAIN.post(() -> {
                if (success) {
                    listener.OnDownloadFinish(filePath);
                } else {
                    listener.OnDownloadFailed();
                }
            });
        });
    }

    /**
     * 清除图片缓存: the disk cache on this thread (call it off the main thread), the memory
     * cache on the main thread.
     */
    public static void clear() {
        // Glide needs clearMemory on the main thread and clearDiskCache off it, so each branch
        // runs one call here and sends the other to the right thread.
        Glide glide = Glide.get(MainApplication.getInstance());
        if (Looper.myLooper() == Looper.getMainLooper()) {
            glide.clearMemory();
            EXECUTOR.execute(glide::clearDiskCache);
        } else {
            glide.clearDiskCache();
            MAIN.post(glide::clearMemory);
        }
    }
}
