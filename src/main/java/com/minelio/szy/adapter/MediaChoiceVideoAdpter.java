/*
 * Feeds a RecyclerView of local videos, each row showing a cover bitmap or a default image, plus
 * the name and creation time. The list is kept by reference. Taps are passed, with the bound
 * position, to the callback set with setClickCallback.
 */
package com.minelio.szy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.minelio.szy.R;
import com.minelio.szy.bean.MediaVideoBean;
import com.minelio.szy.utils.ImgLoader;

import java.util.List;

public class MediaChoiceVideoAdpter extends RecyclerView.Adapter<MediaChoiceVideoAdpter.ViewHolder> {

    private final List<MediaVideoBean> datas;
    private final Context context;

    public interface OnClickCallback {
        void choiceVideo(View view, int pos);
    }

    private OnClickCallback clickCallback;

    public void setClickCallback(OnClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }

    public MediaChoiceVideoAdpter(List<MediaVideoBean> dataList, Context context) {
        datas = dataList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with parent but not attached, because RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_local_video, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            // A null or empty list returns early; getItemCount already reports 0 in that case, so
            // no rows are bound.
            if (datas == null || datas.isEmpty()) {
                return;
            }
            MediaVideoBean item = datas.get(position);
            if (item != null) {
                RequestOptions options = new RequestOptions().fitCenter();
                // A null videoFace bitmap falls back to the ic_video_face_normal resource.
                if (item.videoFace == null) {
                    ImgLoader.loadMediaImageByRes(R.mipmap.ic_video_face_normal, null ,holder.videoFace);
                }else {
                    ImgLoader.loadMediaImageByBitmap(item.videoFace, null,holder.videoFace);
                }
                holder.videoName.setText(item.videoName);
                holder.createTime.setText(item.ctreatTime);
                // The position is fixed at bind time. After changing the list, notify the adapter
                // so rows rebind with their current positions.
                holder.itemView.setOnClickListener(v -> {
                    if (clickCallback != null) {
                        clickCallback.choiceVideo(v, position);
                    }
                });
            }

        }
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both count as zero rows.
        return (datas != null && !datas.isEmpty()) ? datas.size() : 0;
    }


    /**
     * The views are looked up once per holder and reused on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView videoFace;
        TextView videoName;
        TextView createTime;

        public ViewHolder(View view) {
            super(view);
            videoFace = view.findViewById(R.id.videoFace);
            videoName = view.findViewById(R.id.videoName);
            createTime = view.findViewById(R.id.createTime);
        }
    }

}
