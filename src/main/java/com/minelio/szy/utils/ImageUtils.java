/*
 * Sizes image views from screen width, decodes, downsamples and recompresses image files, and
 * builds the intents for picking, cropping, shooting and saving images. compressImage is the main
 * path: it reads the dimensions with a bounds-only decode, fits them inside a maximum box, decodes
 * with a sample size, redraws onto an exact-size canvas, applies the EXIF rotation, and then
 * lowers JPEG quality until the bytes land near the target. The loadBitmap variants share one
 * private decoder that forces RGB_565 and then apply EXIF rotation. Thumbnail sampling uses
 * getInSampleSize and computeSampleSize, while compressImage uses calculateInSampleSize.
 */
package com.minelio.szy.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.minelio.baselibs.utils.BitmapUtil;
import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.baselibs.utils.FileUtils;
import com.minelio.baselibs.utils.RxPermissionsUtils;
import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.szy.R;
import com.minelio.szy.base.MainApplication;
import com.minelio.szy.utils.photos.CropType;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;

public class ImageUtils {

    /**
     * Caps the view at half the screen width and keeps the aspect ratio; for example, with a 1080
     * screen an 800x400 image becomes 540x270. If either size is zero, it falls back to 360x240.
     * It only writes into the existing layout params, so getLayoutParams() must not return null.
     */
    public static void handlerImgLinearLayoutW2(View imageView, int imgW, int imgH) {
        if (imageView == null)
            return;

        if (imgW != 0 && imgH != 0) {

            if (imgW > DeviceUtil.getScreenWidth() / 2) {
                imgH = (int) ((float) (DeviceUtil.getScreenWidth() / 2) / imgW * imgH);
                imgW = DeviceUtil.getScreenWidth() / 2;
            }

        } else {
            imgW = 360;
            imgH = 240;
        }


        imageView.getLayoutParams().width = imgW;
        imageView.getLayoutParams().height = imgH;
    }

    /**
     * Makes the view full screen width with height = dividend / divisor * width; for example,
     * 300/750 on a 1080 screen gives 432. The new RelativeLayout params replace any earlier
     * margins or rules.
     */
    public static void handlerImgAdsFull(ImageView imageView, float divisor, float dividend) {

        int w = DeviceUtil.getScreenWidth();
        int h = (int) (dividend / divisor * w);

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(w, h);
        imageView.setLayoutParams(lp);
    }

    /**
     * Computes a staggered-grid cell height: the column width is (screen width - imageIndex) / 2,
     * and the height is scaled by the same ratio. For example, a 1080 screen, imageIndex 20 and a
     * 500x1000 image give ivW 530 and height 1060.
     */
    public static void handlerImgStaggeredLayout(ImageView imageView, float imgW, float imgH, int imageIndex) {

        float width;
        // A non-positive width becomes 1 to avoid dividing by zero, which then makes the height
        // large enough to be clamped below.
        if (imgW <= 0) {
            width = 1;
        } else {
            width = imgW;
        }

        float ivW = (DeviceUtil.getScreenWidth() - imageIndex) / 2f;
        float ratio = ivW / width;
        float ivH = imgH * ratio;
        // The height never exceeds the screen width, and a non-positive result falls back to a
        // square cell.
        if (ivH >= DeviceUtil.getScreenWidth()) {
            ivH = DeviceUtil.getScreenWidth();
        }
        if (ivH <= 0) {
            ivH = ivW;
        }

        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // -1 is MATCH_PARENT, so ivW only drives the height.
        params.width = -1;
        params.height = (int) ivH;
        imageView.setLayoutParams(params);
    }

    /***
     * 压缩图片到指定大小:
     * 1.图片不能变形
     * 2.压缩过程中允许图片质量损失
     * 3.压缩过程中允许图片大小不固定(在指定大小的85%-115%之间即可)
     * @param oldPath  原图片路径
     * @param newPath  新文件保存路径
     * @param size 指定压缩图片大小(单位kb)
     * @return 压缩成功后新文件路径
     */
    public static String compressImage(String oldPath, String newPath, long size){
        // Uses a 2048x2048 maximum box.
        return compressImage(oldPath,newPath,size,2048,2048);
    }

    /**
     * Targets 2048 KB and re-reads the written file. It returns null when compression fails.
     */
    public static Bitmap compressImage(String oldPath, String newPath) {
        String filePath = compressImage(oldPath, newPath, 2048, 2048, 2048);
        if (TextUtils.isEmpty(filePath))
            return null;
        return loadBitmap(filePath);
    }

