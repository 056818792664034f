/*
 * Decodes an acknowledgement whose body is one eight-byte long, advancing the buffer past it
 * without storing it.
 */
package cn.galsalor.protocol.school;

import cn.galsalor.medusa.frame.Response2;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;

public final class AckResponse extends Response2 {
    @Override
    public void decode(@NotNull ByteBuffer in) {
        long timeTag = in.getLong();
    }
}
