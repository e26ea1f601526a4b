/*
 * Pages through a list of image urls, one view per url, and leaves the look of each page to the
 * caller. instantiateItem() asks the ItemViewCreator for a view, adds it to the pager and returns
 * the view itself as the page key. isViewFromObject() then matches that key by identity, and
 * destroyItem() removes it.
 */
package com.minelio.szy.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * One page per image url of a post; the page views come from the given ItemViewCreator.
 */
public class PostPagerAdapter extends PagerAdapter {

    public interface ItemViewCreator {
        View createView(LayoutInflater inflater, ViewGroup container, String url, int position);
    }

    private final LayoutInflater mInflater;
    private final ArrayList<String> mUrls;
    private final ItemViewCreator mCreator;

    public PostPagerAdapter(Activity activity, ArrayList<String> urls, ItemViewCreator creator) {
        mInflater = LayoutInflater.from(activity);
        mUrls = urls;
        mCreator = creator;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the pager shows no pages instead of failing.
        return mUrls == null ? 0 : mUrls.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = mCreator.createView(mInflater, container, mUrls.get(position), position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
