package com.syvotix.apps.model;

import java.io.Serializable;

/**
 * A course book a trial class can be taught from (GetCatIDByUserInterest): its category, difficulty,
 * who it is for, how it is learnt and its cover.
 */
public class ClassMetrialBean implements Serializable {
    public long catid;
    public String categoryname;
    public String textbookdifficulty;
    public String crowd;
    public String learningform;
    public String textbookcover;
}
