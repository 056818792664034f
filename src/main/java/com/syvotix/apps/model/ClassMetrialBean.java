package com.syvotix.apps.model;

import java.io.Serializable;

/**
 * A teaching material a trial class can use (GetCatIDByUserInterest): its category id and name,
 * difficulty, audience, form of learning and cover.
 */
public class ClassMetrialBean implements Serializable {
    public long catid;
    public String categoryname;
    public String textbookdifficulty;
    public String crowd;
    public String learningform;
    public String textbookcover;
}
