/*
 * Hands ViewPager2 the fragment at each position straight from the list given to the constructor,
 * and reports the list's size as the page count.
 */
package com.zenroro.families.book;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * ViewPager2 pages over a fixed list of fragments.
 */
public class MyPagerAdapter extends FragmentStateAdapter {
    /**
     * Held by reference, not copied, so changes to the caller's list change what getItemCount
     * reports.
     */
    private final List<Fragment> fragments;

    public MyPagerAdapter(@NonNull FragmentActivity activity, List<Fragment> fragments) {
        super(activity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
