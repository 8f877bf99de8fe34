/*
 * Shows a centred tip dialog that closes itself one second after its view is built and cannot be
 * cancelled by the user. initView queues a delayed message, and the handler dismisses the dialog
 * when the message arrives. onClick has no body and no view is wired to it, so the timer is the
 * only thing that closes the dialog. The listener setter and getter only store the value.
 */
package feng.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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

import com.zenroro.families.R;
import com.zenroro.families.databinding.DialogTipBinding;

import feng.adapter.RollAdapter;
import feng.enity.Roll;
import feng.http.p.RollPresenter;

import java.util.ArrayList;

public class TipDialog extends DialogFragment implements View.OnClickListener {
    DialogTipBinding binding;

    ArrayList<Roll> list = new ArrayList<>();
    RollAdapter adapter;

    OnClickListener listener;
    RollPresenter presenter;

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(STYLE_NO_TITLE);
        //加载布局
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_tip, container, false);
        initView();
        return binding.getRoot();
    }

    /**
     * Message code 1 is posted with a 1000 ms delay; handleMessage does not check the code, so any
     * message closes the dialog.
     */
    private void initView() {
        // 一秒后自动关闭
        handler.sendEmptyMessageDelayed(1, 1000);

    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the dialog.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // The state-loss variant avoids an IllegalStateException if the timer fires after the
            // host has saved its state.
            dismissAllowingStateLoss();
        }
    };

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction transaction = manager.beginTransaction();

        transaction.add(this, getClass().getCanonicalName());
        transaction.commitAllowingStateLoss();
    }


    @Override
    public void onClick(View v) {
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();

        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.CENTER;
            window.setAttributes(layoutParams);
        }
        // With cancelable set to false, the back key and touches outside the dialog do not close
        // it.
        setCancelable(false);

    }


    public OnClickListener getListener() {
        return listener;
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }
}
