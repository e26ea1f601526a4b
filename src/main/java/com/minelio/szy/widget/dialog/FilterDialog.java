/*
 * Slides in a panel where the user picks a province and, on confirm, broadcasts the choice as a
 * FilterEvent through EventBus. The province list is loaded once per class load into a static
 * field, with an "all" entry of id 0 at index 0. onStart installs key handling and builds the
 * province grid only the first time. reset moves the grid selection back to index 0, and confirm
 * copies the selected entry's id into the event, posts it and closes. The grid adapter's position
 * is the only selection state, and it indexes straight into the static list.
 */
package com.minelio.szy.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.minelio.szy.R;
import com.minelio.szy.adapter.FilterAdapter;
import com.minelio.szy.bean.ProblemTag;
import com.minelio.szy.databinding.DialogFilterBinding;
import com.minelio.szy.event.FilterEvent;
import com.minelio.szy.utils.DataUtil;
import com.mvp.base.MvpDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class FilterDialog extends MvpDialog<DialogFilterBinding> {

    /**
     * Shared by every instance; the grid adapter is built from this same list, so a grid position
     * indexes it directly.
     */
    public static ArrayList<ProblemTag> province; // 省份数据

    private LayoutInflater inflater;


    static {
        if (province == null) {
            province = DataUtil.getProvince();
            // Prepending shifts every real province up by one, so position 0 always stands for the
            // unfiltered choice with id 0.
            province.add(0,new ProblemTag(0,"全部"));
        }
    }

    public static void showDialog(FragmentActivity fragmentActivity) {
        FilterDialog dialog = new FilterDialog();
        dialog.setGravity(Gravity.RIGHT);
        dialog.show(fragmentActivity.getSupportFragmentManager(), null);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.reset) {

            reset();

        } else if (id == R.id.confirm) {

            FilterEvent filterEvent = new FilterEvent();
            confirm(filterEvent);

        }
    }


    /**
     * Walks every child of the filter container and sets each FilterAdapter back to position 0,
     * the prepended all entry; children without a grid or with another adapter are skipped.
     */
    public void reset() {

        int childCount = viewBinding.filterContent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = viewBinding.filterContent.getChildAt(i);
            GridView gridview = (GridView) childAt.findViewById(R.id.gridview);
            if (gridview == null) continue;

            ListAdapter adapter = gridview.getAdapter();
            if (adapter instanceof FilterAdapter) {
                FilterAdapter filterAdapter = (FilterAdapter) adapter;
                filterAdapter.setCurrentpos(0);

                filterAdapter.notifyDataSetChanged();
            }
        }

    }


    /**
     * Fills the given event from the current selection; with several grids the last valid one
     * wins, since each writes the same province field.
     */
    public void confirm(FilterEvent filterEvent) {

        int childCount = viewBinding.filterContent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = viewBinding.filterContent.getChildAt(i);
            GridView gridview = childAt.findViewById(R.id.gridview);
            if (gridview == null) continue;

            ListAdapter adapter = gridview.getAdapter();
            if (adapter instanceof FilterAdapter) {
                FilterAdapter filterAdapter = (FilterAdapter) adapter;
                int currentpos = filterAdapter.getCurrentpos();
                // A negative position, or one at or past the list size (for example 35 in a
                // 35-item list), leaves the event's province untouched instead of throwing
                // IndexOutOfBoundsException.
                if (currentpos < 0|| province.size()<=currentpos) continue;

                filterEvent.province = province.get(currentpos)._id;
            }
        }

        // The event is posted before dismiss, so subscribers get it while the dialog still exists.
        EventBus.getDefault().post(filterEvent);

        dismiss();
    }

    @Override
    protected int getStyle() {
        return R.style.dialogStyleLeft;
    }

    @Override
    public void onStart() {
        super.onStart();

        getDialog().setOnKeyListener((dialog, keyCode, event) -> {

            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss();
            }
            // Returning true consumes every key event while the panel is up; only back does
            // anything, by dismissing.
            return true;
        });

        // Fetched on every start because addData below needs it and nothing else sets it.
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // onStart can run more than once for the same dialog, so this check keeps the province
        // section from being added twice.
        if (viewBinding.filterContent.findViewById(R.id.gridview) == null) {
            addData();
        }
    }

    public void addData() {

        View view = inflater.inflate(R.layout.item_dialog_sai, null);
        TextView t = view.findViewById(R.id.t);
        GridView gridView = view.findViewById(R.id.gridview);


            t.setText("省份");

            // The adapter gets the static list itself, so the positions used by reset and confirm
            // line up with province indexes.
            FilterAdapter myAdapter = new FilterAdapter(mContext, 0, province);
            myAdapter.setId("0");
            gridView.setAdapter(myAdapter);
            viewBinding.filterContent.addView(view);


    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        viewBinding.reset.setOnClickListener(this);
        viewBinding.confirm.setOnClickListener(this);
    }

}
