/*
 * Shows a centred dialog asking the user to accept a permission request, with an accept button and
 * a decline button. Accept notifies the listener with a new, empty Why and then dismisses. Decline
 * only shows a toast and dismisses, so the listener is not told. The class implements WhyView, but
 * it creates no presenter and all of its WhyView callbacks are empty.
 */
package feng.dialog;

import android.os.Bundle;
import android.util.DisplayMetrics;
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

import com.calrara.mylibrary.utils.ToastUtil;
import com.zenroro.families.R;
import com.zenroro.families.databinding.DialogPermissionCauseBinding;

import feng.http.enity.Why;
import feng.http.v.WhyView;

import java.util.ArrayList;

/**
 * 弹出框
 */
public class PermissionCauseDialog extends DialogFragment implements WhyView, View.OnClickListener {
    DialogPermissionCauseBinding binding;

    /**
     * Receives a freshly built Why that carries no data, so the call only signals that the user
     * accepted; when it is null, accepting just closes the dialog.
     */
    WhyOnClickListener listener;

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // A window feature must be requested before the dialog's content is set, so this comes
        // before inflation.
        getDialog().requestWindowFeature(STYLE_NO_TITLE);
        //加载布局
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_permission_cause, container, false);
        initView();
        return binding.getRoot();//根布局
    }


    private void initView() {

        binding.btRejective.setOnClickListener(this);
        binding.btCommit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        if (v == binding.btCommit) {//申请授权
            if (listener != null) {
                listener.onClickListener(new Why());
            }
            dismiss();
        }else if (v == binding.btRejective) {//不同意
            ToastUtil.show(getContext(),"不同意权限应用可能无法正常使用");
            dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // Width -1 (MATCH_PARENT) and height -2 (WRAP_CONTENT) stretch the dialog across the
        // screen and fit it to its content, centred on the bg_why background.
        window.setBackgroundDrawableResource(R.drawable.bg_why);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = -1;
        layoutParams.height =-2;
        window.setAttributes(layoutParams);

    }

    public WhyOnClickListener getListener() {
        return listener;
    }

    public void setListener(WhyOnClickListener listener) {
        this.listener = listener;
    }

    /**
     * These WhyView callbacks are empty; this class creates no presenter that would feed them.
     */
    @Override
    public void clientReturnOrder(Object o) {

    }

    @Override
    public void getWhys(ArrayList<Why> list) {

    }

    @Override
    public void onError(int code, String info) {

    }
}
