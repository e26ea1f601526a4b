/*
 * A Glide bitmap transformation that center-crops an image to a fixed size and paints it into a
 * transparent bitmap, so only a shape with rounded corners, inset by the margin, shows the
 * picture. If the configured width or height is not positive, Glide's requested output size is
 * used instead. drawRoundRect picks how to build that shape from cornerType. Each shape is made by
 * layering rounded rectangles, which round the wanted corners, with plain rectangles that square
 * off the rest. equals, hashCode and updateDiskCacheKey all describe the same configuration, which
 * is how Glide tells cached results apart.
 */
package com.minelio.szy.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

import jp.wasabeef.glide.transformations.BitmapTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 设置圆角效果
 */
public class MRoundedCornersTransformation extends BitmapTransformation {

    private final RoundedCornersTransformation.CornerType cornerType;
    private final int radius;
    /**
     * Edge length of the square or band whose rounded corner forms each arc; always twice the
     * radius.
     */
    private final int diameter;
    /**
     * Inset applied on all four sides; the margin strip is never painted and stays transparent.
     */
    private final int margin;
    /**
     * Zero or negative means "use Glide's outWidth/outHeight" in transform.
     */
    private final int mWidth, mHeight;

    private static final String ID = "jcom.jishu.szy.utils.MRoundedCornersTransformation.1";
    private static final int VERSION = 1;

    /**
     * 构造方法
     * @param radius 圆角半径
     * @param width 宽
     * @param height 高
     */
    public MRoundedCornersTransformation(int radius, RoundedCornersTransformation.CornerType type, int width, int height) {
        // The margin defaults to 0, so the shape reaches the bitmap's edges.
        this(radius, 0, type, width, height);
    }

    /**
     * 构造方法
     * @param radius 圆角半径
     * @param margin 边界
     * @param width 宽
     * @param height 高
     */
    public MRoundedCornersTransformation(int radius, int margin, RoundedCornersTransformation.CornerType cornerType, int width, int height) {
        this.radius = radius;
        this.diameter = radius * 2;
        this.margin = margin;
        this.cornerType = cornerType;
        this.mWidth = width;
        this.mHeight = height;
    }

    @Override
    protected Bitmap transform(Context context, BitmapPool pool, Bitmap toTransform,
                               int outWidth, int outHeight) {
        // Example: mWidth 200 with outWidth 400 crops to 200 wide, while mWidth 0 falls back to
        // 400.
        int width = mWidth > 0 ? mWidth : outWidth;
        int height = mHeight > 0 ? mHeight : outHeight;

        // Scales and crops the input to fill width by height, so the shader below maps source
        // pixels one to one onto the result.
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, width, height);

        if (source == null) return null;

        int result_width = source.getWidth();
        int result_height = source.getHeight();

        // Glide's BitmapPool.get hands back an erased bitmap, so pixels the shape does not cover
        // remain transparent.
        Bitmap result = pool.get(result_width, result_height, Bitmap.Config.ARGB_8888);
        // Marks the result as carrying alpha so the transparent corners are kept when it is drawn.
        result.setHasAlpha(true);

        // Copies the original's density so the rounded result shows at the same scale as the
        // source.
        setCanvasBitmapDensity(toTransform, result);

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setAntiAlias(true);

