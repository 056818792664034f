package com.syvotix.apps.bean;

/**
 * What the server answers to an uploaded dubbing (KouYuXiu/SumbitMyVoice): the total score, the
 * user's ranking among those who dubbed the video, a word on the result, and the voice clips
 * of the dubbing to play back over the video (one a sentence).
 */
public class Test {
    public int TotalScore;
    public int MyRanking;
    public String ResultDescription;
    public String[] VoiceList;
}
