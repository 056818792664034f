/*
 * Decodes a board-state message into a rectangle, stacking order, a participant list, the current
 * state and, in state 2, the id of the sharing user. parseFrom reads the body in one pass using
 * ByteBuffer's default big-endian order. It turns the right and bottom edges into width and
 * height. Each Participator is an inner instance created through this object.
 */
package app.classroom.state;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class SmallBlackboard {


    public int posX;

    public int posY;

    public int width;

    public int height;

    public int zOrder;

    public int participatorNum; // 参与者数量

    public List<Participator> participatorList; // 成员列表

    public int curState; // 当前状态

    public long uidSharing;

    public class Participator {

        public long userId;

        public int  nameSize;

        public String name;

        public byte identity; // 用户角色

        public byte userTag; // 用户标志

        @Override
        public String toString() {
            return "Participator{" +
                    "userId=" + userId +
                    ", nameSize=" + nameSize +
                    ", name='" + name + '\'' +
                    ", identidy=" + identity +
                    ", userTag=" + userTag +
                    '}';
        }
    }

    /**
     * Expected layout: ints x, y, right, bottom, z and count. Then, for each participant, a long
     * id, an int name length, the UTF-8 name bytes, an identity byte and a tag byte. It ends with
     * an int state, plus a long only when that state is 2.
     */
    public void parseFrom(byte[] body) {
        ByteBuffer byteBuffer = ByteBuffer.wrap(body);

        posX = byteBuffer.getInt();
        posY = byteBuffer.getInt();
        int right = byteBuffer.getInt();
        int bottom = byteBuffer.getInt();
        // The message carries edges, not sizes: x=10 and right=110 give width 100.
        width = right - posX;
        height = bottom - posY;
        zOrder = byteBuffer.getInt();
        participatorNum = byteBuffer.getInt();

        // A new list replaces any earlier one on every call; a count of zero or less leaves it
        // empty.
        participatorList = new ArrayList<>();
        for (int i = 0; i < participatorNum; i++) {
            SmallBlackboard.Participator participator = new SmallBlackboard.Participator();
            participator.userId = byteBuffer.getLong();
            participator.nameSize = byteBuffer.getInt();
            // The length is checked before allocating, so a negative or oversized length ends
            // parsing with BufferUnderflowException. It does not cause NegativeArraySizeException
            // or an oversized array.
            if (participator.nameSize < 0 || participator.nameSize > byteBuffer.remaining()) {
                throw new BufferUnderflowException();
            }
            byte[] nickNameBufArray = new byte[participator.nameSize];
            byteBuffer.get(nickNameBufArray);
            participator.name = new String(nickNameBufArray, Charset.forName("UTF-8"));
            participator.identity = byteBuffer.get();
            participator.userTag = byteBuffer.get();
            participatorList.add(participator);
        }

        curState = byteBuffer.getInt();
        // uidSharing is assigned only here, so in any other state it keeps its previous value.
        if (curState == 2) { // 共享输入数据
            uidSharing = byteBuffer.getLong();
        }
    }

    @Override
    public String toString() {
        return "SmallBlackboard : [  x =  " + posX + ";  y =  " + posY + ";  w =  " + width + ";  h =  " + height + ";  z =  " + zOrder + ";  participatorNum =  " + participatorNum + ";  participatorList =  " + participatorList + ";  curState =  " + curState + ";  uidSharing =  " + uidSharing + "; ]";
    }
}
