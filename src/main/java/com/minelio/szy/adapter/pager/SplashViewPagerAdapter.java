/*
 * Shows a caller-built list of views as pager pages, adding each view to the container on demand
 * and removing it when the pager drops it, with the view itself as the page key.
 */
package com.minelio.szy.adapter.pager;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class SplashViewPagerAdapter extends PagerAdapter {

    private final ArrayList<View> mImages;
    private final List<String> titles = new ArrayList<>();

    public SplashViewPagerAdapter(ArrayList<View> images) {
        mImages = images;
        // Only two titles exist, for positions 0 and 1; asking for a higher position's title
        // throws IndexOutOfBoundsException.
        titles.add("精选视频");
        titles.add("视频分类");
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getCount() {
        return mImages.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mImages.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(mImages.get(position));
        return mImages.get(position);
    }

}
