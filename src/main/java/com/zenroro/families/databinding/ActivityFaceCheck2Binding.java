/*
 * View binding for the second face check layout, which has a LinearLayout root. inflate builds the
 * view tree and passes it to bind, which looks up four required children by id in a fixed order.
 * If any child is not found, bind throws a NullPointerException that names that child's resource.
 * The finished object keeps final references to the root and the children, so callers read them as
 * fields instead of calling findViewById.
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenroro.families.R;

public final class ActivityFaceCheck2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageviewScanbg;

  @NonNull
  public final RelativeLayout previewContainer;

  @NonNull
  public final FrameLayout surfaceLayout;

  @NonNull
  public final TextView tvReCheck;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the fields is
   * null.
   */
  private ActivityFaceCheck2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageviewScanbg, @NonNull RelativeLayout previewContainer,
      @NonNull FrameLayout surfaceLayout, @NonNull TextView tvReCheck) {
    this.rootView = rootView;
    this.imageviewScanbg = imageviewScanbg;
    this.previewContainer = previewContainer;
    this.surfaceLayout = surfaceLayout;
    this.tvReCheck = tvReCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceCheck2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceCheck2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attach=false, so it returns the layout's own root rather than the
    // parent; any attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_face_check2, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceCheck2Binding bind(@NonNull View rootView) {
    // id holds the view that is looked up last, so it names the missing one on failure.
    int id;
    // Each successful lookup falls through to the next one; the first null leaves the block early.
    missingId: {
      id = R.id.imageview_scanbg;
      ImageView imageviewScanbg = rootView.findViewById(id);
      if (imageviewScanbg == null) {
        break missingId;
      }

      id = R.id.preview_container;
      RelativeLayout previewContainer = rootView.findViewById(id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.surface_layout;
      FrameLayout surfaceLayout = rootView.findViewById(id);
      if (surfaceLayout == null) {
        break missingId;
      }

      id = R.id.tvReCheck;
      TextView tvReCheck = rootView.findViewById(id);
      if (tvReCheck == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityFaceCheck2Binding((LinearLayout) rootView, imageviewScanbg,
          previewContainer, surfaceLayout, tvReCheck);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
