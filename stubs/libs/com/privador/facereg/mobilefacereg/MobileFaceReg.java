// Stand-in for the MobileFaceReg embedding model: no model runs here, so getEmbedding gives an empty embedding; evaluate compares two embeddings by cosine similarity (higher = more alike).
package com.privador.facereg.mobilefacereg;

import android.content.res.AssetManager;
import android.graphics.Bitmap;

import java.util.List;

public class MobileFaceReg {
    public MobileFaceReg(AssetManager assetManager) {
    }

    public float[] getEmbedding(Bitmap face) {
        return new float[0];
    }

    public float evaluate(List<Float> embedding1, List<Float> embedding2) {
        double dot = 0, norm1 = 0, norm2 = 0;
        for (int i = 0; i < Math.min(embedding1.size(), embedding2.size()); i++) {
            float a = embedding1.get(i), b = embedding2.get(i);
            dot += a * b;
            norm1 += a * a;
            norm2 += b * b;
        }
        return norm1 == 0 || norm2 == 0 ? 0f : (float) (dot / Math.sqrt(norm1 * norm2));
    }
}
