/*
 * Lookup table from a SocketType's ordinal() to a case number: TCP is 1, UDP is 2, and any other
 * constant is 0.
 */
package cn.galsalor.control;

import cn.galsalor.protocol.basic.SocketType;

public final class SocketTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0 = new int[SocketType.values().length];

    static {
        $EnumSwitchMapping$0[SocketType.TCP.ordinal()] = 1;
        $EnumSwitchMapping$0[SocketType.UDP.ordinal()] = 2;
    }
}
