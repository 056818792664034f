/*
 * Plain holder for the dubbing result shown by SpokenDubbingResultActivity: scores, ranking text,
 * counts and display data for the learner and the question, with only getters and setters.
 */
package com.syvotix.apps.spokenlanguage;

import java.util.List;

public class SpokenResultBean {

    /**
     * Kept as text; the activity parses it as a double and floors it for display, so it must hold
     * a number.
     */
    private String TotalScore;
    private int ResultFlag;
    private String ResultDescription;
    private String MyRanking;
    /**
     * Shown in the openTime view after being converted to text.
     */
    private int OFCount;
    /**
     * Displayed unchanged both in the ranking view and in the "beaten" message.
     */
    private String Percentage;
    private String FacePic;
    /**
     * An empty or null value makes the activity show "Student" instead.
     */
    private String RealnameEN;
    private String QbankUrl;
    private String QbankTitle;
    /**
     * Inserted into the message giving the count of learners who have published a dubbing.
     */
    private int RwsCount;
    private List<String> VoiceList;

    public String getTotalScore() {
        return TotalScore;
    }

    public void setTotalScore(String TotalScore) {
        this.TotalScore = TotalScore;
    }

    public int getResultFlag() {
        return ResultFlag;
    }

    public void setResultFlag(int ResultFlag) {
        this.ResultFlag = ResultFlag;
    }

    public String getResultDescription() {
        return ResultDescription;
    }

    public void setResultDescription(String ResultDescription) {
        this.ResultDescription = ResultDescription;
    }

    public String getMyRanking() {
        return MyRanking;
    }

    public void setMyRanking(String MyRanking) {
        this.MyRanking = MyRanking;
    }

    public List<String> getVoiceList() {
        return VoiceList;
    }

    public void setVoiceList(List<String> VoiceList) {
        this.VoiceList = VoiceList;
    }

    public int getOFCount() {
        return OFCount;
    }

    public void setOFCount(int OFCount) {
        this.OFCount = OFCount;
    }

    public String getPercentage() {
        return Percentage;
    }

    public void setPercentage(String Percentage) {
        this.Percentage = Percentage;
    }

    public String getFacePic() {
        return FacePic;
    }

    public void setFacePic(String FacePic) {
        this.FacePic = FacePic;
    }

    public String getRealnameEN() {
        return RealnameEN;
    }

    public void setRealnameEN(String RealnameEN) {
        this.RealnameEN = RealnameEN;
    }

    public String getQbankUrl() {
        return QbankUrl;
    }

    public void setQbankUrl(String QbankUrl) {
        this.QbankUrl = QbankUrl;
    }

    public String getQbankTitle() {
        return QbankTitle;
    }

    public void setQbankTitle(String QbankTitle) {
        this.QbankTitle = QbankTitle;
    }

    public int getRwsCount() {
        return RwsCount;
    }

    public void setRwsCount(int RwsCount) {
        this.RwsCount = RwsCount;
    }
}
