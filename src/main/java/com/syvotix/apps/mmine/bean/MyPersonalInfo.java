/*
 * A flat profile record: picture, nickname, level, personal and contact fields, counters and
 * flags. It shares most of its fields with PrimarySchool_V_3_MyPersonalInformation.DataBean. It
 * adds PowerClassify, IsABeanSignInToday and IsVIP, lacks OralPractice, ClassNumbers and
 * PublicClass, and holds ABeanCount as an int rather than a long. Any field missing from the input
 * keeps its Java default: null, 0 or false.
 */
package com.syvotix.apps.mmine.bean;

public class MyPersonalInfo {

    /**
     * FacePic
     * Nick
     * Englevel : 0
     * Sex : 男
     * Birthday
     * Grade : 初一
     * Interest : null
     * ParentIdentity : null
     * QQ : null
     * Wechat : null
     * InCount : 28
     * MedalCount : 2
     * PowerClassify : 1
     * ABeanCount : 6
     * IsABeanSignInToday : false
     * IsVIP : false
     * IsexpandingClass: 课时券是否为扩科券 1是  0不是
     */

    private String FacePic;
    private String Nick;
    private int Englevel;
    private String Sex;
    private String Birthday;
    private String Grade;
    /**
     * Interest, ParentIdentity, QQ and Wechat are null in the sample, so readers must handle null
     * for them.
     */
    private String Interest;
    private String ParentIdentity;
    private String QQ;
    private String Wechat;
    private int InCount;
    private int MedalCount;
    private int PowerClassify;
    private int ABeanCount;
    /**
     * level is the only lowercase field and has no sample entry; under field-name mapping it
     * matches only a lowercase key.
     */
    private String level;
    private boolean IsABeanSignInToday;
    private boolean IsVIP;
    private int IsexpandingClass;

    public String getFacePic() {
        return FacePic;
    }

    public void setFacePic(String FacePic) {
        this.FacePic = FacePic;
    }

    public String getNick() {
        return Nick;
    }

    public void setNick(String Nick) {
        this.Nick = Nick;
    }

    public int getEnglevel() {
        return Englevel;
    }

    public void setEnglevel(int Englevel) {
        this.Englevel = Englevel;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String Sex) {
        this.Sex = Sex;
    }

    public String getBirthday() {
        return Birthday;
    }

    public void setBirthday(String birthday) {
        Birthday = birthday;
    }

    public String getGrade() {
        return Grade;
    }

    public void setGrade(String Grade) {
        this.Grade = Grade;
    }

    public String getInterest() {
        return Interest;
    }

    public void setInterest(String interest) {
        Interest = interest;
    }

    public String getParentIdentity() {
        return ParentIdentity;
    }

    public void setParentIdentity(String parentIdentity) {
        ParentIdentity = parentIdentity;
    }

    public String getQQ() {
        return QQ;
    }

    public void setQQ(String QQ) {
        this.QQ = QQ;
    }

    public String getWechat() {
        return Wechat;
    }

    public void setWechat(String Wechat) {
        this.Wechat = Wechat;
    }

    public int getInCount() {
        return InCount;
    }

    public void setInCount(int InCount) {
        this.InCount = InCount;
    }

    public int getMedalCount() {
        return MedalCount;
    }

    public void setMedalCount(int MedalCount) {
        this.MedalCount = MedalCount;
    }

    public int getPowerClassify() {
        return PowerClassify;
    }

    public void setPowerClassify(int PowerClassify) {
        this.PowerClassify = PowerClassify;
    }

    public int getABeanCount() {
        return ABeanCount;
    }

    public void setABeanCount(int ABeanCount) {
        this.ABeanCount = ABeanCount;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    /**
     * The boolean getters keep the field's Is prefix, which gives isIsABeanSignInToday and
     * isIsVIP.
     */
    public boolean isIsABeanSignInToday() {
        return IsABeanSignInToday;
    }

    public void setIsABeanSignInToday(boolean IsABeanSignInToday) {
        this.IsABeanSignInToday = IsABeanSignInToday;
    }

    public boolean isIsVIP() {
        return IsVIP;
    }

    public void setIsVIP(boolean IsVIP) {
        this.IsVIP = IsVIP;
    }

    /**
     * Returns the stored value as it is; unlike the DataBean getter in
     * PrimarySchool_V_3_MyPersonalInformation, a 0 is never swapped for a debug value.
     */
    public int getIsexpandingClass() {
        return IsexpandingClass;
    }

    public void setIsexpandingClass(int isexpandingClass) {
        IsexpandingClass = isexpandingClass;
    }
}