    /**
     * 图片文件超过一定大小尺寸时 在本地生成压缩文件
     * 1.图片不能变形
     * 2.压缩过程中允许图片质量损失
     * 3.压缩过程中允许图片大小不固定(在指定大小的85%-115%之间即可)
     *
     * @param oldPath 原文件路径
     * @param newPath 指定压缩后图片路径
     * @param size 每次压缩目标大小(单位kb)
     * @param maxWidth 图片在使用过程中显示最大宽度
     * @param maxHeight 图片在使用过程中显示最大高度
     * @return 压缩成功后新文件路径，失败时返回null
     */
    public static String compressImage(String oldPath,String newPath, long size, int maxWidth, int maxHeight){
        // A missing source file yields null before any decoding.
        if(!new File(oldPath).exists()){
            return null;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        // Reads only the dimensions, without allocating pixel memory.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(oldPath,options);

        int bitmapHeight  = options.outHeight;
        int bitmapWidth  = options.outWidth;
        float bitmapHW = (float) bitmapWidth / (float) bitmapHeight;
        float displayHW = (maxWidth * 1.0f) / (maxHeight * 1.0f);
        // When the bounds decode could not report a size, it takes the EXIF width and length
        // (default 1) and writes them back into options so the sampling below sees them.
        if(bitmapHeight == -1 || bitmapWidth == -1){
            try {
                ExifInterface exifInterface = new ExifInterface(oldPath);
                bitmapHeight = exifInterface.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH,1);
                bitmapWidth = exifInterface.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH,1);

                options.outWidth = bitmapWidth;
                options.outHeight = bitmapHeight;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
        int targetWidth = bitmapWidth,targetHeight = bitmapHeight;

        // Only images larger than the box shrink, keeping their aspect ratio. For example,
        // 4000x3000 in 2048x2048 has ratio 1.33 > 1, giving 2048x1536.
        if(bitmapHeight > maxHeight || bitmapWidth > maxWidth){
            if(bitmapHW < displayHW){
                targetHeight = maxHeight;
                targetWidth = (int) ((maxHeight / (bitmapHeight * 1f)) * (bitmapWidth * 1f));
            }else if(bitmapHW > displayHW){
                targetWidth = maxWidth;
                targetHeight = (int) ((maxWidth / (bitmapWidth * 1f)) * (bitmapHeight * 1f));
            }else{
                targetHeight = maxHeight;
                targetWidth = maxWidth;
            }
        }

        // Stops on a degenerate size, such as an EXIF value of 0.
        if(targetHeight <=0 || targetWidth <=0){
            return null;
        }

        options.inSampleSize = calculateInSampleSize(options,targetWidth,targetHeight);
        options.inJustDecodeBounds = false;
        options.inDither = false;
        // 16 KB scratch buffer for the decoder.
        options.inTempStorage = new byte[16 * 1024];

        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeFile(oldPath, options);
        }catch (OutOfMemoryError e){
            e.printStackTrace();
            return null;
        }
        if (bitmap == null) {
            return null;
        }
        Bitmap outBitmap;
        try {
            // The output canvas has exactly the target size; the decoded bitmap is usually only
            // close to it.
            outBitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        }catch (OutOfMemoryError e){
            e.printStackTrace();
            return null;
        }

        // After the real decode, options.outWidth/outHeight hold the sampled bitmap's size. In the
        // 4000x3000 example with sample size 2, the decoded 2000x1500 bitmap scales by 2048/2000
        // to fill 2048x1536.
        float scaleX = targetWidth / (float)options.outWidth;
        float scaleY = targetHeight / (float)options.outHeight;
        float px = targetWidth / 2.0f;
        float py = targetHeight / 2.0f;
        Matrix transformation = new Matrix();
        transformation.setScale(scaleX,scaleY,px,py);
        Canvas canvas = new Canvas(outBitmap);
        canvas.setMatrix(transformation);
        // Drawn centred on the pivot so scaling about that pivot fills the whole canvas.
        canvas.drawBitmap(bitmap, px - bitmap.getWidth() / 2.0f, py - bitmap.getHeight() / 2.0f, new Paint(Paint.FILTER_BITMAP_FLAG));

        // Rotation comes after scaling, so for 90 or 270 degrees the written file has the target
        // width and height swapped.
        bitmap = BitmapUtil.getRotateBitmap(outBitmap, getRotateExifInterface(oldPath));

        FileOutputStream fileOutputStream = null;
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);// 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
            int options2 = 100;
            // 循环判断如果压缩后图片是否大于指定大小,大于继续压缩
            while (options2 >= 0 && approachTo(size, baos.toByteArray().length) > 0) {
                baos.reset();// 重置baos即清空baos
                bitmap.compress(Bitmap.CompressFormat.JPEG, options2, baos);// 这里压缩options%，把压缩后的数据存放到baos中
                options2 -= 3;// 每次都减少3
            }
            // The loop leaves options2 3 below the last quality it used; this restores that value.
            if(options2!=100){
                options2+=3;
            }
            // If the last step dropped below 85%, it recompresses once at one quality point
            // higher. The file is written whatever size results.
            if (options2 != 100 && approachTo(size, baos.toByteArray().length) < 0) {
                baos.reset();// 重置baos即清空baos
                bitmap.compress(Bitmap.CompressFormat.JPEG, options2+1, baos);// 这里压缩options%，把压缩后的数据存放到baos中
            }

