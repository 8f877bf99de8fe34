package com.zenroro.families.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Pictures are stored on the file server and shown by id through its view address.
 */
public class ImageUtils {

    /**
     * View address of a stored file; the file id is appended.
     */
    public static String base = "http://files.example/api/v3/file/view?useodb=true&id=";

    public static void loadImge(String id, ImageView imageView) {
        Glide.with(imageView.getContext()).load(base + id).into(imageView);
    }
}
