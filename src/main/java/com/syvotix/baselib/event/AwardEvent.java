package com.syvotix.baselib.event;

/**
 * Posted (EventBus) when a class ends: the stars the student has and those added in the class,
 * and whether it ended by being disconnected.
 */
public class AwardEvent {
    private final int goalCount;
    private final int addGoalCount;
    private final boolean disconnect;

    public AwardEvent(int goalCount, int addGoalCount, boolean disconnect) {
        this.goalCount = goalCount;
        this.addGoalCount = addGoalCount;
        this.disconnect = disconnect;
    }

    public AwardEvent(boolean disconnect) {
        this(0, 0, disconnect);
    }

    public int getGoalCount() {
        return goalCount;
    }

    public int getAddGoalCount() {
        return addGoalCount;
    }

    public boolean isDisconnect() {
        return disconnect;
    }
}
