/*
 * Lists push messages read from PushCache in a ListView, using an ArrayAdapter that binds each row
 * through ItemNotificationBinding. The userid extra picks one of two modes. Empty gives the
 * per-sender summary, whose rows relaunch this activity with the sender's id; a set id gives that
 * sender's thread. initView builds the adapter and sets the mode, and onResume fills the list, so
 * rows appear only once the activity resumes. No presenter is created; the data comes straight
 * from PushCache.
 */
package com.minelio.szy.activity.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.cache.PushCache;
import com.minelio.szy.databinding.ActivityNotificationChatBinding;
import com.minelio.szy.databinding.ItemNotificationBinding;
import com.minelio.szy.mvp.presenter.main.BasePresenter;
import com.minelio.szy.push.model.NewPushMessage;
import com.minelio.szy.utils.DateUtils;
import com.minelio.szy.utils.ImgLoader;

import java.util.List;

/**
 * Stored push messages. Without a user id it lists each sender's latest message with the unread
 * count; a tap opens that sender's messages, which are then marked read.
 */
public class NotificationActivity extends BaseMvpActivity<ActivityNotificationChatBinding, BasePresenter> {

    /**
     * Null or empty selects summary mode; initView, bindItem and onResume all test it.
     */
    private String mUserId;
    private ArrayAdapter<NewPushMessage.ListEntity> mAdapter;

    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, NotificationActivity.class);
        intent.putExtra("userid", userId);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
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
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        mUserId = getIntent().getStringExtra("userid");
        mTitleView.setTitle("消息");
        // Layout resource 0 is passed because the overridden getView inflates the row binding
        // itself, so the adapter's default layout is never used.
        mAdapter = new ArrayAdapter<NewPushMessage.ListEntity>(mContext, 0) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses convertView by binding to it rather than inflating a new row for every
                // position.
                ItemNotificationBinding item = convertView == null
                        ? ItemNotificationBinding.inflate(getLayoutInflater(), parent, false)
                        : ItemNotificationBinding.bind(convertView);
                bindItem(item, getItem(position));
                return item.getRoot();
            }
        };
        viewBinding.list.setAdapter(mAdapter);
        if (TextUtils.isEmpty(mUserId)) {
            viewBinding.list.setOnItemClickListener((parent, view, position, id) -> {
                NewPushMessage.ExtraEntity extra = mAdapter.getItem(position).getExtra();
                // Rows without extra or user data start nothing when tapped.
                if (extra != null && extra.getUser() != null) start(mContext, extra.getUser().getUserid());
            });
        }
    }

    private void bindItem(ItemNotificationBinding item, NewPushMessage.ListEntity msg) {
        NewPushMessage.ExtraEntity extra = msg.getExtra();
        NewPushMessage.UserEntity user = extra == null ? null : extra.getUser();
        // Falls back to the message title when there is no sender or the nickname is empty.
        String name = user != null && !TextUtils.isEmpty(user.getNickname()) ? user.getNickname() : msg.getTitle();
        // The unread count is added only in summary mode; for example, name N with 3 unread shows
        // "N (3)", and 0 unread shows just "N".
        item.name.setText(TextUtils.isEmpty(mUserId) && msg.getUnReadCount() > 0 ? name + " (" + msg.getUnReadCount() + ")" : name);
        String desc = extra != null && extra.getInfo() != null ? extra.getInfo().getDesc() : null;
        // Uses the description from the extra info, or the push alert text when that is missing or
        // empty.
        item.desc.setText(TextUtils.isEmpty(desc) ? msg.getAlert() : desc);
        // Leaves the time blank when there is no extra or the push time is zero or below, and
        // formats it otherwise.
        item.time.setText(extra == null || extra.getPushtime() <= 0 ? "" : DateUtils.getTimeFromTimestamp(extra.getPushtime()));
        if (user != null) ImgLoader.showAvatar(user.getIcon(), item.icon);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, so counts read in a sender's page are cleared here too.
        List<NewPushMessage.ListEntity> list;
        if (TextUtils.isEmpty(mUserId)) {
            list = PushCache.getInstance().getFirstMsgList();
        } else {
            // In a sender's thread the list is read before updateReadByUserid marks that sender's
            // messages read.
            list = PushCache.getInstance().getMsgListByUserId(mUserId);
            PushCache.getInstance().updateReadByUserid(mUserId);
        }
        // Clear followed by addAll replaces the whole content on each resume.
        mAdapter.clear();
        mAdapter.addAll(list);
    }
}
