/*
 * Plain holder of one teacher's fields, with a getter and setter for each and no logic of its own.
 */
package com.syvotix.apps.morderclasses.vip;

public class OptimizationTeacherBean {

    private long TUID;
    private String FullName;
    private int Sex;
    private String Avatar;
    private float Star;
    private String TeachingAge;
    /**
     * Starts false, so a teacher counts as not followed until setFollowed is called.
     */
    private boolean Followed = false;
    /**
     * 老师级别
     */
    private String TeachAgeLevel;

    public long getTUID() {
        return TUID;
    }

    public void setTUID(long TUID) {
        this.TUID = TUID;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String FullName) {
        this.FullName = FullName;
    }

    public int getSex() {
        return Sex;
    }

    public void setSex(int Sex) {
        this.Sex = Sex;
    }

    public String getAvatar() {
        return Avatar;
    }

    public void setAvatar(String Avatar) {
        this.Avatar = Avatar;
    }

    /**
     * The health score accessors are the only way to read or write the Star field.
     */
    public float getHealthScore() {
        return Star;
    }

    public void setHealthScore(float healthScore) {
        Star = healthScore;
    }

    public String getTeachingAge() {
        return TeachingAge;
    }

    public void setTeachingAge(String TeachingAge) {
        this.TeachingAge = TeachingAge;
    }

    public boolean isFollowed() {
        return Followed;
    }

    public void setFollowed(boolean Followed) {
        this.Followed = Followed;
    }

    public String getTeachAgeLevel() {
        return TeachAgeLevel;
    }

    public void setTeachAgeLevel(String teachAgeLevel) {
        TeachAgeLevel = teachAgeLevel;
    }
}
