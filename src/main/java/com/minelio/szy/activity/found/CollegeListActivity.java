/*
 * Fetches the colleges for one province and opens a tapped college's page in WebViewActivity.
 * start passes the province string as the "extra_id" extra. initView reads that extra back, puts a
 * ListView into the content frame and binds an empty AcademyRightAdapter to it. initData turns the
 * province into a request parameter, and on success it fills that same adapter, so initView has to
 * create the adapter before a response arrives.
 */
package com.minelio.szy.activity.found;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import com.minelio.szy.R;
import com.minelio.szy.activity.WebViewActivity;
import com.minelio.szy.adapter.lv.AcademyRightAdapter;
import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.bean.CollegeResult;
import com.minelio.szy.bean.ProblemTag;
import com.minelio.szy.databinding.ViewContentFlBinding;
import com.minelio.szy.mvp.presenter.main.BasePresenter;
import com.minelio.szy.mvp.service.H5Service;
import com.minelio.szy.utils.DataUtil;
import com.mvp.exception.ApiException;
import com.mvp.observer.HttpRxObservable;
import com.mvp.observer.HttpRxObserver;
import com.mvp.utils.RetrofitUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Opens the art college list for one province (its name or code): a tap opens the college's page,
 * and studios carry a subscribe button. The search button in the title bar has no action yet.
 */
public class CollegeListActivity extends BaseMvpActivity<ViewContentFlBinding, BasePresenter> {

	private String province;
	private AcademyRightAdapter adapter;

	public static void start(Context context, String province) {
		Intent intent = new Intent(context, CollegeListActivity.class);
		intent.putExtra("extra_id", province);
		// A context that is not one of this app's activities, such as an application context, has
		// no task of its own, so FLAG_ACTIVITY_NEW_TASK is added before starting.
		if (!(context instanceof BaseMvpActivity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	@Override
	protected BasePresenter getPresenter() {
		// There is no presenter, and initData issues the request directly.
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
		ListView listView = new ListView(this);
		viewBinding.contentFl.addView(listView);
		// The adapter starts empty, and the list only fills when the request succeeds.
		listView.setAdapter(adapter = new AcademyRightAdapter(this, 0, new ArrayList<>()));
		listView.setOnItemClickListener((parent, view, position, id) -> {
			CollegeResult.CollegeBean college = adapter.getItem(position);
			WebViewActivity.start(mContext, H5Service.college(college.id), college.title);
		});
	}

	@Override
	protected void initData() {
		ProblemTag tag = DataUtil.getProvince(province);
		Map<String, String> params = new HashMap<>();
		// "site" gets the province tag's id when DataUtil recognises the province. Otherwise it
		// gets the raw extra, or an empty string when no extra was passed.
		params.put("site", tag != null ? String.valueOf(tag._id) : province == null ? "" : province);
		HttpRxObservable.getObservable(RetrofitUtils.createH5(H5Service.class).getColleagesHasParams(params), this)
				.subscribe(new HttpRxObserver<CollegeResult>() {
					@Override
					protected void onError(ApiException e) {
						CollegeListActivity.this.onError(e);
					}

					@Override
					protected void onSuccess(CollegeResult result) {
						// Clearing first makes a repeated load replace the list rather than append
						// to it. A null list leaves the list empty.
						adapter.clear();
						if (result.list != null) adapter.addAll(result.list);
					}
				});
	}
}
