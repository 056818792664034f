// Stand-in for the sdk3rd social SDK's image helper: decodes image bytes.
package ezy.sdk3rd.social.share.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class ImageTool {
    public static Bitmap toBitmap(byte[] data) {
        return data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
    }
}
