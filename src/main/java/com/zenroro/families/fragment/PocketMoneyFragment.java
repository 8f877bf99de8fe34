/*
 * Lets the user pick a relative and an amount, then buys pocket money through a chain of server
 * calls that ends in a WeChat SDK payment request. On lazy load, two asynchronous posts fill the
 * shared fields: one keeps the first product from the product list in chooseMoney, and the other
 * fills the dropdown with relatives and sets receiverId. A fixed grid of amounts writes quantity
 * when a cell is tapped. The buy click checks all three fields, then posts create-order. With the
 * returned order id it queries the order state, and when that state is 20 it requests a unified
 * order. The signed fields from that answer go into a PayReq sent through IWXAPI. The record link
 * only opens another activity.
 */
package com.zenroro.families.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.calrara.mylibrary.utils.LogUtil;
import com.calrara.mylibrary.utils.ToastUtil;
import com.zenroro.families.R;
import com.zenroro.families.activitys.RechageRecordActivity;
import com.zenroro.families.adapters.PocketMoneyAdapter;
import com.zenroro.families.base.BaseFragment;
import com.zenroro.families.bean.MyPrisonInfo;
import com.zenroro.families.bean.PocketMoney;
import com.zenroro.families.https.HttpRequestManager;
import com.zenroro.families.https.Object2JsonManager;
import com.zenroro.families.https.OnCallbackListener;
import com.zenroro.families.view.XCDropDownListView;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.LogUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.apache.commons.lang3.StringUtils;

