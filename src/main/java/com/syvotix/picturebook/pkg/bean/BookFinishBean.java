/*
 * Serializable holder of reading-completion figures, user details and share links, kept in public
 * capitalised fields; PicbookIndexBean keeps a list of these as Degree.
 */
package com.syvotix.picturebook.pkg.bean;

import java.io.Serializable;

public class BookFinishBean implements Serializable {

    public String ShareImg;
    public long ReadUV;
    public String UserName;
    public int VestUserCount;
    public String EngName;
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

}
