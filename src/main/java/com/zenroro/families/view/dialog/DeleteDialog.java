/*
 * Confirmation dialog shown before a delete. It reuses the shared notice layout, retitled with a
 * delete question and a delete-styled confirm button. Confirming calls the registered callback
 * with null and then dismisses. Cancelling only dismisses. Without a callback, confirming just
 * closes.
 */
package com.zenroro.families.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zenroro.families.R;
import com.zenroro.families.listeners.CallbackWithObject;

/**
 * Asks before deleting. 删除 calls the callback (with null) and closes; 取消 only closes.
 */
public class DeleteDialog extends Dialog {
    private CallbackWithObject callback;

    public DeleteDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_delete_notice);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Width is 90% of the screen, truncated to whole pixels: a 1080 px wide display gives 972
        // px. Height follows the content.
        getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.9),
                ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvPost = findViewById(R.id.tvPost);
        // The notice layout is shared, so its title, button text and button background are set
        // here in code.
        tvTitle.setText("确定删除吗？");
        tvPost.setText("删除");
        tvPost.setBackground(ContextCompat.getDrawable(context, R.drawable.sel_delete_post));
        findViewById(R.id.tvCancel).setOnClickListener(v -> dismiss());
        tvPost.setOnClickListener(v -> {
            if (callback != null) {
                // The argument carries nothing; the call alone signals that the user confirmed.
                callback.with(null);
            }
            dismiss();
        });
    }

    public void setCallback(CallbackWithObject callback) {
        this.callback = callback;
    }
}
