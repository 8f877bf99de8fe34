/*
 * Shows the outcome of an appointment as an icon and a status line, with the server's msg
 * underneath, and closes when the button is pressed. initIntentData reads the reply, bindView
 * binds the views, and bindData fills them, so bindData needs both earlier steps to have run.
 */
package com.zenroro.families.activitys;

import android.view.ViewGroup;

import com.zenroro.families.R;
import com.zenroro.families.base.BaseActivity;
import com.zenroro.families.bean.YuYueSuccessInfo;
import com.zenroro.families.databinding.ActivityYuYueSuccessBinding;

/**
 * Result of a visit appointment, from the server reply YuyueActivity passes as "YuYueSuccessInfo".
 */
public class YuYueSuccessActivity extends BaseActivity {

    private ActivityYuYueSuccessBinding binding;
    private YuYueSuccessInfo successInfo;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_yu_yue_success;
    }

    @Override
    protected void initIntentData() {
        super.initIntentData();
        // The activity must be started with this extra, because getExtras() is dereferenced
        // directly.
        successInfo = (YuYueSuccessInfo) getIntent().getExtras().getSerializable("YuYueSuccessInfo");
    }

    @Override
    protected void bindView() {
        super.bindView();
        binding = ActivityYuYueSuccessBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.btCommit.setOnClickListener(v -> finish());
    }

    @Override
    protected void bindData() {
        super.bindData();
        // Both conditions must hold. For example, status 200 with success false still shows the
        // failure icon and 预约失败.
        if (successInfo.getStatus() == 200 && successInfo.isSuccess()) {
            binding.ivTopIcon.setImageResource(R.mipmap.ic_register_suess);
            binding.tvStatus.setText("预约成功");
        } else {
            binding.ivTopIcon.setImageResource(R.mipmap.ic_register_fail);
            binding.tvStatus.setText("预约失败");
        }
        // The server message is shown for success and failure alike.
        binding.tvStatusDes.setText(successInfo.getMsg());
        binding.btCommit.setText("完成");
    }
}
