/*
 * One red-envelope record: an ID, a face price, a minimum spend, an expiry date, used and expired
 * flags, and the course it applies to. Price and MinimumConsumption are strings such as "500.00",
 * so they must be parsed before any amount comparison. BeenUse and IsExpiry read false when unset.
 */
package com.syvotix.apps.mmine.bean;

public class PackageRedEnvelopeBean {
    /**
     * ID : 54170167
     * Price : 500.00
     * MinimumConsumption : 1000.00
     * ExpiryDate
     * BeenUse : true
     * IsExpiry : false
     * CourseName : 美式外教课程
     */

    private int ID;
    private String Price;
    private String MinimumConsumption;
    private String ExpiryDate;
    private boolean BeenUse;
    /**
     * IsExpiry is a boolean here, while the order DataBean keeps an int IsExpiry that is 2 in its
     * sample.
     */
    private boolean IsExpiry;
    private String CourseName;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String Price) {
        this.Price = Price;
    }

    public String getMinimumConsumption() {
        return MinimumConsumption;
    }

    public void setMinimumConsumption(String MinimumConsumption) {
        this.MinimumConsumption = MinimumConsumption;
    }

    public String getExpiryDate() {
        return ExpiryDate;
    }

    public void setExpiryDate(String ExpiryDate) {
        this.ExpiryDate = ExpiryDate;
    }

    public boolean isBeenUse() {
        return BeenUse;
    }

    public void setBeenUse(boolean BeenUse) {
        this.BeenUse = BeenUse;
    }

    public boolean isIsExpiry() {
        return IsExpiry;
    }

    public void setIsExpiry(boolean IsExpiry) {
        this.IsExpiry = IsExpiry;
    }

    public String getCourseName() {
        return CourseName;
    }

    public void setCourseName(String CourseName) {
        this.CourseName = CourseName;
    }
}
