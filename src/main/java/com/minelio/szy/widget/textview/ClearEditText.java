/*
 * EditText that shows a clear icon at its right edge while it is focused and non-empty, and
 * empties the text when that icon is tapped. The icon comes from the right drawable set in XML, or
 * from a default image. It is shown or hidden by swapping the right compound drawable. Focus
 * changes and text changes both call setClearIconVisible, and the text watcher acts only while the
 * field is focused. onTouchEvent tests the tap only while a right drawable is present, so clearing
 * works only while the icon shows.
 */
package com.minelio.szy.widget.textview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;

import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.szy.R;
import com.minelio.szy.base.listener.MTextWatcher;

/**
 * 可删除的输入框
 */
public class ClearEditText extends EditText implements
        View.OnFocusChangeListener {

    /**
     * 删除按钮的引用
     */
    private Drawable mClearDrawable;
    /**
     * 控件是否有焦点
     */
    private boolean hasFoucs;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        //这里构造方法也很重要，不加这个很多属性不能再XML里面定义
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        //获取EditText的DrawableRight,假如没有设置我们就使用默认的图片
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = getResources().getDrawable(
                    R.mipmap.ic_cancel_circle_gray);
        }
        // The bounds shift the icon 4dp to the left: the left edge sits at -4dp and the right edge
        // at intrinsic width minus 4dp, with height unchanged.
        mClearDrawable.setBounds(0 - DeviceUtil.dp2px(4.0F), 0,
                mClearDrawable.getIntrinsicWidth() - DeviceUtil.dp2px(4.0F), mClearDrawable.getIntrinsicHeight());
        //默认设置隐藏图标
        setClearIconVisible(false);
        //设置焦点改变的监听
        setOnFocusChangeListener(this);
        //设置输入框里面内容发生改变的监听
        addTextChangedListener(new MTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // hasFoucs is updated by onFocusChange, so text set while the field is unfocused
                // leaves the icon hidden.
                if(hasFoucs) {
                    setClearIconVisible(s.length() > 0);
                }
            }
        });
    }

    /**
     * 因为我们不能直接给EditText设置点击事件，
     * 所以我们用记住我们按下的位置来模拟点击事件 当我们按下的位置在 EditText的宽和高之内 并且x在整个控件的宽-控件的结束位置之间
     * 时看作点击了清除按钮 我们设置EditText的内容为 空
     */

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
           if(getCompoundDrawables()[2] != null){
               // The hit zone runs from where the total right padding begins to where the plain
               // right padding begins. Example: width 300, total right padding 60 and right
               // padding 10 clear on x between 240 and 290.
               boolean isInnerWidth = (event.getX() > (getWidth() - getTotalPaddingRight()) && (event.getX() < ((getWidth() - getPaddingRight()))));
               if(isInnerWidth){
                   this.setText("");
               }
           }
        }
        // The event still reaches the superclass after clearing, so the normal cursor and click
        // handling also runs.
        return super.onTouchEvent(event);
    }

    /**
     * 当ClearEditText焦点发生变化的时候，判断里面字符串长度设置清除图标的显示与隐藏
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFoucs = hasFocus;
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    /**
     * 设置清除图标的显示与隐藏，调用setCompoundDrawables为EditText绘制上去
     */
    protected void setClearIconVisible(boolean visible) {
        Drawable right = visible ? mClearDrawable : null;
        // The other three compound drawables are passed back unchanged, so only the right slot
        // changes.
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1],
                right, getCompoundDrawables()[3]);
    }

    /**
     * 设置晃动动画
     */
    public void setShakeAnimation() {
        this.setAnimation(shakeAnimation(5));
    }

    /**
     * 晃动动画
     * @param counts 1秒钟晃动多少下
     */
    public static Animation shakeAnimation(int counts) {
        // Moves 0 to 10 px horizontally, and CycleInterpolator(counts) repeats that swing counts
        // times across the 1000 ms, so 5 gives five shakes per second.
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

}
