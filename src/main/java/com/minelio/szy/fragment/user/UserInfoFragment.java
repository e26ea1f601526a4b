/*
 * Shows one user's profile page: a header with avatar, name, counts, follow button and type-2-only
 * studio, description and tag views, then a tab pager of child list fragments. initView reads the
 * arguments and decides isMe. initData restores the cached profile on the mine page, watches the
 * app bar collapse and starts a delayed refresh whose listener calls requestData. Presenter
 * callbacks store the result in profileResult, which the header, the pager and every click handler
 * read. Login and user-edit events posted on EventBus trigger a new request.
 */
package com.minelio.szy.fragment.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.baselibs.utils.Logger;
import com.minelio.baselibs.utils.SPRuntimeUtil;
import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.szy.R;
import com.minelio.szy.activity.CourseListActivity;
import com.minelio.szy.activity.CourseOrderListActivity;
import com.minelio.szy.activity.WebViewActivity;
import com.minelio.szy.activity.found.NearActivity;
import com.minelio.szy.activity.found.StudioActivity;
import com.minelio.szy.activity.gallery.ImagePagerActivity;
import com.minelio.szy.activity.me.AttentionActivity;
import com.minelio.szy.activity.me.SettingsActivity;
import com.minelio.szy.activity.me.UserInfoUpdateActivity;
import com.minelio.szy.activity.user.NotificationActivity;
import com.minelio.szy.adapter.pager.BaseFragmentStatePagerAdapter;
import com.minelio.szy.adapter.rv.CircleAdapter;
import com.minelio.szy.base.BaseMvpFragment;
import com.minelio.szy.base.GlobalConstants;
import com.minelio.szy.base.HostHelper;
import com.minelio.szy.base.MainApplication;
import com.minelio.szy.base.SingleClick;
import com.minelio.szy.base.callback.CommonCallback2;
import com.minelio.szy.bean.FollowedBean;
import com.minelio.szy.bean.TeacherCountResult;
import com.minelio.szy.bean.base.BaseResult;
import com.minelio.szy.bean.circle.CircleBean;
import com.minelio.szy.bean.user.UserInfoResult;
import com.minelio.szy.bean.user.UserLoginResult;
import com.minelio.szy.cache.CachePathType;
import com.minelio.szy.cache.SourceCacheImpl;
import com.minelio.szy.databinding.FragmentUserInfoBinding;
import com.minelio.szy.event.LoginEvent;
import com.minelio.szy.event.RefreshFollowEvent;
import com.minelio.szy.event.UserEditEvent;
import com.minelio.szy.fragment.CourseListFragment;
import com.minelio.szy.mvp.presenter.BaseUserPresenter;
import com.minelio.szy.mvp.presenter.main.BasePresenter;
import com.minelio.szy.mvp.service.H5Service;
import com.minelio.szy.mvp.view.UserInfoView;
import com.minelio.szy.utils.ActionUtil;
import com.minelio.szy.utils.ArrayUtil;
import com.minelio.szy.utils.CommonUtil;
import com.minelio.szy.utils.DataUtil;
import com.minelio.szy.utils.IconTextSpan;
import com.minelio.szy.utils.ImgLoader;
import com.minelio.szy.utils.StringUtils;
import com.minelio.szy.utils.ViewUtil;
import com.minelio.szy.utils.oss.OssUtils;
import com.minelio.szy.widget.dialog.AdImageDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as its own presenter view and as the click and long-click listener for the header and
 * course buttons wired in initView, so all of those handlers share the single profileResult field.
 */
public class UserInfoFragment extends BaseMvpFragment<FragmentUserInfoBinding, BaseUserPresenter<UserInfoView>> implements View.OnClickListener, View.OnLongClickListener, UserInfoView {

    /**
     * Latest profile from the presenter, or on the mine page the cached copy read in initData; it
     * stays null until one arrives, which is why onClick and showUserViews return early.
     */
    private UserInfoResult profileResult;
    /**
     * Nickname taken from a UserEditEvent; showUserViews keeps it on screen over the server
     * nickname until the server returns the same text, then clears it. Both destroy callbacks
     * clear it too.
     */
    public String modifyTempNickName = null;
    /**
     * Id from the arguments, sent to profile, follow and unfollow requests; an own page opened
     * without an id gets the logged-in id in initView, and a login replaces it on the mine page.
     */
    private String mongo_userId;
    /**
     * Filled from data.userid in showUserViews, so it is only valid after a profile has been
     * shown; the child tab fragments and the teacher count request depend on it.
     */
    private String mySqlUserId;

