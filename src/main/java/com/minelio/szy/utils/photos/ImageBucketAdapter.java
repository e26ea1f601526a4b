/*
 * Feeds ImageBucket entries to an AdapterView, one row per bucket, and reuses row bindings through
 * each row's view tag. Each row shows the bucket's first image as its cover, its name and image
 * count, and a tick when selected is set.
 */
package com.minelio.szy.utils.photos;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.minelio.szy.databinding.ItemImageBucketBinding;
import com.minelio.szy.utils.ImgLoader;

import java.util.List;

/**
 * 相册目录列表：首张图片、名称、图片数，当前目录打勾
 */
public class ImageBucketAdapter extends BaseAdapter {
    private final Activity mActivity;
    private final List<ImageBucket> mDataList;

    public ImageBucketAdapter(Activity activity, List<ImageBucket> dataList) {
        mActivity = activity;
        mDataList = dataList;
    }

    @Override
    public int getCount() {
        // A null list shows no rows instead of failing.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public ImageBucket getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemImageBucketBinding binding;
        if (convertView == null) {
            binding = ItemImageBucketBinding.inflate(mActivity.getLayoutInflater(), parent, false);
            // The binding is kept on the root view's tag so a recycled convertView reuses it
            // without inflating or finding its children again.
            binding.getRoot().setTag(binding);
        } else {
            binding = (ItemImageBucketBinding) convertView.getTag();
        }
        ImageBucket bucket = getItem(position);
        binding.name.setText(bucket.bucketName);
        binding.count.setText(String.valueOf(bucket.imageList.size()));
        binding.isselected.setVisibility(bucket.selected ? View.VISIBLE : View.GONE);
        // A recycled row may still show an earlier bucket's cover, so an empty bucket clears the
        // image explicitly.
        if (!bucket.imageList.isEmpty()) {
            ImgLoader.showImg(bucket.imageList.get(0), binding.buckImage);
        } else {
            binding.buckImage.setImageDrawable(null);
        }
        return binding.getRoot();
    }
}
