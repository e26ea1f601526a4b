package com.minelio.szy.activity.found;

import android.content.Context;
import android.content.Intent;

import com.minelio.szy.R;
import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.databinding.ViewContentFlBinding;
import com.minelio.szy.mvp.presenter.main.BasePresenter;

/**
 * Opens the art college list for one province. The search button in the title bar has no action
 * yet, and initData loads nothing.
 */
public class CollegeListActivity extends BaseMvpActivity<ViewContentFlBinding, BasePresenter> {

	private String province;

	public static void start(Context context, String province) {
		Intent intent = new Intent(context, CollegeListActivity.class);
		intent.putExtra("extra_id", province);
		// Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a non-activity context,
		// so any context that is not a BaseMvpActivity gets it.
		if (!(context instanceof BaseMvpActivity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	@Override
	protected BasePresenter getPresenter() {
		return null;
	}

	@Override
	protected boolean isBindEventBus() {
		return false;
	}

	@Override
	protected boolean hasTitleView() {
		return true;
	}

	@Override
	protected void initView() {
		mTitleView.setTitle("美术院校");
		province = getIntent().getStringExtra("extra_id");

		mTitleView.setRightIv0(R.mipmap.ic_search_black)
				.setCallback(position -> {

				});
	}

	@Override
	protected void initData() {

	}
}
