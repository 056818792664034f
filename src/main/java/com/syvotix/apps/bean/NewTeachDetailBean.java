/*
 * Holds a teacher detail response: a nested TeachersDetailBean, an order flag, system time and
 * category name as strings, and a list of class times. The field names are lowercase, whereas the
 * sample keys in the comment are capitalized.
 */
package com.syvotix.apps.bean;

import java.util.List;

public class NewTeachDetailBean {

    /**
     * Tacherinfo : {"Tuid":680,"Fullname":"哆啦梦","Sex":1,
     * "Degree":3,"Star":5,"TeachingAge":13.2,
     * "Avatar":"","Birthday":"","CertificatesDegree":"查看证书",
     * "CertificatesTESOL":"查看证书","CertificatesGrade":"","Introductioncn":"一种主流的印第安人群体，与达科他人,苏族人和阿希尼博恩人...","Introductionen":"据美国人口调查局2000年的统计数据，
     * 美国人口中约有二万五千个克劳人。克劳人是一种主流的印第安人群体，与达科他人和阿希尼博恩人关系密切。克劳人语属印第安人达科他语的克劳—希达次支系。
     * 小于20岁或大于60岁的读者能用本词典中的信息来...","TutorRecord":"无","TeachAgeLevel":"","LifeVideo":"",
     * "IsSpecialTutor":0}
     * IsOrder : 0
     * ClassTimes : ["01:55:00","02:50:00","05:45:00","07:20:00","12:40:00","13:35:00","15:10:00","17:05:00",
     * "17:30:00","18:25:00","20:00:00","20:55:00","21:50:00","23:45:00"]
     * SystemTime : 1529575617
     * CategoryName : O1
     */

    public TeachersDetailBean tacherinfo;
    /**
     * An int flag, sampled as 0.
     */
    public int isorder;
    /**
     * Kept as a String even though the sample value is numeric.
     */
    public String systemtime;
    public String categoryname;
    /**
     * Each entry is an "HH:mm:ss" string in the sample.
     */
    public List<String> classtimes;

    /**
     * Public fields describing one teacher, with no accessors.
     */
    public static class TeachersDetailBean {
        /**
         * Tuid : 680
         * Fullname : 哆啦梦
         * Sex : 1
         * Degree : 3
         * Star : 5
         * TeachingAge : 13.2
         * Avatar :
         * Birthday :
         * CertificatesDegree : 查看证书
         * CertificatesTESOL : 查看证书
         * CertificatesGrade :
         * Introductioncn : 一种主流的印第安人群体，与达科他人,苏族人和阿希尼博恩人...
         * Introductionen : 据美国人口调查局2000年的统计数据，美国人口中约有二万五千个克劳人。克劳人是一种主流的印第安人群体，与达科他人和阿希尼博恩人关系密切。
         * 克劳人语属印第安人达科他语的克劳—希达次支系。小于20岁或大于60岁的读者能用本词典中的信息来...
         * TutorRecord : 无
         * TeachAgeLevel :
         * LifeVideo :
         * IsSpecialTutor : 0
         */

        public int tuid;
        public String fullname;
        public int sex;
        public int degree;
        /**
         * star is a float and teachingage a double, so fractional values such as the sample 13.2
         * fit.
         */
        public float star;//教师星级
        public double teachingage;
        public String avatar;
        public String birthday;
        public String certificatesdegree;
        public String certificatestesol;
        public String certificatesgrade;
        public String introductioncn;
        public String introductionen;
        public String tutorrecord;
        public String lifevideo;
        /**
         * IsSpecialTutor and TeachAgeLevel keep capitalized names, unlike the other fields here.
         */
        public int IsSpecialTutor;
        public String TeachAgeLevel;
    }
}
