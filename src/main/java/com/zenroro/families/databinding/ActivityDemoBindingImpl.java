/*
 * Binds the demo layout through the data binding runtime: a root LinearLayout that holds an
 * included toolbar binding and a camera PreviewView. The static tables tell mapBindings which slot
 * each view fills. The private constructor casts those slots into the base class fields, and
 * invalidateAll then marks everything dirty. Dirty state lives in mDirtyFlags, guarded by
 * synchronized(this). A toolbar change sets bit 0x1 through onFieldChange, and executeBindings
 * clears the flags and then runs the toolbar's pending bindings.
 */
package com.zenroro.families.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenroro.families.R;

public class ActivityDemoBindingImpl extends ActivityDemoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: 0 is the root LinearLayout, 1 the included toolbar binding and 2
        // the preview view, matching the count of 3 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The toolbar include sits inside the view in slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(
            0, new String[] {"lay_toolbar"},
            new int[] {1},
            new int[] {R.layout.lay_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Views that have an id and are not includes are listed here, so R.id.preview is mapped
        // into slot 2.
        sViewsWithIds.put(R.id.preview, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDemoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityDemoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields; the toolbar is local field 0, which is the one
        // case onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.camera.view.PreviewView) bindings[2]
            , (com.zenroro.families.databinding.LayToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first rebind sees the toolbar and root
        // already in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, one above the toolbar's 0x1 bit; plain assignment
                // replaces the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        // The included toolbar is invalidated too, so its bindings rerun along with this one.
        tools.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work queued in the toolbar binding counts as pending here as well, even when this
        // binding's own flags are 0.
        if (tools.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and every variable id is reported as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included toolbar uses the same lifecycle owner as this binding.
        tools.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTools((com.zenroro.families.databinding.LayToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTools(com.zenroro.families.databinding.LayToolbarBinding Tools, int fieldId) {
        // Only field id 0 from the toolbar marks this binding dirty; any other id returns false
        // and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the child runs, so a change that arrives
            // during executeBindingsOn sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tools);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
