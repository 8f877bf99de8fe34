/*
 * Binds the register-notice dialog layout, a LinearLayout root holding a Button and a TextView.
 * inflate builds R.layout.dialog_register_notice and passes it to bind. bind requires both views
 * to be present before constructing the binding; otherwise it throws, naming the absent id.
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenroro.families.R;

public final class DialogRegisterNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btYes;

  @NonNull
  public final TextView tvMsg;

  private DialogRegisterNoticeBinding(@NonNull LinearLayout rootView, @NonNull Button btYes,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.btYes = btYes;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegisterNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegisterNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout root; attaching, when asked for, is
    // a separate addView call.
    View root = inflater.inflate(R.layout.dialog_register_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btYes first, then tvMsg, so when both are missing the error names btYes.
   */
  @NonNull
  public static DialogRegisterNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    missingId: {
      id = R.id.btYes;
      Button btYes = rootView.findViewById(id);
      if (btYes == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogRegisterNoticeBinding((LinearLayout) rootView, btYes, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
