/*
 * Holds one page of a paged result along with the list of item beans on that page. Each value is
 * stored exactly as it is set. No method derives the page count or next-page flag from the other
 * numbers, so they can disagree. For example, with TotalCount 25 and PageSize 10, TotalPages keeps
 * whatever value was set rather than 3. The primitive fields default to 0 or false, so an unset
 * count cannot be told apart from a real zero.
 */
package com.syvotix.apps.bean;

import java.util.List;

public class TeacherRecordingClassBean {

    /**
     * Nothing here fixes whether page numbering starts at 0 or 1; the value is kept as supplied.
     */
    private int PageIndex;
    private int PageSize;
    private int TotalCount;
    private int TotalPages;
    private int IndexFrom;
    /**
     * Not checked against PageIndex and TotalPages, so it may be true even on the last page if it
     * was set that way.
     */
    private boolean HasNextPage;
    /**
     * Null until setItems is called, so callers must handle null as well as an empty list. It is
     * not required to hold PageSize entries.
     */
    private List<ItemsBean> Items;

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int PageSize) {
        this.PageSize = PageSize;
    }

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int TotalCount) {
        this.TotalCount = TotalCount;
    }

    public int getTotalPages() {
        return TotalPages;
    }

    public void setTotalPages(int TotalPages) {
        this.TotalPages = TotalPages;
    }

    public int getIndexFrom() {
        return IndexFrom;
    }

    public void setIndexFrom(int IndexFrom) {
        this.IndexFrom = IndexFrom;
    }

    public boolean isHasNextPage() {
        return HasNextPage;
    }

    public void setHasNextPage(boolean HasNextPage) {
        this.HasNextPage = HasNextPage;
    }

    public List<ItemsBean> getItems() {
        return Items;
    }

    /**
     * Keeps the caller's list reference, so items added to it afterwards appear through getItems.
     */
    public void setItems(List<ItemsBean> Items) {
        this.Items = Items;
    }

    /**
     * Declared static, so item beans can be created and filled without an enclosing page bean.
     */
    public static class ItemsBean {

        private int AlbumID;
        private String AlbumName;
        private String AlbumConer;
        private String AlbumIntroduce;
        /**
         * An int rather than a boolean. The code defines no allowed values, so callers must not
         * assume only 0 and 1.
         */
        private int IsFree;
        private int CourseCount;
        private int ACbeanCount;
        private int IsVip;
        /**
         * Typed as Object, so a caller must check the runtime type before casting whatever was
         * stored here.
         */
        private Object AppTagsID;
        private int AlbumSort;
        private int ViewNumber;
        /**
         * Stored separately from ViewNumber, and no code here relates the two counts.
         */
        private int SetViewNumber;
        private int AppointmentNumber;
        /**
         * Getter and setter keep this exact spelling (getSetAppointmentNumer), so the accessor
         * names must match it.
         */
        private int SetAppointmentNumer;
        private String AuthName;
        private String AlbumIntroduceText;
        private String ImgAlertMsg;
        /**
         * A double, so decimal amounts such as 0.1 are not represented exactly; compare or total
         * them with care.
         */
        private double Money;
        private String AlertVipMsg;
        private int UserGroup;
        private String Unit;

        public int getAlbumID() {
            return AlbumID;
        }

        public void setAlbumID(int AlbumID) {
            this.AlbumID = AlbumID;
        }

        public String getAlbumName() {
            return AlbumName;
        }

        public void setAlbumName(String AlbumName) {
            this.AlbumName = AlbumName;
        }

        public String getAlbumConer() {
            return AlbumConer;
        }

        public void setAlbumConer(String AlbumConer) {
            this.AlbumConer = AlbumConer;
        }

        public String getAlbumIntroduce() {
            return AlbumIntroduce;
        }

        public void setAlbumIntroduce(String AlbumIntroduce) {
            this.AlbumIntroduce = AlbumIntroduce;
        }

        public int getIsFree() {
            return IsFree;
        }

        public void setIsFree(int IsFree) {
            this.IsFree = IsFree;
        }

        public int getCourseCount() {
            return CourseCount;
        }

        public void setCourseCount(int CourseCount) {
            this.CourseCount = CourseCount;
        }

        public int getACbeanCount() {
            return ACbeanCount;
        }

        public void setACbeanCount(int ACbeanCount) {
            this.ACbeanCount = ACbeanCount;
        }

        public int getIsVip() {
            return IsVip;
        }

        public void setIsVip(int IsVip) {
            this.IsVip = IsVip;
        }

        public int getUserGroup() {
            return UserGroup;
        }

        public void setUserGroup(int UserGroup) {
            this.UserGroup = UserGroup;
        }

        public Object getAppTagsID() {
            return AppTagsID;
        }

        public void setAppTagsID(Object AppTagsID) {
            this.AppTagsID = AppTagsID;
        }

        public int getAlbumSort() {
            return AlbumSort;
        }

        public void setAlbumSort(int AlbumSort) {
            this.AlbumSort = AlbumSort;
        }

        public int getViewNumber() {
            return ViewNumber;
        }

        public void setViewNumber(int ViewNumber) {
            this.ViewNumber = ViewNumber;
        }

        public int getSetViewNumber() {
            return SetViewNumber;
        }

        public void setSetViewNumber(int SetViewNumber) {
            this.SetViewNumber = SetViewNumber;
        }

        public int getAppointmentNumber() {
            return AppointmentNumber;
        }

        public void setAppointmentNumber(int AppointmentNumber) {
            this.AppointmentNumber = AppointmentNumber;
        }

        public int getSetAppointmentNumer() {
            return SetAppointmentNumer;
        }

        public void setSetAppointmentNumer(int SetAppointmentNumer) {
            this.SetAppointmentNumer = SetAppointmentNumer;
        }

        public String getAuthName() {
            return AuthName;
        }

        public void setAuthName(String AuthName) {
            this.AuthName = AuthName;
        }

        public String getAlbumIntroduceText() {
            return AlbumIntroduceText;
        }

        public void setAlbumIntroduceText(String AlbumIntroduceText) {
            this.AlbumIntroduceText = AlbumIntroduceText;
        }

        public String getImgAlertMsg() {
            return ImgAlertMsg;
        }

        public void setImgAlertMsg(String ImgAlertMsg) {
            this.ImgAlertMsg = ImgAlertMsg;
        }

        public double getMoney() {
            return Money;
        }

        public void setMoney(double Money) {
            this.Money = Money;
        }

        public String getAlertVipMsg() {
            return AlertVipMsg;
        }

        public void setAlertVipMsg(String AlertVipMsg) {
            this.AlertVipMsg = AlertVipMsg;
        }

        public String getUnit() {
            return Unit;
        }

        /**
         * The parameter is lowercase while the field is capitalized, so the assignment needs no
         * "this." qualifier.
         */
        public void setUnit(String unit) {
            Unit = unit;
        }
    }
}
