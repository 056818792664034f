/*
 * A data holder for one scheduled lesson row. It holds class and course ids, the teacher's
 * details, the start, end and server times as strings, and the preview, review and playback
 * fields. Every field is public, so code can read and write them directly or through the
 * accessors, which only get and set the field with no checks or parsing. Some fields, such as
 * ClassToolID, IsExstendPreview and IsNewUser, have no accessor and are used directly.
 */
package com.syvotix.vipbookclass.export;

public class StudyTableBean {

    /**
     * Unset int and long fields read as 0, unset strings as null, and IsNewUser as false.
     */
    public int ClassToolID;
    /// <summary>
    /// 班级类型 1 标准班  2 少儿班
    /// </summary>
    public int ClassType;

    /// <summary>
    /// 学生是否有未回复的问题
    /// </summary>
    public int hasProblem;
    /// <summary>
    /// 老师姓名
    /// </summary>
    public String FullName;

    /**
     * No range is enforced here; any int is stored as given.
     */
    public int Status;

    /// <summary>
    /// 课程编号
    /// </summary>
    public long COID;

    /// <summary>
    /// 教师编号
    /// </summary>
    public long TUID;

    /// <summary>
    /// 教师头像
    /// </summary>
    public String TutorPic;

    /// <summary>
    /// 老师性别
    /// </summary>
    public int Sex;

    /// <summary>
    /// 服务器当前时间
    /// </summary>
    public String ServerTime;

    /// <summary>
    /// 上课时间
    /// </summary>
    public String ClassTime;

    /// <summary>
    /// 下课时间
    /// </summary>
    public String ClassEndTime;

    public String ClassTool;
    /// <summary>
    /// 课程名称
    /// </summary>
    public String CourseName;

    /// <summary>
    /// 级别名称
    /// </summary>
    public String CategoryName;

    /**
     * CLID and TUID are longs but have both int and long setters. The int overload widens, so
     * setCLID(5) and setCLID(5L) store the same value.
     */
    public long CLID;
    /**
     * SID is an int with a matching getter and setter.
     */
    public int SID;

    /// <summary>
    /// 子课程名称
    /// </summary>
    public String SubjectName;

    /**
     * Documents is stored as a plain string, and this class does not split or parse it.
     */
    public String Documents;
    /// <summary>
    /// /书评是否填写 0 未填   1 已填
    /// </summary>
    public int EvalFlag;
    /// <summary>
    /// 课程视频是否生成   0 未生成   1 已生成
    /// </summary>
    public int IsPreview;// "IsPreview": 1,
    /// <summary>
    ///是否已点播  1否，其他 已点在
    /// </summary>
    public int IsReview;
    /// <summary>
    /// 预习地址
    /// </summary>
    public String PreviewUrl;

    /// <summary>
    /// 点播地址
    /// </summary>
    public String ReviewUrl;

    /// <summary>
    /// 1 是 2否
    /// </summary>
    public int IsExstendPreview;
    /// <summary>
    /// 点播是否延迟
    /// </summary>
    public int IsExstendsReview;
    /// <summary>
    /// 回放的视频信息
    /// </summary>
    public String ClassBack;// "ClassBack": "{\"IsPreview\":1,\"Address\":\"\",\"Test\":1}",

    /**
     * ClassTimeOfType has no accessor here and is read or written directly.
     */
    public String ClassTimeOfType;

    public boolean IsNewUser;

    public long getCLID() {
        return CLID;
    }

    /**
     * Which overload runs depends on the argument's static type. Both write the same long field.
     */
    public void setCLID(int CLID) {
        this.CLID = CLID;
    }

    public String getDocuments() {
        return Documents;
    }

    public void setDocuments(String documents) {
        Documents = documents;
    }

    public void setCLID(long CLID) {
        this.CLID = CLID;
    }

    public void setTUID(long TUID) {
        this.TUID = TUID;
    }

    public int getClassType() {
        return ClassType;
    }

    public void setClassType(int classType) {
        ClassType = classType;
    }

    public int getHasProblem() {
        return hasProblem;
    }

    public void setHasProblem(int hasProblem) {
        this.hasProblem = hasProblem;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public long getTUID() {
        return TUID;
    }

    /**
     * This overload mirrors setTUID(long) for int arguments.
     */
    public void setTUID(int TUID) {
        this.TUID = TUID;
    }

    public String getTutorPic() {
        return TutorPic;
    }

    public void setTutorPic(String tutorPic) {
        TutorPic = tutorPic;
    }

    public int getSex() {
        return Sex;
    }

    public void setSex(int sex) {
        Sex = sex;
    }

    public String getServerTime() {
        return ServerTime;
    }

    public void setServerTime(String serverTime) {
        ServerTime = serverTime;
    }

    public String getClassTime() {
        return ClassTime;
    }

    public void setClassTime(String classTime) {
        ClassTime = classTime;
    }

    public String getClassEndTime() {
        return ClassEndTime;
    }

    public void setClassEndTime(String classEndTime) {
        ClassEndTime = classEndTime;
    }

    public String getClassTool() {
        return ClassTool;
    }

    public void setClassTool(String classTool) {
        ClassTool = classTool;
    }

    public String getCourseName() {
        return CourseName;
    }

    public void setCourseName(String courseName) {
        CourseName = courseName;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    public int getSID() {
        return SID;
    }

    public void setSID(int SID) {
        this.SID = SID;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public void setSubjectName(String subjectName) {
        SubjectName = subjectName;
    }

    public int getEvalFlag() {
        return EvalFlag;
    }

    public void setEvalFlag(int evalFlag) {
        EvalFlag = evalFlag;
    }

    public int getIsPreview() {
        return IsPreview;
    }

    public void setIsPreview(int isPreview) {
        IsPreview = isPreview;
    }

    public int getIsReview() {
        return IsReview;
    }

    public void setIsReview(int isReview) {
        IsReview = isReview;
    }

    public String getPreviewUrl() {
        return PreviewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        PreviewUrl = previewUrl;
    }

    public String getReviewUrl() {
        return ReviewUrl;
    }

    public void setReviewUrl(String reviewUrl) {
        ReviewUrl = reviewUrl;
    }

    public String getClassBack() {
        return ClassBack;
    }

    public void setClassBack(String classBack) {
        ClassBack = classBack;
    }

}
