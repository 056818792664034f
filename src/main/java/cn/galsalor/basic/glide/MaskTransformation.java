/*
 * Glide bitmap transformation that cuts an image to the shape of a drawable mask. On each
 * transform the mask is loaded from its resource id and painted onto a pooled bitmap the size of
 * the source. The source is then drawn over it with an SRC_IN paint, so only pixels under opaque
 * mask areas remain. Equality, hash and the disk cache key all derive from the mask id, so results
 * are cached per mask.
 */
package cn.galsalor.basic.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

import jp.wasabeef.glide.transformations.BitmapTransformation;

public class MaskTransformation extends BitmapTransformation {
    private int maskId;

    /**
     * Shared by all instances; it is configured once in the static block and not changed
     * afterwards.
     */
    private static Paint maskPaint = new Paint();

    static {
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    }

    public MaskTransformation(int maskResourceId) {
        super();
        maskId = maskResourceId;

    }

    public static Drawable getMaskDrawable(Context context, int maskId) {
        Drawable maskImage = context.getDrawable(maskId);

        if (null == maskImage) throw new IllegalArgumentException("maskId is invalid");

        return maskImage;
    }

    @Override
    protected Bitmap transform(Context context, BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        final int sourceWidth = toTransform.getWidth();
        final int sourceHeight = toTransform.getHeight();

        // The output keeps the source size; outWidth and outHeight are not used.
        Bitmap result = pool.get(sourceWidth, sourceHeight, Bitmap.Config.ARGB_8888);
        // 设置透明模式
        result.setHasAlpha(true);

        Drawable mask = getMaskDrawable(context.getApplicationContext(), maskId);

        Canvas canvas = new Canvas(result);
        mask.setBounds(0, 0, sourceWidth, sourceHeight);
        mask.draw(canvas);
        // 用SRC_IN把原图只画在遮罩不透明的区域内
        canvas.drawBitmap(toTransform, 0, 0, maskPaint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MaskTransformation &&  ((MaskTransformation) o).maskId == maskId;
    }

    @Override
    public int hashCode() {
        return maskId * 10 - 1290753369;
    }

    @Override
    public String toString() {
        return "MaskTransformation(maskId=" + maskId + ")";
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The digit 1 and the mask id are appended as text after the prefix, so mask id 5 gives a
        // key ending in ".15".
        messageDigest.update(("cn.galsalor.glide.transformations.MaskTransformation." + 1 + maskId).getBytes(Transformation.CHARSET));
    }
}
