/*
 * Holds one user's answer to the selector tool: the chosen answer bytes, the user's identity, a
 * commit flag and two times. copyFrom refreshes the answer and timing from another instance.
 * serializedSize gives the encoded length, and it includes the user name only under the new
 * protocol. compareTo puts answered entries before empty ones, then orders them by last commit
 * time.
 */
package app.classroom.state;

import cn.galsalor.common.util.StringUtil;

import java.util.Arrays;

public class SelectorToolStudentAnswer implements Comparable{

    public boolean isNewProtocol = false; // 是否是新版本的协议

    public long userId;

    public int selectAnswerNum;

    public byte[] selectAnswer;

    public String userName;

    public byte commited; // 是否提交答案

    public int recvQTime; // 收到选择器已开启的时间

    public int lastComTime; // 上次提交答案时间

    /**
     * Leaves userId, userName and isNewProtocol untouched. selectAnswer is assigned by reference,
     * so both objects share one array afterwards.
     */
    public void copyFrom(SelectorToolStudentAnswer data) {
        this.commited = data.commited;
        this.recvQTime = data.recvQTime;
        this.lastComTime = data.lastComTime;
        this.selectAnswer = data.selectAnswer;
        this.selectAnswerNum = data.selectAnswerNum;
    }

    public SelectorToolStudentAnswer() {

    }

    public SelectorToolStudentAnswer(long userId) {
        this.userId = userId;

    }

    /**
     * Old protocol: 8 + 4 + answer bytes + 1 + 4. The new protocol adds 4 plus the encoded
     * userName bytes, and both then add 4. With 3 answer bytes the old size is 24; with a 5-byte
     * name the new size is 33.
     */
    public int serializedSize() {
        int size = 0;
        if(!isNewProtocol) {
            size = 8 + 4 + selectAnswer.length + 1 + 4;
        } else {
            size = 8 + 4 + selectAnswer.length + 1 + 4 + 4 +
                    StringUtil.getStringToByteLength(userName);
        }
        size += 4;
        return size;
    }

    /**
     * Any other type compares as -1. If either count is not positive, both zero gives 0, otherwise
     * -1 when this count is positive and 1 if not. When both counts are positive, the earlier
     * lastComTime sorts first: times 10 vs 15 give -1.
     */
    @Override
    public int compareTo(Object another) {

        if (!(another instanceof SelectorToolStudentAnswer)) {
            return -1;
        }

        SelectorToolStudentAnswer answer = (SelectorToolStudentAnswer) another;

        if (answer.selectAnswerNum <= 0 || selectAnswerNum <= 0) {

            if (selectAnswerNum == 0 && answer.selectAnswerNum == 0)
                return 0;
            else return selectAnswerNum > 0? -1 : 1;
        }

        if (lastComTime > answer.lastComTime) {
            return 1;

        }
        if (lastComTime == answer.lastComTime) {
            return 0;
        }

        if (lastComTime < answer.lastComTime) {
            return -1;
        }
        return -1;
    }

    @Override
    public String toString() {
        return "SelectorToolStudentAnswerInfo{" +
                "userId=" + userId +
                ", selectAnswerNum=" + selectAnswerNum +
                ", selectAnswer=" + Arrays.toString(selectAnswer) +
                ", userName='" + userName + '\'' +
                ", commited=" + commited +
                ", recvQTime=" + recvQTime +
                ", lastComTime=" + lastComTime +
                ", isNewProtocol=" + isNewProtocol +
                '}';
    }
}
