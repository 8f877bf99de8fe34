/*
 * Data-binding class for a layout whose root LinearLayout holds eleven LinearLayouts with ids and
 * has no variables or observed fields. The static id table tells mapBindings which slot of a
 * 12-entry array each view fills. The private constructor passes slots 1 to 11 to the base class
 * and keeps slot 0, the root. Dirty flags track pending work: invalidateAll sets one bit and asks
 * for a rebind, and executeBindings only clears the flags, so a rebind does nothing beyond marking
 * the binding clean.
 */
package com.zenroro.families.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenroro.families.R;

public class LayoutMineBindingImpl extends LayoutMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array; slot 0 is left for the root, so the
        // highest slot is 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.m1, 1);
        sViewsWithIds.put(R.id.m2, 2);
        sViewsWithIds.put(R.id.m3, 3);
        sViewsWithIds.put(R.id.m4, 4);
        sViewsWithIds.put(R.id.m5, 5);
        sViewsWithIds.put(R.id.m6, 6);
        sViewsWithIds.put(R.id.m7, 7);
        sViewsWithIds.put(R.id.m8, 8);
        sViewsWithIds.put(R.id.m9, 9);
        sViewsWithIds.put(R.id.m10, 10);
        sViewsWithIds.put(R.id.m11, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots is the root plus the eleven mapped views; a view added to the table needs this
        // count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the base constructor's parameter order, which takes slot 1,
        // then 10 and 11, then 2 to 9; swapping them hands the wrong view to a field. The 0 is the
        // count of observed local fields, matching onFieldChange's constant false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the inflated layout put on the root before setRootTag records this
        // binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass of executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; the field starts with every bit set until this
                // overwrites it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, yet every call reports the variable as set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, executing only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
