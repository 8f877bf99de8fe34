/*
 * Home screen with product-type tabs over a pager, a search box and a cart button with a count
 * badge. Setup runs as a chain of presenter callbacks. initView asks for config option U2003, and
 * getConfig records whether an extra web tab is wanted and then requests product types once.
 * getProductType builds one page per tab, and initView1 attaches the pager and the selected-tab
 * title view. A user request refreshes the badge whenever the view is created or resumed, and the
 * search and cart clicks open their own activities.
 */
package feng.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.zenroro.families.R;
import com.zenroro.families.bean.Banner;
import com.zenroro.families.bean.Goods;
import com.zenroro.families.bean.Home;
import com.zenroro.families.bean.UserInfo1;
import com.zenroro.families.databinding.FragmentHomeBinding;

import feng.BaseFragment;
import feng.Main1Activity;
import feng.adapter.TabLayoutFragmentAdapter;
import feng.enity.Commonoption;
import feng.enity.Product;
import feng.goods.GoodsCarActivity;
import feng.goods.SeachActivity;
import feng.http.p.ConfigPresenter;
import feng.http.p.GoodsPresenter;
import feng.http.p.UserPresenter;
import feng.http.v.ConfigView;
import feng.http.v.GoodsView;
import feng.http.v.UserView;

import java.util.ArrayList;

import org.apache.http.util.TextUtils;

public class HomeFragment extends BaseFragment implements ConfigView, UserView, GoodsView, View.OnClickListener {
    /**
     * Page and size go with the single product-type request made from getConfig.
     */
    public int page = 1;
    int size = 20;
    FragmentHomeBinding binding;
    ConfigPresenter configPresenter;
    UserPresenter userPresenter;
    GoodsPresenter goodsPresenter;
    /**
     * Points at the most recent instance, reset on every onCreateView.
     */
    public static HomeFragment homeFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        homeFragment = this;

