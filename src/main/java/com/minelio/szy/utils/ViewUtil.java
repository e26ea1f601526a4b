package com.minelio.szy.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.google.android.material.appbar.AppBarLayout;
import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.szy.R;
import com.minelio.szy.bean.RecommendBean;
import com.minelio.szy.bean.circle.AdvertisementBean;
import com.minelio.szy.bean.studio.StudioBean;
import com.minelio.szy.bean.user.UserInfoBean;
import com.minelio.szy.bean.user.UserInfoBeanOld;
import com.minelio.szy.databinding.ViewEmptyLlBinding;
import com.minelio.szy.mvp.service.H5Service;
import com.minelio.szy.widget.CenterAlignImageSpan;
import com.minelio.szy.widget.LinkClickSpan;

import java.util.List;
import java.util.Locale;

/**
 * 视图工具: shared ways of showing users, prices, scores, banners and list images.
 */
public class ViewUtil {

    /**
     * Height of a module's title row (AdNavTitleView), in px.
     */
    public static final int NAV_TITLE_HEIGHT = DeviceUtil.dp2px(44);

    private static final long BANNER_TURNING_MS = 3000L;

    /**
     * Stops the change animation, so refreshed items do not flash.
     */
    public static void cancelRecyclerViewAnim(RecyclerView recyclerView) {
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
    }

