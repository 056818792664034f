/*
 * Holds the data for one chapter of an album: identifiers, display text, the video address,
 * ordering, timing, counters and integer status codes. Each field has a matching getter and setter
 * that do no checking, so null strings, zero and negative numbers are stored as given. Instances
 * appear in AlbumDetailEntity's course list and are carried by AlbumProfileMultiEntity for chapter
 * rows.
 */
package com.syvotix.classtool.pkg.model;

public class AlbumChapterBean {
    private int CourseID;
    private String CourseTitle;
    private String CourseCover;
    private String CourseIntroduce;
    private String VideoUrl;
    /**
     * Ordering value as supplied; nothing in this class sorts by it, so any ordering must be done
     * by the code that holds the list.
     */
    private int Sort;
    private int ACbeanCount;
    private int CourseTime;
    private int CourseReleaseType;
    /**
     * Kept as text rather than a date type, so no parsing or format check happens here and any
     * string is accepted.
     */
    private String ReleaseTime;
    private int ViewNumber;
    /**
     * Stored separately from ViewNumber; the two are never combined or compared in this class.
     */
    private int SetViewNumber;
    private int AppointmentNumber;
    /**
     * Spelled as it stands, and the accessors getSetAppointmentNumer and setSetAppointmentNumer
     * follow that spelling, as does the field of the same name in AlbumDetailEntity.
     */
    private int SetAppointmentNumer;
    /**
     * Links the chapter back to its album; AlbumDetailEntity carries an AlbumID field of the same
     * type, and nothing here checks that the two agree.
     */
    private int AlbumID;
    private int TeacherID;
    /**
     * Integer code whose allowed values are not defined in this class; the setter accepts any int.
     */
    private int StudentStatus;

    public int getCourseID() {
        return CourseID;
    }

    public void setCourseID(int courseID) {
        CourseID = courseID;
    }

    public String getCourseTitle() {
        return CourseTitle;
    }

    public void setCourseTitle(String courseTitle) {
        CourseTitle = courseTitle;
    }

    public String getCourseCover() {
        return CourseCover;
    }

    public void setCourseCover(String courseCover) {
        CourseCover = courseCover;
    }

    public String getCourseIntroduce() {
        return CourseIntroduce;
    }

    public void setCourseIntroduce(String courseIntroduce) {
        CourseIntroduce = courseIntroduce;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        VideoUrl = videoUrl;
    }

    public int getSort() {
        return Sort;
    }

    public void setSort(int sort) {
        Sort = sort;
    }

    public int getACbeanCount() {
        return ACbeanCount;
    }

    public void setACbeanCount(int aCbeanCount) {
        ACbeanCount = aCbeanCount;
    }

    public int getCourseTime() {
        return CourseTime;
    }

    public void setCourseTime(int courseTime) {
        CourseTime = courseTime;
    }

    public int getCourseReleaseType() {
        return CourseReleaseType;
    }

    public void setCourseReleaseType(int courseReleaseType) {
        CourseReleaseType = courseReleaseType;
    }

    public String getReleaseTime() {
        return ReleaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        ReleaseTime = releaseTime;
    }

    public int getViewNumber() {
        return ViewNumber;
    }

    public void setViewNumber(int viewNumber) {
        ViewNumber = viewNumber;
    }

    public int getSetViewNumber() {
        return SetViewNumber;
    }

    public void setSetViewNumber(int setViewNumber) {
        SetViewNumber = setViewNumber;
    }

    public int getAppointmentNumber() {
        return AppointmentNumber;
    }

    public void setAppointmentNumber(int appointmentNumber) {
        AppointmentNumber = appointmentNumber;
    }

    public int getSetAppointmentNumer() {
        return SetAppointmentNumer;
    }

    public void setSetAppointmentNumer(int setAppointmentNumer) {
        SetAppointmentNumer = setAppointmentNumer;
    }

    public int getAlbumID() {
        return AlbumID;
    }

    public void setAlbumID(int albumID) {
        AlbumID = albumID;
    }

    public int getTeacherID() {
        return TeacherID;
    }

    public void setTeacherID(int teacherID) {
        TeacherID = teacherID;
    }

    public int getStudentStatus() {
        return StudentStatus;
    }

    public void setStudentStatus(int studentStatus) {
        StudentStatus = studentStatus;
    }

}
