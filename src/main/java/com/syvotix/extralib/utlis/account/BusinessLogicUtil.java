/*
 * Keeps launch counters and registration flags in one SharedPreferences file through SPUtils.
 * openApp counts launches per day and setFirstRegister marks and timestamps a registration.
 * isShowTestCourse combines these with a per-day show record to decide whether to show. The nested
 * OnceDialog uses a separate file in which each key passes exactly once. UserUtils.resetUserBase
 * calls both clear methods.
 */
package com.syvotix.extralib.utlis.account;

import android.text.format.DateUtils;

import com.blankj.utilcode.util.SPUtils;

/**
 * description：业务逻辑公共util工具类
 */

@Deprecated
public class BusinessLogicUtil {

    private static final String SP_KEY_SHOW_COUNT = "sp_key_show_count";
    private static final String SP_KEY_OPEN_TIME = "sp_key_open_time";
    private static final String SP_KEY_OPEN_COUNT = "sp_key_open_count";
    private static final String SP_KEY_FIRST_REGISTER = "sp_key_first_register";
    private static final String SP_KEY_FIRST_REGISTER_TIME = "sp_key_first_register_time";
    private static final String SP_KEY_ONCE_A_DAY = "sp_key_once_a_day";
    private static final String SP_NAME_TEST_COURSE_DIALOG = "sp_test_course_dialog";
    private static final String SP_KEY_CLOSE_COUNT = "SP_KEY_CLOSE_COUNT";

    public static void clear() {
        getSP().clear();
    }

    private static SPUtils getSP() {
        return SPUtils.getInstance(SP_NAME_TEST_COURSE_DIALOG);
    }

    /**
     * The checks run in order. A pending first-register flag wins and is cleared, so it fires
     * once. Next, more than 30 days since registration blocks the show, and so does a show already
     * recorded today. Otherwise it shows once today's launches reach the threshold; for example,
     * shown once before and opened 3 times today gives 3 >= 3, which is true.
     */
    private static boolean isShowTestCourse() {
        SPUtils sp = getSP();
        if (sp.getBoolean(SP_KEY_FIRST_REGISTER, false)) {
            //注册后的首次进入，显示此专享课
            setFirstRegister(false);
            return true;
        } else if (overdueMonth()) {
            //注册起始后1个月关闭这个功能
            return false;
        } else if (DateUtils.isToday(sp.getLong(SP_KEY_ONCE_A_DAY, 0))) {
            //今天已显示
            return false;
        } else {
            return getTodayOpenCount() >= getShowMeetCount();
        }
    }

    public static void addCloseCount() {
        SPUtils sp = getSP();
        // Read, increment, write, so the stored count rises by one per call, starting from 0.
        int count = sp.getInt(SP_KEY_CLOSE_COUNT, 0);
        count++;
        sp.put(SP_KEY_CLOSE_COUNT, count);
    }

    public static int getCloseCount() {
        return getSP().getInt(SP_KEY_CLOSE_COUNT, 0);
    }

    //////////////////////////////////////////////////////////////
    //                         buiness logic
    //////////////////////////////////////////////////////////////

    /**
     * 是否过期
     */
    private static boolean overdueMonth() {
        // With no stored registration time, the default is the current time, so the comparison
        // below is false and the feature does not count as expired.
        long rTime = SPUtils.getInstance(SP_NAME_TEST_COURSE_DIALOG).getLong(SP_KEY_FIRST_REGISTER_TIME, System.currentTimeMillis());
        // Thirty days in milliseconds is 2,592,000,000. The last multiplication by 1000L is done
        // in long, since the result is beyond the int range.
        long overdueMill = 30 * 24 * 60 * 60 * 1000L;
        return rTime + overdueMill < System.currentTimeMillis();
    }

