// Stand-in for Luban (top.zibin.luban), the image compressor no registry serves. launch() compresses the
// image off the main thread: an image no bigger than ignoreBy KB comes back as it is; a larger one is
// scaled down until its long side is at most 1280 px and written as a JPEG into the cache directory.
// The listener hears onStart, then onSuccess or onError, on the main thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Compresses a single loaded image on a worker thread and reports the result on the main thread.
 * To shrink an image, this stub keeps doubling the sample size until the long side is at most 1280
 * px, whereas Luban works out its sample size from the image's aspect ratio and long side.
 */
public class Luban {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final Handler main = new Handler(Looper.getMainLooper());
        private Uri source;
        private int ignoreByKb = 100;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        }

        public Builder load(String path) {
            return load(Uri.fromFile(new File(path)));
        }

        public Builder load(Uri uri) {
            // A later load replaces the earlier source, so only the last image is compressed,
            // whereas Luban queues every loaded image and compresses each one in turn.
            source = uri;
            return this;
        }

        /** Images of at most this many KB are not compressed. */
        public Builder ignoreBy(int kb) {
            ignoreByKb = kb;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            if (listener != null) listener.onStart();
            new Thread(() -> {
                try {
                    File result = compress();
                    main.post(() -> {
                        if (listener != null) listener.onSuccess(result);
                    });
                } catch (Exception | OutOfMemoryError e) {
                    main.post(() -> {
                        if (listener != null) listener.onError(e);
                    });
                }
            }, "luban").start();
        }

        private InputStream open() throws IOException {
            InputStream in = context.getContentResolver().openInputStream(source);
            if (in == null) throw new IOException("cannot open " + source);
            return in;
        }

        private File compress() throws IOException {
            File dir = new File(context.getCacheDir(), "luban_disk_cache");
            if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
            File out = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            long size;
            try (InputStream in = open()) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            if ("file".equals(source.getScheme())) {
                size = new File(source.getPath()).length();
            } else {
                try (InputStream in = open()) {
                    size = Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            }
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw new IOException("not an image: " + source);
            if (size <= ignoreByKb * 1024L) {
                if ("file".equals(source.getScheme())) return new File(source.getPath());
                return out;
            }
            BitmapFactory.Options decode = new BitmapFactory.Options();
            decode.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / decode.inSampleSize > MAX_SIDE) decode.inSampleSize *= 2;
            Bitmap bitmap;
            try (InputStream in = open()) {
                bitmap = BitmapFactory.decodeStream(in, null, decode);
            }
            if (bitmap == null) throw new IOException("cannot decode " + source);
            try (OutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
            } finally {
                bitmap.recycle();
            }
            return out;
        }
    }
}
