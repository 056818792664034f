package com.syvotix.apps.utils;

import com.blankj.utilcode.util.SPStaticUtils;
import com.syvotix.classorder.export.orderclass.bean.StudentStateBean;

/**
 * The learner's category (child, school student, adult) as the server last gave it, and the names
 * of grades and adult roles.
 */
public class NotVipUserTagUtils {

    private static final String[] GRADES = {"学龄前", "小班", "中班", "大班", "一年级", "二年级", "三年级", "四年级",
            "五年级", "六年级", "初一", "初二", "初三", "高一", "高二", "高三"};
    private static final String[] USER_ROLES = {"大学生", "上班族", "自由派", "创业者", "求职者"};

    /**
     * Keeps the learner's state the server gave.
     */
    public static void setUserState(StudentStateBean state) {
        if (state == null) return;
        SPStaticUtils.put(Constants.StuentState.StuentStateType, state.UserClassify);
        SPStaticUtils.put(Constants.StuentState.UserClassifyLimit, state.UserClassifyLimit);
        SPStaticUtils.put(Constants.StuentState.CloseLessonTable, state.CloseLessonTable);
        SPStaticUtils.put(Constants.StuentState.IsNewHorseRace, state.IsNewHorseRace);
        SPStaticUtils.put(Constants.StuentState.NET_SUTDENT_STATE_SUCCESS, true);
    }

    /**
     * The booking rule that school students are shown.
     */
    public static String getPolicyStr() {
        return "根据相关政策，中小学生仅可在周末、法定节假日及寒暑假预约课程";
    }

    /**
     * The grade's name (1 学龄前 … 16 高三), or "" for another number.
     */
    public static String getGradeName(int grade) {
        return grade >= 1 && grade <= GRADES.length ? GRADES[grade - 1] : "";
    }

    /**
     * The adult's role (1 大学生 … 5 求职者), or "" for another number.
     */
    public static String getUserroleString(int userrole) {
        return userrole >= 1 && userrole <= USER_ROLES.length ? USER_ROLES[userrole - 1] : "";
    }
}
