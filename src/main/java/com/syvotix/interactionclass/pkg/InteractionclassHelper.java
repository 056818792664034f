package com.syvotix.interactionclass.pkg;

import com.blankj.utilcode.util.SPStaticUtils;
import com.syvotix.common.config.ConfigsCommon;

/**
 * The pass marks of the interaction class. A class whose practice (trainingwith) score, stored
 * under its class ID, reaches the pass mark opens as playback from then on.
 */
public class InteractionclassHelper {
    /** 精讲练习及格分 */
    public static final int PASS_INCISIVE_EXPLANATION = 50;

    public static int passTrainingwith() {
        return ConfigsCommon.isOpenWhenTest ? 60 : 80;
    }

    public static boolean passIncisiveE(int score) {
        return score >= PASS_INCISIVE_EXPLANATION;
    }

    public static boolean succeededTrainingwith(String classID) {
        return SPStaticUtils.getInt(classID, 0) >= passTrainingwith();
    }

    /** Keeps the best practice score of the class. */
    public static void recordTrainingwith(String classID, int score) {
        if (score > SPStaticUtils.getInt(classID, 0)) SPStaticUtils.put(classID, score);
    }
}
