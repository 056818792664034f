/*
 * Holds paged open-class listing data: paging counters that can only be read, class entries stored
 * in Items, banner entries, a list of TenseOpenClassListBean entries, a separate classList of the
 * same element type, and two int flags set to 0. Every method is a plain getter or setter that
 * stores or returns a reference as given, so nothing here checks paging counts, fills lists or
 * guards against null. The nested OpenClassListBean is the element type ApiOpenC.getHomeList
 * expects, and TenseOpenClassListBean is the type ApiOpenC.toOpenClassAlbumDetail takes.
 */
package com.syvotix.classtool.export.classtool;

import java.io.Serializable;
import java.util.List;

public class OpenClassTop implements Serializable {

    /**
     * The six paging fields have getters but no setters, so this class's methods cannot change
     * them, and they start at 0 and false. Nothing here derives TotalPages or HasNextPage from
     * TotalCount and PageSize, so each value is read back exactly as stored.
     */
    private int PageIndex;
    private int PageSize;
    private int TotalCount;
    private int TotalPages;
    private int IndexFrom;
    private boolean HasNextPage;
    /**
     * Read and written through getOpenClassList and setOpenClassList; no field here is named
     * OpenClassList, so a search for that name finds only the accessors.
     */
    private List<OpenClassListBean> Items;
    /**
     * Holds BannerBean entries; getBannerList returns null until setBannerList runs.
     */
    private List<BannerBean> BannerList;


    // 优漫先行点预约
    private List<TenseOpenClassListBean> TenseOpenClassList;
    /**
     * Explicitly 0, the same value Java would give, as is IsCid below; both setters accept any
     * int.
     */
    private int IsVip = 0; // 是否是会员，0为不是，1为是
    private int IsCid = 0; // 是否是镇江校区VIP课程 0为不是，1为是

