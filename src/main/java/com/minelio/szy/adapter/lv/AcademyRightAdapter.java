/*
 * Feeds the right-hand list of college entries in one of two layouts and lets users subscribe to
 * or unsubscribe from an entry. The type value picks the layout for every row: 2 gives a
 * title-and-description row bound by ViewHolder1, and any other value gives an icon row bound by
 * ViewHolder2. ViewHolder2 reads the locally stored subscription set through DataUtil to choose
 * the button label, then attaches a dOnClickListener. That listener calls CollegePresenter and, on
 * success, updates the stored set, the label and its own flag, so the next tap does the reverse.
 */
package com.minelio.szy.adapter.lv;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.minelio.baselibs.utils.Logger;
import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.szy.R;
import com.minelio.szy.activity.me.login.UserLoginActivity;
import com.minelio.szy.base.GlobalConstants;
import com.minelio.szy.bean.CollegeResult;
import com.minelio.szy.bean.subscribe.IsSubscribedBean;
import com.minelio.szy.bean.subscribe.SubscribeDoBean;
import com.minelio.szy.databinding.ItemCourseRightBinding;
import com.minelio.szy.databinding.ItemCourseRightTextBinding;
import com.minelio.szy.mvp.presenter.CollegePresenter;
import com.minelio.szy.mvp.view.abstractView.AbstractCollegeView;
import com.minelio.szy.utils.ActionUtil;
import com.minelio.szy.utils.DataUtil;
import com.minelio.szy.utils.ImgLoader;
import com.minelio.szy.utils.oss.OssUtils;
import com.minelio.szy.widget.dialog.LoadingDialog;

import java.util.List;

public class AcademyRightAdapter extends ArrayAdapter<CollegeResult.CollegeBean> {
    private final Activity mContext;

    public int getType() {
        return type;
    }

    /**
     * Changes the layout for rows built after this call. Rows already shown keep theirs until the
     * list redraws.
     */
    public void setType(int type) {
        this.type = type;
    }

    //2：只显示标题和描述文字
    private int type;

