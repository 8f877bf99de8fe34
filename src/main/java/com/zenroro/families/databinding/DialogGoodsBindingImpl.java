/*
 * Concrete binding for dialog_goods. The static table assigns each of the nine view ids a slot
 * from 1 to 9. mapBindings walks the inflated tree and stores each view in its slot, with the root
 * in slot 0, and the private constructor casts the slots into the parent's fields. Nothing is
 * bound to variables, so the dirty flag is the only state.
 */
package com.zenroro.families.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenroro.families.R;

public class DialogGoodsBindingImpl extends DialogGoodsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots must agree with the constructor's indexes. For example, R.id.tv_add gets 8, so
    // bindings[8] becomes tvAdd. R.id.btn_sure gets 9, the highest slot, which is why the array
    // size below is 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_choose_specification, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.iv_picture_specification, 3);
    sViewsWithIds.put(R.id.tv_price_specification, 4);
    sViewsWithIds.put(R.id.list, 5);
    sViewsWithIds.put(R.id.tv_minus, 6);
    sViewsWithIds.put(R.id.tvCount, 7);
    sViewsWithIds.put(R.id.tv_add, 8);
    sViewsWithIds.put(R.id.btn_sure, 9);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DialogGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private DialogGoodsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatButton) bindings[9]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[4]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag once the root has been matched.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks one pending pass; executeBindings later only resets the flags to 0, because no
        // views take bound values.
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
    // Returns true for any id without storing the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
