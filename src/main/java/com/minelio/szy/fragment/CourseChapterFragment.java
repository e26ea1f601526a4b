/*
 * Shows a course's chapters as a list tied to EventBus: clicking a chapter posts
 * CourseChapterEvent, and CourseChapterPlayCompleteEvent makes the fragment click the next chapter
 * itself unless the last one has played. When the course has more than one series, series titles
 * act as expand/collapse rows and only the start series is expanded at first. The start chapter is
 * the first saved one from DataUtil, else the first audition chapter of an unbought course, else
 * the very first chapter, and initData clicks it 500 ms after the adapter is set. A paid
 * PayResultEvent for this course marks it bought and re-sends the current chapter.
 */
package com.minelio.szy.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.szy.R;
import com.minelio.szy.base.BaseMvpFragment;
import com.minelio.szy.base.SingleClick;
import com.minelio.szy.bean.course.ChapterBean;
import com.minelio.szy.bean.course.CourseBean;
import com.minelio.szy.databinding.ItemCourseChapterBinding;
import com.minelio.szy.databinding.ItemCourseChapterTitleBinding;
import com.minelio.szy.databinding.ViewRecyclerviewBinding;
import com.minelio.szy.event.Events;
import com.minelio.szy.event.PayResultEvent;
import com.minelio.szy.mvp.presenter.main.BasePresenter;
import com.minelio.szy.utils.ArrayUtil;
import com.minelio.szy.utils.DataUtil;
import com.minelio.szy.utils.StringUtils;
import com.minelio.szy.utils.ViewUtil;
import com.mvp.base.MvpView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseChapterFragment extends BaseMvpFragment<ViewRecyclerviewBinding, BasePresenter<MvpView>> implements OnItemClickListener {

    private CourseBean courseBean;
    private MAdapter mAdapter;
    /**
     * Last chapter clicked; its chapterIndex and chapterTitleIndex drive auto-advance, and it
     * stays null until the first chapter click.
     */
    private ChapterBean currentChapter;
    private RecyclerView.OnScrollListener onScrollListener;
    private Handler mHandler = new Handler();

    @Override
    @SingleClick
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        ChapterBean data = mAdapter.getItemOrNull(position);
        if (data == null) {
            return;
        }

        // Type 1 is a series title: its selected flag means expanded, and toggling it inserts or
        // removes that series' chapters right below the title row.
        if (data.getItemType() == 1) {
            data.selected = !data.selected;
            mAdapter.notifyItemChanged(position);

            if (data.selected) {
                mAdapter.addData(position, data.chapterTitleIndex);
            } else {
                mAdapter.removeData(position, data.chapterTitleIndex);
            }
        } else {
            // A repeat click on the current chapter neither re-posts the event nor moves the
            // highlight.
            if (currentChapter == null || !currentChapter.equals(data)) {
                EventBus.getDefault().post(new Events.CourseChapterEvent(data));
                mAdapter.setSelected(position);
            }
            currentChapter = data;
        }
    }

    public static CourseChapterFragment getInstance(CourseBean courseBean) {
        CourseChapterFragment courseListFragment = new CourseChapterFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_data", courseBean);
        courseListFragment.setArguments(bundle);
        return courseListFragment;
    }

    /**
     * Must be called before initView runs, since initView adds the listener only there and a later
     * call only updates the field.
     */
    public void setOnScrollCallback(RecyclerView.OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    /**
     * Refreshes only the bought state of the rows; the adapter keeps the chapter list it was first
     * built from.
     */
    public void updateCourseBean(CourseBean courseBean) {
        this.courseBean = courseBean;

        mAdapter.setIsBuy(this.courseBean.is_buy);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initView(View view) {

        if (getArguments() != null) {
            courseBean = (CourseBean) getArguments().getSerializable("extra_data");
        }
        if (courseBean == null) {
            return;
        }

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        if (onScrollListener != null) {
            viewBinding.recyclerView.addOnScrollListener(onScrollListener);
        }

        ViewUtil.cancelRecyclerViewAnim(viewBinding.recyclerView);
        ViewUtil.parseStaggeredGrid(viewBinding.recyclerView);
    }

    @Override
    protected void initData() {
        if (courseBean == null) {
            return;
        }

        mAdapter = new MAdapter(courseBean.course_list, courseBean.id, courseBean.is_buy, courseBean.type);
        viewBinding.recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(this);
        // The delayed click goes through onItemClick so the start chapter gets the same event and
        // highlight as a tap; initPlay returns its row, e.g. 6 for the fourth chapter of the third
        // series.
        mHandler.postDelayed(() -> {
            int initPlay = mAdapter.initPlay();
            if (initPlay >= 0 && mAdapter != null && viewBinding != null && viewBinding.recyclerView != null) {
                onItemClick(mAdapter, viewBinding.recyclerView, initPlay);
            }
        }, 500);
        loadDataCompleted();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Events.CourseChapterPlayCompleteEvent event) {

        // chapterIndex counts chapters across all series from 0, so the last one is section_number
        // - 1 and nothing more is clicked.
        if (currentChapter.chapterIndex >= courseBean.section_number - 1) {
            return;
        }
        // With one series there are no title rows and every chapter is shown, so row numbers equal
        // chapterIndex.
        if (courseBean.course_list.size() == 1) {
            onItemClick(mAdapter, viewBinding.recyclerView, currentChapter.chapterIndex + 1);
        } else {
            int position = 0;
            int size = 0;
            // Finds the series holding the next chapter from running series sizes: with sizes 3
            // and 4 and current chapterIndex 2, the next index 3 is not below 3 but is below 7, so
            // position is 1.
            for (int i = 0; i < courseBean.course_list.size(); i++) {
                size += courseBean.course_list.get(i).branch.size();
                if (size > currentChapter.chapterIndex + 1) {
                    position = i;
                    break;
                }
            }

            // Row of the current chapter in the shown list, which depends on which series above it
            // are expanded.
            int initPosition = mAdapter.data.indexOf(currentChapter);
            // Same series: the next chapter is the row right below.
            if (position == currentChapter.chapterTitleIndex) {
                onItemClick(mAdapter, viewBinding.recyclerView, initPosition + 1);
            } else {
                // Otherwise the current chapter ends its series, so the row below is the next
                // series' title.
                ChapterBean nextTitle = mAdapter.getItemOrNull(initPosition + 1);
                if (nextTitle != null && nextTitle.getItemType() == 1 && nextTitle.selected) {
                    // The next series is already expanded: click its first chapter directly
                    onItemClick(mAdapter, viewBinding.recyclerView, initPosition + 2);
                } else {
                    // The next chapter is in another series: click its title first, then the chapter after a delay
                    onItemClick(mAdapter, viewBinding.recyclerView, initPosition + 1);
                    mHandler.postDelayed(() -> {
                        if (viewBinding != null) {
                            onItemClick(mAdapter, viewBinding.recyclerView, initPosition + 2);
                        }
                    }, 2000);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayResultEvent event) {

        if (event == null) {
            return;
        }

        // Only a pay status of 1 for this course's id changes anything; the current chapter is
        // re-sent after 128 ms and the rows are redrawn so the audition labels go away.
        if (TextUtils.equals(event.courseId, courseBean.id)) {
            if (event.payStatus == 1) {

                courseBean.is_buy = 1;
                if (currentChapter != null) {
                    mHandler.postDelayed(() -> EventBus.getDefault().post(new Events.CourseChapterEvent(currentChapter)), 128);
                }

                mAdapter.setIsBuy(courseBean.is_buy);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Keeps its own flat list of title rows (type 1) and chapter rows (type 0) built from
     * originalData; expanding and collapsing edit this list and send range notifications instead
     * of rebuilding it.
     */
    private static class MAdapter extends BaseMultiItemQuickAdapter<ChapterBean, MViewHolder> {

        boolean addTitle;
        private int isBuy;
        List<ChapterBean> data = new ArrayList<>();
        List<CourseBean.ChapterListBean> originalData;
        /**
         * Series index, and chapter index within that series, of the start chapter; -1 until
         * parseData finds one.
         */
        int[] initPos = {-1, -1};
        List<ChapterBean> dbData;
        private int courseType;

        public MAdapter(List<CourseBean.ChapterListBean> data, String courseId, int isBuy, int courseType) {
            super(null);
            addItemType(0, R.layout.item_course_chapter);
            addItemType(1, R.layout.item_course_chapter_title);

            this.courseType = courseType;

            this.originalData = data;

            setIsBuy(isBuy);
            // Saved positions give each chapter its seek and the start chapter.
            dbData = DataUtil.getChapterSeek(courseId);

            parseData();
        }

        public void setIsBuy(int isBuy) {
            this.isBuy = isBuy;
        }

        /**
         * Turns initPos into a row: with titles, the initPos[0] earlier titles, the start series'
         * own title and initPos[1] earlier chapters all come before it; without titles the row is
         * initPos[1].
         */
        public int initPlay() {
            int position = 0;
            if (addTitle) {
                position = 1 + initPos[0] + initPos[1];
            } else {
                position = initPos[1];
            }

            return position;
        }

        private void parseData() {
            if (ArrayUtil.isEmpty(originalData)) {
                return;
            }

            data.clear();
            // Title rows appear only for two or more series.
            addTitle = originalData.size() > 1;
            // Holds the first chapter with audition time when the course is not bought, used as
            // the fallback start.
            int[] auditonPos = new int[]{-1, -1};
            int chapterIndex = 0;
            for (int i = 0; i < originalData.size(); i++) {
                CourseBean.ChapterListBean titleListBean = originalData.get(i);

                if (addTitle) {
                    ChapterBean chapterTitle = new ChapterBean();
                    chapterTitle.itemType = 1;
                    chapterTitle.course_name = titleListBean.series_name;
                    chapterTitle.chapterTitleIndex = i;
                    data.add(chapterTitle);
                }

                for (int j = 0; j < titleListBean.branch.size(); j++) {
                    ChapterBean chapterBean = titleListBean.branch.get(j);
                    chapterBean.series_id = titleListBean.series_id;
                    chapterBean.chapterTitleIndex = i;
                    // Numbers chapters across series, so after a three-chapter series the next
                    // series' first chapter gets 3.
                    chapterBean.chapterIndex = chapterIndex++;
                    if (isBuy != 1 && auditonPos[0] == -1 && chapterBean.audition_time > 0) {
                        auditonPos[0] = i;
                        auditonPos[1] = j;
                    }

                    // dbData.get(0) is taken as the chapter to start from, and any saved chapter
                    // equal to this one passes its seek on.
                    if (!ArrayUtil.isEmpty(dbData)) {
                        int posChapter = dbData.indexOf(chapterBean);
                        if (posChapter >= 0) {
                            chapterBean.seek = dbData.get(posChapter).seek;
                        }
                        if (chapterBean.equals(dbData.get(0))) {
                            initPos[0] = i;
                            initPos[1] = j;
                        }
                    }
                }
            }

            // Start choice in order: saved chapter, audition chapter, else {0, 0}, the first
            // chapter of the first series.
            initPos = initPos[0] >= 0 && initPos[1] >= 0 ? initPos : (auditonPos[0] >= 0 ? auditonPos : new int[2]);

            if (initPos[0] == 0 && initPos[1] == 0) {
                data.addAll(addTitle ? 1 : 0, originalData.get(0).branch);
            } else {
                // Expands only the start series, placing its chapters just after its title, which
                // sits at row initPos[0].
                data.addAll(addTitle ? (initPos[0] + 1) : initPos[0], originalData.get(initPos[0]).branch);
            }

            // With titles, row initPos[0] is the start series' title, so this marks it expanded;
            // without titles it marks the first chapter row.
            data.get(initPos[0]).selected = true;
            setNewInstance(data);
        }

        @Override
        protected void convert(MViewHolder holder, ChapterBean item) {
            holder.bindData(item, isBuy, courseType);
        }

        /**
         * Inserts the series' chapters below its title and tells the view how many rows were
         * added.
         */
        public void addData(int position, int chapterTitleIndex) {

            data.addAll(position + 1, originalData.get(chapterTitleIndex).branch);
            notifyItemRangeInserted(position + 1, originalData.get(chapterTitleIndex).branch.size());
        }

        public void removeData(int position, int chapterTitleIndex) {

            // removeAll matches by equals, so it drops that series' chapters wherever they sit in
            // the list.
            data.removeAll(originalData.get(chapterTitleIndex).branch);
            notifyItemRangeRemoved(position + 1, originalData.get(chapterTitleIndex).branch.size());
        }

        /**
         * Clears the old highlight and highlights the row at position; title rows keep their
         * expanded flag.
         */
        public void setSelected(int position) {

            for (int i = 0; i < getItemCount(); i++) {
                ChapterBean info = getItem(i);
                if (info != null && info.getItemType() == 0) {
                    if (info.selected) {
                        info.selected = false;
                        notifyItemChanged(i);
                    }
                    info.selected = i == position;
                }
            }

            notifyItemChanged(position);
        }
    }

    private static class MViewHolder extends BaseViewHolder {

        ItemCourseChapterTitleBinding titleBinding;
        ItemCourseChapterBinding itemBinding;

        /**
         * The title layout's root is a TextView, so the row kind is told apart by the root's class
         * and only the matching binding is set.
         */
        public MViewHolder(View itemView) {
            super(itemView);

            if (itemView instanceof TextView) {
                titleBinding = ItemCourseChapterTitleBinding.bind(itemView);
            } else {
                itemBinding = ItemCourseChapterBinding.bind(itemView);
            }
        }

        public void bindData(ChapterBean info, int isBuy, int courseType) {

            if (info.getItemType() == 1) {

                titleBinding.getRoot().setText(info.course_name);
                titleBinding.getRoot().setSelected(info.selected);
                // The first row gets no background; later titles get shape_white_border_top.
                titleBinding.getRoot().setBackgroundResource(getLayoutPosition() == 0 ? 0 : R.drawable.shape_white_border_top);
            } else {

                itemBinding.chapterTitleTv.setText(info.course_name);
                // The audition label shows only for chapters with audition time while the course
                // is not bought.
                itemBinding.chapterAuditionTv.setVisibility(info.audition_time > 0 && isBuy != 1 ? View.VISIBLE : View.GONE);
                itemBinding.chapterTitleTv.setSelected(info.selected);
                itemBinding.chapterTitleTv.setTypeface(Typeface.defaultFromStyle(info.selected ? Typeface.BOLD : Typeface.NORMAL));
                itemBinding.chapterAnimIv.setVisibility(info.selected ? View.VISIBLE : View.INVISIBLE);
                ((ViewGroup.MarginLayoutParams) itemBinding.getRoot().getLayoutParams()).topMargin = getLayoutPosition() == 0 ? DeviceUtil.dp8() : 0;
                // The line above gives only row 0 a dp8 top margin; courseType 2 picks the
                // audio-duration label, any other type the video one.
                StringBuilder sb = new StringBuilder(courseType == 2 ? "音频时长：" : "视频时长：").append(StringUtils.formatTimeCh(info.duration));
                itemBinding.chapterDurationTv.setText(sb);
            }
        }
    }

    /**
     * No presenter is used; all input comes from the arguments and EventBus.
     */
    @Override
    protected BasePresenter<MvpView> getPresenter() {
        return null;
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }
}
