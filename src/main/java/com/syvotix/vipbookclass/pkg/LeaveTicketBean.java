/*
 * Holds one page of leave tickets from the list request: paging counters plus the Items list. Each
 * ItemsBean describes one ticket. The adapter reads a ticket's expiry text, user level and
 * selection flag, and the view model treats a null Items list the same as onNullData. isSelected
 * is the one field that the shown code writes after loading.
 */
package com.syvotix.vipbookclass.pkg;

import java.util.List;

public class LeaveTicketBean {

    private int PageIndex;
    private int PageSize;
    private int TotalCount;
    private int TotalPages;
    private int IndexFrom;
    private boolean HasPreviousPage;
    private boolean HasNextPage;
    /**
     * This list may be null. LeaveTicketVM checks getItems() before publishing the bean and sends
     * the same event as onNullData when it is null.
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

    public boolean isHasPreviousPage() {
        return HasPreviousPage;
    }

    public void setHasPreviousPage(boolean HasPreviousPage) {
        this.HasPreviousPage = HasPreviousPage;
    }

    public boolean isHasNextPage() {
        return HasNextPage;
    }

    public void setHasNextPage(boolean HasNextPage) {
        this.HasNextPage = HasNextPage;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * bean.
     */
    public List<ItemsBean> getItems() {
        return Items;
    }

    public void setItems(List<ItemsBean> Items) {
        this.Items = Items;
    }

    /**
     * Describes one ticket. The adapter keeps these objects by reference, so the selection flag
     * set from a row lands on the object held in Items.
     */
    public static class ItemsBean {

        private int ID;
        private int UID;
        private int Type;
        private int CourseType;
        private int Number;
        private boolean BeenUse;
        /**
         * Date values are kept as plain strings, and nothing in this class parses them or checks
         * their format.
         */
        private String UseDate;
        private String ExpiryDate;
        private int CreateAUID;
        private String CreateTime;
        private int UpdateAUID;
        private String UpdateTime;
        private String Remark;
        private int IsOverTime;
        private int SendType;
        private int IsReceived;
        private int IsUserRight;
        /**
         * VoucherCode, GiftCode and IDCode are typed Object, so a caller must check the runtime
         * type before using one.
         */
        private Object VoucherCode;
        private String VoucherName;
        /**
         * The adapter compares this by exact string. "V0" to "V6" each choose a level icon, and
         * null or empty shows level 0.
         */
        private String UserLevel;
        private Object GiftCode;
        private Object IDCode;
        private String EffectDate;
        private int UseStatus;
        private int IsExpiredSoon;
        /**
         * This already-formatted text is what the adapter shows after its validity prefix. The row
         * does not show ExpiryDate.
         */
        private String ExpiryDateString;

        /**
         * Starts false on each new object. In the shown code only the adapter's selection handler
         * sets it: it clears the flag on every ticket and then sets it on the tapped one, so after
         * a tap at most one ticket in the adapter's list is true.
         */
        private boolean isSelected = false;

        /**
         * The adapter reads this on every bind to set the row's checkbox, and in its handler to
         * detect a tap on the ticket that is already selected.
         */
        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public int getUID() {
            return UID;
        }

        public void setUID(int UID) {
            this.UID = UID;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public int getCourseType() {
            return CourseType;
        }

        public void setCourseType(int CourseType) {
            this.CourseType = CourseType;
        }

        public int getNumber() {
            return Number;
        }

        public void setNumber(int Number) {
            this.Number = Number;
        }

        public boolean isBeenUse() {
            return BeenUse;
        }

        public void setBeenUse(boolean BeenUse) {
            this.BeenUse = BeenUse;
        }

        public String getUseDate() {
            return UseDate;
        }

        public void setUseDate(String UseDate) {
            this.UseDate = UseDate;
        }

        public String getExpiryDate() {
            return ExpiryDate;
        }

        public void setExpiryDate(String ExpiryDate) {
            this.ExpiryDate = ExpiryDate;
        }

        public int getCreateAUID() {
            return CreateAUID;
        }

        public void setCreateAUID(int CreateAUID) {
            this.CreateAUID = CreateAUID;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getUpdateAUID() {
            return UpdateAUID;
        }

        public void setUpdateAUID(int UpdateAUID) {
            this.UpdateAUID = UpdateAUID;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public int getIsOverTime() {
            return IsOverTime;
        }

        public void setIsOverTime(int IsOverTime) {
            this.IsOverTime = IsOverTime;
        }

        public int getSendType() {
            return SendType;
        }

        public void setSendType(int SendType) {
            this.SendType = SendType;
        }

        public int getIsReceived() {
            return IsReceived;
        }

        public void setIsReceived(int IsReceived) {
            this.IsReceived = IsReceived;
        }

        public int getIsUserRight() {
            return IsUserRight;
        }

        public void setIsUserRight(int IsUserRight) {
            this.IsUserRight = IsUserRight;
        }

        public Object getVoucherCode() {
            return VoucherCode;
        }

        public void setVoucherCode(Object VoucherCode) {
            this.VoucherCode = VoucherCode;
        }

        public String getVoucherName() {
            return VoucherName;
        }

        public void setVoucherName(String VoucherName) {
            this.VoucherName = VoucherName;
        }

        public String getUserLevel() {
            return UserLevel;
        }

        public void setUserLevel(String UserLevel) {
            this.UserLevel = UserLevel;
        }

        public Object getGiftCode() {
            return GiftCode;
        }

        public void setGiftCode(Object GiftCode) {
            this.GiftCode = GiftCode;
        }

        public Object getIDCode() {
            return IDCode;
        }

        public void setIDCode(Object IDCode) {
            this.IDCode = IDCode;
        }

        public String getEffectDate() {
            return EffectDate;
        }

        public void setEffectDate(String EffectDate) {
            this.EffectDate = EffectDate;
        }

        public int getUseStatus() {
            return UseStatus;
        }

        public void setUseStatus(int UseStatus) {
            this.UseStatus = UseStatus;
        }

        public int getIsExpiredSoon() {
            return IsExpiredSoon;
        }

        public void setIsExpiredSoon(int IsExpiredSoon) {
            this.IsExpiredSoon = IsExpiredSoon;
        }

        public String getExpiryDateString() {
            return ExpiryDateString;
        }

        public void setExpiryDateString(String ExpiryDateString) {
            this.ExpiryDateString = ExpiryDateString;
        }
    }
}
