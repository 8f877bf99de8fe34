/*
 * Builds a video thumbnail with ThumbnailUtils; only when width and height are both positive is it
 * cropped and scaled to that size, otherwise returned as created.
 */
package com.zenroro.families.carema;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;

public class BitmapUtil {
    public static Bitmap getVideoThumbnail(String filePath, int type, int width, int height) {
        // 获取缩略图
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(filePath, type);
        // 根据指定的宽度、高度和缩放类型调整bitmap的大小
        if (width > 0 && height > 0) {
            //OPTIONS_RECYCLE_INPUT回收输入的位图
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }
        return bitmap;
    }
}
