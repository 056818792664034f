/*
 * Plain data holders for a home screen payload: banner ads, categories, named groups of videos,
 * and a flat question list. All fields are public. The only behaviour is CategoryListBean's
 * two-argument constructor and its chained image setter.
 */
package com.syvotix.apps.model;

import java.util.List;

public class DubHome {

    public List<BannerListBean> BannerList;
    public List<CategoryListBean> CategoryList;
    public List<VideoListBean> VideoList;
    /**
     * Questions reuse the video item type, so each question carries the same fields as a video
     * entry.
     */
    public List<VideoListBean.DataBean> QuestionList;

    public static class BannerListBean {

        public int id;
        public String LinkUrl;
        public String AdImgUrl;
        public String AdTitle;
    }

    public static class VideoListBean {

        public String Name;
        /**
         * Each named group owns its own list of items, so one home payload nests a list of lists.
         */
        public List<DataBean> Data;

        public static class DataBean {

            public int VideoID;
            public String VideoTitle;
            public String VideoTitleEnglish;
            public String VideoImg;
            public String VideoUrl;
            public String VideoOrdiImg;
            public String VideoTVImg;
            public String VideoDesc;
            /**
             * The dubbing count is kept as text, not a number, so callers must parse it before
             * doing arithmetic.
             */
            public String DubbingCount;
            public int IsNew;
            public String CategoryName;
            public int difficulty;

        }
    }

    public static class CategoryListBean {

        public int CatID;
        public String CatName;
        public String CoverImg;
        public int Img;

        /**
         * Only the image and name are set here; CatID and CoverImg stay at their defaults, 0 and
         * null.
         */
        public CategoryListBean(int img, String name) {
            this.Img = img;
            this.CatName = name;
        }

        /**
         * Returns this so the call can be chained onto a constructor or a list entry.
         */
        public CategoryListBean setImg(int img) {
            this.Img = img;
            return this;
        }

    }
}
