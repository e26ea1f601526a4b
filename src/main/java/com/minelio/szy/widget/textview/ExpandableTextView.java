/*
 * Renders post text that may carry <a>…</a> link markup, turning each link into clickable spans
 * and, in the shrink state, cutting the text to a set number of lines followed by an ellipsis and
 * a clickable hint. Text enters through updateForRecyclerView, which stores the original text, a
 * fallback width and the state, then calls getNewTextByConfig; a one-shot global layout listener
 * from init reruns the same computation once the view has a real width. getNewTextByConfig strips
 * the markup, lays the text out with a DynamicLayout to count lines, picks the cut point by
 * measuring pixel widths, and passes the result to getSpannContent for link, top-sign and review
 * spans. Taps on the view or on the hint go to toggle, which calls the OnExpandListener according
 * to mCurrState.
 */
package com.minelio.szy.widget.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.DynamicLayout;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.szy.R;
import com.minelio.szy.bean.post.PostBean;
import com.minelio.szy.bean.post.PostInfoBean;
import com.minelio.szy.bean.post.PostInfoBeanNew;
import com.minelio.szy.utils.ClickMovementMethod;
import com.minelio.szy.utils.IconTextSpan;
import com.minelio.szy.widget.CenterAlignImageSpan;
import com.minelio.szy.widget.LinkClickSpan;
import com.minelio.szy.widget.MyClickSpan;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 具有展开/折叠功能的TextView。
 * <p/>
 * 折叠状态下，超过最大行数的文本会被截断，并在末尾追加省略号和展开提示。
 */

public class ExpandableTextView extends AppCompatTextView {
    private static final String ELLIPSIS_HINT = "...";

    private static final String GAP_TO_EXPAND_HINT = " ";
    private static final String GAP_TO_SHRINK_HINT = " ";

    private static final boolean    TOGGLE_ENABLE       = true;//此处默认用作是否可点击的消费项
    private static final boolean    SHOW_TO_EXPAND_HINT = true; //默认显示展开字符串
    private static final boolean    SHOW_TO_SHRINK_HINT = true; //默认显示折叠字符串
    private static final int        MAX_LINES_ON_SHRINK = 6; //默认折叠时最大显示行数为6行

    private static final int TO_EXPAND_HINT_COLOR = 0xFF4785C4;//默认展开字符串显示蓝色
    private static final int TO_SHRINK_HINT_COLOR = 0xFFE74C3C;//默认折叠字符串显示红色

    private static final int TO_EXPAND_HINT_COLOR_BG_PRESSED = 0x55999999;//默认展开字符串被点击后显示的灰色背景色
    private static final int TO_SHRINK_HINT_COLOR_BG_PRESSED = 0x55999999;//默认折叠字符串被点击后显示的灰色背景色

    public static final int    STATE_SHRINK   = 0; //折叠状态
    public static final int    STATE_EXPAND   = 1;//展开状态
    /**
     * Class names used by getOnClickListenerV14 to reach View's hidden listener holder by
     * reflection.
     */
    private static final String CLASS_NAME_VIEW          = "android.view.View";
    private static final String CLASS_NAME_LISTENER_INFO = "android.view.View$ListenerInfo";

    /**
     * 定义此TextView所具备的收缩 状态监听器
     */
    public interface OnExpandListener {

        /**
         * 此TextView处于展开状态时回调方法
         *
         * @param view 此文本框
         */
        void onExpand(ExpandableTextView view);

        /**
         * 此TextView处于折叠状态时回调方法
         *
         * @param view 此文本框
         */
        void onShrink(ExpandableTextView view);

    }

    /**
     * 需要折叠时，原始文本框中的最大显示文字行数
     */
    private int mMaxLinesOnShrink = MAX_LINES_ON_SHRINK;

    /**
     * 在折叠时省略号"..."的显示
     */
    private String mEllipsisHint;

    /**
     * 在展开状态时的字符显示字符串
     */
    private String mToExpandHint;

    /**
     * 在展开状态时的字符显示字符串与上一段文本的分隔字符
     */
    private String mGapToExpandHint = GAP_TO_EXPAND_HINT;

    /**
     * 在折叠状态时的字符显示字符串与折叠前文本的分隔字符（默认值为" "）
     */


    private String mGapToShrinkHint = GAP_TO_SHRINK_HINT;

