/*
 * Job-title editor that shares the nickname screen's layout. It is seeded from the "position"
 * extra, with null treated as empty, and it returns the trimmed text under "position" with
 * RESULT_OK. A text watcher holds the weighted length to 16 via getLimitSubstring and switches the
 * save item between red and gray by comparing the text with the starting value. doSubmit runs on
 * title position 4 and refuses text under 2 trimmed characters or text that has not changed.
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
import com.minelio.szy.base.listener.MTextWatcher;
import com.minelio.szy.databinding.ActivityMyInfoNikenameBinding;
import com.minelio.szy.mvp.presenter.main.BasePresenter;

import java.nio.charset.StandardCharsets;

public class UserInfoPositionActivity extends BaseMvpActivity<ActivityMyInfoNikenameBinding, BasePresenter> implements View.OnClickListener {

    /**
     * Starting value that both the watcher and doSubmit compare against; it holds the incoming
     * extra, or empty when none was passed.
     */
    String currentname = "";

    @Override
    protected boolean hasTitleView() {
        return true;
    }

    @Override
    protected void initView() {
        mTitleView.setTitle("职务")
                .setRightTv("保存")
                .setRightTvColor(getResources().getColor(R.color.msb_red))
                .setCallback(position -> {
                    // Only position 4 from the title callback leads to doSubmit.
                    if (position == 4) {
                        doSubmit();
                    }
                });
        // Root view height is fixed at 48dp in pixels.
        viewBinding.getRoot().getLayoutParams().height = DeviceUtil.dp2px(48.0F);
        Intent intent = getIntent();
        if (intent != null) {
            String position = intent.getStringExtra("position");
            // A missing extra becomes "", so the equals checks never see null.
            currentname = position == null ? "" : position;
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
            // Text from the latest onTextChanged, used by afterTextChanged to test the limit.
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
                        // The setText that follows calls this watcher again, and the trimmed text
                        // then passes unchanged, so it does not repeat without end.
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
                    // Matching the starting value disables saving; any change turns the item red
                    // and clickable.
                    mTitleView.setRightTvColor(getResources().getColor(R.color.msb_text_gray)).setClickable(false);
                } else {
                    mTitleView.setRightTvColor(getResources().getColor(R.color.msb_red)).setClickable(true);
                }
            }
        });
    }

    private void doSubmit() {
        // Whitespace does not count toward the minimum, so "  x " fails with length 1.
        if (viewBinding.name.getText().toString().trim().length() < 2) {
            ToastUtils.toast("职务至少需要2位字符");
            return;
        }
        // Trimmed text is compared here, matching the trimmed result that is stored.
        if (currentname.equals(viewBinding.name.getText().toString().trim())) {
            ToastUtils.toast("没有进行修改 无法保存");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("position", viewBinding.name.getText().toString().trim());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Applies the slide-out animation on every pause.
        overridePendingTransition(R.anim.anim_in_right, R.anim.anim_out_right);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Adds 2 for each char that takes 3 bytes in UTF-8 and 1 for any other char. At the first char
     * that makes the sum exceed 16, it returns the prefix before that char. For example,
     * "abcdefgh" followed by five 3-byte chars reaches 18 on the fifth, so four of them are kept.
     */
    private String getLimitSubstring(String text) {
        int charCount = 0;
        int index;
        int length = text.length();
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
