/*
 * Carries a textbook with its orders and class-tool options as public fields; every nested type is
 * Serializable so the whole object can be serialized.
 */
package com.syvotix.vipbookclass.pkg;

import java.io.Serializable;
import java.util.List;

public class VipBookClassNewBean implements Serializable {

    public int catid;
    public String catName;
    public int coid;
    public String TextbookCover;
    public String Description;
    /**
     * These nested types are separate from the same-named ones in VipBookBean, so an instance of
     * one cannot be assigned to the other.
     */
    public AppointmentWebBean Appointment;
    public ClassToolsWebBean ClassTools;
    public List<ItemCourse> OrdersList;
    public List<ClasstoolBean> ClassToolslist;

    public static class ItemCourse implements Serializable {

        public int COID;
        public int SurplusCount;
        public String ValidityDateTime;
        /**
         * IsFreeze and IsDefault are int flags while IsOverder and isSelected below are booleans.
         */
        public int IsFreeze;
        public int IsDefault;
        public int ClassCount;
        public String CourseName;
        public int LessonQuantity;

        public boolean IsOverder;
        public boolean isSelected;
    }

    public static class ClasstoolBean implements Serializable {
        /**
         * classToolsDetail : ***
         * ClassToolsDetail : <p>呱呱</p>
         * IsRecommond : 1
         * IsSelected : 0
         */

        public String classToolsDetail;
        /**
         * This and classToolsDetail above differ only in case and are two separate Java fields.
         */
        public String ClassToolsDetail;
        /**
         * Both are ints; the sample shows 0 and 1.
         */
        public int IsRecommond;
        public int IsSelected;
    }

    public static class AppointmentWebBean implements Serializable {
        /**
         * AppointmentDescribe : ggfg
         * AppointmentPage : dfds
         * AppointmentTitle : safa
         */

        public String AppointmentDescribe;
        public String AppointmentPage;
        public String AppointmentTitle;
    }

    public static class ClassToolsWebBean implements Serializable {
        /**
         * ClassToolsDescribe : ggfg
         * ClassToolsPage : dfds
         * ClassToolsTitle : safa
         */

        public String ClassToolsDescribe;
        public String ClassToolsPage;
        public String ClassToolsTitle;
    }
}
