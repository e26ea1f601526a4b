/*
 * Lists art teachers with avatar, nickname, fan count and a badge. When the list is null or empty
 * it shows a single placeholder row instead. getItemCount and getItemViewType agree on this: an
 * empty list yields one item of type EMPTY_VIEW, which onCreateViewHolder inflates from the empty
 * layout and onBindViewHolder leaves untouched. Row taps send that row's bean to
 * OnItemClickCallback.
 */
package com.minelio.szy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.minelio.szy.R;
import com.minelio.szy.bean.ArtTeacherNewBean;
import com.minelio.szy.utils.ImgLoader;
import com.minelio.szy.utils.oss.OssUtils;

import java.util.List;

public class ArtTeacherNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int EMPTY_VIEW = 0;
    private final int NOT_EMPTY_VIEW = 1;
    private Context context;
    private List<ArtTeacherNewBean.ArtTeacherNewListBean> datas;

    private OnItemClickCallback callback;

    public void setOnItemClickCallback(OnItemClickCallback callback) {
        this.callback = callback;
    }

    public ArtTeacherNewAdapter(List<ArtTeacherNewBean.ArtTeacherNewListBean> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (NOT_EMPTY_VIEW == viewType) {
            return new ArtTeacherViewHodler(LayoutInflater.from(context).inflate(R.layout.item_art_teacher, parent, false));
        } else {
            return new EmptyViewHolder(LayoutInflater.from(context).inflate(R.layout.view_empty_ll, parent, false));
        }
    }


    @Override
    public int getItemViewType(int position) {
        // The type depends on the whole list, not on the position. Every row is a teacher row
        // unless the list is empty, and then the lone placeholder row is EMPTY_VIEW.
        if (datas == null || datas.isEmpty()) return EMPTY_VIEW;
        return NOT_EMPTY_VIEW;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The placeholder has nothing to bind, and returning here keeps datas.get from being
        // reached when the list is empty.
        if (holder == null || (holder instanceof EmptyViewHolder)) return;
        ArtTeacherViewHodler hodler = (ArtTeacherViewHodler) holder;
        ArtTeacherNewBean.ArtTeacherNewListBean bean = datas.get(position);
        // The image is reset first, so a recycled row shows the default image instead of the
        // previous teacher's avatar while the new one loads.
        hodler.user_icon.setImageResource(R.mipmap.ic_avatar_default);
        hodler.name.setText(bean.nickname == null ? "" : bean.nickname);
        hodler.fans.setText("粉丝：" + bean.fans_num);
        // Only an is_ident of 2 shows the badge, and every other value hides it, so a recycled row
        // never keeps a stale badge.
        if (bean.is_ident == 2) {
            hodler.vip.setVisibility(View.VISIBLE);
        } else {
            hodler.vip.setVisibility(View.GONE);
        }

        ImgLoader.showAvatar(OssUtils.getHxIosW3(bean.avatar), hodler.user_icon);


        holder.itemView.setOnClickListener(v -> {
            if (null != callback) {
                callback.onClick(bean);
            }
        });

    }


    @Override
    public int getItemCount() {
        // Returns 1 for a null or empty list to make room for the placeholder. For 3 teachers it
        // returns 3.
        return (datas == null || datas.isEmpty()) ? 1 : datas.size();
    }

    class ArtTeacherViewHodler extends RecyclerView.ViewHolder {
        public ImageView user_icon;
        public TextView name;
        public ImageView vip;
        public TextView fans;


        public ArtTeacherViewHodler(View itemView) {
            super(itemView);
            this.user_icon = itemView.findViewById(R.id.user_icon);
            this.name = itemView.findViewById(R.id.name);
            this.vip = itemView.findViewById(R.id.vip);
            this.fans = itemView.findViewById(R.id.fans);
        }
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickCallback {
        void onClick(ArtTeacherNewBean.ArtTeacherNewListBean bean);
    }
}
