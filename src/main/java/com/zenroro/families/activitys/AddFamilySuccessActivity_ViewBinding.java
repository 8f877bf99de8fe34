/*
 * Binds AddFamilySuccessActivity's add button and toolbar into its fields and sends clicks on the
 * add button and the left icon to onViewClicked. unbind clears both fields and both listeners and
 * may run only once.
 */
package com.zenroro.families.activitys;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenroro.families.R;

public class AddFamilySuccessActivity_ViewBinding implements Unbinder {

    private AddFamilySuccessActivity target;
    private View viewBtnAdd;
    /**
     * The left icon has no field in the activity, so this is the only reference through which
     * unbind can reach its listener.
     */
    private View viewIvLeft;

    public AddFamilySuccessActivity_ViewBinding(AddFamilySuccessActivity target) {
        // With the decor view as root, the left icon is found anywhere in the window, including
        // inside the toolbar.
        this(target, target.getWindow().getDecorView());
    }

    public AddFamilySuccessActivity_ViewBinding(final AddFamilySuccessActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'onViewClicked'");
        target.btn_add = Utils.castView(view, R.id.btn_add, "field 'btn_add'", Button.class);
        viewBtnAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // Only the click is bound for this id; a missing view still throws, with a description
        // naming the method that needed it.
        view = Utils.findRequiredView(source, R.id.ivLeft, "method 'onViewClicked'");
        viewIvLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        AddFamilySuccessActivity target = this.target;
        // Clearing target first makes a repeated unbind throw here instead of failing on the
        // nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btn_add = null;
        target.toolbar = null;

        // Setting null removes whichever listener the view holds at this point, dropping its
        // reference to the activity.
        viewBtnAdd.setOnClickListener(null);
        viewBtnAdd = null;
        viewIvLeft.setOnClickListener(null);
        viewIvLeft = null;
    }
}
