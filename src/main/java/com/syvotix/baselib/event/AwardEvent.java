package com.syvotix.baselib.event;

/**
 * Posted when a classroom is left: the trophies the student holds and those won in this class,
 * whether the class was left because the connection dropped, and whether the class had ended.
 */
public class AwardEvent {
    private int goalCount;
    private int addGoalCount;
    private boolean disconnect;
    private boolean classOver;

    public AwardEvent(int goalCount, int addGoalCount, boolean disconnect) {
        this.goalCount = goalCount;
        this.addGoalCount = addGoalCount;
        this.disconnect = disconnect;
    }

    public AwardEvent(boolean classOver) {
        this.classOver = classOver;
    }
}
