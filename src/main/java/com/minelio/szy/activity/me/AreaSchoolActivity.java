/*
 * Lists the provinces from DataUtil as single choice, checks the one passed in "province", and
 * finishes with that choice as soon as one is tapped.
 */
package com.minelio.szy.activity.me;

import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.databinding.ActivityCommonListBinding;
import com.minelio.szy.mvp.presenter.main.BasePresenter;
import com.minelio.szy.utils.DataUtil;

import java.util.Arrays;

/**
 * Picks the province of the local circle. The current one ("province") is checked; the choice is
 * returned as "name" with RESULT_OK.
 */
public class AreaSchoolActivity extends BaseMvpActivity<ActivityCommonListBinding, BasePresenter> {

    @Override
    protected boolean hasTitleView() {
        return true;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter: the list is local and nothing is requested.
        return null;
    }

    @Override
    protected void initView() {
        mTitleView.setTitle("选择省份");
        String[] items = DataUtil.getProvinceItems();
        ListView listView = viewBinding.mListView;
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_single_choice, items));
        // indexOf gives -1 when the passed province is missing or not in the list, and then no row
        // is checked.
        int current = Arrays.asList(items).indexOf(getIntent().getStringExtra("province"));
        if (current >= 0) listView.setItemChecked(current, true);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent();
            intent.putExtra("name", items[position]);
            // Leaving with back never reaches setResult, so the caller gets RESULT_CANCELED and no
            // "name".
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    protected void initData() {
    }
}
