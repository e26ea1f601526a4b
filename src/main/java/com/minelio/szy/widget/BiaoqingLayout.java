/*
 * Emoji picker panel: it inflates its layout, fills a ViewPager with grid pages built by
 * EmojiUtil, and ties a CircleIndicator to that pager. A click in any grid is routed by the grid's
 * String tag to one of six matching image and name array pairs from Expressions. The click then
 * either inserts the emoji as an ImageSpan at the cursor of the target EditText or, for the cell
 * just past the last image, sends a delete key. Inserts are limited by counting emoji through
 * ExpressionUtil's static emojiNum. Clicks have no effect until setTargetEditText has been called.
 */
package com.minelio.szy.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.szy.R;
import com.minelio.szy.emoji.EmojiUtil;
import com.minelio.szy.emoji.ExpressionUtil;
import com.minelio.szy.emoji.Expressions;
import com.minelio.szy.widget.indicator.CircleIndicator;

import java.util.ArrayList;

/**
 * All three constructors lead to the three-argument one, which runs init().
 */
public class BiaoqingLayout extends FrameLayout {
    private final Context mContext;
    /**
     * While this is null, emoji clicks are ignored.
     */
    private EditText targetEditText;//表情要添加进去的EditText
    private ViewPager biaoqing_viewpager;
    private CircleIndicator biaoqing_page_select;

    public BiaoqingLayout(Context context) {
        this(context, null);
    }

    public BiaoqingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BiaoqingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    public void setTargetEditText(EditText targetEditText) {
        this.targetEditText = targetEditText;
    }

    private void init() {
        inflate(mContext, R.layout.view_biao_qing, this);
        setBackgroundColor(Color.WHITE);
        biaoqing_viewpager = findViewById(R.id.biaoqing_viewpager);
        biaoqing_page_select = findViewById(R.id.biaoqing_page_select);
        // The listener field's initializer runs before the constructor body, so it is already set
        // when it is passed here. Each list element is cast to View by the adapter.
        ArrayList grids = EmojiUtil.getGridViews(mContext, emojiOnItemClickListener);
        PagerAdapter adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return grids.size();
            }

            // The page objects are the grid views themselves: they are added and removed by
            // position, and isViewFromObject compares by identity.
            @Override
            public void destroyItem(View container, int position, Object object) {
                ((ViewPager) container).removeView((View) grids.get(position));
            }

            @Override
            public Object instantiateItem(View container, int position) {
                ((ViewPager) container).addView((View) grids.get(position));
                return grids.get(position);
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                return view == o;
            }
        };
        biaoqing_viewpager.setAdapter(adapter);
        // The indicator is bound after the adapter is set, so it reads the final page count.
        biaoqing_page_select.setViewPager(biaoqing_viewpager);
    }


    private final AdapterView.OnItemClickListener emojiOnItemClickListener = (parent, view, position, id) -> {
        // Grids without a String tag are ignored, as is any tag other than gView1 to gView6.
        if (parent.getTag() == null || !(parent.getTag() instanceof String)) {
            return;
        }
        String tag = (String) parent.getTag();
        if (tag.equals("gView1")) {
            handlerEmojiOnItemClick(position, Expressions.expressionImgs, Expressions.expressionImgNames);
        } else if (tag.equals("gView2")) {
            handlerEmojiOnItemClick(position, Expressions.expressionImgs1, Expressions.expressionImgNames1);
        } else if (tag.equals("gView3")) {
            handlerEmojiOnItemClick(position, Expressions.expressionImgs2, Expressions.expressionImgNames2);
        } else if (tag.equals("gView4")) {
            handlerEmojiOnItemClick(position, Expressions.expressionImgs3, Expressions.expressionImgNames3);
        } else if (tag.equals("gView5")) {
            handlerEmojiOnItemClick(position, Expressions.expressionImgs4, Expressions.expressionImgNames4);
        } else if (tag.equals("gView6")) {
            handlerEmojiOnItemClick(position, Expressions.expressionImgs5, Expressions.expressionImgNames5);
        }
    };

    /**
     * 点击表情：最后一项为删除键，其余插入对应表情
     */
    public void handlerEmojiOnItemClick(int position, int[] expressionImages, String[] expressionImageNames) {
        if (targetEditText == null) {
            return;
        }
        String text = targetEditText.getText().toString();
        // A position equal to the image count is the extra cell after the last image; with 20
        // images, position 20 sends a delete.
        if (position == expressionImages.length) {
            // A single synthetic KEYCODE_DEL down event removes the character or span before the
            // cursor, the way a soft keyboard key would.
            KeyEvent event = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0,
                    KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
            targetEditText.dispatchKeyEvent(event);
        } else {
            // Here position is below the array length, so the modulo leaves the index unchanged.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), expressionImages[position % expressionImages.length]);
            // Marking the bitmap as xhigh density makes ImageSpan scale it against the screen
            // density.
            bitmap.setDensity(DisplayMetrics.DENSITY_XHIGH);
            ImageSpan imageSpan = new ImageSpan(mContext, bitmap);
            // The name is stripped of its first and last characters: a 14-character name gives 12
            // characters of text, and the span covers all of them (0 to length - 2).
            SpannableString spannable = new SpannableString(expressionImageNames[position].substring(1, expressionImageNames[position].length() - 1));
            spannable.setSpan(imageSpan, 0, expressionImageNames[position].length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // String concatenation keeps only the characters; this copy serves only for counting
            // and is never put back into the field.
            text += spannable;
            //======================限制表情数量===============
            try {
                // emojiNum is shared static state, so it is zeroed before counting; the regex
                // matches emoticon_000 to emoticon_099 and emoticon_100 to emoticon_107.
                ExpressionUtil.emojiNum = 0;
                ExpressionUtil.getExpressionString(mContext, text + "", "emoticon_0[0-9]{2}|emoticon_10[0-7]", true);
                // The counted text already includes the new emoji, so 5 existing plus 1 gives 6
                // and the insert is refused; at 4 existing the count is 5 and it is inserted.
                if (ExpressionUtil.emojiNum >= 6) {
                    ToastUtils.toast("最多发送5个表情");
                    ExpressionUtil.emojiNum = 0;
                } else {
                    // The emoji goes in at the cursor, not at the end of the text.
                    targetEditText.getText().insert(targetEditText.getSelectionStart(), spannable);
                }
            } catch (Exception e) {
                // Zeroed again on failure so the next count starts clean.
                ExpressionUtil.emojiNum = 0;
                e.printStackTrace();
            }
        }
    }


}
