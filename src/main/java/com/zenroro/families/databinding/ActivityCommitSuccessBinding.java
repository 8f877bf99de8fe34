/*
 * Wraps the activity_commit_success layout as a view binding. inflate builds the layout and hands
 * its root to bind. bind looks up each required child by id and throws a NullPointerException
 * naming the first id it cannot find. The root, a RelativeLayout, is exposed both by getRoot and
 * as containerEmptyState. Unlike the data-binding classes in this package, it keeps no dirty flags
 * and never rebinds.
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.zenroro.families.R;

public final class ActivityCommitSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btBack;

  @NonNull
  public final RelativeLayout containerEmptyState;

  @NonNull
  public final ImageView imgEmptyIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so bind is the only way an instance is created.
   */
  private ActivityCommitSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btBack, @NonNull RelativeLayout containerEmptyState,
      @NonNull ImageView imgEmptyIcon, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.containerEmptyState = containerEmptyState;
    this.imgEmptyIcon = imgEmptyIcon;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommitSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommitSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned value is the layout root and
    // never the parent. That keeps bind working on the right view.
    View root = inflater.inflate(R.layout.activity_commit_success, parent, false);
    // Attaching is done by hand, so attachToParent true needs a non-null parent or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommitSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id. The
    // code after the block turns that id into the error message.
    missingId: {
      id = R.id.btBack;
      AppCompatButton btBack = (AppCompatButton) rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      // Needs no lookup because the container is the root itself. A root that is not a
      // RelativeLayout fails this cast with a ClassCastException.
      RelativeLayout containerEmptyState = (RelativeLayout) rootView;

      id = R.id.img_empty_icon;
      ImageView imgEmptyIcon = (ImageView) rootView.findViewById(id);
      if (imgEmptyIcon == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityCommitSuccessBinding((RelativeLayout) rootView, btBack,
          containerEmptyState, imgEmptyIcon, tvContent, tvTitle);
    }
    // Turns the numeric id into its resource name so the message identifies the view, for example
    // the name behind R.id.tvContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
