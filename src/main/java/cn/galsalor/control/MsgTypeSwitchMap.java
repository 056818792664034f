/*
 * Holds one lookup table that turns a MsgType constant, indexed by its ordinal(), into a case
 * number from 1 to 24. It is filled once when the class loads, and constants it does not list read
 * as 0.
 */
package cn.galsalor.control;

import cn.galsalor.protocol.cluster.MsgType;

public final class MsgTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0 = new int[MsgType.values().length];

    static {
        // This numbering puts EMOTION at 3, ahead of TEMP_ROOM at 4, and SHIELDED at 18, before
        // SHIELD at 19. So it differs from every MsgType table in MsgSwitchMappings: TEXT is 1 in
        // both, but EMOTION is 3 here and 9 in that class's table 2.
        $EnumSwitchMapping$0[MsgType.TEXT.ordinal()] = 1;
        $EnumSwitchMapping$0[MsgType.IMAGE.ordinal()] = 2;
        $EnumSwitchMapping$0[MsgType.EMOTION.ordinal()] = 3;
        $EnumSwitchMapping$0[MsgType.TEMP_ROOM.ordinal()] = 4;
        $EnumSwitchMapping$0[MsgType.CARD.ordinal()] = 5;
        $EnumSwitchMapping$0[MsgType.VOICE.ordinal()] = 6;
        $EnumSwitchMapping$0[MsgType.VIDEO.ordinal()] = 7;
        $EnumSwitchMapping$0[MsgType.FILE.ordinal()] = 8;
        $EnumSwitchMapping$0[MsgType.EVENT.ordinal()] = 9;
        $EnumSwitchMapping$0[MsgType.TASK.ordinal()] = 10;
        $EnumSwitchMapping$0[MsgType.TEST_QUESTIONS.ordinal()] = 11;
        $EnumSwitchMapping$0[MsgType.TEST_PAGER.ordinal()] = 12;
        $EnumSwitchMapping$0[MsgType.FREE_MEETING.ordinal()] = 13;
        $EnumSwitchMapping$0[MsgType.BANNED.ordinal()] = 14;
        $EnumSwitchMapping$0[MsgType.REVOKE.ordinal()] = 15;
        $EnumSwitchMapping$0[MsgType.REVOKED.ordinal()] = 16;
        $EnumSwitchMapping$0[MsgType.CHANGE.ordinal()] = 17;
        $EnumSwitchMapping$0[MsgType.SHIELDED.ordinal()] = 18;
        $EnumSwitchMapping$0[MsgType.SHIELD.ordinal()] = 19;
        $EnumSwitchMapping$0[MsgType.SHIELD_SENSITIVE.ordinal()] = 20;
        $EnumSwitchMapping$0[MsgType.SHIELDED_SENSITIVE.ordinal()] = 21;
        $EnumSwitchMapping$0[MsgType.MEETING.ordinal()] = 22;
        $EnumSwitchMapping$0[MsgType.CLASS_CARD.ordinal()] = 23;
        $EnumSwitchMapping$0[MsgType.UNKNOWN.ordinal()] = 24;
    }
}
