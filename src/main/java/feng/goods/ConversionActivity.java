/*
 * Lets the user redeem a code. On start it loads a configuration option and shows its first value
 * as explanatory text. Pressing the commit button sends the trimmed code to the presenter, and the
 * excCouponNo callback shows the returned result in a dialog.
 */
package feng.goods;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.calrara.mylibrary.utils.ToastUtil;
import com.zenroro.families.R;
import com.zenroro.families.databinding.ActivityConversionBinding;

import feng.BaseActivity;
import feng.dialog.DuiDialog;
import feng.enity.Commonoption;
import feng.enity.Roll;
import feng.http.p.RollPresenter;
import feng.http.v.RollView;

import java.util.ArrayList;

public class ConversionActivity extends BaseActivity implements RollView, View.OnClickListener {
    ActivityConversionBinding binding;
    RollPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_conversion);

        initView();
    }

    public void initView() {
        presenter = new RollPresenter(this);

        //标题栏
        binding.tools.tvTitle.setText("兑换码兑换");
        binding.tools.ivBack.setOnClickListener(this);
        binding.btnCommit.setOnClickListener(this);
        // The option lookup opens a loading dialog that getCommonoptionValue closes.
        showLoging();
        presenter.getCommonoptionValue("A0027");
    }

    @Override
    public void onClick(View v) {
        if (v == binding.tools.ivBack) {
            finish();
        } else if (v == binding.btnCommit) {
            String code = binding.etCode.getText().toString().trim();
            // Blank input, including input that is only spaces before trimming, stops here with a
            // prompt and sends no request.
            if (TextUtils.isEmpty(code)) {
                ToastUtil.show(ConversionActivity.this, "请输入兑换码");
                return;
            }
            showLoging();
            presenter.excCouponNo(code, "code", "code");
        }
    }

    @Override
    public void getCommonoptionValue(ArrayList<Commonoption> list) {
        dissDialog();
        if (list != null && list.size() > 0) {
            Commonoption commonoption = list.get(0);
            if (commonoption != null) {
                binding.tvContnet.setText(commonoption.getValue());
            }
        }
    }

    @Override
    public void getCoupon(ArrayList<Roll> list) {

    }

    @Override
    public void excCouponNo(Object result) {
        dissDialog();
        if (result != null) {
            DuiDialog duiDialog = new DuiDialog();
            Bundle bundle = new Bundle();
            bundle.putString("data", (String) result);
            duiDialog.setArguments(bundle);
            duiDialog.show(getSupportFragmentManager(), "");
        }
        ToastUtil.show(ConversionActivity.this, "兑换成功");
    }

    @Override
    public void getRollList(ArrayList<Roll> list) {

    }
}