    public int getPageIndex() {
        return PageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public int getTotalCount() {
        return TotalCount;
    }

    public int getTotalPages() {
        return TotalPages;
    }

    public int getIndexFrom() {
        return IndexFrom;
    }

    public boolean isHasNextPage() {
        return HasNextPage;
    }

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

    /**
     * Returns classList, a field apart from TenseOpenClassList; setTenseOpenClassList never
     * changes what this returns.
     */
    public List<TenseOpenClassListBean> getClassList() {
        return classList;
    }

    public void setClassList(List<TenseOpenClassListBean> classList) {
        this.classList = classList;
    }

    private List<TenseOpenClassListBean> classList;

    public List<OpenClassListBean> getOpenClassList() {
        return Items;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list are
     * seen through getOpenClassList.
     */
    public void setOpenClassList(List<OpenClassListBean> items) {
        Items = items;

    }

    public List<TenseOpenClassListBean> getTenseOpenClassList() {
        return TenseOpenClassList;
    }

    public void setTenseOpenClassList(List<TenseOpenClassListBean> items) {
        TenseOpenClassList = items;
    }

    public List<BannerBean> getBannerList() {
        return BannerList;
    }

    public void setBannerList(List<BannerBean> bannerList) {
        BannerList = bannerList;
    }

    /**
     * Four private String fields, each with a plain getter and setter; BID is kept as a String,
     * not a number.
     */
    public static class BannerBean {
        private String AdTitle;
        private String AdImg;
        private String LinkUrl;
        private String BID;

        public String getAdTitle() {
            return AdTitle;
        }

        public void setAdTitle(String adTitle) {
            AdTitle = adTitle;
        }

        public String getAdImg() {
            return AdImg;
        }

        public void setAdImg(String adImg) {
            AdImg = adImg;
        }

        public String getLinkUrl() {
            return LinkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            LinkUrl = linkUrl;
        }

        public String getBID() {
            return BID;
        }

        public void setBID(String BID) {
            this.BID = BID;
        }
    }

    /**
     * Unlike ItemOpenCsPercent.OpenClassListBean, this class declares no constructor, so it gets
     * the default no-argument one. It keeps every field private behind a getter and setter. It
     * carries its own IsVip, IsCid and ExclusiveType per entry, separate from the IsVip and IsCid
     * on OpenClassTop itself.
     */
    public static class OpenClassListBean implements Serializable {
        /**
         * ExclusiveType 不为0就表示独家，1：蓝灯，2：非蓝灯
         */

        private int OpenClassid;
        private String Title;
        private String Subtitle;
        private String Synopsis;
        private String PathImg;
        private String ApplyCrowd;
        private String Highlights;
        private int SignUpCount;
        private String DateTime;
        private String ServiceTime;
        private String EndLiveTime;
        private int ClassRoomToolId;
        private String CurrentPrice;
        private String OriginalPrice;
        private int LessonFull;
        private int LessonStatus;
        private int IsSignUp;
        /**
         * Serial and ConfuserPwd have setters here, unlike the getter-only private fields of the
         * same names in ItemOpenCsPercent.OpenClassListBean.
         */
        private String Serial;
        private String ConfuserPwd;
        private String TagNames;
        private int Status;
        private String TeachSynopsis;
        private String TeachName;
        private String TeacherImg;
        private String ClassroomUrl;
        private int IsVip;
        private int IsCid;
        private int ExclusiveType;

        /**
         * Each getter and setter pair down to setExclusiveType reads or writes one field with no
         * checks.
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

        public String getServiceTime() {
            return ServiceTime;
        }

        public void setServiceTime(String serviceTime) {
            ServiceTime = serviceTime;
        }

        public String getEndLiveTime() {
            return EndLiveTime;
        }

        public void setEndLiveTime(String endLiveTime) {
            EndLiveTime = endLiveTime;
        }

        public int getClassRoomToolId() {
            return ClassRoomToolId;
        }

        public void setClassRoomToolId(int classRoomToolId) {
            ClassRoomToolId = classRoomToolId;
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

        public int getLessonFull() {
            return LessonFull;
        }

        public void setLessonFull(int lessonFull) {
            LessonFull = lessonFull;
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

        public String getSerial() {
            return Serial;
        }

        public void setSerial(String serial) {
            Serial = serial;
        }

        public String getConfuserPwd() {
            return ConfuserPwd;
        }

        public void setConfuserPwd(String confuserPwd) {
            ConfuserPwd = confuserPwd;
        }

        public String getTagNames() {
            return TagNames;
        }

        public void setTagNames(String tagNames) {
            TagNames = tagNames;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int status) {
            Status = status;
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

        public String getClassroomUrl() {
            return ClassroomUrl;
        }

        public void setClassroomUrl(String classroomUrl) {
            ClassroomUrl = classroomUrl;
        }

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
         * Concatenates every field in declaration order and wraps String values in single quotes,
         * so a null String shows as 'null'. With OpenClassid 7, Title Math and nothing else set,
         * it starts OpenClassListBean{OpenClassid=7, Title='Math', Subtitle='null', shows
         * SignUpCount=0 further on, and ends ExclusiveType=0}.
         */
        @Override
        public String toString() {
            return "OpenClassListBean{" +
                    "OpenClassid=" + OpenClassid +
                    ", Title='" + Title + '\'' +
                    ", Subtitle='" + Subtitle + '\'' +
                    ", Synopsis='" + Synopsis + '\'' +
                    ", PathImg='" + PathImg + '\'' +
                    ", ApplyCrowd='" + ApplyCrowd + '\'' +
                    ", Highlights='" + Highlights + '\'' +
                    ", SignUpCount=" + SignUpCount +
                    ", DateTime='" + DateTime + '\'' +
                    ", ServiceTime='" + ServiceTime + '\'' +
                    ", EndLiveTime='" + EndLiveTime + '\'' +
                    ", ClassRoomToolId=" + ClassRoomToolId +
                    ", CurrentPrice='" + CurrentPrice + '\'' +
                    ", OriginalPrice='" + OriginalPrice + '\'' +
                    ", LessonFull=" + LessonFull +
                    ", LessonStatus=" + LessonStatus +
                    ", IsSignUp=" + IsSignUp +
                    ", Serial='" + Serial + '\'' +
                    ", ConfuserPwd='" + ConfuserPwd + '\'' +
                    ", TagNames='" + TagNames + '\'' +
                    ", Status=" + Status +
                    ", TeachSynopsis='" + TeachSynopsis + '\'' +
                    ", TeachName='" + TeachName + '\'' +
                    ", TeacherImg='" + TeacherImg + '\'' +
                    ", ClassroomUrl='" + ClassroomUrl + '\'' +
                    ", IsVip=" + IsVip +
                    ", IsCid=" + IsCid +
                    ", ExclusiveType=" + ExclusiveType +
                    '}';
        }
    }

    //  预约默课课程
    public static class TenseOpenClassListBean implements Serializable {

        /**
         * This class shares its simple name with ItemOpenCsPercent.TenseOpenClassListBean but
         * holds album fields instead, so the import decides which type a caller gets.
         * ApiOpenC.toOpenClassAlbumDetail accepts only this one.
         */
        private String AlbumConer;

        private String AuthName;// 讲师姓名
        /**
         * The accessors keep the field's name as it stands: getSetAppointmentNumer and
         * setSetAppointmentNumer.
         */
        private int SetAppointmentNumer;// 预约人数
        private String LableContentName;// 课程标签 (英语，日语)
        private int CourseCount;// 课时数
        /**
         * A per-entry flag, separate from OpenClassTop's own IsVip; it has no initializer and
         * starts at 0.
         */
        private int IsVip ;// 是否是会员，0为不是，1为是
        private int UserGroup;// 用户分组
        /**
         * With no initializer it starts at 0, so by the rule beside it a bean whose IsFree was
         * never set reads as free.
         */
        private int IsFree;// 是否免费 0免费 非0收费
        private int AlbumID;
        private String AlbumName;

        public String getAlbumName() {
            return AlbumName;
        }

        public void setAlbumName(String albumName) {
            AlbumName = albumName;
        }

        public int getAlbumID() {
            return AlbumID;
        }

        public void setAlbumID(int albumID) {
            AlbumID = albumID;
        }

        public String getAlbumConer() {
            return AlbumConer;
        }

        public void setAlbumConer(String albumConer) {
            AlbumConer = albumConer;
        }

        public String getAuthName() {
            return AuthName;
        }

        public void setAuthName(String authName) {
            AuthName = authName;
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

        public int getUserGroup() {
            return UserGroup;
        }

        public void setUserGroup(int userGroup) {
            UserGroup = userGroup;
        }

        public int getIsFree() {
            return IsFree;
        }

        public void setIsFree(int isFree) {
            IsFree = isFree;
        }
    }
}
