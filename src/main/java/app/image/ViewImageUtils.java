/*
 * Helpers that render a view to JPEG bytes, round a size to an even number, and join byte chunks
 * into one array.
 */
package app.image;

import android.graphics.Bitmap;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

public class ViewImageUtils {

    /**
     * 计算f值（偶数）：向上取整，奇数再减一
     */
    public static int roundUpToEven(double f) {
        // Example: 5.2 ceils to 6 and is returned; 4.5 ceils to 5, which is odd, so 4 is returned.
        int round = (int) Math.ceil(f);
        if (round % 2 == 0) {
            return round;
        }
        return round - 1;
    }

    /**
     * convert view to jpg
     */
    public static byte[] viewToJpeg(View view,int cropAreaWidth,int cropAreaHeight) {

        // 启用DrawingCache并创建位图

        view.setDrawingCacheEnabled(true);
        // The cache is enabled just for this capture, and the scaled copy is made before the cache
        // is disabled again.
        Bitmap bitmap = view.getDrawingCache();
        if (bitmap!=null){
            // Scales the whole captured image to the given size rather than cutting out a region.
            bitmap=Bitmap.createScaledBitmap(bitmap,cropAreaWidth,cropAreaHeight,true);
        }else
            bitmap=null;

        view.setDrawingCacheEnabled(false);
        byte[] jpeg = null;
        // When no drawing cache bitmap was available, the method returns null.
        if (bitmap != null) {
            // 保存位图
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            // Encodes at maximum JPEG quality, then the scaled bitmap is recycled once its bytes
            // are taken.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            jpeg = outputStream.toByteArray();
            try {
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            bitmap.recycle();
        }
        return jpeg;
    }

    /**
     * Sums all lengths first so the result is allocated once, then copies the chunks in list
     * order. An empty list gives an empty array.
     */
    public static byte[] concatBytes(List<byte[]> imageSplit) {
        int total = 0;
        for (byte[] body : imageSplit) {
            total += body.length;
        }
        byte[] allBytes = new byte[total];
        int idx = 0;
        for (byte[] body : imageSplit) {
            System.arraycopy(body, 0, allBytes, idx, body.length);
            idx += body.length;
        }

        return allBytes;
    }
}
