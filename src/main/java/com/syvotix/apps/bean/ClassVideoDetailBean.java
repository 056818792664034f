/*
 * Holds one recorded video lesson as parsed from the server. The fields are public and most of
 * them also have getters, but VideoUrl has none, so callers read that field directly.
 */
package com.syvotix.apps.bean;

import java.io.Serializable;

/**
 * 彩虹课堂（录播视频课）一节：标题、封面、视频、老师、级别、标签、播放次数
 */
public class ClassVideoDetailBean implements Serializable {

    public int ID;
    public String Title;
    public String Introduction;
    public String CoverImg;
    public String VideoImg;
    public String VideoUrl;
    public String TeachName;
    public String TeacherImg;
    public String TeachSynopsis;
    public int CourseLevel;
    /**
     * Holds the tags as one string, exactly as sent; any splitting is left to the caller.
     */
    public String TagNames;
    public String CreateTime;
    /**
     * The play count shown for the lesson.
     */
    public int AllRealPlay;

    public int getID() {
        return ID;
    }

    public String getTitle() {
        return Title;
    }

    public String getIntroduction() {
        return Introduction;
    }

    public String getCoverImg() {
        return CoverImg;
    }

    public String getVideoImg() {
        return VideoImg;
    }

    public String getTeachName() {
        return TeachName;
    }

    public String getTeacherImg() {
        return TeacherImg;
    }

    public String getTeachSynopsis() {
        return TeachSynopsis;
    }

    public int getCourseLevel() {
        return CourseLevel;
    }

    public String getTagNames() {
        return TagNames;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public int getAllRealPlay() {
        return AllRealPlay;
    }
}
