/*
 * Looks up MainActivity's views by id, stores them in the activity's fields, and sends clicks on
 * the four tab containers to the activity's onViewClicked. The constructor does all the binding at
 * once. unbind reverses it, nulling the activity fields and detaching the four click listeners it
 * kept. The target field marks the bound state: it is non-null from construction until the first
 * unbind, and a second unbind throws.
 */
package com.zenroro.families;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrara.mylibrary.views.CustomViewPager;
import com.zenroro.families.R;
import com.next.easynavigation.view.EasyNavigationBar;

public class MainActivity_ViewBinding implements Unbinder {

    private MainActivity target;
    /**
     * Kept only so unbind can remove this tab container's click listener after the activity field
     * is nulled; the next three fields do the same for tabs 2 to 4.
     */
    private View viewLlTab1;
    private View viewLlTab2;
    private View viewLlTab3;
    private View viewLlTab4;

    public MainActivity_ViewBinding(MainActivity target) {
        // Searching from the decor view covers the whole window, so this must run after the
        // activity's content view is set, or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws IllegalStateException, quoting this description, if the id is
        // missing or the view is not of the stated class, so a layout mismatch surfaces here
        // rather than as a later null field.
        target.easyNavigationBar = Utils.findRequiredViewAsType(source, R.id.easyNavigationBar, "field 'easyNavigationBar'", EasyNavigationBar.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", CustomViewPager.class);
        target.ivTab1 = Utils.findRequiredViewAsType(source, R.id.ivTab1, "field 'ivTab1'", ImageView.class);
        target.tvTab1 = Utils.findRequiredViewAsType(source, R.id.tvTab1, "field 'tvTab1'", TextView.class);
        // The container is fetched as a plain View because the same object is cast for the field,
        // kept for unbinding and given the listener.
        view = Utils.findRequiredView(source, R.id.llTab1, "field 'llTab1' and method 'onViewClicked'");
        target.llTab1 = Utils.castView(view, R.id.llTab1, "field 'llTab1'", LinearLayout.class);
        viewLlTab1 = view;
        // The debouncing listener filters rapid repeated taps; all four tabs share onViewClicked,
        // which tells them apart by the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivTab2 = Utils.findRequiredViewAsType(source, R.id.ivTab2, "field 'ivTab2'", ImageView.class);
        target.tvTab2 = Utils.findRequiredViewAsType(source, R.id.tvTab2, "field 'tvTab2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llTab2, "field 'llTab2' and method 'onViewClicked'");
        target.llTab2 = Utils.castView(view, R.id.llTab2, "field 'llTab2'", LinearLayout.class);
        viewLlTab2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivTab3 = Utils.findRequiredViewAsType(source, R.id.ivTab3, "field 'ivTab3'", ImageView.class);
        target.tvTab3 = Utils.findRequiredViewAsType(source, R.id.tvTab3, "field 'tvTab3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llTab3, "field 'llTab3' and method 'onViewClicked'");
        target.llTab3 = Utils.castView(view, R.id.llTab3, "field 'llTab3'", LinearLayout.class);
        viewLlTab3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivTab4 = Utils.findRequiredViewAsType(source, R.id.ivTab4, "field 'ivTab4'", ImageView.class);
        target.tvTab4 = Utils.findRequiredViewAsType(source, R.id.tvTab4, "field 'tvTab4'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llTab4, "field 'llTab4' and method 'onViewClicked'");
        target.llTab4 = Utils.castView(view, R.id.llTab4, "field 'llTab4'", LinearLayout.class);
        viewLlTab4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind fails here instead of dereferencing the already nulled listener views
        // below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.easyNavigationBar = null;
        target.viewpager = null;
        target.ivTab1 = null;
        target.tvTab1 = null;
        target.llTab1 = null;
        target.ivTab2 = null;
        target.tvTab2 = null;
        target.llTab2 = null;
        target.ivTab3 = null;
        target.tvTab3 = null;
        target.llTab3 = null;
        target.ivTab4 = null;
        target.tvTab4 = null;
        target.llTab4 = null;

        // The anonymous listeners capture the activity, so removing them drops the views'
        // reference back to it; the private view fields are still needed because the activity
        // fields were cleared above.
        viewLlTab1.setOnClickListener(null);
        viewLlTab1 = null;
        viewLlTab2.setOnClickListener(null);
        viewLlTab2 = null;
        viewLlTab3.setOnClickListener(null);
        viewLlTab3 = null;
        viewLlTab4.setOnClickListener(null);
        viewLlTab4 = null;
    }
}
