/*
 * Report payload with the same completion and share fields as BookFinishBean, plus a reading
 * quantity and a list of BookPicBean items. Unlike BookFinishBean, it is not Serializable.
 */
package com.syvotix.picturebook.pkg.bean;

import com.syvotix.picturebook.export.api.BookPicBean;

import java.util.List;

public class PicReportBean {

    public String ShareImg;
    public long ReadUV;
    public String UserName;
    public int VestUserCount;
    public String EngName;
    public int ReadingQuantitys;
    public String LPURLQRCODE;
    public int CatCount;
    public String LPURL;
    public int ReadDegree;
    public int GetDegree;
    public String HeadImage;
    public int IsVip;
    public int IsStartGet;
    public int Score;
    public int HaveMastered;
    public int CoreWordNum;
    public List<BookPicBean> Item;

}
