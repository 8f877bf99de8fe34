package com.calrara.mylibrary.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class SDCardUtil {

    /**
     * The file path the media store keeps for a content Uri; null when it has none.
     */
    public static String getRealPathFromUri_BelowApi11(Context context, Uri uri) {
        String path = null;
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        } catch (Exception e) {
            LogUtil.e("getRealPathFromUri: " + e);
        }
        return path;
    }
}
