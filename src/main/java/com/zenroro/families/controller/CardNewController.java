/*
 * Backs the text card screen with three requests: the family list, the love text options and
 * saving a card order, each reporting success to the listener. The love text and save responses
 * share one pattern: parse the body with Gson on HTTP 200, notify on status 200, open login on
 * 620, otherwise show the server message.
 */
package com.zenroro.families.controller;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.calrara.mylibrary.utils.ToastUtil;
import com.zenroro.families.activitys.SendTextCardActivity;
import com.zenroro.families.base.BaseController;
import com.zenroro.families.bean.GoodsInfo;
import com.zenroro.families.bean.LoveTextInfo;
import com.zenroro.families.bean.MyPrisonInfo;
import com.zenroro.families.bean.SubmitCardOrderInfo;
import com.zenroro.families.https.HttpRequestManager;
import com.zenroro.families.https.HttpSameRequest;
import com.zenroro.families.https.OnCallbackListener;
import com.zenroro.families.listeners.OnCardNewControllerListener;
import com.zenroro.families.listeners.OnRequestPrisonFamilyListener;
import com.lzy.okgo.model.Response;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CardNewController extends BaseController {
    private SendTextCardActivity activity;
    private OnCardNewControllerListener listener;
    private LoveTextInfo loveTextInfo;

    public CardNewController(SendTextCardActivity context, OnCardNewControllerListener listener) {
        this.activity = context;
        this.listener = listener;
    }

    /**
     * Wraps the shared family list request and forwards its result to this controller's listener.
     */
    public void requestGetPrisonFamily() {
        HttpSameRequest.getInstance(activity).getFamilyList(new OnRequestPrisonFamilyListener() {
            @Override
            public void onSuccess(MyPrisonInfo myPrisonInfo) {
                if (listener != null) {
                    listener.onPrisonListSuccess(myPrisonInfo);
                }
            }
        });
    }

    public void requestLoveText(GoodsInfo list) {
        // Only checked for null; the query uses the activity's current tab id instead.
        if (list == null) {
            return;
        }
        // Body is {page:0, pageSize:999, queryMap:{productChannel.id: tabId}}, the same query the
        // video card controller sends.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("page", 0);
        jsonObject.put("pageSize", 999);
        JSONObject jsonObject1 = new JSONObject();
        jsonObject1.put("productChannel.id", activity.getTabId());
        jsonObject.put("queryMap", jsonObject1);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toJSONString());
        // Posts with the third argument true, where CardController passes false for the same
        // request.
        HttpRequestManager.getInstance(activity).post("http://api.example/api/v3/data/get/list/app/LoveText/apiList.json?access_token=", requestBody, true, new OnCallbackListener() {
            @Override
            public void onSuccess(Response<String> response) {
                // HTTP codes other than 200 end without any message; a status 200 body also needs
                // its success flag before the listener is called.
                if (response.code() == 200) {
                    loveTextInfo = new Gson().fromJson(response.body(), LoveTextInfo.class);
                    if (loveTextInfo.getStatus() == 200 && loveTextInfo.isSuccess()) {
                        if (listener != null) {
                            listener.onLoveTestSuccess(loveTextInfo);
                        }
                    } else if (loveTextInfo.getStatus() == 620) {
                        goLoginActivity(activity);
                    } else {
                        ToastUtil.show(activity, loveTextInfo.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                ToastUtil.show(activity, "服务器错误，稍后重试");
            }
        });
    }

    /**
     * Creates a card order from the product id, the chosen love text and the receiver name, sent
     * as a flat JSON object.
     */
    public void requestSave(String id, String loveText, String name) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("product", id);
        jsonObject.put("loveText", loveText);
        jsonObject.put("receiver", name);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        HttpRequestManager.getInstance(activity).post("http://api.example/api/v3/meta/execute/inputaction/createOrderCard.json?access_token=", requestBody, true, new OnCallbackListener() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.code() == 200) {
                    SubmitCardOrderInfo submitCardOrder = new Gson().fromJson(response.body(), SubmitCardOrderInfo.class);
                    // Unlike the love text request, only status 200 is checked here, not the
                    // success flag.
                    if (submitCardOrder.getStatus() == 200) {
                        if (listener != null) {
                            listener.onCardOrderSuccess(submitCardOrder);
                        }
                    } else if (submitCardOrder.getStatus() == 620) {
                        goLoginActivity(activity);
                    } else {
                        ToastUtil.show(activity, submitCardOrder.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Shows the HTTP response's message text rather than a fixed string.
                ToastUtil.show(activity, response.message());
            }
        });
    }
}
