/*
 * Turns a bitmap into a circular one for Glide. The image is scaled to cover a square whose side
 * is the smaller target dimension, centred horizontally and aligned to the top. It is then drawn
 * through a circle mask. A source that is not ARGB_8888 is first copied into a pooled ARGB_8888
 * bitmap, and that temporary copy goes back to the pool afterwards.
 */
package app.image.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

import jp.wasabeef.glide.transformations.BitmapTransformation;

/** Crops the image into a circle as large as the smaller target dimension. */
public class CircleTransform extends BitmapTransformation {

    /**
     * Flags 7 combine anti-aliasing, bitmap filtering and dithering.
     */
    public static final Paint circlePaint = new Paint(7);

    public static final Paint maskPaint = new Paint(7);

    static {
        // SRC_IN keeps source pixels only where the destination already has alpha, so the image
        // shows only inside the circle drawn before it.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    }

    @Override
    public Bitmap transform(Context context, BitmapPool pool, Bitmap toTransform, int outWidth,
        int outHeight) {
        int size = Math.min(outWidth, outHeight);
        float radius = ((float) size) / 2.0f;
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        float scaleX = ((float) size) / ((float) width);
        float scaleY = ((float) size) / ((float) height);
        // The larger scale makes the image cover the whole square. For size 100 and a 200x100
        // source, the scales are 0.5 and 1.0, so the image is drawn 200x100 with left = -50,
        // cropping 50 pixels on each side.
        float maxScale = Math.max(scaleX, scaleY);
        float imageWidth = ((float) width) * maxScale;
        float left = (((float) size) - imageWidth) / 2.0f;
        RectF rectF = new RectF(left, 0.0f, imageWidth + left, (((float) height) * maxScale) + 0.0f);
        Bitmap sourceBmp;
        // A bitmap that is already ARGB_8888 is drawn directly. Any other config is first copied
        // at its own size into a pooled ARGB_8888 bitmap.
        if (Bitmap.Config.ARGB_8888.equals(toTransform.getConfig())) {
            sourceBmp = toTransform;
        } else {
            sourceBmp = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
            new Canvas(sourceBmp).drawBitmap(toTransform, 0.0f, 0.0f, (Paint) null);
        }
        Bitmap canvasBitmap = pool.get(size, size, Bitmap.Config.ARGB_8888);
        canvasBitmap.setHasAlpha(true);
        Canvas canvas = new Canvas(canvasBitmap);
        canvas.drawCircle(radius, radius, radius, circlePaint);
        canvas.drawBitmap(sourceBmp, null, rectF, maskPaint);
        canvas.setBitmap((Bitmap) null);
        // Only the temporary copy is put back into the pool; the input bitmap is never put back
        // here.
        if (!sourceBmp.equals(toTransform)) {
            pool.put(sourceBmp);
        }
        return canvasBitmap;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
