/*
 * Personal-information reply whose data is a DataBean of the user's profile: picture, nickname,
 * level, personal and contact fields, counters, a local file path and some server flags. DataBean
 * adds a shallow clone and a field-by-field equals built on the static eq helper.
 * getIsexpandingClass can report 1 for a stored 0 when ConfigsCommon.isOpenWhenDebug() is true,
 * but equals reads the raw field and is unaffected.
 */
package com.syvotix.apps.mmine.bean;

import com.syvotix.apps.bean.USerinfoOfficialwebsite;
import com.syvotix.base.httpretrofit.callback.response.BaseResponse;
import com.syvotix.common.config.ConfigsCommon;

public class PrimarySchool_V_3_MyPersonalInformation extends BaseResponse<PrimarySchool_V_3_MyPersonalInformation.DataBean> {
    /**
     * Null-tolerant equality for the values equals passes, with ints arriving autoboxed. Two nulls
     * match, two Strings match by content, and two Integers match by int value. Any other pair is
     * false, including null against a value or a String against an Integer. Comparing intValue
     * avoids comparing boxed references, which can differ for equal values outside the small
     * cached range; for example, eq(1000, 1000) is true here.
     */
    private static boolean eq(Object a, Object b){
        if(a == null && b == null)
            return true;
        else if(a instanceof String && b instanceof String)
            return ((String)a).equals(b);
        else if(a instanceof Integer && b instanceof Integer)
            return ((Integer)a).intValue() == ((Integer)b).intValue() ? true : false;
        else
            return false;
    }

    /**
     * All fields are primitives or Strings, which is what lets the shallow clone below act as an
     * independent copy.
     */
    public static class DataBean implements Cloneable{
        /**
         * FacePic
         * Nick
         * Englevel : 2
         * Sex : 男
         * Birthday
         * Grade :
         * Interest :
         * ParentIdentity :
         * QQ :
         * Wechat :
         * InCount : 0
         * OralPractice : 2
         * ClassNumbers : 0
         * PublicClass : 0
         * MedalCount : 0
         * IsexpandingClass : 0
         */

        /*
        TikTokVideoUser: 0 无资格   1 有资格
        IsGiftCount: 0未领取  1已领取
         */


        private String FacePic;
        private String Nick;
        private int Englevel;
        private String Sex;
        private String Birthday;
        private String Grade;
        private String Interest;
        private String ParentIdentity;
        private String QQ;
        private String Wechat;
        private int InCount;
        private int OralPractice;
        private int ClassNumbers;
        private int PublicClass;
        private int MedalCount;
        /**课时券是否为扩科券 1是  0不是*/
        private int IsexpandingClass;

        /**获取到的本地路径**/
        private String filePath;
        /**
         * TikTokVideoUser, IsGiftCount, ABeanCount and level are public fields without accessors,
         * and equals leaves them out, so beans differing only in these compare equal.
         */
        public int TikTokVideoUser;
        public int IsGiftCount;

        public long ABeanCount;
        // 是否是mvvm使用saveinstanceEvent后重写的数据
        private boolean mvvmtag;

        public boolean isMvvmtag() {
            return mvvmtag;
        }

        public void setMvvmtag(boolean mvvmtag) {
            this.mvvmtag = mvvmtag;
        }

        /**
         * Copies only the picture and real name from userinfo into FacePic and Nick; every other
         * field keeps its default, and a null userinfo throws NullPointerException.
         */
        public DataBean(USerinfoOfficialwebsite userinfo){
            setFacePic(userinfo.getUserPic());
            setNick(userinfo.getRealName());
        }

        public DataBean(){

        }

        public String level;
        public String getFilePath() {
            return filePath;
        }
        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }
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

        public int getIsexpandingClass() {
            // Example: a stored 0 gives 1 when ConfigsCommon.isOpenWhenDebug() is true and 0
            // otherwise; a stored 1, or any other nonzero value, comes back unchanged.
            if (this.IsexpandingClass == 0) {
                return  ConfigsCommon.isOpenWhenDebug() ? 1:0;
            }else{
                return this.IsexpandingClass;
            }
        }

        public void setEnglevel(int Englevel) {
            this.Englevel = Englevel;
        }

        public void setIsexpandingClass(int IsexpandingClass) {
            this.IsexpandingClass = IsexpandingClass;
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

        public void setBirthday(String Birthday) {
            this.Birthday = Birthday;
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

        public void setInterest(String Interest) {
            this.Interest = Interest;
        }

        public String getParentIdentity() {
            return ParentIdentity;
        }

        public void setParentIdentity(String ParentIdentity) {
            this.ParentIdentity = ParentIdentity;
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

        public int getOralPractice() {
            return OralPractice;
        }

        public void setOralPractice(int OralPractice) {
            this.OralPractice = OralPractice;
        }

        public int getClassNumbers() {
            return ClassNumbers;
        }

        public void setClassNumbers(int ClassNumbers) {
            this.ClassNumbers = ClassNumbers;
        }

        public int getPublicClass() {
            return PublicClass;
        }

        public void setPublicClass(int PublicClass) {
            this.PublicClass = PublicClass;
        }

        public int getMedalCount() {
            return MedalCount;
        }

        public void setMedalCount(int MedalCount) {
            this.MedalCount = MedalCount;
        }

        @Override
        public DataBean clone() {
            DataBean o = null;
            try {
                // Object.clone makes a field-for-field shallow copy; since every field is a
                // primitive or an immutable String, setters on the copy never change the original.
                // The catch is not reached because DataBean implements Cloneable, so null is not
                // returned.
                o = (DataBean) super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            return o;
        }

        @Override
        public boolean equals(Object o) {
            // Anything that is not a DataBean, null included, falls back to Object.equals, which
            // is identity.
            if(o instanceof DataBean){
                DataBean ob = (DataBean)o;
                // Compares 17 fields, filePath included, so a newly chosen local photo makes two
                // beans unequal even with the same FacePic. mvvmtag is not compared, so a copy
                // marked through setMvvmtag still equals the untagged original.
                return eq(ob.getFacePic(), this.FacePic)
                        && eq(ob.getNick(), this.Nick)
                        && eq(ob.getEnglevel(), this.Englevel)
                        && eq(ob.IsexpandingClass, this.IsexpandingClass)
                        && eq(ob.getSex(), this.Sex)
                        && eq(ob.getBirthday(), this.Birthday)
                        && eq(ob.getGrade(), this.Grade)
                        && eq(ob.getInterest(), this.Interest)
                        && eq(ob.getParentIdentity(), this.ParentIdentity)
                        && eq(ob.getQQ(), this.QQ)
                        && eq(ob.getWechat(), this.Wechat)
                        && eq(ob.getInCount(), this.InCount)
                        && eq(ob.getOralPractice(), this.OralPractice)
                        && eq(ob.getClassNumbers(), this.ClassNumbers)
                        && eq(ob.getPublicClass(), this.PublicClass)
                        && eq(ob.getMedalCount(), this.MedalCount)
                        && eq(ob.getFilePath(), this.filePath);
            } else
                return super.equals(o);
        }
    }
}
