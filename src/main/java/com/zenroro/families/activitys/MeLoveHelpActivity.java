/*
 * Shows the "My love help" screen as three swipeable tabs (all, awaiting payment, paid), each a
 * MyLoveHelpOrderFragment. setSlidingTabLayout builds one fragment per title, wraps them with the
 * titles in a CustomFragmentPageAdapter, sets that on the pager, and then links the tab strip to
 * the pager.
 */
package com.zenroro.families.activitys;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrara.mylibrary.views.CustomFragmentPageAdapter;
import com.calrara.mylibrary.views.CustomViewPager;
import com.calrara.mylibrary.views.tab.SlidingTabLayout;
import com.zenroro.families.R;
import com.zenroro.families.base.BaseActivity;
import com.zenroro.families.fragment.MyLoveHelpOrderFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的爱心帮扶界面
 *
 * @ClassName: MeLoveHelpActivity
 */
public class MeLoveHelpActivity extends BaseActivity {

    @BindView(R.id.slidingTabLayout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.customViewPager)
    CustomViewPager customViewPager;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.topView)
    View topView;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_me_love_help;
    }

    @Override
    protected Toolbar setToolbar() {
        return toolbar;
    }

    @Override
    protected View setTopView() {
        return topView;
    }

    @Override
    protected String setTitle() {
        return "我的爱心帮扶";
    }

    @Override
    protected void bindView() {
        super.bindView();
        ButterKnife.bind(this);
    }

    @Override
    protected void bindData() {
        super.bindData();
        setSlidingTabLayout();
    }

    private void setSlidingTabLayout() {
        String[] titles = {"全部", "待支付", "已支付"};
        List<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            // Tab positions 0, 1 and 2 create fragments with 1, 2 and 3, so the list order must
            // match the titles array.
            fragmentList.add(MyLoveHelpOrderFragment.getInstance(i + 1));
        }
        CustomFragmentPageAdapter pageAdapter = new CustomFragmentPageAdapter(fragmentList, titles, getSupportFragmentManager(), 0);
        customViewPager.setAdapter(pageAdapter);
        slidingTabLayout.setViewPager(customViewPager);
    }
}