    /**
     * For a staggered grid: items keep their columns (no gap moving), and the spans are
     * re-assigned when the list comes back to the top, so no gap stays above the first row.
     */
    public static void parseStaggeredGrid(RecyclerView recyclerView) {
        if (!(recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager)) {
            return;
        }
        StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !rv.canScrollVertically(-1)) {
                    manager.invalidateSpanAssignments();
                }
            }
        });
    }

    // region 用户名/徽章

    public static void showUserName(TextView tv, UserInfoBeanOld user) {
        if (user == null) {
            tv.setText("");
            return;
        }
        showUserName(tv, user.nickname, user.honest, user.isgov ? R.mipmap.ic_gov : user.ischeck ? R.mipmap.ic_v : 0);
    }

    public static void showUserName(TextView tv, UserInfoBean user) {
        if (user == null) {
            tv.setText("");
            return;
        }
        showUserName(tv, user.nickname, false, user.isgov ? R.mipmap.ic_gov : user.ischeck ? R.mipmap.ic_v : 0);
    }

    public static void showUserName(TextView tv, StudioBean studio) {
        showUserName(tv, studio == null ? "" : studio.title, false, 0);
    }

    public static void showUserName(TextView tv, String name, boolean honest) {
        showUserName(tv, name, honest, 0);
    }

    /**
     * @param auth 认证, shown with the verified icon
     */
    public static void showUserName(TextView tv, String name, int type, boolean honest, boolean auth) {
        showUserName(tv, name, honest, auth ? R.mipmap.ic_v : 0);
    }

    /**
     * The name followed by the icon (when not 0) and, for an honest user, the honest icon.
     */
    public static void showUserName(TextView tv, String name, boolean honest, int icon) {
        SpannableStringBuilder builder = new SpannableStringBuilder(name == null ? "" : name);
        appendIcon(tv, builder, icon);
        if (honest) {
            appendIcon(tv, builder, R.mipmap.ic_honest);
        }
        tv.setText(builder);
    }

    private static void appendIcon(TextView tv, SpannableStringBuilder builder, int icon) {
        if (icon == 0) {
            return;
        }
        Drawable drawable = ContextCompat.getDrawable(tv.getContext(), icon);
        if (drawable == null) {
            return;
        }
        int size = (int) tv.getTextSize();
        drawable.setBounds(0, 0, size, size);
        builder.append(" ");
        int start = builder.length();
        builder.append("i");
        builder.setSpan(new CenterAlignImageSpan(drawable), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Puts the user's badge (官方 or 认证) at the bottom right of the avatar.
     */
    public static void showBadgeIcon(UserInfoBeanOld user, View avatar) {
        if (user == null) {
            showBadgeIcon(0, 0, false, false, avatar);
            return;
        }
        showBadgeIcon(0, user.getType(), user.isgov, user.ischeck, avatar);
    }

    /**
     * @param badge an explicit badge image, or 0 to pick it from the flags: official before
     *              identified; neither gives no badge
     */
    public static void showBadgeIcon(int badge, int type, boolean official, boolean ident, View avatar) {
        // A view's own foreground needs API 23.
        if (avatar == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        int res = badge != 0 ? badge : official ? R.mipmap.ic_gov : ident ? R.mipmap.ic_v : 0;
        avatar.setForegroundGravity(Gravity.BOTTOM | Gravity.END);
        avatar.setForeground(res == 0 ? null : ContextCompat.getDrawable(avatar.getContext(), res));
    }

    /**
     * The level badge; level 0 has none.
     */
    public static int getLevelIcon(int level, int type) {
        return level > 0 && type == 2 ? R.mipmap.ic_v : 0;
    }

    public static void showUserLevel(ImageView iv, int level, int type) {
        int icon = getLevelIcon(level, type);
        if (icon == 0) {
            iv.setVisibility(View.GONE);
        } else {
            iv.setImageResource(icon);
            iv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 关注按钮: hidden on one's own page; otherwise "已关注" (selected) or "关注", the latter with a
     * plus icon when showIcon.
     */
    public static void setFollowView(String userId, TextView tv, boolean followed, boolean showIcon) {
        if (DataUtil.isMyself(userId)) {
            tv.setVisibility(View.GONE);
            return;
        }
        tv.setVisibility(View.VISIBLE);
        tv.setSelected(followed);
        tv.setText(followed ? "已关注" : "关注");
        tv.setCompoundDrawablesWithIntrinsicBounds(!followed && showIcon ? R.mipmap.ic_add_white_small : 0, 0, 0, 0);
    }

    // endregion

    // region 价格/分数

    /**
     * "免费" for a price of 0 or less, else "¥" and the price, with a smaller "¥" when smallSymbol.
     */
    public static void showCoursePrice(TextView tv, double price, boolean smallSymbol) {
        if (price <= 0) {
            tv.setText("免费");
            return;
        }
        SpannableString text = new SpannableString("¥" + formatPrice(price));
        if (smallSymbol) {
            text.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv.setText(text);
    }

    public static void showOrderPrice(TextView tv, double price) {
        tv.setText("¥" + formatPrice(price));
    }

    public static void showInvoicePrice(TextView tv, double price) {
        tv.setText("¥" + formatPrice(price));
    }

    /**
     * 12 gives "12", 12.5 gives "12.50".
     */
    private static String formatPrice(double price) {
        if (price == Math.rint(price)) {
            return String.valueOf((long) price);
        }
        return String.format(Locale.US, "%.2f", price);
    }

    /**
     * 作品打分: "85分", hidden for 0 or less.
     */
    public static void showScore(TextView tv, int score) {
        if (tv == null) {
            return;
        }
        if (score <= 0) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setText(score + "分");
            tv.setVisibility(View.VISIBLE);
        }
    }

    // endregion

    // region 尺寸

    /**
     * Banner height for a width, at 9:4.
     */
    public static int getBannerHeight(int width) {
        return width * 4 / 9;
    }

    /**
     * The height that shows a width x height video across screenWidth, at most 4:3 portrait.
     */
    public static int getVideoHeight(float screenWidth, int width, int height) {
        if (width <= 0 || height <= 0) {
            return (int) screenWidth;
        }
        return (int) Math.min(screenWidth * height / width, screenWidth * 4 / 3);
    }

    /**
     * Sizes an image in a two-column grid: the column width is half of what the screen leaves
     * after margin, the height follows width x height (square when unknown, at most 4:3 tall).
     */
    public static void setCourseImgItemHeight(ImageView iv, float width, float height, int margin) {
        int itemWidth = (DeviceUtil.getScreenWidth() - margin) / 2;
        int itemHeight = width > 0 && height > 0 ? (int) Math.min(itemWidth * height / width, itemWidth * 4f / 3) : itemWidth;
        ViewGroup.LayoutParams lp = iv.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(itemWidth, itemHeight);
        }
        lp.width = itemWidth;
        lp.height = itemHeight;
        iv.setLayoutParams(lp);
    }

    /**
     * Sizes a single post image: its longer side takes two thirds of the screen width, the other
     * side follows the image's proportions (square when unknown, never under a third).
     */
    public static void handlerImgFrameLayout(ImageView iv, int width, int height) {
        int max = DeviceUtil.getScreenWidth() * 2 / 3;
        int w = max;
        int h = max;
        if (width > 0 && height > 0) {
            if (width >= height) {
                h = Math.max(max * height / width, max / 3);
            } else {
                w = Math.max(max * width / height, max / 3);
            }
        }
        ViewGroup.LayoutParams lp = iv.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(w, h);
        }
        lp.width = w;
        lp.height = h;
        iv.setLayoutParams(lp);
    }

    // endregion

    // region 列表/滚动

    public static View getEmptyView(RecyclerView recyclerView) {
        return getEmptyView(recyclerView, "", 0);
    }

    /**
     * The empty-list view; an empty text or an image of 0 keeps the layout's own.
     */
    public static View getEmptyView(RecyclerView recyclerView, String text, int image) {
        ViewEmptyLlBinding binding = ViewEmptyLlBinding.inflate(LayoutInflater.from(recyclerView.getContext()),
                recyclerView, false);
        if (!TextUtils.isEmpty(text)) {
            binding.emptyTv.setText(text);
        }
        if (image != 0) {
            binding.videoCover.setImageResource(image);
        }
        return binding.getRoot();
    }

    /**
     * Expands the AppBarLayout, animated.
     */
    public static void scrollAppBarLayoutToTop(AppBarLayout appBarLayout) {
        appBarLayout.setExpanded(true, true);
    }

    /**
     * Expands the AppBarLayout at once, also resetting its behavior's offset.
     */
    public static void scrollCoordinatorToTop(AppBarLayout appBarLayout) {
        ViewGroup.LayoutParams lp = appBarLayout.getLayoutParams();
        if (lp instanceof CoordinatorLayout.LayoutParams
                && ((CoordinatorLayout.LayoutParams) lp).getBehavior() instanceof AppBarLayout.Behavior) {
            ((AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) lp).getBehavior()).setTopAndBottomOffset(0);
        }
        appBarLayout.setExpanded(true, false);
    }

    // endregion

    // region 轮播图

    public static void updateBanner(ConvenientBanner banner, List<?> list) {
        updateBanner(banner, list, true);
    }

    /**
     * Shows RecommendBean or AdItemBean pages, turning every 3 s when there are several. A
     * RecommendBean page opens its link when tapped; for ads the caller sets the click listener.
     * canLoop: the pages go round endlessly instead of stopping at the ends.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void updateBanner(ConvenientBanner banner, List<?> list, boolean canLoop) {
        if (banner == null || list == null) {
            return;
        }
        banner.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new BannerHolder(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_pager_image_large;
            }
        }, list);
        if (!list.isEmpty() && list.get(0) instanceof RecommendBean) {
            banner.setOnItemClickListener(position -> {
                Context context = banner.getContext();
                if (context instanceof Activity && position >= 0 && position < list.size()) {
                    ActionUtil.action((Activity) context, (RecommendBean) list.get(position));
                }
            });
        }
        banner.setCanLoop(canLoop && list.size() > 1);
        if (list.size() > 1) {
            banner.startTurning(BANNER_TURNING_MS);
        } else {
            banner.stopTurning();
        }
    }

    private static class BannerHolder extends Holder<Object> {
        private ImageView mImageView;

        BannerHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            mImageView = (ImageView) itemView;
            mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        @Override
        public void updateUI(Object data) {
            String url = null;
            if (data instanceof RecommendBean) {
                url = ((RecommendBean) data).pic;
            } else if (data instanceof AdvertisementBean.AdItemBean) {
                url = ((AdvertisementBean.AdItemBean) data).url;
            }
            ImgLoader.showImg(url, mImageView);
        }
    }

    // endregion

    // region 协议

    /**
     * "prefix《用户协议》middle《隐私政策》suffix" with both names opening the documents.
     */
    public static CharSequence setAgreement(TextView tv, String prefix, String middle, String suffix) {
        Context context = tv.getContext();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(prefix == null ? "" : prefix);
        appendLink(builder, context, "《" + context.getString(R.string.user_agreement) + "》", H5Service.USER_AGREEMENT);
        builder.append(middle == null ? "" : middle);
        appendLink(builder, context, "《" + context.getString(R.string.user_privacy) + "》", H5Service.USER_PRIVACY);
        builder.append(suffix == null ? "" : suffix);
        tv.setText(builder);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        return builder;
    }

    /**
     * Text with three links: s1 the user agreement, s3 the privacy policy, s5 the push SDK's
     * privacy policy; s0, s2, s4 and s6 are plain text between them.
     */
    public static CharSequence setAgreement(TextView tv, String s0, String s1, String s2, String s3, String s4,
                                            String s5, String s6) {
        Context context = tv.getContext();
        SpannableStringBuilder builder = new SpannableStringBuilder(s0 == null ? "" : s0);
        appendLink(builder, context, s1, H5Service.USER_AGREEMENT);
        builder.append(s2 == null ? "" : s2);
        appendLink(builder, context, s3, H5Service.USER_PRIVACY);
        builder.append(s4 == null ? "" : s4);
        appendLink(builder, context, s5, H5Service.USER_PRIVACY_JIGUANG);
        builder.append(s6 == null ? "" : s6);
        tv.setText(builder);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        return builder;
    }

    private static void appendLink(SpannableStringBuilder builder, Context context, String text, String url) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        int start = builder.length();
        builder.append(text);
        builder.setSpan(new LinkClickSpan(context, "", url), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    // endregion
}
