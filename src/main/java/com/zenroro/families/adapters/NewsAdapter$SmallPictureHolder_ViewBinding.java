/*
 * Fills the five view fields of a small-picture news row from its root view by id: a
 * RelativeLayout root, picture, title, source and time, each checked against its declared class.
 * NewsAdapter's SmallPictureHolder reaches this through ButterKnife.bind in its constructor, and
 * unbind nulls every field.
 */
package com.zenroro.families.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenroro.families.R;

public class NewsAdapter$SmallPictureHolder_ViewBinding implements Unbinder {
  private NewsAdapter.SmallPictureHolder target;

  public NewsAdapter$SmallPictureHolder_ViewBinding(NewsAdapter.SmallPictureHolder target,
      View source) {
    this.target = target;

    // The root is looked up as a RelativeLayout, unlike the LinearLayout root of the big-picture
    // row. The small layout must keep this root type or the lookup fails.
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNewsFrom = Utils.findRequiredViewAsType(source, R.id.tv_news_from, "field 'tvNewsFrom'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsAdapter.SmallPictureHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRoot = null;
    target.ivPicture = null;
    target.tvTitle = null;
    target.tvNewsFrom = null;
    target.tvTime = null;
  }
}
