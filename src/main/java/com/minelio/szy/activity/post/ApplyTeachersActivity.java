/*
 * Lists teachers for ApplyReviewActivity. initData loads the profession tags and all teachers.
 * Each load replaces mAll, and filter rebuilds mShown, the list the adapter shows, from the
 * nicknames that contain the typed text. Tapping a tag reloads the teachers for that profession,
 * and tapping a teacher returns it as JSON and closes the screen.
 */
package com.minelio.szy.activity.post;

import android.content.Intent;
import android.text.Editable;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.minelio.szy.adapter.ApplyTeachersAdapter;
import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.base.listener.MTextWatcher;
import com.minelio.szy.bean.AnswerTeachersResult;
import com.minelio.szy.bean.TeachersProfessionalResult;
import com.minelio.szy.databinding.ActivityApplyTeachersBinding;
import com.minelio.szy.mvp.presenter.ApplyTeachersPresenter;
import com.minelio.szy.mvp.view.ApplyTeachersView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Picks the teacher to ask (for ApplyReviewActivity): the teachers of a profession tag, narrowed by
 * the name typed; the pick goes back as JSON under "teacher".
 */
public class ApplyTeachersActivity extends BaseMvpActivity<ActivityApplyTeachersBinding, ApplyTeachersPresenter> implements ApplyTeachersView {

    /**
     * The last loaded list for the chosen profession, replaced by each load and never changed by
     * typing.
     */
    private final List<AnswerTeachersResult.AnswerTeachers> mAll = new ArrayList<>();
    /**
     * The same list object the adapter holds, so filter refills it in place and then notifies the
     * adapter.
     */
    private final List<AnswerTeachersResult.AnswerTeachers> mShown = new ArrayList<>();
    private ApplyTeachersAdapter mAdapter;

    @Override
    protected boolean hasTitleView() {
        return false;
    }

    @Override
    protected ApplyTeachersPresenter getPresenter() {
        return new ApplyTeachersPresenter(this);
    }

    @Override
    protected void initView() {
        mAdapter = new ApplyTeachersAdapter(mShown, this);
        mAdapter.setOnItemClickCallback(teacher -> {
            // Gson serializes the whole teacher; ApplyReviewActivity parses the same JSON back and
            // records it.
            setResult(RESULT_OK, new Intent().putExtra("teacher", new Gson().toJson(teacher)));
            finish();
        });
        viewBinding.pager.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.pager.setAdapter(mAdapter);
        viewBinding.tvCancel.setOnClickListener(v -> finish());
        viewBinding.etInput.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                filter();
            }
        });
    }

    @Override
    protected void initData() {
        mPresenter.getAllTeacherTags();
        // An empty profession loads every teacher, the same request the "all" tag makes.
        loadTeachers("");
    }

    private void loadTeachers(String profession) {
        mPresenter.getAllTeachers(Collections.singletonMap("profession", profession));
    }

    private void filter() {
        // An empty key matches every nickname, since contains("") is true. The match is
        // case-sensitive: "li" keeps "Lily" but not "LI". Teachers with a null nickname never
        // show.
        String key = viewBinding.etInput.getText().toString().trim();
        mShown.clear();
        for (AnswerTeachersResult.AnswerTeachers t : mAll) {
            if (t.nickname != null && t.nickname.contains(key)) mShown.add(t);
        }
        mAdapter.notifyDataSetChanged();
    }

    private void addTag(String name, String profession) {
        TextView tag = new TextView(this);
        tag.setText(name);
        // The padding values are in pixels, not dp.
        tag.setPadding(24, 12, 24, 12);
        // Each tag keeps its own profession. A reload then goes through filter, so the typed text
        // still applies to the new list.
        tag.setOnClickListener(v -> loadTeachers(profession));
        viewBinding.tagTablayout.addView(tag);
    }

    @Override
    public void getAllTeacherTagsSuccess(TeachersProfessionalResult result) {
        // Clearing first keeps a repeated response from duplicating tags. The "all" tag is added
        // before the null check, so it exists even with no data.
        viewBinding.tagTablayout.removeAllViews();
        addTag("全部", "");
        if (result.data == null) return;
        // The numeric id is sent as the profession value of the request.
        for (TeachersProfessionalResult.Profession p : result.data) addTag(p.name, String.valueOf(p.id));
    }

    @Override
    public void getAllTeachersSuccess(AnswerTeachersResult result) {
        mAll.clear();
        if (result.data != null) mAll.addAll(result.data);
        filter();
    }

    @Override
    public void getAllTeacherTagsFail(String errorMessage) {
    }

    @Override
    public void getAllTeachersFail() {
        // On failure the list is emptied, so teachers of the previous tag do not stay on screen.
        mAll.clear();
        filter();
    }
}