    /**
     * 今天app被打开的次数
     */
    private static int getTodayOpenCount() {
        return SPUtils.getInstance(SP_NAME_TEST_COURSE_DIALOG).getInt(SP_KEY_OPEN_COUNT, 0);
    }

    //记录用户今天打开app次数
    public static void openApp() {
        SPUtils sp = SPUtils.getInstance(SP_NAME_TEST_COURSE_DIALOG);
        // The first launch on a new day resets the count to 1 and later launches that day add 1,
        // so three launches today give 3.
        if (DateUtils.isToday(sp.getLong(SP_KEY_OPEN_TIME))) {
            sp.put(SP_KEY_OPEN_COUNT, getTodayOpenCount() + 1);
        } else {
            sp.put(SP_KEY_OPEN_COUNT, 1);
        }
        // The launch time is written after the count, so the next call compares against this
        // launch.
        sp.put(SP_KEY_OPEN_TIME, System.currentTimeMillis());
    }

    //总共显示了几次
    private static int getShowCount() {
        return SPUtils.getInstance(SP_NAME_TEST_COURSE_DIALOG).getInt(SP_KEY_SHOW_COUNT, 0);
    }

    /**
     * 根据显示了几次判断还差几次启动，再显示
     */
    private static int getShowMeetCount() {
        int showCount = getShowCount();
        // The launches needed per day grow with past shows: 0 shows need 0 launches, 1 show needs
        // 3, and 2 or more need 5.
        if (showCount <= 0) {
            return 0;
        } else if (showCount == 1) {
            return 3;
        } else {
            return 5;
        }
    }

    public static void setFirstRegister() {
        setFirstRegister(true);
        // The trailing true makes SPUtils commit synchronously, the same as the flag written just
        // before it.
        SPUtils.getInstance(SP_NAME_TEST_COURSE_DIALOG).put(SP_KEY_FIRST_REGISTER_TIME, System.currentTimeMillis(), true);
    }

    public static boolean getFirstRegister() {
        // This is the same key as SP_KEY_FIRST_REGISTER, which setFirstRegister writes.
        return getSP().getBoolean("sp_key_first_register", false);
    }

    public static void setFirstRegister(boolean firstRegister) {
        SPUtils.getInstance(SP_NAME_TEST_COURSE_DIALOG).put(SP_KEY_FIRST_REGISTER, firstRegister, true);
    }

    private static final String HaveGotAbeanAfterRegister = "HaveGotAbeanAfterRegister";

    public static boolean haveGotAbeanAfterRegister() {
        return getSP().getBoolean(HaveGotAbeanAfterRegister, false);
    }

    public static void setHaveGotAbeanAfterRegister(boolean haveGotAbeanAfterRegister) {
        getSP().put(HaveGotAbeanAfterRegister, haveGotAbeanAfterRegister, true);
    }

    public interface Show {
        void show();
    }

    //只显示一次的弹窗
    public static class OnceDialog {

        /**
         * A separate file, so OnceDialog.clear leaves the outer class's counters untouched.
         */
        private static final String SP_ONCE = "sp_once";

        private static final String SP_KEY_288 = "sp_key_288";
        private static final String SP_KEY_TOPIC = "sp_key_topic";

        public static void clear() {
            SPUtils.getInstance(SP_ONCE).clear();
        }

        public static Boolean once288() {
            return once(SP_KEY_288);
        }

        public static Boolean onceTopic() {
            return once(SP_KEY_TOPIC);
        }

        public static Boolean onceReport(int reportUid) {
            // Each report id becomes its own key, so every id passes once independently.
            return once(String.valueOf(reportUid));
        }

        //是否只显示一次
        private static Boolean once(String spName) {
            SPUtils sp = SPUtils.getInstance(SP_ONCE);
            // The first call for a key marks it and returns true. Every later call returns false
            // until clear wipes the file.
            if (sp.getBoolean(spName, false)) {
                return false;
            } else {
                sp.put(spName, true);
                return true;
            }
        }
    }
}
