package com.calrara.mylibrary.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Sets a RecyclerView's layout manager. The caller sets the adapter afterwards.
 */
public class RecyclerViewUtil {

    /**
     * Vertical list with a gap of space px below each row (0 = none).
     */
    public static void initRLVMLinearLayoutV(Context context, RecyclerView recyclerView, int space) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        setSpace(recyclerView, 0, space);
    }

    /**
     * Horizontal list with a gap of space px right of each item (0 = none).
     */
    public static void initRLVMLinearLayoutH(Context context, RecyclerView recyclerView, int space) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        setSpace(recyclerView, space, 0);
    }

    /**
     * Grid of spanCount columns.
     */
    public static void initRLVMLinearLayoutG(Context context, RecyclerView recyclerView, int spanCount) {
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
    }

    /**
     * Callers may run this again on the same view, so an earlier gap is replaced, not added to.
     */
    private static void setSpace(RecyclerView recyclerView, int right, int bottom) {
        for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
            if (recyclerView.getItemDecorationAt(i) instanceof SpaceDecoration) {
                recyclerView.removeItemDecorationAt(i);
            }
        }
        if (right != 0 || bottom != 0) {
            recyclerView.addItemDecoration(new SpaceDecoration(right, bottom));
        }
    }

    private static class SpaceDecoration extends RecyclerView.ItemDecoration {
        private final int right;
        private final int bottom;

        SpaceDecoration(int right, int bottom) {
            this.right = right;
            this.bottom = bottom;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.set(0, 0, right, bottom);
        }
    }
}
