/*
 * Holds the state of a selector tool: its on-screen rectangle and stacking order, the correct and
 * full answer byte sets, a member list, two time values and a current state. serializedSize
 * predicts how many bytes an encoded instance takes, and it counts the member list only when
 * isNewProtocol is false. hasMember looks up a user id in that list.
 */
package app.classroom.state;

import cn.galsalor.common.util.StringUtil;

import java.util.Arrays;
import java.util.List;

public class SelectorToolGlobalData {

    public class Member {
        public long userId;

        /**
         * Stored separately from the name string; serializedSize measures the encoded name and
         * ignores this value.
         */
        public int  nameSize;

        public String name;

        public byte identity; // 用户角色

        @Override
        public String toString() {
            return "Member{" +
                    "userId=" + userId +
                    ", nameSize=" + nameSize +
                    ", name='" + name +
                    ", identity=" + identity +
                    '}';
        }
    }

    public int                    posX;

    public int                    posY;

    public int                    width;

    public int                    height;

    public int                    zOrder;

    /**
     * serializedSize uses correctAnswer.length, not this count, so the two can disagree without
     * changing the computed size.
     */
    public int                 correctAnswerNum;

    public byte[]              correctAnswer;

    public int                 allAnswerNum;

    public byte[]              allAnswer;

    /**
     * serializedSize iterates members directly, so this count is not consulted there.
     */
    public int                 memberNum; // 成员数量

    public List<Member>        members; // 成员列表

    public int                 sentTime; // 公布答案时间

    public int                 collectTime; // 选择器结束时间

    public int                 curState; // 当前状态

    public boolean isNewProtocol = false; // 是否是新版本的协议
    /**
     * Old protocol: each member adds 8 + 4 + encoded name bytes + 1, and the list adds 4 more.
     * Both protocols then add a fixed 20, 4 plus the correct answer bytes, 4 plus all answer
     * bytes, and a fixed 12. For example, in the old protocol with one 6-byte name, a 1-byte
     * correct answer and 4-byte all answers: 19 + 4 + 33 + 12 = 68. correctAnswer and allAnswer
     * must be non-null.
     */
    public int serializedSize() {
        int size = 0;
        if (!isNewProtocol) {
            for (int i = 0; i < members.size(); i++) {
                size += 8 + 4 + StringUtil.getStringToByteLength(members.get(i).name) + 1;
            }
            size += 4;
        }

        size += 20 + 4 + correctAnswer.length + 4 + allAnswer.length;
        size += 12;
        return size;
    }

    /**
     * Does a linear scan and returns on the first member whose userId matches. A null or empty
     * list gives false.
     */
    public boolean hasMember(long userId) {
        if (members != null && members.size() > 0) {
            for (int i = 0; i < members.size(); i++) {
                Member member = members.get(i);
                if (member.userId == userId) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return "SelectorToolGlobalDataInfo{" +
                "x=" + posX +
                ", y=" + posY +
                ", w=" + width +
                ", h=" + height +
                ", z=" + zOrder +
                ", correctAnswerNum=" + correctAnswerNum +
                ", correctAnswer=" + Arrays.toString(correctAnswer) +
                ", allAnswerNum=" + allAnswerNum +
                ", allAnswer=" + Arrays.toString(allAnswer) +
                ", memberNum=" + memberNum +
                ", members=" + members +
                ", sentTime=" + sentTime +
                ", collectTime=" + collectTime +
                ", curState=" + curState +
                ", isNewProtocol=" + isNewProtocol +
                '}';
    }
}
