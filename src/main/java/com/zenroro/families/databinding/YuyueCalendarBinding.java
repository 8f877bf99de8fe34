/*
 * Binds the yuyue_calendar layout, a LinearLayout root holding a CalendarView, two ImageViews and
 * a TextView. inflate creates the view tree and defers to bind, which looks the four children up
 * in a fixed order and returns a binding only when all are present; otherwise it throws with the
 * first missing id.
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarView;
import com.zenroro.families.R;

public final class YuyueCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final TextView txtTime;

  private YuyueCalendarBinding(@NonNull LinearLayout rootView, @NonNull CalendarView calendarView,
      @NonNull ImageView imgLeft, @NonNull ImageView imgRight, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YuyueCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YuyueCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the same path serves detached and attached use; addView below
    // attaches only when requested.
    View root = inflater.inflate(R.layout.yuyue_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YuyueCalendarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break at any step leaves id naming the
    // first child not found; e.g. if img_right is missing after calendarView and img_left
    // resolved, the message names img_right.
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.img_left;
      ImageView imgLeft = rootView.findViewById(id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = rootView.findViewById(id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, matching the declared root type, or the cast throws.
      return new YuyueCalendarBinding((LinearLayout) rootView, calendarView, imgLeft, imgRight,
          txtTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
