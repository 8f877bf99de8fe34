/*
 * Fills the five view fields of a big-picture news row from its root view by id: a LinearLayout
 * root, thumbnail, title, source and time, each checked against its declared class. NewsAdapter's
 * BigPictureHolder reaches this through ButterKnife.bind in its constructor, and unbind nulls
 * every field again.
 */
package com.zenroro.families.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenroro.families.R;

public class NewsAdapter$BigPictureHolder_ViewBinding implements Unbinder {
  private NewsAdapter.BigPictureHolder target;

  public NewsAdapter$BigPictureHolder_ViewBinding(NewsAdapter.BigPictureHolder target,
      View source) {
    this.target = target;

    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'ivThumb'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNewsFrom = Utils.findRequiredViewAsType(source, R.id.tv_news_from, "field 'tvNewsFrom'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsAdapter.BigPictureHolder target = this.target;
    // Unbinding twice throws; the target reference is dropped before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.ivThumb = null;
    target.tvTitle = null;
    target.tvNewsFrom = null;
    target.tvTime = null;
  }
}
