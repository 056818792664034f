/*
 * Carries one teacher offered for a chosen trial class time, with plain getters and setters over
 * public fields. Because it is Serializable, it can be put into an intent or bundle.
 */
package com.syvotix.apps.model;

import java.io.Serializable;
import java.util.List;

/**
 * A teacher free at the chosen trial class time: id (tuid), name, photo, sex (0 woman) and the
 * subjects they teach.
 */
public class NotVipTecherDataBean implements Serializable {
    public int tuid;
    public String fullname;
    public String tutorpic;
    public int sex;
    public List<String> subjects;

    public int getTuid() {
        return tuid;
    }

    public void setTuid(int tuid) {
        this.tuid = tuid;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getTutorpic() {
        return tutorpic;
    }

    public void setTutorpic(String tutorpic) {
        this.tutorpic = tutorpic;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
     * Returns the list as stored, so it is null when the subjects were never set, and callers must
     * check before iterating.
     */
    public List<String> getSubjects() {
        return subjects;
    }

    public void setSubjects(List<String> subjects) {
        this.subjects = subjects;
    }
}
