/*
 * Lookup table from each ClientType ordinal to a small case index, filled once when the class
 * loads.
 */
package app.evaluate.adapter;

import cn.galsalor.protocol.basic.ClientType;

public final class ClientTypeMap {
    // maps ClientType ordinals to switch case indices
    public static final int[] $EnumSwitchMapping$0 = new int[ClientType.values().length];

    static {
        // The nine listed types get 1 through 9 in this order, e.g. IOS_PAD maps to 1 and UNKNOWN
        // to 9; any ordinal not assigned here stays 0.
        $EnumSwitchMapping$0[ClientType.IOS_PAD.ordinal()] = 1;
        $EnumSwitchMapping$0[ClientType.PC_CLIENT.ordinal()] = 2;
        $EnumSwitchMapping$0[ClientType.IOS_MOBILE.ordinal()] = 3;
        $EnumSwitchMapping$0[ClientType.ANDROID_TV.ordinal()] = 4;
        $EnumSwitchMapping$0[ClientType.ANDROID_PAD.ordinal()] = 5;
        $EnumSwitchMapping$0[ClientType.ANDROID_MOBILE.ordinal()] = 6;
        $EnumSwitchMapping$0[ClientType.WEB_CLIENT.ordinal()] = 7;
        $EnumSwitchMapping$0[ClientType.WEB_PAGE.ordinal()] = 8;
        $EnumSwitchMapping$0[ClientType.UNKNOWN.ordinal()] = 9;
    }
}
