/*
 * Shows a feed of posts, ad blocks and recommendation modules, choosing one view-holder class per
 * item type and binding each item into it. onCreateDefViewHolder builds a holder from the view
 * type, and convert later casts that holder back by the same type number before calling its
 * bindData, so both switches must agree on every number. Post rows of type 1 get one delete
 * callback created in the constructor. That callback sends a delete request through a presenter
 * and removes the row only when the success callback fires. LoadMoreModule adds the library's
 * load-more support to the list.
 */
package com.minelio.szy.adapter.rv;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.szy.R;
import com.minelio.szy.adapter.holder.PostFeedViewHolder;
import com.minelio.szy.adapter.holder.PostViewHolder;
import com.minelio.szy.base.callback.CommonCallback;
import com.minelio.szy.bean.DeletePostResult;
import com.minelio.szy.bean.circle.AdvertisementBean;
import com.minelio.szy.bean.circle.CircleBean;
import com.minelio.szy.bean.circle.MainModuleResult;
import com.minelio.szy.bean.user.UserInfoBean;
import com.minelio.szy.mvp.presenter.main.BasePresenter;
import com.minelio.szy.mvp.view.UserView;
import com.minelio.szy.mvp.view.abstractView.AbstractUserView;
import com.minelio.szy.widget.ad.AdBannerView;
import com.minelio.szy.widget.ad.AdBannerView2;
import com.minelio.szy.widget.ad.AdGridComponentView;
import com.minelio.szy.widget.ad.AdIconListView;
import com.minelio.szy.widget.ad.AdRecommendArticleView;
import com.minelio.szy.widget.ad.AdStudioView;
import com.minelio.szy.widget.ad.AdThemeView;
import com.minelio.szy.widget.circle.CartoonArticleView;
import com.minelio.szy.widget.circle.CartoonAuthorView;
import com.minelio.szy.widget.circle.CartoonCourseView;
import com.minelio.szy.widget.circle.TeacherArticleView;
import com.minelio.szy.widget.circle.TeacherRecommendView;
import com.minelio.szy.widget.circle.UserRecommendView;

import java.util.List;

