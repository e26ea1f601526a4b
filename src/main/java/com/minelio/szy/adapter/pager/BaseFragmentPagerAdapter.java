/*
 * Backs a pager with a caller-supplied list of fragments and an optional list of titles matched by
 * index, giving an empty title when no titles are set.
 */
package com.minelio.szy.adapter.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class BaseFragmentPagerAdapter<T extends Fragment> extends FragmentPagerAdapter {

    private List<T> fragments;
    private List<String> titles;

    public BaseFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public BaseFragmentPagerAdapter(FragmentManager fm, List<T> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    public BaseFragmentPagerAdapter(FragmentManager fm, List<T> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public T getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles == null ? "" : titles.get(position);
    }

    public void setFragments(List<T> fragments) {
        this.fragments = fragments;
        this.notifyDataSetChanged();
    }

    /**
     * Unlike setFragments, this does not call notifyDataSetChanged, so the pager shows new titles
     * only when it next reads them.
     */
    public void setTitles(List<String> titles) {
        this.titles = titles;
    }
}
