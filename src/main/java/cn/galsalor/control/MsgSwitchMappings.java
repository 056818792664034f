/*
 * Builds six lookup tables. Each is indexed by an enum constant's ordinal() and holds a case
 * number counting up from 1, so a constant becomes a small fixed number that does not depend on
 * the enum's declaration order. Table 0 covers ImElemType, tables 1 and 5 cover EventMsgType, and
 * tables 2, 3 and 4 cover MsgType. All six are filled once in the static initializer when the
 * class is first loaded. Any constant a table does not list reads as 0, the default of an int
 * array.
 */
package cn.galsalor.control;

import cn.galsalor.protocol.cluster.EventMsgType;
import cn.galsalor.protocol.cluster.MsgType;
import cn.galsalor.storage.database.entity.im.ImElemType;

public final class MsgSwitchMappings {
    /**
     * Sized to ImElemType.values().length, so every ordinal is a valid index. This array is
     * created in its declaration, which runs before the static block below writes into it. The
     * other five arrays are created inside that block.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[ImElemType.values().length];
    /**
     * Final fields with no initializer, each assigned exactly once by its new int[] line in the
     * static block below.
     */
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;
    public static final int[] $EnumSwitchMapping$3;
    public static final int[] $EnumSwitchMapping$4;
    public static final int[] $EnumSwitchMapping$5;

