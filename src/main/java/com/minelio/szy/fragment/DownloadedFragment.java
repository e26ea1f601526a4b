/*
 * Lists downloaded videos read from the local database, plays one on tap, and supports deleting
 * several at once. handleDelete shows or hides the select and delete bar and the adapter's
 * checkboxes, and taps on those buttons go through onClick. Selection counts travel as
 * SelectChangeEvent on EventBus and update the bar labels, while DownloadVideoSuccessEvent
 * triggers a fresh reload from the database.
 */
package com.minelio.szy.fragment;

import android.text.TextUtils;
import android.view.View;

import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.szy.R;
import com.minelio.szy.activity.video.VideoPlayerActivity;
import com.minelio.szy.adapter.lv.DownloadingVideoAdapter;
import com.minelio.szy.base.BaseAbstractFragment;
import com.minelio.szy.bean.OssDownloadInfo;
import com.minelio.szy.databinding.FragmentDownloadVideoBinding;
import com.minelio.szy.db.DB;
import com.minelio.szy.event.DownloadListStateChangeEvent;
import com.minelio.szy.event.Events;
import com.minelio.szy.event.SelectChangeEvent;
import com.minelio.szy.mvp.presenter.main.BasePresenter;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DownloadedFragment extends BaseAbstractFragment<FragmentDownloadVideoBinding, BasePresenter> implements View.OnClickListener {

    /**
     * Rows from DB.queryAllDownloaded; replaced after each delete or finished download, with the
     * adapter refilled to match.
     */
    private ArrayList<OssDownloadInfo> videos;
    private DownloadingVideoAdapter adapter;


    @Override
    protected void initView(View view) {
        viewBinding.emptyView.setText("没有下载完成的视频");
        viewBinding.videolist.setEmptyView(viewBinding.emptyView);
        videos = DB.queryAllDownloaded();
        adapter = new DownloadingVideoAdapter(mContext, videos);
        viewBinding.videolist.setAdapter(adapter);

        viewBinding.videolist.setOnItemClickListener((parent, view1, position, id) -> {

            // The file name is the stored key with every slash turned into an underscore, placed
            // under the stored path; path /a and key x/y.mp4 give /a/x_y.mp4. A missing file
            // produces a toast instead of opening the player.
            String path = videos.get(position).path + "/" + videos.get(position).key.replace("/", "_");
            if (TextUtils.isEmpty(path) || !new File(path).exists()) {
                ToastUtils.toast("视频文件不存在");
                return;
            }

            VideoPlayerActivity.start(mContext, path);
        });
        initOnClick();

    }

    private void initOnClick() {
        viewBinding.selectHandler.setOnClickListener(this);
        viewBinding.deleteHandler.setOnClickListener(this);
    }

    @Override
    protected void initData() { }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.select_handler) {
            // Selects all rows when the label reads the select-all text and clears the selection
            // otherwise; the label itself is updated when a SelectChangeEvent arrives.
            adapter.selectAll(viewBinding.selectHandler.getText().equals("全选"));
        } else if (v.getId() == R.id.delete_handler) {
            if (adapter == null || adapter.selected == null) return;
            // Selected entries are adapter positions; for each one the database record is removed
            // and its file deleted, using the same naming rule as playback.
            for (int id : adapter.selected) {
                OssDownloadInfo info = adapter.getItem(id);
                DB.deleteDownload(info.key);
                new File(info.path, info.key.replace("/", "_")).delete();
            }
            // After deletion the list is rebuilt from the database and the selection emptied, then
            // the new zero count and the total are broadcast so the bar labels reset.
            videos = DB.queryAllDownloaded();
            adapter.clear();
            adapter.addAll(videos);
            adapter.selected.clear();
            EventBus.getDefault().post(new SelectChangeEvent(adapter.selected.size(), adapter.getCount()));
            EventBus.getDefault().post(new DownloadListStateChangeEvent("DownLoadDelete"));
        }
    }

    @Override
    public void handleDelete(boolean showDelete) {
        // Entering delete mode resets the labels to select-all and a zero count before the
        // checkboxes appear.
        if (showDelete) {
            viewBinding.llHandler.setVisibility(View.VISIBLE);
            viewBinding.selectHandler.setText("全选");
            viewBinding.deleteHandler.setText("删除(0)");
            adapter.showSelecter(true);
        } else {
            viewBinding.llHandler.setVisibility(View.GONE);
            adapter.showSelecter(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Events.DownloadVideoSuccessEvent event) {
        // A finished download leaves delete mode and reloads the list so the new file appears.
        handleDelete(false);
        videos = DB.queryAllDownloaded();
        adapter.clear();
        adapter.addAll(videos);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SelectChangeEvent event) {
        viewBinding.deleteHandler.setText("删除(" + event.select + ")");
        // When every row is selected, the button offers to cancel the selection instead.
        if (event.select == event.total) {
            viewBinding.selectHandler.setText("取消全选");
        } else {
            viewBinding.selectHandler.setText("全选");
        }
    }

    /**
     * No presenter is used, so the base class receives null.
     */
    @Override
    protected BasePresenter getPresenter() {
        return null;
    }
}
