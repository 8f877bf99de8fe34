/*
 * Shows the book home screen: a four-page ViewPager2 with four tab labels kept in step with it,
 * plus a bookshelf button and a search button. onCreateView inflates the layout, then
 * onViewCreated binds the views and wires everything. The pager and the tabs drive each other.
 * Tapping a tab sets the pager's page. A swipe reaches onPageSelected, which restyles the tabs.
 * resetChose and resetOther do the styling: resetChose gives a tab the theme colour and an
 * indicator, and resetOther turns a tab grey with no indicator. The bookshelf button goes to the
 * shelf only when login info exists, and to the login screen otherwise.
 */
package com.zenroro.families.book.common;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenroro.families.R;
import com.zenroro.families.activitys.LoginActivity;
import com.zenroro.families.base.BaseApplication;
import com.zenroro.families.book.MyPagerAdapter;
import com.zenroro.families.book.other.TypeFragment;
import com.zenroro.families.book.recommend.RecommendFragment;
import com.zenroro.families.book.search.SearchActivity;
import com.zenroro.families.book.shujia.ShujiaActivity;

import java.util.ArrayList;
import java.util.List;

public class BookFragment extends Fragment {
    /**
     * These fields are filled by ButterKnife.bind in onViewCreated and are null before that call,
     * so no method may touch them earlier.
     */
    @BindView(R.id.vp_content)
    ViewPager2 viewPager2;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tvshujia)
    View tvshujia;
    @BindView(R.id.llS)
    View llS;

    @SuppressLint("UseRequireInsteadOfGet")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, because every listener and setter below dereferences the bound
        // fields.
        ButterKnife.bind(this, view);
        tvshujia.setOnClickListener(v ->{
            // Non-null login info counts as logged in. Without it the user is sent to login rather
            // than to the shelf, so the shelf screen is only reached with login info present.
            if (BaseApplication.getInstance().getLoginInfo() != null){
                startActivity(new Intent(requireActivity(), ShujiaActivity.class));
            }else {
                startActivity(new Intent(requireActivity(), LoginActivity.class));
            }
        });
        llS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(requireActivity(), SearchActivity.class));
            }
        });
        String[] title = new String[]{"推荐", "男频", "女频", "社科"};
        //ViewPager设置适配器
        List<Fragment> fragments = new ArrayList<>();
        // Page order fixes the tab mapping. Index 0 is the recommend page, and indices 1 to 3 are
        // type pages built with values 1 to 3. These match tv1 to tv4, which the switch and click
        // handlers below assume.
        fragments.add(new RecommendFragment());
        fragments.add(TypeFragment.newInstance(1));
        fragments.add(TypeFragment.newInstance(2));
        fragments.add(TypeFragment.newInstance(3));

        MyPagerAdapter pagerAdapter = new MyPagerAdapter(requireActivity(),fragments);
        viewPager2.setAdapter(pagerAdapter);

        // The starting state mirrors page 0. The first tab is highlighted before any swipe or tap,
        // because registering the callback afterwards gives no guarantee it styles the initial
        // page.
        tv1.setSelected(true);
        tv2.setSelected(false);
        tv3.setSelected(false);
        tv4.setSelected(false);
        viewPager2.setCurrentItem(0);
        resetChose(tv1);
        resetOther(tv2);
        resetOther(tv4);
        resetOther(tv3);

        // Keeps the tabs in step with swipes. Each case selects one tab, calls resetChose on it
        // and resetOther on the other three, so exactly one tab shows the indicator. A position
        // outside 0 to 3 matches no case and leaves the tabs unchanged.
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                switch (position){
                    case 0:
                        tv1.setSelected(true);
                        tv2.setSelected(false);
                        tv3.setSelected(false);
                        tv4.setSelected(false);
                        viewPager2.setCurrentItem(0);
                        resetChose(tv1);
                        resetOther(tv2);
                        resetOther(tv4);
                        resetOther(tv3);
                        break;
                    case 1:
                        tv1.setSelected(false);
                        tv2.setSelected(true);
                        tv3.setSelected(false);
                        tv4.setSelected(false);
                        viewPager2.setCurrentItem(1);
                        resetChose(tv2);
                        resetOther(tv1);
                        resetOther(tv4);
                        resetOther(tv3);
                        break;
                    case 2:
                        tv1.setSelected(false);
                        tv2.setSelected(false);
                        tv3.setSelected(true);
                        tv4.setSelected(false);
                        viewPager2.setCurrentItem(2);
                        resetChose(tv3);
                        resetOther(tv1);
                        resetOther(tv2);
                        resetOther(tv4);
                        break;
                    case 3:
                        tv1.setSelected(false);
                        tv2.setSelected(false);
                        tv3.setSelected(false);
                        tv4.setSelected(true);
                        viewPager2.setCurrentItem(3);
                        resetChose(tv4);
                        resetOther(tv1);
                        resetOther(tv2);
                        resetOther(tv3);
                        break;
                }
            }
        });

        // A tab tap styles the tabs right away and moves the pager. If the page actually changes,
        // onPageSelected then applies the same styling a second time, with the same result.
        tv1.setOnClickListener(v ->{
            tv1.setSelected(true);
            tv2.setSelected(false);
            tv3.setSelected(false);
            tv4.setSelected(false);
            viewPager2.setCurrentItem(0);
            resetChose(tv1);
            resetOther(tv2);
            resetOther(tv4);
            resetOther(tv3);
        });

        tv2.setOnClickListener(v ->{
            tv1.setSelected(false);
            tv2.setSelected(true);
            tv3.setSelected(false);
            tv4.setSelected(false);
            viewPager2.setCurrentItem(1);
            resetChose(tv2);
            resetOther(tv1);
            resetOther(tv4);
            resetOther(tv3);
        });

        tv3.setOnClickListener(v ->{
            tv1.setSelected(false);
            tv2.setSelected(false);
            tv3.setSelected(true);
            tv4.setSelected(false);
            viewPager2.setCurrentItem(2);
            resetChose(tv3);
            resetOther(tv1);
            resetOther(tv2);
            resetOther(tv4);
        });

        tv4.setOnClickListener(v ->{
            tv1.setSelected(false);
            tv2.setSelected(false);
            tv3.setSelected(false);
            tv4.setSelected(true);
            viewPager2.setCurrentItem(3);
            resetChose(tv4);
            resetOther(tv1);
            resetOther(tv2);
            resetOther(tv3);
        });

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment adds the returned view to the container
        // itself; attaching here would add it twice.
        return inflater.inflate(R.layout.fragment_book, container, false);
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "UseRequireInsteadOfGet"})
    void resetChose(TextView textView){
        textView.setTextColor(getResources().getColor(R.color.theme));
        Drawable drawable = ResourcesCompat.getDrawable(getResources(),
                R.drawable.indictor_ling, null);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
    }

    /**
     * Reverts a tab to grey text. Passing null for all four compound drawables removes any
     * indicator that resetChose added.
     */
    void resetOther(TextView textView){
        textView.setTextColor(getResources().getColor(R.color._999999));
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

}
