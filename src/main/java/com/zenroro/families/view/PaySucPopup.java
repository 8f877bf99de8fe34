package com.zenroro.families.view;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.zenroro.families.R;

/**
 * Centre popup telling the user that a payment or redemption went through, with the given text.
 */
public class PaySucPopup extends CenterPopupView {
    private String content;

    public PaySucPopup(Context context) {
        super(context);
    }

    public PaySucPopup bindContent(String content) {
        this.content = content;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_paysuc_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvCon = findViewById(R.id.tvCon);
        tvCon.setText(content);
    }
}
