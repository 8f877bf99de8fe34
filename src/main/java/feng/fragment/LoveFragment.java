/*
 * Shows a banner carousel, two rows of channel tabs and a grid of items, either text cards (type
 * 1) or items fetched with getLoveVideo. initView requests the top channels and the banners.
 * getTopChannel fills the first tab row, and selecting a top tab requests its sub-channels.
 * getChannel fills the second row, and selecting a sub-channel clears the list and requests its
 * items. getProductList swaps in the returned list or shows an empty view. Tapping an item opens
 * TextCardActivity with that item, but only once Main1Activity reports certification; otherwise an
 * AuthDialog is shown.
 */
package feng.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.calrara.mylibrary.views.banner.BannerImageAdapter;
import com.calrara.mylibrary.views.banner.BannerInfo;
import com.zenroro.families.R;
import com.zenroro.families.activitys.WebviewActivity;
import com.zenroro.families.bean.Banner;
import com.zenroro.families.databinding.FragmentLoveBinding;
import com.zenroro.families.utils.AppTool;
import com.zenroro.families.utils.ImageUtils;
import com.zenroro.families.utils.MyUtils;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import feng.BaseFragment;
import feng.Main1Activity;
import feng.adapter.AdapterUtils;
import feng.adapter.LoveAdapter;
import feng.dialog.AuthDialog;
import feng.diyview.GridSpaceItemDecoration;
import feng.enity.Channel;
import feng.enity.LoveProduct;
import feng.goods.GoodsDetailsActivity;
import feng.goods.TextCardActivity;
import feng.http.enity.TextCard;
import feng.http.p.BannerPresenter;
import feng.http.p.LovePresenter;
import feng.http.v.BannerView;
import feng.http.v.LoveView;

import java.util.ArrayList;
import java.util.List;

/**
 * 文案卡、视频卡列表
 */
public class LoveFragment extends BaseFragment implements BannerView, LoveView {
    FragmentLoveBinding binding;
    BannerPresenter bannerPresenter;

    LoveAdapter loveAdapter;
    LovePresenter lovePresenter;
    /**
     * Top-row channels, kept in tab order so a tab position indexes its channel.
     */
    ArrayList<Channel> topChannelList = new ArrayList<>();
    /**
     * Replaced by the list object passed to getChannel; tab positions in tabLayout2 index into it.
     */
    ArrayList<Channel> channelList = new ArrayList<>();
    /**
     * Items shown by loveAdapter. getProductList points this field at the received list, so clicks
     * by position read the same list the adapter shows.
     */
    ArrayList<LoveProduct> list = new ArrayList<>();

    /**
     * Every item and banner request uses page 1 with size 200; nothing in this class changes these
     * values.
     */
    int page = 1;
    int size = 200;

