package com.syvotix.apps.bean;

/**
 * A learner's speaking practice by day (ExerciseListBean): the day, how many videos were dubbed and
 * how long was practised.
 */
public class GetSpeakingExercise {

    public static class DataBean {

        public static class ExerciseListBean {
            public String ExerciseTime;
            public int VideoCount;
            public String ExerciseDuration;
        }
    }
}
