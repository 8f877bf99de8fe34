/*
 * Implements the goods details binding. A static table maps the layout's id'd views and its single
 * include to slots in an array, which mapBindings fills in one pass over the tree; the private
 * constructor then casts those slots into the parent's fields. A long of dirty flags records what
 * needs rebinding: invalidateAll sets it, onFieldChange raises it when the toolbar binding reports
 * a change, and executeBindings clears it and rebinds the toolbar. Each method that touches the
 * flags locks on the binding instance.
 */
package com.zenroro.families.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenroro.families.BR;
import com.zenroro.families.R;

public class ActivityGoodsDetailsBindingImpl extends ActivityGoodsDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 is the number of array slots mapBindings fills: index 0 for the root, 1 for the
        // included toolbar, and 2 to 17 for the id'd views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The root at index 0 holds one include, the lay_toolbar layout, whose binding is stored
        // at index 1.
        sIncludes.setIncludes(0, 
            new String[] {"lay_toolbar"},
            new int[] {1},
            new int[] {R.layout.lay_toolbar});
        // Maps each view id to its array slot, and these numbers must agree with the indexes the
        // private constructor reads; for example, R.id.btn_buy is put at 17 and read back as
        // btnBuy from bindings[17].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.iv_goods_picture, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.tv_goods_name, 5);
        sViewsWithIds.put(R.id.tv_second_title, 6);
        sViewsWithIds.put(R.id.rl_choosen, 7);
        sViewsWithIds.put(R.id.tv_1, 8);
        sViewsWithIds.put(R.id.iv_1, 9);
        sViewsWithIds.put(R.id.tv_choosen, 10);
        sViewsWithIds.put(R.id.ll_desc, 11);
        sViewsWithIds.put(R.id.tv_kefu, 12);
        sViewsWithIds.put(R.id.fm_car, 13);
        sViewsWithIds.put(R.id.tv_car, 14);
        sViewsWithIds.put(R.id.tv_count, 15);
        sViewsWithIds.put(R.id.btn_add_car, 16);
        sViewsWithIds.put(R.id.btn_buy, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root's tree once and returns the 18-slot array that the private
     * constructor consumes.
     */
    public ActivityGoodsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local observable field count, which onFieldChange sees as id 0 for tools;
        // the arguments follow the parent constructor's order, not the slot order.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.zenroro.families.databinding.LayToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root LinearLayout; setRootTag below then stores this binding on
        // the root, so the library can find the binding from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones starting value of
        // mDirtyFlags with 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    /**
     * Sets only the 0x2 bit, which the flag table labels null, and also invalidates the toolbar
     * binding, so both are rebound on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        tools.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding has any flag set or the toolbar binding still has work; for example,
     * flags at 0 with a pending toolbar still returns true.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the same owner to the toolbar binding, so both observe the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tools.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is the only tracked field, tools; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTools((com.zenroro.families.databinding.LayToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1; with 0x2 already set by invalidateAll,
     * the flags become 0x3 until the next executeBindings. Other field ids return false and leave
     * the flags unchanged.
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
     * Clears all flags first, then runs the toolbar's pending bindings; no views of this binding's
     * own are updated here.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(tools);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tools
        flag 1 (0x2L): null
    flag mapping end*/
}
