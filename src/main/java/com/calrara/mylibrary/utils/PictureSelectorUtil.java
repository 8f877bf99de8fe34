/*
 * Builds a PictureSelector request for images only in single-select mode, with a shared Glide
 * engine for loading. The selector's result list goes straight to the caller's listener together
 * with the requestCode the caller gave.
 */
package com.calrara.mylibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.util.List;

/**
 * Opens PictureSelector's gallery for one picture. The pick comes back through the listener with
 * the caller's requestCode, so callers need no onActivityResult; cancelling calls nothing.
 */
public class PictureSelectorUtil {

    public static void selectorSinglePicture(Activity activity, final int requestCode,
                                             final OnPictureSelectorListener listener) {
        // The selector runs from the passed Activity; requestCode is never given to the selector
        // and only tags the result for the listener.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GLIDE_ENGINE)
                .selectionMode(PictureConfig.SINGLE)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // A null listener is allowed, and the pick is then dropped.
                        if (listener != null) {
                            // The library's list is passed on unchanged, with no size check.
                            listener.onResult(requestCode, result);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Result callback keyed by the caller's requestCode, so one listener can serve several
     * pickers.
     */
    public interface OnPictureSelectorListener {
        void onResult(int requestCode, List<LocalMedia> result);
    }

    /**
     * Loads the gallery's thumbnails and previews with Glide.
     */
    private static final ImageEngine GLIDE_ENGINE = new ImageEngine() {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView,
                              SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            // Long pictures load into the plain ImageView too; longImageView and callback are left
            // untouched.
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            // Folder covers and grid cells are center-cropped to fill the view; the loads above
            // are not cropped.
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }
    };
}
