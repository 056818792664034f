package com.syvotix.apps.bean;

/**
 * Answer of PrimarySchool_StatisticsSpeakingExercise: the user's spoken-practice totals, which the
 * Mine page's repository hands on as LiveData.
 */
public class StatisticsSpeakingExercise {
    public static class DataBean {
    }
}
