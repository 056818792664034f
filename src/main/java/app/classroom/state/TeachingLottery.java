/*
 * Lottery widget state decoded from a binary body. parseFrom reads a version byte, a target byte
 * and two reserved bytes, then little-endian x, y and z ints, a start timestamp and three user
 * ids.
 */
package app.classroom.state;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TeachingLottery {


    public byte version;

    public byte targetNumber;

    public int posX;

    public int posY;

    public int zOrder;

    public long startTime; // 时间戳

    public long lotteryUid1;

    public long lotteryUid2;

    public long lotteryUid3;

    /**
     * parseFrom fills this same array in place on every call rather than allocating a new one.
     */
    public byte[] reserved = new byte[2];

    /**
     * Needs at least 4 + 12 + 8 + 24 = 48 bytes. A shorter body throws BufferUnderflowException
     * partway through, and the fields read before that point keep their new values.
     */
    public void parseFrom(byte[] body) {

        ByteBuffer byteBuffer = ByteBuffer.wrap(body);
        version = byteBuffer.get();
        targetNumber = byteBuffer.get();
        byteBuffer.get(reserved);
        // The four single-byte reads before this point do not depend on byte order. Every
        // multi-byte field after it is little-endian.
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        posX = byteBuffer.getInt();
        posY = byteBuffer.getInt();
        zOrder = byteBuffer.getInt();
        startTime = byteBuffer.getLong();
        lotteryUid1 = byteBuffer.getLong();
        lotteryUid2 = byteBuffer.getLong();
        lotteryUid3 = byteBuffer.getLong();
    }

    @Override
    public String toString() {
        return "TeachingLottery{" +
                "version=" + version +
                ", targetNumber=" + targetNumber +
                ", x=" + posX +
                ", y=" + posY +
                ", z=" + zOrder +
                ", startTime=" + startTime +
                ", lotteryUid1=" + lotteryUid1 +
                ", lotteryUid2=" + lotteryUid2 +
                ", lotteryUid3=" + lotteryUid3 +
                '}';
    }
}
