/*
 * Shows a success notice whose toolbar title, heading, body and button text all come from a
 * CommitSuccessBean passed as the serializable extra "startCommitSuccessActivity". The button
 * opens Main1Activity. Without that extra the bean stays null, the title falls back to the fixed
 * string, the texts keep their layout defaults and the button does nothing.
 */
package com.zenroro.families.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenroro.families.R;
import com.zenroro.families.base.BaseActivity;
import com.zenroro.families.bean.CommitSuccessBean;

import feng.Main1Activity;

/**
 * 提交成功界面
 */
public class CommitSuccessActivity extends BaseActivity {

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
    @BindView(R.id.img_empty_icon)
    ImageView imgEmptyIcon;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.btBack)
    AppCompatButton btBack;
    @BindView(R.id.container_empty_state)
    RelativeLayout containerEmptyState;

    /**
     * Set only by initIntentData; null when the intent has no extras or no value under the key.
     */
    CommitSuccessBean successBean;


    @Override
    protected int setLayoutID() {
        return R.layout.activity_commit_success;
    }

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
        // A bean always wins, even when its toolbar title is null.
        if (successBean != null){
            return successBean.getToolbarTitle();
        }
        return "成功";
    }

    @Override
    protected void initIntentData() {
        super.initIntentData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The stored value must be a CommitSuccessBean, or the cast throws.
            successBean = (CommitSuccessBean) bundle.getSerializable("startCommitSuccessActivity");
        }
    }

    @Override
    protected void bindView() {
        super.bindView();
        ButterKnife.bind(this);
    }

    @Override
    protected void bindData() {
        super.bindData();
        setContent();
    }

    private void setContent() {
        // With no bean, the views keep whatever text the layout gives them.
        if (successBean == null){
            return;
        }
        tvTitle.setText(successBean.getNoticeTitle());
        tvContent.setText(successBean.getNoticeContent());
        btBack.setText(successBean.getBtnContent());
    }

    /**
     * Clicks reach this method through the debounced listener that the view binding installs.
     */
    @OnClick(R.id.btBack)
    public void onViewClicked() {
        setOnClick();
    }

    private void setOnClick() {
        if (successBean == null){
            return;
        }
        // Starts Main1Activity without finishing this screen or setting intent flags, so this
        // activity remains beneath it in the back stack.
        startActivity(new Intent(this, Main1Activity.class));
    }
}
