/*
 * Binds BaseMediaBean to HomeData, so getBody() returns a HomeData holding two ForestAlbumSet
 * groups (Top and Total), one VideoSet (Newly) and a list of Banner tabs.
 */
package lions.pkg.bean;

import java.io.Serializable;
import java.util.List;

import lions.pkg.bean.base.Banner;
import lions.pkg.bean.base.BaseMediaBean;
import lions.pkg.bean.base.ForestAlbumSet;
import lions.pkg.bean.base.VideoSet;

public class ForestCommonBean extends BaseMediaBean<ForestCommonBean.HomeData> {


    public static class HomeData implements Serializable {

        private ForestAlbumSet Top;
        private VideoSet Newly;
        private ForestAlbumSet Total;
        private List<Banner> TabList;

        public ForestAlbumSet getTop() {
            return Top;
        }

        public void setTop(ForestAlbumSet Top) {
            this.Top = Top;
        }

        public VideoSet getNewly() {
            return Newly;
        }

        public void setNewly(VideoSet Newly) {
            this.Newly = Newly;
        }

        public List<Banner> getTabList() {
            return TabList;
        }

        public void setTabList(List<Banner> TabList) {
            this.TabList = TabList;
        }

        public ForestAlbumSet getTotal() {
            return Total;
        }

        public void setTotal(ForestAlbumSet Total) {
            this.Total = Total;
        }

        /**
         * Builds the text by concatenating each field, so nested values print through their own
         * toString methods and an unset field appears as the word null.
         */
        @Override
        public String toString() {
            return "HomeData{" +
                    "Top=" + Top +
                    ", Newly=" + Newly +
                    ", Total=" + Total +
                    ", TabList=" + TabList +
                    '}';
        }
    }
}
