package com.zenroro.families.book.callback;

import com.zenroro.families.book.common.JsonModel;

// 回调接口
public interface JsonCallback {

    // 当成功返回JsonModel类型的结果时，回调此方法
    void onFinish(JsonModel jsonModel);

    // 当失败时，回调此方法
    void onError(Exception e);
}
