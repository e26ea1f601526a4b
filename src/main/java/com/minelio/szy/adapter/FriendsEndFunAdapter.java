/*
 * Backs a ListView of users with a follow button on each row, kept in a list owned by the adapter
 * that callers fill with addItems and empty with clearItems. getView reuses rows through a tagged
 * ViewHolder, fills in role, address, avatar, badge and name, and styles the button from each
 * user's rltype. Tapping the button checks login, then calls CommonModel.follow or unFollow. On
 * success the callback changes rltype on the same UserInfoBeanOld object and redraws, so the bean
 * itself holds the relation state. total is only stored and returned for callers.
 */
package com.minelio.szy.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.minelio.szy.R;
import com.minelio.szy.base.MainApplication;
import com.minelio.szy.bean.base.BaseResult;
import com.minelio.szy.bean.user.UserInfoBeanOld;
import com.minelio.szy.databinding.ItemListFriendBinding;
import com.minelio.szy.mvp.model.CommonModel;
import com.minelio.szy.mvp.view.abstractView.AbstractFollowView;
import com.minelio.szy.utils.ActionUtil;
import com.minelio.szy.utils.ImgLoader;
import com.minelio.szy.utils.ViewUtil;
import com.minelio.szy.utils.oss.OssUtils;

import java.util.ArrayList;
import java.util.List;

public class FriendsEndFunAdapter extends BaseAdapter {
    private final Activity act;

    /**
     * Final and created in the constructor, so every row, click handler and follow callback reads
     * this same list.
     */
    private final List<UserInfoBeanOld> dataList;
    /**
     * Stored for callers only; getCount uses the list size, not this value.
     */
    private int total;
    /**
     * When non-zero, the follow button is hidden on every row before the rltype styling runs.
     * rltype 1, 2, 3 and 5 change its text but not its visibility, so it stays hidden.
     */
    public int disposeType;

