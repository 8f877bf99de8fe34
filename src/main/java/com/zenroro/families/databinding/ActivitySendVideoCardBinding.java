/*
 * Gives typed access to the views of the activity_send_video_card layout, including a VideoView
 * from the doikki player library and a CustomContentVideo view. inflate builds the tree and passes
 * its root to bind, which searches for fifteen children by ID in the order of the fields. bind
 * throws, naming the first child it cannot find; otherwise it stores all of them, plus the root
 * itself, in final fields through the private constructor.
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import xyz.doikki.videoplayer.player.VideoView;
import com.calrara.mylibrary.views.CustomContentVideo;
import com.zenroro.families.R;

public final class ActivitySendVideoCardBinding implements ViewBinding {
  /**
   * Also exposed as llRootView; both fields hold the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCommit;

  @NonNull
  public final CustomContentVideo customContentVideo;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final VideoView player;

  @NonNull
  public final RelativeLayout rlOpenCamera;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLoveText;

  @NonNull
  public final TextView tvStatus;

  private ActivitySendVideoCardBinding(@NonNull LinearLayout rootView, @NonNull Button btCommit,
      @NonNull CustomContentVideo customContentVideo, @NonNull FrameLayout flVideo,
      @NonNull ImageView ivBackground, @NonNull ImageView ivDel, @NonNull ImageView ivFile,
      @NonNull ImageView ivStatus, @NonNull LinearLayout llBackground,
      @NonNull LinearLayout llRootView, @NonNull VideoView player,
      @NonNull RelativeLayout rlOpenCamera, @NonNull Spinner spinner, @NonNull TextView tvChange,
      @NonNull TextView tvContent, @NonNull TextView tvLoveText, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.customContentVideo = customContentVideo;
    this.flVideo = flVideo;
    this.ivBackground = ivBackground;
    this.ivDel = ivDel;
    this.ivFile = ivFile;
    this.ivStatus = ivStatus;
    this.llBackground = llBackground;
    this.llRootView = llRootView;
    this.player = player;
    this.rlOpenCamera = rlOpenCamera;
    this.spinner = spinner;
    this.tvChange = tvChange;
    this.tvContent = tvContent;
    this.tvLoveText = tvLoveText;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendVideoCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without a parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendVideoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout root, not the parent. The
    // parent, if non-null, still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_send_video_card, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these IDs. findViewById also matches the root itself and
   * returns the first match in a depth-first search, so a duplicated ID resolves to the earliest
   * one found.
   */
  @NonNull
  public static ActivitySendVideoCardBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error below.
    int id;
    // If, say, tvChange is absent, id holds R.id.tvChange at the break and every later lookup is
    // skipped.
    missingId: {
      id = R.id.btCommit;
      Button btCommit = rootView.findViewById(id);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.customContentVideo;
      // findViewById is generic, so this assignment casts: a view with this ID of another class
      // throws ClassCastException rather than the missing-view error below.
      CustomContentVideo customContentVideo = rootView.findViewById(id);
      if (customContentVideo == null) {
        break missingId;
      }

      id = R.id.flVideo;
      FrameLayout flVideo = rootView.findViewById(id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivDel;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ivFile;
      ImageView ivFile = rootView.findViewById(id);
      if (ivFile == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.llBackground;
      LinearLayout llBackground = rootView.findViewById(id);
      if (llBackground == null) {
        break missingId;
      }

      // No lookup: the root is this view, and the cast throws ClassCastException if it is not a
      // LinearLayout.
      LinearLayout llRootView = (LinearLayout) rootView;

      id = R.id.player;
      // Resolved with the same checked cast as the other views, so the element with ID player must
      // be this VideoView class or a subclass.
      VideoView player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      id = R.id.rlOpenCamera;
      RelativeLayout rlOpenCamera = rootView.findViewById(id);
      if (rlOpenCamera == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLoveText;
      TextView tvLoveText = rootView.findViewById(id);
      if (tvLoveText == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as llRootView.
      return new ActivitySendVideoCardBinding((LinearLayout) rootView, btCommit, customContentVideo,
          flVideo, ivBackground, ivDel, ivFile, ivStatus, llBackground, llRootView, player,
          rlOpenCamera, spinner, tvChange, tvContent, tvLoveText, tvStatus);
    }
    // Only reached by a break. getResourceName gives the package:type/name form, so the message
    // names the layout ID that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
