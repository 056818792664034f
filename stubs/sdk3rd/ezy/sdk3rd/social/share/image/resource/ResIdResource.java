// Stand-in for the sdk3rd social SDK's drawable-resource share image.
package ezy.sdk3rd.social.share.image.resource;

import android.content.Context;

public class ResIdResource implements ImageResource {
    public final Context context;
    public final int resId;
    public final boolean recycle;

    public ResIdResource(Context context, int resId, boolean recycle) {
        this.context = context;
        this.resId = resId;
        this.recycle = recycle;
    }
}
