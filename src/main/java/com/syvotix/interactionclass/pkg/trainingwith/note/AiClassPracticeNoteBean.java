package com.syvotix.interactionclass.pkg.trainingwith.note;

import java.util.List;

/**
 * The user's AI classroom practice notes: who, how often they spoke, how many words they have
 * mastered, their average score and the themes they practised.
 */
public class AiClassPracticeNoteBean {
    private String nick;
    private String facepic;
    private int opencount;
    private int wordsmastered;
    private float averagescore;
    private List<AppSmallAiTypeListBean> appSmallAiTypeList;

    public String getNick() {
        return nick;
    }

    public String getFacepic() {
        return facepic;
    }

    public int getOpencount() {
        return opencount;
    }

    public int getWordsmastered() {
        return wordsmastered;
    }

    public float getAveragescore() {
        return averagescore;
    }

    public List<AppSmallAiTypeListBean> getAppSmallAiTypeList() {
        return appSmallAiTypeList;
    }

    public static class AppSmallAiTypeListBean {
        private int tid;
        private String name;
        private String listcimg;

        public int getTid() {
            return tid;
        }

        public String getName() {
            return name;
        }

        public String getListcimg() {
            return listcimg;
        }
    }
}
