/*
 * Stand-in for ConvenientBanner's OnItemClickListener (com.bigkoo.convenientbanner.listener).
 */
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    /**
     * @param position index of the tapped page in the data list
     */
    void onItemClick(int position);
}