    /**
     * Read from the arguments in initView; 1 selects getProductList requests and any other value
     * selects getLoveVideo.
     */
    int type;//文案卡   1    ，2 视频卡

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Setup runs only when the binding is first made; the status bar call below runs on every
        // view creation.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_love, container, false);
            initView();
        }

        AppTool.setAndroidNativeLightStatusBar(Main1Activity.MainActivity,true);
        return binding.getRoot();
    }

    private void initView() {
        bannerPresenter = new BannerPresenter(this);

        Bundle args = getArguments();
        // getArguments must be non-null here; both LetterFragment pages set "type" when they
        // create this fragment.
        type = args.getInt("type");

        lovePresenter = new LovePresenter(this);
        // Starts the channel chain: the reply arrives in getTopChannel, whose tabs drive the later
        // requests.
        lovePresenter.getProductTopChannel();

        loveAdapter = new LoveAdapter(getContext(), list);
        binding.list.setAdapter(loveAdapter);
        // Three columns with 30 dp spacing. getChannel and getProductList switch to a linear
        // layout for the empty view, and getProductList switches back to this grid when items
        // arrive.
        binding.list.setLayoutManager(new GridLayoutManager(getContext(), 3));
        GridSpaceItemDecoration gridSpaceItemDecoration = new GridSpaceItemDecoration(3,
                MyUtils.dp2px(getContext(), 30.0F),
                MyUtils.dp2px(getContext(), 30.0F));
        binding.list.addItemDecoration(gridSpaceItemDecoration);

        loveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view,
                                    int position) {
                // Uncertified users get the AuthDialog and no screen is opened.
                if (!Main1Activity.isCertification) {
                    new AuthDialog().show(getActivity().getSupportFragmentManager(), "");
                    return;
                }
                // Both branches open TextCardActivity with the item under "data"; only the
                // cardText flag differs, and it is true for type 1.
                if (1 == type) {
                    list.get(position).setCardText(true);//文案卡
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", list.get(position));
                    Intent intent = new Intent(Main1Activity.MainActivity, TextCardActivity.class);
                    intent.putExtras(bundle);
                    Main1Activity.MainActivity.startActivity(intent);
                } else {
                    list.get(position).setCardText(false);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", list.get(position));
                    Intent intent = new Intent(Main1Activity.MainActivity, TextCardActivity.class);
                    intent.putExtras(bundle);
                    Main1Activity.MainActivity.startActivity(intent);
                }
            }
        });

        binding.tabLayout1.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int i1 = tab.getPosition();
                // The tab position indexes topChannelList, which getTopChannel fills in the same
                // order as the tabs.
                Channel position = topChannelList.get(i1);

                // Emptying the second row first means the first sub-channel that getChannel adds
                // becomes selected and loads its items.
                binding.tabLayout2.removeAllTabs();
                lovePresenter.getProductChannel(position.getId());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        binding.tabLayout2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int i1 = tab.getPosition();
                Channel position = channelList.get(i1);
                // The old items are cleared and shown as empty at once, before the new reply
                // arrives in getProductList.
                list.clear();
                loveAdapter.notifyDataSetChanged();
                if (1 == type) {
                    lovePresenter.getProductList(page, size, position.getId());
                } else {
                    lovePresenter.getLoveVideo(page, size, position.getId());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // The reply comes back through getBanner or getBanners, both of which fill the adapter
        // made by initBanner.
        bannerPresenter.getBanner(30, page, size);
        initBanner();
    }

    private void initBanner() {
        adapter = new BannerImageAdapter(null, getActivity());
        binding.banner.setAdapter(adapter)
                .addBannerLifecycleObserver(getActivity())//添加生命周期观察者
                .setIndicator(new CircleIndicator(getActivity()))
                .start();

        binding.banner.setOnBannerListener(new OnBannerListener<BannerInfo.ImagePath>() {
            @Override
            public void OnBannerClick(BannerInfo.ImagePath b, int position) {
                // banners starts empty and is refilled by getBanner or getBanners in carousel
                // order, so the position maps to the tapped entry's URL.
                String url = banners.get(position).getUrl();
                if (!TextUtils.isEmpty(url) && url.contains("http")) {
                    WebviewActivity.startWebview(Main1Activity.MainActivity, url);
                } else if (url != null && url.startsWith("product")) {
                    String[] sp = url.split("://");
                    if (sp.length == 2) {
                        Intent intent = new Intent(Main1Activity.MainActivity, GoodsDetailsActivity.class);
                        intent.putExtra("data", sp[1]);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public void getBanner(ArrayList<Banner> banners) {
        // A null reply keeps the current banners; otherwise each cover is prefixed with
        // ImageUtils.base and pushed to the carousel.
        if (banners != null) {
            this.banners = banners;
            List<BannerInfo.ImagePath> list = new ArrayList<>();
            for (int i = 0; i < banners.size(); i++) {
                BannerInfo.ImagePath imagePath = new BannerInfo.ImagePath();
                imagePath.setPath(ImageUtils.base + banners.get(i).getCover());
                list.add(imagePath);
            }
            adapter.setDatas(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(int error_code, String message) {
    }

    @Override
    public void getTopChannel(ArrayList<Channel> channels) {
        // The list is cleared even on an empty reply, but the existing tabs are replaced only when
        // channels arrive.
        topChannelList.clear();
        if (channels != null && channels.size() > 0) {
            topChannelList.addAll(channels);
            binding.tabLayout1.removeAllTabs();
            // The first tab added to the emptied row becomes selected, which fires onTabSelected
            // and requests that channel's sub-channels.
            for (int i = 0; i < topChannelList.size(); i++) {
                binding.tabLayout1.addTab(binding.tabLayout1.newTab().
                        setText(topChannelList.get(i).getTitle()));
            }
        }
    }

    @Override
    public void getChannel(ArrayList<Channel> channels) {
        // Empties the previous list object before the field is pointed at the new reply.
        if (channelList != null) {
            channelList.clear();
        }
        channelList = channels;
        if (channels != null && channels.size() > 0) {
            binding.llTab2.setVisibility(View.VISIBLE);
            // tabLayout2 was emptied in onTabSelected, so the first tab added here is selected and
            // triggers the item request.
            for (int i = 0; i < channelList.size(); i++) {
                binding.tabLayout2.addTab(binding.tabLayout2.newTab().
                        setText(channelList.get(i).getTitle()));
            }
        } else {
            // With no sub-channels, the second row is hidden and the list shows the empty view in
            // a linear layout.
            binding.llTab2.setVisibility(View.GONE);
            binding.list.setLayoutManager(new LinearLayoutManager(getActivity()));
            loveAdapter.setNewData(list);
            binding.list.setAdapter(loveAdapter);
            AdapterUtils.setAdapterView(LayoutInflater.from(Main1Activity.MainActivity).inflate(R.layout.view_empty, null), getActivity(), loveAdapter);
        }
    }

    @Override
    public void getProductList(ArrayList<LoveProduct> products) {
        // Empties the current list first, so the empty branch below sets an empty data set.
        list.clear();
        if (products != null && products.size() > 0) {
            binding.llTab2.setVisibility(View.VISIBLE);
            // The field now refers to the reply list, which the adapter also receives, keeping
            // click positions aligned.
            this.list = products;
            // Restores the three-column grid in case an earlier empty reply switched to a linear
            // layout.
            binding.list.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            binding.list.setAdapter(loveAdapter);
            loveAdapter.setNewData(list);
            loveAdapter.notifyDataSetChanged();
        } else {
            binding.list.setLayoutManager(new LinearLayoutManager(getActivity()));
            loveAdapter.setNewData(list);
            binding.list.setAdapter(loveAdapter);
            AdapterUtils.setAdapterView(LayoutInflater.from(Main1Activity.MainActivity).inflate(R.layout.view_empty, null), getActivity(), loveAdapter);
        }

        binding.list.scrollBy(2, 2);
    }

    @Override
    public void getSingleLoveText(TextCard textCard) {
    }

    @Override
    public void getLoveTextPages(ArrayList<LoveProduct> loveProducts) {
    }

    /**
     * Same mapping as getBanner, reached through a second callback; both write the same banners
     * field and adapter.
     */
    @Override
    public void getBanners(ArrayList<Banner> banners) {
        if (banners != null) {
            this.banners = banners;
            List<BannerInfo.ImagePath> list = new ArrayList<>();
            for (int i = 0; i < banners.size(); i++) {
                BannerInfo.ImagePath imagePath = new BannerInfo.ImagePath();
                imagePath.setPath(ImageUtils.base + banners.get(i).getCover());
                list.add(imagePath);
            }
            adapter.setDatas(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getMyCustomers(ArrayList<LoveProduct> loveProducts) {
    }

    /**
     * Created in initBanner and filled by getBanner or getBanners.
     */
    private BannerImageAdapter adapter;
    private ArrayList<Banner> banners = new ArrayList<>();
}
