/*
 * Shows colleges as rows with icon, title, description and one action button, in one of two modes.
 * In choose mode, set by the rid constructor or setChoose, the button picks a college: the row
 * whose id equals rid shows as chosen, and tapping any other row posts events and finishes the
 * activity. In the other mode the button subscribes or unsubscribes through CollegePresenter, and
 * DataUtil records which ids are subscribed. bindData makes a fresh dOnClickListener for each row
 * on every bind. That listener keeps its own dflag and flips it after a successful action, so the
 * next tap does the opposite.
 */
package com.minelio.szy.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.szy.R;
import com.minelio.szy.base.MainApplication;
import com.minelio.szy.bean.CollegeDescBean;
import com.minelio.szy.bean.subscribe.IsSubscribedBean;
import com.minelio.szy.bean.subscribe.SubscribeDoBean;
import com.minelio.szy.databinding.ItemCourseRightBinding;
import com.minelio.szy.event.ChangeChooseCollegeEvent;
import com.minelio.szy.event.Events;
import com.minelio.szy.mvp.presenter.CollegePresenter;
import com.minelio.szy.mvp.view.abstractView.AbstractCollegeView;
import com.minelio.szy.utils.ActionUtil;
import com.minelio.szy.utils.DataUtil;
import com.minelio.szy.utils.ImgLoader;
import com.minelio.szy.utils.StringUtils;
import com.minelio.szy.utils.oss.OssUtils;
import com.minelio.szy.widget.dialog.LoadingDialog;

import org.greenrobot.eventbus.EventBus;

public class CourseRightAdapter extends BaseQuickAdapter<CollegeDescBean, CourseRightAdapter.ViewHolder> {
    private final Activity act;
    /**
     * Once set to true by either path, this stays true for the adapter's life.
     */
    private boolean choose = false;
    /**
     * Id of the currently chosen college in choose mode. It is compared with each row's id on bind
     * and set to an empty string when the chosen row is tapped.
     */
    private String rid;
    /**
     * Only stored and returned here; binding never reads it.
     */
    private int total;

    public CourseRightAdapter(Activity act) {
        super(R.layout.item_course_right);
        this.act = act;
    }

    public CourseRightAdapter(Activity act, String rid) {
        super(R.layout.item_course_right);
        this.act = act;
        this.choose = true;
        this.rid = rid;
    }

    /**
     * Rows that are already bound keep their old listeners until the adapter rebinds them.
     */
    public void setChoose(String rid) {
        this.choose = true;
        this.rid = rid;
    }

