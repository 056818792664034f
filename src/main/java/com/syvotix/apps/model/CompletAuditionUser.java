package com.syvotix.apps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The names of users who lately finished a trial class (GetCompletedAuditionAppUser), shown one by
 * one on the booking page.
 */
public class CompletAuditionUser {
    public List<String> result;

    public List<String> getResult() {
        return result == null ? new ArrayList<>() : result;
    }
}
