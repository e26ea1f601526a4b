/*
 * Lets the user edit a profile summary of at most 100 characters, starting from the text passed in
 * the "desc" extra. initView wires the title bar's save action, caps the field's length and
 * attaches a watcher before filling the field, so the counter and the save colour are correct from
 * the start. The watcher keeps both in step with every edit by comparing the text with
 * currentSummary. doSubmit compares the trimmed text with that same starting value and either
 * refuses with a toast or hands the text back and finishes.
 */
package com.minelio.szy.activity.me;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;

import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.szy.R;
import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.base.listener.MTextWatcher;
import com.minelio.szy.databinding.ActivityMyInfoSummaryBinding;
import com.minelio.szy.mvp.presenter.main.BasePresenter;

/**
 * Edits the summary (desc), with its character count. Returns the trimmed text under "desc" with
 * RESULT_OK when saved.
 */
public class UserInfoSummaryActivity extends BaseMvpActivity<ActivityMyInfoSummaryBinding, BasePresenter> {

    private static final int MAX_LENGTH = 100;

    /**
     * The text the screen opened with, never null after initView. The colour watcher and doSubmit
     * both compare against it.
     */
    String currentSummary = "";

    @Override
    protected boolean hasTitleView() {
        return true;
    }

    @Override
    protected void initView() {
        mTitleView.setTitle("个人简介")
                .setRightTv("保存")
                .setRightTvColor(getResources().getColor(R.color.msb_text_gray))
                .setCallback(position -> {
                    // Only callback position 4 triggers a save; any other position from the title
                    // bar is ignored here.
                    if (position == 4) {
                        doSubmit();
                    }
                });
        viewBinding.mySummary.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        // Added before setText at the end of initView, so filling the field also runs it, e.g. a
        // 12-character summary shows "12/100" in gray.
        viewBinding.mySummary.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                viewBinding.summaryCount.setText(s.length() + "/" + MAX_LENGTH);
                // Uses the raw text, not the trimmed text that doSubmit compares, so the colour
                // and the save check are computed from slightly different strings.
                mTitleView.setRightTvColor(getResources().getColor(
                        s.toString().equals(currentSummary) ? R.color.msb_text_gray : R.color.msb_red));
            }
        });
        String desc = getIntent().getStringExtra("desc");
        currentSummary = desc == null ? "" : desc;
        viewBinding.mySummary.setText(currentSummary);
        // Puts the cursor after the existing text so typing appends.
        viewBinding.mySummary.setSelection(viewBinding.mySummary.length());
    }

    @Override
    protected void initData() {
    }

    private void doSubmit() {
        // Trimming first means a change of only leading or trailing spaces counts as no change and
        // is refused.
        if (currentSummary.equals(viewBinding.mySummary.getText().toString().trim())) {
            ToastUtils.toast("没有进行修改 无法保存");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("desc", viewBinding.mySummary.getText().toString().trim());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Applies the exit slide whenever the screen pauses, not only when it finishes.
        overridePendingTransition(R.anim.anim_in_right, R.anim.anim_out_right);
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
