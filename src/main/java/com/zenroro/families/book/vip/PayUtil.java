/*
 * Runs a member-order payment. createOrder posts the given parameters as JSON to the order
 * endpoint. On a 200 status, unless payType is "8", wxPay posts the returned class code, order id
 * and yhjId to a unified-order endpoint, and startWxPay turns the 200 reply into a PayReq sent to
 * the WeChat app. Both requests use the shared OkHttp client and the application token as the
 * Authorization header. Progress and errors go to the static IAlipayListener, which every Builder
 * shares.
 */
package com.zenroro.families.book.vip;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenroro.families.base.BaseApplication;
import com.zenroro.families.book.common.NetResponse;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class PayUtil {

    private Activity mActivity;

    /**
     * Keeps only the Builder's activity; all request logic lives in Builder.
     */
    public PayUtil(Builder builder) {
        mActivity = builder.activity;
    }

    public static class Builder {
        /**
         * The handler matches this message code and ignores messages with any other what value.
         */
        private static final int SDK_PAY_FLAG = 101;
        private Activity activity;
        //支付宝
        private static final int ALIPAY = 2;
        /**
         * This field is static, so setting a listener on one Builder replaces it for every Builder
         * and for the static handler.
         */
        static IAlipayListener mListener;
        //微信
        private static final int WXPAY = 1;
        IWXPayListener iwxPayListener;
        
        /**
         * The no-argument Handler binds to the looper of the thread that loads Builder. It expects
         * msg.obj to be a String map and calls paySuccess only when the status matches the success
         * code.
         */
        private static Handler mHandler = new Handler() {
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case SDK_PAY_FLAG: {
                        @SuppressWarnings("unchecked")
                        Map<String, String> result = (Map<String, String>) msg.obj;
                        // 判断resultStatus 为9000则代表支付成功
                        String resultStatus = result.get("resultStatus");
                        if (TextUtils.equals(resultStatus, "9000")) {
                            if (mListener != null)
                                mListener.paySuccess();
                        }
                        break;
                    }
                }
            }
        };

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public void setListener(IAlipayListener listener) {
            // Assigns the static field through this, so the listener is shared across all
            // instances.
            this.mListener = listener;
        }

        public void setIwxPayListener(IWXPayListener listener) {
            this.iwxPayListener = listener;
        }

        /**
         * par must contain a payType entry, because its toString is read in the response callback
         * and a missing key throws there. startRequest fires before the request is queued.
         */
        public void createOrder(Map<String, Object> par) {
            if (mListener != null)
                mListener.startRequest();
            String jsonString = new Gson().toJson(par);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonString);
            OkHttpClient client = BaseApplication.getOkHttpClient();
            Request request = new Request.Builder()
                    .url("https://api.example/api/v3/meta/execute/inputaction/createOrderMember")
                    .addHeader("Authorization", BaseApplication.getInstance().getToken())
                    .post(body)
                    .build();
            // enqueue runs these callbacks on an OkHttp background thread, so listener methods are
            // called off the main thread.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    if (mListener != null)
                        mListener.requestError();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    String json = response.body().string();
                    if (!TextUtils.isEmpty(json)) {
                        Log.i("VIP", "createOrder==" + json);
                        // A non-empty body without the word status is logged and dropped, and the
                        // listener is not notified.
                        if (json.contains("status")) {
                            NetResponse<Order> netResponse = new Gson()
                                    .fromJson(json, new TypeToken<NetResponse<Order>>() {
                                    }.getType());
                            // For example, status 200 with payType 1 calls wxPay. Status 200 with
                            // payType "8", or with the Integer 8 (its toString is also "8"), stops
                            // here, as does any other status, and no listener is called.
                            if (netResponse.getStatus() == 200 && !"8".equals(par.get("payType").toString()))
                                wxPay(netResponse.getObject().getClassCode(), netResponse.getObject().getId(),
                                        netResponse.getObject().getYhjId());
                        }
                    } else if (mListener != null)
                        mListener.requestError();
                }
            });
        }

        //调用微信支付
        public void wxPay(String classCode, String orderID, String yhjID) {
            // Builds the unified-order body from the ids the order response carried plus the
            // WeChat app id.
            WXOrder order = new WXOrder(classCode, orderID, "YOUR_WECHAT_APP_ID", yhjID);
            String jsonString = new Gson().toJson(order);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonString);
            OkHttpClient client = BaseApplication.getOkHttpClient();
            Request request = new Request.Builder()
                    .url("https://api.example/wechat/app/v1/pay/unifiedorder")
                    .addHeader("Authorization", BaseApplication.getInstance().getToken())
                    .post(body)
                    .build();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    if (mListener != null)
                        mListener.requestError();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    String json = response.body().string();
                    if (!TextUtils.isEmpty(json)) {
                        Log.i("VIP", "wxPay==" + json);
                        // If the body is not valid JSON for NetResponse, Gson throws inside this
                        // callback.
                        NetResponse<WxPayModel1> netResponse = new Gson()
                                .fromJson(json, new TypeToken<NetResponse<WxPayModel1>>() {
                                }.getType());
                        // On 200 the payment request is sent to WeChat before endRequest is
                        // reported.
                        if (netResponse.getStatus() == 200) {
                            startWxPay(netResponse.getObject());
                            if (mListener != null)
                                mListener.endRequest();
                        } else if (mListener != null)
                            mListener.requestError();
                        if (mListener != null)
                            mListener.requestError();
                    } else if (mListener != null)
                        mListener.requestError();
                }
            });
        }

        /**
         * Creates and registers the WeChat API with the activity and copies the seven signed
         * fields from the server model into a PayReq. It logs checkArgs but sends the request
         * whatever that returns; the WeChat app then carries out the payment.
         */
        private void startWxPay(WxPayModel1 model1) {
            IWXAPI iwxapi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
            iwxapi.registerApp("YOUR_WECHAT_APP_ID");
            PayReq payReq = new PayReq();
            payReq.appId = model1.getAppId();
            payReq.partnerId = model1.getPartnerId();
            payReq.prepayId = model1.getPrepayId();
            payReq.nonceStr = model1.getNonceStr();
            payReq.timeStamp = model1.getTimestamp();
            payReq.packageValue = model1.getPackageValue();
            payReq.sign = model1.getSign();
            Log.i("VIP", "checkArgs=" + payReq.checkArgs());
            iwxapi.sendReq(payReq);
        }

        /**
         * Reports progress for the WeChat route as well, and paySuccess comes from the handler.
         */
        public interface IAlipayListener {
            void startRequest();
            void endRequest();
            void requestError();
            void paySuccess();
        }
        
        /**
         * Carries an id string; it is stored per Builder, unlike the static IAlipayListener.
         */
        public interface IWXPayListener {
            void suc(String id);
        }
    }
}
