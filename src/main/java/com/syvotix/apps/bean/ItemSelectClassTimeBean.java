package com.syvotix.apps.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * One time slot of the all-times grid: its start, whether it can still be booked and whether the
 * user has picked it.
 */
public class ItemSelectClassTimeBean implements Serializable {
    public Date date;
    public boolean available;
    public boolean isChecked;

    public boolean isAvailable() {
        return available;
    }

    public boolean isChecked() {
        return isChecked;
    }
}
