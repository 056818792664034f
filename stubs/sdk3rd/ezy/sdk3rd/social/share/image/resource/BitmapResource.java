// Stand-in for the sdk3rd social SDK's bitmap share image.
package ezy.sdk3rd.social.share.image.resource;

import android.graphics.Bitmap;

public class BitmapResource implements ImageResource {
    public final Bitmap bitmap;

    public BitmapResource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
