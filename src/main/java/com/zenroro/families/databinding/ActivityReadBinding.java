/*
 * Binds the activity_read layout, whose root is a DrawerLayout, to a FrameLayout, two
 * LinearLayouts, a ListView, a ProgressBar, a RecyclerView, a SmartRefreshLayout and three
 * TextViews. bind takes the root itself as dlReadActivity and finds the other ten views by id
 * beneath it, failing with NullPointerException on the first absent one. The inflate overloads
 * pass the inflated root straight to bind, so getRoot and dlReadActivity always refer to the same
 * DrawerLayout.
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenroro.families.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityReadBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout dlReadActivity;

  @NonNull
  public final FrameLayout flParent;

  /**
   * Typed LinearLayout, so the element with id flVip must be a LinearLayout or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout flVip;

  @NonNull
  public final LinearLayout llChapterListView;

  @NonNull
  public final ListView lvChapterList;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srlContent;

  @NonNull
  public final TextView tvBookList;

  @NonNull
  public final TextView tvChapterSort;

  @NonNull
  public final TextView tvVip;

  private ActivityReadBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout dlReadActivity, @NonNull FrameLayout flParent,
      @NonNull LinearLayout flVip, @NonNull LinearLayout llChapterListView,
      @NonNull ListView lvChapterList, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout srlContent,
      @NonNull TextView tvBookList, @NonNull TextView tvChapterSort, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.dlReadActivity = dlReadActivity;
    this.flParent = flParent;
    this.flVip = flVip;
    this.llChapterListView = llChapterListView;
    this.lvChapterList = lvChapterList;
    this.pbLoading = pbLoading;
    this.rvContent = rvContent;
    this.srlContent = srlContent;
    this.tvBookList = tvBookList;
    this.tvChapterSort = tvChapterSort;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the DrawerLayout itself rather than parent; attaching
    // is done afterwards with addView.
    View root = inflater.inflate(R.layout.activity_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      // The root is not looked up but cast directly, which throws ClassCastException before any id
      // check if it is not a DrawerLayout. id is still unassigned here, so no break may come
      // before the first assignment below.
      DrawerLayout dlReadActivity = (DrawerLayout) rootView;

      id = R.id.flParent;
      FrameLayout flParent = rootView.findViewById(id);
      if (flParent == null) {
        break missingId;
      }

      id = R.id.flVip;
      LinearLayout flVip = rootView.findViewById(id);
      if (flVip == null) {
        break missingId;
      }

      id = R.id.ll_chapter_list_view;
      LinearLayout llChapterListView = rootView.findViewById(id);
      if (llChapterListView == null) {
        break missingId;
      }

      id = R.id.lv_chapter_list;
      ListView lvChapterList = rootView.findViewById(id);
      if (lvChapterList == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.srl_content;
      // The element with id srl_content must be a SmartRefreshLayout from the com.scwang.smart
      // library for this assignment to succeed.
      SmartRefreshLayout srlContent = rootView.findViewById(id);
      if (srlContent == null) {
        break missingId;
      }

      id = R.id.tv_book_list;
      TextView tvBookList = rootView.findViewById(id);
      if (tvBookList == null) {
        break missingId;
      }

      id = R.id.tv_chapter_sort;
      TextView tvChapterSort = rootView.findViewById(id);
      if (tvChapterSort == null) {
        break missingId;
      }

      id = R.id.tvVip;
      TextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      // rootView and dlReadActivity receive the same object, so opening or closing drawers through
      // either field acts on one DrawerLayout.
      return new ActivityReadBinding((DrawerLayout) rootView, dlReadActivity, flParent, flVip,
          llChapterListView, lvChapterList, pbLoading, rvContent, srlContent, tvBookList,
          tvChapterSort, tvVip);
    }
    // Reached only through a break, when id holds the first of the ten ids that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
