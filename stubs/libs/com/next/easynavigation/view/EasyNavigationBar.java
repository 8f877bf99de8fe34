// Stand-in for EasyNavigationBar: a bottom tab bar (icon + title per tab) under a content area; tapping a tab shows its fragment there through the given FragmentManager.
package com.next.easynavigation.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class EasyNavigationBar extends LinearLayout {
    private String[] titleItems = new String[0];
    private int[] normalIconItems;
    private int[] selectIconItems;
    private List<Fragment> fragmentList;
    private FragmentManager fragmentManager;
    private int iconSize = 20;
    private int tabTextSize = 12;
    private int tabTextTop = 2;
    private int normalTextColor = Color.GRAY;
    private int selectTextColor = Color.BLACK;
    private ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_INSIDE;
    private int navigationBackground = Color.WHITE;
    private int lineHeight = 1;
    private int lineColor = Color.LTGRAY;
    private OnTabClickListener onTabClickListener;

    private FrameLayout content;
    private ImageView[] icons;
    private TextView[] texts;
    private boolean[] added;
    private int current = -1;

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public EasyNavigationBar titleItems(String[] titleItems) {
        this.titleItems = titleItems;
        return this;
    }

    public EasyNavigationBar normalIconItems(int[] normalIconItems) {
        this.normalIconItems = normalIconItems;
        return this;
    }

    public EasyNavigationBar selectIconItems(int[] selectIconItems) {
        this.selectIconItems = selectIconItems;
        return this;
    }

    public EasyNavigationBar fragmentList(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList;
        return this;
    }

    public EasyNavigationBar fragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    /** In dp. */
    public EasyNavigationBar iconSize(int iconSize) {
        this.iconSize = iconSize;
        return this;
    }

    /** In sp. */
    public EasyNavigationBar tabTextSize(int tabTextSize) {
        this.tabTextSize = tabTextSize;
        return this;
    }

    /** Gap between icon and title, in dp. */
    public EasyNavigationBar tabTextTop(int tabTextTop) {
        this.tabTextTop = tabTextTop;
        return this;
    }

    public EasyNavigationBar normalTextColor(int normalTextColor) {
        this.normalTextColor = normalTextColor;
        return this;
    }

    public EasyNavigationBar selectTextColor(int selectTextColor) {
        this.selectTextColor = selectTextColor;
        return this;
    }

    public EasyNavigationBar scaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    public EasyNavigationBar navigationBackground(int navigationBackground) {
        this.navigationBackground = navigationBackground;
        return this;
    }

    /** Height of the line above the tabs, in px. */
    public EasyNavigationBar lineHeight(int lineHeight) {
        this.lineHeight = lineHeight;
        return this;
    }

    public EasyNavigationBar lineColor(int lineColor) {
        this.lineColor = lineColor;
        return this;
    }

    public EasyNavigationBar setOnTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
        return this;
    }

    /** The content here is not swipeable, so this has nothing to switch. */
    public EasyNavigationBar canScroll(boolean canScroll) {
        return this;
    }

    public EasyNavigationBar build() {
        removeAllViews();
        Context context = getContext();
        float density = getResources().getDisplayMetrics().density;
        content = new FrameLayout(context);
        content.setId(View.generateViewId());
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        View line = new View(context);
        line.setBackgroundColor(lineColor);
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, lineHeight));
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(navigationBackground);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        int count = titleItems.length;
        icons = new ImageView[count];
        texts = new TextView[count];
        added = new boolean[count];
        int pad = (int) (6 * density);
        for (int i = 0; i < count; i++) {
            final int position = i;
            LinearLayout tab = new LinearLayout(context);
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, pad, 0, pad);
            icons[i] = new ImageView(context);
            icons[i].setScaleType(scaleType);
            int size = (int) (iconSize * density);
            tab.addView(icons[i], new LayoutParams(size, size));
            texts[i] = new TextView(context);
            texts[i].setText(titleItems[i]);
            texts[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, tabTextSize);
            LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            textParams.topMargin = (int) (tabTextTop * density);
            tab.addView(texts[i], textParams);
            tab.setOnClickListener(v -> onTabClick(v, position));
            bar.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        current = -1;
        if (count > 0) select(0);
        return this;
    }

    private void onTabClick(View view, int position) {
        if (position == current) {
            if (onTabClickListener != null) onTabClickListener.onTabReSelectEvent(view, position);
            return;
        }
        // A listener that returns true has handled the tap itself, and the tab stays as it is.
        if (onTabClickListener != null && onTabClickListener.onTabSelectEvent(view, position)) return;
        select(position);
    }

    /**
     * Here each fragment is added to the content frame on the first visit to its tab and is then
     * only hidden and shown, unlike EasyNavigationBar, which pages its fragments in a ViewPager. A
     * position past the end of the fragment list, or a missing manager, only recolours the tabs.
     */
    private void select(int position) {
        if (fragmentManager != null && fragmentList != null && position < fragmentList.size()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (current >= 0 && current < fragmentList.size()) transaction.hide(fragmentList.get(current));
            Fragment fragment = fragmentList.get(position);
            if (added[position]) {
                transaction.show(fragment);
            } else {
                transaction.add(content.getId(), fragment);
                added[position] = true;
            }
            transaction.commitAllowingStateLoss();
        }
        current = position;
        for (int i = 0; i < icons.length; i++) {
            int[] iconItems = i == position ? selectIconItems : normalIconItems;
            if (iconItems != null && i < iconItems.length) icons[i].setImageResource(iconItems[i]);
            texts[i].setTextColor(i == position ? selectTextColor : normalTextColor);
        }
    }

    public interface OnTabClickListener {
        /** Return true when the tap is handled here and the tab should not switch. */
        boolean onTabSelectEvent(View view, int position);

        boolean onTabReSelectEvent(View view, int position);
    }
}
