package com.syvotix.apps.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * One day of the two-week strip above the time tables: the day, whether it is the one shown and
 * whether the user has a class on it.
 */
public class TopDateBean implements Serializable {
    public Date mDate;
    public boolean isSelected;
    public boolean isHasClass;
}
