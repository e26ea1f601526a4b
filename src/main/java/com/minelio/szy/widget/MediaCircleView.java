/*
 * Draws a round record button as a stack of layers on each redraw. A background disc in preColor
 * is drawn first, then a clockwise wedge in progressColor whose sweep is progress times 360
 * divided by SPRuntimeUtil.getRecordMaxTime(), then translucent white dots at each stored pause
 * mark, then an inner disc in circleColor that leaves only a ring of progressWidth visible, and
 * finally the current icon bitmap. setProgress and pausePoint change the state and call
 * invalidate; the other setters only store values. onMeasure keeps width and height, which the
 * drawing code uses in place of getWidth/getHeight.
 */
package com.minelio.szy.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.minelio.baselibs.utils.SPRuntimeUtil;
import com.minelio.szy.R;

import java.util.LinkedList;

public class MediaCircleView extends View {
    /**
     * Colour of the inner disc painted over the wedge's centre; the two-argument constructor fixes
     * it and setCircleBackgroud replaces it.
     */
    private int circleColor;
    private int progressColor;
    private int preColor;//预览圈颜色

    /**
     * Field initializers run after View's constructor, so dp2px can already reach getResources();
     * this pixel value is the ring thickness and the dot stroke width.
     */
    private int progressWidth = dp2px(2);
    /**
     * Recomputed on every draw from the measured size, so it is never stale after a resize.
     */
    private int radius;
    /**
     * Held in the same units as the record max time; sweep = progress * (360 / maxTime).
     */
    private int progress = 0;
    private final RectF rectf = new RectF();
    private final Paint paint = new Paint();
    /**
     * Pause positions in progress units, kept in insertion order; duplicates are allowed and draw
     * on the same spot.
     */
    private final LinkedList<Integer> progressList = new LinkedList<>();
    private int width, height;

