/*
 * Concrete binding for activity_voide_card that holds no variables of its own; it builds the view
 * references and keeps three included-layout bindings in step with itself. Two static tables tell
 * mapBindings which slot of a 15-entry array each view fills. The private constructor casts those
 * slots into the base-class fields, then calls invalidateAll to mark the binding dirty and request
 * a first rebind. A dirty-flag mask records which nested bindings changed. executeBindings clears
 * that mask and runs the pending bindings of all three nested bindings.
 */
package com.zenroro.families.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenroro.families.R;

 public class ActivityVoideCardBindingImpl extends ActivityVoideCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 15 slots used by mapBindings. View 0 holds the lay_toolbar include stored
        // in slot 2, and view 1 holds two item_text_card includes stored in slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"lay_toolbar"},
            new int[] {2},
            new int[] {R.layout.lay_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"item_text_card", "item_text_card"},
            new int[] {3, 4},
            new int[] {R.layout.item_text_card,
                R.layout.item_text_card});
        // Maps each view id to the slot where mapBindings stores that view; for example,
        // R.id.btn_commit goes to slot 14, which the constructor casts to AppCompatButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 5);
        sViewsWithIds.put(R.id.ll_root, 6);
        sViewsWithIds.put(R.id.ll_select1, 7);
        sViewsWithIds.put(R.id.tv_t1, 8);
        sViewsWithIds.put(R.id.iv_lift, 9);
        sViewsWithIds.put(R.id.iv_right, 10);
        sViewsWithIds.put(R.id.ll_select4, 11);
        sViewsWithIds.put(R.id.tv_t4, 12);
        sViewsWithIds.put(R.id.tv_time, 13);
        sViewsWithIds.put(R.id.btn_commit, 14);
    }
    /**
     * Slots 0 and 1 are kept privately because they contain the includes but have no base-class
     * field.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    /**
     * mapBindings walks the view tree under root and fills a 15-element array, using the two
     * tables above.
     */
    public ActivityVoideCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityVoideCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 observed slots, one for each nested binding. The casts follow the base
        // constructor's parameter order, not slot order, so btnCommit comes first although it sits
        // in slot 14.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (com.zenroro.families.databinding.LayToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (com.zenroro.families.databinding.ItemTextCardBinding) bindings[3]
            , (com.zenroro.families.databinding.ItemTextCardBinding) bindings[4]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view; view 1 gets the same treatment
        // below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view so that it can be looked up later from that view.
        setRootTag(root);
        // Queues the first binding pass as soon as the object is built.
        invalidateAll();
    }

    /**
     * Sets the mask to exactly 0x8 instead of OR-ing in a bit, and so drops any per-binding bits;
     * it then invalidates each nested binding and requests a single rebind for the whole tree.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        tools.invalidateAll();
        tvText1.invalidateAll();
        tvText2.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own mask is non-zero or any nested binding has
     * pending work, checking them in order and returning at the first match.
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
        if (tvText1.hasPendingBindings()) {
            return true;
        }
        if (tvText2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing: it returns true for every variableId and discards the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Passes the same owner on to all three nested bindings so that they observe under the same
     * lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tools.setLifecycleOwner(lifecycleOwner);
        tvText1.setLifecycleOwner(lifecycleOwner);
        tvText2.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId picks which nested binding changed: 0 is tvText2, 1 is tvText1, 2 is tools; any
     * other id is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTvText2((com.zenroro.families.databinding.ItemTextCardBinding) object, fieldId);
            case 1 :
                return onChangeTvText1((com.zenroro.families.databinding.ItemTextCardBinding) object, fieldId);
            case 2 :
                return onChangeTools((com.zenroro.families.databinding.LayToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id data binding uses for a change to the whole object, sets a bit (0x1
     * here, 0x2 and 0x4 in the two methods below); other field ids return false and leave the mask
     * alone.
     */
    private boolean onChangeTvText2(com.zenroro.families.databinding.ItemTextCardBinding TvText2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvText1(com.zenroro.families.databinding.ItemTextCardBinding TvText1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTools(com.zenroro.families.databinding.LayToolbarBinding Tools, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the mask under the lock before running the nested bindings, so a change that arrives
     * meanwhile sets a fresh bit and is picked up by a later pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(tools);
        executeBindingsOn(tvText1);
        executeBindingsOn(tvText2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TvText2
        flag 1 (0x2L): TvText1
        flag 2 (0x4L): tools
        flag 3 (0x8L): null
    flag mapping end*/
}