    public String getRid() {
        return rid;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotal() {
        return total;
    }

    @Override
    protected void convert(ViewHolder helper, CollegeDescBean item) {
        helper.bindData(item);
    }

    /**
     * Click handler for one row's button, where dflag decides what the next tap does. In choose
     * mode, true commits the row and false releases the current choice. In the other mode, true
     * subscribes and false unsubscribes. cid is set only by the six-argument constructor, which is
     * the one choose mode uses.
     */
    class dOnClickListener implements View.OnClickListener {

        private TextView t;
        private String id;
        private String cid;
        private boolean dflag = false;
        private String icon = null;
        private String name = null;


        public dOnClickListener(TextView t, String id, boolean dflag, String _icon, String _name) {
            this.icon = _icon;
            this.name = _name;
            this.t = t;
            this.id = id;
            this.dflag = dflag;
        }

        public dOnClickListener(TextView t, String id, boolean dflag, String _icon, String _name, String _cid) {
            this.icon = _icon;
            this.name = _name;
            this.t = t;
            this.id = id;
            this.dflag = dflag;
            this.cid = _cid;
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

            if (choose) {
                // The close event is posted before the change event that carries the class id and
                // row id, and then the hosting activity finishes.
                if (dflag) {
                    EventBus.getDefault().post(new Events.CloseChooseCollegeEvent());
                    EventBus.getDefault().post(new ChangeChooseCollegeEvent(cid, id));
                    act.finish();
                } else {
                    // bindData passes dflag = false only for the chosen row. A tap there only
                    // resets its label and clears rid, and a second tap on the same listener
                    // commits the choice. Other rows are not rebound here, so they keep their
                    // labels.
                    t.setText("选择");
                    t.setTextColor(Color.DKGRAY);
                    t.setBackgroundResource(R.drawable.shape_corner_tra_border_4);
                    rid = "";
                    dflag = !dflag;
                }
            } else {
                // Both actions need a logged-in user. When isLogin returns false, nothing else
                // happens.
                if (!ActionUtil.isLogin(act, true)) {
                    return;
                }
                if (dflag) {
                    // act must be a FragmentActivity, because the loading callback casts it to
                    // show the dialog.
                    new CollegePresenter(new AbstractCollegeView() {
                        @Override
                        public void loading(String tip, boolean flag) {
                            LoadingDialog.loading((FragmentActivity) act, "正在订阅中", true);
                        }

                        @Override
                        public void dismissLoading() {
                            LoadingDialog.dismissLoadingDialog();
                        }

                        @Override
                        public void subscribeSuccess(SubscribeDoBean subscribeDoBean) {
                            // The local subscribed set is updated here, so a later bind of this
                            // row through DataUtil.hasSubscribe shows the same state as the
                            // button.
                            DataUtil.addSubscribe(id);
                            t.setText("取消");
                            t.setTextColor(Color.GRAY);
                            t.setBackgroundResource(R.drawable.shape_corner_tra_border_4);
                            ToastUtils.toast("订阅成功");
                            // dflag is cleared only in this success callback, so the button's next
                            // tap takes the unsubscribe branch.
                            dflag = false;
                        }

                        @Override
                        public void isSubscribed(IsSubscribedBean isSubscribedBean) {

                        }
                    }).subscribe(String.valueOf(1), id, "");
                } else {
                    new CollegePresenter(new AbstractCollegeView() {
                        @Override
                        public void loading(String tip, boolean flag) {
                            LoadingDialog.loading((FragmentActivity) act, "取消订阅中", true);

                        }

                        @Override
                        public void dismissLoading() {
                            LoadingDialog.dismissLoadingDialog();
                        }

                        @Override
                        public void unSubscribeSuccess(SubscribeDoBean subscribeDoBean) {
                            // Mirrors the subscribe path: the id leaves the local set, the button
                            // goes back to the subscribe label, and dflag becomes true so the next
                            // tap subscribes again.
                            DataUtil.removeSubscribe(id);
                            t.setText("订阅");
                            t.setTextColor(Color.DKGRAY);
                            t.setBackgroundResource(R.drawable.shape_corner_tra_border_4);

                            dflag = true;
                        }

                        @Override
                        public void isSubscribed(IsSubscribedBean isSubscribedBean) {

                        }
                    }).unSubscribe(String.valueOf(1), id, "");
                }
            }
        }
    }

    public class ViewHolder extends BaseViewHolder {
        final ItemCourseRightBinding viewBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = ItemCourseRightBinding.bind(itemView);
        }


        public void bindData(CollegeDescBean vo) {
            if (vo == null) return;

            // Replaces any listener on the row with one that does nothing, so only the button
            // reacts to taps.
            itemView.setOnClickListener(v -> {
            });

            viewBinding.name.setText(vo.title);
            viewBinding.level.setText(vo.desc);
            ImgLoader.showAvatar(OssUtils.getHxIosW3(vo.icon), viewBinding.userIcon);


            // The button is made visible on every bind, and every branch below sets its text,
            // colour, background and listener, so a recycled row carries nothing over.
            viewBinding.subscribe.setVisibility(View.VISIBLE);
            if (choose) {
                // A row counts as chosen only when rid is non-empty and equals its id. For
                // example, with rid "7" the row with id "7" shows the cancel label and gets dflag
                // false, and all other rows show the choose label and get dflag true.
                if (StringUtils.isNotEmpty(rid) && (rid.equals(vo.id))) {
                    viewBinding.subscribe.setText("取消");
                    viewBinding.subscribe.setTextColor(MainApplication.getInstance().getResources().getColor(R.color.msb_text_gray));
                } else {
                    viewBinding.subscribe.setText("选择");
                    viewBinding.subscribe.setTextColor(Color.DKGRAY);
                }
                viewBinding.subscribe.setBackgroundResource(R.drawable.shape_corner_tra_border_4);
                viewBinding.subscribe.setOnClickListener(new dOnClickListener(viewBinding.subscribe, vo.id, !(StringUtils.isNotEmpty(rid) && rid.equals(vo.id)), vo.icon, vo.title, vo.classid));
            } else {
                // The label and dflag follow DataUtil.hasSubscribe. Subscribed rows get dflag
                // false so a tap unsubscribes, and all others get true.
                if (DataUtil.hasSubscribe(vo.id)) {
                    viewBinding.subscribe.setText("取消");
                    viewBinding.subscribe.setTextColor(MainApplication.getInstance().getResources().getColor(R.color.msb_text_gray));
                    viewBinding.subscribe.setBackgroundResource(R.drawable.shape_corner_tra_border_4);
                    viewBinding.subscribe.setOnClickListener(new dOnClickListener(viewBinding.subscribe, vo.id, false, vo.icon, vo.title));
                } else {
                    viewBinding.subscribe.setText("订阅");
                    viewBinding.subscribe.setTextColor(Color.DKGRAY);
                    viewBinding.subscribe.setBackgroundResource(R.drawable.shape_corner_tra_border_4);
                    viewBinding.subscribe.setOnClickListener(new dOnClickListener(viewBinding.subscribe, vo.id, true, vo.icon, vo.title));
                }

            }
        }
    }
}
