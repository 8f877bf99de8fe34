/*
 * Binds the fragment_visit_appointment layout, whose root is a LinearLayout, to five typed
 * children: a button, an image, a RecyclerView, a SmartRefreshLayout and a Toolbar. Both inflate
 * overloads funnel into bind, which resolves each child by ID and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenroro.families.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentVisitAppointmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btYuYue;

  @NonNull
  public final ImageView imgYuyue;

  @NonNull
  public final RecyclerView recycleview;

  /**
   * Typed as the SmartRefreshLayout library class, so the view at this ID must be of that class
   * for the assignment from findViewById to succeed.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  private FragmentVisitAppointmentBinding(@NonNull LinearLayout rootView, @NonNull Button btYuYue,
      @NonNull ImageView imgYuyue, @NonNull RecyclerView recycleview,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btYuYue = btYuYue;
    this.imgYuyue = imgYuyue;
    this.recycleview = recycleview;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisitAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisitAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root even when a parent
    // is given; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_visit_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisitAppointmentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // A labeled block replaces a chain of nested ifs. Any null lookup breaks out with id still set
    // to the failing ID and skips the constructor.
    missingId: {
      id = R.id.btYuYue;
      Button btYuYue = rootView.findViewById(id);
      if (btYuYue == null) {
        break missingId;
      }

      // The resource ID uses an underscore, img_yuyue, while the field is imgYuyue. Renaming the
      // ID in the layout means changing this reference too.
      id = R.id.img_yuyue;
      ImageView imgYuyue = rootView.findViewById(id);
      if (imgYuyue == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = rootView.findViewById(id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind must be given the layout's LinearLayout root
      // rather than one of its descendants.
      return new FragmentVisitAppointmentBinding((LinearLayout) rootView, btYuYue, imgYuyue,
          recycleview, smartRefreshLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
