/*
 * Screen with an image banner and two buttons switching between card and video child fragments.
 * Once lazily loaded, it wires the buttons, shows the card tab, and starts the banner from three
 * paired entries. setSelectedButton hides both children, adds or shows the chosen one in
 * love_fragment, and marks the matching button selected, all in one transaction.
 */
package com.zenroro.families.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.calrara.mylibrary.views.banner.BannerImageAdapter;
import com.calrara.mylibrary.views.banner.BannerInfo;
import com.zenroro.families.R;
import com.zenroro.families.base.BaseFragment;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 情绪帮助
 */
public class EmotionHelpFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.btn_card)
    Button btn_card;
    @BindView(R.id.btn_video)
    Button btn_video;
    @BindView(R.id.love_fragment)
    FrameLayout love_fragment;
    /**
     * Rebuilt on each setSelectedButton call, since a FragmentTransaction can be committed only
     * once.
     */
    FragmentTransaction transaction;
    /**
     * Cached children, created on first selection and tagged "card" and "video" so they can be
     * found again.
     */
    LoveCardAndVideoFragment cardFragment;
    LoveCardAndVideoFragment videoFragment;

    @Override
    public int setLayoutID() {
        return R.layout.fragment_emotion_help;
    }

    @Override
    public void initData() {

    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        ButterKnife.bind(this,view);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarDarkFont(true,0.2f)
                .init();
    }

    @Override
    public void onLazyLoad(boolean isFirst) {
        super.onLazyLoad(isFirst);
        // Listeners are set here rather than in bindView, and tab 0 (cards) is shown first.
        btn_card.setOnClickListener(this);
        btn_video.setOnClickListener(this);
        setSelectedButton(0);
        List<String> banners = new ArrayList<>();
        banners.add("http://kwimg2.kuwo.cn/star/upload/66/85/1575256374021_.jpg");
        banners.add("http://kwimg2.kuwo.cn/star/upload/71/68/1575818166158_.jpg");
        banners.add("http://kwimg1.kuwo.cn/star/upload/68/54/1575429173078_.jpg");

        List<Integer> bannerImgs = new ArrayList<>();
        bannerImgs.add(R.mipmap.banner1);
        bannerImgs.add(R.mipmap.banner2);
        bannerImgs.add(R.mipmap.banner3);

        List<BannerInfo.ImagePath> banner_list = new ArrayList<>();
        // Pairs entries by index, so bannerImgs needs at least as many items as banners; each
        // ImagePath holds the URL as path and the drawable id as path2.
        for (int i = 0; i < banners.size(); i++) {
            BannerInfo.ImagePath imagePath = new BannerInfo.ImagePath();
            imagePath.setPath(banners.get(i));
            imagePath.setPath2(bannerImgs.get(i));
            banner_list.add(imagePath);
        }
        BannerInfo bannerInfo = new BannerInfo();
        bannerInfo.setImagePaths(banner_list);

        BannerImageAdapter bannerImageAdapter = new BannerImageAdapter(banner_list, getActivity());
        // The adapter is given banner_list, the banner is registered with the activity's
        // lifecycle, and start begins cycling.
        banner.setAdapter(bannerImageAdapter).addBannerLifecycleObserver(getActivity())
                .setIndicator(new CircleIndicator(getActivity()))
                .start();
        banner.setOnBannerListener(new OnBannerListener<BannerInfo.ImagePath>() {
            @Override
            public void OnBannerClick(BannerInfo.ImagePath data, int position) {
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the two tab buttons are handled; 0 selects cards, 1 videos.
        switch (view.getId()) {
            case R.id.btn_card:
                setSelectedButton(0);
                break;
            case R.id.btn_video:
                setSelectedButton(1);
                break;
        }
    }

    /**
     * index 0 shows the card fragment, any other value the video fragment.
     */
    private void setSelectedButton(int index) {
        transaction = getChildFragmentManager().beginTransaction();
        // When the fields are null, the tag lookup recovers children the FragmentManager kept,
        // e.g. after recreation, so they are reused rather than added twice.
        if (cardFragment == null) {
            cardFragment = (LoveCardAndVideoFragment) getChildFragmentManager().findFragmentByTag("card");
        }
        if (videoFragment == null) {
            videoFragment = (LoveCardAndVideoFragment) getChildFragmentManager().findFragmentByTag("video");
        }
        //隐藏所有
        if (cardFragment != null) {
            transaction.hide(cardFragment);
        }
        if (videoFragment != null) {
            transaction.hide(videoFragment);
        }

        //显示要显示的碎片
        if (index == 0) {
            if (cardFragment == null) {
                // First selection creates the child with type 0 and adds it under its tag; later
                // selections just show it.
                cardFragment = LoveCardAndVideoFragment.getInstance(0);
                transaction.add(R.id.love_fragment, cardFragment, "card");
            } else {
                transaction.show(cardFragment);
            }
            btn_card.setSelected(true);
            btn_video.setSelected(false);
        } else {
            if (videoFragment == null) {
                videoFragment = LoveCardAndVideoFragment.getInstance(1);
                transaction.add(R.id.love_fragment, videoFragment, "video");
            } else {
                transaction.show(videoFragment);
            }
            btn_card.setSelected(false);
            btn_video.setSelected(true);
        }
        // commit is asynchronous, so the hide, show and add take effect on a later frame.
        transaction.commit();
    }
}
