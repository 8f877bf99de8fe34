/*
 * Loads one page of the user's love-help orders for a fragment and reports it back through
 * OnMyLoveHelpOrderControllerListener. initModel must be called with the refresh layout so that
 * requestOrder can end its refresh or load-more animation; without it the request still runs, but
 * no animation is finished. requestOrder picks an endpoint from orderBy, posts the page number and
 * page size as JSON, and routes the reply by status: 200 with success goes to the listener, 620
 * goes to the login screen, and anything else becomes a toast.
 */
package com.zenroro.families.controller;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.calrara.mylibrary.utils.ToastUtil;
import com.zenroro.families.base.BaseController;
import com.zenroro.families.bean.OrderAllInfo;
import com.zenroro.families.fragment.MyLoveHelpOrderFragment;
import com.zenroro.families.https.HttpRequestManager;
import com.zenroro.families.https.OnCallbackListener;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Describe：爱心帮扶订单 -controller
 */
public class MyLoveHelpOrderController extends BaseController {
    private SmartRefreshLayout smartRefreshLayout;


    private MyLoveHelpOrderFragment fragment;
    private OnMyLoveHelpOrderControllerListener listener;
    private Activity activity;


    private HttpRequestManager httpRequestManager;

    /**
     * The activity is read from the fragment at construction, so the fragment must already be
     * attached, or toasts and the login redirect get a null activity.
     */
    public MyLoveHelpOrderController(MyLoveHelpOrderFragment fragment, OnMyLoveHelpOrderControllerListener listener) {
        this.fragment = fragment;
        this.listener = listener;
        activity = fragment.getActivity();
        httpRequestManager = HttpRequestManager.getInstance(activity);
    }

    public void initModel(SmartRefreshLayout smartRefreshLayout) {
        this.smartRefreshLayout = smartRefreshLayout;
    }

    /**
     * orderBy 1 to 3 select the sent-order lists (all, unpaid, paid) and 4 selects the received
     * list; values outside 1 to 4 match no case. smartTag 0 shows the loading indicator and any
     * other value does not, and both orderBy and smartTag are returned unchanged in onOrderSuccess
     * so the caller can match each page to its request.
     */
    public void requestOrder(int orderBy, int page, int pageSize, int smartTag) {
        String url = "";
        switch (orderBy) {
            //我发送的爱心帮扶
            case 1:
                url = "http://api.service.example/api/v3/data/get/list/app/Order/mysendloveorderbyall.json?access_token=";
                break;
            case 2:
                url = "http://api.service.example/api/v3/data/get/list/app/Order/mysendloveorderbynopay.json?access_token=";
                break;
            case 3:
                url = "http://api.service.example/api/v3/data/get/list/app/Order/mysendloveorderbypaied.json?access_token=";
                break;
            //我收到的爱心帮扶
            case 4:
                url = "http://api.service.example/api/v3/data/get/list/app/Order/myreeceivedloveorderbygift.json?access_token=";
                break;
        }
        boolean isShowLoading = smartTag == 0;
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("page", page);
        jsonObject.put("pageSize", pageSize);
        // The body is plain JSON built by fastjson, such as {"page":1,"pageSize":10}.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        httpRequestManager.post(url, requestBody, isShowLoading, new OnCallbackListener() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.code() == 200) {
                    OrderAllInfo orderAllInfo = new Gson().fromJson(response.body(), OrderAllInfo.class);
                    if (orderAllInfo.getStatus() == 200 && orderAllInfo.isSuccess()) {
                        if (listener != null) listener.onOrderSuccess(orderBy, smartTag, orderAllInfo);
                    } else if (orderAllInfo.getStatus() == 620) {
                        goLoginActivity(activity);
                    } else {
                        ToastUtil.show(activity, orderAllInfo.getMsg());
                    }
                    // Animations are finished only for an HTTP 200 reply, whatever the body
                    // status, and are always reported as successful.
                    if (smartRefreshLayout != null) {
                        smartRefreshLayout.finishLoadMore(true);
                        smartRefreshLayout.finishRefresh(true);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                ToastUtil.show(activity, response.message());
                // On error a running load-more or refresh is finished.
                if (smartRefreshLayout != null && (smartRefreshLayout.isLoading() || smartRefreshLayout.isRefreshing())) {
                    smartRefreshLayout.finishLoadMore(false);
                    smartRefreshLayout.finishRefresh(false);
                }
            }
        });

    }

    public interface OnMyLoveHelpOrderControllerListener {
        void onOrderSuccess(int orderBy, int smartTag, OrderAllInfo orderAllInfo);
    }
}
