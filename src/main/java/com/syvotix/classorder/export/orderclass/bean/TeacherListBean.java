/*
 * Holds a recommended-teacher response for one-to-one lessons: a short list of teachers and a
 * fuller list with booking and profile data.
 */
package com.syvotix.classorder.export.orderclass.bean;

import com.blankj.utilcode.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 一对一课程推荐老师实体
 * </pre>
 */
public class TeacherListBean {

    public int coid;
    public int classtool;
    public String classtoolstring;
    public int AppointableCount;
    public int ReferralCount;
    public int FollowedCount;
    public List<DiateacherBean> diateachers;
    public List<TeacherBean> teachers;

    /**
     * Copies each diateacher's fullname in list order, so the result has the same size and order
     * as diateachers.
     */
    public List<String> getTeacherLeftNames() {
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < diateachers.size(); i++) {
            strings.add(diateachers.get(i).fullname);
        }
        // placeholder names in debug builds when the list is empty
        if (strings.isEmpty() && AppUtils.isAppDebug()) {
            for (int i = 0; i < 4; i++) {
                strings.add("fullname" + i);
            }
        }
        return strings;
    }

    /**
     * Inner classes are not static, so each instance is tied to an enclosing TeacherListBean.
     */
    public class DiateacherBean {
        public long tuid;
        public String fullname;
    }

    public class TeacherBean extends DiateacherBean {
        public int state;
        public int bookstate;
        public int IsSpecialTutor;
        public int sex;
        public String bookreason;
        public String avatar;
        public float Star;
        public float healthscore;
        public boolean followed;

        /**
         * True only when bookstate is exactly 0.
         */
        public boolean cantBook() {
            return bookstate == 0;
        }
    }
}