    static {
        // ImElemType is numbered in listing order from TEXT 1 to UNKNOWN 20; for example
        // ImElemType.VOICE maps to 5.
        $EnumSwitchMapping$0[ImElemType.TEXT.ordinal()] = 1;
        $EnumSwitchMapping$0[ImElemType.IMAGE.ordinal()] = 2;
        $EnumSwitchMapping$0[ImElemType.TEMP_ROOM.ordinal()] = 3;
        $EnumSwitchMapping$0[ImElemType.CARD.ordinal()] = 4;
        $EnumSwitchMapping$0[ImElemType.VOICE.ordinal()] = 5;
        $EnumSwitchMapping$0[ImElemType.VIDEO.ordinal()] = 6;
        $EnumSwitchMapping$0[ImElemType.FILE.ordinal()] = 7;
        $EnumSwitchMapping$0[ImElemType.EVENT.ordinal()] = 8;
        $EnumSwitchMapping$0[ImElemType.EMOTION.ordinal()] = 9;
        $EnumSwitchMapping$0[ImElemType.TASK.ordinal()] = 10;
        $EnumSwitchMapping$0[ImElemType.TEST_QUESTIONS.ordinal()] = 11;
        $EnumSwitchMapping$0[ImElemType.TEST_PAGER.ordinal()] = 12;
        $EnumSwitchMapping$0[ImElemType.FREE_MEETING.ordinal()] = 13;
        $EnumSwitchMapping$0[ImElemType.MEETING.ordinal()] = 14;
        $EnumSwitchMapping$0[ImElemType.CLASS_CARD.ordinal()] = 15;
        $EnumSwitchMapping$0[ImElemType.BANNED.ordinal()] = 16;
        $EnumSwitchMapping$0[ImElemType.REVOKE.ordinal()] = 17;
        $EnumSwitchMapping$0[ImElemType.REVOKED.ordinal()] = 18;
        $EnumSwitchMapping$0[ImElemType.CHANGE.ordinal()] = 19;
        $EnumSwitchMapping$0[ImElemType.UNKNOWN.ordinal()] = 20;
        // EventMsgType table numbered STATE_CHANGED 1 to UNKNOWN 6. Table 5 at the end of this
        // block has the same contents in a separate array.
        $EnumSwitchMapping$1 = new int[EventMsgType.values().length];
        $EnumSwitchMapping$1[EventMsgType.STATE_CHANGED.ordinal()] = 1;
        $EnumSwitchMapping$1[EventMsgType.NAME_CHANGED.ordinal()] = 2;
        $EnumSwitchMapping$1[EventMsgType.TRANSFER.ordinal()] = 3;
        $EnumSwitchMapping$1[EventMsgType.MEMBER_INCREASE.ordinal()] = 4;
        $EnumSwitchMapping$1[EventMsgType.MEMBER_DELETE.ordinal()] = 5;
        $EnumSwitchMapping$1[EventMsgType.UNKNOWN.ordinal()] = 6;
        // This MsgType table puts BANNED at 14 and MEETING at 15. Table 3 numbers the same 24
        // constants in a different order, so MEETING is 15 here but 22 there. A case number
        // therefore only has meaning within its own table.
        $EnumSwitchMapping$2 = new int[MsgType.values().length];
        $EnumSwitchMapping$2[MsgType.TEXT.ordinal()] = 1;
        $EnumSwitchMapping$2[MsgType.IMAGE.ordinal()] = 2;
        $EnumSwitchMapping$2[MsgType.TEMP_ROOM.ordinal()] = 3;
        $EnumSwitchMapping$2[MsgType.CARD.ordinal()] = 4;
        $EnumSwitchMapping$2[MsgType.VOICE.ordinal()] = 5;
        $EnumSwitchMapping$2[MsgType.VIDEO.ordinal()] = 6;
        $EnumSwitchMapping$2[MsgType.FILE.ordinal()] = 7;
        $EnumSwitchMapping$2[MsgType.EVENT.ordinal()] = 8;
        $EnumSwitchMapping$2[MsgType.EMOTION.ordinal()] = 9;
        $EnumSwitchMapping$2[MsgType.TASK.ordinal()] = 10;
        $EnumSwitchMapping$2[MsgType.TEST_QUESTIONS.ordinal()] = 11;
        $EnumSwitchMapping$2[MsgType.TEST_PAGER.ordinal()] = 12;
        $EnumSwitchMapping$2[MsgType.FREE_MEETING.ordinal()] = 13;
        $EnumSwitchMapping$2[MsgType.BANNED.ordinal()] = 14;
        $EnumSwitchMapping$2[MsgType.MEETING.ordinal()] = 15;
        $EnumSwitchMapping$2[MsgType.CLASS_CARD.ordinal()] = 16;
        $EnumSwitchMapping$2[MsgType.REVOKE.ordinal()] = 17;
        $EnumSwitchMapping$2[MsgType.REVOKED.ordinal()] = 18;
        $EnumSwitchMapping$2[MsgType.SHIELD.ordinal()] = 19;
        $EnumSwitchMapping$2[MsgType.SHIELDED.ordinal()] = 20;
        $EnumSwitchMapping$2[MsgType.SHIELD_SENSITIVE.ordinal()] = 21;
        $EnumSwitchMapping$2[MsgType.SHIELDED_SENSITIVE.ordinal()] = 22;
        $EnumSwitchMapping$2[MsgType.CHANGE.ordinal()] = 23;
        $EnumSwitchMapping$2[MsgType.UNKNOWN.ordinal()] = 24;
        // In this second full MsgType table, REVOKE 15, REVOKED 16 and CHANGE 17 come before the
        // SHIELD group (18 to 21), and MEETING 22 and CLASS_CARD 23 come after it.
        $EnumSwitchMapping$3 = new int[MsgType.values().length];
        $EnumSwitchMapping$3[MsgType.TEXT.ordinal()] = 1;
        $EnumSwitchMapping$3[MsgType.IMAGE.ordinal()] = 2;
        $EnumSwitchMapping$3[MsgType.TEMP_ROOM.ordinal()] = 3;
        $EnumSwitchMapping$3[MsgType.CARD.ordinal()] = 4;
        $EnumSwitchMapping$3[MsgType.VOICE.ordinal()] = 5;
        $EnumSwitchMapping$3[MsgType.VIDEO.ordinal()] = 6;
        $EnumSwitchMapping$3[MsgType.FILE.ordinal()] = 7;
        $EnumSwitchMapping$3[MsgType.EVENT.ordinal()] = 8;
        $EnumSwitchMapping$3[MsgType.EMOTION.ordinal()] = 9;
        $EnumSwitchMapping$3[MsgType.TASK.ordinal()] = 10;
        $EnumSwitchMapping$3[MsgType.TEST_QUESTIONS.ordinal()] = 11;
        $EnumSwitchMapping$3[MsgType.TEST_PAGER.ordinal()] = 12;
        $EnumSwitchMapping$3[MsgType.FREE_MEETING.ordinal()] = 13;
        $EnumSwitchMapping$3[MsgType.BANNED.ordinal()] = 14;
        $EnumSwitchMapping$3[MsgType.REVOKE.ordinal()] = 15;
        $EnumSwitchMapping$3[MsgType.REVOKED.ordinal()] = 16;
        $EnumSwitchMapping$3[MsgType.CHANGE.ordinal()] = 17;
        $EnumSwitchMapping$3[MsgType.SHIELD.ordinal()] = 18;
        $EnumSwitchMapping$3[MsgType.SHIELDED.ordinal()] = 19;
        $EnumSwitchMapping$3[MsgType.SHIELD_SENSITIVE.ordinal()] = 20;
        $EnumSwitchMapping$3[MsgType.SHIELDED_SENSITIVE.ordinal()] = 21;
        $EnumSwitchMapping$3[MsgType.MEETING.ordinal()] = 22;
        $EnumSwitchMapping$3[MsgType.CLASS_CARD.ordinal()] = 23;
        $EnumSwitchMapping$3[MsgType.UNKNOWN.ordinal()] = 24;
        // Partial MsgType table that lists ten constants, IMAGE 1 through EMOTION 10. Of the
        // constants the other MsgType tables list, TEXT, EVENT, FREE_MEETING, BANNED, MEETING,
        // CLASS_CARD, UNKNOWN and the revoke, shield and change types all stay 0. They all share
        // that one case number.
        $EnumSwitchMapping$4 = new int[MsgType.values().length];
        $EnumSwitchMapping$4[MsgType.IMAGE.ordinal()] = 1;
        $EnumSwitchMapping$4[MsgType.TEMP_ROOM.ordinal()] = 2;
        $EnumSwitchMapping$4[MsgType.CARD.ordinal()] = 3;
        $EnumSwitchMapping$4[MsgType.VOICE.ordinal()] = 4;
        $EnumSwitchMapping$4[MsgType.VIDEO.ordinal()] = 5;
        $EnumSwitchMapping$4[MsgType.FILE.ordinal()] = 6;
        $EnumSwitchMapping$4[MsgType.TASK.ordinal()] = 7;
        $EnumSwitchMapping$4[MsgType.TEST_QUESTIONS.ordinal()] = 8;
        $EnumSwitchMapping$4[MsgType.TEST_PAGER.ordinal()] = 9;
        $EnumSwitchMapping$4[MsgType.EMOTION.ordinal()] = 10;
        // EventMsgType table with the same numbering as table 1, from STATE_CHANGED 1 to UNKNOWN
        // 6.
        $EnumSwitchMapping$5 = new int[EventMsgType.values().length];
        $EnumSwitchMapping$5[EventMsgType.STATE_CHANGED.ordinal()] = 1;
        $EnumSwitchMapping$5[EventMsgType.NAME_CHANGED.ordinal()] = 2;
        $EnumSwitchMapping$5[EventMsgType.TRANSFER.ordinal()] = 3;
        $EnumSwitchMapping$5[EventMsgType.MEMBER_INCREASE.ordinal()] = 4;
        $EnumSwitchMapping$5[EventMsgType.MEMBER_DELETE.ordinal()] = 5;
        $EnumSwitchMapping$5[EventMsgType.UNKNOWN.ordinal()] = 6;
    }
}
