package com.minelio.szy.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.szy.R;
import com.minelio.szy.base.callback.CommonCallback;
import com.minelio.szy.databinding.ViewTitleBinding;

/**
 * The title bar: back icon on the left, title in the middle, two icons and a text on the right.
 * A click reports its position to the callback: 0 left icon, 1 left text, 2 right icon 0, 3 right
 * icon 1, 4 right text. After the left icon's callback the activity is closed unless the callback
 * closed it already. Setters return this for chaining.
 */
public class TitleView extends RelativeLayout implements View.OnClickListener {
    private final ViewTitleBinding viewBinding;
    private CommonCallback mCallback;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewBinding = ViewTitleBinding.inflate(LayoutInflater.from(context), this);
        // CourseDetailActivity fades the background, so there must be one.
        if (getBackground() == null) {
            setBackgroundResource(R.color.msb_white);
        }
        viewBinding.titleLeftIv.setImageResource(R.mipmap.ic_arrow_left_black);
        viewBinding.titleLeftTv.setVisibility(GONE);
        viewBinding.titleMessageTv.setVisibility(GONE);
        viewBinding.titleMessagePointView.setVisibility(GONE);
        viewBinding.titleRightIv0.setVisibility(GONE);
        viewBinding.titleRightIv1.setVisibility(GONE);
        viewBinding.titleRightTv.setVisibility(GONE);
        viewBinding.titleCenterTv.setSingleLine();
        viewBinding.titleCenterTv.setEllipsize(TextUtils.TruncateAt.END);
        viewBinding.titleLeftIv.setOnClickListener(this);
        viewBinding.titleLeftTv.setOnClickListener(this);
        viewBinding.titleRightIv0.setOnClickListener(this);
        viewBinding.titleRightIv1.setOnClickListener(this);
        viewBinding.titleRightTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int position = v == viewBinding.titleLeftIv ? 0 : v == viewBinding.titleLeftTv ? 1
                : v == viewBinding.titleRightIv0 ? 2 : v == viewBinding.titleRightIv1 ? 3 : 4;
        if (mCallback != null) {
            mCallback.callback(position);
        }
        if (position == 0 && getContext() instanceof Activity && !((Activity) getContext()).isFinishing()) {
            ((Activity) getContext()).finish();
        }
    }

    public TitleView setCallback(CommonCallback callback) {
        mCallback = callback;
        return this;
    }

    public TitleView setTitle(String title) {
        viewBinding.titleCenterTv.setText(title);
        return this;
    }

    public TitleView setTitleStyle(boolean bold) {
        viewBinding.titleCenterTv.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
        return this;
    }

    public TitleView setTitleSize(int sp) {
        viewBinding.titleCenterTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    /**
     * Pads the title on both sides so a long title stays clear of the icons at either end.
     */
    public TitleView setSetCenterTvPadding(boolean padding) {
        int p = padding ? DeviceUtil.dp2px(88) : 0;
        viewBinding.titleCenterTv.setPadding(p, 0, p, 0);
        return this;
    }

    /**
     * A resource of 0 hides the icon.
     */
    public TitleView setLeftIv(int resId) {
        showIcon(viewBinding.titleLeftIv, resId);
        return this;
    }

    public TitleView setRightIv0(int resId) {
        showIcon(viewBinding.titleRightIv0, resId);
        return this;
    }

    public TitleView setRightIv1(int resId) {
        showIcon(viewBinding.titleRightIv1, resId);
        return this;
    }

    public ImageView getRightIv0() {
        return viewBinding.titleRightIv0;
    }

    public ImageView getRightIv1() {
        return viewBinding.titleRightIv1;
    }

    /**
     * An empty text hides the right text.
     */
    public TitleView setRightTv(String text) {
        viewBinding.titleRightTv.setText(text);
        viewBinding.titleRightTv.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        return this;
    }

    public TitleView setRightSize(int sp) {
        viewBinding.titleRightTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    public TitleView setRightTvColor(int color) {
        viewBinding.titleRightTv.setTextColor(color);
        return this;
    }

    private void showIcon(ImageView iv, int resId) {
        if (resId == 0) {
            iv.setVisibility(GONE);
        } else {
            iv.setImageResource(resId);
            iv.setVisibility(VISIBLE);
        }
    }
}
