package com.syvotix.service.pkg;

import java.util.List;

/**
 * The questions of one category, with the category id as type so each category page shows only its
 * own list.
 */
public class QuestionListType {

    private int type;
    private List<ServiceBean.QuestionModBean.ItemBeanX> data;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<ServiceBean.QuestionModBean.ItemBeanX> getData() {
        return data;
    }

    public void setData(List<ServiceBean.QuestionModBean.ItemBeanX> data) {
        this.data = data;
    }
}