    public AcademyRightAdapter(Context context, int resource, List<CollegeResult.CollegeBean> objects) {
        super(context, resource, objects);
        // The context must be an Activity; any other Context makes this cast throw.
        mContext = (Activity) context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a fresh row and wraps it in a new holder, so convertView is never
        // reused. In text mode a null item leaves the row unbound. In icon mode a null item goes
        // on to ViewHolder2, which binds a plain subscribe button.
        if (getType() == 2) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_course_right_text, null);
            ViewHolder1 holder = new ViewHolder1(convertView);
            CollegeResult.CollegeBean item = getItem(position);
            if (item != null) {
                holder.bindData(item);
            }
        } else {
            //有ICON 有内容 有状态
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_course_right, null);
            ViewHolder2 holder = new ViewHolder2(convertView);

            CollegeResult.CollegeBean item = getItem(position);
            holder.bindData(item);
        }

        return convertView;
    }

    public void setParentTitle(String title) {

    }

    static class ViewHolder2 {
        private final ItemCourseRightBinding viewBinding;

        public ViewHolder2(View view) {
            viewBinding = ItemCourseRightBinding.bind(view);
        }

        /**
         * For non-null data, the subscribe button shows only for entries whose type is 3. Its
         * label and listener depend on whether the id is in the stored subscription set: a
         * subscribed entry gets "取消" with an unsubscribe listener, and any other entry gets "订阅"
         * with a subscribe listener.
         */
        public void bindData(CollegeResult.CollegeBean data) {
            if (data != null) {
                // Logs the stored subscription set as JSON, or a fixed message when nothing is
                // stored.
                Logger.log("已经订阅的院校：" + (DataUtil.getSubscribeObj() == null ? "没有订阅的院校" : new Gson().toJson(DataUtil.getSubscribeObj())), Log.INFO, "fkj");
                viewBinding.name.setText(data.title);
                viewBinding.level.setText(data.text);
                ImgLoader.showAvatar(OssUtils.getHxIosW3(data.icon), viewBinding.userIcon);
                if (data.type == 3) {
                    viewBinding.subscribe.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.subscribe.setVisibility(View.GONE);
                }
                if (DataUtil.hasSubscribe(data.id)) {

                    viewBinding.subscribe.setText("取消");
                    viewBinding.subscribe.setBackgroundResource(R.drawable.shape_corner_tra_border_4);
                    viewBinding.subscribe.setOnClickListener(new dOnClickListener(viewBinding.subscribe, data.id, false, data.icon, data.title));
                } else {
                    viewBinding.subscribe.setText("订阅");
                    viewBinding.subscribe.setBackgroundResource(R.drawable.shape_corner_tra_border_4);
                    viewBinding.subscribe.setOnClickListener(new dOnClickListener(viewBinding.subscribe, data.id, true, data.icon, data.title));
                }

            } else {
                // With no data the button reads "订阅". A tap opens the login screen only when no
                // user id is stored, so a logged-in user's tap does nothing.
                viewBinding.subscribe.setText("订阅");
                viewBinding.subscribe.setOnClickListener(v -> {
                            if (TextUtils.isEmpty(GlobalConstants.getUserId())) {
                                Intent intent = new Intent(viewBinding.getRoot().getContext(), UserLoginActivity.class);
                                viewBinding.getRoot().getContext().startActivity(intent);
                            }
                        }
                );
            }
        }
    }

    static class ViewHolder1 {
        private final ItemCourseRightTextBinding viewBinding;

        public ViewHolder1(View view) {
            viewBinding = ItemCourseRightTextBinding.bind(view);
        }

        /**
         * Expects non-null data; the adapter calls this only after checking the item.
         */
        public void bindData(CollegeResult.CollegeBean data) {
            viewBinding.title.setText(data.title);
            viewBinding.desc.setText(data.text);
        }
    }

    /**
     * Holds the target button, the entry id and the direction of the next tap: dflag true means
     * subscribe, false means unsubscribe. The listener lasts beyond a single request because it
     * flips dflag after each success.
     */
    static class dOnClickListener implements View.OnClickListener {
        private String id;
        private boolean dflag;
        private TextView t;
        private String icon;
        private String name;

        public dOnClickListener(TextView textView, String id, boolean dflag, String icon, String name) {
            this.icon = icon;
            this.name = name;
            this.t = textView;
            this.id = id;
            this.dflag = dflag;
        }

        public TextView getT() {
            return t;
        }

        public void setT(TextView t) {
            this.t = t;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        @Override
        public void onClick(View v) {
            // Taps from a user who is not logged in stop here, and no request is sent.
            if (!ActionUtil.isLogin(t.getContext(), true)) {
                return;
            }
            //如果订阅的话就订阅
            if (dflag) {
                // A new presenter and view callback are made for each tap, and the loading dialog
                // needs the button's context to be a FragmentActivity. On success the id is added
                // to the stored set, the label becomes "取消" and dflag turns false, so the next tap
                // unsubscribes.
                new CollegePresenter(new AbstractCollegeView() {
                    @Override
                    public void loading(String msg, boolean b) {
                        LoadingDialog.loading((FragmentActivity) t.getContext(), "正在订阅中", true);
                    }

                    @Override
                    public void dismissLoading() {
                        LoadingDialog.dismissLoadingDialog();
                    }

                    @Override
                    public void subscribeSuccess(SubscribeDoBean bean) {
                        DataUtil.addSubscribe(id);
                        t.setText("取消");
                        ToastUtils.toast("订阅成功");
                        dflag = false;
                    }

                    @Override
                    public void isSubscribed(IsSubscribedBean bean) {

                    }

                }).subscribe(String.valueOf(1), id, "");
            } else {
                // Mirrors the subscribe path: on success the id leaves the stored set, the label
                // returns to "订阅" and dflag turns true.
                new CollegePresenter(new AbstractCollegeView() {
                    @Override
                    public void loading(String msg, boolean b) {
                        LoadingDialog.loading((FragmentActivity) t.getContext(), "取消订阅中", true);
                    }

                    @Override
                    public void dismissLoading() {
                        LoadingDialog.dismissLoadingDialog();
                    }

                    @Override
                    public void unSubscribeSuccess(SubscribeDoBean bean) {
                        DataUtil.removeSubscribe(id);
                        t.setText("订阅");
                        ToastUtils.toast("取消订阅成功");
                        dflag = true;
                    }

                    @Override
                    public void isSubscribed(IsSubscribedBean bean) {

                    }

                }).unSubscribe(String.valueOf(1), id, "");
            }
        }
    }
}
