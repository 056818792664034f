/*
 * Carries a booking entry as public fields with no methods; it and both nested types are
 * Serializable, so the whole object graph can be written by Java serialization.
 */
package com.syvotix.vipbookclass.pkg;

import java.io.Serializable;

public class VipBookBean implements Serializable {

    /**
     * sid : 2014
     * catid : 404
     * coid : 99661
     * subjectname : Film Review（Star wars）-Extra lesson
     * Appointment : {"AppointmentDescribe":"gcfg","AppointmentPage":"222","AppointmentTitle":"aaa"}
     * ClassTools : {"ClassToolsDescribe":"dfhf","ClassToolsPage":"222","ClassToolsTitle":"aaa"}
     * isshuntuser : 1
     * catName : ElementaryLevel
     */

    public int sid;
    public int catid;
    public int coid;
    public String subjectname;
    /**
     * Field names keep the capitalisation of the keys in the sample above, such as Appointment and
     * ClassTools.
     */
    public AppointmentWebBean Appointment;
    public ClassToolsWebBean ClassTools;
    /**
     * An int; the sample value is 1.
     */
    public int isshuntuser;
    public String catName;

    public static class AppointmentWebBean implements Serializable {
        /**
         * AppointmentDescribe : gcfg
         * AppointmentPage : 222
         * AppointmentTitle : aaa
         */

        public String AppointmentDescribe;
        /**
         * The page values are Strings even where the sample shows digits.
         */
        public String AppointmentPage;
        public String AppointmentTitle;

    }

    public static class ClassToolsWebBean implements Serializable {
        /**
         * ClassToolsDescribe : dfhf
         * ClassToolsPage : 222
         * ClassToolsTitle : aaa
         */

        public String ClassToolsDescribe;
        public String ClassToolsPage;
        public String ClassToolsTitle;

    }
}
