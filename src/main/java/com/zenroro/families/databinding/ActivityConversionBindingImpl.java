/*
 * Builds the concrete binding for activity_conversion. The bindings array has five slots: the root
 * LinearLayout at 0, the included toolbar binding at 1, and three views at 2 to 4. Two dirty flags
 * are used. Flag 0x1 is set when the toolbar binding reports a change, and flag 0x2 is set by
 * invalidateAll. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * also act on tools, keeping the included binding in step with this one.
 */
package com.zenroro.families.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenroro.families.BR;
import com.zenroro.families.R;

public class ActivityConversionBindingImpl extends ActivityConversionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 5 to match the bindings array. setIncludes(0, ...) states that the view in slot 0,
        // the root, contains a lay_toolbar include whose binding goes in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"lay_toolbar"},
            new int[] {1},
            new int[] {com.zenroro.families.R.layout.lay_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_code, 2);
        sViewsWithIds.put(R.id.btn_commit, 3);
        sViewsWithIds.put(R.id.tv_contnet, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityConversionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots are the root, the include and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityConversionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because the included binding is observed as local
        // field 0. Index 1 is the LayToolbarBinding that mapBindings created for the include.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (com.zenroro.families.databinding.LayToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the flag for invalidating the whole binding. It replaces any
                // pending tools flag, since a full rebind covers it.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the parent also invalidates the included toolbar binding. Without this, the
        // toolbar would keep its old bindings.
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
        // Pending work in the included binding counts as pending work for this one.
        if (tools.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner, so both follow one lifecycle.
        tools.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is tools, the only observed field. Any other id is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeTools((com.zenroro.families.databinding.LayToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTools(com.zenroro.families.databinding.LayToolbarBinding Tools, int fieldId) {
        // BR._all signals that every property of the included binding changed. Only that case sets
        // flag 0 and asks for a rebind.
        if (fieldId == BR._all) {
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
            // The flags are reset under the lock before work runs. Changes that arrive during the
            // pass set new flags and trigger another pass.
            mDirtyFlags = 0;
        }
        // Runs the pending bindings of the included toolbar as part of this binding's pass.
        executeBindingsOn(tools);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tools
        flag 1 (0x2L): null
    flag mapping end*/
}
