/*
 * Backs a state-saving pager with a caller-supplied fragment list and a parallel title list,
 * either of which may start null and is created on the first addItem. getItemPosition reports a
 * fragment's index in the current list, so pages keep or move their place after setFragments or
 * addItem. setPrimaryItem records the page being shown, which getInstantFragment returns.
 */
package com.minelio.szy.adapter.pager;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.minelio.szy.utils.ArrayUtil;

import java.util.ArrayList;
import java.util.List;

public class BaseFragmentStatePagerAdapter<T extends Fragment> extends FragmentStatePagerAdapter {

    private List<T> fragments;
    private List<String> titles;
    /**
     * The fragment the pager last made primary; null until the pager first calls setPrimaryItem.
     */
    private T instantFragment;

    public BaseFragmentStatePagerAdapter(FragmentManager fm) {
        this(fm, null);
    }

    public BaseFragmentStatePagerAdapter(FragmentManager fm, List<T> fragments) {
        this(fm, fragments, null);
    }

    public BaseFragmentStatePagerAdapter(FragmentManager fm, List<T> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public T getItem(int position) {
        return fragments != null ? fragments.get(position) : null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles == null ? "" : titles.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // A fragment not in the list, or any non-fragment, falls back to the PagerAdapter default
        // of POSITION_UNCHANGED.
        int fragmentIndex = indexOfFragments(object);
        if (fragmentIndex == -1) {
            return super.getItemPosition(object);
        }

        return fragmentIndex;
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Unchecked cast of the page object the pager made from getItem.
        instantFragment = (T) object;
        super.setPrimaryItem(container, position, object);
    }

    private int indexOfFragments(Object object) {
        return object instanceof Fragment ? fragments != null ? fragments.indexOf(object) : -1 : -1;
    }

    public void setFragments(List<T> fragments) {
        this.fragments = fragments;
        this.notifyDataSetChanged();
    }

    /**
     * index must be between 0 and the current size, or add throws IndexOutOfBoundsException; both
     * lists get the same index so they stay aligned, for example adding at 1 to [A, B] gives [A,
     * new, B].
     */
    public void addItem(String pageTitle, T fragment, int index) {
        if (titles == null) {
            titles = new ArrayList<>();
        }

        titles.add(index, pageTitle);

        if (fragments == null) {
            fragments = new ArrayList<>();
        }

        fragments.add(index, fragment);

        notifyDataSetChanged();
    }

    /**
     * Replaces in place without notifying the pager; an out-of-range index or an unchanged title
     * does nothing.
     */
    public void changeTitle(int index, String newTitle) {
        if (!ArrayUtil.isEmpty(titles) && index >= 0 && index < titles.size()) {
            if (!TextUtils.equals(titles.get(index), newTitle)) {
                titles.remove(index);
                titles.add(index, newTitle);
            }
        }
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    public int getPageTitleIndex(String title) {
        return titles != null && !titles.isEmpty() ? titles.indexOf(title) : -1;
    }

    public List<T> getFragments() {
        return fragments;
    }

    public T getInstantFragment() {
        return instantFragment;
    }
}
