/*
 * Asks the user to complete real-name authentication: btnSure opens
 * RealNameAuthenticationActivity, and whatever that activity returns, the dialog reloads the user
 * through UserPresenter. The getUser callback copies the certification state into static flags on
 * Main1Activity and MineFragment. It closes the dialog only once the user is certified, so an
 * uncertified user stays on it. Errors from the presenter appear as toasts.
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
import com.zenroro.families.activitys.RealNameAuthenticationActivity;
import com.zenroro.families.bean.UserInfo1;
import com.zenroro.families.databinding.DialogAuthBinding;

import feng.Main1Activity;
import feng.adapter.RollAdapter;
import feng.enity.Roll;
import feng.fragment.MineFragment;
import feng.http.p.RollPresenter;
import feng.http.p.UserPresenter;
import feng.http.v.UserView;

import java.util.ArrayList;

public class AuthDialog extends DialogFragment implements UserView, View.OnClickListener {
    DialogAuthBinding binding;
    UserPresenter userPresenter;
    ArrayList<Roll> list = new ArrayList<>();
    OnClickListener listener;
    RollPresenter presenter;
    RollAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_auth, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // The presenter reports back through this dialog's UserView methods, getUser and onError.
        userPresenter = new UserPresenter(this);
        binding.btnSure.setOnClickListener(this);

    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        FragmentTransaction transaction = manager.beginTransaction();
        // Committed with state loss allowed, under the class's canonical name rather than the
        // given tag, so the dialog can be shown after the host has saved its state.
        transaction.add(this, getClass().getCanonicalName());
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.btnSure) {
            // Started from the fragment itself, so the onActivityResult below receives request
            // code 100.
            startActivityForResult(new Intent(getActivity(), RealNameAuthenticationActivity.class), 100);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Neither the request code nor the result code is checked, so any return triggers a fresh
        // user lookup.
        userPresenter.getUser();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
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
            // An isCertification of 1 means certified; any other value, such as 0, leaves the
            // dialog open and sets both flags to false.
            boolean cer = userInfo1.getIsCertification() == 1;
            if (cer) {
                dismiss();
            }
            // Both flags are updated on every non-null result, so a null user leaves them as they
            // were.
            Main1Activity.isCertification = cer;
            MineFragment.certification = cer;
        }
    }
}
