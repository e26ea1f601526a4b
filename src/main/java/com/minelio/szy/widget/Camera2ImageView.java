/*
 * ImageView that draws each face's 72 landmark points as yellow dots over its image.
 * setFaceListBeanList stores the faces and the size of the bitmap the points were measured on,
 * then triggers a redraw. onDraw scales every point from that bitmap's size to the canvas size.
 */
package com.minelio.szy.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.minelio.szy.bean.BaiduFaceBean;

import java.util.List;

public class Camera2ImageView extends ImageView {
    private Paint mPaint;
    private List<BaiduFaceBean.FaceListBean> faceListBeanList;
    private int compressBitmapWidth;
    private int compressBitmapHeight;

    public Camera2ImageView(Context context) {
        super(context);
        initPaint();
    }

    public Camera2ImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public Camera2ImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        mPaint = new Paint();
        mPaint.setColor(Color.YELLOW);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        // With a round cap, drawPoint draws round dots 15 px across.
        mPaint.setStrokeWidth(15);
    }

    /**
     * The width and height must be those of the bitmap the landmark coordinates refer to; onDraw
     * divides by them.
     */
    public void setFaceListBeanList(List<BaiduFaceBean.FaceListBean> faceListBeanList, int compressBitmapWidth, int compressBitmapHeight) {
        this.faceListBeanList = faceListBeanList;
        this.compressBitmapWidth = compressBitmapWidth;
        this.compressBitmapHeight = compressBitmapHeight;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A null list draws only the image.
        if (faceListBeanList != null) {
            for (int i = 0; i < faceListBeanList.size(); i++) {
                List<BaiduFaceBean.FaceListBean.Landmark72Bean> landmark72 = faceListBeanList.get(i).getLandmark72();
                for (int j = 0; j < landmark72.size(); j++) {
                    // Each coordinate is scaled by canvas size over bitmap size: x = 100 on a
                    // 400-wide bitmap drawn on an 800-wide canvas lands at 200.
                    canvas.drawPoint((float) (landmark72.get(j).getX() * canvas.getWidth()) / compressBitmapWidth,
                            (float) (landmark72.get(j).getY() * canvas.getHeight()) / compressBitmapHeight, mPaint);
                }
            }
        }

    }
}
