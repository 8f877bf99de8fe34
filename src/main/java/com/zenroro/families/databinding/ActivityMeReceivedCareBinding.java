/*
 * Gives typed access to R.layout.activity_me_received_care, a screen of a sliding tab strip above
 * a pager. Callers can call inflate, which inflates the layout and then calls bind. They can also
 * call bind on a root they already hold. bind requires both children and throws, naming the first
 * ID it cannot find. A successful bind stores the root and both views in final fields.
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrara.mylibrary.views.CustomViewPager;
import com.calrara.mylibrary.views.tab.SlidingTabLayout;
import com.zenroro.families.R;

public final class ActivityMeReceivedCareBinding implements ViewBinding {
  /**
   * The cast in bind means the layout's root element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomViewPager customViewPager;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  private ActivityMeReceivedCareBinding(@NonNull LinearLayout rootView,
      @NonNull CustomViewPager customViewPager, @NonNull SlidingTabLayout slidingTabLayout) {
    this.rootView = rootView;
    this.customViewPager = customViewPager;
    this.slidingTabLayout = slidingTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeReceivedCareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeReceivedCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach argument is always false, so the returned root is this layout's own
    // root. Attaching, if requested, is done separately just below.
    View root = inflater.inflate(R.layout.activity_me_received_care, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeReceivedCareBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the code after the block can report which one failed.
    int id;
    missingId: {
      id = R.id.customViewPager;
      CustomViewPager customViewPager = (CustomViewPager) rootView.findViewById(id);
      if (customViewPager == null) {
        break missingId;
      }

      id = R.id.slidingTabLayout;
      SlidingTabLayout slidingTabLayout = (SlidingTabLayout) rootView.findViewById(id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      // Constructed only once both required views have been found.
      return new ActivityMeReceivedCareBinding((LinearLayout) rootView, customViewPager,
          slidingTabLayout);
    }
    // Resolves the failing ID to its resource name, for example package:id/customViewPager, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
