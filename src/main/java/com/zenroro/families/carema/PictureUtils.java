/*
 * Reads the EXIF orientation of an image file and rotates a bitmap by that angle so it shows
 * upright.
 */
package com.zenroro.families.carema;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.IOException;

public class PictureUtils {

    /**
     * Returns a rotated copy. For 90 or 270 degrees the width and height swap, so 400x300 becomes
     * 300x400. The filter flag smooths the resampled pixels.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * The rotation the EXIF data of the image at path asks for: 0, 90, 180 or 270.
     */
    public static int getBitmapDegree(String path) {
        try {
            // A missing tag defaults to NORMAL. Flip and transpose values also fall to 0, so
            // mirrored images are not corrected.
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
