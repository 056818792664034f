// Stand-in for the Xiaomi push plugin of JPush (com.xiaomi.mipush.sdk), which no registry serves: there is no
// Xiaomi push service here, so the device has no Xiaomi registration ID.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    public static String getRegId(Context context) {
        return null;
    }
}
