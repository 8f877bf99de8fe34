/*
 * Gives typed access to the views of R.layout.play_video_record. inflate builds the tree from that
 * layout and hands its root to bind. bind finds the image, the play button and the
 * ResizeAbleSurfaceView by id and keeps them, with the root, in final fields. A binding only
 * exists once all three were found.
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenroro.families.R;
import com.zenroro.families.carema.ResizeAbleSurfaceView;

public final class PlayVideoRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final Button mBtnPlay;

  @NonNull
  public final ResizeAbleSurfaceView surfaceview;

  private PlayVideoRecordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull Button mBtnPlay, @NonNull ResizeAbleSurfaceView surfaceview) {
    this.rootView = rootView;
    this.img = img;
    this.mBtnPlay = mBtnPlay;
    this.surfaceview = surfaceview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches, so bind receives the
    // layout's own root rather than the parent; attaching happens just below. Passing
    // attachToParent as true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.play_video_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayVideoRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so if img and surfaceview are both absent the exception names
      // img.
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.mBtnPlay;
      Button mBtnPlay = rootView.findViewById(id);
      if (mBtnPlay == null) {
        break missingId;
      }

      id = R.id.surfaceview;
      ResizeAbleSurfaceView surfaceview = rootView.findViewById(id);
      if (surfaceview == null) {
        break missingId;
      }

      // Needs the layout's root to be a RelativeLayout; other root types fail with
      // ClassCastException.
      return new PlayVideoRecordBinding((RelativeLayout) rootView, img, mBtnPlay, surfaceview);
    }
    // Names the missing view by resource name, such as "com.zenroro.families:id/img", instead of by
    // its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
