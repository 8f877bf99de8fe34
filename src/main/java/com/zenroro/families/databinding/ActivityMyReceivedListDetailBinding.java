/*
 * Binds the views of the activity_my_received_list_detail layout to public fields. One inflate
 * overload calls the other with no parent, and both pass the inflated root to bind. bind looks up
 * each required view by ID in a fixed order and throws, naming the view, at the first one it can't
 * find. Once an instance exists, each field is non-null, and the root LinearLayout is reachable
 * through getRoot.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import xyz.doikki.videoplayer.player.VideoView;
import com.zenroro.families.R;
import com.zenroro.families.carema.ResizeAbleSurfaceView;

public final class ActivityMyReceivedListDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivBackground;

  /**
   * Unlike its neighbours, this field is filled by casting the root, so it and the value getRoot
   * returns are one object.
   */
  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final LinearLayout llVideoContent;

  @NonNull
  public final Button mBtnPlay;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final RelativeLayout rlPrison;

  @NonNull
  public final ResizeAbleSurfaceView surfaceview;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCheckStatus;

  @NonNull
  public final TextView tvLoveText;

  @NonNull
  public final TextView tvReceivedName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVideoReceivePerson;

  @NonNull
  public final TextView tvVideoSendPerson;

  @NonNull
  public final TextView tvVideoSendTime;

  @NonNull
  public final TextView tvVideoStatus;

  @NonNull
  public final VideoView videoView;

  /**
   * Only bind calls this constructor, after each view has been found, so no field is left null.
   */
  private ActivityMyReceivedListDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flVideo, @NonNull ImageView img, @NonNull ImageView ivBackground,
      @NonNull LinearLayout llRootView, @NonNull LinearLayout llVideoContent,
      @NonNull Button mBtnPlay, @NonNull RelativeLayout rlCard, @NonNull RelativeLayout rlPrison,
      @NonNull ResizeAbleSurfaceView surfaceview, @NonNull TextView tv1,
      @NonNull TextView tvCheckStatus, @NonNull TextView tvLoveText,
      @NonNull TextView tvReceivedName, @NonNull TextView tvTime, @NonNull TextView tvUserName,
      @NonNull TextView tvVideoReceivePerson, @NonNull TextView tvVideoSendPerson,
      @NonNull TextView tvVideoSendTime, @NonNull TextView tvVideoStatus,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.flVideo = flVideo;
    this.img = img;
    this.ivBackground = ivBackground;
    this.llRootView = llRootView;
    this.llVideoContent = llVideoContent;
    this.mBtnPlay = mBtnPlay;
    this.rlCard = rlCard;
    this.rlPrison = rlPrison;
    this.surfaceview = surfaceview;
    this.tv1 = tv1;
    this.tvCheckStatus = tvCheckStatus;
    this.tvLoveText = tvLoveText;
    this.tvReceivedName = tvReceivedName;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.tvVideoReceivePerson = tvVideoReceivePerson;
    this.tvVideoSendPerson = tvVideoSendPerson;
    this.tvVideoSendTime = tvVideoSendTime;
    this.tvVideoStatus = tvVideoStatus;
    this.videoView = videoView;
  }

  /**
   * Returns the layout's outer LinearLayout, the same view that was given to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyReceivedListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's XML layout parameters are not built for any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyReceivedListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, because with true the inflater returns the parent and
    // bind would then search the wrong root. The parent is passed only so that layout parameters
    // can be built for it.
    View root = inflater.inflate(R.layout.activity_my_received_list_detail, parent, false);
    if (attachToParent) {
      // Here parent must be non-null if attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyReceivedListDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its ID to id before calling findViewById. On a null result the block is
    // left at once, so id names the first missing view and later views are not checked.
    missingId: {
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

      // If the root is not a LinearLayout, this cast throws ClassCastException, and the lookups
      // that follow never run.
      LinearLayout llRootView = (LinearLayout) rootView;

      id = R.id.llVideoContent;
      LinearLayout llVideoContent = rootView.findViewById(id);
      if (llVideoContent == null) {
        break missingId;
      }

      id = R.id.mBtnPlay;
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
      ResizeAbleSurfaceView surfaceview = rootView.findViewById(id);
      if (surfaceview == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvCheckStatus;
      TextView tvCheckStatus = rootView.findViewById(id);
      if (tvCheckStatus == null) {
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

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvVideoReceivePerson;
      TextView tvVideoReceivePerson = rootView.findViewById(id);
      if (tvVideoReceivePerson == null) {
        break missingId;
      }

      id = R.id.tvVideoSendPerson;
      TextView tvVideoSendPerson = rootView.findViewById(id);
      if (tvVideoSendPerson == null) {
        break missingId;
      }

      id = R.id.tvVideoSendTime;
      TextView tvVideoSendTime = rootView.findViewById(id);
      if (tvVideoSendTime == null) {
        break missingId;
      }

      id = R.id.tvVideoStatus;
      TextView tvVideoStatus = rootView.findViewById(id);
      if (tvVideoStatus == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // Control reaches this line only when none of the searches above came back null.
      return new ActivityMyReceivedListDetailBinding((LinearLayout) rootView, flVideo, img,
          ivBackground, llRootView, llVideoContent, mBtnPlay, rlCard, rlPrison, surfaceview, tv1,
          tvCheckStatus, tvLoveText, tvReceivedName, tvTime, tvUserName, tvVideoReceivePerson,
          tvVideoSendPerson, tvVideoSendTime, tvVideoStatus, videoView);
    }
    // Example: if surfaceview is the first view not found, the earlier lookups succeed, id holds
    // R.id.surfaceview, and getResourceName yields a name in package:id/surfaceview form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding that has an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
