// Stand-in for the image-compress library (lib.image.compress, not served by any registry):
// writes the bitmap to <dir>/<name>.jpg (or .png) on a worker thread at the given quality and
// hands the written path to the listener.
package lib.image.compress;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public final class CompressManager {

    private CompressManager() {
    }

    /**
     * @param jpeg    true writes a JPEG, false a PNG
     * @param quality 0..100
     */
    public static void asynCompress(final boolean jpeg, final int quality, final String dir, final String name,
                                    final Bitmap bitmap, final OnCompressChangeListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                compress(jpeg, quality, dir, name, bitmap, listener);
            }
        }, "image-compress").start();
    }

    static void compress(boolean jpeg, int quality, String dir, String name, Bitmap bitmap,
                         OnCompressChangeListener listener) {
        if (listener != null) listener.onCompressStart();
        if (bitmap == null || dir == null) {
            if (listener != null) listener.onCompressError(-1, "no bitmap or directory");
            return;
        }
        File folder = new File(dir);
        if (!folder.exists() && !folder.mkdirs()) {
            if (listener != null) listener.onCompressError(-2, "cannot create " + dir);
            return;
        }
        File out = new File(folder, name + (jpeg ? ".jpg" : ".png"));
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(jpeg ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG,
                    Math.max(0, Math.min(100, quality)), stream);
        } catch (Exception e) {
            if (listener != null) listener.onCompressError(-3, String.valueOf(e.getMessage()));
            return;
        }
        if (listener != null) {
            listener.onCompressChange("100");
            listener.onCompressFinish(out.getAbsolutePath());
        }
    }
}
