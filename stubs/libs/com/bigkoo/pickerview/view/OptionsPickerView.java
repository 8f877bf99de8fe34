// Stand-in for PickerView 4.x: an options picker shown as one list dialog per level (a level with a single item is taken as is); the picked positions go to the listener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.text.TextUtils;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.List;

public class OptionsPickerView<T> {
    private final OptionsPickerBuilder builder;
    private List<T> options1;
    private List<List<T>> linked2;
    private List<List<List<T>>> linked3;
    private List<T> options2;
    private List<T> options3;
    private boolean linked;
    private boolean keyBackCancelable = true;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
    }

    /** Linked levels: options2.get(i) belongs to options1.get(i), options3.get(i).get(j) to options2.get(i).get(j). */
    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.linked = true;
        this.options1 = options1;
        this.linked2 = options2;
        this.linked3 = options3;
    }

    /** Independent levels. */
    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        this.linked = false;
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
    }

    public void setKeyBackCancelable(boolean keyBackCancelable) {
        this.keyBackCancelable = keyBackCancelable;
    }

    public void show() {
        pick(0, new int[3]);
    }

    private List<?> items(int level, int[] picked) {
        if (level == 0) return options1;
        if (!linked) return level == 1 ? options2 : options3;
        if (level == 1) return linked2 == null ? null : linked2.get(picked[0]);
        return linked3 == null ? null : linked3.get(picked[0]).get(picked[1]);
    }

    private void pick(final int level, final int[] picked) {
        List<?> items = level > 2 ? null : items(level, picked);
        if (items == null || items.isEmpty()) {
            if (level > 0) builder.listener.onOptionsSelect(picked[0], picked[1], picked[2], null);
            return;
        }
        if (level > 0 && items.size() == 1) {
            choose(level, picked, 0);
            return;
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) texts[i] = String.valueOf(items.get(i));
        AlertDialog.Builder dialog = new AlertDialog.Builder(builder.context)
                .setItems(texts, (d, which) -> choose(level, picked, which))
                .setNegativeButton(builder.cancelText, null)
                .setCancelable(keyBackCancelable);
        if (!TextUtils.isEmpty(builder.titleText)) dialog.setTitle(builder.titleText);
        dialog.show().setCanceledOnTouchOutside(builder.outSideCancelable);
    }

    private void choose(int level, int[] picked, int which) {
        picked[level] = which;
        if (builder.changeListener != null) builder.changeListener.onOptionsSelectChanged(picked[0], picked[1], picked[2]);
        pick(level + 1, picked);
    }
}
