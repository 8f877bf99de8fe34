/*
 * Builds the recommendation screen: a tab bar over a ViewPager with four fixed categories, each
 * page a RecommendListFragment for that category's id, and a reading-history card above them.
 * onViewCreated must run first, because it finds the views and creates the HistoryAdapter that the
 * network callback later fills. On each resume while login info exists, loadHistory fetches the
 * first 20 history entries with the user's token. On the UI thread it fills the adapter and shows
 * the card, or hides the card when the list is empty. The "view all" link opens HistoryActivity.
 */
package com.zenroro.families.book.recommend;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenroro.families.R;
import com.zenroro.families.base.BaseApplication;
import com.zenroro.families.bean.Book;
import com.zenroro.families.book.common.NetResponse;
import com.zenroro.families.book.common.URLCONST;
import com.zenroro.families.book.history.HistoryActivity;
import com.zenroro.families.book.history.HistoryAdapter;
import com.zenroro.families.carema.ScreenUtils;
import com.zenroro.families.tab.TabLayout;
import com.youth.banner.Banner;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RecommendFragment extends Fragment {
    Banner banner;
    ViewPager viewPager;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    TabLayout tabLayout;
    /**
     * No code here changes this value, so every history load replaces the list instead of
     * appending.
     */
    int nRepeatCount = 1;
    RecyclerView recyclerView;
    View card;
    TextView tvAll;//查看全部
    HistoryAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tuijian, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewPager = this.requireView().findViewById(R.id.page);
        tabLayout = this.requireView().findViewById(R.id.tabLayout);
        recyclerView = this.requireView().findViewById(R.id.rh);
        card = this.requireView().findViewById(R.id.card);
        tvAll = this.requireView().findViewById(R.id.tvAll);
        banner = this.requireView().findViewById(R.id.banner);
        // The banner stays hidden on this screen.
        banner.setVisibility(View.GONE);
        // Ids 1 to 4 go to RecommendListFragment.newInstance as the category type, and the names
        // become the tab titles.
        List<SortBean> types = new ArrayList<>();
        types.add(new SortBean(1, "推荐"));
        types.add(new SortBean(2, "阅读榜"));
        types.add(new SortBean(3, "连载中"));
        types.add(new SortBean(4, "已完结"));
        initPager(types);

        // Starts empty; loadHistory fills it once a response arrives.
        adapter = new HistoryAdapter(requireActivity(), new ArrayList<>());
        recyclerView.setAdapter(adapter);

        tvAll.setOnClickListener(v -> {
            startActivity(new Intent(requireActivity(), HistoryActivity.class));
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // History is fetched only when login info exists, and on every resume, so coming back from
        // HistoryActivity loads it again.
        if (BaseApplication.getInstance().getLoginInfo() != null) {
            loadHistory();
        }
    }

    public void loadHistory() {
        OkHttpClient client = new OkHttpClient();
        // Asks for page 1 with 20 entries and sends the token in the Authorization header.
        Request request = new Request.Builder()
                .url(URLCONST.BASE_URL + "myHistory?bookId=0&pageNum=1&pageSize=20")
                .addHeader("Authorization", BaseApplication.getInstance().getToken())
                .get()
                .build();
        // enqueue runs these callbacks on an OkHttp background thread, so views are touched only
        // inside runOnUiThread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Nothing is posted if the fragment is detached when the callback arrives.
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        e.printStackTrace();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is read into a string before any checks.
                String json = response.body().string();
                if (TextUtils.isEmpty(json)) {
                    return;
                }
                // When the fragment is detached, the parsed result is dropped without touching any
                // view.
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Gson gson = new Gson();
                        // The TypeToken keeps the generic type, so Gson builds a list of Book and
                        // not a list of plain maps.
                        Type type = new TypeToken<NetResponse<List<Book>>>() {
                        }.getType();
                        NetResponse response = gson.fromJson(json, type);
                        // A missing response or a status other than 200 leaves the card and the
                        // list as they were.
                        if (response != null && response.getStatus() == 200) {
                            if (response.getObject() != null && ((List<Book>) response.getObject()).size() > 0) {
                                card.setVisibility(View.VISIBLE);
                                // Because nRepeatCount is 1, addAll clears the old history before
                                // adding the new entries.
                                adapter.addAll(((List) response.getObject()), nRepeatCount == 1);
                                // The count is the size of this one response, so it is at most 20;
                                // 7 entries show "共(7)条 >".
                                tvAll.setText("共(" + ((List<Book>) response.getObject()).size() + ")条 >");
                            } else {
                                card.setVisibility(View.GONE);
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Links the tab bar to the pager and gives the pager one page for each category in types.
     */
    private void initPager(List<SortBean> types) {
        //设置 导航条显示模式[fill：一屏展示所有的图标]
        tabLayout.setTabMode(1);
        //设置指示器的宽度
        tabLayout.setIndicatorWidth(ScreenUtils.dp2px(40.0F));

        // Page swipes move the tab bar's selection.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        // A FragmentPagerAdapter on the child fragment manager asks getItem only for pages that
        // the manager does not already hold.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // The tab's position indexes types, so page 0 gets assort id 1.
                return RecommendListFragment.newInstance(types.get(position).getAssortId());
            }

            @Override
            public int getCount() {
                return types.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return types.get(position).getAssortName();
            }
        });


        //设置第一页要显示的内容（这里设置第一个）
        viewPager.setCurrentItem(0);
        //设置为要缓存的页面数量,这里设置为types.size()；保证所有页面都缓存
        viewPager.setOffscreenPageLimit(types.size());
        tabLayout.setupWithViewPager(viewPager);
    }
}
