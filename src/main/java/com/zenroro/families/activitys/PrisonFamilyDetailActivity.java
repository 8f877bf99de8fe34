/*
 * Shows one in-prison relative's record, loaded by the id passed in the launching Intent, and lets
 * the user delete it. initIntentData reads the "prisonId" extra and bindView binds the views and
 * sets mContext. bindData then calls getMyFamilyDetail, whose success path passes the parsed
 * PrisonFamilyDetailInfo to setRecyclerView. That method fills the text fields, the detail list
 * and the proof-image grid. The delete button asks for confirmation, then requestDelete posts the
 * same id and finishes the activity when the server status is 200. Both requests send the user to
 * the login screen when the body status is 620.
 */
package com.zenroro.families.activitys;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.calrara.mylibrary.utils.LogUtil;
import com.calrara.mylibrary.utils.RecyclerViewUtil;
import com.calrara.mylibrary.utils.StringUtil;
import com.calrara.mylibrary.utils.ToastUtil;
import com.zenroro.families.R;
import com.zenroro.families.adapters.PrisonDetailImageAdapter;
import com.zenroro.families.adapters.PrisonDetailItemAdapter;
import com.zenroro.families.base.BaseActivity;
import com.zenroro.families.base.BaseData;
import com.zenroro.families.bean.BaseMessageBean;
import com.zenroro.families.bean.PrisonDetailBean;
import com.zenroro.families.bean.PrisonFamilyDetailInfo;
import com.zenroro.families.https.HttpRequestManager;
import com.zenroro.families.https.Object2JsonManager;
import com.zenroro.families.https.OnCallbackListener;
import com.zenroro.families.manager.DialogManager;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PrisonFamilyDetailActivity extends BaseActivity {
    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvCenter)
    TextView tvCenter;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ivZhengMing)
    ImageView ivZhengMing;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tvBeizhu)
    TextView tvBeizhu;
    @BindView(R.id.tvShenHeStatus)
    TextView tvShenHeStatus;
    @BindView(R.id.btDelete)
    Button btDelete;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.tvPrisonAddress)
    TextView tvPrisonAddress;
    @BindView(R.id.tvPrison)
    TextView tvPrison;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.tvAge)
    TextView tvAge;
    @BindView(R.id.tvCardId)
    TextView tvCardId;
    @BindView(R.id.tvRelation)
    TextView tvRelation;
    @BindView(R.id.rlvImage)
    RecyclerView rlvImage;
    /**
     * Set to this activity in bindView; the request callbacks use it for toasts and the list setup
     * uses it to build adapters.
     */
    private Context mContext;

    /**
     * Taken from the "prisonId" extra and stays null when the Intent carries no extras; the same
     * value is used to load the record and to delete it.
     */
    private String prisonId;

    @Override
    protected View setTopView() {
        return topView;
    }

    @Override
    protected Toolbar setToolbar() {
        return toolbar;
    }

    @Override
    protected void initIntentData() {
        super.initIntentData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            prisonId = bundle.getString("prisonId");
        }
    }

    @Override
    protected void bindView() {
        super.bindView();
        ButterKnife.bind(this);
        mContext = this;
    }

    @Override
    protected void bindData() {
        super.bindData();
        getMyFamilyDetail(prisonId, true);
    }

    @Override
    protected int setLayoutID() {
        return R.layout.activity_prison_family_detail;
    }

    @Override
    protected String setTitle() {
        return "监内亲属详情";
    }

    /**
     * The delete request is sent from the dialog callback rather than directly, so nothing is
     * removed until that callback fires.
     */
    @OnClick(R.id.btDelete)
    public void onClick() {
        DialogManager.showLoginOutDialog(PrisonFamilyDetailActivity.this, "确定删除该亲属吗?", "取消", "确定", 2, (dialog1, type) ->
                requestDelete(PrisonFamilyDetailActivity.this, prisonId));
    }

    /**
     * Runs only after a successful detail response, and the scroll view is made visible here, once
     * data exists to show.
     */
    private void setRecyclerView(PrisonFamilyDetailInfo mData) {
        nestedScrollView.setVisibility(View.VISIBLE);
        RecyclerViewUtil.initRLVMLinearLayoutV(mContext, recyclerView, 2);
        // BaseData derives the rows of the upper list from the whole response object, not only
        // from its inner object.
        List<PrisonDetailBean> mDataList = BaseData.getPrisonDetailList(this, mData);
        PrisonDetailItemAdapter prisonDetailItemAdapter = new PrisonDetailItemAdapter(mContext, mDataList);
        recyclerView.setAdapter(prisonDetailItemAdapter);
        PrisonFamilyDetailInfo.ObjectBean myFamily = mData.getObject();

        tvPrisonAddress.setText(myFamily.getDistrict().getPath());
        tvPrison.setText(myFamily.getOrg().getTitle());
        tvName.setText(myFamily.getPrisonerName());
        // When StringUtil.isNull reports the sex as missing, the placeholder 保密 (confidential) is
        // shown instead.
        if (StringUtil.isNull(myFamily.getPrisonerSex())) {
            tvSex.setText("保密");
        } else {
            tvSex.setText(myFamily.getPrisonerSex());
        }
        // An age of exactly "0" is treated as undisclosed and also shows 保密; any other string is
        // shown unchanged.
        if (myFamily.getPrisonerAge().equals("0")) {
            tvAge.setText("保密");
        } else {
            tvAge.setText(myFamily.getPrisonerAge());
        }
        tvCardId.setText(myFamily.getPrisonerIdNumber());
        // The stored relation code is turned into a display name by BaseData before it is shown.
        tvRelation.setText(BaseData.getRelationName(this, myFamily.getPrisonerRelation()));
        tvBeizhu.setText(myFamily.getMemo());
        // Check-state codes map to labels: "10" pending, "20" approved and "30" rejected. Only
        // "30" marks the view selected, so selected-state styling applies to it alone. Any other
        // code leaves the text as the layout set it.
        switch (myFamily.getCheckState()) {
            case "10":
                tvShenHeStatus.setText("待审核");
                break;
            case "20":
                tvShenHeStatus.setText("审核通过");
                break;
            case "30":
                tvShenHeStatus.setText("审核未通过");
                tvShenHeStatus.setSelected(true);
                break;

        }
        //绑定监狱证明
        String[] imageArray = myFamily.getPrisonerImg().split(",");
        List<String> imageList = new ArrayList<>();
        if (imageArray.length > 0) {
            for (int i = 0; i < imageArray.length; i++) {
                imageList.add("http://api.example//api/v3/file/view?useodb=true&id=" + imageArray[i]);
            }
            setRlvImage(this, rlvImage, imageList);//证明材料
        }


    }

    /**
     * Builds the JSON body with Object2JsonManager from the id and the "KinsfolkRelation" type,
     * and passes isShowLoading through to HttpRequestManager.
     */
    private void getMyFamilyDetail(String id, boolean isShowLoading) {
        HttpRequestManager.getInstance(this).post("http://api.example/api/v3/data/get/single.json?access_token=", RequestBody.create(MediaType.parse("application/json"), Object2JsonManager.getPrisonDetail(id, "KinsfolkRelation")), isShowLoading, new OnCallbackListener() {
            @Override
            public void onSuccess(Response<String> response) {
                LogUtil.d("监内亲属", response.body());
                // The body is parsed only for HTTP 200; any other code reaching onSuccess leaves
                // the screen unchanged.
                if (response.code() == 200) {
                    PrisonFamilyDetailInfo result = new Gson().fromJson(response.body(), PrisonFamilyDetailInfo.class);
                    // The views are filled only when the body status is 200 and the success flag
                    // is set; status 620 goes to login, and any other status shows the server
                    // message as a toast.
                    if (result.getStatus() == 200 && result.isSuccess()) {
                        setRecyclerView(result);
                    } else if (result.getStatus() == 620) {
                        goLoginActivity();
                    } else {
                        ToastUtil.show(mContext, result.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                // On failure the views are left unfilled; the user gets a fixed toast and the
                // message is logged.
                LogUtil.e("获取监内亲属详情错误:" + response.message());
                ToastUtil.show(mContext, "获取监内亲属详情失败");
            }
        });
    }

    /**
     * 设置证件
     */
    private void setRlvImage(Context mContext, RecyclerView recyclerView, List<String> mData) {
        // The parameters shadow the activity fields, so the caller decides which RecyclerView
        // receives these image URLs.
        RecyclerViewUtil.initRLVMLinearLayoutG(mContext, recyclerView, 4);
        PrisonDetailImageAdapter prisonDetailImageAdapter = new PrisonDetailImageAdapter(mContext, mData);
        recyclerView.setAdapter(prisonDetailImageAdapter);
    }

    /**
     * 删除监内亲属
     */
    private void requestDelete(Context mContext, String id) {
        // Only the record id is sent, wrapped as a JSON object.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", id);
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json"), jsonObject.toJSONString());

        HttpRequestManager.getInstance(this).post("http://api.example//api/v3/meta/execute/inputaction/disablePrisoner", requestBody, true, new OnCallbackListener() {
            @Override
            public void onSuccess(Response<String> response) {
                // For HTTP 200 with a body status other than 620, the server message is shown and
                // the screen closes only when that status is 200. HTTP 200 with status 620 goes to
                // login, and any other HTTP code shows the HTTP message.
                if (response.code() == 200 && new Gson().fromJson(response.body(), BaseMessageBean.class).getStatus() != 620) {
                    BaseMessageBean bean = new Gson().fromJson(response.body(), BaseMessageBean.class);
                    ToastUtil.show(mContext, bean.getMsg());
                    if (bean.getStatus() == 200)
                        finish();
                } else if (response.code() == 200) {
                    goLoginActivity();
                } else {
                    ToastUtil.show(mContext, response.message());
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Errors are only logged, so the user stays on the screen with no toast.
                LogUtil.e("删除监内亲属错误:" + response.message());
            }
        });
    }
}
