/*
 * A serializable data holder for one AI classroom theme: eight private fields, each read and
 * written only through its getter and setter.
 */
package com.syvotix.interactionclass.export;

import java.io.Serializable;

/**
 * An AI classroom theme as the home page and the interaction-class list show it.
 */
public class AiTypeModelBean implements Serializable {
    /**
     * Int fields default to 0 and string fields to null until set, so a bean filled from partial
     * data reads 0 or null instead of failing.
     */
    private int tid;
    private String name;
    private String subtitle;
    private String label;
    private String listcimg;
    private String themeimg;
    /**
     * flag and time are stored as given; nothing here checks their range or format.
     */
    private int flag;
    private String time;

    public int getTid() {
        return tid;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getListcimg() {
        return listcimg;
    }

    public void setListcimg(String listcimg) {
        this.listcimg = listcimg;
    }

    public String getThemeimg() {
        return themeimg;
    }

    public void setThemeimg(String themeimg) {
        this.themeimg = themeimg;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
