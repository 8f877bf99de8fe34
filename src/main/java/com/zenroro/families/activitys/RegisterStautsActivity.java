/*
 * Shows the outcome of a registration, chosen by a boolean "data" intent extra, and lets the user
 * leave. initView sets the icon, both texts and the button label from that flag. onClick finishes
 * the screen, and on success it first reports result code 1000 to the caller.
 */
package com.zenroro.families.activitys;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.zenroro.families.R;
import com.zenroro.families.databinding.ActivityRegisterStautsBinding;

public class RegisterStautsActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityRegisterStautsBinding binding;
    /**
     * Holds the "data" extra so that onClick branches on the same outcome that initView displayed.
     */
    boolean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_stauts);
        initView();
    }

    public void initView() {
        // A missing extra defaults to false, so the failure screen is shown.
        data = getIntent().getBooleanExtra("data", false);
        if (data) {
            binding.ivStauts.setImageResource(R.mipmap.ic_register_suess);
            binding.tvStauts1.setText("注册成功");
            binding.tvStauts2.setText("恭喜您，账号注册成功，赶紧去使用吧！");
            binding.btComit.setText("去登录");
        } else {
            binding.ivStauts.setImageResource(R.mipmap.ic_register_fail);
            binding.tvStauts1.setText("注册失败");
            binding.tvStauts2.setText("注册失败，您的姓名与身份证不符，\n请重新认证");
            binding.btComit.setText("重新认证");
        }
        binding.ivBack.setOnClickListener(this);
        binding.btComit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.ivBack) {
            finish();
        } else if (v == binding.btComit) {
            if (data) {
                // Result code 1000 is set only on success; the failure path finishes without a
                // result, so the caller gets the default canceled result.
                setResult(1000);
                finish();
            } else finish();
        }
    }
}