    /**
     * 在折叠状态时的字符显示字符串
     */
    private String mToShrinkHint;
    /**
     * 控制状态切换是否有效
     */
    private boolean mToggleEnable = TOGGLE_ENABLE;

    /**
     * 是否显示展开状态
     */
    private boolean mShowToExpandHint = SHOW_TO_EXPAND_HINT;

    /**
     * 是否显示折叠状态
     */
    private boolean mShowToShrinkHint = SHOW_TO_SHRINK_HINT;

    /**
     * 展开状态时文本的颜色
     */
    private int mToExpandHintColor = TO_EXPAND_HINT_COLOR;
    /**
     * 折叠状态时文本的颜色
     */
    private int mToShrinkHintColor = TO_SHRINK_HINT_COLOR;

    /**
     * 展开状态时文本被点击后的背景色
     */
    private int mToExpandHintColorBgPressed = TO_EXPAND_HINT_COLOR_BG_PRESSED;

    /**
     * 折叠状态时文本被点击后的背景色
     */
    private int mToShrinkHintColorBgPressed = TO_SHRINK_HINT_COLOR_BG_PRESSED;

    /**
     * Paint of this TextView, fetched again on each getNewTextByConfig call so width measurements
     * use the current text size.
     */
    private TextPaint mTextPaint;

    /**
     * 监听器接口，当开展状态切换时响应
     */
    private OnExpandListener mOnExpandListener;

    /**
     * 当前所处的收缩状态，{@link #STATE_SHRINK}或者{@link #STATE_EXPAND}，默认为{@link #STATE_SHRINK}
     */
    private int mCurrState = STATE_SHRINK;

    /**
     * 原始的{@link TextView}文本内容
     */
    private CharSequence             mOrigText;
    /**
     * Passed to every setText call in this class.
     */
    private final TextView.BufferType mBufferType = BufferType.NORMAL;

    /**
     * {@link TouchableSpan}页脚的折叠或者展示字符的点击响应事件。
     */
    private TouchableSpan          mTouchableSpan;
    /**
     * Created only when toggling is enabled; TouchableSpan recognises it by type after reading the
     * view's click listener by reflection.
     */
    private ExpandableClickListener mExpandableClickListener;

    /**
     * 折叠计算时得到的文本总行数
     */
    private int mTextLineCount = -1;

    /**
     * 折叠或者展开状态文字显示的文本框真实宽度
     */
    private int mLayoutWidth = 0;

    /**
     * 文本框尚无宽度时用于计算的预设宽度
     */
    private int mFutureTextViewWidth = 0;


    /**
     * Measuring layout: getNewTextByConfig first takes the view's current layout for its width,
     * then replaces it with a DynamicLayout of the stripped text, which getValidLayout returns for
     * line bounds.
     */
    private Layout mLayout;


    /**
     * The one-argument constructor skips initAttr, so every option keeps its default from the
     * field initialisers.
     */
    public ExpandableTextView(Context context) {
        super(context);
        init();

        setOnTouchListener(ClickMovementMethod.getInstance());
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initAttr must run before init: init fills hint strings only where the attributes left
        // them empty and sets the click listener only if toggle_enable stayed true.
        initAttr(context, attrs);
        init();

        setOnTouchListener(ClickMovementMethod.getInstance());
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttr(context, attrs);
        init();

        setOnTouchListener(ClickMovementMethod.getInstance());
    }

    private void initAttr(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }

        final TypedArray m = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
        if (m == null) {
            return;
        }

