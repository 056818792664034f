// Stand-in for the MSA OAID SDK (com.bun.miitmdid), which no registry serves: the same answer as MdidSdk.InitSdk.
package com.bun.miitmdid.core;

import android.content.Context;

public class MdidSdkHelper {
    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        return new MdidSdk().InitSdk(context, listener);
    }
}
