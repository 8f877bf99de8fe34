/*
 * Bottom-sheet dialog for choosing how many of one goods item to buy. setData fills the picture,
 * title, price and model from a GoodsInfo and sets the starting count. The minus and plus taps
 * then move that count between 1 and the item's total stock. The confirm button hands the final
 * count to the registered callback and dismisses. setData must run before the plus button is
 * tapped, because that handler reads the stock from the goods field. The count lives only in this
 * dialog and is never written back to the goods.
 */
package com.zenroro.families.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.calrara.mylibrary.utils.ToastUtil;
import com.zenroro.families.R;
import com.zenroro.families.bean.GoodsInfo;
import com.zenroro.families.listeners.CallbackWithObject;
import com.zenroro.families.utils.ImageUtils;

/**
 * Bottom sheet for choosing how many of a goods item to buy, from 1 up to its stock (totalNum).
 * 确定 hands the count (an Integer) to the callback and closes.
 */
public class BottomGoodsDialog extends Dialog {
    private final ImageView ivPicture;
    private final TextView tvTitle;
    private final TextView tvPrice;
    private final TextView tvModel;
    private final TextView tvCount;
    private GoodsInfo goods;
    /**
     * The quantity shown in tvCount. The buttons keep it within 1..totalNum, and setData replaces
     * it.
     */
    private int count = 1;
    private CallbackWithObject callback;

    public BottomGoodsDialog(Activity activity) {
        super(activity);
        // A window feature has to be requested before content is set, or the platform throws, so
        // this precedes setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_bottom_goods);
        Window window = getWindow();
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setGravity(Gravity.BOTTOM);
        // Full screen width at the bottom edge, and only as tall as the content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        ivPicture = findViewById(R.id.ivPicture);
        tvTitle = findViewById(R.id.tvTitle);
        tvPrice = findViewById(R.id.tvPrice);
        tvModel = findViewById(R.id.tvModel);
        tvCount = findViewById(R.id.tvCount);
        findViewById(R.id.ivClose).setOnClickListener(v -> dismiss());
        findViewById(R.id.tvMinus).setOnClickListener(v -> {
            // Below 1 nothing happens: a tap at 1 is ignored without any message.
            if (count > 1) {
                count--;
                tvCount.setText(String.valueOf(count));
            }
        });
        findViewById(R.id.tvAdd).setOnClickListener(v -> {
            // With totalNum 3 and count 3, a tap shows the out-of-stock toast instead of reaching
            // 4. With totalNum 0 or less, every tap toasts.
            if (count < goods.getTotalNum()) {
                count++;
                tvCount.setText(String.valueOf(count));
            } else {
                ToastUtil.show(getContext(), "库存不足");
            }
        });
        findViewById(R.id.btnSure).setOnClickListener(v -> {
            if (callback != null) {
                // The int is boxed, so the callback receives an Integer.
                callback.with(count);
            }
            dismiss();
        });
    }

    /**
     * Shows the goods; a count already chosen for them is kept, otherwise it starts at 1.
     */
    public void setData(GoodsInfo goods) {
        this.goods = goods;
        // A stored count of 0 or less means none has been chosen yet, so the dialog starts at 1. A
        // stored 2 reopens at 2.
        count = goods.getCount() > 0 ? goods.getCount() : 1;
        ImageUtils.loadImge(goods.getPicUrl(), ivPicture);
        tvTitle.setText(goods.getTitle());
        tvPrice.setText("¥" + goods.getDisAmount());
        tvModel.setText(goods.getModel());
        tvCount.setText(String.valueOf(count));
    }

    public void setCallback(CallbackWithObject callback) {
        this.callback = callback;
    }
}
