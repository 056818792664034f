/*
 * Groups open-class data: a public list of OpenClassListBean entries set by the constructor, a
 * public TenseOpenClassList with no accessors, a private classList reached only through
 * getClassList and setClassList, and three private int flags that start at 0. The nested
 * OpenClassListBean keeps per-class fields and may carry a Data list of DataBean entries and a
 * TeacherList of ItemTeacher entries. TenseOpenClassListBean and ClassListBean hold course fields
 * behind getters and setters. No method here computes or validates anything, so null lists and
 * out-of-range flags pass through unchanged.
 */
package com.syvotix.classtool.export.classtool;

import java.io.Serializable;
import java.util.List;

/**
 * TenseOpenClassList and classList are two separate fields of the same list type: setClassList
 * never changes TenseOpenClassList, and getClassList never reads it.
 */
public class ItemOpenCsPercent {
    /**
     * Assigned by reference in the constructor, so later changes to the caller's list show up
     * here. Its element type is not OpenClassTop.OpenClassListBean, so this list cannot be passed
     * to ApiOpenC.getHomeList.
     */
    public List<OpenClassListBean> OpenClassList;
    // 优漫先行点预约
    public List<TenseOpenClassListBean> TenseOpenClassList;
    /**
     * Has no initializer, so it reads 0 until setIsVip runs; the setter accepts any int, not only
     * 0 or 1.
     */
    private int IsVip; // 是否是会员，0为不是，1为是
    /**
     * Starts at 0 and holds any int the setter gives it; nothing here checks it against the codes
     * listed beside it.
     */
    private int ExclusiveType;// 不为0就表示独家，1：蓝灯，2：非蓝灯
    /**
     * Changes only through setIsCid, which stores the value without checking it, like the other
     * flag setters.
     */
    private int IsCid;      // 是否是镇江校区VIP课程 0为不是，1为是

    /**
     * This is the only constructor, so every instance starts from an open-class list, which may be
     * null. The other two lists stay null and the three flags stay 0 until their setters run.
     */
    public ItemOpenCsPercent(List<OpenClassListBean> openClassList) {
        OpenClassList = openClassList;
    }

    /**
     * Reads the classList field declared further down, not TenseOpenClassList, and returns null
     * until setClassList has run.
     */
    public List<TenseOpenClassListBean> getClassList() {
        return classList;
    }

    public void setClassList(List<TenseOpenClassListBean> classList) {
        this.classList = classList;
    }

    private List<TenseOpenClassListBean> classList;

    public int getIsVip() {
        return IsVip;
    }

    public void setIsVip(int isVip) {
        IsVip = isVip;
    }

    public int getIsCid() {
        return IsCid;
    }

    public void setIsCid(int isCid) {
        IsCid = isCid;
    }

    public int getExclusiveType() {
        return ExclusiveType;
    }

    public void setExclusiveType(int exclusiveType) {
        ExclusiveType = exclusiveType;
    }