        // The binding survives view destruction, so presenters, listeners and the config request
        // are set up only once per fragment instance.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
            initView();
        }
        // On the first build this repeats the user request already made in initView.
        if (userPresenter != null)
            userPresenter.getUser();
        return binding.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();
        if (userPresenter != null)
            userPresenter.getUser();
    }

    private TabLayoutFragmentAdapter adapter;
    /**
     * Set when the config value is "1", which adds a web page as the last tab.
     */
    boolean isKe = false;
    /**
     * getConfig may arrive more than once, and this flag stops the types, and so the tabs, from
     * being requested and added twice.
     */
    boolean typesRequested=false;
    /**
     * Config title used for the extra tab, with a fixed fallback when it is empty.
     */
    String title;

    public void selectPageByTypeId(String id) {
        // Returns quietly if the types have not arrived or no entry matches. Indexes line up with
        // pager pages because typeArrayList already holds the 推荐 entry at 0, so the second server
        // type sits at index 2.
        if(typeArrayList==null)return;
        for (int i = 0; i <typeArrayList.size() ; i++) {
            if(id.equals(typeArrayList.get(i).getId())){
                binding.viewPager.setCurrentItem(i);
                return;
            }
        }
    }
    private void initView() {

        configPresenter = new ConfigPresenter(this);
        configPresenter.getCommonoptionValue("U2003");

        binding.fmCar.setOnClickListener(this);
        userPresenter = new UserPresenter(this);
        userPresenter.getUser();
        goodsPresenter = new GoodsPresenter(this);
        adapter = new TabLayoutFragmentAdapter(getActivity());
        // With state saving and swiping off, pages change only through tab clicks or
        // selectPageByTypeId.
        binding.viewPager.setSaveEnabled(false);
        binding.viewPager.setUserInputEnabled(false);
        //设置TabLayout点击事件
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // false jumps to the page without the scroll animation.
                binding.viewPager.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.llSearch.setOnClickListener(this);
        binding.editSearch.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both the search row and its text field open the same search screen.
        if (v == binding.llSearch || v == binding.editSearch) {
            startActivity(new Intent(getContext(), SeachActivity.class));
        } else if (v == binding.fmCar) {
            startActivity(new Intent(getContext(), GoodsCarActivity.class));
        }

    }


    @Override
    public void getMoreProduct(ArrayList<Goods> s) {

    }

    @Override
    public void getProductModel(ArrayList<Goods> s) {

    }

    @Override
    public void getBanner(ArrayList<Banner> s) {
    }

    ArrayList<Goods.ProductType> typeArrayList;

    @Override
    public void getProductForTj(ArrayList<Goods> s) {

    }

    @Override
    public void getProductType(ArrayList<Goods.ProductType> s) {
        // A null or empty list builds no tabs and never reaches initView1.
        if (s != null && s.size() > 0) {
            if (isKe) {
                //加多一个标题  ,最后一个改标题栏
                Goods.ProductType productType = new Goods.ProductType();
                // Falls back to a fixed title when the config sent none.
                if (TextUtils.isEmpty(title)) {
                    productType.setTitle("康养常识");
                }else{
                    productType.setTitle(title);
                }
                s.add(productType);
            }
            //加多一个标题
            Goods.ProductType productType = new Goods.ProductType();
            productType.setTitle("推荐");
            // Inserting at 0 shifts every server type up by one. With 3 types and isKe set, there
            // are 5 pages: 推荐, the three types, then the extra tab. Without isKe, there are 4.
            s.add(0, productType);
            typeArrayList = s;
            for (int j = 0; j < s.size(); j++) {
                // Page 0 is the recommend list, and the last page is the web page only when isKe
                // is set. Every other page gets its server type id under "data". The list held at
                // least one server type, so with isKe it has at least three entries and the first
                // and last checks never pick the same page.
                if (j == 0) {
                    BaseFragment fragment = new OneGoodsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("data", " s.get(i).getId()");
                    fragment.setArguments(bundle);
                    adapter.addFragment(fragment, "推荐");
                } else if (isKe && j == s.size() - 1) {
                    BaseFragment fragment = new H52Fragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("data", " s.get(i).getId()");
                    fragment.setArguments(bundle);
                    adapter.addFragment(fragment, s.get(j).getTitle());
                } else {
                    BaseFragment fragment = new PublicGoodsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("data", s.get(j).getId());
                    fragment.setArguments(bundle);
                    adapter.addFragment(fragment, s.get(j).getTitle());
                }
            }
            // Called only after every page has been added, so it attaches a filled adapter.
            initView1();
        }

    }

    private void initView1() {
        binding.viewPager.setAdapter(adapter);
        //设置ViewPager的内容
        binding.viewPager.setAdapter(adapter);
        adapter.bindTabPageView(binding.tabLayout, binding.viewPager);
        // One TextView moves between tabs: it becomes the custom view of the selected tab and is
        // cleared from the tab left behind. It is inflated from Main1Activity's static
        // MainActivity, not from this fragment's context.
        tabTitle = (TextView) LayoutInflater.from(Main1Activity.MainActivity).inflate(R.layout.item_tab_titile, null);
        // Relies on tab 0 existing once bindTabPageView has linked the tabs to the pager.
        String title = binding.tabLayout.getTabAt(0).getText().toString();
        tabTitle.setText(title);
        binding.tabLayout.getTabAt(0).setCustomView(tabTitle);
        // This is a second listener on the same TabLayout. The one from initView switches pages,
        // and this one only swaps the title view.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabTitle.setText(tab.getText().toString());
                tab.setCustomView(tabTitle);
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Removing the custom view lets the unselected tab show its default text again.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private TextView tabTitle;

    @Override
    public void getProductForHome(Home p) {

    }

    @Override
    public void getUser(UserInfo1 userInfo1) {
        if (userInfo1 != null) {
            int cnt = userInfo1.getTmpCnt();
            // A count of 0 hides the badge, but the text is still set so it is current when the
            // badge shows again.
            if (cnt == 0) {
                binding.tvCount.setVisibility(View.GONE);
            } else {
                binding.tvCount.setVisibility(View.VISIBLE);
            }
             binding.tvCount.setText(cnt + "");
        }


    }

    @Override
    public void getProductForType(Product s) {


    }

    @Override
    public void getLoveProduct(Goods s) {

    }

    @Override
    public void apiGetSalesAttr(ArrayList<Goods> ss) {

    }

    @Override
    public void getConfig(ArrayList<Commonoption> s) {
        if (s != null && s.size() > 0) {
            // Only the first option is read, and any value but "1", including null, turns the
            // extra tab off.
            Commonoption commonoption = s.get(0);
            String value = commonoption.getValue();
            title = commonoption.getTitle();
            if ("1".equals(value)) {
                isKe = true;
            } else {
                isKe = false;
            }
            if (!typesRequested) {
                typesRequested = true;
                goodsPresenter.getProductType(page, size);
            }
        }
    }

    @Override
    public void onError(int i, String error) {

    }


}
