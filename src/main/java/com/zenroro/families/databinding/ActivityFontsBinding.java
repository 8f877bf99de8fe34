/*
 * View binding for the fonts layout, which has a RelativeLayout root holding a ListView, a
 * ProgressBar and an included title bar. bind resolves the list and the progress bar directly. It
 * then finds the include's root by id and wraps it in its own TitleBaseBinding, so the nested
 * title views are reached through the title field. A missing view throws a NullPointerException
 * that names its resource.
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenroro.families.R;

public final class ActivityFontsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView lvFonts;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TitleBaseBinding title;

  private ActivityFontsBinding(@NonNull RelativeLayout rootView, @NonNull ListView lvFonts,
      @NonNull ProgressBar pbLoading, @NonNull TitleBaseBinding title) {
    this.rootView = rootView;
    this.lvFonts = lvFonts;
    this.pbLoading = pbLoading;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFontsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFontsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach=false so the returned view is the RelativeLayout root, not the parent.
    View root = inflater.inflate(R.layout.activity_fonts, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFontsBinding bind(@NonNull View rootView) {
    // id holds the view that is looked up last, so it names the missing one on failure.
    int id;
    // Lookups stop at the first missing view, leaving id pointing at it.
    missingId: {
      id = R.id.lv_fonts;
      ListView lvFonts = rootView.findViewById(id);
      if (lvFonts == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.title;
      // The include's root carries the include tag's id, so it is fetched as a plain View before
      // being wrapped.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Failures inside TitleBaseBinding.bind are not caught here; they come from that call, not
      // through missingId.
      TitleBaseBinding binding_title = TitleBaseBinding.bind(title);

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ActivityFontsBinding((RelativeLayout) rootView, lvFonts, pbLoading, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
