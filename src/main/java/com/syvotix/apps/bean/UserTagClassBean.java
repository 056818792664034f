package com.syvotix.apps.bean;

/**
 * One choice on the identity pop: a grade (gradId, with its school stage), an adult role, a degree
 * or an interest, by name; isSelected while it is ticked.
 */
public class UserTagClassBean {
    public String name;
    public boolean isSelected;
    public int gradId;
    public String stage;
    public int userrole;
    public int highestdegree;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getGradId() {
        return gradId;
    }

    public void setGradId(int gradId) {
        this.gradId = gradId;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public int getUserrole() {
        return userrole;
    }

    public void setUserrole(int userrole) {
        this.userrole = userrole;
    }

    public int getHighestdegree() {
        return highestdegree;
    }

    public void setHighestdegree(int highestdegree) {
        this.highestdegree = highestdegree;
    }
}
