/*
 * Assigns EmotionHelpFragment's banner, container and two button fields from a view tree and
 * clears them on unbind. Each lookup is required and typed, and unbind may run only once.
 */
package com.zenroro.families.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenroro.families.R;
import com.youth.banner.Banner;

public class EmotionHelpFragment_ViewBinding implements Unbinder {
  private EmotionHelpFragment target;

  @UiThread
  public EmotionHelpFragment_ViewBinding(EmotionHelpFragment target, View source) {
    this.target = target;

    // Lookups run in this order, so the first missing or wrongly typed view stops binding with an
    // exception naming its field.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.love_fragment = Utils.findRequiredViewAsType(source, R.id.love_fragment, "field 'love_fragment'", FrameLayout.class);
    target.btn_card = Utils.findRequiredViewAsType(source, R.id.btn_card, "field 'btn_card'", Button.class);
    target.btn_video = Utils.findRequiredViewAsType(source, R.id.btn_video, "field 'btn_video'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmotionHelpFragment target = this.target;
    // target is cleared before the fields, making any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.love_fragment = null;
    target.btn_card = null;
    target.btn_video = null;
  }
}
