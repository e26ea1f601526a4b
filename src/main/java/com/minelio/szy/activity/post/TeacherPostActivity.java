/*
 * Screen for a teacher's post: the same form (type 2) and media as the student screen, without
 * camera button or count, plus a video and a set of video tags. initData asks for the
 * msb_video_topics_tags config; getConfigSuccess fills a four-column grid whose taps toggle ids in
 * mTags. The publish button adds the picked ids as videotags before PostMedia sends.
 */
package com.minelio.szy.activity.post;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minelio.szy.R;
import com.minelio.szy.bean.ConfigResult;
import com.minelio.szy.databinding.ActivityTeacherPostBinding;
import com.minelio.szy.mvp.presenter.TeacherPostPresenter;
import com.minelio.szy.mvp.view.ConfigView;
import com.minelio.szy.mvp.view.TeacherPostView;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * A teacher's new post (MainSendDialog "post"): text, an optional topic and pictures or a video, sent by rightTv.
 * A video goes out under the tags picked from the recommended-video page's tags (showHidenL opens them).
 */
public class TeacherPostActivity extends BasePostActivity<ActivityTeacherPostBinding, TeacherPostPresenter> implements TeacherPostView, ConfigView {

    /**
     * A LinkedHashSet keeps the picking order without duplicates, so picking a then b sends "a,b".
     */
    private final Set<String> mTags = new LinkedHashSet<>();

    @Override
    protected TeacherPostPresenter getPresenter() {
        return new TeacherPostPresenter(this);
    }

    @Override
    protected void initView() {
        viewBinding.centerTx.setText("发帖");
        viewBinding.rightTv.setText("发布");
        mForm = new PostForm(this, 2, viewBinding.input, viewBinding.tvCountLimit,
                viewBinding.choiceTopicL, viewBinding.choiceTopicMsg, viewBinding.clodeTopic);
        viewBinding.leftIvL.setOnClickListener(v -> finish());
        mMedia = new PostMedia(this, mPresenter, viewBinding.xuanLayout, viewBinding.xuanPhoto, null, viewBinding.photoWall, null);
        mMedia.withVideo(viewBinding.xuanVideo, viewBinding.llVideoThumbnail, viewBinding.videoThumbnail, viewBinding.deleteVideo);
        viewBinding.rightTvL.setOnClickListener(v -> {
            Map<String, String> fields = mForm.fields();
            // Tags go in whenever any are picked, with or without a video; when fields() returns
            // null the tags are skipped and send returns at once.
            if (fields != null && !mTags.isEmpty()) fields.put("videotags", TextUtils.join(",", mTags));
            mMedia.send(fields);
        });
        viewBinding.videoTagRoot.setLayoutManager(new GridLayoutManager(this, 4));
        viewBinding.showHidenL.setOnClickListener(v -> {
            // Toggles the tag grid; the arrow turns 180° while it is open.
            boolean show = viewBinding.videoTagRoot.getVisibility() != View.VISIBLE;
            viewBinding.videoTagRoot.setVisibility(show ? View.VISIBLE : View.GONE);
            viewBinding.tagArrow.setRotation(show ? 180 : 0);
        });
        if (getIntent().getBooleanExtra("extra_choose_topic", false)) mForm.chooseTopic();
    }

    @Override
    protected void initData() {
        mPresenter.getConfig("msb_video_topics_tags");
    }

    /** The tags a teacher's video may go under; a tap picks or drops one. */
    @Override
    public void getConfigSuccess(ConfigResult result) {
        BaseQuickAdapter<ConfigResult.VideoTagBean, BaseViewHolder> tags =
                new BaseQuickAdapter<ConfigResult.VideoTagBean, BaseViewHolder>(R.layout.item_video_tag, result.getVideoTags()) {
                    @Override
                    protected void convert(BaseViewHolder holder, ConfigResult.VideoTagBean item) {
                        TextView tag = (TextView) holder.itemView;
                        tag.setText(item.name);
                        // Selection and colour are read from mTags at each bind, so recycled rows
                        // keep the right state.
                        tag.setSelected(mTags.contains(item.id));
                        tag.setTextColor(getResources().getColor(mTags.contains(item.id) ? R.color.msb_red : R.color.msb_text_gray));
                    }
                };
        tags.setOnItemClickListener((adapter, view, position) -> {
            String id = tags.getItem(position).id;
            // remove returns false when the id was absent, so one call toggles: absent ids are
            // added, present ones removed.
            if (!mTags.remove(id)) mTags.add(id);
            // Only the tapped row is redrawn.
            tags.notifyItemChanged(position);
        });
        viewBinding.videoTagRoot.setAdapter(tags);
    }
}
