/*
 * Concrete binding for dialog_permission_cause. The static table puts bt_rejective in slot 1 and
 * bt_commit in slot 2 of the array that mapBindings fills, with the LinearLayout root in slot 0.
 * The constructor casts those slots into the parent's button fields. With no variables, the dirty
 * flag is the only state.
 */
package com.zenroro.families.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenroro.families.R;

public class DialogPermissionCauseBindingImpl extends DialogPermissionCauseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slot order is the reverse of the field order: bindings[2] becomes btCommit and
    // bindings[1] becomes btRejective.
    sViewsWithIds.put(R.id.bt_rejective, 1);
    sViewsWithIds.put(R.id.bt_commit, 2);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DialogPermissionCauseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DialogPermissionCauseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.Button) bindings[2]
      , (android.widget.Button) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules a pass whose executeBindings only resets the flags to 0, after which
    // hasPendingBindings returns false.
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
  /**
   * The constructor's invalidateAll replaces this all-ones value with 1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