    /**
     * Mixes public fields that any caller can write with private fields that have getters but no
     * setters: FullName, TeachImg, TeacherList, ConfuserPwd, Serial, Pid and DownLoadUrl. Ordinary
     * callers cannot assign those private fields. Its only constructor takes the title, so there
     * is no no-argument constructor.
     */
    public static class OpenClassListBean implements Serializable{
        public int OpenClassid;
        public String Title;
        public String Subtitle;
        public String Synopsis;
        public String PathImg;
        public String ApplyCrowd;
        public String Highlights;
        public int SignUpCount;
        public String DateTime;
        public String ServiceTime;
        public String EndLiveTime;
        public int ClassRoomToolId;
        public String CurrentPrice;
        public String OriginalPrice;
        public int LessonFull;
        public int LessonStatus;
        public int IsSignUp;
        public String TeachSynopsis;
        public String TeachName;
        public String TeacherImg;
        public String ClassroomUrl;
        public String BroadcastURl;
        public String SharingURL;
        /**
         * Lower-case, unlike its neighbours; getTmpTime reads it, and there is no setter, so
         * callers write the public field directly.
         */
        public int tmpTime;
        public int getLessonFull() { return LessonFull; }
        /**
         * Returns the Data field declared on the next line. Each entry in that list is a separate
         * DataBean whose fields are not linked to this bean's own, so setLessonFull here leaves
         * every entry's LessonFull unchanged.
         */
        public List<DataBean> getData() { return Data; }
        public List<DataBean> Data;
        private String FullName;
        public String getFullName() { return FullName; }
        /**
         * Reads the private TeachImg field, which is separate from the public TeacherImg read by
         * getTeacherImg; a bean with only TeacherImg set still returns null here.
         */
        public String getTeachImg() { return TeachImg; }
        private String TeachImg;
        private List<ItemTeacher> TeacherList;
        public List<ItemTeacher> getTeacherList() { return TeacherList; }
        /**
         * Stored as any int and never checked against the listed codes; a fresh bean reads 0.
         */
        public int Status;// 直播状态 0：离线视频 100：上传中  200：未开始 300：直播中 400：已结束
        private String ConfuserPwd;// 点播密码
        private String Serial;// 点播流水号
        public String getConfuserPwd() { return ConfuserPwd; }
        public String getSerial() { return Serial; }
        private int Pid;// 集团Id
        /**
         * Its accessors are named setEvaluate and isEvaluate rather than after the field, and it
         * reads false until setEvaluate runs.
         */
        private boolean IsEvaluate;
        private String DownLoadUrl;
        public void setEvaluate(boolean evaluate) { IsEvaluate = evaluate; }
        public boolean isEvaluate() { return IsEvaluate; }
        public String getDownLoadUrl() { return DownLoadUrl; }
        public int getSharingState() { return SharingState; }
        public int SharingState;// （-1：未到时间不能分享/点不了 分享 1： 分享鼓励 2： 集赞）
        public String getBroadcastURl() { return BroadcastURl; }
        public String getClassroomUrl() { return ClassroomUrl; }
        public int getStatus() { return Status; }// 直播状态 0：离线视频 100：上传中  200：未开始 300：直播中 400：已结束
        public String getEndLiveTime() { return EndLiveTime; }
        public String getServiceTime() { return ServiceTime; }
        public int getTmpTime() { return tmpTime; }
        public void setLessonFull(int lessonFull) { LessonFull = lessonFull; }
        /**
         * This getter is the only way to read the private Pid field; there is no setter.
         */
        public int getPid() { return Pid; }// 集团
        public int getClassRoomToolId() { return ClassRoomToolId; }
        public String RoomId;
        public String getRoomId() { return RoomId; }
        /**
         * Sets only Title; every other field keeps its Java default of null, 0 or false until
         * assigned.
         */
        public OpenClassListBean(String title) {
            Title = title;
        }

        /**
         * Each getter and setter pair from here through setTeacherImg reads or writes its
         * same-named field with no checks, so null strings and any int pass through.
         */
        public int getOpenClassid() {
            return OpenClassid;
        }

