package com.minelio.szy.widget.textview;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;

/**
 * The shrinkable text of the home video list. Its calls take the width before the state, and one
 * of them keeps a clickable prefix (the "@name" of a question's author) clickable in the shrunk
 * text.
 */
public class ExpandableTextViewHomeVideo extends ExpandableTextView {
    private ClickableSpan mPrefixSpan;
    private int mPrefixLength;

    public ExpandableTextViewHomeVideo(Context context) {
        super(context);
    }

    public ExpandableTextViewHomeVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param futureWidth the width to measure with while the view has none yet
     * @param state       STATE_SHRINK or STATE_EXPAND
     */
    public void updateForRecyclerView(String text, int futureWidth, int state) {
        mPrefixSpan = null;
        updateForRecyclerView((CharSequence) text, state, futureWidth);
    }

    /**
     * As above, with span kept on the first spanLength characters: the shrinking drops the spans
     * of text, so setText puts it back each time the text is rebuilt.
     */
    public void updateForRecyclerView(SpannableString text, int futureWidth, int state, ClickableSpan span, int spanLength) {
        mPrefixSpan = span;
        mPrefixLength = spanLength;
        updateForRecyclerView((CharSequence) text, state, futureWidth);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Also called from the TextView constructor, before the fields are set.
        if (mPrefixSpan != null && text != null && text.length() > 0) {
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            builder.setSpan(mPrefixSpan, 0, Math.min(mPrefixLength, text.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            text = builder;
        }
        super.setText(text, type);
    }
}
