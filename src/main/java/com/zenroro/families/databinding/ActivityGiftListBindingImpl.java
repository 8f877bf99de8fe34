/*
 * Concrete gift list binding built by the data binding runtime. It maps a root LinearLayout, the
 * included toolbar, a TabLayout and a ViewPager2 into four slots, and hands them to the base class
 * in its constructor's parameter order. It keeps a dirty bit mask under synchronized(this): bit
 * 0x1 is set when the toolbar reports a change and 0x2 by invalidateAll. executeBindings clears
 * the mask and then runs the toolbar's pending bindings, since this binding has no bound
 * expressions of its own.
 */
package com.zenroro.families.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenroro.families.R;

public class ActivityGiftListBindingImpl extends ActivityGiftListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 root, 1 toolbar include, 2 tabLayout, 3 viewPager.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include is a child of slot 0, and its binding goes into slot 1.
        sIncludes.setIncludes(
            0, new String[] {"lay_toolbar"},
            new int[] {1},
            new int[] {R.layout.lay_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 2);
        // Plain id-bearing views fill the slots after the include: tabLayout at 2 and viewPager at
        // 3.
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGiftListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityGiftListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order (tabLayout, tools, viewPager), not slot
        // order; 1 local field is observed, the toolbar.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.zenroro.families.databinding.LayToolbarBinding) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so that tools is non-null when invalidateAll forwards to it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with only the 0x2 full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        // Cascades the invalidation so the toolbar rebinds as well.
        tools.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar counts as pending here even when this binding's own mask is 0.
        if (tools.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is kept, yet every id is answered with true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar shares this binding's lifecycle owner.
        tools.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTools((com.zenroro.families.databinding.LayToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTools(com.zenroro.families.databinding.LayToolbarBinding Tools, int fieldId) {
        // Field id 0 from the toolbar ORs in 0x1; for example, 0 becomes 1, so hasPendingBindings
        // returns true until the next executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the child runs, so changes made during executeBindingsOn leave a new
            // bit set instead of being erased.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tools);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
