/*
 * Gives typed access to the views of the activity_send_text_card layout. Each inflate overload
 * builds the tree and hands its root to bind, which finds every required child by ID in a fixed
 * order and either throws on the first one absent or passes them all to the private constructor.
 * The fields are final, so one instance serves one inflated tree.
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenroro.families.R;

public final class ActivitySendTextCardBinding implements ViewBinding {
  /**
   * getRoot returns this. bind casts the given view to LinearLayout, so the layout's top element
   * must be one or binding throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCommit;

  @NonNull
  public final ImageView ivBackground;

  /**
   * Same object as rootView: bind takes it from the root rather than searching, since the root
   * itself carries this ID.
   */
  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final RelativeLayout rlPrison;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvLoveText;

  @NonNull
  public final TextView tvReceivedName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  private ActivitySendTextCardBinding(@NonNull LinearLayout rootView, @NonNull Button btCommit,
      @NonNull ImageView ivBackground, @NonNull LinearLayout llRootView,
      @NonNull RelativeLayout rlPrison, @NonNull Spinner spinner, @NonNull TextView tv1,
      @NonNull TextView tvChange, @NonNull TextView tvLoveText, @NonNull TextView tvReceivedName,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.ivBackground = ivBackground;
    this.llRootView = llRootView;
    this.rlPrison = rlPrison;
    this.spinner = spinner;
    this.tv1 = tv1;
    this.tvChange = tvChange;
    this.tvLoveText = tvLoveText;
    this.tvReceivedName = tvReceivedName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static ActivitySendTextCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendTextCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is done by addView
    // below, so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_send_text_card, parent, false);
    // Asking to attach with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendTextCardBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error below.
    int id;
    // id is set before each search, so after a break it still names the missing view. Only the
    // first absent view in this order is reported, even if several are missing.
    missingId: {
      id = R.id.btCommit;
      Button btCommit = rootView.findViewById(id);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      LinearLayout llRootView = (LinearLayout) rootView;

      id = R.id.rlPrison;
      RelativeLayout rlPrison = rootView.findViewById(id);
      if (rlPrison == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvLoveText;
      TextView tvLoveText = rootView.findViewById(id);
      if (tvLoveText == null) {
        break missingId;
      }

      id = R.id.tvReceivedName;
      TextView tvReceivedName = rootView.findViewById(id);
      if (tvReceivedName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ActivitySendTextCardBinding((LinearLayout) rootView, btCommit, ivBackground,
          llRootView, rlPrison, spinner, tv1, tvChange, tvLoveText, tvReceivedName, tvTime, tvTitle,
          tvUserName);
    }
    // Reached only through a break; converts the numeric ID to its package:type/name resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
