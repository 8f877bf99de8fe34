/*
 * Shows one product fetched from the server and lets the user pick a quantity before going on to
 * an order page. The intent's id and optional type are posted as JSON in bindData. On status 200
 * the "object" field becomes a GoodsInfo, which is kept in curGoods and fills the picture, name,
 * price and model labels and a column of description images. The buy button and the choice row
 * both need curGoods and do nothing until a request has succeeded. Buying with a count of 0 first
 * opens the quantity dialog, whose callback stores the count and then moves on to the order page.
 */
package com.zenroro.families.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.calrara.mylibrary.utils.ToastUtil;
import com.zenroro.families.R;
import com.zenroro.families.base.BaseActivity;
import com.zenroro.families.bean.GoodsInfo;
import com.zenroro.families.https.HttpRequestManager;
import com.zenroro.families.https.OnCallbackListener;
import com.zenroro.families.view.dialog.BottomGoodsDialog;
import com.lzy.okgo.model.Response;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.apache.commons.lang3.StringUtils;

/**
 *
 * 商品详情
 */
public class GoodsDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.btn_buy)
    AppCompatButton btnBuy;
    @BindView(R.id.iv_goods_picture)
    ImageView ivGoodsPicture;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_second_title)
    TextView tvSecondTitle;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.tv_choosen)
    TextView tvChoosen;
    @BindView(R.id.rl_choosen)
    RelativeLayout rlChoosen;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.tv_params)
    TextView tvParams;
    @BindView(R.id.rl_params)
    RelativeLayout rlParams;
    /**
     * Container that setLlDesc appends one full-width ImageView to per description image id.
     */
    @BindView(R.id.ll_desc)
    LinearLayout llDesc;
    @BindView(R.id.nsv)
    NestedScrollView nsv;

    /**
     * Read from the "id" extra and sent unchanged as the "id" field of the request.
     */
    private String id;
    /**
     * Becomes the request's classCode. start never sets this extra, so activities launched through
     * start send the "LoveGift" default.
     */
    public String type;
    /**
     * Stays null until a response with status 200 and a non-null object arrives. The quantity
     * dialog writes its count back into this same object before it is passed on.
     */
    private GoodsInfo curGoods;

    /**
     * Puts only the "id" extra, so type is null for this path.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void initIntentData() {
        super.initIntentData();
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        type = intent.getStringExtra("type");
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(R.id.toolbar).init();
    }

    @Override
    protected void bindView() {
        super.bindView();
        ButterKnife.bind(this);
    }

    /**
     * Builds the request body from type and id. For example, an empty type and id "7" give
     * classCode "LoveGift" and id "7".
     */
    @Override
    protected void bindData() {
        super.bindData();
        JSONObject jsonObject = new JSONObject();
        if (!TextUtils.isEmpty(type)){
            jsonObject.put("classCode", type);
        }else {
            jsonObject.put("classCode", "LoveGift");

        }
        jsonObject.put("id", id);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        HttpRequestManager.getInstance(this).post("http://api.example/api/v3/data/get/single.json?access_token=", body, false, new OnCallbackListener() {
            @Override
            public void onSuccess(Response<String> response) {
                // getIntValue yields 0 when "status" is absent, so such a response takes the
                // failure branch and shows the toast.
                JSONObject jsonObj = JSON.parseObject(response.body());
                int status = jsonObj.getIntValue("status");
                if (status == 200){
                    JSONObject object = jsonObj.getJSONObject("object");
                    // A missing object or a null result from Gson leaves curGoods null and the
                    // screen empty, with no toast.
                    if (object != null){
                        Gson g = new Gson();
                        GoodsInfo info = g.fromJson(object.toString(), GoodsInfo.class);
                        if (info != null){
                            curGoods = info;
                            // The image address is a fixed prefix with the product's picture id
                            // appended through "%s%s".
                            Glide.with(GoodsDetailActivity.this).load(String.format("%s%s", "http://api.example/api/v3/file/view?useodb=true&id=", info.getPicUrl())).into(ivGoodsPicture);
                            tvGoodsName.setText(info.getTitle());
                            // Appending an empty string turns the amount into a String before it
                            // is set as text.
                            tvPrice.setText(info.getDisAmount() + "");
                            // The model string is shown both in the parameters row and in the
                            // chosen row.
                            tvParams.setText(info.getModel());
                            tvChoosen.setText(info.getModel());
                            setLlDesc(info.getIntroduceImg());

                        }
                    }
                }else {
                    ToastUtil.show(GoodsDetailActivity.this, getString(R.string.request_failure));
                }

            }

            @Override
            public void onError(Response<String> response) {

            }
        });

    }

    /**
     * StringUtils.split returns null for null input and an empty array for an empty string, so
     * neither adds a view. It drops empty tokens, so "a,,b" yields two images, not three. Each
     * call appends to llDesc without removing earlier views.
     */
    private void setLlDesc(String introduceImg) {
        String[] split = StringUtils.split(introduceImg, ",");
        if (split == null){
            return;
        }
        for (String s : split){
            ImageView imageView = new ImageView(this);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height following the loaded
            // image.
            imageView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            Glide.with(this).load(String.format("%s%s", "http://api.example/api/v3/file/view?useodb=true&id=",s)).into(imageView);
            llDesc.addView(imageView);
        }

    }

    @OnClick(R.id.ivBack)
    public void onIvBackClicked() {
        finish();
    }

    /**
     * A null curGoods or a count of 0 goes through the dialog with checkType 3, which continues to
     * the order page only after a count is chosen. Otherwise it opens BuyGoodsActivity at once
     * with the same bundle keys the dialog path uses.
     */
    @OnClick(R.id.btn_buy)
    public void onBtnBuyClicked() {
        if (curGoods == null || curGoods.getCount() == 0){
            showModelDialog(3);
        }else {
            Bundle bundle = new Bundle();
            bundle.putInt("baseKey", 1);
            bundle.putSerializable("goodsInfo",curGoods);
            goNextActivity(BuyGoodsActivity.class, bundle);
        }
    }

    @OnClick(R.id.rl_choosen)
    public void onRlChoosenClicked() {
        showModelDialog(1);
    }

    /**
     * checkType 1, from the chosen row, only updates the count. checkType 3, from the buy button,
     * also opens the order page. Without loaded goods no dialog is shown.
     */
    private void showModelDialog(int checkType){
        if (curGoods == null){
            return;
        }
        BottomGoodsDialog bottomGoodsDialog = new BottomGoodsDialog(this);
        bottomGoodsDialog.show();
        bottomGoodsDialog.setData(curGoods);
        bottomGoodsDialog.setCallback(obj -> {
            // The dialog must hand back an Integer; anything else fails on this cast or on
            // unboxing.
            int count = (int) obj;
            curGoods.setCount(count);
            // type 3: opened from the buy button, go on to the order page
            if ( checkType == 3 ) {
                Bundle bundle = new Bundle();
                bundle.putInt("baseKey", 1);
                bundle.putSerializable("goodsInfo", curGoods);
                goNextActivity(BuyGoodsActivity.class, bundle);
            }
        });
    }

    @OnClick(R.id.rl_params)
    public void onRlParamsClicked() {
    }


    /**
     * Supplies the layout resource for this screen to BaseActivity.
     */
    @Override
    protected int setLayoutID() {
        return R.layout.activity_goods_detail;
    }
}
