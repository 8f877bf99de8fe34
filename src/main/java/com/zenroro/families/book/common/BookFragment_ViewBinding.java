/*
 * Connects BookFragment's annotated fields to views in a given root. The constructor looks up each
 * id and assigns the result, failing if a required view is missing or has the wrong type. unbind
 * nulls the same fields, and it may run only once per instance.
 */
package com.zenroro.families.book.common;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenroro.families.R;

public class BookFragment_ViewBinding implements Unbinder {
  private BookFragment target;

  public BookFragment_ViewBinding(BookFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view's class does not match. Its
    // text argument names the field in that error message.
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'viewPager2'", ViewPager2.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tvshujia = Utils.findRequiredView(source, R.id.tvshujia, "field 'tvshujia'");
    target.llS = Utils.findRequiredView(source, R.id.llS, "field 'llS'");
  }

  @Override
  public void unbind() {
    BookFragment target = this.target;
    // Clearing target marks this binding as used, so a second unbind call throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager2 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tvshujia = null;
    target.llS = null;
  }
}
