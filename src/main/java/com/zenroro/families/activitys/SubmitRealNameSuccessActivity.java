/*
 * Shows the result of a real-name submission and sends the user on from there. initIntentData
 * reads the success flag and the registration input from the intent extras. bindData then asks
 * HttpSameRequest for the notice text keyed "A0002", and the callback fills the icon, status,
 * description and button text for that outcome. The commit button opens login on success, or
 * reopens real-name authentication with the same registration input on failure, and then closes
 * this screen.
 */
package com.zenroro.families.activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenroro.families.R;
import com.zenroro.families.base.BaseActivity;
import com.zenroro.families.bean.RegisterInputBean;
import com.zenroro.families.bean.visit.BaseNoticeInfo;
import com.zenroro.families.https.HttpSameRequest;

/**
 * 提交成功或者失败，若是成功 直接登录，若是失败 跳转实名认证页
 */
public class SubmitRealNameSuccessActivity extends BaseActivity {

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
    @BindView(R.id.btCommit)
    Button btCommit;
    @BindView(R.id.ivTopIcon)
    ImageView ivTopIcon;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvStatusDes)
    TextView tvStatusDes;

    /**
     * Read from the extras and used to choose the title, the texts and where the button goes; it
     * stays false when there are no extras, so the failure path shows.
     */
    private boolean isSuccess;
    /**
     * Handed back unchanged to RealNameAuthenticationActivity on failure; it is null when the
     * extras are missing.
     */
    private RegisterInputBean registerInputBean;
    private BaseNoticeInfo noticeInfo;

    @Override
    protected Toolbar setToolbar() {
        return toolbar;
    }

    @Override
    protected View setTopView() {
        return topView;
    }

    @Override
    protected String setTitle() {
        return isSuccess ? getResources().getString(R.string.register_status_success) : getResources().getString(R.string.register_status_fail);
    }

    @Override
    protected int setLayoutID() {
        return R.layout.activity_submit_real_name_success;
    }

    @Override
    protected void initIntentData() {
        super.initIntentData();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // These keys must match the ones the launching screen used, because a missing boolean
            // key reads as false.
            isSuccess = bundle.getBoolean("startSubmitRealNameSuccessActivity");
            registerInputBean = (RegisterInputBean) bundle.getSerializable("baseKey");
        }
    }

    @Override
    protected void bindView() {
        super.bindView();
        // initText writes to the @BindView fields, so they must be bound before the text request
        // answers.
        ButterKnife.bind(this);

    }

    @Override
    protected void bindData() {
        super.bindData();
        requestText();
    }

    /**
     * 提示操作文案
     */
    private void requestText() {
        // The notice text arrives through the listener, not as a return value, so the views are
        // filled only once the callback runs.
        HttpSameRequest.getInstance(this).requestText("A0002", new HttpSameRequest.OnTextListener() {
            @Override
            public void requestNoticeInfo(BaseNoticeInfo noticeInfo) {
                // The branch follows the isSuccess field read from the intent, not anything in the
                // received notice.
                initText(isSuccess, noticeInfo);
            }
        });
    }

    /**
     * 设置text
     *
     * @param isSuccess true 成功 false 失败
     * @param noticeInfo 内容
     */
    private void initText(boolean isSuccess, BaseNoticeInfo noticeInfo) {
        if (isSuccess) {
            ivTopIcon.setImageResource(R.mipmap.real_name_top_success);
            tvStatus.setText(R.string.register_status_success);
            // Only the success description comes from the requested notice; the failure case uses
            // a fixed string resource.
            tvStatusDes.setText(noticeInfo.getValue());
            btCommit.setText(R.string.register_status_bt_success);
        } else {
            ivTopIcon.setImageResource(R.mipmap.real_name_top_fail);
            tvStatus.setText(R.string.register_status_fail);
            tvStatusDes.setText(R.string.register_status_des_fail);
            btCommit.setText(R.string.register_status_bt_fail);
        }
    }

    @OnClick(R.id.btCommit)
    public void onViewClicked() {
        if (isSuccess) { //跳转登录
            goNextActivity(LoginActivity.class);
        } else { //跳转实名认证
            Bundle bundle = new Bundle();
            // Passes the registration input under the key RealNameAuthenticationActivity reads, so
            // the user need not enter it again.
            bundle.putSerializable("startRealNameAuthenticationActivity", registerInputBean);
            goNextActivity(RealNameAuthenticationActivity.class, bundle);
        }
        // Finishing after either navigation removes this result page from the back stack.
        finish();
    }
}
