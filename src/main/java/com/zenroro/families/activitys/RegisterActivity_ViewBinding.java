/*
 * Binds the registration layout's views into RegisterActivity's fields and attaches click handling
 * for ivBack, tvSendCode, btRegister, tvLogin and tvSafeAgreement. Each of those five gets a
 * DebouncingOnClickListener that forwards to onViewClicked, where the activity switches on the
 * view id. The clickable views are also kept in this object so unbind can remove their listeners
 * after the activity's fields are nulled. A binding can be cleared once; a second unbind throws.
 */
package com.zenroro.families.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenroro.families.R;

public class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; that state makes a repeat unbind throw.
     */
    private RegisterActivity target;

    /**
     * Held separately from the activity's fields because those are nulled first in unbind, yet the
     * listeners still have to be detached from these views.
     */
    private View ivBackClickView;
    private View tvSendCodeClickView;
    private View btRegisterClickView;
    private View tvLoginClickView;
    private View tvSafeAgreementClickView;

    public RegisterActivity_ViewBinding(RegisterActivity target) {
        // The decor view is the lookup root, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;


        View view;
        // The quoted description appears in the exception message if the id is missing from the
        // layout.
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
        // castView checks the found view is an ImageView before it is stored.
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        ivBackClickView = view;
        // ButterKnife's debouncing listener drops a repeat click that arrives before its reset
        // runs on the main thread, so a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobile, "field 'etMobile'", EditText.class);
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
        // The send-code text view is clickable, so it gets a forwarding listener like the buttons.
        view = Utils.findRequiredView(source, R.id.tvSendCode, "field 'tvSendCode' and method 'onViewClicked'");
        target.tvSendCode = Utils.castView(view, R.id.tvSendCode, "field 'tvSendCode'", TextView.class);
        tvSendCodeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });


        target.etPwd = Utils.findRequiredViewAsType(source, R.id.etPwd, "field 'etPwd'", EditText.class);
        target.etRePwd = Utils.findRequiredViewAsType(source, R.id.etRePwd, "field 'etRePwd'", EditText.class);
        // The register button forwards to onViewClicked, which starts the checks in
        // checkRegisterInfo.
        view = Utils.findRequiredView(source, R.id.btRegister, "field 'btRegister' and method 'onViewClicked'");
        target.btRegister = Utils.castView(view, R.id.btRegister, "field 'btRegister'", Button.class);
        btRegisterClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });



        // The login link also forwards to the shared onViewClicked handler.
        view = Utils.findRequiredView(source, R.id.tvLogin, "field 'tvLogin' and method 'onViewClicked'");
        target.tvLogin = Utils.castView(view, R.id.tvLogin, "field 'tvLogin'", TextView.class);
        tvLoginClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });


        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        // The agreement link forwards to onViewClicked, which opens the privacy text screen.
        view = Utils.findRequiredView(source, R.id.tvSafeAgreement, "field 'tvSafeAgreement' and method 'onViewClicked'");
        target.tvSafeAgreement = Utils.castView(view, R.id.tvSafeAgreement, "field 'tvSafeAgreement'", TextView.class);
        tvSafeAgreementClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });


    }

    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        // A second unbind throws instead of failing quietly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the activity's hold on the old views.
        target.ivBack = null;
        target.toolbar = null;
        target.etMobile = null;
        target.tvCode = null;
        target.etCode = null;
        target.tvSendCode = null;
        target.etPwd = null;
        target.etRePwd = null;
        target.btRegister = null;
        target.tvLogin = null;
        target.checkbox = null;
        target.tvSafeAgreement = null;

        // Removing each listener breaks the view-to-activity reference held by the anonymous
        // listener, which captures target.
        ivBackClickView.setOnClickListener (null);
        ivBackClickView = null;

        tvSendCodeClickView.setOnClickListener (null);
        tvSendCodeClickView = null;

        btRegisterClickView.setOnClickListener (null);
        btRegisterClickView = null;

        tvLoginClickView.setOnClickListener (null);
        tvLoginClickView = null;

        tvSafeAgreementClickView.setOnClickListener (null);
        tvSafeAgreementClickView = null;
    }
}
