/*
 * Stand-in for ConvenientBanner's OnPageChangeListener (com.bigkoo.convenientbanner.listener).
 */
package com.bigkoo.convenientbanner.listener;

import androidx.recyclerview.widget.RecyclerView;

public interface OnPageChangeListener {
    void onScrollStateChanged(RecyclerView recyclerView, int newState);

    void onScrolled(RecyclerView recyclerView, int dx, int dy);

    /**
     * @param index index in the data list of the page that settled
     */
    void onPageSelected(int index);
}
