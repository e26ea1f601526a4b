/*
 * Shows a two-level category filter built from an ImageInfoResult tree: its top-level children
 * fill a horizontal strip and a vertical list that share one data list, and the chosen category's
 * own children fill a collapsible panel. setData loads the tree and replays a click on the
 * remembered or first category. The shared click listener rewrites the selected, checked and
 * selectedChild flags on the items, remembers the index in currentParent, and posts a
 * GalleryRefreshEvent through EventBus when the category changes. A child click first sets the
 * parent's flags, then replays the parent click so all three lists redraw, then posts its own
 * event. The adapters read only those item flags, so the flags are the whole selection state.
 */
package com.minelio.szy.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.szy.R;
import com.minelio.szy.base.SingleClick;
import com.minelio.szy.bean.ImageInfoResult;
import com.minelio.szy.databinding.ViewGalleryFilterBinding;
import com.minelio.szy.event.GalleryRefreshEvent;
import com.minelio.szy.utils.ArrayUtil;
import com.minelio.szy.utils.ViewUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GalleryFilterView extends LinearLayout implements View.OnClickListener {

    /**
     * Tree from the last setData call; every listener indexes into result.child, so setData must
     * have been given a non-empty tree before any click arrives.
     */
    private ImageInfoResult result;
    private ViewGalleryFilterBinding viewBinding;

    /**
     * -1 means no category has been chosen yet, and setData then selects index 0. Once set, it is
     * kept across later setData calls while it is still a valid index.
     */
    private int currentParent = -1;
    private FilterItemAdapter filterItemAdapter;
    /**
     * The strip adapter and the vertical adapter get the same child list, so a flag changed for
     * one shows in both after notifyDataSetChanged.
     */
    private FilterAdapter filterAdapter;
    private FilterAdapter2 filterAdapter2;

    public GalleryFilterView(Context context) {
        this(context, null);
    }

    public GalleryFilterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GalleryFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        // The more icon toggles the child panel; a tap on the panel's own background, the only
        // other view wired here, always closes it.
        if (v.getId() == R.id.gallery_filter_more_iv) {
            showFilterItems(viewBinding.galleryFilterItemLl.getVisibility() == View.GONE);
        } else {
            showFilterItems(false);
        }
    }

    /**
     * Visibility changes at once, but the flag change and redraws are deferred through post on the
     * panel list; the parent's checked flag mirrors the panel state so its arrow drawable flips
     * with it. currentParent must already be a valid index, which setData's replayed click
     * ensures.
     */
    private void showFilterItems(boolean visible) {
        viewBinding.galleryFilterItemLl.setVisibility(visible ? View.VISIBLE : View.GONE);
        viewBinding.galleryFilterItemRv.post(() -> {
            filterItemAdapter.notifyDataSetChanged();
            result.child.get(currentParent).checked = visible;
            filterAdapter.notifyItemChanged(currentParent);
        });
    }

    /**
     * The event carries the whole tree, the current category index and a child position (0 when
     * the category itself changed).
     */
    private void refreshEvent(int position) {
        GalleryRefreshEvent refreshEvent=new GalleryRefreshEvent(result,currentParent,position);
        EventBus.getDefault().post(refreshEvent);
    }

    private void initView(Context context) {
        viewBinding = ViewGalleryFilterBinding.inflate(LayoutInflater.from(context), this);
        setOrientation(VERTICAL);
        ViewUtil.cancelRecyclerViewAnim(viewBinding.galleryFilterRv);
        viewBinding.galleryFilterRv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        viewBinding.galleryFilterRv2.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        viewBinding.galleryFilterItemRv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

        // All three adapters are kept in fields because the listeners redraw them directly; both
        // category lists share one listener, so a tap in either acts the same.
        viewBinding.galleryFilterRv.setAdapter(filterAdapter = new FilterAdapter(R.layout.item_gallery_filter));
        viewBinding.galleryFilterRv2.setAdapter(filterAdapter2 = new FilterAdapter2(R.layout.item_gallery_filter_v));
        viewBinding.galleryFilterItemRv.setAdapter(filterItemAdapter = new FilterItemAdapter(R.layout.item_gallery_filter_child));
        filterAdapter.setOnItemClickListener(onItemClickListener);
        filterAdapter2.setOnItemClickListener(onItemClickListener);
        filterItemAdapter.setOnItemClickListener(onChildItemClickListener);
        viewBinding.galleryFilterMoreIv.setOnClickListener(this);
        viewBinding.galleryFilterItemLl.setOnClickListener(this);
    }

    /**
     * A null result or an empty child list hides the whole view and returns before the adapters
     * are touched, so they keep their old lists.
     */
    public void setData(ImageInfoResult result) {
        this.result = result;
        List<ImageInfoResult> child = result == null ? null : result.child;
        if (ArrayUtil.isEmpty(child)) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        filterAdapter.setNewInstance(child);
        filterAdapter2.setNewInstance(child);
        // The expand icon appears only from 8 categories up.
        viewBinding.galleryFilterMoreIv.setVisibility(child.size() >= 8 ? VISIBLE : GONE);
        // Keeps the remembered category if it still fits: currentParent 5 with a new list of 3
        // items falls back to 0. When the kept index equals currentParent, the replayed click
        // takes the same-category branch, which flips checked and posts no event.
        int position = currentParent == -1 || currentParent >= child.size() ? 0 : currentParent;
        onItemClickListener.onItemClick(null, null, position);
    }

    /**
     * Clears the selected flag on every child of the category at position; position must be a
     * valid index into result.child, and a null category or one with no children is left alone.
     */
    public void resetCat3(int position) {
        ImageInfoResult itemBean = result.child.get(position);
        if (itemBean == null || ArrayUtil.isEmpty(itemBean.child)) {
            return;
        }
        for (ImageInfoResult item : itemBean.child) {
            item.selected = false;
        }
    }

    /**
     * Called by both category adapters and directly, with null adapter and view, from setData and
     * the child listener. Only vertical-list taps scroll the strip, bringing the same category
     * into view there.
     */
    private final OnItemClickListener onItemClickListener = (adapter, view, position) -> {
        if (adapter instanceof FilterAdapter2) {
            viewBinding.galleryFilterRv.smoothScrollToPosition(position);
        }
        ImageInfoResult clickItem = result.child.get(position);
        List<ImageInfoResult> child = clickItem.child;
        // Same category again: it stays selected and its checked flag toggles, which opens or
        // closes the panel below when it has children.
        if (currentParent == position) {
            clickItem.selected = true;
            clickItem.checked = !clickItem.checked;
        } else {
            // New category: every item's checked is cleared, the new one's first child is
            // preselected and an event with child position 0 is posted. Selection matches by id,
            // so two categories sharing an id would both show as selected.
            currentParent = position;
            boolean notEmpty = !ArrayUtil.isEmpty(clickItem.child);
            for (ImageInfoResult item : result.child) {
                item.selected = TextUtils.equals(item.id, clickItem.id);
                item.checked = false;
                // Deselected categories lose their selectedChild, so the strip shows their plain
                // titles again.
                item.selectedChild = item.selected ? item.selectedChild : null;
            }
            if (notEmpty) {
                for (int i = 0; i < child.size(); i++) {
                    ImageInfoResult temp = child.get(i);
                    temp.selected = i == 0;
                }
            }
            refreshEvent( 0);
        }
        // The panel opens only when the category is checked and has children; setNewInstance then
        // swaps the panel list, passing a null list when there are no children.
        showFilterItems(clickItem.checked && !ArrayUtil.isEmpty(child));
        filterItemAdapter.setNewInstance(child);
        filterAdapter.notifyDataSetChanged();
        filterAdapter2.notifyDataSetChanged();
    };

    /**
     * Marks the tapped child selected by id and stores its title as the parent's selectedChild
     * unless its id equals the parent's, so a child standing for the whole category leaves the
     * plain title. The replayed parent click hits the same-category branch and flips checked,
     * closing the open panel before the event with the child position is posted.
     */
    private final OnItemClickListener onChildItemClickListener = (adapter, view, position) -> {
        ImageInfoResult clickItem = result.child.get(currentParent);
        List<ImageInfoResult> child = clickItem.child;

        String itemId = child.get(position).id;
        clickItem.selectedChild = null;
        for (ImageInfoResult item : child) {
            item.selected = TextUtils.equals(item.id, itemId);
            if (item.selected && !TextUtils.equals(item.id, clickItem.id)) {
                clickItem.selectedChild = item.title;
            }
        }
        onItemClickListener.onItemClick(null, null, currentParent);

        refreshEvent( position);
    };

    public static class FilterAdapter extends BaseQuickAdapter<ImageInfoResult, BaseViewHolder> {

        FilterAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, ImageInfoResult item) {
            CheckedTextView textView = (CheckedTextView) holder.itemView;
            // While selected, the strip cell shows the chosen child's title in place of the
            // category title.
            textView.setText(item.selected&&!TextUtils.isEmpty(item.selectedChild)? item.selectedChild : item.title);
            textView.setSelected(item.selected);
            textView.setChecked(item.checked);
            // The arrow drawable appears only for categories with children; its look follows the
            // checked state.
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, ArrayUtil.isEmpty(item.child) ? 0 : R.drawable.selector_arrow_down_black_up_white, 0);
        }
    }

    public static class FilterAdapter2 extends BaseQuickAdapter<ImageInfoResult, BaseViewHolder> {

        FilterAdapter2(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, ImageInfoResult item) {
            TextView textView = (TextView) holder.itemView;
            textView.setText(item.title);
            textView.setSelected(item.selected);
            // Layout position is stored as the view's tag.
            textView.setTag(holder.getLayoutPosition());
        }
    }

    public static class FilterItemAdapter extends BaseQuickAdapter<ImageInfoResult, BaseViewHolder> {

        FilterItemAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, ImageInfoResult item) {
            TextView textView = holder.itemView.findViewById(R.id.filter_child_tv);
            // Uses the width from the view's last measure, which is 0 for a view not yet laid out,
            // so only a recycled cell wider than half the screen gets the bottom border and others
            // stay transparent.
            textView.setBackgroundResource(textView.getMeasuredWidth() > DeviceUtil.getScreenWidth() / 2f ? R.drawable.shape_white_border_bottom : R.color.msb_transparent);
            textView.setText(item.title);
            textView.setSelected(item.selected);
        }
    }
}
