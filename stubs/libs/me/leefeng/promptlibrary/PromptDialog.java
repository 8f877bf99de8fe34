// Stand-in for PromptDialog (leefeng): a loading dialog (spinner and text) or an alert with up to two buttons (first = confirm, second = cancel).
package me.leefeng.promptlibrary;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class PromptDialog {
    private final Activity activity;
    private Dialog dialog;

    public PromptDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * withAnim is ignored in this stub, which always shows a plain spinner dialog.
     */
    public void showLoading(String msg, boolean withAnim) {
        dismiss();
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = (int) (24 * activity.getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        box.addView(new ProgressBar(activity));
        TextView text = new TextView(activity);
        text.setText(msg);
        box.addView(text);
        dialog.setContentView(box);
        dialog.show();
    }

    public void showWarnAlert(String text, PromptButton... buttons) {
        dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setMessage(text);
        if (buttons.length > 0) {
            final PromptButton ok = buttons[0];
            builder.setPositiveButton(ok.text, (d, which) -> ok.listener.onClick(ok));
        }
        if (buttons.length > 1) {
            final PromptButton cancel = buttons[1];
            builder.setNegativeButton(cancel.text, (d, which) -> cancel.listener.onClick(cancel));
        }
        dialog = builder.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
