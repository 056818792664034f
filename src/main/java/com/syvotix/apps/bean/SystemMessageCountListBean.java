/*
 * Holds one activity notice and one system notice. Each is a nested record of public fields with
 * an id, text, dates, links and an int read flag.
 */
package com.syvotix.apps.bean;

public class SystemMessageCountListBean {

  public ActivityNoticeBean ActivityNotice;
  public SystemNoticeBean SystemNotice;


  /**
   * Static nested, so other classes such as SystemNoticeListBean can use these records by their
   * qualified name without an outer instance.
   */
  public static class ActivityNoticeBean {

    public int acid;
    public int activityid;
    public String activitytitle;
    public String activitycontent;
    public String activitydate;
    public String activityendtime;
    public String activityimgurl;
    public String activitylinkurl;
    public int activityisread;
    public String activitysharetitle;
    public String activitysharecontent;
    public String activitysharelinkurl;
    public String activitysharebigimg;
    public String activitysharelittleimg;

  }

  public static class SystemNoticeBean {

    public int systemid;
    public String systemtitle;
    public String systemcontent;
    public String systemdate;
    public int isread;

  }
}
