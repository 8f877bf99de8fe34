/*
 * Concrete binding for activity_wuliu_details with no variables of its own; it wires the views and
 * keeps its two included-layout bindings in step. Two static tables let mapBindings fill a
 * 12-entry array. Slots 0 and 1 hold the untagged LinearLayouts that contain the includes, slots 2
 * and 3 hold the nested bindings, and slots 4 to 11 hold views found by id. The constructor casts
 * the slots into the base fields and calls invalidateAll to request a first rebind. A dirty-flag
 * mask tracks changes, and executeBindings clears it and runs pending work on tools and list.
 */
package com.zenroro.families.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenroro.families.R;

 public class ActivityWuliuDetailsBindingImpl extends ActivityWuliuDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 12 slots. View 0 holds the lay_toolbar include stored in slot 2, and view 1
        // holds the layout_list include stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"lay_toolbar"},
            new int[] {2},
            new int[] {R.layout.lay_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"layout_list"},
            new int[] {3},
            new int[] {R.layout.layout_list});
        // Maps each view id to its slot; for example, R.id.tv_name_phone goes to slot 11, which
        // the constructor casts to the tvNamePhone TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_pic, 4);
        sViewsWithIds.put(R.id.tv_stauts, 5);
        sViewsWithIds.put(R.id.tv_wuliu_name, 6);
        sViewsWithIds.put(R.id.tv_wuliu_no, 7);
        sViewsWithIds.put(R.id.tv_copy, 8);
        sViewsWithIds.put(R.id.tv_call, 9);
        sViewsWithIds.put(R.id.tv_address, 10);
        sViewsWithIds.put(R.id.tv_name_phone, 11);
    }
    /**
     * These two containers have no base-class field, so they are kept here.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    /**
     * mapBindings walks the view tree under root and fills a 12-element array from the two tables
     * above.
     */
    public ActivityWuliuDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityWuliuDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 observed slots, one for each nested binding; the casts follow the base
        // constructor's parameter order, not slot order.
        super(bindingComponent, root, 2
            , (feng.diyview.RoundImageView) bindings[4]
            , (com.zenroro.families.databinding.LayoutListBinding) bindings[3]
            , (com.zenroro.families.databinding.LayToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view; view 1 gets the same treatment
        // below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view so that it can be found again from that view.
        setRootTag(root);
        // Queues the first binding pass from the constructor.
        invalidateAll();
    }

    /**
     * Sets the mask to exactly 0x4, replacing any per-binding bits, then invalidates tools and
     * list and asks for one rebind.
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
     * Returns true at the first source of pending work found: this binding's own mask first, then
     * tools, then list.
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

    /**
     * Returns true for every variableId and discards the value; nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Gives both nested bindings the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tools.setLifecycleOwner(lifecycleOwner);
        list.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is tools and 1 is list; any other id is ignored and returns false.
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
     * Only fieldId 0, the whole-object change id, marks tools dirty with bit 0x1; onChangeList
     * does the same for list with 0x2.
     */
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
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the mask under the lock before running the nested bindings, so a change reported
     * while they run leaves a bit set for the next pass.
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
