/*
 * Holds typed references to the views of the ask-question layout (R.layout.activity_ask_question)
 * for plain view binding, with no observable data or rebinding. The inflate overloads build the
 * view tree and pass it to bind. bind looks up each required view by id and throws a
 * NullPointerException naming the first id it cannot find. The constructor only stores the views
 * that bind found.
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.zenroro.families.R;

public final class ActivityAskQuestionBinding implements ViewBinding {
  /**
   * The layout's root, which is the same view bind received, cast to LinearLayout; getRoot returns
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editQuestion;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNonPublic;

  @NonNull
  public final ImageView ivPublic;

  @NonNull
  public final LinearLayout llNonPublic;

  @NonNull
  public final LinearLayout llPublic;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAskQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull EditText editName, @NonNull EditText editPhone,
      @NonNull EditText editQuestion, @NonNull ImageView ivBack, @NonNull ImageView ivNonPublic,
      @NonNull ImageView ivPublic, @NonNull LinearLayout llNonPublic,
      @NonNull LinearLayout llPublic, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.editName = editName;
    this.editPhone = editPhone;
    this.editQuestion = editQuestion;
    this.ivBack = ivBack;
    this.ivNonPublic = ivNonPublic;
    this.ivPublic = ivPublic;
    this.llNonPublic = llNonPublic;
    this.llPublic = llPublic;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view stays detached and the root element's layout params are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root, which bind
    // needs; attaching is then done by hand only when requested.
    View root = inflater.inflate(R.layout.activity_ask_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each lookup stores its id before searching, so a break leaves id naming the
    // missing view for the message below; getting through every lookup returns the binding.
    missingId: {
      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_question;
      EditText editQuestion = rootView.findViewById(id);
      if (editQuestion == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_non_public;
      ImageView ivNonPublic = rootView.findViewById(id);
      if (ivNonPublic == null) {
        break missingId;
      }

      id = R.id.iv_public;
      ImageView ivPublic = rootView.findViewById(id);
      if (ivPublic == null) {
        break missingId;
      }

      id = R.id.ll_non_public;
      LinearLayout llNonPublic = rootView.findViewById(id);
      if (llNonPublic == null) {
        break missingId;
      }

      id = R.id.ll_public;
      LinearLayout llPublic = rootView.findViewById(id);
      if (llPublic == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the bound view is a LinearLayout; binding a view of another type throws
      // ClassCastException.
      return new ActivityAskQuestionBinding((LinearLayout) rootView, btnConfirm, editName,
          editPhone, editQuestion, ivBack, ivNonPublic, ivPublic, llNonPublic, llPublic, toolbar);
    }
    // getResourceName yields the full name in package:id/entry form, e.g. ending in id/toolbar if
    // only the toolbar was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
