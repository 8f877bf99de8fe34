/*
 * Registration callbacks: two onRegisterInputBean overloads told apart by argument type,
 * RegisterInputBean or ResponseBean, plus onError with the raw OkGo response.
 */
package com.zenroro.families.listeners;

import com.calrara.mylibrary.http.ResponseBean;
import com.zenroro.families.bean.RegisterInputBean;
import com.lzy.okgo.model.Response;

public interface OnRegisterControllerListener {
    void onRegisterInputBean(RegisterInputBean registerInputBean);

    void onRegisterInputBean(ResponseBean responseBean);

    void onError(Response<String> response);
}
