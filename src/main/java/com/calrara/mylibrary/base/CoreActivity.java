package com.calrara.mylibrary.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.calrara.mylibrary.utils.ActivityManagerUtil;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Base screen. onCreate runs, in this order: initIntentData, setContentView(setLayoutId()),
 * bindView, initImmersionBar, bindData. Every screen is tracked by ActivityManagerUtil from
 * onCreate to onDestroy.
 */
public abstract class CoreActivity extends AppCompatActivity {

    protected ImmersionBar mImmersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManagerUtil.addActivity(this);
        initIntentData();
        setContentView(setLayoutId());
        bindView();
        // After bindView, because subclasses hand bound views (status bar view, toolbar) to it.
        initImmersionBar();
        bindData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManagerUtil.removeActivity(this);
    }

    protected abstract int setLayoutId();

    protected void initIntentData() {
    }

    protected void bindView() {
    }

    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
    }

    protected void bindData() {
    }

    /**
     * The bundle travels as the intent's extras, read back with getIntent().getExtras().
     */
    public void goNextActivity(Class<?> cls) {
        goNextActivity(cls, null);
    }

    public void goNextActivity(Class<?> cls, Bundle bundle) {
        startActivity(newIntent(cls, bundle));
    }

    public void goNextActivityForResult(Class<?> cls, int requestCode) {
        goNextActivityForResult(cls, null, requestCode);
    }

    public void goNextActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        startActivityForResult(newIntent(cls, bundle), requestCode);
    }

    private Intent newIntent(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }
}
