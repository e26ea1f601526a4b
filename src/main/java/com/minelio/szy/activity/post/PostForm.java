/*
 * Holds the text, topic and draft state of a post screen. The constructor wires the character
 * counter and the topic buttons, then restores a saved draft when its type matches this screen's,
 * putting its pictures into the shared ChooseBmPath.paths list that PostMedia shows and uploads.
 * fields() checks the text and builds the request map; onSent clears the draft and closes the
 * screen, and onLeave, run from finish, saves whatever was left unsent.
 */
package com.minelio.szy.activity.post;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.minelio.baselibs.utils.SPRuntimeUtil;
import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.szy.activity.found.ThemeRelatedActivity;
import com.minelio.szy.base.listener.MTextWatcher;
import com.minelio.szy.bean.PostSaveDataBean;
import com.minelio.szy.bean.ThemeBean;
import com.minelio.szy.utils.photos.ChooseBmPath;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The text, topic and draft part of the post screens: the count under the text, the topic picked
 * in ThemeRelatedActivity, the draft kept in SPRuntimeUtil's post_save_info when the screen is left
 * unsent, and the checked fields of the post (sent by PostMedia or the screen).
 */
class PostForm {
    /**
     * Request code of the topic picker; it differs from PostMedia.REQUEST_CAMERA (23) because both
     * results arrive through the same onActivityResult.
     */
    static final int REQUEST_TOPIC = 21;
    /**
     * The counter only shows the length against this limit; fields() is where it is enforced.
     */
    static final int MAX_LENGTH = 500;

    private final Activity mActivity;
    private final EditText mInput;
    private final TextView mTopicMsg;
    private final View mCloseTopic;
    /**
     * Kind of post stored with the draft (the screens pass 1 for student, 2 for teacher), so a
     * draft is restored only on the screen of the same kind.
     */
    private final int mType;
    private ThemeBean mTheme;
    /**
     * Set by onSent before it calls finish, so the onLeave that finish triggers does not save a
     * draft of a post already sent.
     */
    private boolean mSent;

    PostForm(Activity activity, int type, EditText input, TextView count,
             View topicL, TextView topicMsg, View closeTopic) {
        mActivity = activity;
        mType = type;
        mInput = input;
        mTopicMsg = topicMsg;
        mCloseTopic = closeTopic;
        input.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                count.setText(s.length() + "/" + MAX_LENGTH);
            }
        });
        topicL.setOnClickListener(v -> chooseTopic());
        closeTopic.setOnClickListener(v -> setTheme(null));
        // Starts with the placeholder text and the close button hidden.
        setTheme(null);
        PostSaveDataBean draft = TextUtils.isEmpty(SPRuntimeUtil.getPostSaveInfo()) ? null
                : new Gson().fromJson(SPRuntimeUtil.getPostSaveInfo(), PostSaveDataBean.class);
        // The shared picture list is emptied before a draft is loaded, so pictures left by an
        // earlier screen do not carry over; with no draft, or one of the other kind, the screen
        // starts with none.
        ChooseBmPath.paths.clear();
        if (draft != null && draft.getType() == type) {
            input.setText(draft.getText());
            ChooseBmPath.paths.addAll(draft.getImgs());
        }
    }

    void chooseTopic() {
        Intent intent = new Intent(mActivity, ThemeRelatedActivity.class);
        intent.putExtra("isChoice", true);
        mActivity.startActivityForResult(intent, REQUEST_TOPIC);
    }

    void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick, or one without data, leaves the current topic as it is.
        if (requestCode == REQUEST_TOPIC && resultCode == Activity.RESULT_OK && data != null) {
            setTheme((ThemeBean) data.getSerializableExtra("theme"));
        }
    }

    private void setTheme(ThemeBean theme) {
        mTheme = theme;
        mTopicMsg.setText(theme == null ? "选择话题" : "#" + theme.theme);
        mCloseTopic.setVisibility(theme == null ? View.GONE : View.VISIBLE);
    }

    /** The fields of a post, or null (with a message) when the text is empty or too long. */
    Map<String, String> fields() {
        String text = mInput.getText().toString().trim();
        // Text is trimmed first, so whitespace only counts as empty.
        if (TextUtils.isEmpty(text)) {
            ToastUtils.toast("请输入内容");
            return null;
        }
        // The length is measured after trimming, so 501 characters surrounded by spaces are still
        // refused.
        if (text.length() > MAX_LENGTH) {
            ToastUtils.toast("内容不能超过" + MAX_LENGTH + "字");
            return null;
        }
        Map<String, String> map = new HashMap<>();
        map.put("text", text);
        if (mTheme != null) map.put("theme", mTheme._id);
        return map;
    }

    void onSent() {
        mSent = true;
        SPRuntimeUtil.clearPostSaveInfo();
        ToastUtils.toast("发布成功");
        mActivity.finish();
    }

    /** Keeps unsent text and pictures as the draft of this kind of post. */
    void onLeave() {
        String text = mInput.getText().toString().trim();
        // && binds tighter than ||, so this returns when the post was sent, or when text and
        // pictures are both empty; no text with one picture still saves a draft.
        if (mSent || TextUtils.isEmpty(text) && ChooseBmPath.paths.isEmpty()) return;
        PostSaveDataBean draft = new PostSaveDataBean();
        draft.setType(mType);
        draft.setText(text);
        draft.setImgs(new ArrayList<>(ChooseBmPath.paths));
        // There is one draft slot, so this replaces any earlier draft, including one of the other
        // kind.
        SPRuntimeUtil.savePostSaveInfo(new Gson().toJson(draft));
    }
}
