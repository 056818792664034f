package com.syvotix.apps.mvip;

/**
 * Course packages offered for sale; a web page hands one package (SecondPackBean) to the app to buy.
 */
public class GetNewClassCourse {

    public static class DataBean {

        public static class SecondPackBean {
            /** The package's name (the pages spell the key "titie"). */
            public String titie;
            /** How many lessons the package holds. */
            public String course;
            /** The course id of the package. */
            public String id;
        }
    }
}
