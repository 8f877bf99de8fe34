/*
 * Feeds a ViewPager2 from fragments and tab titles registered in pairs through addFragment, and
 * links a TabLayout to the same pager. Pager position n uses fragments[n] and, unless customView
 * is set, titles[n] as the tab label, so both lists must stay the same length. creal empties them
 * together.
 */
package feng.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import feng.BaseFragment;

import java.util.ArrayList;

public class TabLayoutFragmentAdapter extends FragmentStateAdapter {
    private ArrayList<BaseFragment> fragments;
    public ArrayList<String> titles;
    public View customView;

    public TabLayoutFragmentAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
    }


    /**
     * Adding the fragment and its title in one call keeps the two lists index-aligned, which
     * onConfigureTab relies on.
     */
    public void addFragment(BaseFragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    /**
     * TabLayoutMediator 辅助类 将viewPager与tabLayout进行绑定
     *
     * @param tabLayout
     * @param viewPager
     */

    public void bindTabPageView(TabLayout tabLayout, ViewPager2 viewPager) {
        // attach() asks the strategy to configure the tab for each pager position; a non-null
        // customView is set on every tab, and the titles are then not used.
        new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                if (customView != null) {
                    tab.setCustomView(customView);
                } else {
                    tab.setText(titles.get(position));
                }
            }
        }).attach();
    }

    /**
     * 清除数据
     */
    public void creal() {
        fragments.clear();
        titles.clear();
    }

    public Fragment getFragment(int position) {
        return fragments.get(position);
    }

    /**
     * 创建 Fragment 实例对象
     *
     * @param position 索引值
     * @return Fragment
     */
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance rather than building a new one, so getFragment(position) and
        // the pager refer to the same object.
        return fragments.get(position);
    }

    /**
     * Fragment 个数
     *
     * @return int
     */
    @Override
    public int getItemCount() {
        return fragments.size();
    }

}