            // 将压缩后的图片保存的本地上指定路径中
            fileOutputStream = new FileOutputStream(newPath);
            baos.writeTo(fileOutputStream);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }finally {
            // Closing the ByteArrayOutputStream has no effect; the real resource is the file
            // stream.
            try {
                if(fileOutputStream!=null){
                    fileOutputStream.close();
                }
                if(baos!=null){
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return newPath;
    }

    /**
     * Maps the EXIF orientation to clockwise degrees. Other values, such as flips, and any failure
     * reading the file give 0.
     */
    public static float getRotateExifInterface(String oldPath) {
        float rotate = 0;
        try {
            ExifInterface exif = new ExifInterface(oldPath);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                rotate = 90f;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                rotate = 180f;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                rotate = 270f;
            }

        }catch (Throwable e){
            e.printStackTrace();
            return 0;
        }
        return rotate;
    }

    /**
     * Starts from the smaller of the rounded height and width ratios, then keeps increasing the
     * factor until the sampled pixel count is at most twice the requested pixels. For example,
     * 4000x3000 to 2048x1536 gives min(2,2)=2, and 3,000,000 ≤ 6,291,456 keeps it at 2.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            inSampleSize = Math.min(Math.round((float) height / (float) reqHeight),
                    Math.round((float) width / (float) reqWidth));
        }
        final float totalPixels = width * height;
        final float totalReqPixelsCap = reqWidth * reqHeight * 2;
        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize++;
        }
        return inSampleSize;
    }

    /**
     * size is in KB. Returns 1 above 115% of it, -1 below 85%, and 0 inside; for size 100 the
     * bounds are 117,760 and 87,040 bytes.
     */
    private static int approachTo(long approachData, long currentData) {
        return currentData > approachData * 1024 * 1.15 ? 1 : currentData < approachData * 1024 * 0.85 ? -1 : 0;
    }

    /**
     * sampleSize is a target side length whose square is the pixel budget. The bitmap is decoded
     * without EXIF rotation.
     */
    public static Bitmap createImageThumbnail(File file, int sampleSize) {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inJustDecodeBounds = false;
        int ratio = getInSampleSize(file, sampleSize);

        newOpts.inSampleSize = ratio;
        Bitmap bitmap = loadBitmap(file, newOpts);

        return bitmap;
    }

    /**
     * 获取ratio
     *
     * @param file
     * @param targetWeight
     * @return
     */
    public static int getInSampleSize(File file, int targetWeight) {
        // For example, 4000x3000 with targetWeight 1000 gives ceil(sqrt(12)) = 4, which stays 4;
        // with 500 it gives 7, which rounds to 8; with 200 it gives 18, which rounds to 24.
        ImageSize bMapRect = getImageSize(file);
        int targetRectRatio = targetWeight * targetWeight;
        int ratio = computeSampleSize(bMapRect, targetRectRatio);

        return ratio;
    }

    /**
     * 将文件转稳定bitmap
     *
     * @param oldPath
     * @return
     */
    public static Bitmap loadBitmapNew(String oldPath, int sampleSize) {
        // Same sampling as createImageThumbnail, but checks the path first and applies EXIF
        // rotation.
        if (TextUtils.isEmpty(oldPath))
            return null;

        File file = new File(oldPath);
        if (!file.exists()) {
            return null;
        }

        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inDither = false;

        newOpts.inJustDecodeBounds = false;
        int ratio = getInSampleSize(new File(oldPath), sampleSize);

        newOpts.inSampleSize = ratio;
        Bitmap bitmap = loadBitmap(file, newOpts);
        if (bitmap == null) return null;

        return BitmapUtil.getRotateBitmap(bitmap, getRotateExifInterface(oldPath));
    }

    /**
     * Full-resolution decode, with no sampling, as RGB_565 and EXIF rotation.
     */
    public static Bitmap loadBitmap(String oldPath) {
        if (TextUtils.isEmpty(oldPath))
            return null;
        File file = new File(oldPath);
        if (!file.exists()) {
            return null;
        }
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inDither = false;
        Bitmap bitmap = loadBitmap(file, newOpts);
        if (bitmap == null) return null;

        return BitmapUtil.getRotateBitmap(bitmap, getRotateExifInterface(oldPath));
    }

    private static Bitmap loadBitmap(File file, BitmapFactory.Options opts) {
        // Overrides any config the caller set, halving memory per pixel and dropping alpha.
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        FileInputStream fis = null;
        Bitmap bitmap = null;
        try {
            fis = new FileInputStream(file);
            // Exceptions are printed and give null. OutOfMemoryError is not an Exception, so it
            // passes through.
            bitmap = BitmapFactory.decodeFileDescriptor(fis.getFD(), null, opts);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (fis != null) {
            try {
                fis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    /**
     * Gets imageSize.
     *
     * @param imgFile the img file
     * @return the imageSize size
     */
    public static ImageSize getImageSize(File imgFile) {
        return getImageSize(imgFile.getAbsolutePath());
    }

    /**
     * 根据bitmap，及目标大小计算inSampleSize
     *
     * @param imgSize
     * @param targetSize
     * @return Sample Size
     */
    private static int computeSampleSize(ImageSize imgSize, int targetSize) {
        // A null size or a zero dimension gives a fixed factor of 2. A failed bounds decode
        // reports -1, not 0, so it does not reach this branch.
        if (null == imgSize || 0 == imgSize.getW() || 0 == imgSize.getH()) {
            return 2;
        }

        int initialSize = computeInitialSampleSize(imgSize, targetSize);

        int roundedSize;
        // Factors up to 8 round up to a power of two; larger ones round up to a multiple of 8.
        if (initialSize <= 8) {
            roundedSize = 1;
            while (roundedSize < initialSize) {
                roundedSize <<= 1;
            }
        } else {
            roundedSize = (initialSize + 7) / 8 * 8;
        }

        return roundedSize;
    }

    /**
     * 根据图片大小及目标大小计算初始Sample Size
     *
     * @param imgSize    图片大小
     * @param targetSize 目标大小
     * @return 初始Sample Size
     */
    private static int computeInitialSampleSize(ImageSize imgSize, int targetSize) {
        final int w = imgSize.getW();
        final int h = imgSize.getH();

        // targetSize -1 means no limit and gives 1. Both returns below yield lowerBound, which is
        // also 1 in that case.
        int lowerBound = (targetSize == -1) ? 1 : (int) Math.ceil(Math.sqrt((double) w * h / targetSize));

        if (128 < lowerBound) {
            return lowerBound;
        }

        if (targetSize == -1) {
            return 1;
        } else {
            return lowerBound;
        }
    }

    /**
     * Get bitmap's imageSize
     *
     * @param imagePath
     * @return
     */
    public static ImageSize getImageSize(String imagePath) {
        // If decoding fails, BitmapFactory leaves outWidth/outHeight at -1, and those values are
        // returned as they are.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        int w = options.outWidth;
        int h = options.outHeight;

        return new ImageSize(w, h);
    }

    /**
     * Mutable width/height pair; it is serializable so it can travel in a Bundle or Intent.
     */
    public static class ImageSize implements Serializable {
        private int w;
        private int h;

        public ImageSize(int w, int h) {
            this.w = w;
            this.h = h;
        }

        public int getW() {
            return w;
        }

        public void setW(int w) {
            this.w = w;
        }

        public int getH() {
            return h;
        }

        public void setH(int h) {
            this.h = h;
        }
    }

    /**
     * The Boolean input is ignored and resultCode is not checked. A cancelled pick with no intent
     * gives null.
     */
    public static class GalleryResultContract extends ActivityResultContract<Boolean, Uri> {

        @NonNull
        @Override
        public Intent createIntent(@NonNull Context context, Boolean input) {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            return intent;
        }

        @Override
        public Uri parseResult(int resultCode, @Nullable Intent intent) {
            return intent == null ? null : intent.getData();
        }
    }

    /**
     * Picks from external video storage; the result is handled the same way as for gallery images.
     */
    public static class VideoResultContract extends ActivityResultContract<Boolean, Uri> {

        @NonNull
        @Override
        public Intent createIntent(@NonNull Context context, Boolean input) {
            return new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        }

        @Override
        public Uri parseResult(int resultCode, @Nullable Intent intent) {
            return intent == null ? null : intent.getData();
        }
    }

    /**
     * Launches the crop action with the aspect and output size from cropType. The result is
     * written to croppedImageFile, not returned as data, and the read/write grant flags let the
     * crop app open both URIs. The result arrives in the activity's onActivityResult under code.
     */
    public static void cropImage(FragmentActivity activity, Uri uri, Uri croppedImageFile, CropType cropType, int code) {
        final Intent intent = new Intent("com.android.camera.action.CROP");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", cropType.aspectX);
        intent.putExtra("aspectY", cropType.aspectY);
        intent.putExtra("outputX", cropType.width);
        intent.putExtra("outputY", cropType.height);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, croppedImageFile);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection

        activity.startActivityForResult(intent, code);
    }

    public static void cropImage(FragmentActivity activity, Uri uri, CropType cropType){
        // Request code 4098; the result must be read from getCropTempFile().
        cropImage(activity,uri,Uri.fromFile(getCropTempFile()),cropType,4098);
    }

    public static File getCropTempFile(){
        // A fixed file name, so each crop overwrites the previous one.
        return new File(FileUtils.getImageFilePath("meishubao_crop_tmp.jpeg"));
    }

    public static void openDocumentManagement(FragmentActivity activity){
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Any openable file type; the result comes back under request code 4112.
        activity.startActivityForResult(intent,4112);
    }

    /**
     *  调用相机拍照
     * @param activity
     * @param file 保存图片的文件
     * @param featureId 确认标识
     */
    public static void gotoCamera(FragmentActivity activity,File file,int featureId){
        // The camera opens only once permission is granted; otherwise a toast explains why. The
        // photo is written to file, and its URI comes from FileUtils.getFileUri.
        RxPermissionsUtils.permissionCamera(activity, new RxPermissionsUtils.PermissionCallback() {
            @Override
            public void noPermission() {
                ToastUtils.toast(activity.getResources().getString(R.string.permission_camera));
            }

            @Override
            public void hasPermission() {
                Uri uri = FileUtils.getFileUri(activity, file);
                Intent imageCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                imageCapture.addCategory(Intent.CATEGORY_DEFAULT);
                imageCapture.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                imageCapture.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                activity.startActivityForResult(imageCapture,featureId);
            }
        });
    }

    public static void downloadImage(String imgUrl){
        // A millisecond timestamp name keeps repeated saves from overwriting each other.
        String pathName = System.currentTimeMillis() + ".jpeg";
        File file = new File(FileUtils.getImageFilePath(pathName));
        ImgLoader.downloadOnly(imgUrl, file.getAbsolutePath(), new ImgLoader.DownloadImgListener<String>() {
            @Override
            public void OnDownloadFinish(String filePath) {
                ToastUtils.toast(MainApplication.getInstance().getString(R.string.toast_save_image));
                // Registers the saved file with the gallery only after the download succeeds.
                FileUtils.insertImageToGallery(file);
            }

            @Override
            public void OnDownloadFailed() {
                ToastUtils.toast("保存失败");
            }
        });
    }

    public static String getRightSizeImageFilePath(String originFilePath) {
        long length = FileUtils.getFileOrFilesSize(originFilePath);
        // Files under 10 MB are returned unchanged; larger ones compress toward 10240 KB.
        long maxSize = 10 * 1024 * 1024;

        if (length < maxSize) {
            return originFilePath;
        }

        // The substring keeps the leading slash, so "/a/b/pic.jpg" becomes "/pic.jpg" in the cache
        // directory. The result is null if compression fails.
        String destPath = FileUtils.getCacheFilePath(originFilePath.substring(originFilePath.lastIndexOf("/")));
        return compressImage(originFilePath, destPath, maxSize / 1024);
    }
}