    public MediaCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The two colours are read by position 0 and 1 of the CircleProgressBar styleable array,
        // with the given hex values as fallbacks.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);
        // downloadBitmap is still null at this point, so this loads the default start icon.
        downloadBitmap = getDownloadBitmap();
        circleColor = Color.parseColor("#FF3C3C3C");
        preColor = ta.getColor(0, Color.parseColor("#4D3D3F"));
        progressColor = ta.getColor(1, Color.parseColor("#F45189"));
        ta.recycle();
    }

    public void setOnProgressListener(onProgressListener onProgressListener) {
        this.onProgressListener = onProgressListener;
    }

    private onProgressListener onProgressListener;

    /**
     * Only the two-argument constructor sets the colours and loads the default icon.
     */
    public MediaCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int wSize = MeasureSpec.getSize(widthMeasureSpec);
        int hMode = MeasureSpec.getMode(heightMeasureSpec);
        int hSize = MeasureSpec.getSize(heightMeasureSpec);
        // Without an exact size the view reuses its previous size, which already includes padding.
        // On the first pass width and height are 0, so only the padding counts.
        if (wMode != MeasureSpec.EXACTLY) wSize = Math.max(width, getPaddingLeft() + getPaddingRight());
        if (hMode != MeasureSpec.EXACTLY) hSize = Math.max(height, getPaddingTop() + getPaddingBottom());
        width = wSize;
        height = hSize;
        setMeasuredDimension(wSize, hSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawProgress(canvas);
        super.onDraw(canvas);
    }

    /**
     * Used as 2 * scale - 1 of the circle's diameter for the icon box; see the rect maths near the
     * end of drawProgress.
     */
    float scale = 0.9f;
    /**
     * Fraction of the smaller side used as the circle's diameter; 1 fills the side exactly.
     */
    private float paddingscale = 1f;

    private Bitmap setBitmapSize(Bitmap b, int width, int height) {
        Matrix m = new Matrix();
        int w = b.getWidth();
        int h = b.getHeight();
        m.postScale(width / (float) w, height / (float) h);
        return Bitmap.createBitmap(b, 0, 0, w, h, m, true);
    }

    private Bitmap downloadBitmap;

    /**
     * Returns the cached bitmap if there is one, otherwise rasterizes the default start icon
     * without caching it.
     */
    private Bitmap getDownloadBitmap() {
        if (downloadBitmap != null) {
            return downloadBitmap;
        }
        return getBitmap(R.mipmap.ic_record_start);
    }

    /**
     * Takes a drawable resource id; no redraw is requested, so the new icon appears on the next
     * invalidate.
     */
    public void setDownloadBitmap(int bitmap) {
        this.downloadBitmap = getBitmap(bitmap);
    }

    private Bitmap getBitmap(int bitmap) {
        Bitmap b;
        // Above API 21 the drawable is rendered into an ARGB_8888 bitmap at its intrinsic size,
        // which also handles non-bitmap drawables; older versions decode the resource directly.
        if (Build.VERSION.SDK_INT > 21) {
            Drawable drawable = getResources().getDrawable(bitmap);
            b = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(b);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        } else {
            b = BitmapFactory.decodeResource(getResources(), bitmap);
        }
        return b;
    }

    private void drawProgress(Canvas canvas) {
        // Degrees per progress unit: with a max time of 60, each unit is 6 degrees and progress 15
        // sweeps 90 degrees.
        float progressVelue = (float) 360 / (float) SPRuntimeUtil.getRecordMaxTime();
        // Example: a 200x150 view with paddingscale 1 gives radius 75.
        radius = (int) ((height > width ? width : height) * paddingscale / 2f);
        paint.setAntiAlias(true);
        paint.setColor(preColor);
        canvas.drawCircle(width / 2, height / 2, radius, paint);
        // Square of side 2r centred in the view; for 200x150 and r 75 it is left 25, top 0, right
        // 175, bottom 150.
        rectf.set((width - radius * 2) / 2f, (height - radius * 2) / 2f, (width - radius * 2) / 2f + radius * 2, (height - radius * 2) / 2f + radius * 2);
        paint.setColor(progressColor);
        // useCenter true draws a filled pie slice from startAngle, not a thin arc.
        canvas.drawArc(rectf, startAngle, progress * progressVelue, true, paint);
        if (progressList != null && !progressList.isEmpty()) {
            Paint dian = new Paint();
            dian.setColor(Color.parseColor("#FFFFFF"));
            dian.setStrokeWidth(progressWidth);
            dian.setAntiAlias(true);
            //透明度
            dian.setAlpha(160);
            dian.setStyle(Paint.Style.STROKE);
            dian.setStrokeCap(Paint.Cap.ROUND);
            // 画刻度
            canvas.save();
            canvas.translate(rectf.left, rectf.top);
            for (Integer numString : progressList) {
                // Marks are measured clockwise from 12 o'clock whatever startAngle is, inside the
                // 2r by 2r box of rectf. Each point is nudged half a
                // stroke inward so its round cap stays inside the edge. Angles of 0 or less, or
                // 360 or more, draw nothing.
                float maxProgress = numString * progressVelue;
                /**
                 * 画笔位置
                 ___________
                 \2|__|_1__/
                 \_3____4__/
                 */
                if (maxProgress > 0 && maxProgress < 90) {
                    // Example with r 50 and 30 degrees: x = 50 + 50·sin30 = 75, y = 50 − 50·cos30
                    // ≈ 6.7, then shifted left and down by half the stroke.
                    double angle = Math.PI * 2 * maxProgress / 360f;
                    float x = (float) (radius + radius * Math.sin(angle));
                    float y = (float) (radius - radius * Math.cos(angle));
                    // progressWidth / 2 is integer division, so a 5 px stroke shifts by 2 px.
                    canvas.drawPoint(x - progressWidth / 2, y + progressWidth / 2, dian);
                } else if (maxProgress == 90) {
                    //y不会动
                    canvas.drawPoint(2 * radius - progressWidth / 2, radius, dian);
                } else if (maxProgress > 90 && maxProgress < 180) {
                    // Each quadrant subtracts its base angle and swaps sin and cos, so every
                    // branch ends on the same clockwise-from-top point.
                    double angle = Math.PI * 2 * (maxProgress - 90f) / 360f;
                    float x = (float) (radius + radius * Math.cos(angle));
                    float y = (float) (radius + radius * Math.sin(angle));
                    canvas.drawPoint(x - progressWidth / 2, y - progressWidth / 2, dian);
                } else if (maxProgress == 180) {
                    canvas.drawPoint(radius, 2 * radius - progressWidth / 2, dian);
                } else if (maxProgress > 180 && maxProgress < 270) {
                    double angle = Math.PI * 2 * (maxProgress - 180f) / 360f;
                    float x = (float) (radius - radius * Math.sin(angle));
                    float y = (float) (radius + radius * Math.cos(angle));
                    canvas.drawPoint(x + progressWidth / 2, y - progressWidth / 2, dian);
                } else if (maxProgress == 270) {
                    canvas.drawPoint(progressWidth / 2, radius, dian);
                } else if (maxProgress > 270 && maxProgress < 360) {
                    double angle = Math.PI * 2 * (maxProgress - 270f) / 360f;
                    float x = (float) (radius - radius * Math.cos(angle));
                    float y = (float) (radius - radius * Math.sin(angle));
                    canvas.drawPoint(x + progressWidth / 2, y + progressWidth / 2, dian);
                }
            }
            canvas.restore();
        }
        paint.setColor(circleColor);
        // Painted after the marks so only a band progressWidth thick at the edge stays visible;
        // the wedge and dots show only in that ring.
        canvas.drawCircle(width / 2, height / 2, radius - progressWidth, paint);
        if (downloadBitmap != null) {
            //计算矩形区域宽高
            int width = (int) (rectf.width() * scale);
            int heigth = (int) (rectf.height() * scale);
            // Example with a 100 px box and scale 0.9: the new box runs from left+10 to left+90, a
            // centred 80 px square.
            rectf.set(rectf.right - width, rectf.bottom - heigth, rectf.left + width, rectf.top + heigth);
            // A null source rect scales the whole bitmap into the box.
            canvas.drawBitmap(downloadBitmap, null, rectf, null);
        }
    }

    public int dp2px(int dp) {
        final float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to nearest: 2 dp at density 2.75 gives 5.5 + 0.5, so 6
        // px.
        return (int) (dp * scale + 0.5);
    }


    public void setProgress(int progress) {
        // Values above 300 are dropped with no redraw and no listener call; the listener gets
        // every accepted value.
        if (progress > 300) return;
        this.progress = progress;
        invalidate();
        if (null != this.onProgressListener) {
            this.onProgressListener.onProgress(progress);
        }
    }


    /**
     * 设置暂停点
     * 当前时间
     *
     * @param progress
     */
    public void pausePoint(int progress) {
        // The view redraws at once so the new dot shows immediately.
        progressList.add(progress);
        invalidate();
    }

    /**
     * 清除所有progressList
     */
    public void cleanMarkPoint() {
        // No invalidate here, so the dots stay on screen until the next redraw, such as from
        // setProgress.
        if (null != progressList) {
            progressList.clear();
        }
    }

    /**
     * 清除删除最后一个progressList
     */
    public void cleanMarkPointByStep() {
        if (null != progressList) {

            if (!progressList.isEmpty())
                progressList.remove(progressList.getLast());
        }
    }

    public MediaCircleView setProgressWidth(int progressWidth) {
        // The argument is in dp and is converted here; there is no redraw.
        this.progressWidth = dp2px(progressWidth);
        return this;
    }

    /**
     * Canvas angles run clockwise from 3 o'clock, so 270 starts the wedge at 12 o'clock.
     */
    private int startAngle = 270;

    public MediaCircleView setCircleBackgroud(int circleColor) {
        this.circleColor = circleColor;
        return this;
    }

    public MediaCircleView setPaddingscale(float paddingscale) {
        this.paddingscale = paddingscale;
        return this;
    }

    /**
     * Moves only the wedge's start; the pause dots stay measured from 12 o'clock.
     */
    public MediaCircleView setStartAngle(int startAngle) {
        this.startAngle = startAngle;
        return this;
    }

    public interface onProgressListener {
        void onProgress(int progress);
    }


}
