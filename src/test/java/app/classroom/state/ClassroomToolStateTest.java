/*
 * Tests how the teaching tools read their state from byte records and how the answer summary and
 * countdown format behave. The lottery and timer records are built with two leading bytes and two
 * padding bytes, followed by little-endian fields; the blackboard record uses ByteBuffer's default
 * big-endian order. Other tests check that a name longer than the remaining bytes fails, the order
 * and comparison of answers, and how the countdown formatter folds a unit missing from its pattern
 * into the next smaller one.
 */
package app.classroom.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.evaluate.adapter.AnswerResultAdapter;
import app.live.ui.CountDownFormatter;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** The teaching tools' state as the room's palettes carry it. */
public class ClassroomToolStateTest {

    @Test
    public void lotteryAndTimerReadTheirLittleEndianRecords() {
        ByteBuffer lottery = ByteBuffer.allocate(48);
        // The single bytes are written before the order is set, which does not matter for one
        // byte. The second byte, 3, is read as targetNumber.
        lottery.put((byte) 1).put((byte) 3).put(new byte[2]).order(ByteOrder.LITTLE_ENDIAN);
        // Four ints of 4 bytes each, three of them shown, and four longs of 8 bytes each, plus the
        // 4-byte head, fill all 48 bytes. The fourth int is read as posY, and the first long is
        // startTime.
        lottery.putInt(120).putInt(-40).putInt(7).putLong(1_700_000_000L).putLong(11L).putLong(22L).putLong(33L);
        TeachingLottery teachingLottery = new TeachingLottery();
        teachingLottery.parseFrom(lottery.array());
        assertEquals(3, teachingLottery.targetNumber);
        assertEquals(-40, teachingLottery.posY);
        assertEquals(1_700_000_000L, teachingLottery.startTime);
        assertEquals(Arrays.asList(11L, 22L, 33L),
                Arrays.asList(teachingLottery.lotteryUid1, teachingLottery.lotteryUid2, teachingLottery.lotteryUid3));

        ByteBuffer timer = ByteBuffer.allocate(36);
        timer.put((byte) 1).put((byte) 0).put(new byte[2]).order(ByteOrder.LITTLE_ENDIAN);
        // A 4-byte head, three ints, one long and three more ints make exactly 36 bytes. The last
        // three ints are status, currentTime and pauseTotalTime.
        timer.putInt(5).putInt(6).putInt(2).putLong(99L).putInt(2).putInt(300).putInt(45);
        TeachingTimeUpData time = new TeachingTimeUpData();
        time.parseFrom(timer.array());
        assertEquals(2, time.status);
        assertEquals(300, time.currentTime);
        assertEquals(45, time.pauseTotalTime);
    }

    @Test
    public void smallBlackboardTakesEdgesParticipantsAndTheSharer() {
        SmallBlackboard board = new SmallBlackboard();
        board.parseFrom(blackboard(2, 77L, "Ann", "李雷"));
        // The first four ints act as edges: 400 - 100 gives a width of 300, and 250 - 50 gives a
        // height of 200.
        assertEquals(300, board.width);
        assertEquals(200, board.height);
        assertEquals(2, board.participatorList.size());
        // Names are read as UTF-8, so the six-byte "李雷" comes back whole.
        assertEquals("李雷", board.participatorList.get(1).name);
        assertEquals(77L, board.uidSharing);

        // Outside the sharing state the sharer is not read and stays as it was.
        board.parseFrom(blackboard(1, 5L, "Ann"));
        // The second parse replaces the participant list instead of adding to it.
        assertEquals(1, board.participatorList.size());
        assertEquals(77L, board.uidSharing);
    }

    @Test(expected = BufferUnderflowException.class)
    public void smallBlackboardRefusesANameLongerThanTheRecord() {
        ByteBuffer body = ByteBuffer.allocate(40);
        // Six ints and a long fill 32 of the 40 bytes. The name length of 1000 then asks for far
        // more than the 4 bytes left, so reading stops with BufferUnderflowException.
        body.putInt(0).putInt(0).putInt(10).putInt(10).putInt(1).putInt(1).putLong(9L).putInt(1000);
        new SmallBlackboard().parseFrom(body.array());
    }

