package com.syvotix.apps.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so a page can be passed in a Bundle or Intent. The VideoPlay elements must be
 * Serializable too, or writing fails.
 */
public class CourseFirstPage implements Serializable {

    public int difficulty;
    public int IsLike;
    public int IsNew;
    public int LikeNum;
    public int RemarkNum;
    public String dub_synopsis;// 配音摘要
    public String VideoSrt;// srt字幕
    public int readCount;
    public int VideoID;
    public String VideoImg;
    public String VideoTitle;
    public String VideoUrl;
    public String CategoryName;// 标题名
    public String DubbingCount;// 学习人数
    /**
     * A number kept as text ("0", "1", "2" per the key list below), so compare it with strings,
     * not ints.
     */
    public String CollectState;
    public String CatID;
    public List<VideoPlay> VideoDetail;
//    {
//        '[{
//            "VideoID": 科目ID,
//                "IsLike": "是否点赞，1=点赞， 0=未点赞",
//                "LikeNum": "点赞数",
//                "IsNew": "是否新内容: 1=最新，0=学习过",
//                "difficulty": 难度（数字）,
//                "dub_synopsis": "配音摘要",
//                "RemarkNum": "评论条数",
//                "readCount": "服务器该篇文章已读次数",
//                "VideoSrt": srt字幕 URL,
//                "VideoTitle": "科目名",
//                "VideoUrl": "科目对应的MP4视频地址",
//                "CategoryName": "标题名",
//                "DubbingCount": "学习人数",
//                "CollectState": "默认0 收藏1 取消2",
//                "CatID": "分类ID",
//        },
//    ]
}
