package com.minelio.szy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.minelio.szy.databinding.ViewCommentReviewBinding;

/**
 * The comment bar under a post (view_comment_review). Idle it shows the input with the comment,
 * like and collect counts; while the input has the focus those give way to the send button and
 * the emoji panel, whose emoji go into the input.
 */
public class CommentReviewView extends FrameLayout {
    private final ViewCommentReviewBinding viewBinding;

    public CommentReviewView(Context context) {
        this(context, null);
    }

    public CommentReviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewBinding = ViewCommentReviewBinding.inflate(LayoutInflater.from(context), this, true);
        viewBinding.emojiL.setTargetEditText(viewBinding.commentEt);
        viewBinding.commentEt.setOnFocusChangeListener((v, hasFocus) -> showInput(hasFocus));
        showInput(false);
    }

    public ViewCommentReviewBinding getBinding() {
        return viewBinding;
    }

    private void showInput(boolean editing) {
        viewBinding.commentControlL.setVisibility(editing ? GONE : VISIBLE);
        viewBinding.commentSnedL.setVisibility(editing ? VISIBLE : GONE);
        viewBinding.emojiL.setVisibility(editing ? VISIBLE : GONE);
    }
}
