/*
 * Holds a topic course's detail in Body: the intro page address, the price as text and the number
 * of buyers.
 */
package com.syvotix.apps.bean;

import java.io.Serializable;

/**
 * 专题课程详情：介绍页地址、价格、购买人数
 */
public class GetSubjectDetailBean implements Serializable {

    public DataBean Body;

    public static class DataBean implements Serializable {
        public String H5;
        public String Price;
        public int PurchaseQuantity;
    }
}
