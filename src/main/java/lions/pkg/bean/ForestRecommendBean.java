/*
 * Binds BaseMediaBean to Recommend, whose getBody() result groups one VideoSet (Newly), six
 * ForestAlbumSet sections and a list of Banner tabs. Each section is independent and stays null
 * until its setter runs, so readers must check each one separately. toString concatenates all
 * eight fields, delegating to each nested toString.
 */
package lions.pkg.bean;

import java.io.Serializable;
import java.util.List;

import lions.pkg.bean.base.Banner;
import lions.pkg.bean.base.BaseMediaBean;
import lions.pkg.bean.base.ForestAlbumSet;
import lions.pkg.bean.base.VideoSet;

public class ForestRecommendBean extends BaseMediaBean<ForestRecommendBean.Recommend> {


    public static class Recommend implements Serializable{

        private ForestAlbumSet Top;
        private VideoSet Newly;
        private ForestAlbumSet VIP;
        private ForestAlbumSet Englishsong;
        private ForestAlbumSet EarlyEnlightenment;
        private ForestAlbumSet Englishanimation;
        private ForestAlbumSet Primaryschoolforeignteachers;
        private List<Banner> TabList;

        public List<Banner> getTabList() {
            return TabList;
        }

        /**
         * These setters take lower-case parameters and assign the field directly. setVIP is the
         * exception: its parameter shares the field's name, so it needs the this qualifier.
         */
        public void setTabList(List<Banner> tabList) {
            TabList = tabList;
        }

        public ForestAlbumSet getTop() {
            return Top;
        }

        public void setTop(ForestAlbumSet top) {
            Top = top;
        }

        public VideoSet getNewly() {
            return Newly;
        }

        public void setNewly(VideoSet newly) {
            Newly = newly;
        }

        public ForestAlbumSet getVIP() {
            return VIP;
        }

        public void setVIP(ForestAlbumSet VIP) {
            this.VIP = VIP;
        }

        public ForestAlbumSet getEnglishsong() {
            return Englishsong;
        }

        public void setEnglishsong(ForestAlbumSet englishsong) {
            Englishsong = englishsong;
        }

        public ForestAlbumSet getEarlyEnlightenment() {
            return EarlyEnlightenment;
        }

        public void setEarlyEnlightenment(ForestAlbumSet earlyEnlightenment) {
            EarlyEnlightenment = earlyEnlightenment;
        }

        public ForestAlbumSet getEnglishanimation() {
            return Englishanimation;
        }

        public void setEnglishanimation(ForestAlbumSet englishanimation) {
            Englishanimation = englishanimation;
        }

        public ForestAlbumSet getPrimaryschoolforeignteachers() {
            return Primaryschoolforeignteachers;
        }

        public void setPrimaryschoolforeignteachers(ForestAlbumSet primaryschoolforeignteachers) {
            Primaryschoolforeignteachers = primaryschoolforeignteachers;
        }

        /**
         * The printed text starts with the label ForestData rather than Recommend, so searches of
         * logged output must use that label.
         */
        @Override
        public String toString() {
            return "ForestData{" +
                    "Top=" + Top +
                    ", Newly=" + Newly +
                    ", VIP=" + VIP +
                    ", Englishsong=" + Englishsong +
                    ", EarlyEnlightenment=" + EarlyEnlightenment +
                    ", Englishanimation=" + Englishanimation +
                    ", Primaryschoolforeignteachers=" + Primaryschoolforeignteachers +
                    ", TabList=" + TabList +
                    '}';
        }
    }
}
