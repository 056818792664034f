/*
 * Holds one tutor entry as private fields with a getter and setter each and no other logic.
 */
package com.syvotix.vipbookclass.pkg;

public class TutorReferralBean {

    /**
     * state, healthscore and bookreason are typed Object, so they accept any value and callers
     * must cast what they read.
     */
    private Object state;
    private Object healthscore;
    /**
     * Defaults to false, as bookstate, tuid and sex default to 0, when never set.
     */
    private boolean followed;
    private int bookstate;
    private Object bookreason;
    private int tuid;
    private String fullname;
    private int sex;
    /**
     * fullname and avatar stay null until set.
     */
    private String avatar;

    public Object getState() {
        return state;
    }

    public void setState(Object state) {
        this.state = state;
    }

    public Object getHealthscore() {
        return healthscore;
    }

    public void setHealthscore(Object healthscore) {
        this.healthscore = healthscore;
    }

    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public int getBookstate() {
        return bookstate;
    }

    public void setBookstate(int bookstate) {
        this.bookstate = bookstate;
    }

    public Object getBookreason() {
        return bookreason;
    }

    public void setBookreason(Object bookreason) {
        this.bookreason = bookreason;
    }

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

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
