/*
 * Shows one row of a "mine" menu with a left icon, a title and a right-hand count text inflated
 * from item_mine. Each constructor inflates the row. Callers then fill it with setItemData, which
 * also stores the MineItem as the view's tag so click handlers can read it back.
 */
package com.minelio.szy.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minelio.szy.R;
import com.minelio.szy.bean.MineItem;
import com.minelio.szy.utils.ImgLoader;

public class MineItemView extends RelativeLayout {

    private ImageView mItemIco;
    private ImageView mItemRightIco;
    private TextView mItemTxt;
    private TextView mItemRightTxt;
    private View mRootView;

    public MineItemView(Context context) {
        super(context);
        initView();
    }

    public MineItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MineItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * The icon is loaded only when the item has one. An item with no name returns before any text
     * is set, so such a row keeps its earlier text.
     */
    public void setItemData(MineItem item) {
        setTag(item);
        if (!TextUtils.isEmpty(item.icon)) {
            ImgLoader.showImgSmall(item.icon, mItemIco, R.drawable.shape_transparent);
        }
        if (TextUtils.isEmpty(item.name)) {
            return;
        } else {
            mItemTxt.setText(item.name);
            // A num of -1 or less leaves the count text as it was. 0 or more is shown as a number.
            if (item.num > -1) {
                mItemRightTxt.setText(item.num + "");
            }
        }

        // Overrides by title: the history and settings rows never show a count, and settings
        // always uses the local settings icon. The four listed rows hide a zero count, so num 0
        // gives "" and num 3 gives "3". Other titles still show "0".
        switch (item.name) {
            case "浏览历史":
                mItemRightTxt.setText("");
                break;
            case "设置":
                mItemIco.setImageResource(R.mipmap.ic_settings);
                mItemRightTxt.setText("");
                break;
            case "我的动态":
            case "视频下载":
            case "通讯录":
            case "视频草稿":
                if (item.num == 0) {
                    mItemRightTxt.setText("");
                }
                break;
        }
    }

    private void initView() {
        mRootView = LayoutInflater.from(getContext()).inflate(R.layout.item_mine, this, true);
        mItemIco = (ImageView) mRootView.findViewById(R.id.iv_consult);
        mItemTxt = (TextView) mRootView.findViewById(R.id.tv_consult);
        mItemRightIco = (ImageView) mRootView.findViewById(R.id.iv_next3);
        mItemRightTxt = (TextView) mRootView.findViewById(R.id.tv_count_integral);
    }
}
