package com.zenroro.families.book.callback;

import android.graphics.Bitmap;

import java.io.InputStream;

// 回调接口
public interface HttpCallback {
    // 当成功返回String类型的结果时，回调此方法
    void onFinish(String response);
    // 当成功返回输入流类型的结果时，回调此方法，比如图片
    void onFinish(InputStream is);
    // 当成功返回Bitmap类型的结果时，回调此方法，比如图片
    void onFinish(Bitmap response);

    // 当失败时，回调此方法
    void onError(Exception e);
}
