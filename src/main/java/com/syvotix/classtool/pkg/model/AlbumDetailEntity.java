/*
 * Holds the detail of one album: its ID, name, cover text, counts, several integer flags, author,
 * introduction, and its chapters as AlbumChapterBean objects. Every field has a getter and setter
 * that store and return values unchanged. The one boolean, IsEvaluate, is reached through
 * isEvaluate and setEvaluate, while the integer flags such as IsVip and IsFree keep get-style
 * accessors.
 */
package com.syvotix.classtool.pkg.model;

import java.util.List;

public class AlbumDetailEntity {

    private int AlbumID;
    private String AlbumName;
    private String AlbumConer;
    private int SetAppointmentNumer;
    private String LableContentName;
    /**
     * Stored on its own; nothing here keeps it equal to the size of CourseList, so the two can
     * differ.
     */
    private int CourseCount;
    /**
     * An int rather than a boolean, so callers compare it against values instead of testing it
     * directly. The same holds for IsFree and UnlockStatus.
     */
    private int IsVip;
    private int UnlockStatus;
    private int UserGroup;
    private String AuthName;
    private String AlbumIntroduce;
    private int IsFree;
    private int ACbeanCount;
    /**
     * Defaults to false until setEvaluate is called.
     */
    private boolean IsEvaluate;
    private int CourseTime;
    /**
     * Returned and replaced by reference with no copy. It is null until set, so code that iterates
     * it needs a null check.
     */
    private List<AlbumChapterBean> CourseList;

    public int getAlbumID() {
        return AlbumID;
    }

    public void setAlbumID(int albumID) {
        AlbumID = albumID;
    }

    public String getAlbumName() {
        return AlbumName;
    }

    public void setAlbumName(String albumName) {
        AlbumName = albumName;
    }

    public String getAlbumConer() {
        return AlbumConer;
    }

    public void setAlbumConer(String albumConer) {
        AlbumConer = albumConer;
    }

    public int getSetAppointmentNumer() {
        return SetAppointmentNumer;
    }

    public void setSetAppointmentNumer(int setAppointmentNumer) {
        SetAppointmentNumer = setAppointmentNumer;
    }

    public String getLableContentName() {
        return LableContentName;
    }

    public void setLableContentName(String lableContentName) {
        LableContentName = lableContentName;
    }

    public int getCourseCount() {
        return CourseCount;
    }

    public void setCourseCount(int courseCount) {
        CourseCount = courseCount;
    }

    public int getIsVip() {
        return IsVip;
    }

    public void setIsVip(int isVip) {
        IsVip = isVip;
    }

    public int getUnlockStatus() {
        return UnlockStatus;
    }

    public void setUnlockStatus(int unlockStatus) {
        UnlockStatus = unlockStatus;
    }

    public int getUserGroup() {
        return UserGroup;
    }

    public void setUserGroup(int userGroup) {
        UserGroup = userGroup;
    }

    public String getAuthName() {
        return AuthName;
    }

    public void setAuthName(String authName) {
        AuthName = authName;
    }

    public String getAlbumIntroduce() {
        return AlbumIntroduce;
    }

    public void setAlbumIntroduce(String albumIntroduce) {
        AlbumIntroduce = albumIntroduce;
    }

    public int getIsFree() {
        return IsFree;
    }

    public void setIsFree(int isFree) {
        IsFree = isFree;
    }

    public int getACbeanCount() {
        return ACbeanCount;
    }

    public void setACbeanCount(int aCbeanCount) {
        ACbeanCount = aCbeanCount;
    }

    public boolean isEvaluate() {
        return IsEvaluate;
    }

    public void setEvaluate(boolean evaluate) {
        IsEvaluate = evaluate;
    }

    public int getCourseTime() {
        return CourseTime;
    }

    public void setCourseTime(int courseTime) {
        CourseTime = courseTime;
    }

    public List<AlbumChapterBean> getCourseList() {
        return CourseList;
    }

    public void setCourseList(List<AlbumChapterBean> courseList) {
        CourseList = courseList;
    }
}
