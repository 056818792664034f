// Stand-in for the MSA OAID SDK (com.bun.miitmdid), which no registry serves: loads the SDK's native part, which this stand-in has none of.
package com.bun.miitmdid.core;

import android.content.Context;

public class JLibrary {
    public static void InitEntry(Context context) {
    }
}
