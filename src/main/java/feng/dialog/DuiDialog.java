/*
 * Displays the message passed in the arguments bundle under the key "data" in a centered,
 * title-less dialog. It implements UserView with the same handling as AuthDialog: a certified user
 * closes it, both static certification flags take the new value, and errors become toasts. This
 * class creates no presenter itself.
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
import com.zenroro.families.bean.UserInfo1;
import com.zenroro.families.databinding.DialogDuiBinding;

import feng.Main1Activity;
import feng.fragment.MineFragment;
import feng.http.v.UserView;

public class DuiDialog extends DialogFragment implements UserView, View.OnClickListener {
    DialogDuiBinding binding;
    OnClickListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_dui, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        Bundle bundle = getArguments();
        // Without arguments the content view keeps the text from the layout; a bundle lacking
        // "data" sets null, which shows no text.
        if (bundle != null) {
            String data = bundle.getString("data");
            binding.tvContent.setText(data);
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        FragmentTransaction transaction = manager.beginTransaction();
        // The tag argument is ignored and the canonical class name is used, and the commit allows
        // state loss so the dialog can be shown after the host has saved its state.
        transaction.add(this, getClass().getCanonicalName());
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Only the gravity is changed, so the width comes from the dialog's layout and theme.
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
        }
    }

    public OnClickListener getListener() {
        return listener;
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }


    @Override
    public void onError(int error, String errorMessage) {
        ToastUtil.show(getActivity(), errorMessage);
    }

    @Override
    public void getUser(UserInfo1 userInfo1) {
        if (userInfo1 != null) {
            // A value of 1 marks a certified user and is the only case that dismisses the dialog,
            // while both flags take the new value either way.
            boolean cer = userInfo1.getIsCertification() == 1;
            if (cer) {
                dismiss();
            }
            Main1Activity.isCertification = cer;
            MineFragment.certification = cer;
        }
    }
}
