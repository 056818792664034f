package com.syvotix.yueke.export.bean;

import java.io.Serializable;

/**
 * The user's AI class booking state on the home page. BaseLabel 0 or 1: nothing booked to show;
 * 2: a class is booked (the report pop is then left out); other values: the booking is shown.
 */
public class LabelListBean implements Serializable {
    private int BaseLabel;
    private String Title;
    private String ClassTime;
    private String Url;

    public int getBaseLabel() {
        return BaseLabel;
    }

    public void setBaseLabel(int baseLabel) {
        BaseLabel = baseLabel;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getClassTime() {
        return ClassTime;
    }

    public void setClassTime(String classTime) {
        ClassTime = classTime;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }
}
