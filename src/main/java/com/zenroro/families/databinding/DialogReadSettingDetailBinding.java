/*
 * Gives direct, typed access to the views of the detailed reading-settings dialog: five style
 * images, a bottom container, two seek bars, and eight further views, seven of them TextViews and
 * one an ImageView. Inflation from R.layout.dialog_read_setting_detail always goes through bind.
 * bind resolves sixteen ids under the root and only then builds the object, with the root cast to
 * RelativeLayout. If any id cannot be found, no binding is produced and an exception names the
 * first missing view. Fields are final and set once, in the constructor.
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenroro.families.R;

public final class DialogReadSettingDetailBinding implements ViewBinding {
  /**
   * The outer RelativeLayout handed out by getRoot; the cast in bind requires the layout's top
   * element to be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBlueDeepStyle;

  @NonNull
  public final ImageView ivBreenStyle;

  @NonNull
  public final ImageView ivCommonStyle;

  @NonNull
  public final ImageView ivLeatherStyle;

  @NonNull
  public final ImageView ivProtectEyeStyle;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final SeekBar sbAutoScrollProgress;

  @NonNull
  public final SeekBar sbBrightnessProgress;

  @NonNull
  public final TextView tvAutoScroll;

  @NonNull
  public final TextView tvIncreaseTextSize;

  /**
   * Declared and looked up as an ImageView, unlike the other tv-prefixed fields, so only ImageView
   * methods apply to it.
   */
  @NonNull
  public final ImageView tvMoreTextBg;

  @NonNull
  public final TextView tvReduceTextSize;

  @NonNull
  public final TextView tvSimplifiedAndTraditional;

  @NonNull
  public final TextView tvSystemBrightness;

  @NonNull
  public final TextView tvTextFont;

  @NonNull
  public final TextView tvTextSize;

  /**
   * Private, so that every instance comes from bind, where each view has already been confirmed
   * present.
   */
  private DialogReadSettingDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBlueDeepStyle, @NonNull ImageView ivBreenStyle,
      @NonNull ImageView ivCommonStyle, @NonNull ImageView ivLeatherStyle,
      @NonNull ImageView ivProtectEyeStyle, @NonNull LinearLayout llBottomView,
      @NonNull SeekBar sbAutoScrollProgress, @NonNull SeekBar sbBrightnessProgress,
      @NonNull TextView tvAutoScroll, @NonNull TextView tvIncreaseTextSize,
      @NonNull ImageView tvMoreTextBg, @NonNull TextView tvReduceTextSize,
      @NonNull TextView tvSimplifiedAndTraditional, @NonNull TextView tvSystemBrightness,
      @NonNull TextView tvTextFont, @NonNull TextView tvTextSize) {
    this.rootView = rootView;
    this.ivBlueDeepStyle = ivBlueDeepStyle;
    this.ivBreenStyle = ivBreenStyle;
    this.ivCommonStyle = ivCommonStyle;
    this.ivLeatherStyle = ivLeatherStyle;
    this.ivProtectEyeStyle = ivProtectEyeStyle;
    this.llBottomView = llBottomView;
    this.sbAutoScrollProgress = sbAutoScrollProgress;
    this.sbBrightnessProgress = sbBrightnessProgress;
    this.tvAutoScroll = tvAutoScroll;
    this.tvIncreaseTextSize = tvIncreaseTextSize;
    this.tvMoreTextBg = tvMoreTextBg;
    this.tvReduceTextSize = tvReduceTextSize;
    this.tvSimplifiedAndTraditional = tvSimplifiedAndTraditional;
    this.tvSystemBrightness = tvSystemBrightness;
    this.tvTextFont = tvTextFont;
    this.tvTextSize = tvTextSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching; the root is returned detached.
   */
  @NonNull
  public static DialogReadSettingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadSettingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout's own root, which bind
    // needs. When attachToParent is true, the root is added to parent by hand afterwards, and
    // parent supplies the root's layout parameters either way.
    View root = inflater.inflate(R.layout.dialog_read_setting_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the sixteen ids one by one in field order, and each success moves id on to the next
   * lookup. After a break, id names exactly the view that was missing; for example, it holds
   * R.id.tv_more_text_bg if the first ten were found and that one was not. A view found under the
   * right id but of another class fails at its typed assignment with ClassCastException, not
   * through this path.
   */
  @NonNull
  public static DialogReadSettingDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    missingId: {
      id = R.id.iv_blue_deep_style;
      ImageView ivBlueDeepStyle = rootView.findViewById(id);
      if (ivBlueDeepStyle == null) {
        break missingId;
      }

      id = R.id.iv_breen_style;
      ImageView ivBreenStyle = rootView.findViewById(id);
      if (ivBreenStyle == null) {
        break missingId;
      }

      id = R.id.iv_common_style;
      ImageView ivCommonStyle = rootView.findViewById(id);
      if (ivCommonStyle == null) {
        break missingId;
      }

      id = R.id.iv_leather_style;
      ImageView ivLeatherStyle = rootView.findViewById(id);
      if (ivLeatherStyle == null) {
        break missingId;
      }

      id = R.id.iv_protect_eye_style;
      ImageView ivProtectEyeStyle = rootView.findViewById(id);
      if (ivProtectEyeStyle == null) {
        break missingId;
      }

      id = R.id.ll_bottom_view;
      LinearLayout llBottomView = rootView.findViewById(id);
      if (llBottomView == null) {
        break missingId;
      }

      id = R.id.sb_auto_scroll_progress;
      SeekBar sbAutoScrollProgress = rootView.findViewById(id);
      if (sbAutoScrollProgress == null) {
        break missingId;
      }

      id = R.id.sb_brightness_progress;
      SeekBar sbBrightnessProgress = rootView.findViewById(id);
      if (sbBrightnessProgress == null) {
        break missingId;
      }

      id = R.id.tv_auto_scroll;
      TextView tvAutoScroll = rootView.findViewById(id);
      if (tvAutoScroll == null) {
        break missingId;
      }

      id = R.id.tv_increase_text_size;
      TextView tvIncreaseTextSize = rootView.findViewById(id);
      if (tvIncreaseTextSize == null) {
        break missingId;
      }

      id = R.id.tv_more_text_bg;
      ImageView tvMoreTextBg = rootView.findViewById(id);
      if (tvMoreTextBg == null) {
        break missingId;
      }

      id = R.id.tv_reduce_text_size;
      TextView tvReduceTextSize = rootView.findViewById(id);
      if (tvReduceTextSize == null) {
        break missingId;
      }

      id = R.id.tv_simplified_and_traditional;
      TextView tvSimplifiedAndTraditional = rootView.findViewById(id);
      if (tvSimplifiedAndTraditional == null) {
        break missingId;
      }

      id = R.id.tv_system_brightness;
      TextView tvSystemBrightness = rootView.findViewById(id);
      if (tvSystemBrightness == null) {
        break missingId;
      }

      id = R.id.tv_text_font;
      TextView tvTextFont = rootView.findViewById(id);
      if (tvTextFont == null) {
        break missingId;
      }

      id = R.id.tv_text_size;
      TextView tvTextSize = rootView.findViewById(id);
      if (tvTextSize == null) {
        break missingId;
      }

      // Only reached once all sixteen views are non-null.
      return new DialogReadSettingDetailBinding((RelativeLayout) rootView, ivBlueDeepStyle,
          ivBreenStyle, ivCommonStyle, ivLeatherStyle, ivProtectEyeStyle, llBottomView,
          sbAutoScrollProgress, sbBrightnessProgress, tvAutoScroll, tvIncreaseTextSize,
          tvMoreTextBg, tvReduceTextSize, tvSimplifiedAndTraditional, tvSystemBrightness, tvTextFont,
          tvTextSize);
    }
    // getResourceName yields the package-qualified name of the id, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a complete binding or this NullPointerException naming the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
