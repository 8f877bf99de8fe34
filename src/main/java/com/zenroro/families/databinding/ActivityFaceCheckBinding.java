/*
 * View binding for the face check layout, whose LinearLayout root holds an ImageView, a
 * TextureView and a TextView. inflate creates the tree and passes it to bind, which resolves the
 * three children in order and throws a NullPointerException naming the first one not found. The
 * resulting object gives callers direct field access to each of those views.
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenroro.families.R;

public final class ActivityFaceCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final TextView tips;

  /**
   * Called only from bind once all three views have been found.
   */
  private ActivityFaceCheckBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivScan,
      @NonNull TextureView textureView, @NonNull TextView tips) {
    this.rootView = rootView;
    this.ivScan = ivScan;
    this.textureView = textureView;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach=false keeps the returned view as the layout's root; attaching to parent happens
    // separately below.
    View root = inflater.inflate(R.layout.activity_face_check, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceCheckBinding bind(@NonNull View rootView) {
    // id holds the view that is looked up last, so it names the missing one on failure.
    int id;
    // Each lookup runs only if the previous one found its view; the first miss jumps to the error
    // below.
    missingId: {
      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.textureView;
      TextureView textureView = rootView.findViewById(id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityFaceCheckBinding((LinearLayout) rootView, ivScan, textureView, tips);
    }
    // Only a break reaches this point; the resource name of the last id tried goes into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
