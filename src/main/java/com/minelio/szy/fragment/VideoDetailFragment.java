/*
 * Shows one video post inside a pager and plays its video in a collapsing header, with a
 * two-column grid of recommended videos underneath. initView reads the arguments and sets up the
 * grid. initData asks the presenter for the post detail by topic id, and getPaintDetailSuccess
 * stores the first post, builds MHeader once, queries collect and follow state and requests the
 * first page of recommendations. Playback starts only when both isVisibleToUser, set by the host
 * through onPageSelected, and videoPlayerVisible, driven by the app bar offset, are true. The host
 * must call setScrollCallback before the header scrolls, because scrollCallback is invoked without
 * a null check.
 */
package com.minelio.szy.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.baselibs.utils.RxPermissionsUtils;
import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.szy.R;
import com.minelio.szy.activity.user.UserInfoActivity;
import com.minelio.szy.activity.video.VideoDetailActivity;
import com.minelio.szy.adapter.decoration.GridDecoration;
import com.minelio.szy.adapter.rv.MainVideoAdapter;
import com.minelio.szy.base.BaseMvpFragment;
import com.minelio.szy.base.GlobalConstants;
import com.minelio.szy.base.callback.CommonCallback3;
import com.minelio.szy.bean.FollowedBean;
import com.minelio.szy.bean.OssDownloadInfo;
import com.minelio.szy.bean.SupportResult;
import com.minelio.szy.bean.VideoResult;
import com.minelio.szy.bean.base.BaseResult;
import com.minelio.szy.bean.collect.CollectResult;
import com.minelio.szy.bean.communication.CollectRequestBean;
import com.minelio.szy.bean.post.PaintDetailResult;
import com.minelio.szy.bean.post.PostBean;
import com.minelio.szy.bean.video.VideoBean;
import com.minelio.szy.databinding.FragmentVideoDetailBinding;
import com.minelio.szy.databinding.HeaderVideoDetailBinding;
import com.minelio.szy.event.LoginEvent;
import com.minelio.szy.event.RefreshFollowEvent;
import com.minelio.szy.mvp.presenter.VideoDetailPresenter;
import com.minelio.szy.mvp.view.VideoDetailView;
import com.minelio.szy.utils.ActionUtil;
import com.minelio.szy.utils.ArrayUtil;
import com.minelio.szy.utils.CommonUtil;
import com.minelio.szy.utils.ImgLoader;
import com.minelio.szy.utils.VideoPlayUtil;
import com.minelio.szy.utils.ViewUtil;
import com.minelio.szy.utils.oss.OssUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoDetailFragment extends BaseMvpFragment<FragmentVideoDetailBinding, VideoDetailPresenter> implements View.OnClickListener, VideoDetailView {

    /**
     * videoHeight is computed in MHeader.initView and is the app bar offset at which the video
     * counts as scrolled away; position is this fragment's index in the host pager.
     */
    private int videoHeight, position;
    private VideoBean videoBean;
    /**
     * Last URL handed to the player; onResume compares it with VideoPlayUtil's current path to
     * decide whether playback must restart.
     */
    private String videoUrl;
    private MainVideoAdapter mAdapter;
    private MHeader mHeader;
    /**
     * Next recommendation page to request: it starts at 1 and is incremented only after a
     * non-empty page is shown.
     */
    private int page = 1;
    /**
     * First post of the detail result, null until getPaintDetailSuccess runs; most click handlers
     * and header methods dereference it directly.
     */
    private PostBean paintData;
    private boolean isVisibleToUser;
    /**
     * Becomes false once the app bar has collapsed past videoHeight, which keeps MHeader.onResume
     * from playing.
     */
    private boolean videoPlayerVisible = true;
    private CommonCallback3 scrollCallback;//滚动监听

    /**
     * percent is stored under extra_video_percent, but initView reads back only the data and
     * position keys.
     */
    public static VideoDetailFragment getInstance(VideoBean itemBinding, int position, int percent) {
        VideoDetailFragment fragment = new VideoDetailFragment();
        Bundle b = new Bundle();
        b.putSerializable("extra_data", itemBinding);
        b.putInt("extra_position", position);
        b.putInt("extra_video_percent", percent);
        fragment.setArguments(b);
        return fragment;
    }

    public PostBean getPaint() {
        return paintData;
    }

    /**
     * The host calls this on every page fragment with the selected index, so only the fragment
     * whose position matches ends up visible; the header then plays or pauses after its delay.
     */
    public void onPageSelected(int pos) {
        isVisibleToUser = position == pos;
        if (mHeader != null){
            mHeader.isVisibleToUser();
        }
    }

    /**
     * The float window is requested only while the player is still playing and the caller did not
     * ask to complete immediately.
     */
    public void onFinish(boolean completeNow) {
        if (mHeader == null) return;
        if (mHeader.headerViewBinding != null) {
            if (mHeader.headerViewBinding.ccvideoView.isPlaying() && !completeNow) {
                showFloatWindow();
            }
        }
    }

    private void showFloatWindow() {
    }

    /**
     * requestBean is built from the post once logged in; collectId holds the server's collect
     * record id, empty when the post is not collected.
     */
    private CollectRequestBean requestBean;
    private String collectId;

    /**
     * The false flag makes the login check silent, so logged-out users get no request; the
     * LoginSuccessEvent handler calls this again later.
     */
    private void initCollect() {
        if (!ActionUtil.isLogin(mContext, false)) return;
        requestBean = paintData.getCollectRequest();
        mPresenter.isCollect(requestBean.mainid, requestBean.type);
    }

    /**
     * The comment count is hidden at zero: commentcount 0 gives GONE, while 3 shows the text "3".
     */
    private void setBottomView() {
        mHeader.headerViewBinding.videoDetailCommentCountTv.setVisibility(paintData.paint.commentcount > 0 ? View.VISIBLE : View.GONE);
        mHeader.headerViewBinding.videoDetailCommentCountTv.setText(paintData.paint.commentcount + "");
        mHeader.headerViewBinding.videoDetailLikeIv.setSelected(paintData.paint.hadsupport);
    }

    private void initFollow() {
        // Skipped when logged out or when the author has no user id, since the follow query needs
        // that id.
        if (!ActionUtil.isLogin(mContext, false)) return;
        if (TextUtils.isEmpty(paintData.author.getUserid())) return;
        mPresenter.isFollowed(paintData.author.getUserid());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.gallery_detail_user_info_rl:
                if (paintData.author == null || TextUtils.isEmpty(paintData.author.getUserid())) {
                    return;
                }
                if (CommonUtil.isSelf(paintData.author.getUserid(), true)) return;
                UserInfoActivity.start(mContext, paintData.author.getType(), paintData.author.getUserid());
                break;
            case R.id.gallery_detail_follow_tv:
                // Here the login check is passed true, unlike initCollect and initFollow, and the
                // action is dropped when it fails.
                if (!ActionUtil.isLogin(mContext, true)) return;
                if (paintData.author == null || TextUtils.isEmpty(paintData.author.getUserid())) {
                    return;
                }
                if (CommonUtil.isSelf(paintData.author.getUserid(), true)) return;
                // The current follow state decides between follow and unfollow; the presenter
                // callbacks then update rltype and redraw the button.
                if (paintData.author.isFollowed()) {
                    mPresenter.unFollow(paintData.author.getUserid());
                } else {
                    mPresenter.follow(paintData.author.getUserid());
                }
                break;
            case R.id.video_detail_like_iv:
                if (!ActionUtil.isLogin(mContext, true)) return;
                if (paintData == null) return;
                // A post already liked only shows a toast; supportSuccess sets hadsupport so later
                // taps take this branch.
                if (paintData.paint.hadsupport) {
                    ToastUtils.toast("您已赞过");
                    return;
                }
                mPresenter.support(paintData.paint._id, "");
                break;
            case R.id.video_detail_collect_iv:
                if (!ActionUtil.isLogin(mContext, true)) return;
                // With no collectId the prepared request bean is sent; otherwise a bean built from
                // the existing collectId is sent, and collectSuccess reads the new state from the
                // returned id.
                mPresenter.collect(TextUtils.isEmpty(collectId) ? requestBean : new CollectRequestBean(collectId));
                break;
            case R.id.video_detail_comment_rl:
                if (paintData.author != null) {
                    boolean self = TextUtils.equals(paintData.author.getUserid(), GlobalConstants.getUserId());
                }
                break;
            case R.id.video_detail_download_iv:
                // Download starts only after storage permission is granted; a refusal only shows a
                // toast.
                RxPermissionsUtils.permissionStorage(mContext, new RxPermissionsUtils.PermissionCallback() {

                    @Override
                    public void noPermission() {
                        ToastUtils.toast(getString(R.string.permission_storage));
                    }

                    @Override
                    public void hasPermission() {
                        downLoadClick();
                    }
                });
                break;

            default:
                break;
        }
    }

    /**
     * Resets the grid and the app bar to the top and reports progress 0 to the scroll callback.
     */
    private void scrollToTop() {
        viewBinding.recyclerView.scrollToPosition(0);
        ViewUtil.scrollCoordinatorToTop(viewBinding.headerView);
        scrollCallback.callback(0);
    }

    private void downLoadClick() {
        // Any missing link in the post-to-video chain cancels the download without feedback.
        if (paintData == null || paintData.paint == null || paintData.paint.video == null) {
            return;
        }

        OssDownloadInfo info = new OssDownloadInfo();
        info.setVideoUrl(paintData.paint.video.videourl);
        // The topic id comes from the VideoBean passed in the arguments, not from the loaded post.
        info.questid = videoBean.topicid;
        info.videoimg = paintData.paint.video.videoimgurl;
        info.videoduration = paintData.paint.video.videoduration;
        info.videosize = paintData.paint.video.videosize;
        info.theme = paintData.paint.theme;
        info.text = paintData.paint.text;
        info.state = 1;
        mPresenter.downLoadClick(mContext, info, paintData.author);
    }

    @Override
    protected void initView(View view) {
        Bundle b = getArguments();
        if (b == null) return;
        videoBean = (VideoBean) b.getSerializable("extra_data");
        position = b.getInt("extra_position");
        if (videoBean == null) return;

        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        viewBinding.recyclerView.setLayoutManager(gridLayoutManager);
        viewBinding.recyclerView.setAdapter(mAdapter = new MainVideoAdapter(null));
        viewBinding.recyclerView.addItemDecoration(new GridDecoration(DeviceUtil.dp8()));
        // The lambda's position parameter shadows the field; it is the clicked grid index, passed
        // with the whole adapter list.
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            VideoDetailActivity.start(mContext, (ArrayList<VideoBean>) mAdapter.getData(), position, true);
        });
        // Load-more requests the current page for the same topic; getRecommendVideoSuccess
        // advances page afterwards.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mPresenter.detailRecommendVideoList(page, videoBean.topicid);
        });
        ViewUtil.cancelRecyclerViewAnim(viewBinding.recyclerView);
        ViewUtil.parseStaggeredGrid(viewBinding.recyclerView);
    }

    @Override
    protected void initData() {
        // Resetting page to 1 makes the first recommendation response replace the grid instead of
        // appending to it.
        page = 1;
        mPresenter.getPaintDetail(videoBean.topicid);
    }

    @Override
    protected VideoDetailPresenter getPresenter() {
        return new VideoDetailPresenter(this);
    }

    @Override
    public void dismissLoading() {
        // The load-more module is attached again each time loading is dismissed.
        super.dismissLoading();
        mAdapter.addLoadMoreModule(mAdapter);
    }

    @Override
    public void supportSuccess(SupportResult result) {
        // Only the local count and flag are updated, and the like icon is selected, without
        // reloading the post.
        ToastUtils.toast("点赞成功");
        paintData.paint.supportcount++;
        paintData.paint.hadsupport = true;
        mHeader.headerViewBinding.videoDetailLikeIv.setSelected(true);
    }

    @Override
    public void collectSuccess(CollectResult result) {
        // Collected state is derived only from whether the returned collectid is non-empty, and
        // collectId is kept for the next toggle.
        collectId = result.data.collectid;
        result.data.collected = !TextUtils.isEmpty(collectId);
        // The header binding is null after MHeader.onDestroy, so the icon update is skipped then.
        if (mHeader.headerViewBinding != null) {
            mHeader.headerViewBinding.videoDetailCollectIv.setSelected(result.data.collected);
        }
        ToastUtils.toast(result.data.collected ? "收藏成功" : "取消收藏成功");
    }

    @Override
    public void isCollected(CollectResult result) {
        collectId = result.data.collectid;
        result.data.collected = !TextUtils.isEmpty(collectId);
        if (mHeader.headerViewBinding != null) {
            mHeader.headerViewBinding.videoDetailCollectIv.setSelected(result.data.collected);
        }
    }

    @Override
    public void followSuccess(BaseResult result) {
        // rltype 1 and 5 are the values isFollowed maps from the server's followed flag, and
        // updateFollow redraws the button from them.
        paintData.author.rltype = 1;
        mHeader.updateFollow();
    }

    @Override
    public void unFollowSuccess(BaseResult result) {
        paintData.author.rltype = 5;
        mHeader.updateFollow();
    }

    @Override
    public void isFollowed(FollowedBean bean) {
        paintData.author.rltype = bean.followed ? 1 : 5;
        mHeader.updateFollow();
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEvent.LoginSuccessEvent event) {
        if (paintData == null) return;
        initCollect();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshFollowEvent event) {
        // Only events for this post's author change the follow flag and redraw the button.
        if (paintData == null || paintData.author == null) return;
        if (TextUtils.equals(event.id, paintData.author.getUserid())) {
            paintData.author.is_follow = event.is_follow;
            mHeader.updateFollow();
        }
    }

    @Override
    public void getPaintDetailSuccess(PaintDetailResult result) {
        // An empty list returns before loadDataCompleted, so the header's delayed visibility
        // handling stays inactive.
        if (ArrayUtil.isEmpty(result.paintlist)){
            return;
        }
        loadDataCompleted();
        paintData = result.paintlist.get(0);
        // The header is inflated only once; later detail results reuse it and only refresh the
        // bottom views and states.
        if (mHeader == null) {
            HeaderVideoDetailBinding headerVideoDetailBinding = HeaderVideoDetailBinding.inflate(getLayoutInflater(), viewBinding.headerView);
            mHeader = new MHeader(headerVideoDetailBinding);
            mHeader.isVisibleToUser();
        }
        // This has to run after the header exists, because it writes into the header binding.
        setBottomView();
        initCollect();
        initFollow();
        mPresenter.detailRecommendVideoList(page, videoBean.topicid);
    }

    @Override
    public void getRecommendVideoSuccess(VideoResult result) {
        ArrayList<VideoBean> dataList = queryffectiveData(result.videos);
        if (dataList == null || dataList.isEmpty()) {
            if (1 == page) {
                View emptyView = ViewUtil.getEmptyView(viewBinding.recyclerView, "", R.mipmap.img_empty_friend_black);
                mAdapter.setEmptyView(emptyView);
            }
            mAdapter.getLoadMoreModule().loadMoreEnd();
            return;
        }
        if (page == 1) {
            mAdapter.setNewInstance(dataList);
        } else {
            mAdapter.addData(dataList);
        }
        // The size check uses the filtered list, so 20 received items with 2 lacking a topic id
        // leave 18 and end load-more.
        if (dataList.size() < 20) {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        }
        page++;
    }

    /**
     * Returns null for null or empty input; otherwise returns a new list without entries whose
     * topicid is empty.
     */
    private ArrayList<VideoBean> queryffectiveData(ArrayList<VideoBean> dataList) {
        if (dataList == null || dataList.isEmpty()) {
            return null;
        } else {
            ArrayList<VideoBean> data = new ArrayList<>();
            for (VideoBean bean : dataList) {
                if (TextUtils.isEmpty(bean.topicid)) {
                    continue;
                }
                data.add(bean);
            }
            return data;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mHeader != null) {
            if (!isVisibleToUser) return;
            boolean restart = !TextUtils.equals(VideoPlayUtil.getOriginalVideoPath(), videoUrl);
            mHeader.onResume(restart);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mHeader != null) mHeader.onPause();
    }

    @Override
    public void onDestroy() {
        // Clears the loaded flag and stops the player before the base fragment is destroyed.
        isLoadDataCompleted = false;
        if (mHeader != null) mHeader.onDestroy();
        super.onDestroy();
    }

    public void setScrollCallback(CommonCallback3 scrollCallback){
        this.scrollCallback = scrollCallback;
    }

    /**
     * Owns the header binding and player; after onDestroy sets the binding to null, the playback
     * methods do nothing.
     */
    public class MHeader implements View.OnClickListener {
        int imgWidth;
        int imgHeight;
        HeaderVideoDetailBinding headerViewBinding;

        MHeader(HeaderVideoDetailBinding headerViewBinding) {
            this.headerViewBinding = headerViewBinding;
            initView();
        }

        @Override
        public void onClick(View v) {
            VideoDetailFragment.this.onClick(v);
        }

        /**
         * With videoHeight 600, an offset of -300 reports 0.5; at -600 or beyond it reports 1 once
         * and marks the video hidden; scrolling back under 600 resumes it without restart.
         */
        AppBarLayout.OnOffsetChangedListener offsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (Math.abs(verticalOffset) >= videoHeight) {
                    if (videoPlayerVisible) {
                        videoPlayerVisible = false;
                        scrollCallback.callback(1);
                    }
                } else {
                    if (!videoPlayerVisible) {
                        videoPlayerVisible = true;
                        onResume(false);
                    }
                    scrollCallback.callback(Math.abs(verticalOffset) * 1.0f / videoHeight);
                }
            }
        };

        public void initView() {
            // The offset listener is registered here, so scrolling is tracked only after the post
            // detail has loaded.
            viewBinding.headerView.addOnOffsetChangedListener(offsetChangedListener);
            // Video dimensions win; image dimensions are used when the video width or height is
            // zero or negative.
            imgWidth = paintData.paint.video.videowidth <= 0 ? paintData.paint.video.imgwidth : paintData.paint.video.videowidth;
            imgHeight = paintData.paint.video.videoheight <= 0 ? paintData.paint.video.imgheight : paintData.paint.video.videoheight;


            // With unknown dimensions the threshold is the screen width and the player keeps its
            // layout height.
            if (imgWidth <= 0 || imgHeight <= 0) {
                videoHeight = DeviceUtil.getScreenWidth();
            } else {
                videoHeight = ViewUtil.getVideoHeight(DeviceUtil.getScreenWidth(), imgWidth, imgHeight);
                headerViewBinding.ccvideoView.getLayoutParams().height = videoHeight;
            }

            String videoImgUrl = paintData.paint.video.videoimgurl;
            headerViewBinding.ccvideoView.showCover(videoImgUrl);

            if (!TextUtils.isEmpty(paintData.paint.text)) {
                headerViewBinding.galleryDetailTitleTv.setText(paintData.paint.text);
            }
            headerViewBinding.videoDetailViewTv.setText(paintData.paint.viewcount + "次播放");
            if (!TextUtils.isEmpty(paintData.paint.theme)) {
                headerViewBinding.videoDetailTopicTv.setVisibility(View.VISIBLE);
                headerViewBinding.videoDetailTopicTv.setText("#" + paintData.paint.theme);
                headerViewBinding.videoDetailTopicTv.setOnClickListener(view -> headerViewBinding.videoDetailTopicTv.getContext());
            }

            ImgLoader.showAvatar(OssUtils.getHxIosW3(paintData.author.icon), headerViewBinding.galleryDetailAvatarIv);
            headerViewBinding.galleryDetailNameTv.setText(paintData.author.nickname);
            headerViewBinding.videoDetailCatTv.setText(paintData.author.local.province + " " + paintData.author.grade);
            // The follow button is drawn from the loaded author here and redrawn by later follow
            // results.
            updateFollow();

            // All header controls share this listener, which forwards to the fragment's onClick.
            headerViewBinding.galleryDetailFollowTv.setOnClickListener(this);
            headerViewBinding.galleryDetailUserInfoRl.setOnClickListener(this);
            headerViewBinding.videoDetailLikeIv.setOnClickListener(this);
            headerViewBinding.videoDetailCollectIv.setOnClickListener(this);

            headerViewBinding.videoDetailCommentRl.setOnClickListener(this);
            headerViewBinding.videoDetailDownloadIv.setOnClickListener(this);
        }

        /**
         * Followed shows the selected style with no icon; not followed shows the add icon, and
         * resource 0 clears the drawable.
         */
        void updateFollow() {
            boolean followed = paintData.author.isFollowed();
            headerViewBinding.galleryDetailFollowTv.setSelected(followed);
            headerViewBinding.galleryDetailFollowTv.setText(followed ? "已关注" : "关注");
            int iconId = followed ? 0 : R.mipmap.ic_add_white_small;
            headerViewBinding.galleryDetailFollowTv.setCompoundDrawablesWithIntrinsicBounds(iconId, 0, 0, 0);
        }

        public void onDestroy() {
            if (headerViewBinding != null) {
                headerViewBinding.ccvideoView.onStop();
                headerViewBinding = null;
            }
        }

        /**
         * Plays only while the page is selected and the video is not scrolled away; otherwise it
         * pauses.
         */
        public void onResume(boolean needRestart) {
            if (headerViewBinding == null) return;
            if (isVisibleToUser && videoPlayerVisible) {
                // The HLS m3u8url is preferred and the plain video URL is the fallback; the choice
                // is stored for onResume's restart check.
                videoUrl = TextUtils.isEmpty(paintData.paint.video.m3u8url) ? paintData.paint.video.videourl : paintData.paint.video.m3u8url;
                headerViewBinding.ccvideoView.startPlay(videoUrl, needRestart);
            } else {
                onPause();
            }
        }

        public void onPause() {
            if (headerViewBinding != null) headerViewBinding.ccvideoView.onPause();
        }

        public void onStop() {
            if (headerViewBinding != null) headerViewBinding.ccvideoView.onStop();
        }

        /**
         * Does nothing before the post has loaded; the 512 ms delayed task reads isVisibleToUser
         * when it runs, so quick page switches act on the latest value.
         */
        void isVisibleToUser() {
            if (!isLoadDataCompleted()) return;
            headerViewBinding.ccvideoView.postDelayed(() -> {
                if (isVisibleToUser) {
                    onResume(true);
                } else {
                    onPause();
                }
            }, 512);
        }

    }
}
