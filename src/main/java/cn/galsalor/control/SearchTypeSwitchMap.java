/*
 * Maps each SearchType constant's ordinal() to a case number from FRIEND 1 to GLOBAL 7. The table
 * is built once when the class loads, and constants it does not list read as 0.
 */
package cn.galsalor.control;

import cn.galsalor.entity.SearchType;

public final class SearchTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0 = new int[SearchType.values().length];

    static {
        $EnumSwitchMapping$0[SearchType.FRIEND.ordinal()] = 1;
        $EnumSwitchMapping$0[SearchType.USER.ordinal()] = 2;
        $EnumSwitchMapping$0[SearchType.CLUSTER.ordinal()] = 3;
        $EnumSwitchMapping$0[SearchType.COURSE.ordinal()] = 4;
        $EnumSwitchMapping$0[SearchType.PUB_COURSE.ordinal()] = 5;
        $EnumSwitchMapping$0[SearchType.CONTACT.ordinal()] = 6;
        $EnumSwitchMapping$0[SearchType.GLOBAL.ordinal()] = 7;
    }
}
