/*
 * Binds the button and message text of the dialog_no_prison_notice layout to fields, with a
 * LinearLayout as root. inflate creates the tree and passes it to bind, which returns an instance
 * only when both ids are found.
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

public final class DialogNoPrisonNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCommit;

  @NonNull
  public final TextView tvMsg;

  private DialogNoPrisonNoticeBinding(@NonNull LinearLayout rootView, @NonNull Button btCommit,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoPrisonNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoPrisonNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent gives only layout params. addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_no_prison_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoPrisonNoticeBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so if btCommit is present but tvMsg is not, the exception
    // names tvMsg.
    missingId: {
      id = R.id.btCommit;
      Button btCommit = rootView.findViewById(id);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogNoPrisonNoticeBinding((LinearLayout) rootView, btCommit, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
