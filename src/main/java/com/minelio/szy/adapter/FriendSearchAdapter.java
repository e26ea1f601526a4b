/*
 * Lists users found by a search with avatar, name, role label, province and city, and a follow
 * button whose text and color follow the relationship code rltype. Tapping a row opens that user's
 * profile. Tapping the button first passes a login check, then sends a follow or unfollow request
 * through CommonModel. On success it changes rltype on the item and rebinds only that row. The
 * rltype codes decide both how bindData draws the button and which request a click sends, so the
 * two must change together.
 */
package com.minelio.szy.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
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

public class FriendSearchAdapter extends BaseQuickAdapter<UserInfoBeanOld, FriendSearchAdapter.ViewHolder> {
    private final Activity act;
    public FriendSearchAdapter( Activity act) {
        super(R.layout.item_list_friend);
        this.act = act;
        //item控件点击事件
        addChildClickViewIds(R.id.tv_cancel);
        setOnItemChildClickListener((adapter, view, position) -> {
            // Does nothing unless ActionUtil.isLogin reports a logged-in user.
            if (!ActionUtil.isLogin(act, true)) {
                return;
            }
            UserInfoBeanOld data = getItem(position);
            // Codes 3, 5 and 0 show "关注Ta" and send a follow; 1 and 2 show followed labels and
            // send an unfollow; 4 and any other code send nothing.
            if (data.rltype == 3 || data.rltype == 5 || data.rltype == 0) {
                CommonModel.follow(data.getUserid(), new AbstractFollowView() {
                    @Override
                    public void followSuccess(BaseResult result) {
                        // The state changes only inside the success callback, so a failed request
                        // leaves rltype and the button unchanged; 3 becomes 1 and 5 or 0 becomes
                        // 2.
                        if (data.rltype == 3) {
                            data.rltype = 1;
                            data.setUserid(data.getUserid());
                        } else if (data.rltype == 5 || data.rltype == 0) {
                            data.rltype = 2;
                        }
                        // position is the one captured at click time, and only that row is
                        // rebound.
                        FriendSearchAdapter.this.notifyItemChanged(position);
                    }
                });
            } else if (data.rltype == 1 || data.rltype == 2) {
                CommonModel.unFollow(data.getUserid(), new AbstractFollowView() {
                    @Override
                    public void unFollowSuccess(BaseResult result) {
                        // Reverses the follow mapping: 1 goes back to 3 and 2 to 5, so an item
                        // that began at 0 ends at 5.
                        if (data.rltype == 1) {
                            data.rltype = 3;
                        } else if (data.rltype == 2) {
                            data.rltype = 5;
                        }
                        FriendSearchAdapter.this.notifyItemChanged(position);
                    }
                });
            }
        });
    }

    @Override
    protected void convert(FriendSearchAdapter.ViewHolder holder, UserInfoBeanOld item) {
        // The layout position is passed on so bindData can store it as the button's tag.
        holder.bindData(item, holder.getLayoutPosition());
    }

    static
    class ViewHolder extends BaseViewHolder {
        private final ItemListFriendBinding viewBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = ItemListFriendBinding.bind(itemView);
        }

        public void bindData(UserInfoBeanOld item, int position) {
            //item点击事件
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActionUtil.goToUserInfo(itemView.getContext(),item.getUserid(),item.getType());
                }
            });
            //角色显示
            if (item.getType() == 1) {
                viewBinding.tvRole.setText(item.grade == null ? "学生" : item.grade);
            } else if (item.getType() == 2) {
                if (item.cateid == 0) {
                    viewBinding.tvRole.setText("老师");
                } else if (item.cateid == 11){
                    viewBinding.tvRole.setText("画室");
                } else if (item.cateid == 12) {
                    viewBinding.tvRole.setText("出版社");
                }
            }
            // Visibility depends only on grade, not on the label chosen above, so a teacher with
            // no grade has "老师" hidden.
            if(TextUtils.isEmpty(item.grade)){
                viewBinding.tvRole.setVisibility(View.GONE);
            }else{
                viewBinding.tvRole.setVisibility(View.VISIBLE);
            }
            //地址
            if(item.local!=null) {
                viewBinding.tvAddr.setText(item.local.province + "  " + item.local.city);
            }else{
                viewBinding.tvAddr.setText("");
            }
            //关注
            viewBinding.tvCancel.setVisibility(View.VISIBLE);
            viewBinding.tvCancel.setTag(position);
            if(item.rltype==1){
                viewBinding.tvCancel.setText("相互关注");
                viewBinding.tvCancel.setTextColor(MainApplication.getInstance().getResources().getColor(R.color.msb_text_gray));
                viewBinding.tvCancel.setBackgroundResource(R.drawable.shape_corner_tra_border_4);
            }else if(item.rltype==2){
                viewBinding.tvCancel.setText("已关注");
                viewBinding.tvCancel.setTextColor(MainApplication.getInstance().getResources().getColor(R.color.msb_text_gray));
                viewBinding.tvCancel.setBackgroundResource(R.drawable.shape_corner_tra_border_4);
            }else if(item.rltype==3){
                viewBinding.tvCancel.setText("关注Ta");
                viewBinding.tvCancel.setTextColor(MainApplication.getInstance().getResources().getColor(R.color.msb_red));
                viewBinding.tvCancel.setBackgroundResource(R.drawable.shape_corner_tra_border_red_4);
            }else if(item.rltype==4){
                viewBinding.tvCancel.setVisibility(View.GONE);
            }else if(item.rltype==5 || item.rltype==0){
                viewBinding.tvCancel.setText("关注Ta");
                viewBinding.tvCancel.setTextColor(MainApplication.getInstance().getResources().getColor(R.color.msb_red));
                viewBinding.tvCancel.setBackgroundResource(R.drawable.shape_corner_tra_border_red_4);
            }
            viewBinding.tvCancel.setClickable(true);
            // The avatar URL is built from the icon key by OssUtils before loading.
            ImgLoader.showAvatar(OssUtils.getHxImageUrl(item.icon),viewBinding.ivIcon);
            ViewUtil.showBadgeIcon(item,viewBinding.ivIcon);
            ViewUtil.showUserName(viewBinding.nameTv,item);
        }
    }
}
