/*
 * Static helpers for deleting and reading files, boxing a float array and cropping a bitmap; they
 * share no state, so they can be called in any order.
 */
package com.privador.facereg;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Util {

	/**
	 * Deletes dir with everything below it.
	 */
	public static boolean rmDir(File dir) {
		// listFiles returns null for a plain file, which ends the recursion. Children are deleted
		// first because delete fails on a non-empty directory; their results are ignored, so only
		// dir's own delete result is returned.
		File[] files = dir.listFiles();
		if (files != null) {
			for (File f : files) {
				rmDir(f);
			}
		}
		return dir.delete();
	}

	public static String readFile(File file) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		FileInputStream in = new FileInputStream(file);
		byte[] buf = new byte[8192];
		// read returns -1 at end of stream, which ends the loop.
		for (int n; (n = in.read(buf)) > 0; ) {
			out.write(buf, 0, n);
		}
		in.close();
		// The bytes are decoded as UTF-8 only after the whole file is buffered.
		return out.toString("UTF-8");
	}

	public static List<Float> floatArray2FloatList(float[] array) {
		List<Float> list = new ArrayList<Float>(array.length);
		for (float f : array) {
			list.add(f);
		}
		return list;
	}

	public static Bitmap crop(Bitmap bitmap, Rect rect) {
		// Rect right and bottom are exclusive, so Rect(10, 20, 110, 220) cuts a 100 x 200 region
		// starting at (10, 20).
		return Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
	}
}
