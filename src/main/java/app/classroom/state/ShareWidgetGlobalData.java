/*
 * Holds two flag bytes for a shared widget, which parseFrom reads from the start of a message
 * body.
 */
package app.classroom.state;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ShareWidgetGlobalData {

    public byte fullScreen = 0;
    public byte isMinimize = 0;
    /**
     * A null or empty body leaves both flags as they were. A one-byte body sets fullScreen, then
     * throws BufferUnderflowException on the second read.
     */
    public void parseFrom(byte[] body) {

        if (body == null || body.length <= 0)
            return;

        ByteBuffer byteBuffer = ByteBuffer.wrap(body);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        fullScreen = byteBuffer.get();
        isMinimize = byteBuffer.get();
    }

    @Override
    public String toString() {
        return "ShareWidgetGlobalData{" +
                "fullScreen=" + fullScreen +
                ", isMinimize=" + isMinimize +
                '}';
    }
}
