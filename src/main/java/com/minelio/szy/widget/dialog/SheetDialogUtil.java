/*
 * Builds an ActionSheetDialog from an array of labels, giving each item the same blue color and
 * the same click listener, and then shows it. The context must be a FragmentActivity, since it is
 * cast to one for showing.
 */
package com.minelio.szy.widget.dialog;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.minelio.szy.R;
import com.minelio.szy.base.MainApplication;

public class SheetDialogUtil {

    public static void showActionSheetDialog(Context mContext, String[] itemsArray , ActionSheetDialog.OnSheetItemClickListener listener) {
        ActionSheetDialog dialog =new ActionSheetDialog(null);
        addItem(dialog,itemsArray, listener);
        dialog.showDialog((FragmentActivity) mContext);
    }

    /**
     * 给ActionSheetDialog 加item和点击事件
     */
    private static void addItem(ActionSheetDialog dialog, String[] item, ActionSheetDialog.OnSheetItemClickListener listener) {
        // An empty array yields a sheet with no items; a null array throws here.
        for (int i = 0; i < item.length; i++) {
            dialog.addSheetItem(item[i], MainApplication.getInstance().getResources().getColor(R.color.msb_blue), listener);
        }
    }
}
