/*
 * Concrete binding for activity_video_record1 that maps the layout's views into the parent's
 * fields and keeps one rebind flag. The public constructor asks mapBindings for 17 slots, using
 * sViewsWithIds to place each ID'd view at a fixed index, then the private constructor casts the
 * slots to the field types. No variables are handled here: setVariable returns true for any ID,
 * onFieldChange always returns false, and executeBindings only clears the dirty flags.
 */
package com.zenroro.families.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenroro.families.R;

public class ActivityVideoRecord1BindingImpl extends ActivityVideoRecord1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layouts.
        sIncludes = null;
        // Slot 0 belongs to the root view, so ID'd views start at 1; the 16 entries plus the root
        // give the 17 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mSurfaceview, 1);
        sViewsWithIds.put(R.id.mLl_record_op, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.mBtn_submit, 4);
        sViewsWithIds.put(R.id.tvContent, 5);
        sViewsWithIds.put(R.id.tvNext, 6);
        sViewsWithIds.put(R.id.mBtn_play, 7);
        sViewsWithIds.put(R.id.tvTime, 8);
        sViewsWithIds.put(R.id.mLl_record_btn, 9);
        sViewsWithIds.put(R.id.mBtn_record, 10);
        sViewsWithIds.put(R.id.mTv_record_tip, 11);
        sViewsWithIds.put(R.id.mProgress, 12);
        sViewsWithIds.put(R.id.llZhuan, 13);
        sViewsWithIds.put(R.id.ivZhuan, 14);
        sViewsWithIds.put(R.id.tvOrientation, 15);
        sViewsWithIds.put(R.id.tvTent, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Starts fully set; the constructor's call to invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityVideoRecord1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityVideoRecord1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order (close comes from slot 3, mSurfaceview from slot 1),
        // so adding a view means updating sViewsWithIds, the slot count and this argument list
        // together.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[12]
            , (com.zenroro.families.carema.ResizeAbleSurfaceView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 is the layout root, cast to FrameLayout; a root of another type fails here.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so later bind calls on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings; setting the flag first ensures hasPendingBindings reports
        // true until that run.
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
            // Clearing under the lock pairs with invalidateAll and hasPendingBindings; there are
            // no expressions to apply afterwards.
            mDirtyFlags = 0;
        }
    }
}
