/*
 * Dialog that asks for a redemption code, built with view binding. Confirming passes the trimmed
 * text of the input field to the callback and dismisses. This happens even when the text is empty.
 * The close icon only dismisses.
 */
package com.zenroro.families.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;

import com.zenroro.families.databinding.DialogDuihuanBinding;
import com.zenroro.families.listeners.CallbackWithObject;

/**
 * Asks for a redemption code. 兑换 hands the trimmed code (a String, maybe empty) to the callback
 * and closes; the close icon only closes.
 */
public class DuihuanDialog extends Dialog {
    private CallbackWithObject callback;

    public DuihuanDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogDuihuanBinding binding = DialogDuihuanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // 90% of the screen width, truncated: 1080 px gives 972 px.
        getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.9),
                ViewGroup.LayoutParams.WRAP_CONTENT);

        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.btnSure.setOnClickListener(v -> {
            if (callback != null) {
                // Leading and trailing blanks are dropped, so "  AB12 " arrives as "AB12", and
                // blank input arrives as an empty String.
                callback.with(binding.edtContent.getText().toString().trim());
            }
            dismiss();
        });
    }

    public void setCallback(CallbackWithObject callback) {
        this.callback = callback;
    }
}
