package com.syvotix.apps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The users who lately completed a trial class (GetCompletedAuditionAppUser), as names to show.
 */
public class CompletAuditionUser {
    private List<String> Result;

    public List<String> getResult() {
        return Result == null ? new ArrayList<>() : Result;
    }
}
