/*
 * Models an order-detail reply. An envelope of code, msg and ServerTime wraps a DataBean for one
 * course order: its prices, remaining and gift classes, validity and signing state. Every field is
 * a plain holder; nothing here computes or checks values, so a missing key leaves null, 0 or
 * false.
 */
package com.syvotix.apps.mmine.bean;

public class PrimarySchool_GetOrdersDetails {

    /**
     * code : 1
     * msg : success
     * data : DataBean
     * ServerTime
     */

    private int code;
    /**
     * The sample pairs code 1 with msg "success"; this class never tests code itself, so callers
     * must.
     */
    private String msg;
    private DataBean data;
    private int ServerTime;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getServerTime() {
        return ServerTime;
    }

    public void setServerTime(int ServerTime) {
        this.ServerTime = ServerTime;
    }

    /**
     * Money fields use mixed types: CrsPrice stays a string such as "4.00", while CouponPrice,
     * AmountsPayable, CoursePrice and SharePrice are floats.
     */
    public static class DataBean {
        /**
         * COID : 54181516
         * CourseName : 小升初初级班
         * CrsPrice : 4.00
         * CouponPrice : 0.0
         * AmountsPayable : 4.0
         * RemainingClass : 10
         * IsExpiry : 2
         * OrderType : 1
         * GiftClass : 0
         * CoursePrice : 3850.0
         * SharePrice : 146.2
         * CreateTime
         * CrsValidTime
         * NeedSign : false
         * IsSign : false
         * SignViewUrl :
         */

        private long COID;
        private String CourseName;
        private String CrsPrice;
        /**
         * A float keeps about seven significant digits and cannot hold a value like 146.2 exactly,
         * so sums of these fields can carry small rounding errors.
         */
        private float CouponPrice;
        private float AmountsPayable;
        /**
         * RemainingClass and GiftClass are plain counts, 10 and 0 in the sample; nothing here
         * links them to each other or to the prices.
         */
        private int RemainingClass;
        /**
         * IsExpiry is an int, 2 in the sample, rather than a yes/no flag; this class gives its
         * values no meaning.
         */
        private int IsExpiry;
        private int OrderType;
        private int GiftClass;
        private float CoursePrice;
        private float SharePrice;
        private String CreateTime;
        private String CrsValidTime;
        /**
         * NeedSign and IsSign are separate flags, both false by default, and SignViewUrl is empty
         * in the sample.
         */
        private boolean NeedSign;
        private boolean IsSign;
        private String SignViewUrl;
        private long CID;

        public long getCOID() {
            return COID;
        }

        public void setCOID(long COID) {
            this.COID = COID;
        }

        public String getCourseName() {
            return CourseName;
        }

        public void setCourseName(String CourseName) {
            this.CourseName = CourseName;
        }

        public String getCrsPrice() {
            return CrsPrice;
        }

        public void setCrsPrice(String CrsPrice) {
            this.CrsPrice = CrsPrice;
        }

        public float getCouponPrice() {
            return CouponPrice;
        }

        public void setCouponPrice(float CouponPrice) {
            this.CouponPrice = CouponPrice;
        }

        public float getAmountsPayable() {
            return AmountsPayable;
        }

        public void setAmountsPayable(float AmountsPayable) {
            this.AmountsPayable = AmountsPayable;
        }

        public int getRemainingClass() {
            return RemainingClass;
        }

        public void setRemainingClass(int RemainingClass) {
            this.RemainingClass = RemainingClass;
        }

        public int getIsExpiry() {
            return IsExpiry;
        }

        public void setIsExpiry(int IsExpiry) {
            this.IsExpiry = IsExpiry;
        }

        public int getOrderType() {
            return OrderType;
        }

        public void setOrderType(int OrderType) {
            this.OrderType = OrderType;
        }

        public int getGiftClass() {
            return GiftClass;
        }

        public void setGiftClass(int GiftClass) {
            this.GiftClass = GiftClass;
        }

        public float getCoursePrice() {
            return CoursePrice;
        }

        public void setCoursePrice(float CoursePrice) {
            this.CoursePrice = CoursePrice;
        }

        public float getSharePrice() {
            return SharePrice;
        }

        public void setSharePrice(float SharePrice) {
            this.SharePrice = SharePrice;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getCrsValidTime() {
            return CrsValidTime;
        }

        public void setCrsValidTime(String CrsValidTime) {
            this.CrsValidTime = CrsValidTime;
        }

        public boolean isNeedSign() {
            return NeedSign;
        }

        public void setNeedSign(boolean NeedSign) {
            this.NeedSign = NeedSign;
        }

        /**
         * The IsSign accessors drop the Is prefix, giving isSign and setSign, while NeedSign keeps
         * its full name in isNeedSign.
         */
        public boolean isSign() {
            return IsSign;
        }

        public void setSign(boolean sign) {
            IsSign = sign;
        }

        public String getSignViewUrl() {
            return SignViewUrl;
        }

        public void setSignViewUrl(String SignViewUrl) {
            this.SignViewUrl = SignViewUrl;
        }
    }
}
