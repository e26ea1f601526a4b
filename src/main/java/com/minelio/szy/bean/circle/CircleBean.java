/*
 * One row of a circle feed that holds a post, an ad, a module or a recommended user list, and
 * derives its adapter item type from whichever is set. CircleDataBean.parseData turns a parsed
 * post list into a CircleListResult whose rows each wrap one post. MainModuleResult builds the
 * module rows and sets each module's type before wrapping it.
 */
package com.minelio.szy.bean.circle;

import com.minelio.szy.bean.base.BaseResult;
import com.minelio.szy.bean.post.PostInfoBeanNew;
import com.minelio.szy.bean.user.UserInfoBean;
import com.minelio.szy.utils.ArrayUtil;

import java.util.ArrayList;
import java.util.List;

public class CircleBean extends BaseResult {
    public static final int ITEM_TYPE_POST = 1;//图文帖
    public static final int ITEM_TYPE_RECOMMEND_USER = 23;//推荐用户
    public static final int ITEM_TYPE_POST_FEED = 22;

    public PostInfoBeanNew topic;//帖子数据
    public AdvertisementBean ad;//广告
    public CircleModuleBean moduleBean;//模块数据

    public List<UserInfoBean> list;//推荐用户列表

    public int viewType;

    @Override
    public int getItemType() {
        // Checks run in the order post, ad, module, user list, so if several fields are set, the
        // first non-null one decides. A row with nothing set, or with only an empty user list,
        // gives -1.
        if (topic != null) {//帖子数据
            // viewType only matters for posts: 22 gives the feed layout, and any other value gives
            // 1.
            if (viewType == ITEM_TYPE_POST_FEED) {
                return ITEM_TYPE_POST_FEED;
            }
            return ITEM_TYPE_POST;
        } else if (ad != null) {//广告
            return ad.type;
        } else if (moduleBean != null) {//模块数据
            return moduleBean.getType();
        } else if (!ArrayUtil.isEmpty(list)) {//推荐用户列表
            return ITEM_TYPE_RECOMMEND_USER;
        }
        return -1;
    }


    public static class CircleListResult extends BaseResult {
        public List<CircleBean> list;
        public String offset;
        public int total;
        public int count;
        public int pageType;

        public CircleListResult() {
        }

        public CircleListResult(List<CircleBean> list) {
            this.list = list;
        }
    }

    /**
     * Module rows supply their own item type and a header built as an AdvertisementBean.
     */
    public interface CircleModuleBean {
        AdvertisementBean getAdvertisementBean();
        int getType();
    }

    /**
     * 接口返回数据 json解析 类
     */
    public static class CircleListResult2 extends BaseResult {
        public CircleDataBean data;
    }

    public static class CircleDataBean extends BaseResult {

        public String offset;
        public int count;
        public int total;
        public List<PostInfoBeanNew> list;

        public CircleListResult parseData() {
            CircleListResult result = new CircleListResult();
            // When ArrayUtil.isEmpty reports the list empty, the result returns before offset,
            // total, count and list are copied. Its list then stays null and the numbers stay 0.
            if (ArrayUtil.isEmpty(list)) {
                return result;
            }
            result.offset = offset;
            result.total = total;
            result.count = count;
            List<CircleBean> circleBeanList = new ArrayList<>();

            // Each post gets its own row with only topic set, so getItemType gives 1 for each
            // unless viewType is later set to 22.
            for (PostInfoBeanNew bean2 : list) {
                CircleBean circleBean = new CircleBean();
                circleBean.topic = bean2;
                circleBeanList.add(circleBean);
            }

            result.list = circleBeanList;
            return result;
        }
    }
}
