/*
 * Hosts three child pages in a ViewPager: emotion help, goods help and pocket money. A segment tab
 * bar and three buttons always point at the same page. bindView wires the views and registers with
 * EventBus, onLazyLoad builds the child fragments, the adapter and the tab data, and onDestroyView
 * unregisters. A tab tap calls setCurrentItem, a button click goes through setSelectedButton, and
 * a swipe reaches onPageSelected, which updates both the tabs and the buttons. A PaySuccessEvent
 * sends the pager back to the first page.
 */
package com.zenroro.families.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.zenroro.families.R;
import com.zenroro.families.base.BaseFragment;
import com.zenroro.families.events.PaySuccessEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoveHelpFragment extends BaseFragment implements ViewPager.OnPageChangeListener, View.OnClickListener {

    @BindView(R.id.segmentTabLayout)
    SegmentTabLayout segmentTabLayout;

    private Context mContext;
    @BindView(R.id.btn_pocket_money)
    Button btnPocketMoney;
    @BindView(R.id.btn_emotion_help)
    Button btn_emotion_help;
    @BindView(R.id.btn_goods_help)
    Button btn_goods_help;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Child pages in pager order. Each index matches the tab titles and the positions handled by
     * setSelectedButton. The list is filled only in onLazyLoad, so the adapter can be built only
     * after that.
     */
    private List<Fragment> fragmentList;
    private Toolbar toolbar;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImmersionBar.setTitleBar(getActivity(),toolbar);
    }

    @Override
    protected boolean isStatusBarBlack() {
        return true;
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        ButterKnife.bind(this, view);
        // Registration happens on each bindView and is undone in onDestroyView. EventBus throws if
        // the same subscriber is registered twice, so the two calls must stay paired.
        EventBus.getDefault().register(this);
        mContext = getActivity();
    }

    @Override
    public void onLazyLoad(boolean isLazy) {
        super.onLazyLoad(isLazy);
        btn_emotion_help.setOnClickListener(this);
        btn_goods_help.setOnClickListener(this);
        btnPocketMoney.setOnClickListener(this);

        // Starts with the first button selected, matching position 0, the page the pager opens on.
        setSelectedButton(0);

        EmotionHelpFragment emotionHelpFragment = new EmotionHelpFragment();
        GoodsHelpFragment goodsHelpFragment = new GoodsHelpFragment();
        PocketMoneyFragment pocketMoneyFragment = new PocketMoneyFragment();

        fragmentList = new ArrayList<>();

        fragmentList.add(emotionHelpFragment);
        fragmentList.add(goodsHelpFragment);
        fragmentList.add(pocketMoneyFragment);

        // Must run after fragmentList is filled, because the adapter built inside reads that list.
        setSegmentTabLayout(segmentTabLayout);
    }

    /**
     * 设置分段工具条
     */
    private void setSegmentTabLayout(SegmentTabLayout segmentTabLayout) {
        String[] titles = new String[]{
                getActivity().getString(R.string.love_tab_love),
                getActivity().getString(R.string.love_tab_goods),
                getActivity().getString(R.string.love_tab_money)
        };
        segmentTabLayout.setTabData(titles);

        // The child fragment manager keeps the pages inside this fragment's lifecycle rather than
        // the activity's.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), fragmentList);
        viewPager.setAdapter(viewPagerAdapter);
        // Swipes come back through onPageSelected, which syncs the tabs and buttons with the new
        // page.
        viewPager.addOnPageChangeListener(this);

        segmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the buttons and the tabs in step with the page shown.
        segmentTabLayout.setCurrentTab(position);
        // setSelectedButton also calls setCurrentItem with this same position, which is already
        // the current page here.
        setSelectedButton(position);
    }

    /**
     * Serves the prebuilt fragments from the list passed in. getItem hands back the same instance
     * for a position rather than creating one, and getCount follows the list size, 3 here.
     */
    public class ViewPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> list;

        public ViewPagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Selects exactly one of the three buttons and moves the pager to the same page. Position 0
     * selects the emotion button and 1 the goods button. Any other value, including 2, selects the
     * pocket-money button, while setCurrentItem still receives the raw value.
     */
    private void setSelectedButton(int position) {
        if (position == 0) {
            btn_emotion_help.setSelected(true);
            btn_goods_help.setSelected(false);
            btnPocketMoney.setSelected(false);
        } else if (position == 1) {
            btn_emotion_help.setSelected(false);
            btnPocketMoney.setSelected(false);
            btn_goods_help.setSelected(true);
        } else {
            btn_emotion_help.setSelected(false);
            btnPocketMoney.setSelected(true);
            btn_goods_help.setSelected(false);
        }
        viewPager.setCurrentItem(position);
    }

    @Override
    public void onClick(View v) {
        // Maps each button to its page index: emotion 0, goods 1, pocket money 2. Any other view
        // id is ignored.
        switch (v.getId()) {
            case R.id.btn_emotion_help:
                setSelectedButton(0);
                break;
            case R.id.btn_goods_help:
                setSelectedButton(1);
                break;
            case R.id.btn_pocket_money:
                setSelectedButton(2);
                break;

        }
    }

    @Override
    public int setLayoutID() {
        return R.layout.fragment_love_help;
    }

    @Override
    public void initData() {
    }

    /**
     * Delivered on the main thread, so it may touch the views. The click runs onClick, which
     * selects page 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PaySuccessEvent event) {
        btn_emotion_help.performClick();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
