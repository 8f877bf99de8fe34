/*
 * Builds the concrete add-address binding by mapping the inflated views into the parent's fields,
 * and keeps dirty flags for the one included toolbar layout. The static tables tell mapBindings
 * where each view goes in a nine-slot array: slot 0 is the root LinearLayout, slot 1 is the
 * included lay_toolbar, and slots 2 to 8 hold the views found by id. The private constructor fills
 * the parent fields from those slots and then calls invalidateAll, which schedules the first pass.
 * executeBindings only clears the flags and runs the toolbar's pending bindings.
 */
package com.zenroro.families.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAddAddressBindingImpl extends ActivityAddAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nine slots in all. setIncludes(0, ...) records that lay_toolbar sits inside
        // the view in slot 0 and that its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"lay_toolbar"},
            new int[] {1},
            new int[] {com.zenroro.families.R.layout.lay_toolbar});
        // The values are slots in the bindings array, not ids. For example, et_name maps to 2, so
        // bindings[2] becomes the etName argument below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zenroro.families.R.id.et_name, 2);
        sViewsWithIds.put(com.zenroro.families.R.id.et_phone, 3);
        sViewsWithIds.put(com.zenroro.families.R.id.ll_select, 4);
        sViewsWithIds.put(com.zenroro.families.R.id.tv_city, 5);
        sViewsWithIds.put(com.zenroro.families.R.id.et_address, 6);
        sViewsWithIds.put(com.zenroro.families.R.id.iv_defult, 7);
        sViewsWithIds.put(com.zenroro.families.R.id.btn_commit, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // all flags set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAddAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAddAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields. Field 0 is the toolbar, as onFieldChange shows.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (com.zenroro.families.databinding.LayToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass and replaces the all-ones starting value of the flags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the toolbar counts as pending here, even when mDirtyFlags is 0.
        if (tools.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tools.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTools((com.zenroro.families.databinding.LayToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTools(com.zenroro.families.databinding.LayToolbarBinding Tools, int fieldId) {
        // 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps any bit already set. After invalidateAll, 0x2 | 0x1 gives 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the work runs, so a change that arrives
            // during the pass sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tools);
    }
}
