/*
 * Models a picture-book list response: a list of banners, a user coupon count, and a list of
 * categories held in vests, each category carrying its own BookPicBean items.
 */
package com.syvotix.picturebook.export.api;

import java.io.Serializable;
import java.util.List;

public class PicBookListBean implements Serializable {
    public List<PicBookBanner> getBanners() {
        return banners;
    }

    public void setBanners(List<PicBookBanner> banners) {
        this.banners = banners;
    }

    public List<PicBookBanner> banners;
    public int UserCouponNum;

    public List<PicBookCate> getVests() {
        return vests;
    }

    public void setVests(List<PicBookCate> vests) {
        this.vests = vests;
    }

    public List<PicBookCate> vests;

    /**
     * The nested classes are static and Serializable, so each list element serializes without
     * carrying an enclosing PicBookListBean.
     */
    public static class PicBookCate implements Serializable{
        /**
         * desc : 和宝贝们一起学习第2级单词吧!
         * id : 14
         * item :
         * lvl : 2
         * title : 【C级】基础启蒙
         */
        public String desc;
        public int id;
        /**
         * isSelected defaults to false, and nothing in this class sets it.
         */
        public boolean isSelected;

        public List<BookPicBean> item;
        /**
         * lvl is a String even though the sample value above is numeric.
         */
        public String lvl;
        public String title;

        public String popo;
    }

    public static class PicBookBanner implements Serializable{
        public String img_url;
        public String link_url;
        public String title;

        public int id;
    }
}
