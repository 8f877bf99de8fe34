/*
 * Horizontal field built in code from a weighted TextView for the value and a fixed arrow, with
 * the whole row clickable. One items list serves the shown text, the popup adapter and the click
 * handler, and setItemsData replaces it. A tap either toasts noDataText when the list is empty or
 * opens a modal ListPopupWindow anchored to the field; picking a row sets the text, closes the
 * popup and then tells the listener the value and its index.
 */
package com.zenroro.families.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import com.calrara.mylibrary.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Dropdown field: shows the chosen item (the hint while there are no items) and, on a tap, the
 * list of items below it. Setting items selects the first one.
 */
public class XCDropDownListView extends LinearLayout {
    private final TextView tvValue;
    /**
     * Starts empty, so a tap before setItemsData shows the no-data toast.
     */
    private List<String> items = new ArrayList<>();
    private String noDataText = "暂无数据";
    private OnItemSelectorListener listener;

    public XCDropDownListView(Context context) {
        this(context, null);
    }

    public XCDropDownListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 8dp turned into pixels for this screen's density.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        setPadding(pad, pad, pad, pad);
        setBackgroundColor(Color.parseColor("#F5F5F5"));

        tvValue = new TextView(context);
        tvValue.setTextSize(15);
        tvValue.setTextColor(Color.parseColor("#333333"));
        tvValue.setHintTextColor(Color.parseColor("#999999"));
        tvValue.setSingleLine(true);
        // Width 0 with weight 1 gives the value text all the room the arrow leaves.
        addView(tvValue, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        TextView tvArrow = new TextView(context);
        tvArrow.setText("▼");
        tvArrow.setTextColor(Color.parseColor("#999999"));
        addView(tvArrow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        setOnClickListener(v -> showItems());
    }

    public void setItemsData(List<String> items) {
        // The caller's list is kept, not copied: later changes to it show in the next popup, but
        // the shown text stays as set here.
        this.items = items;
        // An empty list sets the text to null so the hint shows.
        tvValue.setText(items.isEmpty() ? null : items.get(0));
    }

    public void setHintText(String hint) {
        tvValue.setHint(hint);
    }

    /**
     * Text shown when the field is tapped while it has no items.
     */
    public void setItemNoDataText(String text) {
        noDataText = text;
    }

    public void setOnItemSelectorListener(OnItemSelectorListener listener) {
        this.listener = listener;
    }

    private void showItems() {
        if (items.isEmpty()) {
            ToastUtil.show(getContext(), noDataText);
            return;
        }
        // A new popup is built on each tap, with its adapter over the items list as it is at that
        // moment.
        ListPopupWindow popup = new ListPopupWindow(getContext());
        popup.setAnchorView(this);
        // Modal makes the popup take focus, so a touch outside closes it instead of reaching the
        // views beneath.
        popup.setModal(true);
        popup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        popup.setOnItemClickListener((parent, view, position, id) -> {
            // The adapter wraps the same list, so position indexes items directly.
            tvValue.setText(items.get(position));
            popup.dismiss();
            // The listener is optional; without one the pick still updates the shown text.
            if (listener != null) {
                listener.onSelector(items.get(position), position);
            }
        });
        popup.show();
    }

    public interface OnItemSelectorListener {
        void onSelector(String value, int position);
    }
}
