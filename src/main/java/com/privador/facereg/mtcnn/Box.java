package com.privador.facereg.mtcnn;

import android.graphics.Point;
import android.graphics.Rect;

/**
 * One detected face: its bounding box (left, top, right, bottom, in pixels) and its landmarks
 * (landmark[0] and landmark[1] are the eyes).
 */
public class Box {
	public int[] box = new int[4];
	public Point[] landmark = new Point[5];

	/**
	 * Grows the shorter side so the box becomes a square around the same centre.
	 */
	public void toSquareShape() {
		int w = box[2] - box[0] + 1;
		int h = box[3] - box[1] + 1;
		int side = Math.max(w, h);
		box[0] = Math.round(box[0] + (w - side) * 0.5f);
		box[1] = Math.round(box[1] + (h - side) * 0.5f);
		box[2] = box[0] + side - 1;
		box[3] = box[1] + side - 1;
	}

	/**
	 * Cuts the box to an image of w x h pixels, keeping it square.
	 */
	public void limitSquare(int w, int h) {
		box[0] = Math.max(box[0], 0);
		box[1] = Math.max(box[1], 0);
		box[2] = Math.min(box[2], w - 1);
		box[3] = Math.min(box[3], h - 1);
		int side = Math.min(box[2] - box[0], box[3] - box[1]);
		box[2] = box[0] + side;
		box[3] = box[1] + side;
	}

	public Rect transform2Rect() {
		return new Rect(box[0], box[1], box[2] + 1, box[3] + 1);
	}
}