        public void setOpenClassid(int openClassid) {
            OpenClassid = openClassid;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getSubtitle() {
            return Subtitle;
        }

        public void setSubtitle(String subtitle) {
            Subtitle = subtitle;
        }

        public String getSynopsis() {
            return Synopsis;
        }

        public void setSynopsis(String synopsis) {
            Synopsis = synopsis;
        }

        public String getPathImg() {
            return PathImg;
        }

        public void setPathImg(String pathImg) {
            PathImg = pathImg;
        }

        public String getApplyCrowd() {
            return ApplyCrowd;
        }

        public void setApplyCrowd(String applyCrowd) {
            ApplyCrowd = applyCrowd;
        }

        public String getHighlights() {
            return Highlights;
        }

        public void setHighlights(String highlights) {
            Highlights = highlights;
        }

        public int getSignUpCount() {
            return SignUpCount;
        }

        public void setSignUpCount(int signUpCount) {
            SignUpCount = signUpCount;
        }

        public String getDateTime() {
            return DateTime;
        }

        public void setDateTime(String dateTime) {
            DateTime = dateTime;
        }

        public String getCurrentPrice() {
            return CurrentPrice;
        }

        public void setCurrentPrice(String currentPrice) {
            CurrentPrice = currentPrice;
        }

        public String getOriginalPrice() {
            return OriginalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            OriginalPrice = originalPrice;
        }

        public int getLessonStatus() {
            return LessonStatus;
        }

        public void setLessonStatus(int lessonStatus) {
            LessonStatus = lessonStatus;
        }

        public int getIsSignUp() {
            return IsSignUp;
        }

        public void setIsSignUp(int isSignUp) {
            IsSignUp = isSignUp;
        }

        public String getTeachSynopsis() {
            return TeachSynopsis;
        }

        public void setTeachSynopsis(String teachSynopsis) {
            TeachSynopsis = teachSynopsis;
        }

        public String getTeachName() {
            return TeachName;
        }

        public void setTeachName(String teachName) {
            TeachName = teachName;
        }

        public String getTeacherImg() {
            return TeacherImg;
        }

        public void setTeacherImg(String teacherImg) {
            TeacherImg = teacherImg;
        }

        /**
         * Has only public fields and no declared constructor, so it gets the default no-argument
         * constructor and each field starts null, 0 or false. Many field names repeat the
         * enclosing bean's, but each list entry holds its own values.
         */
        public static class DataBean implements Serializable {
            public String ApplyCrowd;
            // 直播拉流地址 rtmp
            public String BroadcastURl;
            // 课程地址  http
            public String ClassroomUrl;
            // 点播密码
            public String ConfuserPwd;
            /**
             * Prices are kept as strings in this bean, so no numeric parsing or rounding happens
             * here.
             */
            public String CurrentPrice;
            public String DateTime;
            public String DownLoadUrl;
            public String FullName;
            public String Highlights;
            //  是否评价 true:未评价  false：已评价
            public boolean IsEvaluate;
            //  是否已经预约 0 没有预约 1已经预约
            public int IsSignUp;
            //  预约人数已满 0：还可预约 1：预约已满
            public int LessonFull;
            // ClassTool 里的 课程Id
            public int OpenClassid;
            public String OriginalPrice;
            public String PathImg;
            // 点播流水号
            public String Serial;
            //  0为未分享状态 1 可以 0 不可以
            public int SharingState;
            // 分享Url
            public String SharingURL;
            //          友盟统计注册人数/预约人数
            public int SignUpCount;
            // 直播状态 0：离线视频100：上传中  200：未开始300：直播中400：已结束
            public int Status;
            public String Subtitle;
            public String Synopsis;
            /**
             * Unlike the enclosing bean, this one has TeachImg but no TeacherImg field.
             */
            public String TeachImg;
            //  关于教务成员
            public List<ItemTeacher> TeacherList;
            public String TeachSynopsis;
            public String Title;

        }

        /**
         * The only constructor takes name, synopsis and image in that order. All three are String,
         * so swapped arguments still compile and land in the other fields.
         */
        public static class ItemTeacher implements Serializable {
            public ItemTeacher(String teacherName, String teachSynopsis, String teacherImg) {
                TeacherName = teacherName;
                TeachSynopsis = teachSynopsis;
                TeacherImg = teacherImg;
            }
            /**
             * The three fields are public, so values set by the constructor can be overwritten
             * afterwards.
             */
            public String TeacherName;// 教师姓名
            public String TeachSynopsis;// 教师简介
            public String TeacherImg;// 教师图片

        }
    }

    //  预约默课课程
    public static class TenseOpenClassListBean implements Serializable {
        /**
         * Every field is private and has a plain getter and setter; the title keeps the spelling
         * CourseTtile, and ClassCount is a String while VCID and ExchangeCount are ints. This
         * class shares its simple name with OpenClassTop.TenseOpenClassListBean but has different
         * fields, so ApiOpenC.toOpenClassAlbumDetail, which takes the OpenClassTop type, cannot
         * receive it.
         */
        private String CourseTtile;
        private String CourseImg;
        private String CourseLeble;
        private String Briefing;
        private String LiveTime;
        private String ClassCount;
        private int VCID;
        private String TeachSynopsis;
        private String TeacherImg;// 教师图像
        private String TeachName;// 教师名字
        private String Subtitle;// 副标题
        private String TagNames;
        private String UpdateTime;
        private int ExchangeCount;

