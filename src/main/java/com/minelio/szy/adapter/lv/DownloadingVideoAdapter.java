/*
 * Lists in-progress downloads and adds a select mode in which tapping a row toggles it into or out
 * of a set of selected positions. The selected list holds row positions, not items, so it
 * describes the rows as they stand in objects. Every change to the selection or to select mode
 * posts a SelectChangeEvent on the default EventBus with the selected count and the total count,
 * for a listener to update its controls. Rows are recycled through a ViewHolder that passes the
 * item, the mode and whether its position is selected to the row's downloadingView.
 */
package com.minelio.szy.adapter.lv;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.minelio.szy.R;
import com.minelio.szy.bean.OssDownloadInfo;
import com.minelio.szy.databinding.ItemDownloadingVideoBinding;
import com.minelio.szy.event.SelectChangeEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class DownloadingVideoAdapter extends BaseAdapter {
    private final Context context;
    public ArrayList<OssDownloadInfo> objects;
    /**
     * Positions of selected rows; public, so callers can read them to act on the chosen items.
     */
    public ArrayList<Integer> selected;
    private boolean show;

    public DownloadingVideoAdapter(Context context, ArrayList<OssDownloadInfo> objects) {
        this.objects = objects;
        selected = new ArrayList<>();
        this.context = context;
    }

    /**
     * Entering or leaving select mode always starts with nothing selected, so the event posted
     * reports 0 of getCount().
     */
    public void showSelecter(boolean show) {
        if (selected != null) {
            selected.clear();
        }
        this.show = show;
        notifyDataSetChanged();
        EventBus.getDefault().post(new SelectChangeEvent(selected.size(), getCount()));
    }

    public void selectAll(boolean check) {
        if (check) {
            // Clears the selection, then adds every position from 0 to getCount()-1.
            selected.clear();
            for (int j = 0; j < getCount(); j++) {
                selected.add(j);
            }
        } else {
            selected.clear();
        }

        notifyDataSetChanged();
        // With 3 items and check true the list is [0, 1, 2] and the event reports 3 selected of 3.
        EventBus.getDefault().post(new SelectChangeEvent(selected.size(), getCount()));
    }

    @Override
    public int getCount() {
        return objects == null ? 0 : objects.size();
    }

    @Override
    public OssDownloadInfo getItem(int position) {
        return objects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void clear() {
        if (objects != null) {
            objects.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * The argument is added as given; when objects is null nothing is added but the list is still
     * redrawn.
     */
    public void addAll(ArrayList<OssDownloadInfo> ossDownloadInfos) {
        if (objects != null) {
            objects.addAll(ossDownloadInfos);
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rootView;
        ViewHolder holder;
        if (convertView == null) {
            rootView = LayoutInflater.from(context).inflate(R.layout.item_downloading_video, null);
            holder = new ViewHolder(rootView);
            rootView.setTag(holder);
        } else {
            rootView = convertView;
            holder = (ViewHolder) rootView.getTag();
        }

        OssDownloadInfo info = getItem(position);
        holder.bindData(show, selected, position, info);
        if (show) {
            if (info != null) {
                // Attached only in select mode; the lambda captures this bind's position, and
                // bindData removes it once the mode ends.
                rootView.setOnTouchListener((v, event) -> {
                    int action = event.getAction();
                    switch (action) {
                        case MotionEvent.ACTION_UP:
                            if (selected.contains(position)) {
                                // Boxed with Integer.valueOf so remove deletes the matching value;
                                // remove(int) would delete by index instead.
                                selected.remove(Integer.valueOf(position));
                            } else {
                                selected.add(position);
                            }
                            EventBus.getDefault().post(new SelectChangeEvent(selected.size(), getCount()));
                            notifyDataSetChanged();
                            break;
                    }
                    // Returning true consumes every touch, so in select mode the row gets no
                    // ordinary click or long press.
                    return true;
                });
            }
        }
        return rootView;
    }

    static class ViewHolder {

        final ItemDownloadingVideoBinding viewBinding;

        public ViewHolder(View rootView) {
            viewBinding = ItemDownloadingVideoBinding.bind(rootView);
        }

        public void bindData(boolean show, ArrayList<Integer> selected, int position, OssDownloadInfo ossDownloadInfo) {
            if (ossDownloadInfo != null) {
                viewBinding.downloadingView.setData(ossDownloadInfo);
                if (show) {
                    if (selected.contains(position)) {
                        viewBinding.downloadingView.showSelecter(true, 1);
                    } else {
                        viewBinding.downloadingView.showSelecter(true, 0);
                    }
                } else {
                    viewBinding.downloadingView.showSelecter(false, 0);
                    // Drops any toggle listener left from select mode so a recycled row stops
                    // changing the selection.
                    viewBinding.getRoot().setOnTouchListener(null);
                }
            }
        }
    }
}
