/*
 * Sends two pre-registration checks to the server and hands each parsed reply to the listener.
 * requestCheckRegisterInfo posts form fields, while requestMsdRegisterInfo posts similar data as a
 * JSON body under different key names. Both use the HttpRequest obtained once in the constructor.
 * Both report success and failure through the same two listener methods, so a caller that uses
 * both must track which request it issued.
 */
package com.zenroro.families.controller;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.calrara.mylibrary.http.HttpRequest;
import com.calrara.mylibrary.http.ResponseBean;
import com.calrara.mylibrary.listener.CallbackListener;
import com.calrara.mylibrary.utils.LogUtil;
import com.zenroro.families.listeners.OnRegisterControllerListener;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 注册界面逻辑处理方法
 */
public class RegisterController {

    private Context context;
    private HttpRequest httpRequest;
    private OnRegisterControllerListener listener;

    public RegisterController(Context context, OnRegisterControllerListener listener) {
        this.context = context;
        // Fetched once here and reused by both requests.
        this.httpRequest = HttpRequest.getInstance(context);
        this.listener = listener;
    }


    /**
     * 判断注册信息
     * @param mobile 手机号
     * @param pwd   密码
     * @param rePwd 重复密码
     * @param smsVerifyCode  短信验证码
     */
    public void requestCheckRegisterInfo(String mobile, String pwd, String rePwd, String smsVerifyCode) {
        HttpParams params = new HttpParams();
        // The empty boolean array passes no flags to OkGo's varargs parameter, so the library
        // default applies.
        params.put("mobile", mobile, new boolean[0]);
        params.put("password", pwd, new boolean[0]);
        params.put("rePassword", rePwd, new boolean[0]);
        params.put("smsVerifyCode", smsVerifyCode, new boolean[0]);

        httpRequest.post("https://service.example/api/third/dg/jyax/checkregistinfo.json?access_token=", params, true, new CallbackListener() {

            @Override
            public void onRequestSuccess(String result) {
                LogUtil.iSuccess("检查注册信息", result);
                // Gson throws on a body that is not valid JSON. That exception is raised here and
                // does not reach onRequestError.
                ResponseBean responseBean = new Gson().fromJson(result, ResponseBean.class);
                if (listener != null) {
                    listener.onRegisterInputBean(responseBean);
                }
            }

            @Override
            public void onRequestError(Response<String> response) {
                // With a null listener the error is dropped silently.
                if (listener != null) {
                    listener.onError(response);
                }
            }
        });
    }

    /**
     * 判断注册信息
     * @param mobile 手机号
     * @param pwd   密码
     * @param surePwd 重复密码
     * @param verifyCode  短信验证码
     */
    public void requestMsdRegisterInfo(String mobile, String pwd, String surePwd, String verifyCode) {
        // These key names differ from the form request: pwd, surePwd and verifyCode replace
        // password, rePassword and smsVerifyCode.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("mobile", mobile);
        jsonObject.put("pwd", pwd);
        jsonObject.put("surePwd", surePwd);
        jsonObject.put("verifyCode", verifyCode);
        String json = jsonObject.toJSONString();

        // Sets the body's content type to JSON with UTF-8, unlike the form-encoded check above.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json);

        httpRequest.post("https://service.example/api/v3/auth/validate/regist/registCustomer/smsVerificationCode.json?access_token=", body, true, new CallbackListener() {

            @Override
            public void onRequestSuccess(String result) {
                LogUtil.iSuccess("检查注册信息", result);
                ResponseBean responseBean = new Gson().fromJson(result, ResponseBean.class);
                if (listener != null) {
                    listener.onRegisterInputBean(responseBean);
                }
            }

            @Override
            public void onRequestError(Response<String> response) {
                if (listener != null) {
                    listener.onError(response);
                }
            }
        });
    }
}
