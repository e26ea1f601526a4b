/*
 * Gender picker that ticks the boy or girl row to match the global user info and returns the
 * selected code under "sex" with RESULT_OK when the title bar reports position 4. Tapping a row
 * shows its tick, hides the other one, and sets currentSex to 1 or 2. Saving returns whatever code
 * is held at that moment, with no check for a change.
 */
package com.minelio.szy.activity.me;

import android.content.Intent;
import android.view.View;

import com.minelio.szy.R;
import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.base.GlobalConstants;
import com.minelio.szy.databinding.ActivityMyInfoSexBinding;
import com.minelio.szy.mvp.presenter.main.BasePresenter;

public class UserInfoSexActivity extends BaseMvpActivity<ActivityMyInfoSexBinding, BasePresenter> {

    /**
     * Selected gender code: 1 for the boy row and 2 for the girl row; it is overwritten from the
     * user info in initData whenever an intent is present.
     */
    private int currentSex = 1;

    @Override
    protected boolean hasTitleView() {
        return true;
    }

    @Override
    protected void initView() {
        int targetColor = getResources().getColor(R.color.msb_red);
        mTitleView.setTitle("性别")
                .setRightTv("保存")
                .setRightTvColor(targetColor)
                .setCallback(position -> {
                    // Position 4 returns currentSex right away, so the starting value comes back
                    // unchanged if no row was tapped.
                    if (position == 4) {
                        Intent intent = new Intent();
                        intent.putExtra("sex", currentSex);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
    }

    @Override
    protected void initData() {
        // The row listeners are attached before the stored value is restored, and each tap
        // overrides the restored choice.
        viewBinding.boyLayout.setOnClickListener(v -> {
            viewBinding.boyImage.setVisibility(View.VISIBLE);
            viewBinding.girlImage.setVisibility(View.GONE);
            currentSex = 1;
        });
        viewBinding.girlLayout.setOnClickListener(v -> {
            viewBinding.girlImage.setVisibility(View.VISIBLE);
            viewBinding.boyImage.setVisibility(View.GONE);
            currentSex = 2;
        });
        Intent intent = getIntent();
        if (intent != null) {
            // A user with no gender (0) sees neither row ticked; the value is returned unchanged
            // unless a row is tapped.
            currentSex = GlobalConstants.userInfo.gender;
            if (currentSex == 1) {
                viewBinding.boyImage.setVisibility(View.VISIBLE);
                viewBinding.girlImage.setVisibility(View.GONE);
            } else if (currentSex == 2) {
                viewBinding.girlImage.setVisibility(View.VISIBLE);
                viewBinding.boyImage.setVisibility(View.GONE);
            }
        }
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
