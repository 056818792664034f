/*
 * Stand-in for pl.droidsonroids.gif.GifDrawable of android-gif-drawable, whose GIF decoder is an
 * Android-only native library that can't load on the host. This one hands the decoding to Glide's
 * served pure-Java GIF decoder and plays the frames on the main thread: it starts playing once made,
 * plays the GIF's own number of loops (setLoopCount changes it, 0 is endless) and keeps the last
 * frame when done. Data that is not a GIF throws an IOException. Only the members the project calls.
 */
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class GifDrawable extends Drawable implements Animatable, Runnable {
    private final StandardGifDecoder decoder = new StandardGifDecoder(new GifBitmapProvider(new BitmapPoolAdapter()));
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private Bitmap frame;
    private int loopCount;
    private int loopsPlayed;
    private boolean running;

    public GifDrawable(Resources res, int id) throws IOException {
        this(res.openRawResource(id));
    }

    public GifDrawable(File file) throws IOException {
        this(new FileInputStream(file));
    }

    private GifDrawable(InputStream in) throws IOException {
        try (InputStream data = in) {
            decoder.read(data.readAllBytes());
        }
        if (decoder.getStatus() == GifDecoder.STATUS_FORMAT_ERROR || decoder.getFrameCount() == 0) {
            throw new IOException("not a GIF image");
        }
        loopCount = decoder.getTotalIterationCount();
        decoder.advance();
        frame = decoder.getNextFrame();
        start();
    }

    public int getLoopCount() {
        return loopCount;
    }

    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    @Override
    public void start() {
        if (running) return;
        running = true;
        loopsPlayed = 0;
        mainHandler.postDelayed(this, decoder.getNextDelay());
    }

    @Override
    public void stop() {
        running = false;
        mainHandler.removeCallbacks(this);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    /** Shows the next frame; after the last frame of the last loop the animation stops there. */
    @Override
    public void run() {
        if (!running) return;
        if (decoder.getCurrentFrameIndex() == decoder.getFrameCount() - 1 && loopCount != 0 && ++loopsPlayed >= loopCount) {
            running = false;
            return;
        }
        decoder.advance();
        frame = decoder.getNextFrame();
        invalidateSelf();
        mainHandler.postDelayed(this, decoder.getNextDelay());
    }

    @Override
    public void draw(Canvas canvas) {
        if (frame != null) canvas.drawBitmap(frame, null, getBounds(), paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return decoder.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return decoder.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