    public FriendsEndFunAdapter(Activity act, int disposeType) {
        this.act = act;
        this.disposeType = disposeType;
        dataList = new ArrayList<>();
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotal() {
        return total;
    }

    @Override
    public int getCount() {
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public UserInfoBeanOld getItem(int position) {
        // Negative positions are clamped to 0, so -1 returns the first user; an empty list still
        // throws from ArrayList.get.
        return dataList != null ? dataList.get(Math.max(position, 0)) : null;
    }
    public UserInfoBeanOld getItemother(int position) {
        return dataList != null ? dataList.get(Math.max(position, 0)) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Appends without notifyDataSetChanged, so callers must call it themselves for the rows to
     * refresh; a null list throws from addAll.
     */
    public void addItems(List<UserInfoBeanOld> list) {
        dataList.addAll(list);
    }

    /**
     * Unlike addItems, this redraws at once, so the list shows empty straight away.
     */
    public void clearItems() {
        dataList.clear();
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(act).inflate(R.layout.item_list_friend, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Uses the raw position, unlike getItem, so it relies on ListView passing positions below
        // getCount.
        final UserInfoBeanOld info = dataList.get(position);
        if (info != null) {
            holder.bindData(info);

            // Reset to visible first because a recycled row may still be GONE from an earlier
            // rltype 4 user or from disposeType. The tag stores this row's position, which the
            // click handler reads back.
            holder.viewBinding.tvCancel.setVisibility(View.VISIBLE);
            holder.viewBinding.tvCancel.setTag(position);

            if (disposeType != 0) {
                holder.viewBinding.tvCancel.setVisibility(View.GONE);
            }

            // rltype picks the label and style. 1 (mutual follow) and 2 (following) use gray text
            // with a plain border, 3 and 5 show a red follow button, and 4 hides the button. Any
            // other value keeps the previous row's label.
            if (info.rltype == 1) {//相互关注
                holder.viewBinding.tvCancel.setText("相互关注");
                holder.viewBinding.tvCancel.setTextColor(MainApplication.getInstance().getResources().getColor(R.color.msb_text_gray));
                holder.viewBinding.tvCancel.setBackgroundResource(R.drawable.shape_corner_tra_border_4);
            } else if (info.rltype == 2) {//已关注
                holder.viewBinding.tvCancel.setText("已关注");
                holder.viewBinding.tvCancel.setTextColor(MainApplication.getInstance().getResources().getColor(R.color.msb_text_gray));
                holder.viewBinding.tvCancel.setBackgroundResource(R.drawable.shape_corner_tra_border_4);
            } else if (info.rltype == 3) {//关注Ta
                holder.viewBinding.tvCancel.setText("关注Ta");
                holder.viewBinding.tvCancel.setTextColor(MainApplication.getInstance().getResources().getColor(R.color.msb_red));
                holder.viewBinding.tvCancel.setBackgroundResource(R.drawable.shape_corner_tra_border_red_4);
            } else if (info.rltype == 4) {
                holder.viewBinding.tvCancel.setVisibility(View.GONE);
            } else if (info.rltype == 5) {//关注Ta
                holder.viewBinding.tvCancel.setText("关注Ta");
                holder.viewBinding.tvCancel.setTextColor(MainApplication.getInstance().getResources().getColor(R.color.msb_red));
                holder.viewBinding.tvCancel.setBackgroundResource(R.drawable.shape_corner_tra_border_red_4);
            }

            holder.viewBinding.tvCancel.setClickable(true);
            // The listener captures this row's info, so the callbacks update the bean that was
            // shown when the tap happened, even if the row has since been recycled.
            holder.viewBinding.tvCancel.setOnClickListener(v -> {
                if (!ActionUtil.isLogin(act, true)) {
                    return;
                }
                int index = (int) v.getTag();
                // 3 and 5 are the not-following states. Following maps 3 to 1 and 5 to 2, and
                // unfollowing maps 1 to 3 and 2 to 5. For example, 3 becomes 1 after a follow and
                // goes back to 3 after an unfollow.
                if (info.rltype == 3 || info.rltype == 5) {//关注
                    CommonModel.follow(info.getUserid(), new AbstractFollowView() {
                        @Override
                        public void followSuccess(BaseResult serverResult) {
                            if (info.rltype == 3) {
                                // The state changes only while the list still holds more than
                                // index entries. After clearItems, for example, size 0 fails the
                                // check and only the redraw runs.
                                if (dataList != null && dataList.size() > 0 && dataList.size() > index) {
                                    info.rltype = 1;
                                }
                            } else if (info.rltype == 5) {
                                if (dataList != null && dataList.size() > 0 && dataList.size() > index) {
                                    info.rltype = 2;
                                }
                            }
                            notifyDataSetChanged();
                        }
                    });
                } else if (info.rltype == 1 || info.rltype == 2) {//取消关注
                    CommonModel.unFollow(info.getUserid(), new AbstractFollowView() {
                        @Override
                        public void unFollowSuccess(BaseResult serverResult) {
                            if (info.rltype == 1) {
                                if (dataList != null && dataList.size() > 0 && dataList.size() > index) {
                                    info.rltype = 3;
                                }
                            } else if (info.rltype == 2) {
                                if (dataList != null && dataList.size() > 0 && dataList.size() > index) {
                                    info.rltype = 5;
                                }
                            }
                            notifyDataSetChanged();
                        }
                    });
                }
            });

            // An empty or null icon shows the bundled default avatar instead of requesting a URL.
            if (TextUtils.isEmpty(info.icon)) {
                holder.viewBinding.ivIcon.setImageResource(R.mipmap.ic_avatar_default);
            } else {
                ImgLoader.showAvatar(OssUtils.getHxImageUrl(info.icon), holder.viewBinding.ivIcon);
            }
            ViewUtil.showBadgeIcon(info, holder.viewBinding.ivIcon);
            ViewUtil.showUserName(holder.viewBinding.nameTv, info);
        }
        return convertView;
    }

    static class ViewHolder {
        private final ItemListFriendBinding viewBinding;

        public ViewHolder(View convertView) {
            this.viewBinding = ItemListFriendBinding.bind(convertView);
        }

        public void bindData(UserInfoBeanOld info) {
            // Type 1 shows the grade, or the student label when grade is null. Type 2 picks
            // teacher, studio or publisher for cateid 0, 11 or 12. Other types or cateids leave
            // the recycled row's text.
            if (info.getType() == 1) {
                viewBinding.tvRole.setText(info.grade == null ?"学生" : info.grade);
            } else if (info.getType() == 2) {
                if (info.cateid == 0) {
                    viewBinding.tvRole.setText("老师");
                } else if (info.cateid == 11) {
                    viewBinding.tvRole.setText("画室");
                } else if (info.cateid == 12) {
                    viewBinding.tvRole.setText("出版社");
                }
            }
            if (TextUtils.isEmpty(info.grade)) {
                viewBinding.tvRole.setVisibility(View.GONE);
            } else {
                viewBinding.tvRole.setVisibility(View.VISIBLE);
            }

            // Province and city are joined by two spaces. Without local the field is cleared, so a
            // recycled row does not show another user's place.
            if (info.local != null) {
                viewBinding.tvAddr.setText(info.local.province + "  " + info.local.city);
            } else {
                viewBinding.tvAddr.setText("");
            }
        }
    }
}
