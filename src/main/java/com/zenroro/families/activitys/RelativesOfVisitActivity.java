/*
 * Lists the user's frequent visiting relatives, with pull-to-refresh, an empty state, and
 * navigation to the detail and add screens. requestRelativesList posts the list query and, on
 * success, either rebuilds the RecyclerView adapter or shows the empty container. It runs from
 * onResume, from a pull-to-refresh, and after a successful add. Tapping an item opens
 * RelativeFamilyDetailActivity with that relative's id, and the commit button opens
 * AddRelativesFamilyActivity for a result. A 620 status sends the user to login.
 */
package com.zenroro.families.activitys;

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

import com.google.gson.Gson;
import com.calrara.mylibrary.listener.OnItemClickListener;
import com.calrara.mylibrary.utils.RecyclerViewUtil;
import com.calrara.mylibrary.utils.ToastUtil;
import com.zenroro.families.R;
import com.zenroro.families.adapters.RelativesOfVisitAdapter;
import com.zenroro.families.base.Constants;
import com.zenroro.families.base.BaseActivity;
import com.zenroro.families.bean.RelationContect;
import com.zenroro.families.https.HttpRequestManager;
import com.zenroro.families.https.Object2JsonManager;
import com.zenroro.families.https.OnCallbackListener;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 探视亲属列表
 */
public class RelativesOfVisitActivity extends BaseActivity implements OnRefreshListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvCenter)
    TextView tvCenter;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.rlvRelatives)
    RecyclerView rlvRelatives;
    @BindView(R.id.btCommit)
    Button btCommit;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.txt_empty_title)
    TextView txt_empty_title;
    private Context mContext;
    @BindView(R.id.container_empty_state)
    RelativeLayout container_empty_state;
    @Override
    protected View setTopView() {
        return topView;
    }

    @Override
    protected Toolbar setToolbar() {
        return toolbar;
    }

    @Override
    protected String setTitle() {
        return "常用探访亲属";
    }

    @Override
    protected int setLayoutID() {
        return R.layout.activity_relatives_of_visit;
    }

    @Override
    protected void bindView() {
        super.bindView();
        ButterKnife.bind(this);
        mContext = this;
    }

    @Override
    protected void onResume() {
        // Reloading on every resume covers the first display and the return from the detail
        // screen, where a relative may have been deleted; the loading dialog is suppressed.
        super.onResume();
        requestRelativesList(false);
    }

    @Override
    protected void bindData() {
        super.bindData();
        // 设置SmartRefreshLayout
        setSmartRefreshLayout();
    }

    @OnClick(R.id.btCommit)
    public void onViewClicked() {
       // The request code lets onActivityResult recognise the add screen's answer.
       goNextActivityForResult(AddRelativesFamilyActivity.class, Constants.requestCode.START_RELATIVE_FAMILY_ACTIVITY);
    }

    /**
     * 设置SmartRefreshLayout
     */
    private void setSmartRefreshLayout() {
        smartRefreshLayout.setOnRefreshListener(this);// 刷新监听
        // Only pull-down refresh is used, because the list is fetched whole with no paging.
        smartRefreshLayout.setEnableLoadMore(false);// 不允许加载更多
    }

    /**
     * 请求探视亲属数据
     */
    private void requestRelativesList(boolean isShowDialog) {
        // The body comes from Object2JsonManager.getFamilyInfoNoCheck and is posted as JSON.
        HttpRequestManager.getInstance(mContext).post("http://server.example/api/v3/data/get/list/xx/KinsfolkRelation/visitorApi.json?access_token=",
                RequestBody.create(MediaType.parse("application/json"), Object2JsonManager.getFamilyInfoNoCheck()), isShowDialog,
                new OnCallbackListener() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The refresh indicator is ended as successful for any onSuccess callback,
                        // before the HTTP code or the body status is checked.
                        smartRefreshLayout.finishRefresh(true); // 传入false表示刷新失败
                        // 请求成功
                        if (response.code() == 200) {
                            RelationContect relationContect = new Gson().fromJson(response.body(), RelationContect.class);
                            if (relationContect.getStatus() == 200 && relationContect.isSuccess()) {
                                // A null or empty object list shows the empty state instead of the
                                // list; for example, a size of 0 hides rlvRelatives and sets the
                                // empty title.
                                if (relationContect.getObject() != null && relationContect.getObject().size() > 0) {
                                    container_empty_state.setVisibility(View.GONE);
                                    rlvRelatives.setVisibility(View.VISIBLE);
                                    // 设置RecyclerView
                                    RecyclerViewUtil.initRLVMLinearLayoutV(RelativesOfVisitActivity.this, rlvRelatives, 2);
                                    List<RelationContect.ObjectBean> mDatas = relationContect.getObject();
                                    RelativesOfVisitAdapter mRelativesOfVisitAdapter = new RelativesOfVisitAdapter(RelativesOfVisitActivity.this, mDatas);
                                    rlvRelatives.setAdapter(mRelativesOfVisitAdapter);

                                    mRelativesOfVisitAdapter.setOnItemClickListener(new OnItemClickListener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            Bundle bundle = new Bundle();
                                            // position indexes the same list handed to the
                                            // adapter, so it picks the tapped relative's id for
                                            // the detail screen's "relativeId" extra.
                                            bundle.putString("relativeId", relationContect.getObject().get(position).getId());
                                            goNextActivity(RelativeFamilyDetailActivity.class, bundle);
                                        }
                                    });
                                } else {
                                    container_empty_state.setVisibility(View.VISIBLE);
                                    rlvRelatives.setVisibility(View.GONE);
                                    txt_empty_title.setText("暂无探访亲属");
                                }
                            } else if (relationContect.getStatus() == 620)
                                goLoginActivity();
                            else
                                ToastUtil.show(mContext, relationContect.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Ends the indicator as failed, and the current list or empty state stays
                        // as it was.
                        smartRefreshLayout.finishRefresh(false); // 传入false表示刷新失败
                    }
                });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Makes the same request as onResume, without the dialog, because the pull indicator
        // already shows progress.
        requestRelativesList(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match, so a canceled add screen does not trigger this reload. onResume
        // still runs after the result arrives and reloads as well.
        if (requestCode == Constants.requestCode.START_RELATIVE_FAMILY_ACTIVITY && resultCode == Constants.resultCode.START_RELATIVE_FAMILY_ACTIVITY) {
            // 添加了探视亲属之后，刷新列表
            requestRelativesList(false);
        }
    }
}
