/*
 * Shows the screen that confirms a family entry was added, supplying its layout, title and toolbar
 * through the BaseActivity hooks. The integer extra under "baseKey" decides where the add button
 * leads, and the toolbar's left icon always opens MyPrisonFamilyActivity and closes this screen.
 */
package com.zenroro.families.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.zenroro.families.R;
import com.zenroro.families.base.BaseActivity;

public class AddFamilySuccessActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_add)
    Button btn_add;
    private Context mContext;

    private int fromId;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // titleBar offsets the toolbar so it is not drawn under the status bar.
        ImmersionBar.with(this).titleBar(R.id.toolbar)
                .init();
    }

    @Override
    protected int setLayoutID() {
        return R.layout.activity_add_family_success;
    }

    @Override
    protected String setTitle() {
        return "添加成功";
    }

    @Override
    protected Toolbar setToolbar() {
        return toolbar;
    }

    @Override
    protected void initIntentData() {
        super.initIntentData();
        Bundle bundle = getIntent().getExtras();
        // Without extras, fromId keeps its default of 0; getInt also returns 0 when the key is
        // absent.
        if(null != bundle) {
            fromId = bundle.getInt("baseKey");
        }
    }

    @Override
    protected void bindView() {
        super.bindView();
        ButterKnife.bind(this);
        mContext = this;
        if (toolbar != null) {
            // This listener is set after ButterKnife.bind, so it replaces the binding's listener
            // on the same icon; the ivLeft case in onViewClicked is then not reached from this
            // icon.
            ImageView imageView = toolbar.findViewById(R.id.ivLeft);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(AddFamilySuccessActivity.this,MyPrisonFamilyActivity.class);
                    startActivity(intent);
                    finish();
                }
            });
        }
    }

    @OnClick({R.id.btn_add, R.id.ivLeft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                // Example: an extra of 1000 opens MyPrisonFamilyActivity and then finishes; any
                // other value, including the default 0, only finishes.
                if(fromId == 1000) {
                    goNextActivity(MyPrisonFamilyActivity.class);
                }
                finish();
                break;
            case R.id.ivLeft:
                finish();
                break;
            default:
                break;
        }
    }
}