        // Only attributes actually set appear in getIndexCount, so unset options keep their field
        // initialisers; the array is recycled after the loop.
        int len = m.getIndexCount();
        for (int i = 0; i < len; i++) {
            int attr = m.getIndex(i);
            if (attr == R.styleable.ExpandableTextView_max_lines_on_shrink) {
                this.mMaxLinesOnShrink = m.getInteger(attr, MAX_LINES_ON_SHRINK);
            } else if (attr == R.styleable.ExpandableTextView_ellipsis_hint) {
                this.mEllipsisHint = m.getString(attr);
            } else if (attr == R.styleable.ExpandableTextView_to_expand_hint) {
                this.mToExpandHint = m.getString(attr);
            } else if (attr == R.styleable.ExpandableTextView_to_shrink_hint) {
                this.mToShrinkHint = m.getString(attr);
            } else if (attr == R.styleable.ExpandableTextView_toggle_enable) {
                this.mToggleEnable = m.getBoolean(attr, TOGGLE_ENABLE);
            } else if (attr == R.styleable.ExpandableTextView_to_expand_hint_show) {
                this.mShowToExpandHint = m.getBoolean(attr, SHOW_TO_EXPAND_HINT);
            } else if (attr == R.styleable.ExpandableTextView_to_shrink_hint_show) {
                this.mShowToShrinkHint = m.getBoolean(attr, SHOW_TO_SHRINK_HINT);
            } else if (attr == R.styleable.ExpandableTextView_to_expand_hint_color) {
                this.mToExpandHintColor = m.getInteger(attr, TO_EXPAND_HINT_COLOR);
            } else if (attr == R.styleable.ExpandableTextView_to_shrink_hint_color) {
                this.mToShrinkHintColor = m.getInteger(attr, TO_SHRINK_HINT_COLOR);
            } else if (attr == R.styleable.ExpandableTextView_to_expand_hint_color_bg_pressed) {
                this.mToExpandHintColorBgPressed = m.getInteger(attr, TO_EXPAND_HINT_COLOR_BG_PRESSED);
            } else if (attr == R.styleable.ExpandableTextView_to_shrink_hint_color_bg_pressed) {
                this.mToShrinkHintColorBgPressed = m.getInteger(attr, TO_SHRINK_HINT_COLOR_BG_PRESSED);
            } else if (attr == R.styleable.ExpandableTextView_current_state) {
                // Stored as given, so any integer other than 0 renders like the expanded state, as
                // empty text, through getNewTextByConfig's default branch.
                this.mCurrState = m.getInteger(attr, STATE_SHRINK);
            } else if (attr == R.styleable.ExpandableTextView_gap_to_expand_hint) {
                this.mGapToExpandHint = m.getString(attr);
            } else if (attr == R.styleable.ExpandableTextView_gap_to_shrink_hint) {
                this.mGapToShrinkHint = m.getString(attr);
            }
        }
        m.recycle();
    }

    /**
     * 申明前面定义的控件
     */
    private void init() {
        // One span instance is reused on every builder this view renders.
        mTouchableSpan = new TouchableSpan();

        if (TextUtils.isEmpty(mEllipsisHint)) {
            mEllipsisHint = ELLIPSIS_HINT;
        }

        if (TextUtils.isEmpty(mToExpandHint)) {
            // A zero-width space follows each hint and adds one char to its length, so the default
            // expand hint counts as 3 chars in the truncation arithmetic.
            mToExpandHint = "详情" + '\u200B';
        }

        if (TextUtils.isEmpty(mToShrinkHint)) {
            mToShrinkHint = getResources().getString(R.string.to_shrink_hint) + '\u200B';
        }

        // With toggling disabled no click listener is set, so TouchableSpan's onClick falls
        // through to toggle directly.
        if (mToggleEnable) {
            mExpandableClickListener = new ExpandableClickListener();
            setOnClickListener(mExpandableClickListener);
        }

        final ViewTreeObserver observer = getViewTreeObserver();
        // Runs once after the first layout, when getLayout and getWidth are available, and
        // re-renders mOrigText; if no text was set yet, the empty check hands it back unchanged.
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                setText(getNewTextByConfig(mOrigText), mBufferType);
            }
        });
    }

    /**
     * Stores the post so showTopSign can prepend the top marker. position becomes mCurrState: 0
     * shrinks, any other value renders empty. futureWidth is a full width, since padding is
     * subtracted later: 1080 with 30px padding each side gives 1020 to lay out in.
     */
    public void updateForRecyclerView(PostBean data, int futureWidth, int position) {

        this.data = data;
        final CharSequence text = data.paint.text;
        mOrigText = text;
        mFutureTextViewWidth = futureWidth;

        mCurrState = position;
        setText(getNewTextByConfig(text), mBufferType);
    }


    /**
     * 重新设置原始的文本内容，只有在RecyclerView中采用本类的时候才会调用此方法！
     *
     * @param text              原始文本内容
     * @param position          当前item处于的状态，既实际的状态
     * @param futureTextViewWidth 　TextView尚无宽度时用于计算的宽度
     */
    public void updateForRecyclerView(CharSequence text, int position, int futureTextViewWidth) {
        // Leaves data as it was, so a post stored by the other overload still controls the top
        // marker.
        mOrigText = text;
        mFutureTextViewWidth = futureTextViewWidth;

        mCurrState = position;
        setText(getNewTextByConfig(text), mBufferType);
    }


    /**
     * 获取textview的展开或收起状态
     *
     * @return 0为收起，1为展开
     */
    public int getExpandState() {
        return mCurrState;
    }

    private PostBean data;


    private boolean showTopSign(PostInfoBean bean){
        return   bean.toptopic == 1;
    }
    /**
     * 根据当前状态和宽度生成需要显示的文本内容，展开状态时返回空字符串
     */
    private CharSequence getNewTextByConfig(CharSequence contentStr) {
        // Null or empty input is returned unchanged, so setText receives it as is.
        if (TextUtils.isEmpty(contentStr)) {
            return contentStr;
        }

        // Width comes from the current layout when there is one, else the measured view width,
        // else mFutureTextViewWidth, the last two minus horizontal padding; with none of these the
        // method returns empty text.
        mLayout = getLayout();
        if (mLayout != null) {
            mLayoutWidth = mLayout.getWidth();
        }

        // mLayoutWidth keeps its value across calls, so once positive it is reused when no layout
        // exists yet.
        if (mLayoutWidth <= 0) {
            if (getWidth() == 0) {
                if (mFutureTextViewWidth == 0) {
                    return "";
                } else {
                    //没有宽度的话，就强制走代码定义的宽度
                    mLayoutWidth = mFutureTextViewWidth - getPaddingLeft() - getPaddingRight();
                }
            } else {
                mLayoutWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            }
        }

        mTextPaint = getPaint();
        mTextLineCount = -1;

        // The non-greedy pattern collects each <a>…</a> block separately in text order;
        // getSpannContent walks the same list to place spans on those links.
        Pattern p = Pattern.compile("<a>.+?</a>");
        Matcher m = p.matcher(contentStr.toString());
        List<String> listinfo = new ArrayList<>();
        while (m.find()) {
            listinfo.add(m.group());
        }
        String tagStr = "占位";
        if (listinfo.size() > 0) {
            for (int i = 0; i < listinfo.size(); i++) {
                try {

                    String dataInfo = listinfo.get(i);
                    // +6 skips the six chars of "<text>"; when "</text>" is missing substring
                    // throws and the catch leaves that block unchanged.
                    String text = dataInfo.substring(dataInfo.indexOf("<text>") + 6, dataInfo.indexOf("</text>"));
                    String url;
                    // A non-empty url rewrites the block to the two-char placeholder plus its text
                    // so getSpannContent can cover the placeholder with the link icon; a block
                    // without a url tag becomes bare text; an empty url leaves the markup in
                    // place.
                    if (dataInfo.contains("<url>")) {
                        url = dataInfo.substring(dataInfo.indexOf("<url>") + 5, dataInfo.indexOf("</url>"));
                        if (!TextUtils.isEmpty(url)) {
                            contentStr = contentStr.toString().replace(dataInfo, tagStr + text);
                        }
                    } else {
                        contentStr = contentStr.toString().replace(dataInfo, text);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Prepends a three-char placeholder that getSpannContent covers with the top icon over
        // chars 0–3; adding it before layout makes line counting and truncation include those
        // chars.
        if (data != null && showTopSign(data.paint)) {
            contentStr = "占位符" + contentStr;
        }
        switch (mCurrState) {
            case STATE_SHRINK: {//折叠状态
                // Lays out the stripped plain text at the computed width with no extra spacing or
                // font padding; its line count decides whether truncation is needed.
                mLayout = new DynamicLayout(contentStr, mTextPaint, mLayoutWidth,
                        Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
                mTextLineCount = mLayout.getLineCount(); // 获取真实的行数
                //以下分为真实行数大于和小于最大显示行数进行讨论
                if (mTextLineCount <= mMaxLinesOnShrink) {//小于的时候，什么都不用追加
                    return getSpannContent(contentStr.toString(), listinfo);
                } else {//大于的时候在省略号后追加展开提示
                    //1. 得到最大行数的最后一个字符的位置，既结束位置
                    int endPos = getValidLayout().getLineEnd(mMaxLinesOnShrink - 1);
                    //2.1 得到最大行数的第一个字符的位置，既起始位置
                    int startPos = getValidLayout().getLineStart(mMaxLinesOnShrink - 1);
                    //2. 判断最大行数的最后的位置前一段代码是否已不足以放下全部的提示字符串
                    if (endPos - getLengthOfString(mEllipsisHint) - (mShowToExpandHint ?
                            (getLengthOfString(mToExpandHint) + getLengthOfString(mGapToExpandHint)) : 0)
                            > startPos) { //如果可以放得下
                        endPos -= getLengthOfString(mEllipsisHint) + (mShowToExpandHint ?
                                (getLengthOfString(mToExpandHint) + getLengthOfString(mGapToExpandHint)) : 0);
                    }

                    //3. 得到最后一行剩余的空白宽度
                    int lastLineLeftSpaceEnd = getValidLayout().getWidth() - (int) (mTextPaint.measureText(
                            contentStr.subSequence(startPos, endPos).toString()) + 0.5);
                    //4. 构造需要追加的省略号和展开提示的真实宽度
                    float hintEndLength = mTextPaint.measureText(
                            getContentOfString(mEllipsisHint) +
                                    (mShowToExpandHint ? getContentOfString(mToExpandHint) + getContentOfString(mGapToExpandHint) : "")
                    );

                    //5. 判断上面第3步得到的空位宽度是否能放下第4步构造出的省略号和展开提示
                    if (lastLineLeftSpaceEnd > hintEndLength) {//当放得下的时候，逐个追加字符直到放不下
                        // Adds chars past endPos one at a time until their width plus the hint no
                        // longer fits, then --loop drops the last tried char. With 100px free, a
                        // 40px hint, 3 chars at 55px and 4 at 64px, the loop stops at 4 and endPos
                        // advances by 3. Reaching the text end also stops it.
                        int loop = 0;
                        int measured = 0;
                        while (lastLineLeftSpaceEnd > measured + hintEndLength) {
                            loop++;
                            int end = endPos + loop;
                            //end去到第一个不满足条件的字符
                            if (end > contentStr.length()) {
                                break;
                            }
                            measured = (int) (mTextPaint.measureText(contentStr.subSequence(endPos, end)
                                    .toString()) + 0.5);
                        }
                        endPos += --loop;
                    } else { //当放不下的时候，逐个减去字符直到放得下
                        // Removes chars back from endPos until the removed width plus the free
                        // space covers the hint, stopping at startPos. With 10px free and a 40px
                        // hint, if the last 3 chars measure 33px the loop ends at −3 and endPos
                        // drops by 3.
                        int loop = 0;
                        int measured = 0;
                        while (measured + lastLineLeftSpaceEnd < hintEndLength) {
                            loop--;
                            int start = endPos + loop;
                            if (start <= startPos) { //表示减不动啦
                                break;
                            }
                            measured = (int) (mTextPaint.measureText(contentStr.subSequence(start, endPos)
                                    .toString()) + 0.5);
                        }

                        endPos += loop;
                    }
                    // Trailing newlines are trimmed so the ellipsis follows the last visible char
                    // instead of a line break; spans are looked up in the cut text, so a link
                    // whose text was cut away is not found and gets no span.
                    SpannableStringBuilder builder = getSpannContent(removeEndLineBreak(contentStr.subSequence(0, endPos)), listinfo);

                    builder.append(mEllipsisHint);
                    if (mShowToExpandHint) {
                        builder.append(getContentOfString(mGapToExpandHint) + getContentOfString(mToExpandHint));
                        // The span starts at the ellipsis and covers ellipsis, gap and hint, so
                        // tapping "..." also toggles; the offset uses the same length sums as the
                        // reservation above.
                        builder.setSpan(mTouchableSpan, builder.length()
                                - getLengthOfString(mToExpandHint) - getLengthOfString(mGapToExpandHint) - getLengthOfString(mEllipsisHint),
                                builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    return builder;
                }
            }
            // Any state value other than 0 also lands here.
            case STATE_EXPAND: //展开状态
            default: {
                return "";
            }
        }
    }


    /**
     * 为链接标签、置顶标记和点评前缀设置对应的样式
     */
    private SpannableStringBuilder getSpannContent(String contents, List<String> listinfo) {
        // Must equal the placeholder in getNewTextByConfig, since link spans are located by
        // searching for placeholder plus link text.
        String tagStr = "占位";

        SpannableStringBuilder builder = new SpannableStringBuilder(contents);
        if (listinfo.size() > 0) {
            for (int i = 0; i < listinfo.size(); i++) {
                try {

                    String dataInfo = listinfo.get(i);
                    String text = dataInfo.substring(dataInfo.indexOf("<text>") + 6, dataInfo.indexOf("</text>"));
                    // Every block needs a closed schema tag; without it substring throws and the
                    // catch skips this link's spans.
                    String schema = dataInfo.substring(dataInfo.indexOf("<schema>") + 8, dataInfo.indexOf("</schema>"));

                    String url = "";
                    if (dataInfo.contains("<url>")) {
                        url = dataInfo.substring(dataInfo.indexOf("<url>") + 5, dataInfo.indexOf("</url>"));
                    }
                    String version = "";
                    if (dataInfo.contains("<version>")) {
                        version = dataInfo.substring(dataInfo.indexOf("<version>") + 9, dataInfo.indexOf("</version>"));
                    }
                    // Splits the schema on "&": a part with "?id=" gives id, else one with "type="
                    // gives type, else one with "id=" is read after "cateid=". For "x?id=5&type=3"
                    // this yields id 5 and type 3.
                    String[] dataArrys = schema.split("&");
                    String id = "";
                    String isRead = "0";
                    String type = "0";
                    for (int j = 0; j < dataArrys.length; j++) {
                        if (dataArrys[j].contains("?id=")) {
                            id = dataArrys[j].substring(dataArrys[j].indexOf("?id=") + 4);
                        } else if (dataArrys[j].contains("type=")) {
                            type = dataArrys[j].substring(dataArrys[j].indexOf("type=") + 5);
                        } else if (dataArrys[j].contains("id=")) {
                            isRead = dataArrys[j].substring(dataArrys[j].indexOf("cateid=") + 7);
                        }
                    }
                    // Each span goes at the first occurrence that indexOf finds; no match gives
                    // −1, setSpan throws, and the catch skips the link.
                    if (!TextUtils.isEmpty(url)) {
                        builder.setSpan(new LinkClickSpan(getContext(), type, url),
                                contents.indexOf(tagStr + text), contents.indexOf(tagStr + text) + text.length() + tagStr.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        Drawable drawable = ContextCompat.getDrawable(getContext(), R.mipmap.ic_link_l);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        // The icon covers only the two placeholder chars, while the link span
                        // beneath covers placeholder and text together.
                        builder.setSpan(new CenterAlignImageSpan(drawable), contents.indexOf(tagStr + text),
                                contents.indexOf(tagStr + text) + tagStr.length(),
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                    } else {
                        // A "type=" part with an empty value becomes "2" here; with no type part
                        // at all type keeps its initial "0".
                        type = TextUtils.isEmpty(type) ? "2" : type;
                        isRead = TextUtils.isEmpty(isRead) ? "0" : isRead;
                        builder.setSpan(new MyClickSpan(getContext(), id, type, isRead),
                                contents.indexOf(text), contents.indexOf(text) + text.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        if (data != null && showTopSign(data.paint)) {
            String topSign = "置顶";
            // Covers chars 0–3, the three-char placeholder prepended in getNewTextByConfig, with
            // an IconTextSpan built from topSign and two color resources.
            builder.setSpan(new IconTextSpan(getContext(), R.color.msb_red, R.color.msb_white, 0, topSign, 0), 0,
                    3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }

        // Text starting with the bracketed review prefix has everything up to its first "]" drawn
        // as a 62×18dp image.
        if (contents.startsWith("[点评]")) {
            Drawable d = getResources().getDrawable(R.mipmap.ic_reviewed);
            d.setBounds(0,0,DeviceUtil.dp2px(62),DeviceUtil.dp2px(18));
            builder.setSpan(new ImageSpan(d),0,contents.indexOf("]")+1,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        }
        return builder;

    }

    private PostInfoBeanNew dataNew;

    /**
     * 移除字段字符串中的换行符
     *
     * @param endText 待处理文本内容
     * @return 已移除换行符的文本内容
     */
    private String removeEndLineBreak(CharSequence endText) {

        String result = endText.toString();
        // Strips only "\n" repeatedly: "ab\n\n" becomes "ab", while "\r" stays.
        while (result.endsWith("\n")) {
            result = result.substring(0, result.length() - 1);
        }

        return result;
    }


    /**
     * 对展开或者收起状态监听的注册
     *
     * @param listener 设置的监听器
     */
    public void setExpandListener(OnExpandListener listener) {
        this.mOnExpandListener = listener;
    }


    /**
     * 获取用于计算TextView的有效布局对象
     *
     * @return 　有效的布局对象，既{@link #mLayout }，如果没有则采用默认的{@link #getLayout() }
     */
    private Layout getValidLayout() {
        return mLayout != null ? mLayout : getLayout();
    }

    /**
     * 切换该文本框的状态
     */
    private void toggle() {
        // Picks the callback by mCurrState: the shrink state calls onExpand, and the expand state
        // sets STATE_SHRINK and calls onShrink; no callback runs without a listener.
        switch (mCurrState) {
            case STATE_SHRINK://切换为伸展状态
                mCurrState = STATE_SHRINK;
                if (mOnExpandListener != null) {
                    mOnExpandListener.onExpand(this);
                }
                break;
            case STATE_EXPAND://切换为闭合状态
                mCurrState = STATE_SHRINK;
                if (mOnExpandListener != null) {
                    mOnExpandListener.onShrink(this);
                }
                break;
        }
    }


    /**
     * 获取字符串长度，为null时返回0
     */
    private int getLengthOfString(String str) {
        if (str == null) {
            return 0;
        }
        return str.length();
    }

    /**
     * 对属性文本的点击响应监听器
     */
    private class TouchableSpan extends ClickableSpan {

        private boolean mIsPressed;

        public void setPressed(boolean isSelected) {
            mIsPressed = isSelected;
        }

        @Override
        public void onClick(View widget) {
            //获取该类设置的点击事件
            if (hasOnClickListeners()) {
                View.OnClickListener listener = getOnClickListener(ExpandableTextView.this);
                if (listener instanceof ExpandableClickListener) {
                    ((ExpandableClickListener) listener).onClick(widget);
                    return;
                }
            }
            toggle();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Hint color follows the state; the pressed background is applied only in the expand
            // state, and the underline is turned off in every state.
            switch (mCurrState) {
                case STATE_SHRINK: {
                    ds.setColor(mToExpandHintColor);
                    break;
                }
                case STATE_EXPAND: {
                    ds.setColor(mToShrinkHintColor);
                    ds.bgColor = mIsPressed ? mToShrinkHintColorBgPressed
                            : 0;
                    break;
                }
            }
            ds.setUnderlineText(false);
        }
    }

    /**
     * 点击时切换展开/折叠状态
     */
    private class ExpandableClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            toggle();
        }
    }

    /**
     * 作用于获得该控件的点击事件
     *
     * @param view 获得此TextView点击监听的View
     * @return 此TextView的点击监听，如果没有定义，则返回null
     */
    public View.OnClickListener getOnClickListener(View view) {
        // Delegates to the ListenerInfo-based reflection lookup.
        return getOnClickListenerV14(view);
    }

    /**
     * 通过View的mOnClickListener字段获得该控件的点击事件
     *
     * @return 此TextView的点击监听，如果没有定义，则返回null
     */
    private View.OnClickListener getOnClickListenerV(View view) {
        View.OnClickListener retrievedListener = null;
        String viewStr = "android.view.View";
        Field field;

        try {
            field = Class.forName(viewStr).getDeclaredField("mOnClickListener");
            field.setAccessible(true);
            retrievedListener = (View.OnClickListener) field.get(view);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return retrievedListener;
    }

    /**
     * 通过View的mListenerInfo字段获得该控件的点击事件
     *
     * @return 此TextView的点击监听，如果没有定义，则返回null
     */
    private View.OnClickListener getOnClickListenerV14(View view) {
        View.OnClickListener retrievedListener = null;

        Field listenerField;
        Object listenerInfo;

        try {
            // getDeclaredField throws rather than returning null, so a missing field or blocked
            // access lands in the catch and the method returns null.
            listenerField = Class.forName(CLASS_NAME_VIEW).getDeclaredField("mListenerInfo");

            if (listenerField != null) {
                listenerField.setAccessible(true);
                listenerInfo = listenerField.get(view);
            } else {
                listenerInfo = null;
            }

            listenerField = Class.forName(CLASS_NAME_LISTENER_INFO).getDeclaredField("mOnClickListener");

            if (listenerField != null && listenerInfo != null) {
                listenerField.setAccessible(true);
                retrievedListener = (View.OnClickListener) listenerField.get(listenerInfo);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return retrievedListener;
    }

    private String getContentOfString(String str) {
        // Null becomes "" so concatenations in the truncation code never insert the word null.
        return str == null ? "" : str;
    }


}
