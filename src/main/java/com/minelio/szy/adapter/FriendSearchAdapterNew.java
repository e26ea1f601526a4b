/*
 * A ListView adapter with the same user rows and follow button as the RecyclerView search adapter,
 * but it keeps its own list, which callers fill with addItems and empty with clearItems. getView
 * reuses row views through a ViewHolder kept as the view's tag, binds the user fields and sets up
 * the follow button. After a login check, that button sends a follow or unfollow request; on
 * success it changes rltype and redraws the whole list. disposeType 1 hides the button, while
 * total is only stored for callers.
 */
package com.minelio.szy.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minelio.baselibs.utils.Logger;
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

public class FriendSearchAdapterNew extends BaseAdapter {
    private final Activity act;
    private final List<UserInfoBeanOld> dataList;

    /**
     * 1 hides the follow button on every row and any other value shows it, though rltype 4 still
     * hides it afterwards.
     */
    private int disposeType=0;
    public Activity mActivity;
    /**
     * Set and read only by callers; nothing in this class uses it.
     */
    private int total;
    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotal() {
        return total;
    }

    public void setDisposeType(int disposeType) {
        this.disposeType = disposeType;
    }

    public FriendSearchAdapterNew(Activity act ) {
        Logger.log("NewFriendSearchAdapter 替换 viewbinding ", Log.INFO,"fkj");
        this.mActivity = act;
        // Both fields hold the same activity: act is used to inflate rows and mActivity for the
        // login check.
        this.act=act;
        this.dataList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public UserInfoBeanOld getItem(int i) {
        return dataList != null ? dataList.get(i) : null;
    }

    public UserInfoBeanOld getItemother(int i) {
        return dataList != null ? dataList.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        // The row position serves as the item id.
        return i;
    }

    /**
     * Does not notify the list, so callers must call notifyDataSetChanged after adding, unlike
     * clearItems, which notifies itself.
     */
    public void addItems(List<UserInfoBeanOld> moments) {
        dataList.addAll(moments);
    }

    public void clearItems() {
        dataList.clear();
        notifyDataSetChanged();
    }

    static
    class ViewHolder extends BaseViewHolder {
        ItemListFriendBinding viewbinding;
        public ViewHolder(View itemView) {
            super(itemView);
            viewbinding = ItemListFriendBinding.bind(itemView);
        }
    }

    // 获取ListView 当前的View
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with no parent, so the row's root layout parameters from XML are not
            // applied.
            convertView = LayoutInflater.from(act).inflate(R.layout.item_list_friend, null);
            holder = new ViewHolder(convertView);
            // The holder is stored as the tag so that the branch below can reuse its bindings when
            // the view is recycled.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
         UserInfoBeanOld data = dataList.get(position);

        if(data!=null) {
            if (data.getType() == 1) {
                holder.viewbinding.tvRole.setText(data.grade == null ? "学生" : data.grade);
            } else if (data.getType() == 2) {
                if (data.cateid == 0) {
                    holder.viewbinding.tvRole.setText("老师");
                } else if (data.cateid == 11) {
                    holder.viewbinding.tvRole.setText("画室");
                } else if (data.cateid == 12) {
                    holder.viewbinding.tvRole.setText("出版社");
                }
            }
            if(TextUtils.isEmpty(data.grade)){
                holder.viewbinding.tvRole.setVisibility(View.GONE);
            }else{
                holder.viewbinding.tvRole.setVisibility(View.VISIBLE);
            }
            //地址
            if(data.local!=null) {
                holder.viewbinding.tvAddr.setText(data.local.province + "  " + data.local.city);
            }else{
                holder.viewbinding.tvAddr.setText("");
            }

            ViewUtil.showBadgeIcon(data, holder.viewbinding.ivIcon);
            ViewUtil.showUserName(holder.viewbinding.nameTv, data);
        }

        // This runs before the rltype branch, so for rltype 4 the button is hidden whatever
        // disposeType is.
        if (disposeType==1){
            holder.viewbinding.tvCancel.setVisibility(View.GONE);
        }else{
            holder.viewbinding.tvCancel.setVisibility(View.VISIBLE);
            // The row position is stored here and read back as position1 when the button is
            // clicked.
            holder.viewbinding.tvCancel.setTag(position);
        }

        if(data.rltype==1){
            holder.viewbinding.tvCancel.setText("相互关注");
            holder.viewbinding.tvCancel.setTextColor(MainApplication.getInstance().getResources().getColor(R.color.msb_text_gray));
            holder.viewbinding.tvCancel.setBackgroundResource(R.drawable.shape_corner_tra_border_4);
        }else if(data.rltype==2){
            holder.viewbinding.tvCancel.setText("已关注");
            holder.viewbinding.tvCancel.setTextColor(MainApplication.getInstance().getResources().getColor(R.color.msb_text_gray));
            holder.viewbinding.tvCancel.setBackgroundResource(R.drawable.shape_corner_tra_border_4);
        }else if(data.rltype==3){
            holder.viewbinding.tvCancel.setText("关注Ta");
            holder.viewbinding.tvCancel.setTextColor(MainApplication.getInstance().getResources().getColor(R.color.msb_red));
            holder.viewbinding.tvCancel.setBackgroundResource(R.drawable.shape_corner_tra_border_red_4);
        }else if(data.rltype==4){
            holder.viewbinding.tvCancel.setVisibility(View.GONE);
        }else if(data.rltype==5 || data.rltype==0){
            holder.viewbinding.tvCancel.setText("关注Ta");
            holder.viewbinding.tvCancel.setTextColor(MainApplication.getInstance().getResources().getColor(R.color.msb_red));
            holder.viewbinding.tvCancel.setBackgroundResource(R.drawable.shape_corner_tra_border_red_4);
        }
        holder.viewbinding.tvCancel.setClickable(true);
        // The listener is replaced on every bind, so the captured data is always this row's
        // current item even when convertView is recycled.
        holder.viewbinding.tvCancel.setOnClickListener(v -> {
            if (!ActionUtil.isLogin(mActivity, true)) {
                return;
            }

            int position1 = (int) v.getTag();

            // Follow moves 3 to 1 and 5 or 0 to 2; unfollow moves 1 to 3 and 2 to 5. This applies
            // only after the request succeeds.
            if (data.rltype==3||data.rltype==5||data.rltype==0){
                CommonModel.follow(data.getUserid(), new AbstractFollowView() {
                    @Override
                    public void followSuccess(BaseResult result) {
                        if(data.rltype==3){
                            // Applies the change only if the list still has an entry at position1
                            // when the reply arrives; for example, after clearItems the size is 0
                            // and rltype stays as it was.
                            if(dataList.size()>0&&dataList.size()>position1){
                                data.rltype=1;
                            }
                        }else if(data.rltype==5||data.rltype==0){
                            if(dataList.size()>0&&dataList.size()>position1){
                                data.rltype=2;
                            }
                        }
                        // BaseAdapter has no per-row refresh, so every visible row is redrawn to
                        // show the new button state.
                        FriendSearchAdapterNew.this.notifyDataSetChanged();
                    }
                });
            }else if (data.rltype==1||data.rltype==2){
                CommonModel.unFollow(data.getUserid(), new AbstractFollowView() {
                    @Override
                    public void unFollowSuccess(BaseResult result) {
                        if(data.rltype==1){
                            if(dataList.size()>0&&dataList.size()>position1){
                                data.rltype=3;
                            }
                        }else if(data.rltype==2){
                            if(dataList.size()>0&&dataList.size()>position1){
                                data.rltype=5;
                            }
                        }
                        FriendSearchAdapterNew.this.notifyDataSetChanged();
                    }
                });
            }
        });
        // Either branch sets the image, so a recycled row never keeps the previous user's avatar;
        // an empty icon key shows the bundled default avatar.
        if(TextUtils.isEmpty(data.icon)){
            holder.viewbinding.ivIcon.setImageResource(R.mipmap.ic_avatar_default);
        }else{
            ImgLoader.showAvatar(OssUtils.getHxImageUrl(data.icon), holder.viewbinding.ivIcon);
        }

        return convertView;
    }
}
