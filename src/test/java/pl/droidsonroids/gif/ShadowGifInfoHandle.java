package pl.droidsonroids.gif;

import android.content.res.AssetFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The GIF decoder of android-gif-drawable is a native library built for Android devices only; on
 * the host it can't load. Its loading is skipped and every GIF opened from a resource fails to
 * open, as a file the decoder can't read would, so callers take their own IOException path.
 */
@Implements(value = GifInfoHandle.class, isInAndroidSdk = false)
public class ShadowGifInfoHandle {
    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected void __constructor__(AssetFileDescriptor descriptor) throws GifIOException {
        throw new GifIOException(GifError.OPEN_FAILED.errorCode, "the native GIF decoder is not on this host");
    }
}
