/*
 * Holds typed references to the views of the reading-settings dialog layout so callers reach them
 * without repeated lookups. Both inflate overloads build the tree from
 * R.layout.dialog_read_setting and pass its root to bind. bind finds fifteen child views by id and
 * hands them, with the root cast to RelativeLayout, to the private constructor. A binding is only
 * created with every field filled; if any id is absent, bind throws rather than returning a
 * partial object. All fields are final, so the views a binding points at never change.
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

public final class DialogReadSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its type is fixed by the cast in bind, so a layout whose top element is
   * not a RelativeLayout fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNightAndDay;

  @NonNull
  public final ImageView ivVoiceRead;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final LinearLayout llChapterList;

  @NonNull
  public final LinearLayout llDownloadCache;

  @NonNull
  public final LinearLayout llNightAndDay;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llTitleBack;

  @NonNull
  public final RelativeLayout rlTitleView;

  @NonNull
  public final SeekBar sbReadChapterProgress;

  @NonNull
  public final TextView tvDownloadProgress;

  @NonNull
  public final TextView tvLastChapter;

  @NonNull
  public final TextView tvNextChapter;

  @NonNull
  public final TextView tvNightAndDay;

  /**
   * Reached only from bind, after each lookup has been checked for null, so the arguments are
   * stored as given.
   */
  private DialogReadSettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMore,
      @NonNull ImageView ivNightAndDay, @NonNull ImageView ivVoiceRead,
      @NonNull LinearLayout llBottomView, @NonNull LinearLayout llChapterList,
      @NonNull LinearLayout llDownloadCache, @NonNull LinearLayout llNightAndDay,
      @NonNull LinearLayout llSetting, @NonNull LinearLayout llTitleBack,
      @NonNull RelativeLayout rlTitleView, @NonNull SeekBar sbReadChapterProgress,
      @NonNull TextView tvDownloadProgress, @NonNull TextView tvLastChapter,
      @NonNull TextView tvNextChapter, @NonNull TextView tvNightAndDay) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.ivNightAndDay = ivNightAndDay;
    this.ivVoiceRead = ivVoiceRead;
    this.llBottomView = llBottomView;
    this.llChapterList = llChapterList;
    this.llDownloadCache = llDownloadCache;
    this.llNightAndDay = llNightAndDay;
    this.llSetting = llSetting;
    this.llTitleBack = llTitleBack;
    this.rlTitleView = rlTitleView;
    this.sbReadChapterProgress = sbReadChapterProgress;
    this.tvDownloadProgress = tvDownloadProgress;
    this.tvLastChapter = tvLastChapter;
    this.tvNextChapter = tvNextChapter;
    this.tvNightAndDay = tvNightAndDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes are not resolved against any container and
   * the result stays detached.
   */
  @NonNull
  public static DialogReadSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the parent only
    // supplies layout parameters and inflate returns the new root rather than the parent. The
    // attach is done explicitly afterwards.
    View root = inflater.inflate(R.layout.dialog_read_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ids in field order with findViewById, which searches rootView and its descendants,
   * and stops at the first miss. For example, if iv_more is found but iv_night_and_day is not, id
   * still holds R.id.iv_night_and_day when the block is left and no later lookups run.
   */
  @NonNull
  public static DialogReadSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_night_and_day;
      ImageView ivNightAndDay = rootView.findViewById(id);
      if (ivNightAndDay == null) {
        break missingId;
      }

      id = R.id.iv_voice_read;
      ImageView ivVoiceRead = rootView.findViewById(id);
      if (ivVoiceRead == null) {
        break missingId;
      }

      id = R.id.ll_bottom_view;
      LinearLayout llBottomView = rootView.findViewById(id);
      if (llBottomView == null) {
        break missingId;
      }

      id = R.id.ll_chapter_list;
      LinearLayout llChapterList = rootView.findViewById(id);
      if (llChapterList == null) {
        break missingId;
      }

      id = R.id.ll_download_cache;
      LinearLayout llDownloadCache = rootView.findViewById(id);
      if (llDownloadCache == null) {
        break missingId;
      }

      id = R.id.ll_night_and_day;
      LinearLayout llNightAndDay = rootView.findViewById(id);
      if (llNightAndDay == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = rootView.findViewById(id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.ll_title_back;
      LinearLayout llTitleBack = rootView.findViewById(id);
      if (llTitleBack == null) {
        break missingId;
      }

      id = R.id.rl_title_view;
      RelativeLayout rlTitleView = rootView.findViewById(id);
      if (rlTitleView == null) {
        break missingId;
      }

      id = R.id.sb_read_chapter_progress;
      SeekBar sbReadChapterProgress = rootView.findViewById(id);
      if (sbReadChapterProgress == null) {
        break missingId;
      }

      id = R.id.tv_download_progress;
      TextView tvDownloadProgress = rootView.findViewById(id);
      if (tvDownloadProgress == null) {
        break missingId;
      }

      id = R.id.tv_last_chapter;
      TextView tvLastChapter = rootView.findViewById(id);
      if (tvLastChapter == null) {
        break missingId;
      }

      id = R.id.tv_next_chapter;
      TextView tvNextChapter = rootView.findViewById(id);
      if (tvNextChapter == null) {
        break missingId;
      }

      id = R.id.tv_night_and_day;
      TextView tvNightAndDay = rootView.findViewById(id);
      if (tvNightAndDay == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded.
      return new DialogReadSettingBinding((RelativeLayout) rootView, ivMore, ivNightAndDay,
          ivVoiceRead, llBottomView, llChapterList, llDownloadCache, llNightAndDay, llSetting,
          llTitleBack, rlTitleView, sbReadChapterProgress, tvDownloadProgress, tvLastChapter,
          tvNextChapter, tvNightAndDay);
    }
    // Converts the integer id to its full resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, which keeps the non-null promise of the fields
    // instead of letting a null reach callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
