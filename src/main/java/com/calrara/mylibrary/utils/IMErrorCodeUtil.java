package com.calrara.mylibrary.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Maps result codes to Chinese messages, then logs and toasts each one. The codes are kept as
 * plain int literals.
 */
public class IMErrorCodeUtil {
    /**
     * 网络是否可用
     */

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active. The null check makes a
        // missing connection report false instead of throwing.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * 错误码提示
     *
     * @param errorCode 错误码
     */
    public static void error(Context context, int errorCode) {
        // Every code ends in a toast, including 0 for success. Callers that only want failures
        // shown must not pass 0.
        String errorMsg;
        switch (errorCode) {
            case 0:
                errorMsg = "请求成功";
                break;
            case 871101://请求参数不合格
                errorMsg = "请求参数不合格";
                break;
            case 871102://请求失败，请检查网络
                errorMsg = "请求失败，请检查网络";
                break;
            case 871103://服务器内部错误
            // Codes that share one message are stacked as fall-through labels. Add a new code with
            // the same text this way instead of repeating the string.
            case 871104://服务器内部错误
                errorMsg = "服务器内部错误";
                break;
            case 871105://用户不存在
                errorMsg = "用户不存在";
                break;
            case 871300://尚未登录
                errorMsg = "尚未登录";
                break;
            case 871301://传入参数不合法
                errorMsg = "传入参数不合法";
                break;
            case 871302://消息体积不能大于4k
                errorMsg = "消息体积不能大于4k";
                break;
            case 871303://用户名不合法
                errorMsg = "用户名不合法";
                break;
            case 871304://密码不合法
                errorMsg = "密码不合法";
                break;
            case 871305://名称不合法
                errorMsg = "名称不合法";
                break;
            case 871306://其他输入不合法
                errorMsg = "其他输入不合法";
                break;
            case 871307://添加或者移除群成员时，传入的成员不再列表中
                errorMsg = "添加或者移除群成员时，传入的成员不再列表中";
                break;
            case 871308://sdk尚未初始化
                errorMsg = "SDK尚未初始化";
                break;
            case 871309://消息中包含的文件不存在
                errorMsg = "消息中包含的文件不存在";
                break;
            case 871310://网络已断开，请检查网络
                errorMsg = "网络已断开，请检查网络";
                break;
            case 871311://用户未设定头像，下载头像失败
                errorMsg = "用户未设定头像，下载头像失败";
                break;
            case 871312://创建ImageContent失败
                errorMsg = "创建ImageContent失败";
                break;
            case 871313://消息解析出错，协议版本号不匹配
                errorMsg = "消息解析出错，协议版本号不匹配";
                break;
            case 871314://消息解析出错，缺少关键参数
                errorMsg = "消息解析出错，缺少关键参数";
                break;
            case 871315://消息解析出错
                errorMsg = "消息解析出错";
                break;
            case 871317://操作目标用户不能是自己
                errorMsg = "操作目标用户不能是自己";
                break;
            case 871318://不合法消息体
                errorMsg = "不合法消息体";
                break;
            case 871319://转发失败
                errorMsg = "转发失败";
                break;
            case 871320://消息不是接受类型
                errorMsg = "消息不是接受类型";
                break;
            case 871321://消息未回失败
                errorMsg = "消息未回失败";
                break;
            case 871322://消息发送失败
                errorMsg = "消息发送失败";
                break;
            case 871323://聊天室不存在
                errorMsg = "聊天室不存在";
                break;
            case 871324://消息类型不合法
                errorMsg = "消息类型不合法";
                break;
            case 871325://消息状态不合法
                errorMsg = "消息状态不合法";
                break;
            case 871326://不支持操作
                errorMsg = "不支持操作";
                break;
            case 871327://操作已取消
                errorMsg = "操作已取消";
                break;
            case 871201://响应超时
                errorMsg = "响应超时";
                break;
            case 871501://appKey与包名不匹配或者token无效
                errorMsg = "appKey与包名不匹配或者token无效";
                break;
            case 871502://appKey无效
                errorMsg = "appKey无效";
                break;
            case 871503://appKey与平台不匹配
                errorMsg = "appKey与平台不匹配";
                break;
            case 871402:
            case 871403:
                errorMsg = "文件上传失败";
                break;
            case 871404:
                errorMsg = "文件下载失败";
                break;
            default:
                // An unknown code leaves the message empty, and the empty message is still logged
                // and toasted. A new code needs its own case to show any text.
                errorMsg = "";
        }
        // The log line is dropped when LogUtil.isDebug is false, but the toast is always shown.
        LogUtil.eError(errorMsg);
        ToastUtil.show(context, errorMsg);
    }
}
