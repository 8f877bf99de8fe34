/*
 * Binds the activity_text_card layout, which has a root LinearLayout holding a toolbar include, an
 * inner LinearLayout with five item_text_card includes, and eighteen views found by id.
 * Construction maps 26 slots, casts them into the base constructor and calls invalidateAll. Six
 * child bindings each own one bit of mDirtyFlags, and a seventh bit marks full invalidation.
 * Invalidation, lifecycle owner, pending checks and binding execution are forwarded to the toolbar
 * and then the five cards in the same fixed order.
 */
package com.zenroro.families.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenroro.families.BR;
import com.zenroro.families.R;

public class ActivityTextCardBindingImpl extends ActivityTextCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 26 slots, numbered 0 to 25. Slot 0 is the root LinearLayout, 1 an inner
        // LinearLayout, 2 the toolbar, 3 to 7 the five item_text_card includes, and 8 to 25 the
        // views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // The toolbar include is a direct child of slot 0.
        sIncludes.setIncludes(0, 
            new String[] {"lay_toolbar"},
            new int[] {2},
            new int[] {R.layout.lay_toolbar});
        // All five item_text_card includes sit inside slot 1, not the root. Because the same
        // layout id repeats, each card is told apart only by its slot, from 3 to 7.
        sIncludes.setIncludes(1, 
            new String[] {"item_text_card", "item_text_card", "item_text_card", "item_text_card", "item_text_card"},
            new int[] {3, 4, 5, 6, 7},
            new int[] {R.layout.item_text_card,
                R.layout.item_text_card,
                R.layout.item_text_card,
                R.layout.item_text_card,
                R.layout.item_text_card});
        // Each id gets its own slot from 8 upward, in the order listed. The constructor casts
        // slots by these numbers, so changing a slot here means changing the matching cast as
        // well.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_root, 8);
        sViewsWithIds.put(R.id.iv_bg, 9);
        sViewsWithIds.put(R.id.ll_top, 10);
        sViewsWithIds.put(R.id.ll_select1, 11);
        sViewsWithIds.put(R.id.tv_t1, 12);
        sViewsWithIds.put(R.id.ll_select2, 13);
        sViewsWithIds.put(R.id.tv_t2, 14);
        sViewsWithIds.put(R.id.ll_select3, 15);
        sViewsWithIds.put(R.id.tv_t3, 16);
        sViewsWithIds.put(R.id.ll_bottom, 17);
        sViewsWithIds.put(R.id.ll_select4, 18);
        sViewsWithIds.put(R.id.tv_t4, 19);
        sViewsWithIds.put(R.id.ll_name, 20);
        sViewsWithIds.put(R.id.tv_time, 21);
        sViewsWithIds.put(R.id.iv_lift, 22);
        sViewsWithIds.put(R.id.iv_right, 23);
        sViewsWithIds.put(R.id.tv_tip, 24);
        sViewsWithIds.put(R.id.btn_commit, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The inner container that holds the five card includes; it is kept so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityTextCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of length 26 from the tree under root; unmatched slots stay
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityTextCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 6 covers tools and tvText1 to tvText5, matching the six cases
        // in onFieldChange. The arguments follow the base constructor order, not slot order. For
        // example, slot 25 (btn_commit) comes first and slot 9 (iv_bg) second.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatButton) bindings[25]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (com.zenroro.families.databinding.LayToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (com.zenroro.families.databinding.ItemTextCardBinding) bindings[3]
            , (com.zenroro.families.databinding.ItemTextCardBinding) bindings[4]
            , (com.zenroro.families.databinding.ItemTextCardBinding) bindings[5]
            , (com.zenroro.families.databinding.ItemTextCardBinding) bindings[6]
            , (com.zenroro.families.databinding.ItemTextCardBinding) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Both bound containers carried tags used by mapBindings. Clearing them leaves only the
        // root tag, which setRootTag sets to this binding.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, because it calls invalidateAll on all six children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is bit 6, above the six child bits 0x1 to 0x20. Each child binding is then
                // invalidated in field order.
                mDirtyFlags = 0x40L;
        }
        tools.invalidateAll();
        tvText1.invalidateAll();
        tvText2.invalidateAll();
        tvText3.invalidateAll();
        tvText4.invalidateAll();
        tvText5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stops at the first pending source: its own flags, then tools, then tvText1 to tvText5.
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
        if (tvText3.hasPendingBindings()) {
            return true;
        }
        if (tvText4.hasPendingBindings()) {
            return true;
        }
        if (tvText5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base class takes the owner first, then each of the six child bindings receives it.
        super.setLifecycleOwner(lifecycleOwner);
        tools.setLifecycleOwner(lifecycleOwner);
        tvText1.setLifecycleOwner(lifecycleOwner);
        tvText2.setLifecycleOwner(lifecycleOwner);
        tvText3.setLifecycleOwner(lifecycleOwner);
        tvText4.setLifecycleOwner(lifecycleOwner);
        tvText5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the child: 0 is tools and 1 to 5 are tvText1 to tvText5. Unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTools((com.zenroro.families.databinding.LayToolbarBinding) object, fieldId);
            case 1 :
                return onChangeTvText1((com.zenroro.families.databinding.ItemTextCardBinding) object, fieldId);
            case 2 :
                return onChangeTvText2((com.zenroro.families.databinding.ItemTextCardBinding) object, fieldId);
            case 3 :
                return onChangeTvText3((com.zenroro.families.databinding.ItemTextCardBinding) object, fieldId);
            case 4 :
                return onChangeTvText4((com.zenroro.families.databinding.ItemTextCardBinding) object, fieldId);
            case 5 :
                return onChangeTvText5((com.zenroro.families.databinding.ItemTextCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTools(com.zenroro.families.databinding.LayToolbarBinding Tools, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvText1(com.zenroro.families.databinding.ItemTextCardBinding TvText1, int fieldId) {
        // Each child owns one bit, doubling per child: tvText1 is 0x2, tvText2 0x4 and so on up to
        // tvText5 at 0x20. Only BR._all sets it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvText2(com.zenroro.families.databinding.ItemTextCardBinding TvText2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvText3(com.zenroro.families.databinding.ItemTextCardBinding TvText3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // For example, after invalidateAll leaves 0x40, a BR._all change to tvText3
                    // makes mDirtyFlags 0x48, which hasPendingBindings then reports as pending.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvText4(com.zenroro.families.databinding.ItemTextCardBinding TvText4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvText5(com.zenroro.families.databinding.ItemTextCardBinding TvText5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // tvText5 takes 0x20, the highest child bit; the next bit, 0x40, belongs to
                    // invalidateAll.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means a change raised while the children bind sets a new bit rather
            // than being wiped.
            mDirtyFlags = 0;
        }
        // The children run in field order: the toolbar, then the five cards.
        executeBindingsOn(tools);
        executeBindingsOn(tvText1);
        executeBindingsOn(tvText2);
        executeBindingsOn(tvText3);
        executeBindingsOn(tvText4);
        executeBindingsOn(tvText5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tools
        flag 1 (0x2L): tvText1
        flag 2 (0x4L): tvText2
        flag 3 (0x8L): tvText3
        flag 4 (0x10L): tvText4
        flag 5 (0x20L): tvText5
        flag 6 (0x40L): null
    flag mapping end*/
}
