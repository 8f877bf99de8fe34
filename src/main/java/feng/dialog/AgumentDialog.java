/*
 * Shows an agreement dialog whose text is fetched from the server under key A0025. The user must
 * tick a checkbox before confirming. Confirming stores isArgment = true in shared preferences,
 * notifies the listener and closes the dialog. Rejecting stores false and finishes the host
 * activity. The isAgment flag, toggled by llCb, is the only gate on btCommit.
 */
package feng.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.just.agentweb.AgentWeb;
import com.calrara.mylibrary.utils.ToastUtil;
import com.zenroro.families.R;
import com.zenroro.families.bean.visit.BaseNoticeInfo;
import com.zenroro.families.databinding.DialogAgmentBinding;
import com.zenroro.families.https.HttpSameRequest;
import com.zenroro.families.utils.SharedPreferencesMannger;

import feng.enity.Roll;

public class AgumentDialog extends DialogFragment implements View.OnClickListener {
    DialogAgmentBinding binding;
    /**
     * Passed negated to setCancelable in onStart, so while it is false the dialog can be
     * cancelled.
     */
    boolean isCanle = false;
    OnClickListener listener;
    WebView view;
    AgentWeb mAgentWeb;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The no-title feature has to be requested before the content view is attached, which is
        // why this runs here rather than in onStart.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_agment, container, false);
        initView();
        return binding.getRoot();
    }

    public String root = "";
    private String url1 = root + "/doc/1.html";
    private String url2 = root + "/doc/2.html";
    private String url3 = root + "/doc/3.html";

    private String url;

    private void initView() {
        url = url1;
        binding.llCb.setOnClickListener(this);
        binding.tvTermsOfservice.setOnClickListener(this);
        binding.btCommit.setOnClickListener(this);
        binding.btRejective.setOnClickListener(this);
        if (isAgment) {
            binding.cb.setImageResource(R.mipmap.ic_select_pic);
        } else {
            binding.cb.setImageResource(R.mipmap.ic_no_select_pic);
        }
        // The fetch runs asynchronously, and tvContent is overwritten only when a non-null info
        // comes back.
        requestText();
    }

    /**
     * Starts false, so the checkbox image starts unticked and confirming is refused until llCb is
     * tapped.
     */
    boolean isAgment = false;

    private void requestText() {
        HttpSameRequest.getInstance(getContext()).requestText1("A0025", new HttpSameRequest.OnTextListener() {
            @Override
            public void requestNoticeInfo(BaseNoticeInfo info) {
                if (info != null) {
                    binding.tvContent.setText("" + info.getValue());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == binding.llCb) {
            if (isAgment) {
                isAgment = false;
                binding.cb.setImageResource(R.mipmap.ic_no_select_pic);
            } else {
                isAgment = true;
                binding.cb.setImageResource(R.mipmap.ic_select_pic);
            }
        } else if (v == binding.btCommit) {
            // Without consent the dialog stays open and only a toast is shown.
            if (!isAgment) {
                ToastUtil.show(getContext(), "请先阅读并同意");
            } else {
                if (listener != null) {
                    // The listener receives a new, empty Roll that carries no data from this
                    // dialog.
                    Roll roll = new Roll();
                    listener.onClickListener(roll);
                }
                SharedPreferencesMannger.putBoolean(getContext(), "isArgment", true);
                dismiss();
            }
        } else if (v == binding.btRejective) {
            SharedPreferencesMannger.putBoolean(getContext(), "isArgment", false);
            // Rejection closes the whole host activity, not just the dialog.
            getActivity().finish();
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Committing with commitAllowingStateLoss lets show work even after the host has saved its
        // state. The tag argument is ignored, and the class's canonical name is used instead.
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, getClass().getCanonicalName());
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            // Centers the window and stretches it to the full screen width.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        setCancelable(!isCanle);
    }

    public OnClickListener getListener() {
        return listener;
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }


}
