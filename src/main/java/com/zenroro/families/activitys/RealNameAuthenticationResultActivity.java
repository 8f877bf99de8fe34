/*
 * Shows a result screen with name, card number and result text views under a toolbar. Its button
 * starts RealNameAuthenticationActivity with no extras, so that screen keeps whatever
 * RegisterInputBean its static field already holds.
 */
package com.zenroro.families.activitys;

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

public class RealNameAuthenticationResultActivity extends BaseActivity {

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
    @BindView(R.id.tvRealName)
    TextView tvRealName;
    @BindView(R.id.tvCarId)
    TextView tvCarId;
    @BindView(R.id.tvResult)
    TextView tvResult;
    @BindView(R.id.btCommit)
    Button btCommit;

    @Override
    protected Toolbar setToolbar() {
        return toolbar;
    }

    @Override
    protected View setTopView() {
        return topView;
    }

    @Override
    protected void bindView() {
        super.bindView();
        ButterKnife.bind(this);
    }

    @Override
    protected void bindData() {
        super.bindData();
    }

    @Override
    protected boolean isStatusBlack() {
        return true;
    }

    @Override
    protected int setLayoutID() {
        return R.layout.activity_real_name_authentication_result;
    }

    @Override
    protected String setTitle() {
        return "认证结果";
    }


    @OnClick(R.id.btCommit)
    public void onViewClicked() {
        // No Bundle is passed, so the started screen's initIntentData finds no extras.
        goNextActivity(RealNameAuthenticationActivity.class);
    }
}