public class CircleAdapter extends BaseMultiItemQuickAdapter<CircleBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Fixed when the adapter is built and handed to every type-0 BannerViewHolder, which passes it
     * to AdBannerView.showData on each bind.
     */
    private final int bannerBgType;
    /**
     * Handed to every type-1 PostViewHolder when it is created.
     */
    private final boolean fromUserInfo;

    /**
     * One instance is shared by all type-1 post holders. It receives an adapter position and turns
     * it into a delete request for that row's topic.
     */
    private final CommonCallback deleteCallback;

    public CircleAdapter(List<CircleBean> data, Context context) {
        // Defaults to a list not opened from the user's own page, with banner background type 0.
        this(data, context, false, 0);
    }


    /**
     * @param fromUserInfo 是否是从个人中心过来的
     */
    public CircleAdapter(List<CircleBean> data, Context context, boolean fromUserInfo, int bannerBgType) {
        super(data);
        this.fromUserInfo = fromUserInfo;
        this.bannerBgType = bannerBgType;
        // The bean is read at tap time and captured by the success callback. The row is then found
        // again by indexOf rather than by pos, because positions can shift while the request is
        // running.
        deleteCallback = pos -> {
            CircleBean bean = getItem(pos);
            // Rows without a topic, such as ads and modules, send no request.
            if (bean != null && bean.topic != null) {
                String id = bean.topic.object_id;
                // A new presenter is built for each delete. Its view is an anonymous
                // AbstractUserView that overrides only deletePostSuccess.
                BasePresenter<UserView> presenter = new BasePresenter<UserView>(new AbstractUserView(context) {
                    @Override
                    public void deletePostSuccess(DeletePostResult result) {
                        ToastUtils.toast("删除成功");
                        // The row is removed only after the server reports success, at the
                        // item's current position in the list. Failure leaves the list
                        // unchanged.
                        int current = getData().indexOf(bean);
                        // indexOf returns -1 if the bean has already left the list, for example
                        // after a refresh, and then nothing is removed.
                        if (current >= 0) {
                            removeAt(current);
                        }
                    }
                }) {
                };
                presenter.deletePost(id);
            }
        };
    }

    @Override
    protected void convert(BaseViewHolder holder, CircleBean bean) {
        // Each case casts the holder to the class that onCreateDefViewHolder built for the same
        // number. A bean whose type has no matching creation case would fail this cast.
        switch (bean.getItemType()) {
            case 1:
                ((PostViewHolder) holder).bindData(bean.topic, deleteCallback);
                break;
            case 0:
                ((BannerViewHolder) holder).bindData(bean.ad);
                break;
            case 8:
            // Types 8 and 10 share one holder class, and the type is passed through so
            // AdBannerView2 can show the two differently.
            case 10:
                ((BannerViewHolder2) holder).bindData(bean.ad, bean.getItemType());
                break;
            case 22:
                ((PostFeedViewHolder) holder).bindData(bean.topic);
                break;
            case 2:
                ((IconViewHolder) holder).bindData(bean.ad);
                break;
            case 4:
                ((ThemeViewHolder) holder).bindData(bean.ad);
                break;
            case 5:
                ((GridComponentViewHolder) holder).bindData(bean.ad);
                break;
            case 6:
                ((CateViewHolder) holder).bindData(bean.ad);
                break;
            case 7:
                ((ArticleViewHolder) holder).bindData(bean.ad);
                break;
            case 11:
                // Module rows are bound only when moduleBean has the expected class. Otherwise a
                // recycled holder keeps whatever it showed before.
                if (bean.moduleBean instanceof MainModuleResult.CartoonAuthorBean) {
                    ((CartoonAuthorHolder) holder).bindData((MainModuleResult.CartoonAuthorBean) (bean.moduleBean));
                }
                break;
            case 12:
                if (bean.moduleBean instanceof MainModuleResult.CartoonAuthorBean) {
                    ((CartoonCourseHolder) holder).bindData((MainModuleResult.CartoonAuthorBean) (bean.moduleBean));
                }
                break;
            case 13:
                if (bean.moduleBean instanceof MainModuleResult.ModuleArticleBean) {
                    ((CartoonArticleHolder) holder).bindData((MainModuleResult.ModuleArticleBean) (bean.moduleBean));
                }
                break;
            case 14:
            case 15:
            case 16:
                // Types 14 to 16 share one holder. The difference between them is fixed at
                // creation time, where viewType is passed to TeacherRecommendView.
                if (bean.moduleBean instanceof MainModuleResult.TeacherRecommendBean) {
                    ((TeacherRecommendHolder) holder).bindData((MainModuleResult.TeacherRecommendBean) (bean.moduleBean));
                }
                break;
            case 17:
                ((TeacherArticleHolder) holder).bindData((MainModuleResult.ModuleArticleBean) (bean.moduleBean));
                break;
            case 23:
                ((UserRecommendHolder) holder).bindData(bean.list);
                break;
            // Unknown types bind nothing.
            default:
                break;
        }
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        View v;
        // Types 1 and 22 inflate XML layouts with attachToRoot false, so the RecyclerView attaches
        // them itself. Every other type wraps a newly built custom view as the item view.
        switch (viewType) {
            case 1:
                v = LayoutInflater.from(getContext()).inflate(R.layout.item_post_in_circle, parent, false);
                return new PostViewHolder(v, fromUserInfo);
            case 0:
                return new CircleAdapter.BannerViewHolder(new AdBannerView(getContext()), bannerBgType);
            case 8:
            case 10:
                return new CircleAdapter.BannerViewHolder2(new AdBannerView2(getContext()));
            case 22:
                v = LayoutInflater.from(getContext()).inflate(R.layout.item_post_of_feed, parent, false);
                return new PostFeedViewHolder(v);
            case 2:
                return new CircleAdapter.IconViewHolder(new AdIconListView(getContext()));
            case 4:
                return new CircleAdapter.ThemeViewHolder(new AdThemeView(getContext()));
            case 5:
                return new CircleAdapter.GridComponentViewHolder(new AdGridComponentView(getContext()));
            case 6:
                return new CateViewHolder(new AdStudioView(getContext()));
            case 7:
                return new ArticleViewHolder(new AdRecommendArticleView(getContext()));
            case 11:
                return new CartoonAuthorHolder(new CartoonAuthorView(getContext()));
            case 12:
                return new CartoonCourseHolder(new CartoonCourseView(getContext()));
            case 13:
                return new CartoonArticleHolder(new CartoonArticleView(getContext()));
            case 14:
            case 15:
            case 16:
                return new TeacherRecommendHolder(new TeacherRecommendView(getContext(), viewType));
            case 17:
                return new TeacherArticleHolder(new TeacherArticleView(getContext()));
            case 23:
                return new UserRecommendHolder(new UserRecommendView(getContext()));
        }
        // Any view type not listed above returns null.
        return null;
    }


    /**
     * Keeps the banner background type it was created with. Every bind reuses that value.
     */
    public static class BannerViewHolder extends BaseViewHolder {
        private final AdBannerView view;
        private int bannerBgType;

        public BannerViewHolder(AdBannerView itemView, int bannerBgType) {
            super(itemView);
            this.view = itemView;
            this.bannerBgType = bannerBgType;
        }

        public void bindData(AdvertisementBean bean) {
            view.showData(bean, bannerBgType);
        }
    }

    /**
     * Unlike BannerViewHolder, this holder takes the type on each bind, because one holder class
     * serves both types 8 and 10.
     */
    public static class BannerViewHolder2 extends BaseViewHolder {
        final AdBannerView2 mView;

        public BannerViewHolder2(AdBannerView2 view) {
            super(view);
            mView = view;
        }

        public void bindData(AdvertisementBean bean, int type) {
            mView.showData(bean, type);
        }
    }

    public static class ArticleViewHolder extends BaseViewHolder {
        private final AdRecommendArticleView articleView;

        public ArticleViewHolder(AdRecommendArticleView view) {
            super(view);
            articleView = view;
        }

        public void bindData(AdvertisementBean bean) {
            articleView.showData(bean);
        }
    }

    public static class CartoonAuthorHolder extends BaseViewHolder {
        final CartoonAuthorView view;

        public CartoonAuthorHolder(CartoonAuthorView view) {
            super(view);
            this.view = view;
        }

        public void bindData(MainModuleResult.CartoonAuthorBean bean) {
            view.showData(bean);
        }
    }

    public static class CartoonCourseHolder extends BaseViewHolder {
        final CartoonCourseView view;

        public CartoonCourseHolder(CartoonCourseView view) {
            super(view);
            this.view = view;
        }

        public void bindData(MainModuleResult.CartoonAuthorBean bean) {
            view.showData(bean);
        }
    }

    public static class TeacherRecommendHolder extends BaseViewHolder {
        final TeacherRecommendView view;

        public TeacherRecommendHolder(TeacherRecommendView view) {
            super(view);
            this.view = view;
        }

        public void bindData(MainModuleResult.TeacherRecommendBean bean) {
            view.showData(bean);
        }
    }

    public static class TeacherArticleHolder extends BaseViewHolder {
        final TeacherArticleView view;

        public TeacherArticleHolder(TeacherArticleView view) {
            super(view);
            this.view = view;
        }

        public void bindData(MainModuleResult.ModuleArticleBean bean) {
            view.showData(bean);
        }
    }

    /**
     * Binds a whole list of users into one row, not a single bean.
     */
    public static class UserRecommendHolder extends BaseViewHolder {
        final UserRecommendView view;

        public UserRecommendHolder(UserRecommendView view) {
            super(view);
            this.view = view;
        }

        public void bindData(List<UserInfoBean> list) {
            view.showData(list);
        }
    }

    public static class CartoonArticleHolder extends BaseViewHolder {
        final CartoonArticleView view;

        public CartoonArticleHolder(CartoonArticleView view) {
            super(view);
            this.view = view;
        }

        public void bindData(MainModuleResult.ModuleArticleBean bean) {
            view.showData(bean);
        }
    }

    public static class IconViewHolder extends BaseViewHolder {
        AdIconListView view;

        /**
         * Accepts any View and casts it to AdIconListView. The adapter only ever passes an
         * AdIconListView.
         */
        public IconViewHolder(View itemView) {
            super(itemView);
            this.view = (AdIconListView) itemView;
        }

        public void bindData(AdvertisementBean bean) {
            view.showData(bean);
        }
    }

    public static class ThemeViewHolder extends BaseViewHolder {
        AdThemeView view;

        public ThemeViewHolder(AdThemeView itemView) {
            super(itemView);
            this.view = itemView;
        }

        public void bindData(AdvertisementBean bean) {
            view.showData(bean);
        }
    }

    public static class GridComponentViewHolder extends BaseViewHolder {
        final AdGridComponentView view;

        public GridComponentViewHolder(AdGridComponentView itemView) {
            super(itemView);
            this.view = itemView;
        }

        public void bindData(AdvertisementBean bean) {
            view.showData(bean);
        }

    }

    /**
     * Wraps an AdStudioView, and is used for type 6 rows.
     */
    public static class CateViewHolder extends BaseViewHolder {
        final AdStudioView viewBinding;

        public CateViewHolder(AdStudioView itemView) {
            super(itemView);
            this.viewBinding = itemView;
        }

        public void bindData(AdvertisementBean bean) {
            viewBinding.showData(bean);
        }

    }

}