        // The shader paints the cropped image at canvas coordinates, so each shape drawn below
        // reveals exactly the part of the image under it; CLAMP only matters outside the bitmap's
        // bounds.
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP,
                BitmapShader.TileMode.CLAMP));
        drawRoundRect(canvas, paint, result_width, result_height);

        return result;
    }

    /**
     * 设置像素密度
     *
     * @param bitmap 原图
     * @param canvasBitmap 画布所用的图
     */
    public void setCanvasBitmapDensity(Bitmap bitmap, Bitmap canvasBitmap) {
        canvasBitmap.setDensity(bitmap.getDensity());
    }


    /**
     * The draw helpers receive the inner right and bottom edges, not the bitmap size. Example: a
     * 100 by 80 result with margin 5 gives the area 5,5 to 95,75.
     */
    private void drawRoundRect(Canvas canvas, Paint paint, float width, float height) {
        float right = width - margin;
        float bottom = height - margin;

        // Overlapping pieces are harmless because the same shader paints identical pixels twice.
        switch (cornerType) {
            case TOP_LEFT:
                drawTopLeftRoundRect(canvas, paint, right, bottom);
                break;
            case TOP_RIGHT:
                drawTopRightRoundRect(canvas, paint, right, bottom);
                break;
            case BOTTOM_LEFT:
                drawBottomLeftRoundRect(canvas, paint, right, bottom);
                break;
            case BOTTOM_RIGHT:
                drawBottomRightRoundRect(canvas, paint, right, bottom);
                break;
            case TOP:
                drawTopRoundRect(canvas, paint, right, bottom);
                break;
            case BOTTOM:
                drawBottomRoundRect(canvas, paint, right, bottom);
                break;
            case LEFT:
                drawLeftRoundRect(canvas, paint, right, bottom);
                break;
            case RIGHT:
                drawRightRoundRect(canvas, paint, right, bottom);
                break;
            case OTHER_TOP_LEFT:
                drawOtherTopLeftRoundRect(canvas, paint, right, bottom);
                break;
            case OTHER_TOP_RIGHT:
                drawOtherTopRightRoundRect(canvas, paint, right, bottom);
                break;
            case OTHER_BOTTOM_LEFT:
                drawOtherBottomLeftRoundRect(canvas, paint, right, bottom);
                break;
            case OTHER_BOTTOM_RIGHT:
                drawOtherBottomRightRoundRect(canvas, paint, right, bottom);
                break;
            case DIAGONAL_FROM_TOP_LEFT:
                drawDiagonalFromTopLeftRoundRect(canvas, paint, right, bottom);
                break;
            case DIAGONAL_FROM_TOP_RIGHT:
                drawDiagonalFromTopRightRoundRect(canvas, paint, right, bottom);
                break;
            // ALL, and any value not listed above, rounds all four corners with a single call.
            case ALL:
            default:
                canvas.drawRoundRect(new RectF(margin, margin, right, bottom), radius, radius,
                        paint);
                break;
        }
    }

    private void drawTopLeftRoundRect(Canvas canvas, Paint paint, float width, float height) {
        // Only the top-left arc of this 2r square is wanted. Example with radius 10 and margin 0:
        // the oval spans 0,0 to 20,20, rectF1 fills the strip x 0 to 10 below y 10, and rectF2
        // fills everything right of x 10, covering the oval's other three arcs.
        RectF oval = new RectF(margin, margin, margin + diameter, margin + diameter);
        canvas.drawRoundRect(oval, radius, radius, paint);

        RectF rectF1 = new RectF(margin, margin + radius, margin + radius, height);
        canvas.drawRect(rectF1, paint);

        RectF rectF2 = new RectF(margin + radius, margin, width, height);
        canvas.drawRect(rectF2, paint);
    }

    private void drawTopRightRoundRect(Canvas canvas, Paint paint, float width, float height) {
        // This mirrors the top-left case: the oval sits in the top-right corner, and the two
        // rectangles cover everything except its top-right arc.
        RectF oval = new RectF(width - diameter, margin, width, margin + diameter);
        canvas.drawRoundRect(oval, radius, radius, paint);

        RectF rectF1 = new RectF(margin, margin, width - radius, height);
        canvas.drawRect(rectF1, paint);

        RectF rectF2 = new RectF(width - radius, margin + radius, width, height);
        canvas.drawRect(rectF2, paint);
    }

    private void drawBottomLeftRoundRect(Canvas canvas, Paint paint, float width, float height) {
        // The oval sits in the bottom-left corner, and the rectangles fill the area above it and
        // to its right, so only its bottom-left arc stays visible.
        RectF oval = new RectF(margin, height - diameter, margin + diameter, height);
        canvas.drawRoundRect(oval, radius, radius, paint);

        RectF rectF1 = new RectF(margin, margin, margin + diameter, height - radius);
        canvas.drawRect(rectF1, paint);

        RectF rectF2 = new RectF(margin + radius, margin, width, height);
        canvas.drawRect(rectF2, paint);
    }


    private void drawBottomRightRoundRect(Canvas canvas, Paint paint, float width, float height) {
        // The oval sits in the bottom-right corner, and the rectangles fill the area to its left
        // and above it, so only its bottom-right arc stays visible.
        RectF oval = new RectF(width - diameter, height - diameter, width, height);
        canvas.drawRoundRect(oval, radius, radius, paint);

        RectF rectF1 = new RectF(margin, margin, width - radius, height);
        canvas.drawRect(rectF1, paint);

        RectF rectF2 = new RectF(width - radius, margin, width, height - radius);
        canvas.drawRect(rectF2, paint);
    }


    private void drawTopRoundRect(Canvas canvas, Paint paint, float width, float height) {
        // A full-width band 2r tall rounds both top corners, and the rectangle starting r lower
        // squares off the band's bottom arcs and fills the rest.
        RectF oval = new RectF(margin, margin, width, margin + diameter);
        canvas.drawRoundRect(oval, radius, radius, paint);

        RectF rectF = new RectF(margin, margin + radius, width, height);
        canvas.drawRect(rectF, paint);
    }

    private void drawBottomRoundRect(Canvas canvas, Paint paint, float width, float height) {
        // A full-width band at the bottom rounds both lower corners, and the rectangle above it
        // reaches down to r from the bottom.
        RectF oval = new RectF(margin, height - diameter, width, height);
        canvas.drawRoundRect(oval, radius, radius, paint);

        RectF rectF1 = new RectF(margin, margin, width, height - radius);
        canvas.drawRect(rectF1, paint);
    }

    private void drawLeftRoundRect(Canvas canvas, Paint paint, float width, float height) {
        // A full-height band 2r wide rounds both left corners, and the rectangle from x margin + r
        // covers its right-hand arcs.
        RectF oval = new RectF(margin, margin, margin + diameter, height);
        canvas.drawRoundRect(oval, radius, radius, paint);

        RectF rectF2 = new RectF(margin + radius, margin, width, height);
        canvas.drawRect(rectF2, paint);
    }


    private void drawRightRoundRect(Canvas canvas, Paint paint, float width, float height) {
        // A full-height band at the right rounds both right corners, and the rectangle covers its
        // left-hand arcs.
        RectF oval = new RectF(width - diameter, margin, width, height);
        canvas.drawRoundRect(oval, radius, radius, paint);

        RectF rectF1 = new RectF(margin, margin, width - radius, height);
        canvas.drawRect(rectF1, paint);
    }

    private void drawOtherTopLeftRoundRect(Canvas canvas, Paint paint, float width, float height) {
        // Rounds every corner except the top-left: the bottom band and the right band supply three
        // arcs, and the final rectangle squares the top-left.
        RectF oval1 = new RectF(margin, height - diameter, width, height);
        canvas.drawRoundRect(oval1, radius, radius, paint);

        RectF oval2 = new RectF(width - diameter, margin, width, height);
        canvas.drawRoundRect(oval2, radius, radius, paint);

        canvas.drawRect(new RectF(margin, margin, width - radius, height - radius), paint);
    }

    private void drawOtherTopRightRoundRect(Canvas canvas, Paint paint, float width, float height) {
        // Rounds every corner except the top-right: the left band and the bottom band supply the
        // arcs, and the rectangle fills out to the top-right corner.
        RectF oval1 = new RectF(margin, margin, margin + diameter, height);
        canvas.drawRoundRect(oval1, radius, radius, paint);

        RectF oval2 = new RectF(margin, height - diameter, width, height);
        canvas.drawRoundRect(oval2, radius, radius, paint);

        canvas.drawRect(new RectF(margin + radius, margin, width, height - radius), paint);
    }


    private void drawOtherBottomLeftRoundRect(Canvas canvas, Paint paint, float width, float height) {
        // Rounds every corner except the bottom-left: the top band and the right band supply the
        // arcs, and the rectangle runs down to the bottom-left.
        RectF oval = new RectF(margin, margin, width, margin + diameter);
        canvas.drawRoundRect(oval, radius, radius, paint);

        RectF oval1 = new RectF(width - diameter, margin, width, height);
        canvas.drawRoundRect(oval1, radius, radius, paint);

        canvas.drawRect(new RectF(margin, margin + radius, width - radius, height), paint);
    }

    private void drawOtherBottomRightRoundRect(Canvas canvas, Paint paint, float width, float height) {
        // Rounds every corner except the bottom-right: the top band and the left band supply the
        // arcs, and the rectangle fills from r + margin to the bottom-right.
        RectF oval = new RectF(margin, margin, width, margin + diameter);
        canvas.drawRoundRect(oval, radius, radius, paint);

        RectF oval1 = new RectF(margin, margin, margin + diameter, height);
        canvas.drawRoundRect(oval1, radius, radius, paint);

        canvas.drawRect(new RectF(radius + margin, radius + margin, width, height), paint);
    }

    private void drawDiagonalFromTopLeftRoundRect(Canvas canvas, Paint paint, float width, float height) {
        // Only the top-left and bottom-right arcs are kept; the two crossing rectangles square the
        // top-right and bottom-left corners and fill the middle.
        RectF oval1 = new RectF(margin, margin, margin + diameter, margin + diameter);
        canvas.drawRoundRect(oval1, radius, radius, paint);

        RectF oval2 = new RectF(width - diameter, height - diameter, width, height);
        canvas.drawRoundRect(oval2, radius, radius, paint);

        canvas.drawRect(new RectF(margin, margin + radius, width - radius, height), paint);
        canvas.drawRect(new RectF(margin + radius, margin, width, height - radius), paint);
    }


    private void drawDiagonalFromTopRightRoundRect(Canvas canvas, Paint paint, float width, float height) {
        // Only the top-right and bottom-left arcs are kept; the two crossing rectangles square the
        // other two corners.
        RectF oval1 = new RectF(width - diameter, margin, width, margin + diameter);
        canvas.drawRoundRect(oval1, radius, radius, paint);

        RectF oval2 = new RectF(margin, height - diameter, margin + diameter, height);
        canvas.drawRoundRect(oval2, radius, radius, paint);

        canvas.drawRect(new RectF(margin, margin, width - radius, height - radius), paint);
        canvas.drawRect(new RectF(margin + radius, margin + radius, width, height), paint);
    }

    @Override
    public String toString() {
        return "RoundedTransformation(radius=" + radius + ", margin=" + margin + ", diameter="
                + diameter + ", cornerType=" + cornerType.name() + ")";
    }

    @Override
    public boolean equals(Object o) {
        // Glide keys its caches on equals, hashCode and updateDiskCacheKey. Keep all three built
        // from the same fields: radius, diameter, margin, cornerType, width and height.
        if (o instanceof MRoundedCornersTransformation) {
            MRoundedCornersTransformation other = (MRoundedCornersTransformation) o;
            return other.radius == radius && other.diameter == diameter && other.margin == margin
                    && other.cornerType == cornerType && other.mWidth == mWidth
                    && other.mHeight == mHeight;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For example, radius 8 contributes 80000 and its diameter 16 contributes 16000, before
        // margin, ordinal, width and height are added.
        return 2012396749 + radius * 10000 + diameter * 1000 + margin * 100 + cornerType.ordinal() * 10
                + mWidth * 31 + mHeight;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The size suffix is added only when a fixed width or height is set. Example: mWidth 200
        // and mHeight 0 append ",200,0", while 0 and 0 append nothing.
        String size = mWidth > 0 || mHeight > 0 ? "," + mWidth + "," + mHeight : "";
        messageDigest.update((ID + radius + diameter + margin + cornerType + size).getBytes(CHARSET));
    }
}
