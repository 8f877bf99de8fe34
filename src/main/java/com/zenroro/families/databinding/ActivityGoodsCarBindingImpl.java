/*
 * Concrete goods car binding that the data binding runtime builds from seven slots. Two of the
 * slots are includes, the toolbar and a list layout, each nested in its own LinearLayout. The
 * constructor hands the slots to the base class and then invalidates, which cascades to both
 * included bindings. A 3-bit dirty mask guarded by synchronized(this) tracks toolbar changes as
 * 0x1, list changes as 0x2 and a full rebind as 0x4. executeBindings clears the mask and runs the
 * pending bindings of the toolbar and then the list.
 */
package com.zenroro.families.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenroro.families.R;

public class ActivityGoodsCarBindingImpl extends ActivityGoodsCarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 root, 1 inner LinearLayout, 2 toolbar, 3 list, 4 select-all icon, 5
        // price, 6 buy button.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The toolbar include is a child of slot 0 and is stored in slot 2.
        sIncludes.setIncludes(
            0, new String[] {"lay_toolbar"},
            new int[] {2},
            new int[] {R.layout.lay_toolbar});
        // The list include is a child of slot 1, the inner LinearLayout, and is stored in slot 3.
        sIncludes.setIncludes(
            1, new String[] {"layout_list"},
            new int[] {3},
            new int[] {R.layout.layout_list});
        sViewsWithIds = new SparseIntArray();
        // Plain id-bearing views take the slots after the includes, 4 through 6.
        sViewsWithIds.put(R.id.iv_select_all, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.btn_buy, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityGoodsCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields are observed: toolbar as 0 and list as 1. The arguments follow the base
        // constructor's order, so slot 6 comes first.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.zenroro.families.databinding.LayoutListBinding) bindings[3]
            , (com.zenroro.families.databinding.LayToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Both container layouts have their tags cleared once they are mapped.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits above the two child bits 0x1 and 0x2 and replaces the all-ones start
                // value.
                mDirtyFlags = 0x4L;
        }
        tools.invalidateAll();
        // Both includes are invalidated, in the same order that executeBindings later runs them.
        list.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either child having pending work makes this binding pending; the toolbar is checked
        // first, then the list.
        if (tools.hasPendingBindings()) {
            return true;
        }
        if (list.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any variable id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tools.setLifecycleOwner(lifecycleOwner);
        // Both includes share this binding's lifecycle owner.
        list.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // localFieldId follows the registration order in the constructor: 0 is the toolbar and 1
        // is the list; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTools((com.zenroro.families.databinding.LayToolbarBinding) object, fieldId);
            case 1 :
                return onChangeList((com.zenroro.families.databinding.LayoutListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTools(com.zenroro.families.databinding.LayToolbarBinding Tools, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeList(com.zenroro.families.databinding.LayoutListBinding List, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, a mask of 0x1 after a toolbar change becomes 0x3 when the list
                    // then reports field 0.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the child calls means a change raised during them sets a fresh bit
            // and schedules another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tools);
        // The list is executed after the toolbar, matching the order in invalidateAll.
        executeBindingsOn(list);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
