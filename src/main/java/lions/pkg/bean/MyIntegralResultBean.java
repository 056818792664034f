/*
 * Models a response that inherits ErrorCode and Msg from BaseBean and adds a Body of ten int
 * counters. Because BaseBean.toString serializes through Gson, printing this bean yields JSON that
 * includes the nested Body and each of its counters under its field name.
 */
package lions.pkg.bean;

import lions.pkg.bean.base.BaseBean;

public class MyIntegralResultBean extends BaseBean {


    private BodyBean Body;

    public BodyBean getBody() {
        return Body;
    }

    public void setBody(BodyBean Body) {
        this.Body = Body;
    }

    public static class BodyBean {

        /**
         * All ten fields are primitive int and default to 0. A counter that was never set
         * therefore reads as 0 rather than null, and it cannot be told apart from a real zero.
         */
        private int cumulative;
        private int today_sigin;
        private int integral;
        private int study_video;
        private int share_video;
        private int comments_video;
        private int thumbup_video;
        private int video_progress;
        /**
         * These field names use lower case and underscores, unlike the capitalized fields
         * elsewhere, and the accessors keep the underscores, as in getToday_sigin.
         */
        private int data;
        private int continuous;

        public int getCumulative() {
            return cumulative;
        }

        public void setCumulative(int cumulative) {
            this.cumulative = cumulative;
        }

        public int getToday_sigin() {
            return today_sigin;
        }

        public void setToday_sigin(int today_sigin) {
            this.today_sigin = today_sigin;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public int getStudy_video() {
            return study_video;
        }

        public void setStudy_video(int study_video) {
            this.study_video = study_video;
        }

        public int getShare_video() {
            return share_video;
        }

        public void setShare_video(int share_video) {
            this.share_video = share_video;
        }

        public int getComments_video() {
            return comments_video;
        }

        public void setComments_video(int comments_video) {
            this.comments_video = comments_video;
        }

        public int getThumbup_video() {
            return thumbup_video;
        }

        public void setThumbup_video(int thumbup_video) {
            this.thumbup_video = thumbup_video;
        }

        public int getVideo_progress() {
            return video_progress;
        }

        public void setVideo_progress(int video_progress) {
            this.video_progress = video_progress;
        }

        public int getData() {
            return data;
        }

        public void setData(int data) {
            this.data = data;
        }

        public int getContinuous() {
            return continuous;
        }

        public void setContinuous(int continuous) {
            this.continuous = continuous;
        }
    }
}
