/*
 * Searches teachers by name as the user types and shows the matches in a RecyclerView. Each change
 * to the text is stored under "keywords" in the shared map, and the map is sent to
 * TeacherListPresenter. getTeachersSuccess rewrites datas, the list handed to the adapter, then
 * calls notifyDataSetChanged. initData loads nothing, because nothing is shown until text is
 * entered. The other TeacherListView callbacks are empty. Tapping a result opens that user's page,
 * and the back arrow hides the keyboard before closing.
 */
package com.minelio.szy.activity.found;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.szy.adapter.ArtTeacherNewAdapter;
import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.base.listener.MTextWatcher;
import com.minelio.szy.bean.ArtTeacherNewBean;
import com.minelio.szy.bean.collect.CollectResult;
import com.minelio.szy.bean.course.CourseBean;
import com.minelio.szy.bean.user.TeacherBean;
import com.minelio.szy.databinding.ActivitySearchNewBinding;
import com.minelio.szy.mvp.presenter.TeacherListPresenter;
import com.minelio.szy.mvp.view.TeacherListView;
import com.minelio.szy.utils.ActionUtil;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchTeacherActivity extends BaseMvpActivity<ActivitySearchNewBinding, TeacherListPresenter>
        implements AbsListView.OnScrollListener, TeacherListView {
    private ArtTeacherNewAdapter adapter;
    /**
     * 数据集合
     */
    private List<ArtTeacherNewBean.ArtTeacherNewListBean> datas;
    /**
     * 请求参数
     */
    private Map<String, String> map = new HashMap<>();

    public static void navigation(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, SearchTeacherActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected boolean hasTitleView() {
        return false;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // Every search sorts by weight descending and leaves the other filters blank, so only the
        // keyword varies.
        map.put("weight", "desc");
        map.put("fans", "");
        map.put("type", "");
        map.put("province", "");
        map.put("school", "");
        map.put("keywords", "");
        viewBinding.head.searchname.setHint("请输入教师名称");
        viewBinding.head.searchname.addTextChangedListener(tbxSearch_TextChanged);
        viewBinding.head.searchname.setOnTouchListener(txtSearch_OnTouch);
        viewBinding.head.searchname.setOnEditorActionListener((v, actionId, event) -> {
                // Both the search key and an unspecified action only close the keyboard. The
                // search itself has already run on each text change.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideInputMode();
                    return true;
                }
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    hideInputMode();
                    return true;
                }
            return false;
        });
        viewBinding.mListView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.mListView.addItemDecoration(new DefaultItemDecoration(Color.parseColor("#F1F1F1")));
        datas = new ArrayList<>();
        // The cast holds because datas was just created as an ArrayList.
        this.adapter = new ArtTeacherNewAdapter((ArrayList<ArtTeacherNewBean.ArtTeacherNewListBean>) datas, this);
        // Each result opens the user page with type 2.
        this.adapter.setOnItemClickCallback(artTeacherListBean -> ActionUtil.goToUserInfo(mContext,String.valueOf(artTeacherListBean.userid),2));

        viewBinding.mListView.setAdapter(this.adapter);
        viewBinding.head.backImage.setOnClickListener(v -> {
            hideInputMode();
            finish();
        });
        // The keyboard request is posted so that it runs after the field has been attached to the
        // window.
        viewBinding.head.searchname.post(
                () -> showInputMode()
        );
    }

    @Override
    protected TeacherListPresenter getPresenter() {
        return new TeacherListPresenter(this);
    }

    private final TextWatcher tbxSearch_TextChanged = new MTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            // An emptied field clears the results locally without sending a request.
            if (TextUtils.isEmpty(s.toString())) {
                datas.clear();
                adapter.notifyDataSetChanged();
                return;

            }
            // Each non-empty edit sends one request, so typing "abc" sends three requests with
            // growing keywords.
            map.put("keywords", s.toString());
            loadData();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };

    /**
     * 按关键字搜索教师
     */
    private void loadData() {
        // A call with no keyword is a no-op.
        if (TextUtils.isEmpty(map.get("keywords"))) {
            return;
        }
        mPresenter.getTeachers(map);
    }


    private final View.OnTouchListener txtSearch_OnTouch = (v, event) -> {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // A touch released within the rightmost 38 pixels counts as a tap on the clear area.
            // When there is text, the field is emptied and the event is consumed.
            if ((int) event.getX() > v.getWidth() - 38) {
                if (!TextUtils.isEmpty(viewBinding.head.searchname.getText())) {
                    viewBinding.head.searchname.setText("");
                    int inType = viewBinding.head.searchname.getInputType();
                    // Input type 0 is set while the touch is forwarded, so the cursor moves
                    // without the keyboard being raised. The original type is restored afterwards.
                    viewBinding.head.searchname.setInputType(0);
                    viewBinding.head.searchname.onTouchEvent(event);
                    viewBinding.head.searchname.setInputType(inType);
                    return true;
                }
            }
        }

        // Any other touch falls through to the field's normal handling.
        return false;
    };

    private void hideInputMode() {
        DeviceUtil.hideSoftInput(viewBinding.head.searchname);
        viewBinding.head.searchname.clearFocus();
    }

    private void showInputMode() {
        DeviceUtil.showSoftInput(viewBinding.head.searchname);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Any scroll state change hides the keyboard.
        hideInputMode();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void getTeacherListSuccess(TeacherBean.TeacherListResult teacherListResult) {

    }

    @Override
    public void getTeacherDetailSuccess(TeacherBean.TeacherResult teacherDetailResult) {

    }

    @Override
    public void collectSuccess(CollectResult collectResult) {

    }

    @Override
    public void isCollected(CollectResult collectResult) {

    }

    @Override
    public void getCoursewareSuccess(CourseBean.CourseListResult2 result) {

    }

    @Override
    public void onParamsError() {
        dismissLoading();
        hideInputMode();
        ToastUtils.toast("请求参数出错，请确认");
    }

    @Override
    public void getTeachersSuccess(ArtTeacherNewBean artTeacherNewBean) {
        // A null or empty response, or an empty search field, leaves the list empty. Because
        // results replace rather than append, the last response to arrive is the one shown.
        datas.clear();
        if (TextUtils.isEmpty(viewBinding.head.searchname.getText()) || artTeacherNewBean == null || artTeacherNewBean.data == null || artTeacherNewBean.data.list == null || artTeacherNewBean.data.list.isEmpty()) {
            adapter.notifyDataSetChanged();
            return;
        }
        datas.addAll(artTeacherNewBean.data.list);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
