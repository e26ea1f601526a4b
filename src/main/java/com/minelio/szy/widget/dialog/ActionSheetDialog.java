/*
 * Shows a bottom-anchored list of tappable text rows with a cancel button and an optional title.
 * Callers queue rows with addSheetItem before calling showDialog, and initView then turns each
 * queued item into a TextView inside the content layout. Tapping a row reports its 1-based
 * position to that row's listener and then closes the sheet, and the cancel button closes it too.
 */
package com.minelio.szy.widget.dialog;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.minelio.szy.R;
import com.minelio.szy.databinding.DialogActionSheetBinding;
import com.mvp.base.MvpDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义ActionSheet的dialog窗口
 */
public class ActionSheetDialog extends MvpDialog<DialogActionSheetBinding> {

    /**
     * Created on the first addSheetItem call and stays null when no item was added, which
     * setSheetItems treats as an empty list.
     */
    private List<SheetItem> sheetItemList;
    /**
     * Null leaves the title view as the layout defines it; any other value is made visible and
     * shown.
     */
    private final String title;

    /** For the fragment system, which re-creates a shown sheet without its items: only cancel stays. */
    public ActionSheetDialog() {
        this(null);
    }

    public ActionSheetDialog(String title) {
        this.title = title;
    }

    @Override
    protected void initView(Bundle saveInstanceState) {
        setCanceledOnTouchOutside(true);
        setSheetItems();
        if (title != null) {
            setTitle();
        }
        // 取消按钮
        viewBinding.txtCancel.setOnClickListener(this);
    }

    /**
     * Bottom gravity is set before show so the sheet is placed at the bottom when its window is
     * created.
     */
    public void showDialog(FragmentActivity fragmentActivity) {
        setGravity(Gravity.BOTTOM);
        show(fragmentActivity.getSupportFragmentManager(), null);
    }


    /**
     * 设置标题
     */
    public void setTitle() {

        viewBinding.txtTitle.setVisibility(View.VISIBLE);
        viewBinding.txtTitle.setText(title);
    }

    /**
     * @param strItem   条目名称
     * @param color     条目字体颜色
     * @param listener  监听事件
     */
    public void addSheetItem(String strItem, int color, OnSheetItemClickListener listener) {
        if (sheetItemList == null) {
            sheetItemList = new ArrayList<>();
        }
        sheetItemList.add(new SheetItem(strItem, color, listener));
    }

    /**
     * 设置条目布局
     */
    private void setSheetItems() {
        if (sheetItemList == null || sheetItemList.size() <= 0) {
            return;
        }

        int size = sheetItemList.size();


        // The loop runs from 1 to size so each row reports a 1-based position: with three items
        // the rows report 1, 2 and 3 and read list slots index - 1.
        for (int index = 1; index <= size; index++) {
            final int position = index;
            final String name = sheetItemList.get(index - 1).name;
            final OnSheetItemClickListener itemClickListener = sheetItemList.get(index - 1).itemClickListener;
            TextView textView = new TextView(mContext);
            textView.setText(name);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            textView.setGravity(Gravity.CENTER);
            // 背景图片
            textView.setBackgroundResource(R.drawable.selector_white_gray_border_bottom);

            // 字体颜色
            SheetItem sheetItem = sheetItemList.get(index - 1);
            textView.setTextColor(sheetItem.color);
            // 高度
            float scale = mContext.getResources().getDisplayMetrics().density;
            // 48 dp converted to pixels, e.g. a density of 3.0 gives 144 px; the -1 width below is
            // MATCH_PARENT.
            int height = (int) (48 * scale);
            textView.setLayoutParams(new LinearLayout.LayoutParams(-1, height));

            // 点击事件
            textView.setOnClickListener(v -> {
                // The listener runs before dismiss, so it runs while the sheet is still attached.
                itemClickListener.onClick(position);
                dismiss();
            });

            viewBinding.lLayoutContent.addView(textView);
        }

    }

    /**
     * Only the cancel text uses this listener, so a click here just closes the sheet.
     */
    @Override
    public void onClick(View v) {
        dismiss();
    }

    @Override
    protected int getStyle() {
        return R.style.dialogStyleUp;
    }

    public class SheetItem {
        String name;
        OnSheetItemClickListener itemClickListener;
        final int color;

        public SheetItem(String name, int color, OnSheetItemClickListener itemClickListener) {
            this.name = name;
            this.color = color;
            this.itemClickListener = itemClickListener;
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }
}
