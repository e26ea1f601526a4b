/*
 * Feeds a pager of article list pages, one per class tag, titled by each tag's classname with
 * spaces removed. setTitles builds one fragment per tag in the same order, or a null slot for a
 * tag without a classname, and getItem finds its fragment again by matching the space-stripped
 * name. Because getItemPosition returns POSITION_NONE, every data change rebuilds all pages.
 */
package com.minelio.szy.adapter.pager;

import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import com.minelio.szy.bean.article.ArticleListResult;
import com.minelio.szy.fragment.ArticleListFragment;
import com.minelio.szy.utils.ArrayUtil;

import java.util.ArrayList;
import java.util.List;

public class ArticleAdapter extends BaseFragmentStatePagerAdapter {
    public ArrayList<ArticleListResult.ClassTag> titles;
    /**
     * Kept parallel to titles: index i holds the fragment for the tag at index i, or null.
     */
    private final List<ArticleListFragment> fragments = new ArrayList<>();
    private final String province;

    public ArticleAdapter(FragmentManager fm, String text13, String cx) {
        super(fm);
        province = text13;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String name = titles.get(position).classname;
        if (name != null) {
            name = name.replace(" ", "");
        } else {
            name = "";
        }
        return name;
    }

    @Override
    public int getCount() {
        return ArrayUtil.isEmpty(titles) ? 0 : titles.size();
    }

    @Override
    public ArticleListFragment getItem(int position) {
        // For a classname "A B" the name passed on is "AB", which createFragment matches back to
        // this index unless a later tag strips to the same name.
        String name = (getTitles().get(position)).classname;
        if (name != null) {
            name = name.replace(" ", "");
        } else {
            name = "";
        }
        return createFragment(name);
    }

    /**
     * Compares name with the classname stripped of spaces. The last match wins, and with no
     * match the first fragment is returned.
     */
    public ArticleListFragment createFragment(String name) {
        int position = 0;
        for (int i = 0; i < titles.size(); i++) {
            String classname = titles.get(i).classname;
            if (classname != null && name.equals(classname.replace(" ", ""))) {
                position = i;
            }
        }
        return fragments.get(position);
    }

    public ArrayList<ArticleListResult.ClassTag> getTitles() {
        return titles;
    }

    /**
     * Must be called before the pager reads pages, since getPageTitle and createFragment read
     * titles without a null check; middle and the province given to the constructor go to every
     * fragment.
     */
    public void setTitles(ArrayList<ArticleListResult.ClassTag> titles, boolean middle) {
        this.titles = titles;
        fragments.clear();
        for (int i = 0; i < titles.size(); i++) {
            if (!TextUtils.isEmpty(titles.get(i).classname)) {
                ArticleListFragment fragment = ArticleListFragment.getInstance("" + titles.get(i).classid, titles.get(i).tbname, province, middle);
                fragments.add(fragment);
            } else {
                fragments.add(null);
            }
        }
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }

}
