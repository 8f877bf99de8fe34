/*
 * Shows one product's details, using the product id passed as the "data" intent extra. initView
 * wires the click handlers, shows a loading dialog, and asks UserPresenter for the current user
 * and GoodsPresenter for the product. The presenters answer through the view-interface callbacks.
 * getLoveProduct stores the product and calls setData, which fills either the banner carousel or a
 * single picture, plus the title, price, model text and a column of description images. The cart
 * badge comes from the user's tmpCnt and is fetched again in onRestart and after the add-to-cart
 * dialog reports back. Interface callbacks this screen has no use for are left empty.
 */
package feng.goods;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calrara.mylibrary.utils.ToastUtil;
import com.calrara.mylibrary.views.banner.BannerImageAdapter;
import com.calrara.mylibrary.views.banner.BannerInfo;
import com.zenroro.families.R;
import com.zenroro.families.bean.Banner;
import com.zenroro.families.bean.Goods;
import com.zenroro.families.bean.Home;
import com.zenroro.families.bean.UserInfo1;
import com.zenroro.families.databinding.ActivityGoodsDetailsBinding;
import com.zenroro.families.utils.ImageUtils;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import feng.BaseActivity;
import feng.dialog.GoodsDialog;
import feng.dialog.OnGoodsClickListener;
import feng.enity.Product;
import feng.http.enity.GoodsCar;
import feng.http.p.GoodCarPresenter;
import feng.http.p.GoodsPresenter;
import feng.http.p.UserPresenter;
import feng.http.v.GoodCarView;
import feng.http.v.GoodsView;
import feng.http.v.UserView;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class GoodsDetailsActivity extends BaseActivity implements GoodCarView, UserView, GoodsView, View.OnClickListener {

    ActivityGoodsDetailsBinding binding;
    GoodCarPresenter goodCarPresenter;
    UserPresenter userPresenter;
    GoodsPresenter presenter;
    private BannerImageAdapter adapter;
    /**
     * Banner entries built by setData from the product's comma-separated multShow value; setData
     * appends to this list and then hands it to the banner adapter.
     */
    private List<BannerInfo.ImagePath> pathList = new ArrayList<>();
    /**
     * Set only when getLoveProduct receives a non-null product. It stays null until then, and the
     * spec, buy and add-to-cart taps do nothing until it is set.
     */
    Goods goods;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_goods_details);
        initView();

    }

    /**
     * Re-fetches the user on return from another activity, such as the cart screen opened from
     * fmCar, so the badge shows the current cart count.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // userPresenter is created in initView, so this check only matters if a restart somehow
        // precedes it.
        if (null != userPresenter) {
            userPresenter.getUser();
        }
    }

    public void initView() {
        goodCarPresenter = new GoodCarPresenter(this);
        userPresenter = new UserPresenter(this);
        // The product id comes under the key "data", the same key MoreGoodsActivity uses when it
        // opens this screen.
        String id = getIntent().getStringExtra("data");
        presenter = new GoodsPresenter(this);
        binding.tools.tvTitle.setText("商品详情");
        binding.tools.ivBack.setOnClickListener(this);
        binding.rlChoosen.setOnClickListener(this);
        binding.btnAddCar.setOnClickListener(this);
        binding.fmCar.setOnClickListener(this);
        binding.tvKefu.setOnClickListener(this);
        binding.btnBuy.setOnClickListener(this);
        // The loading dialog shown here is dismissed in getLoveProduct, which runs when the
        // product request answers.
        showLoging();
        userPresenter.getUser();
        presenter.getLoveProduct(id);

        // Creates the banner adapter that setData later fills with image paths.
        initBanner();
    }

    /**
     * Starts the banner with no data, square corners and a circle indicator;
     * addBannerLifecycleObserver ties the carousel to this activity's lifecycle. The click
     * listener does nothing.
     */
    private void initBanner() {
        adapter = new BannerImageAdapter(null, this);
        adapter.setRounded(false);
        binding.banner
                .setAdapter(adapter)
                .addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(this))
                .start();
        binding.banner.setOnBannerListener(new OnBannerListener<BannerInfo.ImagePath>() {
            @Override
            public void OnBannerClick(BannerInfo.ImagePath data, int position) {
            }
        });
        // The banner height is set to the screen width, which makes it square: on a screen 1080 px
        // wide the banner is 1080 × 1080 px.
        int width = getDisplay(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, width);
        binding.banner.setLayoutParams(layoutParams);
    }

    /**
     * 获取屏幕宽
     */
    public int getDisplay(Activity activity) {
        WindowManager manager = activity.getWindowManager();
        Display defaultDisplay = manager.getDefaultDisplay();
        return defaultDisplay.getWidth();
    }

    @Override
    public void onClick(View v) {
        // The spec, buy and add-to-cart taps all read goods.getId(), so they are ignored until the
        // product has loaded; the back, cart and service taps work at any time.
        if (null == goods && (v == binding.rlChoosen || v == binding.btnBuy || v == binding.btnAddCar)) {
            return;
        }
        if (v == binding.tools.ivBack) {
            finish();
        } else if (v == binding.rlChoosen) {
            // Opens the product dialog with the product id under "data".
            GoodsDialog dialog = new GoodsDialog();
            Bundle b = new Bundle();
            b.putString("data", goods.getId());
            dialog.setArguments(b);
            dialog.show(getSupportFragmentManager(), "");
        } else if (v == binding.btnBuy) {
            GoodsDialog dialog = new GoodsDialog();
            Bundle b = new Bundle();
            b.putString("data", goods.getId());
            dialog.setArguments(b);
            dialog.show(getSupportFragmentManager(), "");
        } else if (v == binding.btnAddCar) {
            GoodsDialog dialog = new GoodsDialog();
            Bundle b = new Bundle();
            b.putString("data", goods.getId());
            // The "type" flag set to true is the only difference from the buy dialog. The listener
            // re-fetches the user, so the cart badge updates once the dialog reports a Goods.
            b.putBoolean("type", true);
            dialog.setArguments(b);
            dialog.setListener(new OnGoodsClickListener() {
                @Override
                public void onClickListener(Goods data) {
                    if (null != userPresenter) {
                        userPresenter.getUser();
                    }
                }
            });
            dialog.show(getSupportFragmentManager(), "");
        } else if (v == binding.fmCar) {
            startActivity(new Intent(this, GoodsCarActivity.class));
        } else if (v == binding.tvKefu) {
            // The service button only shows a toast.
            ToastUtil.show(this, "暂未开通");
        }
    }

    @Override
    public void getLoveProduct(Goods data) {
        // The loading dialog is dismissed even when data is null; in that case goods stays null
        // and the product buttons stay inert.
        dissDialog();
        if (null != data) {
            goods = data;
            setData(data);
        }
    }

    /**
     * Picks the image display. A non-empty multShow is split on commas, and each piece is prefixed
     * with ImageUtils.base to make a banner entry. For example, "a.jpg,b.jpg" gives two entries,
     * base+"a.jpg" and base+"b.jpg", and the banner is shown while the single picture is hidden.
     * Otherwise the banner is hidden and picUrl is loaded into the single ImageView.
     */
    public void setData(Goods data) {
        if (null != data) {
            String multShow = data.getMultShow();
            if (!TextUtils.isEmpty(multShow)) {
                String[] arr = multShow.split(",");
                if (null != arr) {
                    for (int i = 0; i < arr.length; i++) {
                        BannerInfo.ImagePath bean = new BannerInfo.ImagePath();
                        bean.setPath(ImageUtils.base + arr[i]);
                        pathList.add(bean);
                    }
                    binding.banner.setVisibility(View.VISIBLE);
                    binding.ivGoodsPicture.setVisibility(View.GONE);
                    adapter.setDatas(pathList);
                    adapter.notifyDataSetChanged();
                } else {
                    binding.ivGoodsPicture.setVisibility(View.VISIBLE);
                    binding.banner.setVisibility(View.GONE);
                    String url = String.format("%s%s", "http://images.example/api/v3/file/view?useodb=true&id=", data.getPicUrl());
                    Glide.with(this)
                            .load(url)
                            .into(binding.ivGoodsPicture);
                }
            } else {
                // No multShow value: picUrl is appended to the fixed file-view prefix and Glide
                // loads it into the single picture view.
                binding.ivGoodsPicture.setVisibility(View.VISIBLE);
                binding.banner.setVisibility(View.GONE);
                String url = String.format("%s%s", "http://images.example/api/v3/file/view?useodb=true&id=", data.getPicUrl());
                Glide.with(this)
                        .load(url)
                        .into(binding.ivGoodsPicture);
            }
            binding.tvGoodsName.setText(data.getTitle());
            // The discount amount is turned into text by string concatenation before it is shown
            // as the price.
            binding.tvPrice.setText(data.getDisAmount() + "");
            binding.tvChoosen.setText(data.getModel());
            // Description images come from the comma-separated introduceImg value.
            setLlDesc(data.getIntroduceImg());
        }
    }

    private void setLlDesc(String urls) {
        // StringUtils.split returns null for null input and drops empty tokens. For example,
        // "x,,y" gives ["x", "y"], and an empty string gives an empty array, so no views are
        // added.
        String[] arr = StringUtils.split(urls, ",");
        if (null != arr) {
            for (String url : arr) {
                ImageView imageView = new ImageView(this);
                imageView.setAdjustViewBounds(true);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Full width with wrap-content height, combined with adjustViewBounds, lets each
                // image's height follow its own aspect ratio.
                imageView.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                ));
                String formUrl = String.format("%s%s", "http://images.example/api/v3/file/view?useodb=true&id=", url);
                Glide.with(this)
                        .load(formUrl)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                imageView.setImageDrawable(resource);
                            }
                        });
                binding.llDesc.addView(imageView);
            }
        } else if (!TextUtils.isEmpty(urls)) {
            ImageView imageView = new ImageView(this);
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            ));
            String formUrl = String.format("%s%s", "http://images.example/api/v3/file/view?useodb=true&id=", urls);
            Glide.with(this)
                    .load(formUrl)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            imageView.setImageDrawable(resource);
                        }
                    });
            binding.llDesc.addView(imageView);
        }
    }

    @Override
    public void getGoodsCar(ArrayList<GoodsCar> list) {

    }

    @Override
    public void addGoodsCar(Object data) {
        // Dismisses the loading dialog and shows a success toast when the cart add succeeds.
        dissDialog();
        ToastUtil.show(this, "添加成功");
    }

    @Override
    public void apiGetSalesAttr(ArrayList<Goods> list) {

    }

    @Override
    public void getUser(UserInfo1 data) {
        // tmpCnt is the badge count. Zero hides the badge, and any other value shows it; for
        // example, 3 shows "3". The text is set in both cases. A null user leaves the badge
        // unchanged.
        if (null != data) {
            int tmpCnt = data.getTmpCnt();
            if (tmpCnt == 0) {
                binding.tvCount.setVisibility(View.GONE);
            } else {
                binding.tvCount.setVisibility(View.VISIBLE);
            }
            binding.tvCount.setText(tmpCnt + "");
        }
    }

    @Override
    public void clearInnerTemp(Object data) {

    }

    @Override
    public void getProductModel(ArrayList<Goods> list) {

    }

    @Override
    public void getProductType(ArrayList<Goods.ProductType> list) {

    }

    @Override
    public void getProductForHome(Home datas) {

    }

    @Override
    public void getBanner(ArrayList<Banner> data) {

    }

    @Override
    public void getProductForTj(ArrayList<Goods> list) {

    }

    @Override
    public void getProductForType(Product list) {

    }

    @Override
    public void getMoreProduct(ArrayList<Goods> data) {

    }

}
