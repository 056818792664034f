/*
 * Describes a response in two layers. The outer envelope holds an error code, a message and a
 * server time. Its DataBean Body holds flags, ids and lists of ads, banners, videos, courses,
 * classes and teachers, along with several small nested records. Fields are public and set
 * directly, and only LabelList has accessors. TopicInfoBean defines value equality, so two topic
 * records compare by their content.
 */
package com.syvotix.apps.bean;

import com.syvotix.classtool.export.classtool.OpenClassTop;
import com.syvotix.picturebook.export.api.BookPicBean;
import com.syvotix.yueke.export.bean.LabelListBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PrimarySchoolNoVipIndex implements Serializable {

  /**
   * Body holds the whole payload and is null when none was set, so reading any section without
   * checking it throws NullPointerException.
   */
  public DataBean Body;
  public int ErrorCode;
  public String Msg;
  /**
   * This outer ServerTime is an int while DataBean.ServerTime is a long; they are separate fields,
   * and nothing copies one into the other.
   */
  public int ServerTime;


  public static class DataBean implements Serializable {

    public int MessageStatus;
    public int IsGiveTestCourse;
    public LabelListBean LabelList;
    public TopicInfoBean TopicInfo;
    public List<ADItemBean> AD;
    public List<BannerBean> Banner;
    public List<AppSmallAiTypeListBean> AppSmallAiTypeList;
    public List<ClassVideoDetailBean> ClassVideoModel;
    public List<FeaturedCourseListBean> FeaturedCourseList;
    public List<OpenClassTop.OpenClassListBean> OpenClassList;
    public List<PeopleShowBean> CoffeeShowList;
    public List<InteractiveClassroomListBean> InteractiveClassroomList;// 超级互动课堂
    public LevelTestInfoBean LevelTestInfo;
    public int LevelTestFlag;
    public long ServerTime;
    public int ReportId;
    public int IsRead;
    public List<PeopleShowBean> ACSList;//明星老师
    public List<BookPicBean> VestList; //马甲包
    public int IsReceive188Course;//是否领取188新用户体验课
    public int IsReceiveTestCoupon;
    public boolean IsAdUseable;//广告栏位是否为空
    public StarPackageInfoBean StarPackageInfo;//星王专属课程
    public int IsIsExperimentUser;
    public int IsReceiveTopicCourse;


    /**
     * A Java name cannot start with a digit, so Gson's SerializedName maps the key 188Info onto
     * this field when parsing, and writes it back under that key.
     */
    @SerializedName("188Info")
    public _$188InfoBean _$188Info;


    public LabelListBean getLabelList() {
      return LabelList;
    }

    public void setLabelList(LabelListBean labelList) {
      LabelList = labelList;
    }

    public static class LevelTestInfoBean implements Serializable {
      public int IsLevelTest;
      public String UrlLevelTest;

      public int getIsLevelTest() {
        return IsLevelTest;
      }

      public void setIsLevelTest(int isLevelTest) {
        IsLevelTest = isLevelTest;
      }

      public String getUrlLevelTest() {
        return UrlLevelTest;
      }

      public void setUrlLevelTest(String urlLevelTest) {
        UrlLevelTest = urlLevelTest;
      }
    }

    public static class _$188InfoBean implements Serializable {

      public int Course188Id;
      public int Sub188Id;
      public String Sub188Name;

    }

    public static class InteractiveClassroomListBean implements Serializable {

      @Deprecated
      public String FacePic;
      public int ClassID;
      public String ClassName;
      public String ClassTeacher;
      public String TeacherFacePic;
      public String UserFacePic;
      public int SpeakTime;
      public int TrainTime;
      public int IsEnable;

    }

    public static class StarPackageInfoBean implements Serializable {

      public int CourseStarId;
      public String CourseStarName;
      public double OriginalPrice;
      public double Price;
      public int LessonQuantity;
      public int SubjectID;
      public int Months;

    }

    public static class TopicInfoBean implements Serializable {

      public int CourseTopicId;
      public int SubTopicId;
      public String SubTopicName;

      /**
       * Two topic records are equal when both ids match and the names are both null or equal.
       * Because instanceof is used, an instance of a subclass can also equal one of this class.
       */
      @Override
      public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TopicInfoBean)) return false;

        TopicInfoBean that = (TopicInfoBean) o;

        if (SubTopicId != that.SubTopicId) return false;
        if (CourseTopicId != that.CourseTopicId) return false;
        return SubTopicName != null ? SubTopicName.equals(that.SubTopicName) : that.SubTopicName == null;

      }

      @Override
      public int hashCode() {
        int result = SubTopicId;
        result = 31 * result + (SubTopicName != null ? SubTopicName.hashCode() : 0);
        result = 31 * result + CourseTopicId;
        return result;
      }
    }

    public static class AppSmallAiTypeListBean implements Serializable {

      public String name;
      public int flag;
      public String label;
      public String listcimg;
      public String subtitle;
      public String themeimg;
      public int tid;
      public String time;

    }

    /**
     * This is the only constructor, taking the read flag and the report id, so new DataBean() with
     * no arguments does not compile; every other field starts at its default.
     */
    public DataBean(int isRead, int reportId) {
      IsRead = isRead;
      ReportId = reportId;
    }
  }
}
