/*
 * Parses one lesson record from a buffer. The lesson notifies and replies in this package call
 * fromBuffer, so its read sequence is the lesson layout they share.
 */
package cn.galsalor.protocol.school

import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

/**
 * A lesson as the school replies carry it: ids, time tag, state, the times (seconds), the teacher,
 * texts and the short-counted user settings.
 */
data class ClassInfo(
        val cid: Long,
        val sid: Long,
        val courseId: Long,
        val timeTag: Long,
        val status: Int,
        val type: Int,
        val classIndex: Int,
        val classAttribute: Long,
        val startTime: Int,
        val studyType: Int,
        val prelectTimeLength: Int,
        val prelectResult: Int,
        val teacherUID: Long,
        val teacherName: String,
        val className: String,
        val photoURL: String,
        val notice: String,
        val brief: String,
        val classUserSettingsList: List<ClassUserSetting>
) {
    companion object {
        /**
         * Fields are read strictly in constructor order. The fixed part is 6 longs and 7 ints, 48
         * + 28 = 76 bytes, before the first string.
         */
        fun fromBuffer(buffer: ByteBuffer): ClassInfo {
            val cid = buffer.long
            val sid = buffer.long
            val courseId = buffer.long
            val timeTag = buffer.long
            val status = buffer.int
            val type = buffer.int
            val classIndex = buffer.int
            // classAttribute is a long among ints; reading it as an int would shift every later
            // field by four bytes.
            val classAttribute = buffer.long
            val startTime = buffer.int
            val studyType = buffer.int
            val prelectTimeLength = buffer.int
            val prelectResult = buffer.int
            val teacherUID = buffer.long
            // Five strings follow in this fixed order. Their lengths are whatever
            // ProtocolUtils.readString consumes, so the settings count sits at a variable offset.
            val teacherName = ProtocolUtils.readString(buffer)
            val className = ProtocolUtils.readString(buffer)
            val photoURL = ProtocolUtils.readString(buffer)
            val notice = ProtocolUtils.readString(buffer)
            val brief = ProtocolUtils.readString(buffer)
            // The settings count is a short, and each ClassUserSetting takes 12 bytes (a long plus
            // an int), so 3 settings add 2 + 36 bytes.
            val settings = List(buffer.short.toInt()) { ClassUserSetting.fromBuffer(buffer) }
            return ClassInfo(cid, sid, courseId, timeTag, status, type, classIndex, classAttribute, startTime,
                    studyType, prelectTimeLength, prelectResult, teacherUID, teacherName, className, photoURL,
                    notice, brief, settings)
        }
    }
}
