package com.syvotix.apps.morderclasses.vip;

/**
 * A reason offered for unfollowing a teacher: its code (Value), its text (Name) and whether the
 * user ticked it.
 */
public class UnstarReasonBean {
    private String Value;
    private String Name;
    private boolean check;

    public String getValue() {
        return Value;
    }

    public String getName() {
        return Name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
