/*
 * Holds direct references to the fourteen views of the activity_video_play layout plus its
 * LinearLayout root, so callers skip repeated lookups. Either inflate overload builds the view
 * tree and passes its root to bind. bind looks up each required ID in a fixed order and creates
 * the instance only when every view is found; otherwise it throws a NullPointerException naming
 * the first absent ID. The fields are final, so an instance always points at the tree it was bound
 * to.
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenroro.families.R;

public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCommit;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final Button mBtnPlay;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final RelativeLayout rlPrison;

  @NonNull
  public final TextureView surfaceview;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvLoveText;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReceivedName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  private ActivityVideoPlayBinding(@NonNull LinearLayout rootView, @NonNull Button btCommit,
      @NonNull FrameLayout flVideo, @NonNull ImageView img, @NonNull ImageView ivBackground,
      @NonNull Button mBtnPlay, @NonNull RelativeLayout rlCard, @NonNull RelativeLayout rlPrison,
      @NonNull TextureView surfaceview, @NonNull TextView tv1, @NonNull TextView tvLoveText,
      @NonNull TextView tvName, @NonNull TextView tvReceivedName, @NonNull TextView tvTime,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.flVideo = flVideo;
    this.img = img;
    this.ivBackground = ivBackground;
    this.mBtnPlay = mBtnPlay;
    this.rlCard = rlCard;
    this.rlPrison = rlPrison;
    this.surfaceview = surfaceview;
    this.tv1 = tv1;
    this.tvLoveText = tvLoveText;
    this.tvName = tvName;
    this.tvReceivedName = tvReceivedName;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root is detached and the caller must attach it,
    // for example through setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because LayoutInflater.inflate returns the parent
    // instead of the new root when attaching, and bind must search from the layout's own root; the
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    // A true attachToParent requires a non-null parent, since the add below dereferences it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so after a break it still names the view that was missing.
    int id;
    // Every failed lookup leaves this labeled block and falls to the throw below; the block is
    // exited normally only through the return at its end.
    missingId: {
      id = R.id.btCommit;
      Button btCommit = rootView.findViewById(id);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.flVideo;
      FrameLayout flVideo = rootView.findViewById(id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      // The resource name uses an underscore (mBtn_play) while the field drops it (mBtnPlay);
      // renaming the ID in the layout changes both.
      id = R.id.mBtn_play;
      Button mBtnPlay = rootView.findViewById(id);
      if (mBtnPlay == null) {
        break missingId;
      }

      id = R.id.rlCard;
      RelativeLayout rlCard = rootView.findViewById(id);
      if (rlCard == null) {
        break missingId;
      }

      id = R.id.rlPrison;
      RelativeLayout rlPrison = rootView.findViewById(id);
      if (rlPrison == null) {
        break missingId;
      }

      id = R.id.surfaceview;
      TextureView surfaceview = rootView.findViewById(id);
      if (surfaceview == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvLoveText;
      TextView tvLoveText = rootView.findViewById(id);
      if (tvLoveText == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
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

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ActivityVideoPlayBinding((LinearLayout) rootView, btCommit, flVideo, img,
          ivBackground, mBtnPlay, rlCard, rlPrison, surfaceview, tv1, tvLoveText, tvName,
          tvReceivedName, tvTime, tvUserName);
    }
    // Converts the integer ID into its full resource name for the message; if only tvTime is
    // missing, id still holds R.id.tvTime and the message ends with "id/tvTime", and tvUserName is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
