/*
 * Shows a screen titled 人脸识别 with the shared toolbar and top view and no other content. bindView
 * only binds the views, and bindData adds nothing to what the base class does.
 */
package com.zenroro.families.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenroro.families.R;
import com.zenroro.families.base.BaseActivity;

public class FaceRecognitionActivity extends BaseActivity {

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
     @BindView(R.id.topView)
    View topView;

    /**
     * The toolbar and top view given to the base class come from the view binding, so they are
     * null until bindView has called ButterKnife.bind.
     */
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
    protected int setLayoutID() {
        return R.layout.activity_face_recognition;
    }

    @Override
    protected String setTitle() {
        return "人脸识别";
    }

}
