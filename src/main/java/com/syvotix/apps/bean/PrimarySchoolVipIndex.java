/*
 * Describes another two-layer response. The envelope holds code, msg and an int ServerTime. Its
 * DataBean holds ids, flags, a lesson list, a schedule model, a raffle model, and lists of ads,
 * banners, videos, courses, classes and teachers. Most fields are public, only RaffleSetModel has
 * accessors, and toString renders the whole object as JSON through Gson.
 */
package com.syvotix.apps.bean;

import com.syvotix.classtool.export.classtool.OpenClassTop;
import com.syvotix.picturebook.export.api.BookPicBean;
import com.syvotix.topstudentschart.export.RaffleSetModelBean;
import com.syvotix.vipbookclass.export.StudyTableBean;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class PrimarySchoolVipIndex implements Serializable {

  public int code;
  public String msg;
  public DataBean data;
  public int ServerTime;

  /**
   * Builds a new Gson on each call and serialises every field, including the nested DataBean and
   * its lists, so the output grows with the data; Gson's default settings leave null fields out.
   */
  @Override
  public String toString() {
    return new Gson().toJson(this);
  }

  /**
   * This DataBean declares no constructor, so it has the implicit no-argument one and can be
   * created empty and then filled field by field.
   */
  public static class DataBean implements Serializable {

    public int Level;
    public int COID;
    public int ClassOrderID;
    public int IsReceiveScholarship;
    public List<LessonsBean> Lessons;
    public int MessageStatus;
    public StudyTableBean ScheduleModel;
    public List<AppSmallAiTypeListBean> AppSmallAiTypeList;
    public boolean IsAdUseable;//广告栏位是否为空
    public List<ADItemBean> AD;
    public List<BannerBean> Banner;
    public RaffleSetModelBean RaffleSetModel;//抽奖
    public List<ClassVideoDetailBean> ClassVideoModel;//视频
    public List<FeaturedCourseListBean> FeaturedCourseList;//精选课程
    public List<OpenClassTop.OpenClassListBean> OpenClassList;//公开课
    public List<PeopleShowBean> CoffeeShowList;//顶级大咖
    public List<BookPicBean> VestList; //马甲包
    public List<PeopleShowBean> ACSList;//明星老师
    public List<InteractiveClassroomListBean> InteractiveClassroomList;// 超级互动课堂
    public StarPackageInfoBean StarPackageInfo;//星王专属课程


    public RaffleSetModelBean getRaffleSetModel() {
      return RaffleSetModel;
    }

    public void setRaffleSetModel(RaffleSetModelBean raffleSetModel) {
      RaffleSetModel = raffleSetModel;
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

    public static class AppSmallAiTypeListBean implements Serializable {

      public String name;
      public int tid;//测试类型id
      public String label;//分类标签
      public String listcimg;//列表图
      public String themeimg;//主题图
      public String time;//时长
      public String subtitle;//副标题
      public int flag;

    }

    /**
     * Each lesson keeps start and end as strings, and nothing here converts them, so comparing or
     * ordering lessons by time is left to the caller.
     */
    public static class LessonsBean implements Serializable {
      public int id;
      public int lessonflag;
      public String fullname;
      public String start;
      public String end;
      public String tools;
      public int TUID;
      public int sex;
      public String SubName;
      public String picurl;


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
  }
}
