package com.zenroro.families.base;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.calrara.mylibrary.utils.SPInstance;
import com.lzy.okgo.OkGo;
import com.zenroro.families.bean.ChinaCityBean;
import com.zenroro.families.bean.LoginInfo;

import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The application. It owns the app's one OkHttpClient, which OkGo, RetrofitFactory and
 * HttpRequestManager share: every request to a host ending in ".example" goes to the server named
 * by the system property "api.server" (path and query kept), with the login token in the
 * Authorization header while a user is logged in.
 */
public class BaseApplication extends Application {
    public static Context mContext;
    private static BaseApplication instance;
    private static OkHttpClient okHttpClient;

    private List<ChinaCityBean> chinaCityBeanList;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        mContext = this;
        OkGo.getInstance().setOkHttpClient(getOkHttpClient());
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    /**
     * The back end every "*.example" request goes to.
     */
    public static HttpUrl getApiServer() {
        return HttpUrl.get(System.getProperty("api.server", "http://127.0.0.1:8686/"));
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        HttpUrl url = request.url();
                        if (url.host().endsWith(".example")) {
                            HttpUrl server = getApiServer();
                            Request.Builder builder = request.newBuilder().url(url.newBuilder()
                                    .scheme(server.scheme())
                                    .host(server.host())
                                    .port(server.port())
                                    .build());
                            String token = instance == null ? "" : instance.getToken();
                            if (!token.isEmpty()) {
                                builder.header("Authorization", token);
                            }
                            request = builder.build();
                        }
                        return chain.proceed(request);
                    })
                    .build();
        }
        return okHttpClient;
    }

    /**
     * The stored login, null when no user is logged in.
     */
    public LoginInfo getLoginInfo() {
        return (LoginInfo) SPInstance.getInstance(this).readObject("userLoginInfo");
    }

    /**
     * The login token, "" when no user is logged in.
     */
    public String getToken() {
        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo == null || loginInfo.getObject() == null || loginInfo.getObject().getToken() == null) {
            return "";
        }
        return loginInfo.getObject().getToken();
    }

    public List<ChinaCityBean> getChinaCityBeanList() {
        return chinaCityBeanList;
    }

    public void setChinaCityBeanList(List<ChinaCityBean> chinaCityBeanList) {
        this.chinaCityBeanList = chinaCityBeanList;
    }

    public static void runOnUiThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
