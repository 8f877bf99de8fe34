package com.calrara.mylibrary.views;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages are the given fragments, titled by the same position in titles. A new adapter set on a
 * pager replaces its pages with the new fragments.
 */
public class CustomFragmentPageAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments;
    private String[] titles;

    /**
     * @param behavior FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT (0) or
     *                 BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT (1)
     */
    public CustomFragmentPageAdapter(List<Fragment> fragments, String[] titles, FragmentManager fm, int behavior) {
        super(fm, behavior);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
