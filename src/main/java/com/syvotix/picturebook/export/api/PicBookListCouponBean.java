/*
 * Holds a user's coupon count and the coupon items behind it.
 */
package com.syvotix.picturebook.export.api;

import java.io.Serializable;
import java.util.List;

public class PicBookListCouponBean implements Serializable {
    public int UserCouponNum;
    public List<CouponItemBean> UserData;
    /**
     * As a non-static inner class, each CouponItemBean keeps a reference to its outer bean, which
     * serialization writes out with it.
     */
    public class CouponItemBean implements Serializable {
        public String desc;
        public String smic;
        public int id;
        public int type;
        public String time;
    }
}
