/*
 * Maps the inflated activity_yu_wu tree into six slots and wires the two included layouts, toolbar
 * and list, into this parent. Its only state is mDirtyFlags. invalidateAll and the two per-include
 * handlers set bits in it under the object's lock, and hasPendingBindings reads it.
 * executeBindings clears it and forwards execution to both includes. Lifecycle owners and
 * invalidation are also pushed down to both includes.
 */
package com.zenroro.families.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenroro.families.R;

public class ActivityYuWuBindingImpl extends ActivityYuWuBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The six slots are: 0 the root LinearLayout, 1 an inner LinearLayout, 2 and 3 the
        // included bindings, and 4 and 5 the views found by id. The same count goes to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The view in slot 0 contains the lay_toolbar include, and that include's binding is
        // stored in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"lay_toolbar"},
            new int[] {2},
            new int[] {R.layout.lay_toolbar});
        // The view in slot 1 contains the layout_list include, stored in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_list"},
            new int[] {3},
            new int[] {R.layout.layout_list});
        // Slots 4 and 5 must match the casts to RecyclerView and TabLayout in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list1, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityYuWuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityYuWuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, which are the two includes: field 0 is the
        // toolbar and field 1 is the list, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.zenroro.families.databinding.LayoutListBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (com.zenroro.families.databinding.LayToolbarBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find the view. setRootTag
        // then ties the root to this binding object.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, so hasPendingBindings reports true until the next
                // executeBindings even though neither include changed.
                mDirtyFlags = 0x4L;
        }
        // The includes are invalidated as well, since each one binds its own content.
        tools.invalidateAll();
        list.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this object's own flags under the lock first, then each include, so pending
            // work anywhere makes the result true.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner, so the whole tree observes one lifecycle.
        tools.setLifecycleOwner(lifecycleOwner);
        list.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The object is cast by slot: id 0 is the toolbar binding and id 1 is the list
                // binding.
                return onChangeTools((com.zenroro.families.databinding.LayToolbarBinding) object, fieldId);
            case 1 :
                return onChangeList((com.zenroro.families.databinding.LayoutListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTools(com.zenroro.families.databinding.LayToolbarBinding Tools, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A change with field id 0 from the toolbar sets bit 0x1 and returns true,
                    // which asks for a rebind. Any other field id returns false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeList(com.zenroro.families.databinding.LayoutListBinding List, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Same rule as for the toolbar, using bit 0x2 for the list.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset before the includes run, so a change that arrives during the run
            // sets a fresh bit.
            mDirtyFlags = 0;
        }
        // This binding has nothing of its own to set, so it only runs the includes, the toolbar
        // first and then the list.
        executeBindingsOn(tools);
        executeBindingsOn(list);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Tools
        flag 1 (0x2L): List
        flag 2 (0x4L): null
    flag mapping end*/
}
