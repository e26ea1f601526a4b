package com.minelio.szy.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.minelio.szy.R;
import com.minelio.szy.databinding.ItemTabBinding;

/**
 * A TabLayout whose tabs are item_tab views: the selected tab's text is bold and black with a
 * short bar below it (showIndicator(false) hides the bar), the others are gray.
 */
public class MTabLayout extends TabLayout {
    private boolean mHideIndicator;

    public MTabLayout(Context context) {
        this(context, null);
    }

    public MTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The tabs draw their own bar.
        setSelectedTabIndicatorHeight(0);
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                updateTab(tab, true);
            }

            @Override
            public void onTabUnselected(Tab tab) {
                updateTab(tab, false);
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });
    }

    /**
     * Every way of adding a tab (also setupWithViewPager) ends here; the tab gets its item_tab
     * view showing the tab's text.
     */
    @Override
    public void addTab(@NonNull Tab tab, int position, boolean setSelected) {
        if (tab.getCustomView() == null) {
            ItemTabBinding binding = ItemTabBinding.inflate(LayoutInflater.from(getContext()));
            binding.tabTv.setText(tab.getText());
            binding.tabIndicatorView.setBackgroundResource(R.color.msb_red);
            tab.setCustomView(binding.getRoot());
        }
        super.addTab(tab, position, setSelected);
        updateTab(tab, tab.isSelected());
    }

    public void showIndicator(boolean show) {
        mHideIndicator = !show;
        for (int i = 0; i < getTabCount(); i++) {
            Tab tab = getTabAt(i);
            if (tab != null) {
                updateTab(tab, tab.isSelected());
            }
        }
    }

    private void updateTab(Tab tab, boolean selected) {
        View view = tab.getCustomView();
        if (view == null) {
            return;
        }
        ItemTabBinding binding = ItemTabBinding.bind(view);
        binding.tabTv.setTextColor(ContextCompat.getColor(getContext(),
                selected ? R.color.msb_text_black : R.color.msb_text_gray));
        binding.tabTv.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        binding.tabIndicatorView.setVisibility(selected && !mHideIndicator ? VISIBLE : INVISIBLE);
    }
}
