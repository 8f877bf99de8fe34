/*
 * Shows the VIP membership screen: the user's current membership status, a grid of purchasable
 * plans with the selected price, a tip text, and entry points for paying or redeeming a code.
 * onCreate binds the views, starts the user lookup, registers a receiver that closes the screen on
 * the WXPAY_BROAD action, sets up the PayUtil.Builder, then fires the plan-list and tip requests.
 * Those OkHttp callbacks run off the main thread and push every view change through runOnUiThread,
 * while the user lookup is observed on the main thread directly. The selected plan id in mGoodsId
 * is shared state: initVipData seeds it, adapter selection changes it, and both the pay button and
 * a successful redemption read it.
 */
package com.zenroro.families.book.vip;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calrara.mylibrary.utils.ToastUtil;
import com.zenroro.families.R;
import com.zenroro.families.base.BaseApplication;
import com.zenroro.families.bean.IconicData;
import com.zenroro.families.bean.UserInfo1;
import com.zenroro.families.book.common.NetResponse;
import com.zenroro.families.listeners.CallbackWithObject;
import com.zenroro.families.view.PaySucPopup;
import com.zenroro.families.view.dialog.DuihuanDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import feng.http.BaseObserver;
import feng.http.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * VIP页面
 */

public class VipActivity extends AppCompatActivity {

