/*
 * Picks one of three icon resources for an activity, either from substrings of its name or from a
 * numeric type 1 to 3.
 */
package com.syvotix.classtool.pkg.util;

import com.syvotix.classtool.pkg.R;

public class OpencUtil {
    /**
     * Substrings are checked in order, so a name that matches more than one gets the first icon.
     * No match returns -1, and a null name throws NullPointerException.
     */
    public static int getActivityIcon(String name) {
        if (name.contains("VIP\u4e13\u4eab")) {
            return R.mipmap.suite_vip_belong;
        } else if (name.contains("All Together")) {
            return R.mipmap.suite_all_together;
        } else if (name.contains("Reach Higher")) {
            return R.mipmap.suite_reach_higher;
        } else {
            return -1;
        }
    }

    public static int getLiveActivityIcon(int activityType) {
        switch (activityType) {
            case 1:
                return R.mipmap.suite_vip_belong;
            case 2:
                return R.mipmap.suite_all_together;
            case 3:
                return R.mipmap.suite_reach_higher;
            default:
                // Unknown types return 0 here, whereas getActivityIcon returns -1, so each
                // method's own no-match value must be tested.
                return 0;
        }
    }
}
