/*
 * Serializable course record with public fields; the two-argument constructor sets only COID and
 * CourseName, while the empty one leaves every field at its default.
 */
package com.syvotix.apps.model;

import java.io.Serializable;

public class ItemCourse implements Serializable {
    public String CourseName;
    public boolean isSelected;
    public int COID;
    public int IsDefault;
    public int ClassCount;
    public int SurplusCount;
    public boolean IsOverder;
    public String ValidityDateTime;
    public int LessonQuantity;
    public int IsFreeze;

    public ItemCourse(int coid, String name) {
        this.COID = coid;
        this.CourseName = name;
    }

    public ItemCourse() {
    }

}
