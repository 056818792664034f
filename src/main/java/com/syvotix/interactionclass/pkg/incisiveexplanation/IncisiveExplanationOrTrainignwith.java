package com.syvotix.interactionclass.pkg.incisiveexplanation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One interaction class as the server gives it (GetInteractiveClassroomByID): the sentences the
 * teacher asks with the child's answer, and the explanation, feedback, summary, practice and gift
 * videos. Both the explanation (精讲) and the practice (陪练) are played from it.
 */
public class IncisiveExplanationOrTrainignwith implements Serializable {
    public List<ClassModelBean> ClassModel;
    public List<SpeakVideoListBean> SpeakVideoList;
    public List<VideoBean> SpeakGuideVideo;
    public List<VideoBean> ClassSummaryVideo;
    public List<VideoBean> TrainVideo;
    public List<VideoBean> FeedBack0Video;
    public List<VideoBean> FeedBack79Video;
    public List<VideoBean> FeedBack80Video;
    public List<VideoBean> ErrorVideo;
    public List<VideoBean> GiftbagVideo;
    /** "True" when the user has taken the class's trial-class gift. */
    public String IsSetCourse;

    /** Every video of the class, each once, to cache before the class starts. */
    public List<String> getVideos() {
        List<String> videos = new ArrayList<>();
        if (SpeakVideoList != null) {
            for (SpeakVideoListBean s : SpeakVideoList) {
                add(videos, s.VideoURL);
                add(videos, s.VideoWaitURL);
            }
        }
        for (List<VideoBean> list : new List[]{SpeakGuideVideo, ClassSummaryVideo, TrainVideo, FeedBack0Video,
                FeedBack79Video, FeedBack80Video, ErrorVideo, GiftbagVideo}) {
            if (list == null) continue;
            for (VideoBean v : list) {
                add(videos, v.VideoURL);
                add(videos, v.VideoWaitURL);
            }
        }
        return videos;
    }

    private static void add(List<String> videos, String url) {
        if (url != null && !url.isEmpty() && !videos.contains(url)) videos.add(url);
    }

    public static class ClassModelBean implements Serializable {
        public int ClassID;
        public String ClassName;
        public String ClassTeacher;
        public String UserFacePic;
    }

    /** A sentence: the teacher's question video, the waiting video and the answer in English and Chinese. */
    public static class SpeakVideoListBean implements Serializable {
        public String VideoURL;
        public String VideoWaitURL;
        public String VideoYN;
        public String VideoCN;
    }

    public static class VideoBean implements Serializable {
        public String VideoURL;
        public String VideoWaitURL;
    }
}
