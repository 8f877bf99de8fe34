/*
 * Lists the visitor's meeting appointments and drives booking and cancellation. Each start of the
 * fragment, each pull-to-refresh and each return from the booking screen with a matching result
 * re-runs requestYuYue. That request parses the reply into info and either fills the list or shows
 * the empty-state panel. Cancelling a row runs a chain: requestCancelReason loads the reasons,
 * DialogManager asks for one, requestCancelYuYue sends it, and the list is then reloaded. A body
 * status of 620 on any of these requests sends the user to the login screen.
 */
package com.zenroro.families.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.calrara.mylibrary.listener.OnItemClickListener;
import com.calrara.mylibrary.utils.LogUtil;
import com.calrara.mylibrary.utils.RecyclerViewUtil;
import com.calrara.mylibrary.utils.ToastUtil;
import com.zenroro.families.R;
import com.zenroro.families.activitys.YuyueActivity;
import com.zenroro.families.adapters.AppointmentListAdapter;
import com.zenroro.families.base.BaseFragment;
import com.zenroro.families.base.Constants;
import com.zenroro.families.bean.YuYueListInfo;
import com.zenroro.families.bean.visit.YuYueCancelInfo;
import com.zenroro.families.bean.visit.YuYueCancelReasonInfo;
import com.zenroro.families.https.HttpRequestManager;
import com.zenroro.families.https.Object2JsonManager;
import com.zenroro.families.https.OnCallbackListener;
import com.zenroro.families.listeners.OnYuYueCancelReasonListener;
import com.zenroro.families.manager.DialogManager;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import feng.Main1Activity;
import feng.dialog.AuthDialog;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class VisitAppointmentFragment extends BaseFragment implements OnRefreshListener {


    @BindView(R.id.recycleview)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.btYuYue)
    Button btYuYue;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.container_empty_state)
    RelativeLayout container_empty_state;
    @BindView(R.id.img_yuyue)
    ImageView img_yuyue;
    @BindView(R.id.txt_empty_title)
    TextView txt_empty_title;

    /**
     * Assigned in bindView; requestYuYue and setRecyclerView pass it to the request manager and
     * the adapter.
     */
    private Context context;
    /**
     * Holds the last parsed list reply; it is overwritten on every successful HTTP 200 list
     * response.
     */
    private YuYueListInfo info;
    /**
     * Set only when a reason list arrives with status 200 and success, and then handed straight to
     * the reason dialog.
     */
    private YuYueCancelReasonInfo cancelReasonInfo;

    @Override
    protected boolean isStatusBarBlack() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setTitleBar pads the toolbar by the status-bar height, because the status bar is drawn
        // over the content.
        ImmersionBar.setTitleBar(getActivity(), toolbar);
    }

    @Override
    public void initData() {

    }

    @Override
    public void bindView(View v) {
        super.bindView(v);
        // This fills the @BindView fields, so any code that reads a view must run after bindView.
        ButterKnife.bind(this, v);
        context = getActivity();
    }

    @Override
    public void onLazyLoad(boolean isVisible) {
        super.onLazyLoad(isVisible);

        // This only configures the refresh layout, so calling it again just sets the same
        // listener.
        setSmartRefreshLayout();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads without a loading dialog each time the fragment starts, so the list is also
        // refreshed when the user comes back from another screen.
        requestYuYue(false);
    }

    @Override
    public int setLayoutID() {
        return R.layout.fragment_visit_appointment;
    }

    @OnClick(R.id.btYuYue)
    public void onViewClicked() {
        // 判断实名认证状态
        if(!Main1Activity.isCertification){
            new AuthDialog().show(getFragmentManager(), "");
        } else {
            // Started for a result so that onActivityResult can match this request code and reload
            // the list.
            goNextActivityResult(context, YuyueActivity.class, Constants.requestCode.START_YU_YUE_ACTIVITY);
        }
    }

    private void setSmartRefreshLayout() {
        smartRefreshLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is enabled; the list is fetched as a single request with no paging.
        smartRefreshLayout.setEnableLoadMore(false);
    }

    /**
     * showLoading only controls the request manager's loading indicator, and the list request is
     * the same either way.
     */
    private void requestYuYue(boolean showLoading) {

        String url = "http://server.example/api/v3/data/get/list/xxx/VisitAppointment/api.json?access_token=";
        String jsonStr = Object2JsonManager.getYuYueListParamsJson();

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);

        HttpRequestManager.getInstance(context).post(url, body, showLoading, new OnCallbackListener() {
            @Override
            public void onSuccess(Response<String> response) {
                LogUtil.i("预约列表", response.body());
                int code = response.code();
                // A non-200 HTTP code skips parsing, but the refresh animation below is still
                // ended as successful.
                if (code == 200) {
                    info = new Gson().fromJson(response.body(), YuYueListInfo.class);
                    // The body has its own status field: 200 with success fills the list, 620
                    // forces a login, and anything else shows the message and the empty state.
                    if (info.getStatus() == 200 && info.isSuccess()) {
                        setRecyclerView(info);
                    } else if (info.getStatus() == 620) {
                        goLoginActivity();
                    } else {
                        ToastUtil.show(mContext, info.getMsg());

                        container_empty_state.setVisibility(View.VISIBLE);
                        txt_empty_title.setText("暂无预约记录");
                    }
                }

                // Runs for every onSuccess callback, so the pull-to-refresh spinner stops whatever
                // the outcome.
                smartRefreshLayout.finishRefresh(true);
            }

            @Override
            public void onError(Response<String> response) {
                smartRefreshLayout.finishRefresh(false);
            }
        });
    }

    /**
     * 查询取消预约原因列表
     */
    private void requestCancelReason(int pageIndex, int pageSize, String visitId) {

        // visitId is not sent in this request; it is only carried into the dialog callback for the
        // cancellation that follows.
        String urlModify = "http://server.example/api/v3/data/get/list/xxx/VisitorsTypeSet/cancelVisitApi.json?access_token=";
        JSONObject object = new JSONObject();
        // Callers ask for page 1 with a page size of 99, so one request is expected to return all
        // the reasons.
        object.put("page", pageIndex);
        object.put("pageSize", pageSize);
        String json = object.toJSONString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);

        HttpRequestManager.getInstance(getContext()).post(urlModify, body, true, new OnCallbackListener() {
            @Override
            public void onSuccess(Response<String> response) {
                int code = response.code();
                if (code == 200) {

                    YuYueCancelReasonInfo info = new Gson().fromJson(response.body(), YuYueCancelReasonInfo.class);
                    // The reason dialog opens only after a successful reply, so no dialog appears
                    // on 620 or on an error.
                    if (info.getStatus() == 200 && info.isSuccess()) {

                        cancelReasonInfo = info;

                        // 获取取消预约原因
                        DialogManager manager = new DialogManager();
                        manager.cancelYuYueDialog(getActivity(), cancelReasonInfo, new OnYuYueCancelReasonListener() {
                            @Override
                            public void onReason(YuYueCancelReasonInfo.ObjectBean object) {
                                // A null selection ends the flow here, and no cancellation is
                                // sent.
                                if (object == null) return;

                                LogUtil.iSuccess("取消预约原因 = " + object.getReason());

                                // 请求取消预约接口
                                requestCancelYuYue(visitId, object.getReason());
                            }
                        });
                    } else if (info.getStatus() == 620) {
                        goLoginActivity();
                    } else {
                        ToastUtil.show(getActivity(), info.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                ToastUtil.show(getActivity(), "请求失败，请稍后重试");
            }
        });
    }

    /**
     * 请求取消预约
     *
     * @param visitId 预约id
     * @param reason  取消原因
     */
    private void requestCancelYuYue(String visitId, String reason) {

        // Sends the appointment id and the chosen reason text; no loading dialog is shown.
        String urlModify = "http://server.example/api/v3/meta/execute/inputaction/cancelVisitAppointment.json?access_token=";
        JSONObject object = new JSONObject();
        object.put("id", visitId);
        object.put("reason", reason);
        String json = object.toJSONString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);

        HttpRequestManager.getInstance(getActivity()).post(urlModify, body, false, new OnCallbackListener() {
            @Override
            public void onSuccess(Response<String> response) {
                int code = response.code();
                if (code == 200) {
                    YuYueCancelInfo info = new Gson().fromJson(response.body(), YuYueCancelInfo.class);
                    if (info.getStatus() == 200 && info.isSuccess()) {

                        // 刷新预约列表
                        requestYuYue(false);

                        ToastUtil.show(getActivity(), info.getMsg());
                    } else if (info.getStatus() == 620) {
                        goLoginActivity();
                    } else {
                        ToastUtil.show(getActivity(), info.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                ToastUtil.show(getActivity(), "取消预约失败，请稍后重试");
                // The list is reloaded after a failure too, so the rows match whatever state the
                // server actually holds.
                requestYuYue(false);
            }
        });

    }


    /**
     * 获得我的会见预约详情
     */

    private void getMyYuyueDetail(String myId, boolean showLoading) {
        // Fetches one VisitAppointment record by id through the single-record query; on success
        // the body is only logged.
        HttpRequestManager
                .getInstance(getContext())
                .post("http://server.example/api/v3/data/get/single.json?access_token=",
                        RequestBody.create(MediaType.parse("application/json"), Object2JsonManager.getPrisonDetail(myId, "VisitAppointment")),
                        showLoading,
                        new OnCallbackListener() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                LogUtil.d("yuyue", response.body());
                                response.code();
                            }

                            @Override
                            public void onError(Response<String> response) {
                                // Any refresh animation still running is ended as failed.
                                smartRefreshLayout.finishRefresh(false);
                            }
                        }
                );
    }


    /**
     * 预约列表adapter
     */
    private void setRecyclerView(YuYueListInfo info) {
        // A null reply or an empty list shows the empty-state panel; this check expects
        // getObject() to be non-null whenever info is.
        if (info == null || info.getObject().size() == 0) {

            container_empty_state.setVisibility(View.VISIBLE);
            txt_empty_title.setText("暂无预约记录");
        } else {

            LogUtil.iSuccess("预约列表", "" + info.getObject().size());

            // 隐藏容器
            container_empty_state.setVisibility(View.GONE);

            // 展示列表
            RecyclerViewUtil.initRLVMLinearLayoutV(context, recyclerView, 0);
            // A new adapter is built on each reload, so the listeners below are attached again
            // every time.
            final AppointmentListAdapter appointmentListAdapter = new AppointmentListAdapter(context, info.getObject());
            recyclerView.setAdapter(appointmentListAdapter);
            appointmentListAdapter.setOnItemClickListener(new onClickListener());
            appointmentListAdapter.setOnCancelListener(new AppointmentListAdapter.OnCancelListener() {
                @Override
                public void onCancel(int position) {
                    // The row is looked up by its adapter position when the click happens. For
                    // example, cancel on row 2 takes item 2's id into requestCancelReason(1, 99,
                    // id), then into the dialog, then requestCancelYuYue(id, reason), and on
                    // success the list is reloaded.
                    YuYueListInfo.ObjectBean data = appointmentListAdapter.getItemData(position);
                    requestCancelReason(1, 99, data.getId());
                }
            });

        }
    }

    /**
     * 预约列表点击事件
     */

    private class onClickListener implements OnItemClickListener {
        @Override
        public void onItemClick(View v, int position) {
            LogUtil.d("click");
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The refresh layout's own indicator is already showing, so the request adds no loading
        // dialog; requestYuYue's callbacks end the animation.
        requestYuYue(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both the request code and the result code must match the booking constants; any other
        // result, such as the user backing out, leaves the list alone.
        if (requestCode == Constants.requestCode.START_YU_YUE_ACTIVITY && resultCode == Constants.resultCode.START_YU_YUE_ACTIVITY) {
            LogUtil.iSuccess("onActivityResult刷新数据");
            // Unlike onStart and pull-to-refresh, this reload shows the loading indicator.
            requestYuYue(true);
        }
    }

}
