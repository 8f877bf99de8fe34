/*
 * Implements the integral binding. A static table tells mapBindings where to put the two includes
 * and the one id'd view, and the constructor casts those slots into the parent's fields. A
 * dirty-flag long tracks the toolbar (0x1), the list (0x2) and a full invalidate (0x4); any set
 * bit makes hasPendingBindings true, and executeBindings clears the bits and rebinds both included
 * layouts. Lifecycle owner, invalidation and pending checks are forwarded to both nested bindings.
 */
package com.zenroro.families.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenroro.families.BR;
import com.zenroro.families.R;

public class ActivityIntegralBindingImpl extends ActivityIntegralBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 an inner LinearLayout, 2 the toolbar include, 3 the list
        // include, and 4 the value TextView.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The toolbar is included directly in the root and lands in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"lay_toolbar"},
            new int[] {2},
            new int[] {R.layout.lay_toolbar});
        // The list layout is included inside the inner LinearLayout, so it is registered under
        // index 1 and lands in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_list"},
            new int[] {3},
            new int[] {R.layout.layout_list});
        // tv_vaule is the only view with an id to map; its slot 4 matches the bindings[4] the
        // constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_vaule, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityIntegralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityIntegralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 gives tools local field id 0 and list id 1, matching onFieldChange; the
        // parent constructor takes list before tools, so bindings[3] is passed first.
        super(bindingComponent, root, 2
            , (com.zenroro.families.databinding.LayoutListBinding) bindings[3]
            , (com.zenroro.families.databinding.LayToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both plain LinearLayouts have their tags cleared; they are kept as fields but receive no
        // bindings.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x4, then invalidates both nested bindings so each one rebinds on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        tools.invalidateAll();
        list.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flags first, then each nested binding, and returns on the first that has
     * work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tools.hasPendingBindings()) {
            return true;
        }
        if (list.hasPendingBindings()) {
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
        tools.setLifecycleOwner(lifecycleOwner);
        list.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Ids 0 and 1 are the two nested bindings; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTools((com.zenroro.families.databinding.LayToolbarBinding) object, fieldId);
            case 1 :
                return onChangeList((com.zenroro.families.databinding.LayoutListBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object toolbar change sets 0x1; after the constructor's 0x4, the flags read 0x5
     * until executeBindings runs.
     */
    private boolean onChangeTools(com.zenroro.families.databinding.LayToolbarBinding Tools, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the toolbar case but with bit 0x2 for the list; if both change, the flags hold 0x7.
     */
    private boolean onChangeList(com.zenroro.families.databinding.LayoutListBinding List, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears every bit before rebinding, so a change that arrives during the pass sets a fresh
     * flag instead of being lost; the toolbar is rebound before the list.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(tools);
        executeBindingsOn(list);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tools
        flag 1 (0x2L): list
        flag 2 (0x4L): null
    flag mapping end*/
}
