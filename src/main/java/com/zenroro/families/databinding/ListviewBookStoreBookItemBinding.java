/*
 * Binding for one book row: inflate loads the row layout and passes its root to bind, which looks
 * up the image and four text views by id and wraps them with the root. bind can also be used on a
 * view inflated elsewhere. A missing view stops the binding with a NullPointerException naming
 * that id, so the layout and this class must keep the same ids.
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

import com.zenroro.families.R;

/**
 * View binding for one listview_book_store_book_item row, whose root must be a LinearLayout.
 */
public final class ListviewBookStoreBookItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBookImg;

  @NonNull
  public final TextView tvBookAuthor;

  @NonNull
  public final TextView tvBookDesc;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvReadNum;

  private ListviewBookStoreBookItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBookImg, @NonNull TextView tvBookAuthor, @NonNull TextView tvBookDesc,
      @NonNull TextView tvBookName, @NonNull TextView tvReadNum) {
    this.rootView = rootView;
    this.ivBookImg = ivBookImg;
    this.tvBookAuthor = tvBookAuthor;
    this.tvBookDesc = tvBookDesc;
    this.tvBookName = tvBookName;
    this.tvReadNum = tvReadNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewBookStoreBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's own layout_ attributes get no LayoutParams; inside a list the
    // three-argument form should be used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewBookStoreBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so LayoutParams come from the parent
    // while the returned view stays the row root rather than the parent; addView then attaches it.
    View root = inflater.inflate(R.layout.listview_book_store_book_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewBookStoreBookItemBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out with id still holding the id that failed. For
    // example, if tv_book_desc is absent, id is R.id.tv_book_desc at the break, and the message
    // below names that resource.
    missingId: {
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

      id = R.id.tvReadNum;
      TextView tvReadNum = rootView.findViewById(id);
      if (tvReadNum == null) {
        break missingId;
      }

      // A root of another type fails here with ClassCastException, only after all five lookups
      // have succeeded.
      return new ListviewBookStoreBookItemBinding((LinearLayout) rootView, ivBookImg, tvBookAuthor,
          tvBookDesc, tvBookName, tvReadNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, so the missing view can be
    // found in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