        public String getSubtitle() {
            return Subtitle;
        }
        public void setSubtitle(String subtitle) {
            Subtitle = subtitle;
        }
        public String getTeachSynopsis() {
            return TeachSynopsis;
        }
        public void setTeachSynopsis(String teachSynopsis) {
            TeachSynopsis = teachSynopsis;
        }
        public String getTeachName() {
            return TeachName;
        }
        public void setTeachName(String teachName) {
            TeachName = teachName;
        }
        public String getTeacherImg() {
            return TeacherImg;
        }
        public void setTeacherImg(String teacherImg) {
            TeacherImg = teacherImg;
        }

        public void setTagNames(String tagNames) {
            TagNames = tagNames;
        }

        public String getTagNames() {
            return TagNames;
        }

        public int getVCID() {
            return VCID;
        }

        public void setVCID(int VCID) {
            this.VCID = VCID;
        }

        public String getCourseTtile() {
            return CourseTtile;
        }

        public void setCourseTtile(String courseTtile) {
            CourseTtile = courseTtile;
        }

        public String getCourseImg() {
            return CourseImg;
        }

        public void setCourseImg(String courseImg) {
            CourseImg = courseImg;
        }

        public String getCourseLeble() {
            return CourseLeble;
        }

        public void setCourseLeble(String courseLeble) {
            CourseLeble = courseLeble;
        }

        public String getBriefing() {
            return Briefing;
        }

        public void setBriefing(String briefing) {
            Briefing = briefing;
        }

        public String getLiveTime() {
            return LiveTime;
        }

        public void setLiveTime(String liveTime) {
            LiveTime = liveTime;
        }

        public String getClassCount() {
            return ClassCount;
        }

        public void setClassCount(String classCount) {
            ClassCount = classCount;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String updateTime) {
            UpdateTime = updateTime;
        }

        public int getExchangeCount() {
            return ExchangeCount;
        }

        public void setExchangeCount(int exchangeCount) {
            ExchangeCount = exchangeCount;
        }
    }


    /**
     * Holds the same course fields as TenseOpenClassListBean, without the teacher and subtitle
     * fields. No field in ItemOpenCsPercent uses this type, since classList holds
     * TenseOpenClassListBean. Its only constructor takes the course title.
     */
    public static class ClassListBean{
        private int VCID;
        private String CourseTtile;
        private String CourseImg;
        private String CourseLeble;
        private String Briefing;
        private String LiveTime;
        private String ClassCount;
        private String UpdateTime;
        private int ExchangeCount;
        /**
         * Has a getter but no setter, so through this class's methods it only ever reads null.
         */
        private String TagNames;
        public String getTagNames() {
            return TagNames;
        }

        public ClassListBean(String courseTtile) {
            CourseTtile = courseTtile;
        }

        public int getVCID() {
            return VCID;
        }

        public void setVCID(int VCID) {
            this.VCID = VCID;
        }

        public String getCourseTtile() {
            return CourseTtile;
        }

        public void setCourseTtile(String courseTtile) {
            CourseTtile = courseTtile;
        }

        public String getCourseImg() {
            return CourseImg;
        }

        public void setCourseImg(String courseImg) {
            CourseImg = courseImg;
        }

        public String getCourseLeble() {
            return CourseLeble;
        }

        public void setCourseLeble(String courseLeble) {
            CourseLeble = courseLeble;
        }

        public String getBriefing() {
            return Briefing;
        }

        public void setBriefing(String briefing) {
            Briefing = briefing;
        }

        public String getLiveTime() {
            return LiveTime;
        }

        public void setLiveTime(String liveTime) {
            LiveTime = liveTime;
        }

        public String getClassCount() {
            return ClassCount;
        }

        public void setClassCount(String classCount) {
            ClassCount = classCount;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String updateTime) {
            UpdateTime = updateTime;
        }

        public int getExchangeCount() {
            return ExchangeCount;
        }

        public void setExchangeCount(int exchangeCount) {
            ExchangeCount = exchangeCount;
        }
    }


}
