/*
 * Shows one visiting relative's details, fetched by id, and lets the user delete that relative.
 * The relativeId read from the intent extras feeds both the detail request started in bindData and
 * the delete request. The detail callback fills the text views, a review status label, the visitor
 * photo and a grid of relation-proof images. The delete button asks for confirmation through
 * DialogManager and then posts a disable request, which closes the screen on success. A 620 status
 * from either request sends the user to login.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.calrara.mylibrary.utils.LogUtil;
import com.calrara.mylibrary.utils.RecyclerViewUtil;
import com.calrara.mylibrary.utils.StringUtil;
import com.calrara.mylibrary.utils.ToastUtil;
import com.zenroro.families.R;
import com.zenroro.families.adapters.PrisonDetailImageAdapter;
import com.zenroro.families.base.BaseActivity;
import com.zenroro.families.base.BaseData;
import com.zenroro.families.bean.BaseMessageBean;
import com.zenroro.families.bean.RelativeDetailInfo;
import com.zenroro.families.https.HttpRequestManager;
import com.zenroro.families.https.Object2JsonManager;
import com.zenroro.families.https.OnCallbackListener;
import com.zenroro.families.manager.DialogManager;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 探视亲属-详情
 */
public class RelativeFamilyDetailActivity extends BaseActivity {
    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private Context mContext;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvCardId)
    TextView tvCardId;
    @BindView(R.id.tvMobile)
    TextView tvMobile;
    @BindView(R.id.tvPrisonName)
    TextView tvPrisonName;
    @BindView(R.id.tvRelative)
    TextView tvRelative;
    @BindView(R.id.tvShenHeStatus)
    TextView tvShenHeStatus;
    @BindView(R.id.ivVisitImage)
    ImageView ivVisitImage;
    @BindView(R.id.ivRelativeImage)
    ImageView ivRelativeImage;
    @BindView(R.id.rlvImage)
    RecyclerView rlvImage;
    @BindView(R.id.btDelete)
    Button btDelete;

    /**
     * Set from the "relativeId" extra; it stays null when the intent has no extras and is then
     * passed as-is to both requests.
     */
    private String relativeId;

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
        return "探访亲属详情";
    }

    @Override
    protected void initIntentData() {
        super.initIntentData();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            relativeId = extras.getString("relativeId");
        }
    }

    @Override
    protected int setLayoutID() {
        return R.layout.activity_relative_family_detail;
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
        // Passing true shows the request's loading dialog for this first load.
        requestRelationDetail(relativeId, true);
    }

    private void requestRelationDetail(String id, boolean isShowDialog) {
        // Object2JsonManager builds the JSON body from the id and the "KinsfolkRelation" name, and
        // the body is posted as application/json.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), Object2JsonManager.getPrisonDetail(id, "KinsfolkRelation"));
        HttpRequestManager.getInstance(RelativeFamilyDetailActivity.this).post("http://server.example/api/v3/data/get/single.json?access_token=", requestBody, isShowDialog, new OnCallbackListener() {
            @Override
            public void onSuccess(Response<String> response) {
                LogUtil.eLong("长日志", response.body());
                // Only HTTP 200 is handled, and any other code leaves the screen unchanged. After
                // that, the body's own status and success flag choose between filling the view,
                // going to login on 620, and toasting the server message.
                if (response.code() == 200) {
                    RelativeDetailInfo relativeDetailInfo = new Gson().fromJson(response.body(), RelativeDetailInfo.class);
                    if (relativeDetailInfo.getStatus() == 200 && relativeDetailInfo.isSuccess()) {
                        RelativeDetailInfo.ObjectBean objectBean = relativeDetailInfo.getObject();
                        tvName.setText(objectBean.getKinsfolkName());
                        tvCardId.setText(objectBean.getKinsfolkIdNumber());
                        // When StringUtil.isNull reports the mobile as absent, "无" (none) is shown
                        // instead of a blank field.
                        if (StringUtil.isNull(objectBean.getKinsfolkMobile()))
                            tvMobile.setText("无");
                        else
                            tvMobile.setText(objectBean.getKinsfolkMobile());
                        tvRelative.setText(BaseData.getRelationName(mContext, objectBean.getPrisonerRelation()));
                        String status = objectBean.getCheckState();
                        // Check state "10" (pending) and "20" (approved) also show the prisoner
                        // name. "30" (rejected) marks the label selected and leaves the prison
                        // name unset. Any other code leaves the status label as laid out.
                        switch (status) {
                            case "10":
                                tvShenHeStatus.setText("待审核");
                                String prisonerName = objectBean.getPrisonerName();
                                tvPrisonName.setText(prisonerName);
                                break;
                            case "20":
                                tvShenHeStatus.setText("审核通过");
                                tvPrisonName.setText(objectBean.getPrisonerName());
                                break;
                            case "30":
                                tvShenHeStatus.setText("审核未通过");
                                // The selected flag is set only here, so any selected-state
                                // styling of this label appears for rejections alone.
                                tvShenHeStatus.setSelected(true);
                                break;
                        }
                        LogUtil.iSuccess("探访人照片：http://server.example//api/v3/file/view?useodb=true&id=" + objectBean.getKinsfolkPhoto());
                        LogUtil.iSuccess("关系证明照片：http://server.example//api/v3/file/view?useodb=true&id=" + objectBean.getKinsfolkRelationImg());
                        // Each image address is the file-view endpoint with the file id appended;
                        // Glide loads it asynchronously into the view.
                        Glide.with(RelativeFamilyDetailActivity.this)
                                .load("http://server.example//api/v3/file/view?useodb=true&id=" + objectBean.getKinsfolkPhoto())
                                .into(ivVisitImage);
                        // KinsfolkRelationImg holds comma-separated file ids; for example, "a,b"
                        // gives two image URLs for the grid. String.split returns at least one
                        // element for any non-null string, so the length check passes and img[0]
                        // below exists.
                        String[] img = objectBean.getKinsfolkRelationImg().split(",");
                        List<String> mDatas = new ArrayList<>();
                        if (img.length > 0) {
                            for (int i = 0; i < img.length; i++) {
                                mDatas.add("http://server.example//api/v3/file/view?useodb=true&id=" + img[i]);
                            }
                            setRlvImage(RelativeFamilyDetailActivity.this, rlvImage, mDatas);
                        }
                        // The first relation-proof image is also shown on its own in
                        // ivRelativeImage.
                        Glide.with(RelativeFamilyDetailActivity.this)
                                .load("http://server.example//api/v3/file/view?useodb=true&id=" + img[0])
                                .into(ivRelativeImage);
                    } else if (relativeDetailInfo.getStatus() == 620)
                        goLoginActivity();
                    else
                        ToastUtil.show(RelativeFamilyDetailActivity.this, relativeDetailInfo.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {

            }
        });
    }

    private void setRlvImage(Context context, RecyclerView rlvImage, List<String> mDatas) {
        // Configures rlvImage through the library helper with 4 before attaching a new adapter, so
        // each successful load replaces the previous adapter.
        RecyclerViewUtil.initRLVMLinearLayoutG(context, rlvImage, 4);
        PrisonDetailImageAdapter mAdapter = new PrisonDetailImageAdapter(context, mDatas);
        rlvImage.setAdapter(mAdapter);
    }

    @OnClick(R.id.btDelete)
    public void onClick() {
        // The listener runs only when the dialog's confirm action fires; the 2 passed in and the
        // position handed back are not used here.
        DialogManager.showLoginOutDialog(this, "确定删除该亲属吗?", "取消", "确定", 2, new DialogManager.OnLoginOutDialogListener() {
            @Override
            public void onPost(Dialog dialog, int position) {
                requestDelete(RelativeFamilyDetailActivity.this, relativeId);
            }
        });
    }

    /**
     * 删除
     */
    private void requestDelete(Context context, String id) {
        // The delete body is just {"id": id}, serialized with fastjson.
        JSONObject json = new JSONObject();
        json.put("id", id);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json.toJSONString());
        HttpRequestManager.getInstance(this).post("http://server.example//api/v3/meta/execute/inputaction/disableKinsfolkManage", requestBody, true, new OnCallbackListener() {
            @Override
            public void onSuccess(Response<String> response) {
                // The body is parsed to read its status. Under HTTP 200, a 620 status goes to
                // login and any other status toasts the server message. Non-200 responses toast
                // the HTTP reason phrase.
                if (response.code() == 200 && new Gson().fromJson(response.body(), BaseMessageBean.class).getStatus() != 620) {
                    BaseMessageBean deleteBean = new Gson().fromJson(response.body(), BaseMessageBean.class);
                    ToastUtil.show(context, deleteBean.getMsg());
                    // The screen closes only when the body status is 200; any other status leaves
                    // it open after the toast.
                    if (deleteBean.getStatus() == 200)
                        finish();
                } else if (response.code() == 200)
                    goLoginActivity();
                else
                    ToastUtil.show(context, response.message());
            }

            @Override
            public void onError(Response<String> response) {
                // Errors are only logged, so the user sees no message.
                LogUtil.e("删除监内亲属错误:" + response.message());
            }
        });
    }
}
