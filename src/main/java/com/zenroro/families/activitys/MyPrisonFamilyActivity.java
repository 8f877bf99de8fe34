/*
 * Shows the signed-in user's list of in-prison relatives and lets them add one. The list is
 * fetched by getFamilyList on each onResume, on pull-to-refresh and after a successful add result.
 * A non-empty reply fills recycleview_family with a fresh adapter over list1; otherwise the
 * empty-state container is shown. The add button first asks UserPresenter for the user, and its
 * getUser callback either opens AuthDialog or starts AddPrisonFamilyActivity for a result, and a
 * matching result triggers a reload. Tapping a row passes that row's id to
 * PrisonFamilyDetailActivity.
 */
package com.zenroro.families.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.calrara.mylibrary.listener.OnItemClickListener;
import com.calrara.mylibrary.utils.LogUtil;
import com.calrara.mylibrary.utils.RecyclerViewUtil;
import com.calrara.mylibrary.utils.ToastUtil;
import com.zenroro.families.R;
import com.zenroro.families.adapters.MyPrisonFamilyListAdapters;
import com.zenroro.families.base.Constants;
import com.zenroro.families.base.BaseActivity;
import com.zenroro.families.bean.MyPrisonInfo;
import com.zenroro.families.bean.UserInfo1;
import com.zenroro.families.https.HttpRequestManager;
import com.zenroro.families.https.Object2JsonManager;
import com.zenroro.families.https.OnCallbackListener;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import feng.Main1Activity;
import feng.dialog.AuthDialog;
import feng.http.p.UserPresenter;
import feng.http.v.UserView;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyPrisonFamilyActivity extends BaseActivity implements UserView, OnRefreshListener, OnItemClickListener {

    @BindView(R.id.recycleview_family)
    RecyclerView recycleview_family;

    @BindView(R.id.container_empty_state)
    RelativeLayout container_empty_state;

    @BindView(R.id.btn_add)
    Button btn_add;

    @BindView(R.id.txt_empty_title)
    TextView txt_empty_title;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private Context mContext;
    /**
     * Rows of the last non-empty reply; onItemClick indexes into it by adapter position, so it
     * must be the same list the adapter was given.
     */
    private List<MyPrisonInfo.ObjectBean> list1;

    /**
     * Created in bindView with this activity as its UserView, so its answers come back through
     * getUser and onError below.
     */
    UserPresenter userPresenter;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_my_prison_family;
    }
    @Override
    protected void bindView() {
        super.bindView();
        // The annotated view fields are usable only after this bind call.
        ButterKnife.bind(this);

        mContext = this;
        userPresenter = new UserPresenter(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(R.id.toolbar).init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen without a loading indicator, which also covers the
        // first display.
        getFamilyList(false);
    }

    @Override
    protected void bindData() {
        super.bindData();

        setSmartRefreshLayout();
    }

    @OnClick({R.id.ivBack, R.id.btn_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.btn_add:
                //前去验证
                userPresenter.getUser();
                break;
            default:
                break;
        }
    }

    private void setSmartRefreshLayout() {
        // Only pull-to-refresh is enabled, because the list is loaded in a single call here with
        // no paging.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * showLoading is passed through to HttpRequestManager; resume and refresh use false, and only
     * a successful add result uses true.
     */
    private void getFamilyList(boolean showLoading) {
        HttpRequestManager.getInstance(this).post("http://server.example/api/v3/data/get/list/xxx/KinsfolkRelation/api.json?access_token=", RequestBody.create(MediaType.parse("application/json"), Object2JsonManager.getFamilyInfoNoCheck()), showLoading, new OnCallbackListener() {
            @Override
            public void onSuccess(Response<String> response) {
                LogUtil.d("监内亲属", response.body());

                // The refresh spinner is stopped before any parsing, so it ends even when the
                // status is not 200 or the body is empty.
                smartRefreshLayout.finishRefresh(true);
                // Any other status changes neither the list nor the empty state.
                if (response.code() == 200) {
                    MyPrisonInfo myPrisonInfo = new Gson().fromJson(response.body(), MyPrisonInfo.class);
                    if (myPrisonInfo != null && myPrisonInfo.getObject() != null && myPrisonInfo.getObject().size() > 0) {
                        container_empty_state.setVisibility(View.GONE);
                        recycleview_family.setVisibility(View.VISIBLE);

                        // The layout manager and adapter are rebuilt on each successful load, so
                        // list1 and the adapter always refer to the same new list.
                        RecyclerViewUtil.initRLVMLinearLayoutV(MyPrisonFamilyActivity.this, recycleview_family, 2);

                        list1 = myPrisonInfo.getObject();
                        MyPrisonFamilyListAdapters prisonFamilyListAdapters = new MyPrisonFamilyListAdapters(MyPrisonFamilyActivity.this, list1);
                        recycleview_family.setAdapter(prisonFamilyListAdapters);
                        prisonFamilyListAdapters.setOnItemClickListener(MyPrisonFamilyActivity.this::onItemClick);
                    } else {
                        // A null reply, a null list and a zero-size list all take this branch.
                        container_empty_state.setVisibility(View.VISIBLE);
                        txt_empty_title.setText("暂无监内亲属");
                        recycleview_family.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                // A failed request only ends the spinner in a failed state; whatever list or empty
                // view was shown stays on screen.
                smartRefreshLayout.finishRefresh(false);
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getFamilyList(false);
    }

    @Override
    public void onItemClick(View view, int position) {
        Bundle bundle = new Bundle();
        // position comes from the adapter built over list1, so a tap on the third row sends
        // list1.get(2).getId() as "prisonId".
        bundle.putString("prisonId", list1.get(position).getId());
        goNextActivity(PrisonFamilyDetailActivity.class, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both the request code and the result code must match; a cancelled add does not reload
        // here, though onResume, which runs after this callback, still reloads quietly.
        if (requestCode == Constants.requestCode.START_PRISON_FAMILY_ACTIVITY) {
            //添加监内亲属成功
            if (resultCode == Constants.resultCode.START_PRISON_FAMILY_ACTIVITY) {
                getFamilyList(true);
            }
        }
    }

    @Override
    public void onError(int errorCode, String message) {
        // Presenter failures, such as a failed getUser, are only shown as a toast with the given
        // message.
        ToastUtil.show(this, message);
    }

    @Override
    public void getUser(UserInfo1 user) {
        // isCertification is a static flag read from Main1Activity; while it is false the user
        // gets the authentication dialog instead of the add screen.
        if (!Main1Activity.isCertification) {
            //进行身份验证
            AuthDialog authDialog = new AuthDialog();
            authDialog.show(getSupportFragmentManager(), "");
        } else {
            // Started for a result so that onActivityResult can reload the list after a successful
            // add.
            goNextActivityForResult(AddPrisonFamilyActivity.class, Constants.requestCode.START_PRISON_FAMILY_ACTIVITY);
        }
    }
}
