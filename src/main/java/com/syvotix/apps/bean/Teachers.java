package com.syvotix.apps.bean;

/**
 * A teacher's detail: name, sex (0 woman), subjects ("|" between them), introduction in English
 * and Chinese, the impressions students left ("|" between them), a recorded greeting and the
 * students' score.
 */
public class Teachers {
    public String FullName;
    public int Sex;
    public String Subject;
    public String Introdution;
    public String ChineseIntrodution;
    public String StudentImpression;
    public String TutorRecord;
    public String tscore;
}
