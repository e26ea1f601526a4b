/*
 * Shows a one-choice list of either art colleges or provinces, chosen by the "type" extra, and
 * hands the tapped entry back to the caller. initView fills the shared title and items fields
 * before it builds the adapter. The adapter reads items and cur_pos every time it draws a row, and
 * the first row starts out highlighted. A tap records the row, redraws, returns the text under
 * "result" with type as the result code, and closes the screen.
 */
package com.minelio.szy.activity.me;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.minelio.szy.R;
import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.base.MainApplication;
import com.minelio.szy.databinding.ActivityCommonListBinding;
import com.minelio.szy.mvp.presenter.main.BasePresenter;
import com.minelio.szy.utils.DataUtil;

import java.util.HashMap;
import java.util.Map;

public class ProvinceCollegeActivity extends BaseMvpActivity<ActivityCommonListBinding, BasePresenter> {

    private MyAdapter adapter;
    /**
     * 0 selects the fixed college list and 1 the province list; any other value sets neither title
     * nor items.
     */
    private int type;
    private String title;
    /**
     * Backs both the adapter's rows and the tap result, so a row index always maps straight to the
     * string that gets returned.
     */
    private String[] items;
    /**
     * Index of the highlighted row; it starts at 0, so the first entry ("不限" in the college list)
     * is marked before any tap.
     */
    private int cur_pos = 0;
    public Map<String, Boolean> followMap = new HashMap<>();

    @Override
    protected void initData() {
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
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
        // A missing extra falls back to 0, so the caller gets the college list unless it asks for
        // provinces.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            title = "毕业院校";
            items = new String[]{"不限", "中央美术学院", "中国美术学院", "清华大学美术学院", "西安美术学院", "鲁迅美术学院", "湖北美术学院", "天津美术学", "广州美术学院", "四川美术学院"};
        } else if (type == 1) {
            title = "省份";
            items = DataUtil.getProvinceItems();
        }
        // The listener reads items and adapter only when a tap happens, so it is safe to register
        // it before the adapter is set below.
        viewBinding.mListView.setOnItemClickListener((adapterView, view, i, l) -> {
            cur_pos = i;
            if (adapter != null)
                adapter.notifyDataSetChanged();
            Intent intent = new Intent();
            intent.putExtra("result", items[i]);
            // The result code carries the list type, so a province pick comes back with code 1 and
            // a college pick with code 0.
            setResult(type, intent);
            finish();
        });

        mTitleView.setTitle(title);
        adapter = new MyAdapter(getApplicationContext());
        viewBinding.mListView.setAdapter(adapter);
    }

    private void initData(boolean isRefresh, boolean isInit) {
        if (type == 0) {
            adapter = new MyAdapter(getApplicationContext());
            viewBinding.mListView.setAdapter(adapter);
        } else {
            if (!isInit)
                loading("");
        }
    }

    /**
     * Row adapter over the outer items array; each row shows one string and is marked when its
     * position equals cur_pos.
     */
    private class MyAdapter extends BaseAdapter {

        private final LayoutInflater inflater;

        public MyAdapter(Context context) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return items.length;
        }

        @Override
        public Object getItem(int position) {
            return items[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Every call inflates a fresh row instead of reusing convertView, so each row's colour
            // and tag come only from the current cur_pos.
            convertView = inflater.inflate(R.layout.item_province_college, null, false);
            ViewHold viewHold = new ViewHold();

            viewHold.iv_tag = convertView.findViewById(R.id.iv_tag);
            viewHold.tv_name = convertView.findViewById(R.id.tv_name);
            viewHold.tv_name.setText(items[position]);
            // The selected row gets red text and a visible tag icon; every other row gets gray
            // text and a hidden icon.
            if (position == cur_pos) {

                viewHold.tv_name.setTextColor(getResources().getColor(R.color.msb_red));
                viewHold.iv_tag.setVisibility(View.VISIBLE);
            } else {
                viewHold.tv_name.setTextColor(MainApplication.getInstance().getResources().getColor(R.color.msb_text_gray));
                viewHold.iv_tag.setVisibility(View.GONE);
            }
            return convertView;
        }

        class ViewHold {
            private TextView tv_name;
            private ImageView iv_tag;
        }
    }
}
