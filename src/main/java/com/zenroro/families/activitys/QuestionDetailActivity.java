/*
 * Shows one question and its HTML answer, identified by the "id" and "classCode" extras that
 * start() puts into the Intent. bindData posts both values as JSON. On HTTP 200 with body status
 * 200 and a non-null object, it puts the title in tvQuestionTitle and wraps the answer with
 * HtmlUtil before loading it into the WebView. The toolbar is styled through ImmersionBar, and the
 * back icon finishes the activity.
 */
package com.zenroro.families.activitys;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.zenroro.families.R;
import com.zenroro.families.base.BaseActivity;
import com.zenroro.families.https.HttpRequestManager;
import com.zenroro.families.https.OnCallbackListener;
import com.zenroro.families.utils.HtmlUtil;
import com.lzy.okgo.model.Response;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class QuestionDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_question_title)
    TextView tvQuestionTitle;
    @BindView(R.id.wv)
    WebView wv;

    /**
     * Both stay null if the extras are missing and are sent in the request unchanged.
     */
    private String id;
    private String classCode;

    /**
     * titleBar(R.id.toolbar) makes ImmersionBar offset the toolbar below the status bar.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.toolbar)
                .init();
    }

    @Override
    protected void initIntentData() {
        super.initIntentData();
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        classCode = intent.getStringExtra("classCode");
    }

    @Override
    protected void bindView() {
        super.bindView();
        ButterKnife.bind(this);
    }

    @Override
    protected void bindData() {
        super.bindData();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", id);
        jsonObject.put("classCode", classCode);
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // false is passed as the loading flag for this request.
        HttpRequestManager.getInstance(this).post("http://api.example/api/v3/data/get/single.json?access_token=", requestBody, false, new OnCallbackListener() {
            @Override
            public void onSuccess(Response<String> response) {
                // A non-200 HTTP code, a non-200 body status or a missing object all leave the
                // views empty with no message.
                if (response.code() == 200) {
                    JSONObject jsonObject1 = JSON.parseObject(response.body());
                    int status = jsonObject1.getIntValue("status");
                    if (status == 200) {
                        JSONObject object = jsonObject1.getJSONObject("object");
                        if (object != null) {
                            tvQuestionTitle.setText(object.getString("title"));
                            HtmlUtil.loadData(wv, HtmlUtil.makeHtml(object.getString("answer")));
                        }
                    }

                }
            }

            @Override
            public void onError(Response<String> response) {
                // Errors show the generic request_failure string as a short toast.
                Toast.makeText(QuestionDetailActivity.this, getString(R.string.request_failure), Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    protected int setLayoutID() {
        return R.layout.activity_question_detail;
    }


    /**
     * Puts in the same two extra keys that initIntentData reads back, so callers need not know the
     * key names.
     */
    public static void start(Context context, String id, String classCode) {
        Intent intent = new Intent(context, QuestionDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("classCode", classCode);
        context.startActivity(intent);
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        finish();
    }
}
