/*
 * Gson model of open-class details, nested as a list of groups, each holding a list of class
 * entries with pricing, status and a teacher list. All fields are public with no accessors, so
 * callers read them directly. Any key missing from the JSON leaves its field null or 0, and prices
 * stay as strings exactly as sent.
 */
package com.syvotix.baselib.model;

import java.util.List;

public class OpenCDetail {
    public List<OpenClassListBean> OpenClassList;

    public static class OpenClassListBean {
        public List<DataBean> Data;

        public static class DataBean {
            public String FullName;
            public String PathImg;
            public String Subtitle;
            public int IsSignUp;
            public String DateTime;
            public String ApplyCrowd;
            public String Synopsis;
            public String Highlights;
            public String ClassroomUrl;
            public String CurrentPrice;
            public String OriginalPrice;
            public int Status;
            public int LessonFull;
            public int OpenClassid;
            public List<TeacherListBean> TeacherList;
            public String TeachImg;
            public String TeachSynopsis;

            public static class TeacherListBean {
                public String TeacherImg;
                public String TeacherName;
                public String TeachSynopsis;
            }
        }
    }

}
