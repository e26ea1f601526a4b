/*
 * Backs a photo-picking grid in which each String is either a local image path or the "+" marker
 * for the add-photo cell. notifyData keeps one "+" last while fewer than Limit_Num_Take_Image
 * photos are held. Positions past the end of the list draw an empty view. Tapping "+" asks
 * TeacherUploadInter to show the upload picker. Tapping a photo opens ImagePagerActivity with the
 * paths from ChooseBmPath.paths. Deleting removes the same index from both this list and
 * ChooseBmPath, so the two must stay index-aligned.
 */
package com.minelio.szy.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.minelio.baselibs.utils.Logger;
import com.minelio.szy.R;
import com.minelio.szy.activity.gallery.ImagePagerActivity;
import com.minelio.szy.base.GlobalConstants;
import com.minelio.szy.base.listener.TeacherUploadInter;
import com.minelio.szy.databinding.ItemGridPhotoBinding;
import com.minelio.szy.event.HideTeacherXuanLayoutEvent;
import com.minelio.szy.event.ShowGridViewEvent;
import com.minelio.szy.utils.ArrayUtil;
import com.minelio.szy.utils.ImageUtils;
import com.minelio.szy.utils.ImgLoader;
import com.minelio.szy.utils.photos.ChooseBmPath;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PhotoWallTeacherAdapter extends ArrayAdapter<String> {

    private final Context context;
    /**
     * Static, so it is shared by all instances and points at the list of the most recently built
     * adapter.
     */
    public static List<String> objs;
    /**
     * The same list handed to the ArrayAdapter superclass, so every change here changes the
     * adapter's own data.
     */
    private final List<String> items;
    TeacherUploadInter teacherInter;


    public PhotoWallTeacherAdapter(Context context, int textViewResourceId, ArrayList<String> objects,TeacherUploadInter teacherInter) {
        super(context, textViewResourceId, objects);
        this.teacherInter = teacherInter;
        this.context = context;
        objs=objects;
        items=objects;
    }

    /**
     * Optional; when set, it receives the removed index after each delete.
     */
    private DeleteImageCallback deleteImageCallback;

    public interface DeleteImageCallback {
        void deleteImage(int index);
    }

    public void setDeleteImageCallback(DeleteImageCallback deleteImageCallback) {
        this.deleteImageCallback = deleteImageCallback;
    }

    /**
     * addItems and clearItems change the list without refreshing, so call notifyData afterwards.
     */
    public void addItems(List<String> photoss) {
        items.addAll(photoss);
    }

    public void clearItems() {
        items.clear();
    }

    /**
     * Shared by every "+" cell. When teacherInter is set, it shows the upload picker and removes
     * one "+" from ChooseBmPath.paths.
     */
    private final View.OnClickListener click = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if(teacherInter!=null){
                teacherInter.showUpload();
                ChooseBmPath.paths.remove("+");
            }
        }
    };

    /**
     * With add true, "+" ends up last only while the photo count stays below Limit_Num_Take_Image.
     * With limit - 1 photos the list ends with "+", and with limit photos it holds no "+". With
     * add false, "+" is dropped and a ShowGridViewEvent(true) is posted. remove("+") removes only
     * the first match.
     */
    public void notifyData(boolean add){

        if(add){
            Logger.log("选择的图片链接："+(items != null && !items.isEmpty() ? new Gson().toJson(items): "图片无数据"),4,"fkj");
            if(items.size()> GlobalConstants.Limit_Num_Take_Image && items.contains("+")){
                items.remove("+");
            } else {
                items.remove("+");
                items.add("+");
            }
            if(items.size() > GlobalConstants.Limit_Num_Take_Image){
                items.remove("+");
            }
        } else {
            items.remove("+");
            EventBus.getDefault().post(new ShowGridViewEvent(true));
        }
        notifyDataSetChanged();
    }
    /**
     * Chooses the add-cell icon: 1 and 9 have their own drawables, and any other value, including
     * the default 0, uses the plain icon.
     */
    int showCount = 0;
    public void setShowCount(int  count) {
        showCount = count;
    }

    @Override
    public int getViewTypeCount() {
        return super.getViewTypeCount();
    }
    @Override
    public int getItemViewType(int position) {

        // Positions past the end of the list render an empty placeholder view.
        if(items==null || items.size()<(position+1)){
            return 0;
        } else {
            return 1;
        }
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored; each call inflates a new layout without a parent.
        View view =null;
        int type = getItemViewType(position);
        if(type==0) {
            view = LayoutInflater.from(context).inflate(R.layout.view_empty_layout, null);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_grid_photo, null);
            ViewHolder holder = new ViewHolder(view);
            final String path = items.get(position);
            if (path != null) {
                Logger.log("---path>>" + path);
                if(TextUtils.equals(path,"+")){
                    holder.viewbinding.showImageL.setVisibility(View.GONE);
                    holder.viewbinding.selectImageL.setVisibility(View.VISIBLE);

                    holder.viewbinding.selectImageL.setOnClickListener(click);
                    //设置不同的 各个提示文案
                    switch(showCount){
                        case 1:
                            holder.viewbinding.selectImage.setImageResource(R.drawable.ic_add_photo_1);
                            break;
                        case 9:
                            holder.viewbinding.selectImage.setImageResource(R.drawable.ic_add_photo_9);
                            break;
                        default:
                            holder.viewbinding.selectImage.setImageResource(R.drawable.ic_add_photo);
                            break;
                    }
                    holder.viewbinding.imageDelete.setVisibility(View.GONE);
                } else {
                    holder.viewbinding.showImageL.setVisibility(View.VISIBLE);
                    holder.viewbinding.selectImageL.setVisibility(View.GONE);
                    holder.viewbinding.imageDelete.setVisibility(View.VISIBLE);

                    holder.viewbinding.photo.setOnClickListener(v -> {
                        ArrayList<String> urls  = new ArrayList<>();
                        // Builds the viewer's list from ChooseBmPath.paths: empty entries are
                        // skipped and copying stops at the first "+".
                        for (String getPath : ChooseBmPath.paths) {
                            if(TextUtils.isEmpty(getPath)){
                                continue;
                            }

                            if(getPath.equals("+")){
                                break;
                            }
                            urls.add(getPath);
                        }

                        Intent intent = new Intent(getContext(), ImagePagerActivity.class);
                        intent.putExtra("image_urls", ArrayUtil.toStringArray(urls));
                        // The grid position is passed as the starting index into the urls list
                        // built above.
                        intent.putExtra("image_index", position);
                        context.startActivity(intent);
                    });
                    // The path is opened as a local File to build the thumbnail shown in the cell.
                    ImgLoader.showImg(holder.viewbinding.photo, ImageUtils.createImageThumbnail(new File(path),360),12);

                    // The position is stored on the delete button and read back on click. An index
                    // past the end of the list is ignored.
                    holder.viewbinding.imageDelete.setTag(position);
                    holder.viewbinding.imageDelete.setOnClickListener(v -> {
                        int index = (int) v.getTag();
                        if (index > items.size() - 1) {
                            return;
                        }
                        // The list and ChooseBmPath must stay index-aligned, so both drop the same
                        // index.
                        items.remove(index);
                        ChooseBmPath.removePath(index);
                        if (deleteImageCallback != null) {
                            deleteImageCallback.deleteImage(index);
                        }
                        // Puts "+" back at the end when there is room again and refreshes. For
                        // example, deleting one photo from a full list brings the add cell back.
                        notifyData(true);

                        // When the list holds only the "+" cell, meaning no photos are left, a
                        // HideTeacherXuanLayoutEvent(false) is posted.
                        if(items.size() == 1 && items.contains("+")) {
                            EventBus.getDefault().post(new HideTeacherXuanLayoutEvent(false));
                        }
                    });

                }
            }

        }
        return view;
    }

    /**
     * Binds the grid cell layout once for the views getView changes.
     */
    static class ViewHolder extends BaseViewHolder {

        ItemGridPhotoBinding viewbinding = null;
        public ViewHolder(View imgState) {
            super(imgState);
            viewbinding = ItemGridPhotoBinding.bind(imgState);
        }
    }
}
