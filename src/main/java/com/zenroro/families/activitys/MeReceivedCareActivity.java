/*
 * Shows a screen with two tabs, one for received items and one for sent items, each backed by a
 * fragment that a custom view pager pages between. The title comes from the "from" extra, which
 * callers set by launching through start. ButterKnife binding in bindView has to happen before
 * bindData, because the tab setup writes to the bound pager and tab layout.
 */
package com.zenroro.families.activitys;

import android.content.Context;
import android.content.Intent;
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
import com.zenroro.families.fragment.CareEmotionAndGoodsFragment;
import com.zenroro.families.fragment.MyLoveHelpOrderFragment;

import java.util.ArrayList;
import java.util.List;

public class MeReceivedCareActivity extends BaseActivity {

    

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.slidingTabLayout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.customViewPager)
    CustomViewPager customViewPager;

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
        // A missing "from" extra counts as 1. Only an explicit other value, such as start(ctx, 2),
        // gives the second title.
        return getIntent().getIntExtra("from",1) == 1?"关怀提醒":"我的电子信函";
    }

    @Override
    protected int setLayoutID() {
        return R.layout.activity_me_received_care;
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

    /**
     * The value passed as from is stored in the intent and read back by setTitle.
     */
    public static void start(Context mContext,int from) {
        Intent intent = new Intent(mContext, MeReceivedCareActivity.class);
        intent.putExtra("from",from);
        mContext.startActivity(intent);
    }

    private void setSlidingTabLayout(){
        // Titles and fragments pair by index, so both must keep the same length and order.
        String[] titles = {"我收到的","我发出的"};

        List<Fragment> list = new ArrayList<>();
        list.add(CareEmotionAndGoodsFragment.getInstance(2));
        list.add(MyLoveHelpOrderFragment.getInstance(3));
        CustomFragmentPageAdapter adapter = new CustomFragmentPageAdapter(list,titles,getSupportFragmentManager(),0);

        customViewPager.setAdapter(adapter);
        slidingTabLayout.setViewPager(customViewPager);
    }


}
