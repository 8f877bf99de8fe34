/*
 * Collects a name, mobile number and question plus a public or non-public choice, and posts them
 * as one JSON record whose type comes from the starting intent. start supplies the type,
 * initIntentData reads it back, and bindView wires the buttons and selects public by default.
 * commit validates the fields in order and stops at the first failure. A reply with status 200 and
 * success closes the screen, 620 opens login, and any other status shows the server's message.
 */
package com.zenroro.families.activitys;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.calrara.mylibrary.utils.StringUtil;
import com.calrara.mylibrary.utils.ToastUtil;
import com.zenroro.families.R;
import com.zenroro.families.base.BaseActivity;
import com.zenroro.families.bean.CodeInfo;
import com.zenroro.families.databinding.ActivityAskQuestionBinding;
import com.zenroro.families.https.HttpRequestManager;
import com.zenroro.families.https.OnCallbackListener;
import com.lzy.okgo.model.Response;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 提问: name, phone and the question, public or not; saved as a MyQuestion of the given type
 * ("10" legal service, "20" consulting), the type the question lists filter by.
 */
public class AskQuestionActivity extends BaseActivity {

    /**
     * Null until bindView; it wraps the views already on screen, so clicks wired through it act on
     * what the user sees.
     */
    private ActivityAskQuestionBinding binding;
    private String type;
    /**
     * Mirrors the selected option and is sent as isPublic; setPublic is the only place besides
     * this initializer that changes it.
     */
    private boolean isPublic = true;

    public static void start(Context context, String type) {
        Intent intent = new Intent(context, AskQuestionActivity.class);
        // The extra key "type" must match the one read in initIntentData.
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutID() {
        return R.layout.activity_ask_question;
    }

    @Override
    protected void initIntentData() {
        super.initIntentData();
        type = getIntent().getStringExtra("type");
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(R.id.toolbar).init();
    }

    @Override
    protected void bindView() {
        super.bindView();
        // The first child of the content frame is the root of the layout set for this screen;
        // binding to it reuses those views instead of inflating new ones.
        binding = ActivityAskQuestionBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.ivBack.setOnClickListener(v -> finish());
        binding.llPublic.setOnClickListener(v -> setPublic(true));
        binding.llNonPublic.setOnClickListener(v -> setPublic(false));
        binding.btnConfirm.setOnClickListener(v -> commit());
        // Makes the icons agree with the default value, so exactly one option shows as selected
        // from the start.
        setPublic(true);
    }

    private void setPublic(boolean isPublic) {
        this.isPublic = isPublic;
        // The two icons are always set opposite to each other, so choosing one option deselects
        // the other.
        binding.ivPublic.setImageResource(isPublic ? R.mipmap.ic_select_yes : R.mipmap.ic_select_no);
        binding.ivNonPublic.setImageResource(isPublic ? R.mipmap.ic_select_no : R.mipmap.ic_select_yes);
    }

    private void commit() {
        String name = binding.editName.getText().toString().trim();
        String phone = binding.editPhone.getText().toString().trim();
        String question = binding.editQuestion.getText().toString().trim();
        // Checks run name, phone, question; for example, an empty name with a bad phone shows only
        // the name message.
        if (StringUtil.isNull(name)) {
            ToastUtil.show(this, "姓名不能为空");
            return;
        } else if (!StringUtil.isMobile(phone)) {
            ToastUtil.show(this, "输入有效手机号");
            return;
        } else if (StringUtil.isNull(question)) {
            ToastUtil.show(this, "问题不能为空");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("classCode", "MyQuestion");
        jsonObject.put("type", type);
        jsonObject.put("name", name);
        jsonObject.put("phone", phone);
        jsonObject.put("title", question);
        jsonObject.put("isPublic", isPublic);
        // The JSON text becomes the request body with an application/json content type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        HttpRequestManager.getInstance(this).post("http://api.example/api/v3/data/save.json?access_token=", body, true, new OnCallbackListener() {
            @Override
            public void onSuccess(Response<String> response) {
                // Only an HTTP 200 is looked at; the business status inside the body is checked
                // separately below.
                if (response.code() == 200) {
                    CodeInfo info = new Gson().fromJson(response.body(), CodeInfo.class);
                    if (info.getStatus() == 200 && info.isSuccess()) {
                        ToastUtil.show(AskQuestionActivity.this, "提交成功");
                        finish();
                    } else if (info.getStatus() == 620) {
                        goLoginActivity();
                    } else {
                        ToastUtil.show(AskQuestionActivity.this, info.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
            }
        });
    }
}
