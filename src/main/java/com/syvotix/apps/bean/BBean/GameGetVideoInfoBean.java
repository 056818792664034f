package com.syvotix.apps.bean.BBean;

/**
 * A game video's information as the game line reads it; the history list shows its test scores.
 */
public class GameGetVideoInfoBean {

    /** One test of the video: when it was taken ("yyyy-MM-ddTHH:mm:ss") and its listening and oral scores. */
    public static class TestScore {
        private String TestTime;
        private float Listening_Score;
        private float Oral_Score;

        public String getTestTime() {
            return TestTime;
        }

        public float getListening_Score() {
            return Listening_Score;
        }

        public float getOral_Score() {
            return Oral_Score;
        }
    }
}
