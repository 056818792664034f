package com.syvotix.apps.mmine.bean;

/**
 * A gift pack of the user's pack list: its id, name, a line about it and its page.
 */
public class MyPackageBean {
    public int GiftID;
    public String GiftName;
    public String Title;
    public String GiftUrl;
}
