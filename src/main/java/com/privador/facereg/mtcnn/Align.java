/*
 * Rotates an image about its origin so the line between its first two landmark points ends up
 * level, returning a new bitmap.
 */
package com.privador.facereg.mtcnn;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;

public class Align {
	public static Bitmap face_align(Bitmap bm, Point[] keyPoint) {
		float k = keyPoint[1].x - keyPoint[0].x, m=keyPoint[1].y - keyPoint[0].y;
		final double eps = 0.0000001;
		float degree = 0;
		// rotate so that the line between the eyes becomes horizontal
		if (Math.abs(m) >= eps) {
			// Points (0,0) and (10,10) give atan(1), so 45 degrees, undone by setRotate(-45).
			double rad = Math.atan(m / k);
			degree = (float)(rad * 180 / Math.PI);
		}
		Matrix matrix = new Matrix();
		matrix.setRotate(-degree);

		return Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
	}
}