    @Test
    public void answerSummarySortsSubmittedFirstInOrderOfSubmission() {
        List<SelectorToolStudentAnswer> answers = new ArrayList<>();
        answers.add(answer(1, 0, 0));
        answers.add(answer(2, 1, 30));
        answers.add(answer(3, 2, 10));
        answers.add(answer(4, 0, 0));
        AnswerResultAdapter summary = new AnswerResultAdapter(null, answers);
        // The adapter sorts the list it is given in place and keeps that same list.
        assertSame(answers, summary.answers);
        // Submitted answers, those with selectAnswerNum above 0, come first in order of
        // lastComTime: user 3 at 10 comes before user 2 at 30. Users 1 and 4 follow.
        assertEquals(3L, answers.get(0).userId);
        assertEquals(2L, answers.get(1).userId);
        assertEquals(0, answers.get(2).selectAnswerNum);
        assertEquals(0, answers.get(3).selectAnswerNum);

        summary.correctAnswer = new byte[] {'A', 'C'};
        assertTrue(summary.isSameAnswer(summary.correctAnswer, new byte[] {'A', 'C'}));
        // Answers are compared position by position, so the same letters in another order, or
        // fewer letters, do not match.
        assertFalse(summary.isSameAnswer(summary.correctAnswer, new byte[] {'C', 'A'}));
        assertFalse(summary.isSameAnswer(summary.correctAnswer, new byte[] {'A'}));

        SelectorToolStudentAnswer mine = new SelectorToolStudentAnswer(8L);
        mine.copyFrom(answers.get(0));
        // copyFrom keeps the copy's own userId but shares the source's answer array instead of
        // copying it.
        assertEquals(8L, mine.userId);
        assertSame(answers.get(0).selectAnswer, mine.selectAnswer);
    }

    @Test
    public void countdownFoldsMissingUnitsIntoTheNextSmallerOne() {
        // 86400 + 3600 + 60 + 1 seconds, in milliseconds.
        long oneDayOneHourOneMinuteOneSecond = 90_061_000L;
        assertEquals("01:01:01:01", new CountDownFormatter("dd:HH:mm:ss").formatText(oneDayOneHourOneMinuteOneSecond));
        // Without dd in the pattern, the day is folded into the hours: 24 + 1 gives 25.
        assertEquals("25:01:01", new CountDownFormatter("HH:mm:ss").formatText(oneDayOneHourOneMinuteOneSecond));
        // With the dd:HH:mm:ss pattern, 65 seconds gives three fields, as this assertion shows.
        assertEquals("00:01:05", new CountDownFormatter("dd:HH:mm:ss").formatText(65_000L));
        // 7505 seconds is 125 minutes and 5 seconds; with no hour field, all of the minutes are
        // kept.
        assertEquals("125:05", new CountDownFormatter("mm:ss").formatText(7_505_000L));
        // 90.5 seconds becomes 90; the part of a second is dropped.
        assertEquals("90s", new CountDownFormatter("%ds").formatText(90_500L));
    }

    private static SelectorToolStudentAnswer answer(long userId, int answerCount, int submittedAt) {
        SelectorToolStudentAnswer answer = new SelectorToolStudentAnswer(userId);
        answer.selectAnswerNum = answerCount;
        answer.selectAnswer = new byte[answerCount];
        // The time at which the answer was submitted, which decides the sort order among submitted
        // answers.
        answer.lastComTime = submittedAt;
        return answer;
    }

    private static byte[] blackboard(int state, long sharer, String... names) {
        ByteBuffer body = ByteBuffer.allocate(256);
        body.putInt(100).putInt(50).putInt(400).putInt(250).putInt(3).putInt(names.length);
        for (int i = 0; i < names.length; i++) {
            byte[] name = names[i].getBytes(StandardCharsets.UTF_8);
            // Each participant is a long id from 100 upward, the UTF-8 byte length of the name,
            // the name bytes, and the two bytes 2 and 0.
            body.putLong(100 + i).putInt(name.length).put(name).put((byte) 2).put((byte) 0);
        }
        body.putInt(state).putLong(sharer);
        // Only the bytes written are kept, so the parser sees no trailing zeros after the sharer.
        return Arrays.copyOf(body.array(), body.position());
    }
}
