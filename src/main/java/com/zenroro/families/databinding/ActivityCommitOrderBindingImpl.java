/*
 * Builds the concrete binding for activity_commit_order. A static table gives each of 31 view ids
 * a slot from 1 to 31. The public constructor asks mapBindings to walk the root and fill a
 * 32-entry array, with slot 0 holding the root RelativeLayout. The private constructor then hands
 * the slots to the superclass. The layout binds no expressions, so a single dirty flag is used and
 * executeBindings only clears it. mDirtyFlags is read and written only while holding the instance
 * lock.
 */
package com.zenroro.families.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenroro.families.R;

public class ActivityCommitOrderBindingImpl extends ActivityCommitOrderBinding  {

    /**
     * Stays null because this layout has no include tags for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number must be unique and below 32, the array size passed to mapBindings. A
        // number at or above 32 would not fit in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.list, 4);
        sViewsWithIds.put(R.id.iv_picture, 5);
        sViewsWithIds.put(R.id.tv_goods_name, 6);
        sViewsWithIds.put(R.id.tv_specification, 7);
        sViewsWithIds.put(R.id.ll_unit_price, 8);
        sViewsWithIds.put(R.id.tvUnitPrice, 9);
        sViewsWithIds.put(R.id.tvCount, 10);
        sViewsWithIds.put(R.id.tvTotalPrice, 11);
        sViewsWithIds.put(R.id.ll_select, 12);
        sViewsWithIds.put(R.id.llhave, 13);
        sViewsWithIds.put(R.id.tv_name_number, 14);
        sViewsWithIds.put(R.id.tv_address, 15);
        sViewsWithIds.put(R.id.tv_noAddress, 16);
        sViewsWithIds.put(R.id.ll_roll, 17);
        sViewsWithIds.put(R.id.tv_roll_pice, 18);
        sViewsWithIds.put(R.id.ll_pay1, 19);
        sViewsWithIds.put(R.id.tv_roll_pice1, 20);
        sViewsWithIds.put(R.id.iv_pay1, 21);
        sViewsWithIds.put(R.id.ll_pay, 22);
        sViewsWithIds.put(R.id.ll_pay2, 23);
        sViewsWithIds.put(R.id.iv_pay2, 24);
        sViewsWithIds.put(R.id.tv_discount, 25);
        sViewsWithIds.put(R.id.llTotalPrice, 26);
        sViewsWithIds.put(R.id.tv_price_bottom, 27);
        sViewsWithIds.put(R.id.tv_pay_price, 28);
        sViewsWithIds.put(R.id.ll_youhui, 29);
        sViewsWithIds.put(R.id.tv_roll, 30);
        sViewsWithIds.put(R.id.tv_pay, 31);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCommitOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 32 is one slot for the root plus the 31 id slots. For example,
        // R.id.toolbar lands in bindings[1].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array filled by mapBindings and picks each view out by its slot index.
     */
    private ActivityCommitOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing in this layout is observed. Each cast index comes
        // from the static table; for example, bindings[2] is ivBack because R.id.ivBack was put at
        // slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 0 always holds the root, which is a RelativeLayout in this layout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read to recognise the root while walking the tree.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later binding lookup on the same root finds
        // this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is flag 0, the only flag this binding defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change notification can cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all executeBindings does, since the layout has no bound
            // expressions to apply to views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
