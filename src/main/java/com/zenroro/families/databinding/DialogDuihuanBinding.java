/*
 * Looks up four views of the dialog_duihuan layout, a button, an edit text, an image and a linear
 * layout, and holds them with the RelativeLayout root. inflate builds the view tree and passes it
 * to bind. bind either returns an instance with every field set or throws, so no field is ever
 * left null.
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.zenroro.families.R;

public final class DialogDuihuanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSure;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llChooseSpecification;

  private DialogDuihuanBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnSure,
      @NonNull EditText edtContent, @NonNull ImageView ivClose,
      @NonNull LinearLayout llChooseSpecification) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.edtContent = edtContent;
    this.ivClose = ivClose;
    this.llChooseSpecification = llChooseSpecification;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDuihuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDuihuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still passing the parent lets the parent supply
    // layout params, and the view is added by hand below. If attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_duihuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDuihuanBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so after a break the id holds the first view not
    // found. For example, if edtContent is missing, id is R.id.edtContent and the btn_sure lookup
    // has already passed.
    missingId: {
      id = R.id.btn_sure;
      AppCompatButton btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.edtContent;
      EditText edtContent = rootView.findViewById(id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_choose_specification;
      LinearLayout llChooseSpecification = rootView.findViewById(id);
      if (llChooseSpecification == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new DialogDuihuanBinding((RelativeLayout) rootView, btnSure, edtContent, ivClose,
          llChooseSpecification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying its resource name, rather than
    // as a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
