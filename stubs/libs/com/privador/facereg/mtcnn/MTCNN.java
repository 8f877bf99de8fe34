// Stand-in for the MTCNN face detector: its model and inference runtime are not here, so detectFaces finds no faces (callers then report that no face was detected).
package com.privador.facereg.mtcnn;

import android.content.res.AssetManager;
import android.graphics.Bitmap;

import java.util.Vector;

public class MTCNN {
    public MTCNN(AssetManager assetManager) {
    }

    public Vector<Box> detectFaces(Bitmap bitmap, int minFaceSize) {
        return new Vector<>();
    }
}
