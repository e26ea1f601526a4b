/*
 * Nickname editor that starts from the nickname in the global user info and returns the trimmed
 * new text under "nickname" with RESULT_OK. A text watcher caps the input at a weighted length of
 * 16 through getLimitSubstring. The same watcher greys out and disables the save item whenever the
 * text matches the starting name. doSubmit runs when the title bar reports position 4, and it
 * rejects text shorter than 2 characters after trimming, or text that has not changed.
 */
package com.minelio.szy.activity.me;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.szy.R;
import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.base.GlobalConstants;
import com.minelio.szy.base.listener.MTextWatcher;
import com.minelio.szy.databinding.ActivityMyInfoNikenameBinding;
import com.minelio.szy.mvp.presenter.main.BasePresenter;

import java.nio.charset.StandardCharsets;

public class UserInfoNikenameActivity extends BaseMvpActivity<ActivityMyInfoNikenameBinding, BasePresenter> implements View.OnClickListener {

    /**
     * Baseline for both the save-button state and the unchanged check in doSubmit; it stays empty
     * unless initView sets it.
     */
    String currentname = "";

    @Override
    protected boolean hasTitleView() {
        return true;
    }

    @Override
    protected void initView() {
        mTitleView.setTitle("名字")
                .setRightTv("保存")
                .setRightTvColor(getResources().getColor(R.color.msb_red))
                .setCallback(position -> {
                    // Only callback position 4 starts a save; any other position is ignored here.
                    if (position == 4) {
                        doSubmit();
                    }
                });
        // Sets the root view's height to 48dp, converted to pixels.
        viewBinding.getRoot().getLayoutParams().height = DeviceUtil.dp2px(48.0F);
        Intent intent = getIntent();
        if (intent != null) {
            // The nickname comes from the global user info, not from the intent; the intent only
            // has to be non-null.
            currentname = GlobalConstants.userInfo.nickname;
            viewBinding.name.setText(currentname);
        }
        initOnClick();
    }

    private void initOnClick() {
        viewBinding.delete.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.delete) {
            viewBinding.name.setText("");
        }
    }

    @Override
    protected void initData() {
        viewBinding.name.addTextChangedListener(new MTextWatcher() {
            // Latest full text captured in onTextChanged; afterTextChanged reads it to decide
            // whether to truncate.
            private String temp;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s.toString();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(temp)) {
                    String substring = getLimitSubstring(temp);
                    if (!TextUtils.isEmpty(substring)) {
                        // Calling setText here fires the watcher again, but on that pass the text
                        // is already within the limit, so substring equals temp and the loop
                        // stops.
                        if (!substring.equals(temp)) {
                            ToastUtils.toast("字数已超过限制");
                            //设置显示的文本
                            viewBinding.name.setText(substring);
                            //将光标追踪到新设置的文本的最后位置
                            viewBinding.name.setSelection(substring.length());
                        }
                    }
                }
                //实时监听式改变 保存按钮的颜色
                if (s.toString().equals(currentname)) {
                    // Text equal to the starting name makes the save item gray and unclickable;
                    // any difference makes it red and clickable again.
                    mTitleView.setRightTvColor(getResources().getColor(R.color.msb_text_gray)).setClickable(false);
                } else {
                    mTitleView.setRightTvColor(getResources().getColor(R.color.msb_red)).setClickable(true);
                }
            }
        });
    }

    private void doSubmit() {
        // For example, " a " trims to "a" of length 1 and is rejected.
        if (viewBinding.name.getText().toString().trim().length() < 2) {
            ToastUtils.toast("昵称至少需要2位字符");
            return;
        }
        // This compares the trimmed text, the same value that is returned.
        if (currentname.equals(viewBinding.name.getText().toString().trim())) {
            ToastUtils.toast("没有进行修改 无法保存");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("nickname", viewBinding.name.getText().toString().trim());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Sets the slide animation for leaving this screen each time it pauses.
        overridePendingTransition(R.anim.anim_in_right, R.anim.anim_out_right);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Weights each char by its UTF-8 size: 3 bytes counts 2, anything else counts 1. At the first
     * char that pushes the total past 16, the text is cut just before that char. For example, nine
     * 3-byte chars reach 18 at the ninth, so eight are kept; seventeen ASCII letters are cut to
     * sixteen.
     */
    private String getLimitSubstring(String text) {
        int charCount = 0;
        int index;
        int length = text.length();
        // k moves forward exactly one char per pass through index, so each char is weighed once.
        for (int k = 0; k < length; k = index) {
            index = k + 1;
            // 获取字符所占用的字节数
            String substring = text.substring(k, index);
            byte[] bytes = substring.getBytes(StandardCharsets.UTF_8);
            // 检查字符是否为汉字(以UTF-8编码为例)
            if (bytes.length == 3) {
                charCount += 2; // 中文字符占用两个字的长度
            } else {
                charCount++; // 非中文字符占用一个字的长度
            }
            if (charCount > 16) {
                // 已达到最大字符数，返回截取的子串
                text = text.substring(0, k);
                break;
            }
        }
        // 如果文本长度小于等于最大字符数，直接返回原始文本
        return text;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }
}
