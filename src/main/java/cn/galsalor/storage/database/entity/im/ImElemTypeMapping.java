/*
 * Builds a table indexed by ImElemType ordinal that gives each of the seventeen listed constants a
 * case number in listing order, 1 for TEXT up to 17 for TEST_PAGER.
 */
package cn.galsalor.storage.database.entity.im;

/**
 * Maps each {@link ImElemType} ordinal to its switch case index.
 */
public final class ImElemTypeMapping {
    /**
     * Sized to every ImElemType constant, so any constant not set below keeps 0, which matches
     * none of the case numbers.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[ImElemType.values().length];

    static {
        // Each slot is keyed by ordinal, so reordering the enum moves the slots but keeps the
        // numbers: TEXT still maps to 1.
        $EnumSwitchMapping$0[ImElemType.TEXT.ordinal()] = 1;
        $EnumSwitchMapping$0[ImElemType.IMAGE.ordinal()] = 2;
        $EnumSwitchMapping$0[ImElemType.TEMP_ROOM.ordinal()] = 3;
        $EnumSwitchMapping$0[ImElemType.CARD.ordinal()] = 4;
        $EnumSwitchMapping$0[ImElemType.VOICE.ordinal()] = 5;
        $EnumSwitchMapping$0[ImElemType.VIDEO.ordinal()] = 6;
        $EnumSwitchMapping$0[ImElemType.FILE.ordinal()] = 7;
        $EnumSwitchMapping$0[ImElemType.EVENT.ordinal()] = 8;
        $EnumSwitchMapping$0[ImElemType.EMOTION.ordinal()] = 9;
        $EnumSwitchMapping$0[ImElemType.REVOKE.ordinal()] = 10;
        $EnumSwitchMapping$0[ImElemType.CHANGE.ordinal()] = 11;
        $EnumSwitchMapping$0[ImElemType.TASK.ordinal()] = 12;
        $EnumSwitchMapping$0[ImElemType.FREE_MEETING.ordinal()] = 13;
        $EnumSwitchMapping$0[ImElemType.CLASS_CARD.ordinal()] = 14;
        $EnumSwitchMapping$0[ImElemType.BANNED.ordinal()] = 15;
        $EnumSwitchMapping$0[ImElemType.TEST_QUESTIONS.ordinal()] = 16;
        $EnumSwitchMapping$0[ImElemType.TEST_PAGER.ordinal()] = 17;
    }
}
