/*
 * Plain holder for one video entry, filled in a single constructor call.
 */
package com.syvotix.apps.bean;

public class CategoryList {
    /**
     * VideoID : 31
     * VideoTitle : Lesson1-1
     * VideoCategoryName : 中小学日常英语
     * CategoryName : One in England
     * VideoImg :
     * VideoTitleEnglish :
     * VideoDesc : 视频文字描述
     * VideoTVImg : TV类型，需要的图片地址
     * VideoOrdiImg : 普通的缩略图，正常url
     * Difficulty : 难度 1~5
     * DubbingCount : 10000
     */

    public int VideoID;
    public String VideoTitle;
    public String VideoCategoryName;
    public String CategoryName;
    public String VideoImg;
    public String VideoTitleEnglish;
    public String VideoDesc;
    public String VideoTVImg;
    public String VideoOrdiImg;
    public int Difficulty;
    /**
     * The count is held as text, not as a number.
     */
    public String DubbingCount;
    public int IsNew;

    /**
     * Assigns every field except IsNew, which stays 0 unless set directly.
     */
    public CategoryList(int videoID, String videoTitle, String videoCategoryName, String categoryName, String videoImg, String videoTitleEnglish, String videoDesc, String videoTVImg, String videoOrdiImg, int difficulty, String dubbingCount) {
        VideoID = videoID;
        VideoTitle = videoTitle;
        VideoCategoryName = videoCategoryName;
        CategoryName = categoryName;
        VideoImg = videoImg;
        VideoTitleEnglish = videoTitleEnglish;
        VideoDesc = videoDesc;
        VideoTVImg = videoTVImg;
        VideoOrdiImg = videoOrdiImg;
        Difficulty = difficulty;
        DubbingCount = dubbingCount;
    }
}
