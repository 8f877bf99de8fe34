/*
 * Builds a tab strip and a view pager whose pages depend on two server switches. Each view
 * creation resets the state and asks ConfigPresenter for option "U1016". It also makes fresh
 * LoveFragment pages with type 1 and type 2 arguments, plus an H5Fragment. getConfig handles the
 * replies in order: the first sets the H5 switch and requests "U1019", and the second sets the
 * video switch and fills fragmentList and the tab titles to match. initSegmentTabLayout then
 * attaches the pager and keeps tab selection and page selection in step.
 */
package feng.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zenroro.families.R;
import com.zenroro.families.databinding.FragmentLetterBinding;

import feng.BaseFragment;
import feng.dialog.TipDialog;
import feng.enity.Commonoption;
import feng.http.p.ConfigPresenter;
import feng.http.v.ConfigView;

import java.util.ArrayList;
import java.util.List;

public class LetterFragment extends BaseFragment implements ConfigView {
    /**
     * Inflated once and kept, but initView runs on every onCreateView, so each view creation
     * restarts the config sequence and makes new pages.
     */
    FragmentLetterBinding binding;
    ConfigPresenter configPresenter;
    /**
     * Pages shown by the pager, shared by reference with ViewPagerAdapter; index i must match tab
     * title i as set in getConfig.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private H5Fragment h5Fragment;
    private LoveFragment loveCardFragment;
    private LoveFragment loveVideoFragment;
    /**
     * True only until the first initView, so the TipDialog is shown once per fragment instance.
     */
    private boolean isLoding = true;
    /**
     * Kept so the previous page listener can be removed before a new one is added.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_letter, container, false);
        }
        initView();
        return binding.getRoot();
    }

    /**
     * Step of the config sequence: 0 means the next reply is for "U1016", 1 means it is for
     * "U1019".
     */
    int isShow = 0;

    private void initView() {
        // Resetting to 0 before the request makes the next getConfig reply be read as the H5
        // switch.
        isShow = 0;
        //获取显示开关配置
        configPresenter = new ConfigPresenter(this);
        configPresenter.getCommonoptionValue("U1016");
        if (isLoding) {
            isLoding = false;
            new TipDialog().show(getFragmentManager(), "");
        }

        // LoveFragment reads "type" from these arguments; type 1 is the text-card page and type 2
        // is the second LoveFragment page.
        loveCardFragment = new LoveFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);//文案卡
        loveCardFragment.setArguments(bundle);

        loveVideoFragment = new LoveFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("type", 2);
        loveVideoFragment.setArguments(bundle2);

        h5Fragment = new H5Fragment();
    }

    private void initSegmentTabLayout() {
        //添加切换栏
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager(), fragmentList);
        binding.viewPager.setAdapter(adapter);
        binding.segmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Removing the old listener first keeps repeated calls from stacking page listeners.
        binding.viewPager.removeOnPageChangeListener(pageChangeListener);
        binding.viewPager.addOnPageChangeListener(pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Page swipes update the tab strip, mirroring onTabSelect, which moves the pager;
                // together they keep both at the same index.
                binding.segmentTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        binding.segmentTabLayout.setCurrentTab(0);
    }

    /**
     * Switch values: 1 shows the page and 0 hides it. Any reply value other than the string "0",
     * including null, counts as on.
     */
    int isShowH5 = 0;
    int isShowVideo = 0;
    String showValue;//从服务端读取

    @Override
    public void getConfig(ArrayList<Commonoption> values) {
        // Example: if "U1016" returns "1", isShowH5 becomes 1; if "U1019" then returns "0",
        // isShowVideo becomes 0, and the tabs become the love and money titles over the card and
        // H5 pages.
        if (0 == isShow) {
            // An empty or null first reply leaves isShowH5 at its last value, but the sequence
            // still moves on to "U1019".
            if (values != null && values.size() > 0) {
                Commonoption value = values.get(0);
                if (value != null) {
                    showValue = value.getValue();
                    if ("0".equals(showValue)) {
                        isShowH5 = 0;
                    } else {
                        isShowH5 = 1;
                    }
                }
            }
            // Advancing before the second request makes its reply go to the branch below.
            isShow = 1;
            configPresenter.getCommonoptionValue("U1019");
        } else if (1 == isShow) {
            if (values != null && values.size() > 0) {
                Commonoption value = values.get(0);
                if (value != null) {
                    showValue = value.getValue();
                    if ("0".equals(showValue)) {
                        isShowVideo = 0;
                    } else {
                        isShowVideo = 1;
                    }

                    //文案卡、视频卡、H5 显示
                    if (isShowH5 == 1 && isShowVideo == 1) {
                        String[] tabs = {getActivity().getString(R.string.love_tab_love),  //爱
                                getActivity().getString(R.string.love_tab_goods),//好
                                getActivity().getString(R.string.love_tab_money)}; //赚
                        fragmentList.clear();
                        binding.segmentTabLayout.setTabData(tabs);
                        fragmentList.add(loveCardFragment);
                        fragmentList.add(loveVideoFragment);
                        fragmentList.add(h5Fragment);
                    } else if (isShowH5 == 0 && isShowVideo == 1) {//文案卡、视频卡
                        String[] tabs = {getActivity().getString(R.string.love_tab_love),  //爱
                                getActivity().getString(R.string.love_tab_goods)};//好
                        fragmentList.clear();
                        binding.segmentTabLayout.setTabData(tabs);
                        fragmentList.add(loveCardFragment);
                        fragmentList.add(loveVideoFragment);
                    } else if (isShowH5 == 1 && isShowVideo == 0) {//显示H5
                        String[] tabs = {getActivity().getString(R.string.love_tab_love),//爱
                                getActivity().getString(R.string.love_tab_money)};//赚
                        fragmentList.clear();
                        binding.segmentTabLayout.setTabData(tabs);
                        fragmentList.add(loveCardFragment);
                        fragmentList.add(h5Fragment);
                    } else if (isShowH5 == 0 && isShowVideo == 0) {//仅文案卡
                        String[] tabs = {getActivity().getString(R.string.love_tab_love)};  //爱
                        fragmentList.clear();
                        binding.segmentTabLayout.setTabData(tabs);
                        fragmentList.add(loveCardFragment);
                    }
                    // Runs only when the second reply has a non-null first element; a null element
                    // sets no tabs or pages.
                    initSegmentTabLayout();
                }
            } else {
                // An empty or null second reply falls back to the text-card and video pages,
                // whatever the H5 switch says.
                String[] tabs = {getActivity().getString(R.string.love_tab_love),//爱
                        getActivity().getString(R.string.love_tab_goods)};//好
                fragmentList.clear();
                binding.segmentTabLayout.setTabData(tabs);
                fragmentList.add(loveCardFragment);
                fragmentList.add(loveVideoFragment);
                initSegmentTabLayout();
            }
        }
    }


    /**
     * Serves pages straight from the shared list; getCount follows its current size.
     */
    public class ViewPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> list;

        public ViewPagerAdapter(@NonNull FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.list = list;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }
}
