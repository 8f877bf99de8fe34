/*
 * Shows a centred payment confirmation that displays the price of the LoveProduct passed under
 * "data". tvDo1 dismisses the dialog. tvDo2 continues only when the tvCk checkbox is ticked and
 * then calls the listener with null. tvText opens RegisterAgreementActivity with a fixed code so
 * the user can read the terms. The dialog cannot be cancelled with the back key or by touching
 * outside it, so these views are the only way to act on it.
 */
package feng.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calrara.mylibrary.utils.ToastUtil;
import com.zenroro.families.R;
import com.zenroro.families.activitys.RegisterAgreementActivity;
import com.zenroro.families.databinding.DialogTipPayBinding;

import feng.enity.LoveProduct;

public class TipPayDialog extends DialogFragment implements View.OnClickListener {
    DialogTipPayBinding binding;

    OnClickListener listener;


    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(STYLE_NO_TITLE);
        //加载布局
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_tip_pay, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // getArguments must not be null here, so the dialog has to be created with a Bundle; the
        // "data" value must be a LoveProduct or absent.
        LoveProduct loveProduct = (LoveProduct) getArguments().getSerializable("data");
        if (loveProduct != null) {
            // The price text is the discounted amount followed by the yuan unit; with no product,
            // the layout's default text stays.
            binding.tvPrice.setText(loveProduct.getDisAmount()+"元");
        }
        binding.tvDo1.setOnClickListener(this);
        binding.tvDo2.setOnClickListener(this);
        binding.tvText.setOnClickListener(this);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction transaction = manager.beginTransaction();

        transaction.add(this, getClass().getCanonicalName());
        transaction.commitAllowingStateLoss();
    }


    @Override
    public void onClick(View v) {
        if (v == binding.tvDo1) {
            dismiss();
        } else if (v == binding.tvDo2) {
            // The user must tick the checkbox before continuing; if it is not ticked, a toast asks
            // them to tick it and read.
            if(binding.tvCk.isChecked()){
                if (listener != null) {
                    listener.onClickListener(null);
                    // The dismissal sits inside the listener check, so without a listener the
                    // dialog stays open after tvDo2.
                    dismiss();
                }
            }else {
                ToastUtil.show(getContext(),"请勾选并阅读");
            }
        }else if (v == binding.tvText) {
            Bundle bundle = new Bundle();
            // The "code" extra tells RegisterAgreementActivity which agreement to show; the value
            // is passed through unchanged.
            bundle.putString("code", "A0029");
            Intent intent = new Intent(getActivity(), RegisterAgreementActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();

        if (window != null) {
            final WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.CENTER;
            // Unlike the other dialogs, the width fits the content instead of filling the screen.
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }
        setCancelable(false);

    }


    public OnClickListener getListener() {
        return listener;
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }
}