    /**
     * Filled by VipActivity_ViewBinding when ButterKnife.bind runs; the fields are package-private
     * because that class assigns them directly.
     */
    @BindView(R.id.recyclerView)
    RecyclerView vipRecyclerView;
    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvPay)
    TextView tvCommit;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvTip)
    TextView tvTip;
    @BindView(R.id.ivTopBg)
    ImageView ivTopBg;
    @BindView(R.id.llPay)
    View llPay;
    @BindView(R.id.tvMa)
    TextView tvMa;
    @BindView(R.id.tvVipDate)
    TextView tvTime;
    @BindView(R.id.tvVipName)
    TextView tvName;
    @BindView(R.id.ivLogo)
    ImageView ivLogo;
    @BindView(R.id.llV)
    View llV;

    /**
     * Replaced by a new adapter each time initVipData receives a plan list.
     */
    VIPItemAdapter adapter;

    private String mOderId = "";
    /**
     * Id of the selected plan; stays empty until the plan list loads, and the pay button ignores
     * taps while it is empty.
     */
    private String mGoodsId = "";

    /**
     * Sent as payType for normal purchases; redemption orders send 8 instead.
     */
    private int payType = 1;

    /**
     * Created in onCreate before any click listener can fire, and shared by the pay button and the
     * redemption success path to create orders.
     */
    private PayUtil.Builder builder;
    private VIPItemAdapter mAdapter;
    /**
     * Action string the receiver filters on; a broadcast with this action closes the screen.
     */
    public static String WXPAY_BROAD = "WXPAY_BROAD";
    /**
     * Registered in onCreate and unregistered in onDestroy, so both calls must stay paired.
     */
    private WXPayBroadReceiver mReceiver;

    /**
     * Launches this screen from another activity without extras; it needs no input because it
     * loads everything itself.
     */
    public static void startActiviy(Activity activity) {
        Intent intent = new Intent(activity, VipActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip);
        // Must run before loadUser and the listeners below, since they all touch bound view
        // fields.
        ButterKnife.bind(this);
        loadUser();
        IntentFilter filter = new IntentFilter(WXPAY_BROAD);
        mReceiver = new WXPayBroadReceiver();
        this.registerReceiver(mReceiver, filter);
        builder = new PayUtil.Builder(this);
        builder.setListener(new PayUtil.Builder.IAlipayListener() {
            @Override
            public void startRequest() {

            }

            @Override
            public void endRequest() {


            }

            @Override
            public void requestError() {


            }

            @Override
            public void paySuccess() {

            }
        });
        builder.setIwxPayListener(desc -> {
        });

        // The order carries the plan id and current payType; with no plan loaded yet the tap does
        // nothing.
        llPay.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(mGoodsId)) {
                Map<String, Object> requestData = new HashMap<>();
                requestData.put("productId", mGoodsId);
                requestData.put("payType", payType);
                builder.createOrder(requestData);
            }

        });

        btnLeft.setOnClickListener(v -> {
            finish();
        });
        // The plan, tip and user requests are asynchronous, so their results can fill the screen
        // in any order.
        vipList();
        tips();
        initListener();
    }

    /**
     * Displays the server's success message in a PaySucPopup; called from the redemption success
     * path just before the delayed finish.
     */
    private void showPaySucDialog(String desc) {
        new XPopup.Builder(this)
                .popupAnimation(PopupAnimation.values()[0])
                .autoOpenSoftInput(true)
                .asCustom(new PaySucPopup(this).bindContent(desc)).show();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registerReceiver from onCreate; leaving it registered would keep this
        // destroyed activity reachable.
        unregisterReceiver(mReceiver);
    }

    /**
     * Posts page 1 with pageSize 10 as JSON and hands a non-empty plan list to initVipData; empty,
     * non-200 or unparsable replies leave the grid unchanged.
     */
    private void vipList() {
        OkHttpClient client = BaseApplication.getOkHttpClient();
        MediaType JSON = MediaType.parse("application/json");
        Map<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("pageSize", 10);

        RequestBody body = RequestBody.create(JSON, new Gson().toJson(map));
        Request request = new Request.Builder()
                .url("https://api.example/api/v3/data/get/list/app/LoveMember/api.json")
                .post(body)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures show the exception message as a toast; the callback thread
                // cannot touch views, hence runOnUiThread.
                runOnUiThread(() -> {
                    ToastUtil.show(VipActivity.this, e.getMessage());
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so the whole reply is kept as a string for the
                // checks and parsing below.
                String result = response.body().string();
                if (TextUtils.isEmpty(result))
                    return;
                // Replies without the text "object" are dropped before Gson parsing is attempted.
                if (!result.contains("object")) {
                    return;
                }
                try {
                    NetResponse<List<VIPType>> data = new Gson().fromJson(result, new TypeToken<NetResponse<List<VIPType>>>() {
                    }.getType());
                    // Only status 200 with at least one plan reaches initVipData, which depends on
                    // index 0 existing.
                    if (data != null && data.getStatus() == 200) {
                        if (data.getObject() != null && data.getObject().size() > 0) {
                            List<VIPType> object = data.getObject();
                            runOnUiThread(() -> {
                                initVipData(object);
                            });
                        } else {
                            runOnUiThread(() -> {
                            });
                        }
                    } else {
                        runOnUiThread(() -> {
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Requests a common option by the code "A0026" and shows the value of the first returned entry
     * in tvTip; failures and empty results leave the tip text untouched.
     */
    private void tips() {
        OkHttpClient client = BaseApplication.getOkHttpClient();
        MediaType JSON = MediaType.parse("application/json");
        Map<String, Object> map = new HashMap<>();
        map.put("code", "A0026");
        RequestBody body = RequestBody.create(JSON, new Gson().toJson(map));
        Request request = new Request.Builder()
                .url("https://api.example/api/dg/execute/inputaction/getCommonoptionValue")
                .post(body)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> {

                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                if (TextUtils.isEmpty(result))
                    return;
                try {
                    NetResponse<List<VIPTip>> data = new Gson().fromJson(result, new TypeToken<NetResponse<List<VIPTip>>>() {
                    }.getType());
                    if (data != null && data.getStatus() == 200) {
                        if (data.getObject() != null && data.getObject().size() > 0) {
                            runOnUiThread(() -> {
                                // Only the first entry is shown; any further entries are ignored.
                                tvTip.setText(data.getObject().get(0).getValue());
                            });
                        } else {

                        }
                    } else {

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Marks the product type as "vip" on the shared IconicData instance and makes tvMa open the
     * redemption dialog, whose callback receives the entered text.
     */
    private void initListener() {
        IconicData.getInstance().setProductType("vip");
        tvMa.setOnClickListener(v -> {
            DuihuanDialog d = new DuihuanDialog(this);
            d.show();
            d.setCallback(new CallbackWithObject() {
                @Override
                public void with(Object object) {
                    // Empty input shows a prompt toast instead of sending a request.
                    if (!TextUtils.isEmpty(object.toString())) {
                        duihuanma(object.toString());
                    } else {
                        ToastUtil.show(VipActivity.this, "请输入兑换码");
                    }
                }
            });
        });
    }

    /**
     * Posts the code with flag "VIP" and the login token as Authorization. On status 200 with an
     * object it creates an order from the coupon id and number with payType 8, shows the success
     * popup, refreshes the user view and closes after 3 seconds; any other reply toasts the server
     * message.
     */
    final void duihuanma(String code) {
        OkHttpClient client = BaseApplication.getOkHttpClient();
        MediaType JSON = MediaType.parse("application/json");
        Map<String, Object> map = new HashMap<>();
        map.put("flag", "VIP");
        map.put("code", code);
        RequestBody body = RequestBody.create(JSON, new Gson().toJson(map));
        Request request = new Request.Builder()
                .url("https://api.example/api/v3/meta/execute/inputaction/excCouponNo")
                .addHeader("Authorization", BaseApplication.getInstance().getToken())
                .post(body)
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> {
                    ToastUtil.show(VipActivity.this, e.getMessage());
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                if (TextUtils.isEmpty(result))
                    return;
                try {
                    NetResponse<Duihuanma> data = new Gson().fromJson(result, new TypeToken<NetResponse<Duihuanma>>() {
                    }.getType());
                    if (data != null) {
                        if (data.getStatus() == 200 && data.getObject() != null) {
                            runOnUiThread(() -> {
                                Map<String, Object> requestData = new HashMap<>();
                                // Uses whichever plan is selected when the reply arrives, which is
                                // the first plan unless the user picked another.
                                requestData.put("productId", mGoodsId);
                                requestData.put("couponId", data.getObject().getCouponId());
                                requestData.put("couponNo", data.getObject().getCouponNo());
                                requestData.put("payType", 8);
                                builder.createOrder(requestData);
                                showPaySucDialog(data.getObject().getMsg());
                                loadUser();
                                // Handler() binds to the main looper here because this runs inside
                                // runOnUiThread; 3 * 1000 ms keeps the popup on screen for 3
                                // seconds before the activity closes.
                                new Handler().postDelayed(() -> {
                                    finish();
                                }, 3 * 1000);

                            });
                        } else {//兑换失败
                            runOnUiThread(() -> {
                                ToastUtil.show(VipActivity.this, data.getMsg());
                            });
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Lays the plans out in a 3-column grid and preselects the first one: the price shows its
     * disAmount and mGoodsId takes its id. Tapping a later item, say position 2, highlights it,
     * stores its sku in mGoodsId and shows "¥" plus its disAmount. The caller guarantees a
     * non-empty list.
     */
    private void initVipData(List<VIPType> data) {
        List<CoursesType> coursesTypeList = new ArrayList<>();
        vipRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        tvPrice.setText("¥" + data.get(0).getDisAmount());
        adapter = new VIPItemAdapter(data, isFirst);
        vipRecyclerView.setAdapter(adapter);
        adapter.setISelectValue((disAmount, sku, position) -> {
            adapter.setPositionSelect(position);
            mGoodsId = sku;
            tvPrice.setText("¥" + disAmount);
        });
        mGoodsId = data.get(0).getId();
    }

    /**
     * Back simply closes the screen, the same as the left button.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * 获取用户信息
     */
    public void loadUser() {

        // The user request carries an empty JSON object as its body.
        JSONObject jsonObject = new JSONObject();

        String json = jsonObject.toJSONString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // Runs on the IO scheduler and delivers on the main thread, so onResult may update views
        // directly.
        RetrofitFactory.apiService.getUser(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UserInfo1>() {
                    @Override
                    protected void onResult(UserInfo1 info) {
                        if (info == null)
                            return;
                        // A member (isMember == 1) sees level, days left, logo with a placeholder
                        // and the member background; everyone else sees the login user name, a
                        // not-yet-member text and the other background.
                        if (info.getIsMember() == 1) {
                            tvName.setText(info.getLevel());
                            tvTime.setText("VIP还有" + info.getLeftDay() + "天到期");
                            Glide.with(VipActivity.this).load(info.getLogo()).placeholder(R.mipmap.ic_deful).into(ivLogo);
                            llV.setBackground(getResources().getDrawable(R.drawable.bg_shape_vip_user));
                        } else {
                            tvName.setText(BaseApplication.getInstance().getLoginInfo().getObject().getUserName());
                            tvTime.setText("暂未开通VIP会员");
                            llV.setBackground(getResources().getDrawable(R.drawable.bg_shujia_vip));
                        }
                    }

                    // Errors are ignored, so the header keeps its layout defaults.
                    @Override
                    protected void onError(int code, String msg) {
                    }
                });
    }

    /**
     * Declared as an inner class so onReceive can call the activity's finish.
     */
    class WXPayBroadReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(WXPAY_BROAD)) {
                finish();
            }
        }
    }

    /**
     * Passed to VIPItemAdapter in initVipData; nothing in this class changes it.
     */
    boolean isFirst = true;
}
