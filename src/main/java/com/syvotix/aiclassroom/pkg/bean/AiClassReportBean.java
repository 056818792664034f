package com.syvotix.aiclassroom.pkg.bean;

import java.util.List;

/**
 * The AI class report of one theme for the signed-in user.
 */
public class AiClassReportBean {
    public int IsVip;
    public String HeadImage;
    public String UserName;
    public String uiddes;
    public String TitleName;
    public int countscore;
    public int RwsCount;
    public List<WordlistBean> wordlist;
}
