package io.agora.education.extra.agora;

/**
 * The trophies the student holds in a lesson.
 */
public class AwardInfo {
    private int TrophyNum;

    public int getTrophyNum() {
        return TrophyNum;
    }
}
