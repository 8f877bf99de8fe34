/*
 * Glide bitmap transformation that redraws each decoded bitmap as a rounded rectangle of the same
 * size. The constructors fix a corner radius in pixels from a dp count, 2 dp by default. Glide
 * calls transform, which hands off to roundCrop. roundCrop takes an ARGB_8888 bitmap from the pool
 * or allocates one, then paints the source through a shader inside a rounded rect, which leaves
 * the corners transparent.
 */
package com.calrara.mylibrary.views.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * 图片加载圆角方法
 */
public class GlideRoundImage extends BitmapTransformation {

    /**
     * 圆角半径（像素），由dp值乘以屏幕密度得到
     */
    private final float radius;

    /**
     * Each instance keeps its own radius. It
     * uses system display metrics, and context is unused. For example, density 3.0 with dp 2 gives
     * 6 px.
     */
    public GlideRoundImage(Context context, int dp) {
        super();
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    public GlideRoundImage(Context context) {
        // Default of 2 dp; for example, density 2.0 gives a radius of 4 px.
        this(context, 2);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform,
                               int outWidth, int outHeight) {
        // outWidth and outHeight are not used: the result always has the source bitmap's own width
        // and height.
        return roundCrop(pool, toTransform);

    }


    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {


    }

    /**
     * 将图片绘制为圆角矩形
     */
    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {

        // A null source gives a null result with no pool access.
        if (source == null)
            return null;

        // ARGB_8888 keeps an alpha channel, so the pixels outside the rounded rect can stay
        // transparent.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(),
                    Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader maps source pixels one-to-one onto the canvas. The rect below matches the
        // source size exactly, so the CLAMP edge mode never stretches edge pixels into view.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        // Equal x and y radii give circular corners; for example, a radius of 6 px rounds each
        // corner with a 6 px arc.
        canvas.drawRoundRect(rectF, radius, radius, paint);

        return result;
    }
}