public class PocketMoneyFragment extends BaseFragment {
    @BindView(R.id.dropdown)
    XCDropDownListView dropdown;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.btn_buy)
    AppCompatButton btnBuy;
    @BindView(R.id.tv_record)
    TextView tvRecord;

    /**
     * First entry of the product list response; its id becomes the order's "product". It stays
     * null until that request succeeds with a non-empty list, and while it is null a buy click
     * shows a toast and requests the list again.
     */
    private PocketMoney chooseMoney;
    /**
     * Id of the chosen relative. It is set to the first relative when the list loads and replaced
     * on every dropdown selection.
     */
    private String receiverId;

    /**
     * Amount string from the tapped grid cell, for example "500". It is put into the order body
     * unchanged and stays blank until a cell is tapped.
     */
    private String quantity;

    @Override
    public void bindView(View view) {
        super.bindView(view);
        // Binds the annotated views and click handlers through PocketMoneyFragment_ViewBinding. It
        // must run before any view field is read.
        ButterKnife.bind(this, view);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Asks ImmersionBar for dark status-bar icons; 0.2f is passed as its status-bar alpha
        // argument.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public void onLazyLoad(boolean isPrepared) {
        super.onLazyLoad(isPrepared);
        // Both requests are asynchronous, so initView runs before either answer arrives. Until
        // their callbacks fire, chooseMoney and receiverId stay null.
        getPocketMoneyId();
        getFamilyList(false);
        initView();
    }

    /**
     * Six fixed amounts in a three-column grid, which gives two rows. The adapter callback stores
     * the tapped value as quantity, and the cast assumes the adapter passes back a String.
     */
    private void initView() {
        List<String> money = new ArrayList<String>() {{
            add("100");
            add("200");
            add("300");
            add("500");
            add("1000");
            add("2000");
        }};
        PocketMoneyAdapter adapter = new PocketMoneyAdapter(money);
        rv.setAdapter(adapter);
        rv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter.setCallback(t -> {
            quantity = (String) t;
        });
    }

    /**
     * Posts an empty JSON object for the product list. On status 200 it keeps only the first
     * parsed element. An absent or empty array leaves chooseMoney as it was, any other status
     * shows the failure toast, and transport errors are only logged.
     */
    private void getPocketMoneyId() {
        String url = "http://api.example/api/v3/data/get/list/app/LoveVirtual/apiList.json?access_token=";
        JSONObject jsonObject = new JSONObject();
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json"),
                jsonObject.toString());
        HttpRequestManager.getInstance(getContext()).post(url, body, false, new OnCallbackListener() {
            @Override
            public void onSuccess(Response<String> response) {
                JSONObject object = JSON.parseObject(response.body());
                if (object.getIntValue("status") == 200) {
                    JSONArray jsonArray = object.getJSONArray("object");
                    if (jsonArray != null) {
                        // The fastjson array is turned back into text so Gson can map it to a
                        // generic List<PocketMoney> through the TypeToken.
                        List<PocketMoney> list = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<PocketMoney>>() {
                        }.getType());
                        if (list != null && list.size() > 0) {
                            chooseMoney = list.get(0);
                        }
                    }
                } else {
                    ToastUtil.show(getContext(), getString(R.string.request_failure));
                }
            }

            @Override
            public void onError(Response<String> response) {
                LogUtil.e("error:" + response.body());
            }
        });
    }

    /**
     * Loads the relatives for this account and shows their names in the dropdown. isShow is passed
     * through as the third argument of post. Success here is judged by the HTTP code, not by a
     * "status" field in the body. onError does nothing, so receiverId stays null after a failure.
     */
    private void getFamilyList(boolean isShow) {
        String url = "http://api.example/api/v3/data/get/list/xxx/KinsfolkRelation/checkApi.json?access_token=";
        HttpRequestManager.getInstance(getContext()).post(url, RequestBody.create(
                MediaType.parse("application/json"),
                Object2JsonManager.getFamilyInfoNoCheck()), isShow, new OnCallbackListener() {
            @Override
            public void onSuccess(Response<String> response) {
                LogUtil.d("监内亲属",response.body());
                if (response.code() == 200) {
                    MyPrisonInfo myInfo = new Gson().fromJson(response.body(), MyPrisonInfo.class);
                    if (myInfo != null && myInfo.getObject() != null && myInfo.getObject().size() > 0) {
                        List<MyPrisonInfo.ObjectBean> list = myInfo.getObject();
                        // rList keeps the same order as list, so a dropdown position maps straight
                        // back to the bean at that index.
                        List<String> rList = new ArrayList<>();
                        for (MyPrisonInfo.ObjectBean bean : list) {
                            rList.add(bean.getPrisonerName());
                        }
                        // Preselects the first relative, so a purchase works without touching the
                        // dropdown.
                        receiverId = list.get(0).getId();
                        dropdown.setItemsData(rList);
                        dropdown.setOnItemSelectorListener((parent, position) -> {
                            MyPrisonInfo.ObjectBean bean = list.get(position);
                            receiverId = bean.getId();
                        });
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {

            }
        });
    }

    @Override
    public int setLayoutID() {
        return R.layout.fragment_pocket_money;
    }

    @Override
    public void initData() {

    }

    /**
     * Checks the receiver first, then the amount, then the product, and stops at the first one
     * missing. It then runs three dependent posts. Each is nested in the previous success callback
     * because it needs the order id or the order state returned just before.
     */
    @OnClick(R.id.btn_buy)
    public void onBtnBuyClicked() {
        if (StringUtils.isBlank(receiverId)) {
            ToastUtil.show(getContext(), "请选择亲属");
            return;
        }
        if (StringUtils.isBlank(quantity)) {
            ToastUtil.show(getContext(), "请选择金额");
            return;
        }
        if (chooseMoney == null) {
            ToastUtil.show(getContext(), getString(R.string.request_failure));
            getPocketMoneyId();
            return;
        }
        String url = "http://api.example/api/v3/meta/execute/inputaction/createOrderVirtual.json?access_token=";
        HttpRequestManager httpRequestManager = HttpRequestManager.getInstance(getContext());
        MediaType json = MediaType.parse("application/json");
        JSONObject obj = new JSONObject();
        // Example body: {"product": chooseMoney id, "receiver": receiverId, "quantity": "500"}.
        obj.put("product", chooseMoney.getId());
        obj.put("receiver", receiverId);
        obj.put("quantity", quantity);
        RequestBody body = RequestBody.create(
                json,
                obj.toString());
        httpRequestManager.post(url, body, false, new OnCallbackListener() {
            @Override
            public void onSuccess(Response<String> response) {
                JSONObject object = JSON.parseObject(response.body());
                // The flow goes on only on status 200 with an "object" that holds the new order;
                // any other status ends it without a message.
                if (object.getIntValue("status") == 200) {
                    JSONObject jsonObject = object.getJSONObject("object");
                    if (jsonObject != null) {
                        // This order id is reused by both the state query and the unified-order
                        // request.
                        String id = jsonObject.getString("id");
                        String url1 = "http://api.example/api/v3/meta/execute/inputaction/orderstatequery.json?access_token=";
                        JSONObject obj1 = new JSONObject();
                        obj1.put("orderId", id);
                        RequestBody body1 = RequestBody.create(
                                json,
                                obj1.toString());
                        // The state is queried once, right after creation. Any state other than
                        // 20, or any non-200 status, ends the flow silently.
                        httpRequestManager.post(url1, body1, false, new OnCallbackListener() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                JSONObject object1 = JSON.parseObject(response.body());
                                if (object1.getIntValue("status") == 200) {
                                    JSONObject jsonObject1 = object1.getJSONObject("object");
                                    // continue to the WeChat payment only when the order is in state 20
                                    if (jsonObject1 != null && jsonObject1.getIntValue("objectState") == 20) {
                                        String url2 = "http://api.example/wechat/app/v1/pay/unifiedorder.json?access_token=";
                                        JSONObject obj2 = new JSONObject();
                                        // classCode "Order" together with the order id names what
                                        // to pay; the answer carries the signed fields for the SDK
                                        // request.
                                        obj2.put("classCode", "Order");
                                        obj2.put("orderId", id);
                                        obj2.put("appId", "YOUR_WECHAT_APP_ID");
                                        RequestBody body2 = RequestBody.create(
                                                json,
                                                obj2.toString());
                                        httpRequestManager.post(url2, body2, false, new OnCallbackListener() {
                                            @Override
                                            public void onSuccess(Response<String> response) {
                                                JSONObject object2 = JSON.parseObject(response.body());
                                                if (object2.getIntValue("status") == 200) {
                                                    JSONObject jsonObject2 = object2.getJSONObject("object");
                                                    if (jsonObject2 != null) {
                                                        // The app id is registered with the SDK before
                                                        // sendReq hands the request to the WeChat app. This
                                                        // fragment does not receive the payment result.
                                                        IWXAPI api = WXAPIFactory.createWXAPI(getContext(), null);
                                                        api.registerApp("YOUR_WECHAT_APP_ID");
                                                        PayReq req = new PayReq();
                                                        // appid, noncestr, timestamp, prepayid and paySign
                                                        // are copied from the server answer, while partnerId
                                                        // and the fixed package "Sign=WXPay" are set here.
                                                        // The SDK checks sign against these fields.
                                                        req.appId = jsonObject2.getString("appid");
                                                        req.partnerId = "YOUR_WECHAT_PARTNER_ID";
                                                        req.nonceStr = jsonObject2.getString("noncestr");
                                                        req.timeStamp = jsonObject2.getString("timestamp");
                                                        req.packageValue = "Sign=WXPay";
                                                        req.prepayId = jsonObject2.getString("prepayid");
                                                        req.sign = jsonObject2.getString("paySign");
                                                        api.sendReq(req);
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onError(Response<String> response) {
                                                LogUtils.e("失败：" + response.body());
                                            }
                                        });
                                    }
                                }
                            }

                            @Override
                            public void onError(Response<String> response) {

                            }
                        });
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Only a transport failure of the create-order call shows a toast. A failed
                // unified order is logged, and a failed state query is ignored.
                ToastUtil.show(getContext(), getString(R.string.request_failure));
            }
        });
    }

    @OnClick(R.id.tv_record)
    public void onTvRecordClicked() {
        // Opens RechageRecordActivity; nothing is passed in the intent.
        startActivity(new Intent(getContext(), RechageRecordActivity.class));
    }
}