    /**
     * Decided once in initView; a login event changes mongo_userId but not this flag.
     */
    private boolean isMe;
    private boolean isMinePage;
    /**
     * List under the avatar, created empty in initView and filled only by pageType 214 ads in
     * getAdsSuccess.
     */
    private CircleAdapter adAdapter;

    /**
     * The argument keys written here must match the ones initView reads; isMinePage goes under
     * extra_data.
     */
    public static UserInfoFragment getInstance(boolean isMinePage, String user_id) {
        Bundle args = new Bundle();
        args.putBoolean("extra_data", isMinePage);
        args.putString("user_id", user_id);
        UserInfoFragment fragment = new UserInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Receives code 0 with the result after each successful profile load, and codes 1 and 2
     * without data as the app bar becomes collapsed or expanded; may be null, and every use checks
     * it.
     */
    private CommonCallback2 dataCallback;

    public void setDataCallback(CommonCallback2 callback) {
        dataCallback = callback;
    }

    /**
     * The own profile is requested with an empty id rather than mongo_userId, and only that path
     * loads the 214 ads. The 213 popup ads are requested for any user, but only once the agreement
     * flag is set. Called from the pull-to-refresh listener, after login and after a profile edit.
     */
    private void requestData() {
        if (isMe) {
            mPresenter.getUserProfile("");
            mPresenter.getAds(214);//获取头像下面的广告
        } else {
            mPresenter.getUserProfile(mongo_userId);
        }
        if (SPRuntimeUtil.getAgreementAgree()) {//如果协议同意了 就拿弹窗广告
            mPresenter.getAds(213);//获取个人主页弹窗广告列表
        }
    }

    /**
     * Followed state counts as false when profileResult, its data or data.isfollow is null. Runs
     * after every profile draw and after each follow or unfollow success.
     */
    private void showFollowView() {
        if (isMe) {
            viewBinding.headerMineCl.mineFollowTv.setVisibility(View.GONE);
        } else {
            ViewUtil.setFollowView(mongo_userId, viewBinding.headerMineCl.mineFollowTv, profileResult != null && profileResult.data != null && profileResult.data.isfollow != null && profileResult.data.isfollow.followed, true);
        }
    }

    /**
     * Requires profileResult.data to be non-null; showUserViews checks that before calling. The
     * flag lets a failed profile load redraw from memory without asking for the teacher counts
     * again.
     */
    private void showTeacherView(boolean refreshTeacherNumber) {
        if (profileResult.data.getType() != 2) {//不是老师
            viewBinding.headerMineCl.mineBtnLl.setVisibility(View.GONE);
            viewBinding.headerMineCl.mineStudioLl.setVisibility(View.GONE);
            viewBinding.headerMineCl.mineDescriptionTv.setVisibility(View.GONE);
        } else {
            // Labels start without numbers; updateTeacherCount rewrites them with the counts when
            // the request made just below returns.
            if (isMe) {
                viewBinding.headerMineCl.mineRecommendQuestion.setText("推荐问题");
                viewBinding.headerMineCl.mineAskMe.setText("向我提问");
                viewBinding.headerMineCl.mineRecommendQuestion.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_recommend_question, 0, 0, 0);
                viewBinding.headerMineCl.mineAskMe.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_ask_me, 0, 0, 0);
                viewBinding.headerMineCl.mineBtnLl.setVisibility(View.VISIBLE);
                if (refreshTeacherNumber) {
                    mPresenter.getTeacherCount(mySqlUserId);
                }
            }
            // The studio row needs both studioid and title to be non-empty; either one missing
            // hides the whole row.
            if (profileResult.data != null && !TextUtils.isEmpty(profileResult.data.studioid) && !TextUtils.isEmpty(profileResult.data.title)) {//有工作室
                viewBinding.headerMineCl.mineStudioLl.setVisibility(View.VISIBLE);
                viewBinding.headerMineCl.mineStudioTv.setVisibility(View.VISIBLE);
                viewBinding.headerMineCl.mineStudioTv.setText(profileResult.data.title);
                String url = H5Service.STUDIO_URL_PREFIX + profileResult.data.uid;
                viewBinding.headerMineCl.mineStudioTv.setTag(url);
                // Up to two badges follow the title, one for ischeck and one for isgov, in that
                // order; when neither is set nothing is appended.
                List<Integer> imgIds = new ArrayList<>();
                if (profileResult.data.ischeck) {
                    imgIds.add(R.mipmap.ic_honest);
                }
                if (profileResult.data.isgov) {
                    imgIds.add(R.mipmap.ic_gov);
                }
                if (!ArrayUtil.isEmpty(imgIds)) {
                    StringUtils.addImageSpanEnd(viewBinding.headerMineCl.mineStudioTv, imgIds);
                }
            } else {//没有工作室
                viewBinding.headerMineCl.mineStudioLl.setVisibility(View.GONE);
            }
            setDesc();
        }
    }

    /**
     * The description view tracks desc, hidden when it is empty. The tag view is made visible only
     * when the tag list is non-empty.
     */
    private void setDesc() {
        viewBinding.headerMineCl.mineDescriptionTv.setText(profileResult.data.desc);
        if (!TextUtils.isEmpty(profileResult.data.desc)) {
            viewBinding.headerMineCl.mineDescriptionTv.setVisibility(View.VISIBLE);
        } else {
            viewBinding.headerMineCl.mineDescriptionTv.setVisibility(View.GONE);
        }

        //个人标签
        if (!ArrayUtil.isEmpty(profileResult.data.tags)) {
            SpannableStringBuilder ssb = new SpannableStringBuilder();

            IconTextSpan span;
            String content = "";
            // The index, not the number of shown tags, sets the limit: for tags [a, "", b, c, d,
            // e, f, g] indices 0 to 5 are tried and the empty one skipped, so five tags show and f
            // and g are dropped.
            for (int i = 0; i < profileResult.data.tags.size(); i++) {
                if (TextUtils.isEmpty(profileResult.data.tags.get(i))) {
                    continue;
                }
                if (i >= 6) {
                    continue;
                }
                content = profileResult.data.tags.get(i);
                // Each tag gets a three-space string whose middle character carries an
                // IconTextSpan built with the tag text, so the plain spaces on either side
                // separate consecutive tags.
                SpannableString spannableString = new SpannableString("   ");
                span = new IconTextSpan(getContext(), 0, R.color.msb_white, R.color.msb_white, content, 0);
                span.setInitParams(20, 32, 12, 8);
                spannableString.setSpan(span, 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.append(spannableString);
            }
            viewBinding.headerMineCl.mineGoodAtTv.setText(ssb);
            viewBinding.headerMineCl.mineGoodAtTv.setVisibility(View.VISIBLE);
        }

    }

    /**
     * True until initPagers first builds the tabs; a login as a different account sets it true
     * again so the tabs are rebuilt for the new ids.
     */
    private boolean isNewUser = true;

    /**
     * Does nothing when no profile data exists. It writes the profile number into the application
     * id and sets mySqlUserId, which initPagers and the teacher count request read, so it has to
     * run before initPagers.
     */
    private void showUserViews(boolean refreshTeacherNumber) {
        if (profileResult != null && profileResult.data != null) {
            // Only reached when tabs already exist and are being kept; the adapter's current
            // fragment is fetched and the return value is not used here.
            if (!isNewUser && pagerAdapter != null && pagerAdapter.getCount() > 0) {
                pagerAdapter.getInstantFragment();
            }
            MainApplication.getInstance().id = "" + profileResult.data.number;
            mySqlUserId = "" + profileResult.data.userid;
            ImgLoader.showAvatarWithBorder(OssUtils.getHxIosW3(profileResult.data.getAvatar()), viewBinding.headerMineCl.mineAvatarIv, profileResult.data.gender);
            // Example: an edit sets the temporary name to Ann while the server still sends An, so
            // Ann stays on screen; once the server also sends Ann, that is shown and the temporary
            // value is cleared.
            if (!TextUtils.isEmpty(modifyTempNickName)) {//编辑时暂存的昵称
                if (!TextUtils.equals(modifyTempNickName, profileResult.data.nickname)) {//不相等 显示本地编辑的昵称
                    viewBinding.headerMineCl.mineNameTv.setText(modifyTempNickName);
                } else {//更新ui 刷掉存的
                    viewBinding.headerMineCl.mineNameTv.setText(profileResult.data.nickname);
                    modifyTempNickName = null;
                }
            } else {//暂存的nickname为空
                viewBinding.headerMineCl.mineNameTv.setText(profileResult.data.nickname);
                modifyTempNickName = null;
            }
            viewBinding.headerMineCl.mineFollowCountTv.setText(StringUtils.getLikeCount(profileResult.data.followNum, true));
            viewBinding.headerMineCl.mineFansCountTv.setText(StringUtils.getLikeCount(profileResult.data.fansNum, true));
            viewBinding.headerMineCl.mineLikeCountTv.setText(StringUtils.getLikeCount(profileResult.data.praiseNum, true));

            // The nearby entry appears only on the user's own profile when the type is not 2.
            viewBinding.headerMineCl.mineNear.setVisibility(isMe && profileResult.data.getType() != 2 ? View.VISIBLE : View.GONE);

            viewBinding.headerMineCl.mineUserDescTv.setText(DataUtil.getUserDesc(profileResult.data));
            showFollowView();
            showTeacherView(refreshTeacherNumber);
            // These mine-page controls are made visible here and never hidden, so they appear only
            // after a profile has been drawn.
            if (isMinePage) {
                viewBinding.headerMineCl.mineNews.setVisibility(View.VISIBLE);
                viewBinding.headerMineCl.mineSettings.setVisibility(View.VISIBLE);
                viewBinding.mineCourseLl.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Holds child fragments of different binding and presenter types, so the fragment list handed
     * to it is built as a raw list.
     */
    private BaseFragmentStatePagerAdapter<BaseMvpFragment<? extends ViewBinding, ? extends BasePresenter>> pagerAdapter;

    private void initPagers() {
        // Tabs are rebuilt only on first load, after a login switched account, or when the adapter
        // is empty. Otherwise the existing child fragments survive a pull-to-refresh. For type 2
        // the review title and fragment are added ahead of the posts, and a courses title and fragment
        // follow.
        if (isNewUser || pagerAdapter == null || pagerAdapter.getCount() <= 0) {
            pagerAdapter = new BaseFragmentStatePagerAdapter<>(getChildFragmentManager());
            viewBinding.mineVp.setAdapter(pagerAdapter);
            viewBinding.mineTl.setupWithViewPager(viewBinding.mineVp);
            // Titles and fragments are added in lockstep so title i labels fragment i; for type 2
            // the order is reviews, posts, courses, and for other types there is only posts.
            final List<String> titles = new ArrayList<>();
            final List fragments = new ArrayList<>();
            //点评
            if (profileResult.data.getType() == 2) {//点评要在发布前头
                titles.add(isMe ? "点评" : "TA的点评");
                fragments.add(UserReviewListFragment.getInstance(mySqlUserId, isMe));
            }
            //发布帖子
            String dynamics = (isMe ? "发布" : "TA发布的");
            titles.add(dynamics);
            fragments.add(UserPostListFragment.getInstance(mySqlUserId, isMe));

            if (profileResult.data.getType() == 2) {
                titles.add((isMe ? "课程" : "TA的课程"));
                fragments.add(CourseListFragment.getInstance(null, String.valueOf(200), mySqlUserId));
            }

            pagerAdapter.setTitles(titles);
            pagerAdapter.setFragments(fragments);
            // Cleared so later refreshes keep these tabs and their loaded content.
            isNewUser = false;
        }
    }

    /**
     * Every branch reads profileResult.data, so all taps are ignored until a profile has loaded,
     * including those on the settings, news and course buttons.
     */
    @Override
    @SingleClick
    public void onClick(View v) {
        if (profileResult == null || profileResult.data == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.mine_follow_tv) {
            if (!ActionUtil.isLogin(mContext, true)) {
                return;
            }
            // A missing isfollow counts as not followed, so the first tap follows. The result
            // comes back through followSuccess or unFollowSuccess, which update the button.
            if (profileResult.data.isfollow == null || !profileResult.data.isfollow.followed) {
                mPresenter.follow(mongo_userId);
            } else {
                mPresenter.unFollow(mongo_userId);
            }
        } else if (id == R.id.mine_avatar_iv || id == R.id.mine_name_tv) {
            // On the own page the avatar or name opens the editor with the current position and
            // desc; for others the avatar opens in the image viewer.
            if (isMe) {
                UserInfoUpdateActivity.start(mContext, profileResult.data.position, profileResult.data.desc);
            } else {
                ImagePagerActivity.start(mContext, profileResult.data.getAvatar());
            }
        } else if (id == R.id.mine_studio_ll) {
            StudioActivity.start(mContext, profileResult.data.province);
        } else if (id == R.id.mine_settings) {
            startActivity(new Intent(mContext, SettingsActivity.class));
        } else if (id == R.id.mine_news) {
            NotificationActivity.start(mContext, null);
        } else if (id == R.id.mine_description_tv) {
            // Opens a web page only for type 2 with a non-empty title, built from the H5 host and
            // data.userid.
            if (profileResult.data.getType() == 2) {
                if (profileResult == null || TextUtils.isEmpty(profileResult.data.title)) {
                    return;
                }
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("weburl", HostHelper.getMsbH5() + "/mobile/teacher/desc.php?userid=" + profileResult.data.userid);
                intent.putExtra("title", "老师简历");
                intent.putExtra("noshare", false);
                startActivity(intent);
            }
        } else if (id == R.id.mine_follow_count_ll) {
            //跳转到关注列表
            if (profileResult == null || profileResult.data == null) {
                ToastUtils.toast("数据出错请重试");
                return;
            }
            Intent intent = new Intent(mContext, AttentionActivity.class);
            // The follow and fans branches start the same activity and differ only in jump_source,
            // 0 here and 1 below.
            intent.putExtra("jump_source", 0);
            intent.putExtra("userid", profileResult.data.userid);
            startActivity(intent);
        } else if (id == R.id.mine_fans_count_ll) {
            //跳转到粉丝列表
            Intent intent = new Intent(mContext, AttentionActivity.class);
            intent.putExtra("jump_source", 1);
            intent.putExtra("userid", profileResult.data.userid);
            startActivity(intent);
        } else if (id == R.id.mine_like_count_ll) {
            // The like count comes from the loaded profile, the same praiseNum shown in the
            // header.
            ToastUtils.toast("共收到了" + profileResult.data.praiseNum + "个美宝的赞");
        } else if (id == R.id.mine_near) {
            NearActivity.start(mContext);
        } else if (id == R.id.my_course_tv) {
            Logger.log("我的课程我想学--02", Log.INFO, "dev");
            CourseListActivity.start(mContext, 201);
        } else if (id == R.id.my_order_tv) {
            CourseOrderListActivity.start(mContext);
        } else if (id == R.id.my_study_tv) {
            Logger.log("我的课程我想学--03", Log.INFO, "dev");
            CourseListActivity.start(mContext, 202);
        }
    }

    /**
     * Copies the profile number to the clipboard only when it is positive; returns false in every
     * case.
     */
    @Override
    public boolean onLongClick(View v) {
        int id = v.getId();
        if (id == R.id.mine_user_desc_tv) {
            if (profileResult != null && profileResult.data != null && profileResult.data.number > 0) {
                DeviceUtil.copyToClipBoard("" + profileResult.data.number, "艺信号复制成功");
            }
        }
        return false;
    }

    @Override
    protected void initData() {
        // Anything other than a UserInfoResult in the cache is ignored. The cached copy is not
        // drawn here; getUserProfileFail draws it if the network load fails.
        if (isMinePage) {//从缓存取
            Object temp = SourceCacheImpl.getInstance().getSource("meuser", CachePathType.DATAFILE, 0);
            if (temp instanceof UserInfoResult) {
                profileResult = (UserInfoResult) temp;
            }
        }
        AppBarLayout.OnOffsetChangedListener onOffsetChangedListener = (appBarLayout, verticalOffset) -> {
            // Collapsed means the offset reached the bar height minus 48 dp: for a 300 px bar
            // where 48 dp is 144 px, offsets of -156 or beyond count as collapsed. The positive
            // check keeps a bar with no measured height from counting as collapsed.
            int scrollRange = viewBinding.abl.getHeight() - DeviceUtil.dp2px(48);
            if (scrollRange > 0 && Math.abs(verticalOffset) >= scrollRange) {
                if (dataCallback != null) {
                    dataCallback.callback(1, null);
                }
                viewBinding.mineTl.setBackgroundResource(R.color.msb_white);
                viewBinding.mineTl.showIndicator(false);
            } else {
                if (dataCallback != null) {
                    dataCallback.callback(2, null);
                }
                viewBinding.mineTl.setBackgroundResource(R.color.msb_bg);
                viewBinding.mineTl.showIndicator(true);
            }
        };
        viewBinding.abl.addOnOffsetChangedListener(onOffsetChangedListener);

        //获取网络数据
        viewBinding.refreshLayout.postDelayed(
                () -> {
                    if (viewBinding != null) {
                        viewBinding.refreshLayout.autoRefresh();
                    }
                },
                getResources().getInteger(R.integer.activityAnimationTime)
        );

    }

    @Override
    protected void initView(View view) {
        if (getArguments() != null) {
            isMinePage = getArguments().getBoolean("extra_data", false);
            mongo_userId = getArguments().getString("user_id");
        }
        // isMe holds on the mine page, or when a non-empty argument id equals the logged-in id; a
        // blank id on an own page is then replaced so follow and profile calls have one.
        isMe = isMinePage || (!TextUtils.isEmpty(mongo_userId) && TextUtils.equals(GlobalConstants.getUserId(), mongo_userId));
        if (TextUtils.isEmpty(mongo_userId) && isMe) {
            mongo_userId = GlobalConstants.getUserId();
        }

        // Each pull calls requestData; the spinner stops in dismissLoading.
        viewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            requestData();
        });
        viewBinding.mineVp.setOffscreenPageLimit(GlobalConstants.VIEW_PAGER_LIMIT);
        viewBinding.headerMineCl.mineFollowTv.setOnClickListener(this);
        viewBinding.headerMineCl.mineAvatarIv.setOnClickListener(this);

        viewBinding.headerMineCl.mineNameTv.setOnClickListener(this);
        viewBinding.headerMineCl.mineRecommendQuestion.setOnClickListener(this);//推荐问题
        viewBinding.headerMineCl.mineAskMe.setOnClickListener(this);//向我提问
        viewBinding.headerMineCl.mineDescriptionTv.setOnClickListener(this);
        viewBinding.headerMineCl.mineFollowCountLl.setOnClickListener(this);
        viewBinding.headerMineCl.mineFansCountLl.setOnClickListener(this);
        viewBinding.headerMineCl.mineLikeCountLl.setOnClickListener(this);
        viewBinding.headerMineCl.mineStudioLl.setOnClickListener(this);
        viewBinding.headerMineCl.mineSettings.setOnClickListener(this);
        viewBinding.headerMineCl.mineNews.setOnClickListener(this);

        viewBinding.headerMineCl.mineNear.setOnClickListener(this);

        viewBinding.myCourseTv.setOnClickListener(this);
        viewBinding.myOrderTv.setOnClickListener(this);
        viewBinding.myStudyTv.setOnClickListener(this);
        viewBinding.headerMineCl.mineUserDescTv.setOnLongClickListener(this);

        // The adapter starts with a null list and shows nothing until a 214 ad response arrives.
        viewBinding.userInfoAdRv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        adAdapter = new CircleAdapter(null, mContext, false, 1);
        viewBinding.userInfoAdRv.setAdapter(adAdapter);

    }

    @Override
    public void onDestroy() {
        // Clearing it in both destroy callbacks keeps a recreated view from showing a stale edited
        // nickname.
        modifyTempNickName = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        modifyTempNickName = null;
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    protected BaseUserPresenter<UserInfoView> getPresenter() {
        return new BaseUserPresenter<>(this);
    }

    @Override
    public void dismissLoading() {
        // Ends the pull-to-refresh animation each time loading is dismissed.
        super.dismissLoading();
        viewBinding.refreshLayout.finishRefresh();
    }

    @Override
    protected String getPageName() {
        // The page name is my on the user's own profile, whether it is the mine page or the user
        // opened their own id.
        return isMe ? "my" : super.getPageName();
    }

    @Override
    public void updateUserSuccess(UserLoginResult response) {
    }

    @Override
    public void getUserProfileFail() {
        // Redraws from the in-memory or cached profile without requesting teacher counts again;
        // tabs are not built on this path.
        if (profileResult != null) {//有内存缓存 才执行一下面的 否则没有展示
            showUserViews(false);
        }
    }

    @Override
    public void getUserProfileSuccess(UserInfoResult response) {
        // The order matters: the result is stored first, the mine page saves it under the same
        // cache key initData reads and updates the shared user data, the host gets code 0, and
        // showUserViews sets mySqlUserId before initPagers uses it.
        profileResult = response;
        if (isMinePage) {
            SourceCacheImpl.getInstance().addSource("meuser", response, CachePathType.DATAFILE);
            CommonUtil.updateUserData(profileResult.data);
        }
        if (dataCallback != null) {
            dataCallback.callback(0, response);
        }
        showUserViews(true);
        initPagers();
    }

    @Override
    public void updateTeacherCount(TeacherCountResult response) {
        // Fills the counts into the labels set without numbers in showTeacherView.
        viewBinding.headerMineCl.mineRecommendQuestion.setText(String.format("推荐问题(%d)", response.data.recommend_question_count));
        viewBinding.headerMineCl.mineAskMe.setText(String.format("向我提问(%d)", response.data.ask_me_count));
    }

    @Override
    public void followSuccess(BaseResult response) {
        ToastUtils.toast(getString(R.string.toast_follow_success));
        // isfollow is created when missing so the new state can be stored; the event tells other
        // listeners which id is now followed.
        if (profileResult.data.isfollow == null) {
            profileResult.data.isfollow = new FollowedBean();
        }
        profileResult.data.isfollow.followed = true;
        showFollowView();
        EventBus.getDefault().post(new RefreshFollowEvent(mongo_userId, true));
    }

    @Override
    public void unFollowSuccess(BaseResult response) {
        ToastUtils.toast(getString(R.string.toast_unfollow_success));
        // Unfollow is only requested from onClick when isfollow is set and followed, so isfollow
        // exists by the time this runs.
        profileResult.data.isfollow.followed = false;
        showFollowView();
        EventBus.getDefault().post(new RefreshFollowEvent(mongo_userId, false));
    }

    @Override
    public void getAdsSuccess(CircleBean.CircleListResult response) {
        // Empty lists change nothing. For 213 only the first ad is shown, and only while the shown
        // flag for 213 is not yet set.
        if (ArrayUtil.isEmpty(response.list)) {
            return;
        }
        if (response.pageType == 214) {//头像下面的广告
            adAdapter.setNewInstance(response.list);
        } else if (response.pageType == 213 && !SPRuntimeUtil.getAdImageDialogShow(213)) {//个人主页弹窗广告
            AdImageDialog.showDialog(mContext, response.list.get(0).ad, 213);
        }
    }

    @Override
    public void isFollowed(FollowedBean response) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEvent.LoginSuccessEvent event) {
        // Ignored unless logged in, and on pages other than the mine page.
        if (!ActionUtil.isLogin(mContext, false)) {
            return;
        }
        if (isMinePage) {//我的主页从空白转成了真实的
            // isNewUser becomes true when the logged-in id differs from the old mongo_userId, so
            // initPagers rebuilds the tabs for the new account. The old profile takes the new type
            // before the id swap and reload.
            isNewUser = !TextUtils.equals(mongo_userId, GlobalConstants.getUserId());
            if (profileResult != null && profileResult.data != null) {
                profileResult.data.setType(GlobalConstants.getUserType());
            }
            mongo_userId = GlobalConstants.getUserId();
            requestData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserEditEvent event) {
        if (viewBinding != null) {
            // The new name and avatar show at once, and storing the name in modifyTempNickName
            // keeps a reload that still returns the old name from overwriting it.
            viewBinding.headerMineCl.mineNameTv.setText(modifyTempNickName = GlobalConstants.userInfo.nickname);
            ImgLoader.showAvatarWithBorder(OssUtils.getHxIosW3(GlobalConstants.userInfo.getAvatar()), viewBinding.headerMineCl.mineAvatarIv, GlobalConstants.userInfo.gender);
            // The profile is loaded again, so the other saved fields (summary) show too.
            requestData();
        }
    }
}
