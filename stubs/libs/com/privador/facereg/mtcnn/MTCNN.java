// Stand-in for the MTCNN face detector: its model and inference runtime are not here. A blank frame (every pixel alike)
// has no face; any other frame is answered with one face: a centred square box (half the shorter side, at least
// minFaceSize) and its five landmarks (eyes level, nose, mouth corners) inside it, so callers can align and crop it.
package com.privador.facereg.mtcnn;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Point;

import java.util.Vector;

public class MTCNN {
    public MTCNN(AssetManager assetManager) {
    }

    public Vector<Box> detectFaces(Bitmap bitmap, int minFaceSize) {
        Vector<Box> faces = new Vector<>();
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        boolean blank = true;
        for (int pixel : pixels) {
            if (pixel != pixels[0]) {
                blank = false;
                break;
            }
        }
        if (blank) return faces;
        int side = Math.min(Math.max(minFaceSize, Math.min(w, h) / 2), Math.min(w, h));
        Box face = new Box();
        face.box = new int[]{(w - side) / 2, (h - side) / 2, (w - side) / 2 + side - 1, (h - side) / 2 + side - 1};
        float[][] marks = {{0.3f, 0.4f}, {0.7f, 0.4f}, {0.5f, 0.55f}, {0.35f, 0.75f}, {0.65f, 0.75f}};
        for (int i = 0; i < marks.length; i++)
            face.landmark[i] = new Point(face.box[0] + Math.round(marks[i][0] * side), face.box[1] + Math.round(marks[i][1] * side));
        faces.add(face);
        return faces;
    }
}
