/*
 * Serializable study-centre record: setUIStudyCenterHomepage reads appSmallRecord for the header
 * counts and score, and appSmallAiType for the horizontal AI type list. The inner classes are
 * non-static, so each instance belongs to an outer instance.
 */
package com.syvotix.interactionclass.export;

import java.io.Serializable;
import java.util.List;

public class OutAiRecordBean implements Serializable {

    public AppSmallRecordBean appSmallRecord;

    public List<AppSmallAiType> appSmallAiType;


    public class AppSmallAiType implements Serializable {
        public int tid;
        public String name;
        public String subtitle;
        public String label;
        public String listcimg;
        public String themeimg;

    }

    public class AppSmallRecordBean implements Serializable {

        public int opencount;
        public int wordsmastered;
        public float averagescore;

    }
}
