/*
 * Holds typed references to the views of the book-info layout (R.layout.activity_book_info),
 * including a RealtimeBlurView, for plain view binding. The inflate overloads create the view tree
 * and pass it to bind. bind finds the thirteen required views by id in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. Otherwise it builds the holder, whose
 * fields are all final. getRoot returns the root LinearLayout.
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.mmin18.widget.RealtimeBlurView;
import com.zenroro.families.R;

public final class ActivityBookInfoBinding implements ViewBinding {
  /**
   * The layout's root, which is the same view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final RealtimeBlurView blurview;

  @NonNull
  public final TextView btnAddBookcase;

  @NonNull
  public final Button btnReadBook;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBookImg;

  @NonNull
  public final TextView tvBookAuthor;

  @NonNull
  public final TextView tvBookDesc;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookType;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final TextView tvWordNum;

  @NonNull
  public final TextView zishu;

  private ActivityBookInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout back,
      @NonNull RealtimeBlurView blurview, @NonNull TextView btnAddBookcase,
      @NonNull Button btnReadBook, @NonNull ImageView ivBg, @NonNull ImageView ivBookImg,
      @NonNull TextView tvBookAuthor, @NonNull TextView tvBookDesc, @NonNull TextView tvBookName,
      @NonNull TextView tvBookType, @NonNull TextView tvReadNum, @NonNull TextView tvWordNum,
      @NonNull TextView zishu) {
    this.rootView = rootView;
    this.back = back;
    this.blurview = blurview;
    this.btnAddBookcase = btnAddBookcase;
    this.btnReadBook = btnReadBook;
    this.ivBg = ivBg;
    this.ivBookImg = ivBookImg;
    this.tvBookAuthor = tvBookAuthor;
    this.tvBookDesc = tvBookDesc;
    this.tvBookName = tvBookName;
    this.tvBookType = tvBookType;
    this.tvReadNum = tvReadNum;
    this.tvWordNum = tvWordNum;
    this.zishu = zishu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given: the view is detached and the root element's layout params are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root instead of parent; the view is added to
    // parent afterwards only if requested, so a null parent with attachToParent false works.
    View root = inflater.inflate(R.layout.activity_book_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; id is assigned before each search so that after a break it names
    // the view that was not found.
    missingId: {
      id = R.id.back;
      LinearLayout back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.blurview;
      // findViewById returns a generic View type that is cast to RealtimeBlurView here, so a view
      // of another class under this id throws ClassCastException.
      RealtimeBlurView blurview = rootView.findViewById(id);
      if (blurview == null) {
        break missingId;
      }

      id = R.id.btn_add_bookcase;
      TextView btnAddBookcase = rootView.findViewById(id);
      if (btnAddBookcase == null) {
        break missingId;
      }

      id = R.id.btn_read_book;
      Button btnReadBook = rootView.findViewById(id);
      if (btnReadBook == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_book_img;
      ImageView ivBookImg = rootView.findViewById(id);
      if (ivBookImg == null) {
        break missingId;
      }

      id = R.id.tv_book_author;
      TextView tvBookAuthor = rootView.findViewById(id);
      if (tvBookAuthor == null) {
        break missingId;
      }

      id = R.id.tv_book_desc;
      TextView tvBookDesc = rootView.findViewById(id);
      if (tvBookDesc == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = rootView.findViewById(id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_book_type;
      TextView tvBookType = rootView.findViewById(id);
      if (tvBookType == null) {
        break missingId;
      }

      id = R.id.tvReadNum;
      TextView tvReadNum = rootView.findViewById(id);
      if (tvReadNum == null) {
        break missingId;
      }

      id = R.id.tvWordNum;
      TextView tvWordNum = rootView.findViewById(id);
      if (tvWordNum == null) {
        break missingId;
      }

      id = R.id.zishu;
      TextView zishu = rootView.findViewById(id);
      if (zishu == null) {
        break missingId;
      }

      // Views are passed in constructor parameter order; the root cast requires the bound view to
      // be a LinearLayout.
      return new ActivityBookInfoBinding((LinearLayout) rootView, back, blurview, btnAddBookcase,
          btnReadBook, ivBg, ivBookImg, tvBookAuthor, tvBookDesc, tvBookName, tvBookType,
          tvReadNum, tvWordNum, zishu);
    }
    // Resolves the stored id to its resource name so the exception shows which view is absent,
    // e.g. ending in id/zishu if only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
