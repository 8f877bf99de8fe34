/*
 * Concrete binding for dialog_dui. The static table maps the two view ids to slots 1 and 2 of the
 * array that mapBindings fills, and slot 0 holds the root. The constructor hands those slots to
 * the parent's fields. No variables or observable fields exist, so binding work reduces to setting
 * and clearing one dirty flag.
 */
package com.zenroro.families.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenroro.families.R;

public class DialogDuiBindingImpl extends DialogDuiBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers here must match the array indexes read in the private constructor; the array
    // size 3 passed to mapBindings is the root plus these two ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_empty_icon, 1);
    sViewsWithIds.put(R.id.tv_content, 2);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DialogDuiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DialogDuiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag on the root once the root has been mapped.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because nothing is bound; requestRebind later runs executeBindings,
        // which sets the flags back to 0, so hasPendingBindings turns false.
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
   * The constructor's invalidateAll replaces this all-ones start value with 1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
