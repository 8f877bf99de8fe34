/*
 * Holds direct references to the twelve views of the add-relatives-family layout, found once when
 * bound. inflate creates the layout without attaching it, adds it to the parent if asked, and then
 * calls bind. bind looks up each id in turn and casts the hit to its declared type. It throws a
 * NullPointerException naming the first id that returns null. Only bind calls the private
 * constructor, after every lookup has succeeded, so every public field is non-null once an
 * instance exists.
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenroro.families.R;
import com.zenroro.families.view.XCDropDownListView;

public final class ActivityAddRelativesFamilyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a plain platform Button, so the view with id btCommit must be a Button or a subclass
   * of it.
   */
  @NonNull
  public final Button btCommit;

  @NonNull
  public final EditText etCardId;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  /**
   * This frame, ivVisitIcon and xcPrisons each have a twin with a Relative suffix. bind requires
   * both members of each pair.
   */
  @NonNull
  public final FrameLayout flGetVisitIcon;

  @NonNull
  public final FrameLayout flGetVisitRelativeIcon;

  @NonNull
  public final ImageView ivVisitIcon;

  @NonNull
  public final ImageView ivVisitRelativeIcon;

  @NonNull
  public final RecyclerView rlvImage;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final XCDropDownListView xcPrisons;

  @NonNull
  public final XCDropDownListView xcPrisonsRelative;

  /**
   * The constructor stores its arguments without checks and depends on bind's null checks for each
   * one.
   */
  private ActivityAddRelativesFamilyBinding(@NonNull LinearLayout rootView, @NonNull Button btCommit,
      @NonNull EditText etCardId, @NonNull EditText etMobile, @NonNull EditText etName,
      @NonNull FrameLayout flGetVisitIcon, @NonNull FrameLayout flGetVisitRelativeIcon,
      @NonNull ImageView ivVisitIcon, @NonNull ImageView ivVisitRelativeIcon,
      @NonNull RecyclerView rlvImage, @NonNull TextView tvNotice,
      @NonNull XCDropDownListView xcPrisons, @NonNull XCDropDownListView xcPrisonsRelative) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.etCardId = etCardId;
    this.etMobile = etMobile;
    this.etName = etName;
    this.flGetVisitIcon = flGetVisitIcon;
    this.flGetVisitRelativeIcon = flGetVisitRelativeIcon;
    this.ivVisitIcon = ivVisitIcon;
    this.ivVisitRelativeIcon = ivVisitRelativeIcon;
    this.rlvImage = rlvImage;
    this.tvNotice = tvNotice;
    this.xcPrisons = xcPrisons;
    this.xcPrisonsRelative = xcPrisonsRelative;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddRelativesFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddRelativesFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root even when a parent is given.
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_add_relatives_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddRelativesFamilyBinding bind(@NonNull View rootView) {
    // The id of the first missing view ends up in the exception message.
    int id;
    missingId: {
      // Lookups run top to bottom, and the first missing view stops the search.
      id = R.id.btCommit;
      Button btCommit = (Button) rootView.findViewById(id);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.etCardId;
      EditText etCardId = (EditText) rootView.findViewById(id);
      if (etCardId == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = (EditText) rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = (EditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.flGetVisitIcon;
      FrameLayout flGetVisitIcon = (FrameLayout) rootView.findViewById(id);
      if (flGetVisitIcon == null) {
        break missingId;
      }

      id = R.id.flGetVisitRelativeIcon;
      FrameLayout flGetVisitRelativeIcon = (FrameLayout) rootView.findViewById(id);
      if (flGetVisitRelativeIcon == null) {
        break missingId;
      }

      // Example: if ivVisitIcon is missing but both frames exist, the search stops here, and the
      // message names ivVisitIcon rather than any later id.
      id = R.id.ivVisitIcon;
      ImageView ivVisitIcon = (ImageView) rootView.findViewById(id);
      if (ivVisitIcon == null) {
        break missingId;
      }

      id = R.id.ivVisitRelativeIcon;
      ImageView ivVisitRelativeIcon = (ImageView) rootView.findViewById(id);
      if (ivVisitRelativeIcon == null) {
        break missingId;
      }

      id = R.id.rlvImage;
      RecyclerView rlvImage = (RecyclerView) rootView.findViewById(id);
      if (rlvImage == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = (TextView) rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      // A view with this id of another type fails the cast with ClassCastException, not the
      // missing-view exception.
      id = R.id.xcPrisons;
      XCDropDownListView xcPrisons = (XCDropDownListView) rootView.findViewById(id);
      if (xcPrisons == null) {
        break missingId;
      }

      id = R.id.xcPrisonsRelative;
      XCDropDownListView xcPrisonsRelative = (XCDropDownListView) rootView.findViewById(id);
      if (xcPrisonsRelative == null) {
        break missingId;
      }

      // All twelve lookups succeeded. The root is cast to LinearLayout here, so a root of another
      // type throws ClassCastException.
      return new ActivityAddRelativesFamilyBinding((LinearLayout) rootView, btCommit, etCardId,
          etMobile, etName, flGetVisitIcon, flGetVisitRelativeIcon, ivVisitIcon, ivVisitRelativeIcon,
          rlvImage, tvNotice, xcPrisons, xcPrisonsRelative);
    }
    // Reached only through break, with id set to the lookup that failed. Example name:
    // "com.zenroro.families:id/tvNotice".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
