package cn.galsalor.protocol

import java.nio.ByteBuffer

/**
 * Writes a string the way [ProtocolUtils.readString] reads it: UTF-8 then a zero byte.
 */
fun ByteBuffer.putString(value: String): ByteBuffer = put(ProtocolUtils.toByteArray(value)).put(0)

/** Bytes that [putString] writes for [value]. */
fun stringLength(value: String): Int = ProtocolUtils.getStringByteLength(value) + 1
