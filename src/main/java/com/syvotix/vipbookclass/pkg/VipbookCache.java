/*
 * Keeps order selections as one shared, process-wide instance held in memory. The nested holder
 * class is initialized on the first getInstance call, and the JVM's class initialization makes
 * that creation happen once. The fields are plain and unsynchronized, so each value is whatever
 * was last set, and all of them are lost when the process ends.
 */
package com.syvotix.vipbookclass.pkg;

public class VipbookCache {


    private String categoryname;
    private int orderCatid;
    private int orderSid;
    //是否是定制课
    private int orderIscustomsid = 0;

    public static VipbookCache getInstance() {
        return Instance.instance;
    }

    /**
     * Loaded only when getInstance first touches it, so the instance is created lazily.
     */
    private static class Instance {
        private static final VipbookCache instance = new VipbookCache();
    }

    private VipbookCache() {
    }

    public String getCategoryname() {
        return categoryname;
    }

    public void setCategoryname(String categoryname) {
        this.categoryname = categoryname;
    }

    public int getOrderCatid() {
        return orderCatid;
    }

    public void setOrderCatid(int orderCatid) {
        this.orderCatid = orderCatid;
    }

    public int getOrderSid() {
        return orderSid;
    }

    public void setOrderSid(int orderSid) {
        this.orderSid = orderSid;
    }

    public int getOrderIscustomsid() {
        return orderIscustomsid;
    }

    public void setOrderIscustomsid(int orderIscustomsid) {
        this.orderIscustomsid = orderIscustomsid;
    }
}
