/*
 * Reads the course id, subject id and course type back out of a subject page's starting intent;
 * the caller must put them under these same key constants.
 */
package com.syvotix.apps.mhome;

import android.app.Activity;

/**
 * 专题课程页的 intent extras：课程 id、专题 id、课程类型
 */
public class GetSubjectDetailUtil {

    public static final String KEY_ID_COURSE = "key_id_course";
    public static final String KEY_ID_SUBJECT = "key_id_subject";
    public static final String KEY_ID_COURSE_TYPE = "key_id_course_type";

    public static String getCourseId(Activity activity) {
        return activity.getIntent().getStringExtra(KEY_ID_COURSE);
    }

    public static String getSubjectId(Activity activity) {
        return activity.getIntent().getStringExtra(KEY_ID_SUBJECT);
    }

    public static int getSubjectType(Activity activity) {
        // Defaults to 0 when the type extra is absent, whereas the two string getters return null
        // in that case.
        return activity.getIntent().getIntExtra(KEY_ID_COURSE_TYPE, 0);
    }
}
