// Stand-in for the MSA OAID SDK (com.bun.miitmdid), which no registry serves. The OAID comes from a phone maker's identifier service; this device has none, so the SDK answers
// 1008611 (maker not supported) and never calls the listener.
package com.bun.miitmdid.core;

import android.content.Context;

public class MdidSdk {
    static final int INIT_ERROR_MANUFACTURER_NOSUPPORT = 1008611;

    public int InitSdk(Context context, IIdentifierListener listener) {
        return INIT_ERROR_MANUFACTURER_NOSUPPORT;
    }
}
