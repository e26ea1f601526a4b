/*
 * Stand-in for ConvenientBanner (com.bigkoo.convenientbanner), a banner view: a horizontal
 * RecyclerView that snaps page by page, optionally loops and turns pages by itself.
 */
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library, which can also draw page indicator dots (setPageIndicator), this stub shows
 * only the pages and no indicator.
 */
public class ConvenientBanner<T> extends FrameLayout {
    /** Pages a looping banner offers, as repeats of the data around the middle. */
    private static final int LOOP_COUNT = 10000;

    private final RecyclerView mRecyclerView;
    private final LinearLayoutManager mLayoutManager;
    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private final BannerAdapter mAdapter = new BannerAdapter();
    private List<T> mDatas = new ArrayList<>();
    private CBViewHolderCreator mCreator;
    private OnItemClickListener mOnItemClickListener;
    private OnPageChangeListener mOnPageChangeListener;
    private boolean mCanLoop = true;
    private boolean mTurning;
    private long mAutoTurningTime;
    /** Adapter position of the page shown. */
    private int mPosition;

    private final Runnable mTurnTask = new Runnable() {
        @Override
        public void run() {
            if (!mTurning || getSize() < 2) {
                return;
            }
            int next = mPosition + 1;
            if (next >= mAdapter.getItemCount()) {
                next = startPosition();
                mRecyclerView.scrollToPosition(next);
                select(next);
            } else {
                mRecyclerView.smoothScrollToPosition(next);
            }
            postDelayed(this, mAutoTurningTime);
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mSnapHelper.attachToRecyclerView(mRecyclerView);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onScrollStateChanged(recyclerView, newState);
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View snap = mSnapHelper.findSnapView(mLayoutManager);
                    if (snap != null) {
                        select(mLayoutManager.getPosition(snap));
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onScrolled(recyclerView, dx, dy);
                }
            }
        });
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows one page per item, made by the creator, starting at the first item.
     */
    public ConvenientBanner<T> setPages(CBViewHolderCreator creator, List<T> datas) {
        mCreator = creator;
        mDatas = datas == null ? new ArrayList<>() : datas;
        notifyDataSetChanged();
        return this;
    }

    public ConvenientBanner<T> setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
        return this;
    }

    public ConvenientBanner<T> setOnPageChangeListener(OnPageChangeListener listener) {
        mOnPageChangeListener = listener;
        return this;
    }

    /**
     * With loop on (the default) the pages go round endlessly; with it off they stop at the ends.
     */
    public ConvenientBanner<T> setCanLoop(boolean canLoop) {
        int current = getCurrentItem();
        mCanLoop = canLoop;
        mAdapter.notifyDataSetChanged();
        setCurrentItem(current);
        return this;
    }

    /**
     * Turns to the next page every autoTurningTime ms (back to the first after the last) until
     * stopTurning; a finger on the banner holds it.
     */
    public ConvenientBanner<T> startTurning(long autoTurningTime) {
        mAutoTurningTime = autoTurningTime;
        mTurning = true;
        removeCallbacks(mTurnTask);
        postDelayed(mTurnTask, autoTurningTime);
        return this;
    }

    public ConvenientBanner<T> stopTurning() {
        mTurning = false;
        removeCallbacks(mTurnTask);
        return this;
    }

    /**
     * Index in the data list of the page shown, 0 when there is no data.
     */
    public int getCurrentItem() {
        int size = getSize();
        return size == 0 ? 0 : mPosition % size;
    }

    public void setCurrentItem(int index) {
        int size = getSize();
        if (size == 0) {
            mPosition = 0;
            return;
        }
        int position = startPosition() + Math.max(0, Math.min(index, size - 1));
        mRecyclerView.scrollToPosition(position);
        mPosition = position;
    }

    /**
     * Rebinds the pages after the data list changed, back at the first page.
     */
    public void notifyDataSetChanged() {
        mAdapter.notifyDataSetChanged();
        setCurrentItem(0);
    }

    private int getSize() {
        return mDatas.size();
    }

    private boolean looping() {
        return mCanLoop && getSize() > 1;
    }

    private int startPosition() {
        return looping() ? LOOP_COUNT / 2 * getSize() : 0;
    }

    private void select(int position) {
        if (position == mPosition || position < 0) {
            return;
        }
        mPosition = position;
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageSelected(getCurrentItem());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(mTurnTask);
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mTurning) {
            removeCallbacks(mTurnTask);
            postDelayed(mTurnTask, mAutoTurningTime);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mTurning) {
            removeCallbacks(mTurnTask);
            postDelayed(mTurnTask, mAutoTurningTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTurnTask);
        super.onDetachedFromWindow();
    }

    private class BannerAdapter extends RecyclerView.Adapter<Holder<T>> {
        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public Holder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(mCreator.getLayoutId(), parent, false);
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return mCreator.createHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder<T> holder, int position) {
            int index = position % getSize();
            holder.updateUI(mDatas.get(index));
            holder.itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(index);
                }
            });
        }

        @Override
        public int getItemCount() {
            if (mCreator == null) {
                return 0;
            }
            return looping() ? getSize() * LOOP_COUNT : getSize();
        }
    }
}
