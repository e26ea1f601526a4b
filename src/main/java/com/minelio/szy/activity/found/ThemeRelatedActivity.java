/*
 * Shows the hot topic list, either for browsing or, when the isChoice extra is set, for picking
 * one topic to return to the caller. initView reads the isPush and isChoice extras, then sets up
 * the title bar and the adapter. initData asks ThemeRelatedPresenter for the topics, and
 * relatedThemeSuccess passes the result to showData. When the screen was opened from a push and no
 * MainActivity exists, both the close icon and the back key start SplashActivity with isPush
 * before finishing.
 */
package com.minelio.szy.activity.found;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.szy.R;
import com.minelio.szy.activity.MainActivity;
import com.minelio.szy.activity.SplashActivity;
import com.minelio.szy.adapter.ThemeRelatedAdapter;
import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.bean.RelatedThemesResult;
import com.minelio.szy.bean.ThemeBean;
import com.minelio.szy.databinding.ActivityThemeRelatedBinding;
import com.minelio.szy.mvp.presenter.ThemeRelatedPresenter;
import com.minelio.szy.mvp.view.ThemeRelatedView;

import java.util.ArrayList;

public class ThemeRelatedActivity extends BaseMvpActivity<ActivityThemeRelatedBinding, ThemeRelatedPresenter> implements ThemeRelatedView {
    private ThemeRelatedAdapter adapter;
    /**
     * This comes from the "isPush" extra and is false when the extra is absent.
     */
    private boolean isPush;
	private boolean isChoice = false; //是否是选择主题

    public static void start(Context context) {
        Intent intent = new Intent(context, ThemeRelatedActivity.class);
        if (!(context instanceof BaseMvpActivity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected boolean hasTitleView() {
		return true;
	}

	@Override
	protected boolean isBindEventBus() {
		return false;
	}


    @Override
    protected void initView() {
		Intent intent = getIntent();
		if(intent!=null){
			isPush = intent.getBooleanExtra("isPush", false);
			if(intent.getExtras() != null){
				// This is read from the extras bundle and stays false when there are no extras.
				isChoice = intent.getExtras().getBoolean("isChoice");
			}
		}
		mTitleView.setTitle("热门话题讨论").setTitleStyle(true);
		mTitleView.setLeftIv(R.mipmap.ic_plush_close).setCallback(position -> {
			// Only the left close icon, at position 0, is handled.
			if (position == 0) {
				if(isPush && MainActivity.getMainActivity()==null){
					Intent intent1 = new Intent(mContext, SplashActivity.class);
					intent1.putExtra("isPush", true);
					startActivity(intent1);
				}
				finish();
			}
		});
		initDisplay();
    }

    private void initDisplay() {
		// The empty view shows whenever the adapter holds no items.
		viewBinding.themeRelatedLv.setEmptyView(viewBinding.nodata.nodata);
		adapter = new ThemeRelatedAdapter(this, 0, isChoice, new ArrayList<>());
		viewBinding.themeRelatedLv.setAdapter(adapter);
		// A picked topic goes back to the caller as the serializable "theme" extra with RESULT_OK,
		// and the screen closes. A null topic shows a toast and the screen stays open.
		adapter.setChoiceTopicCallback(topicBean -> {
			if(topicBean == null) {
				ToastUtils.toast("选择的话题无效，请重试");
				return;
			}
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putSerializable("theme", topicBean);
			intent.putExtras(bundle);
			setResult(RESULT_OK, intent);
			finish();
		});
    }

    @Override
    protected void initData() {
		mPresenter.relatedThemesPage();

    }

    @Override
    protected ThemeRelatedPresenter getPresenter() {
        return new ThemeRelatedPresenter(this);
    }

    private void showData(RelatedThemesResult result) {
		// The list is cleared first, so a null result leaves it empty.
		adapter.clear();
		if(result == null) {
			return;
		}
		// Hot topics are placed before the other topics, and either group may be missing or empty.
		ArrayList<ThemeBean> datas = new ArrayList<>();
		if(result.paintlist != null && result.paintlist.hotthemes != null && result.paintlist.hotthemes.size() > 0){
			datas.addAll(result.paintlist.hotthemes);
		}
		if(result.paintlist != null && result.paintlist.otherthemes != null && result.paintlist.otherthemes.size() > 0){
			datas.addAll(result.paintlist.otherthemes);
		}
		// nodataL is toggled here as well as the list's own empty view.
		if (datas.isEmpty()) {
			viewBinding.nodataL.setVisibility(View.VISIBLE);
		} else {
			viewBinding.nodataL.setVisibility(View.GONE);
			adapter.addAll(datas);
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onBackPressed() {
		// This follows the same rule as the close icon: a push launch with no MainActivity goes
		// through SplashActivity.
		if (isPush && MainActivity.getMainActivity() == null) {
			Intent intent = new Intent(this, SplashActivity.class);
			intent.putExtra("isPush", true);
			startActivity(intent);
		}
		super.onBackPressed();
	}

	@Override
	public void relatedThemeSuccess(RelatedThemesResult relatedThemesResult) {
		dismissLoading();
		showData(relatedThemesResult);
	}
}
