/*
 * Turns a cluster message's sender-written payload, receivers string and extension bytes into one
 * typed content object. [MessageInfo.readContent] maps the wire code to a MsgType and then calls
 * [parse], which reads the JSON through [contentOf] and builds the subclass for that type.
 * Shielded and changed messages carry another message's content, so [parse] calls itself for it.
 * [parse] sets [talker] only after the subclass is built.
 */
package cn.galsalor.protocol.cluster

import org.json.JSONObject

/**
 * The content of a cluster message, read from what the sender wrote: a JSON payload
 * `{"strTalker": name, "content": "<the kind's own JSON>"}`, a receivers string and the extension
 * bytes (a thumbnail, voice data, member uids). Each kind is a subclass; [parse] makes the one the
 * message type names.
 */
abstract class MsgData {
    /** The sender's name as the sender wrote it ("" when none was written). */
    var talker: String = ""

    companion object {
        /** The kind's own JSON from the payload: `content` as a string or object, or the payload itself. */
        @JvmStatic
        fun contentOf(payload: JSONObject): JSONObject = when (val content = payload.opt("content")) {
            is JSONObject -> content
            is String -> try { JSONObject(content) } catch (e: Exception) { JSONObject() }
            else -> payload
        }

        @JvmStatic
        fun parse(type: MsgType, payload: String, receivers: String, extensions: ByteArray): MsgData? {
            // A payload that is not valid JSON becomes an empty object, so every opt lookup below
            // falls back to its default ("" or 0) rather than throwing.
            val json = try { JSONObject(payload) } catch (e: Exception) { JSONObject() }
            val c = contentOf(json)
            val data: MsgData? = when (type) {
                // Text reads `content` from the outer payload as a plain string, not from `c`;
                // [contentOf] would try to read the text itself as JSON. The receivers string
                // becomes the format, and the mention ids stay empty here because they are not in
                // the payload.
                MsgType.TEXT -> TextMsgData(json.optString("content"), receivers, LongArray(0))
                MsgType.IMAGE -> ImageMsgData(c.optString("shareId"), c.optLong("shareUid"), c.optString("fileId"),
                        c.optInt("fileAttr"), receivers, extensions)
                MsgType.TEMP_ROOM -> TempRoomMsgData(c.optLong("roomId"), c.optString("roomName"))
                MsgType.CARD -> CardMsgData(c.optLong("uid"), c.optString("name"), c.optString("avatar"),
                        c.optInt("gender"), c.optString("location"), c.optString("sign"), c.optString("mobile"),
                        c.optString("remark"))
                MsgType.VOICE -> VoiceMsgData(c.optString("audioID"), c.optInt("length"), receivers, extensions)
                MsgType.VIDEO -> VideoMsgData(c.optString("shareId"), c.optLong("shareUid"), c.optString("fileName"),
                        c.optLong("fileSize"), receivers)
                MsgType.FILE -> FileMsgData(c.optString("shareId"), c.optLong("shareUid"), c.optString("fileName"),
                        c.optLong("fileSize"), receivers)
                // An event with no `data` key keeps its whole content JSON as text, so nothing is
                // lost when the sender put the fields at the top level.
                MsgType.EVENT -> EventMsgData(c.optLong("eventId"),
                        EventMsgType.values().getOrElse(c.optInt("eventType")) { EventMsgType.UNKNOWN },
                        c.optString("data", c.toString()))
                MsgType.EMOTION -> EmotionMsgData(c.optString("id"), c.optString("pkgId"), c.optInt("emotionType"),
                        c.optString("name_zh"), c.optString("source_src"), c.optString("thumb_src"), c.optString("md5"),
                        c.optString("extension"), c.optString("name_en"))
                MsgType.TASK -> TaskMsgData(c.optString("shareId"), c.optLong("shareUid"), c.optString("fileName"),
                        c.optLong("resourceId"), c.optInt("resourceType"), receivers)
                MsgType.TEST_QUESTIONS -> TestQuestionsMsgData(c.optString("shareId"), c.optLong("shareUid"),
                        c.optString("fileName"), c.optLong("resourceId"), c.optInt("resourceType"), receivers)
                MsgType.TEST_PAGER -> TestPagerMsgData(c.optString("shareId"), c.optLong("shareUid"),
                        c.optString("fileName"), c.optLong("resourceId"), c.optInt("resourceType"), receivers)
                // The end time is the start plus the length, both taken as given. For example,
                // StartTime 1000 and MeetingTimeLength 3600 give 4600.
                MsgType.FREE_MEETING -> FreeMeetingMsgData(c.optLong("CID"), c.optLong("StartTime"),
                        c.optLong("StartTime") + c.optLong("MeetingTimeLength"), c.optString("TeacherName"),
                        c.optLong("TeacherUID"), c.optInt("Status"))
                MsgType.BANNED -> BannedMsgData(c.optLong("Duration"), c.optLong("TargetUID"), c.optBoolean("IsMute"),
                        c.optLong("OperatorUID"), c.optLong("StartTime"))
                // The member uids come from the extension bytes, not from the JSON.
                MsgType.MEETING -> MeetingMsgData(c.optLong("CID"), c.optLong("StartTime"),
                        c.optLong("StartTime") + c.optLong("MeetingTimeLength"), c.optLong("TeacherUID"),
                        c.optString("ClassName"), c.optString("Password"), uidsOf(extensions),
                        c.optInt("MeetingTimeLength"), c.optInt("Status"))
                MsgType.CLASS_CARD -> ClassCardMsgData(c.optLong("sid"), c.optLong("courseId"), c.optString("name"),
                        c.optString("courseName"))
                MsgType.REVOKE -> RevokeMsgData(c.optLong("targetMsgId"))
                MsgType.SHIELD, MsgType.SHIELD_SENSITIVE -> ShieldMsgData(c.optLong("targetMsgId"),
                        c.optInt("operation").toByte(), c.optString("option"))
                // The source message is parsed again with this same function, using its own type
                // code, payload and receivers but no extension bytes. The one `timestamp` field
                // supplies the time for both the shield record and the source message.
                MsgType.SHIELDED, MsgType.SHIELDED_SENSITIVE -> ShieldedMsgData(c.optLong("operatorUid"),
                        c.optInt("timestamp"), c.optString("option"),
                        MessageInfo(c.optLong("msgId"), c.optLong("senderUid"), MessageInfo.typeOf(c.optInt("sourceType")),
                                parse(MessageInfo.typeOf(c.optInt("sourceType")), c.optString("sourcePayload"),
                                        c.optString("sourceReceivers"), ByteArray(0)), c.optInt("timestamp")))
                // The updated content is parsed again under the type that `type` names, and it
                // reuses this message's extension bytes.
                MsgType.CHANGE -> MessageInfo.typeOf(c.optInt("type")).let {
                    AttachmentUpdateMsgData(c.optLong("targetMsgId"), it,
                            parse(it, c.optString("payload"), c.optString("receivers"), extensions))
                }
                // Because `when` is used as an expression, it must name every MsgType, so a new
                // enum constant will not compile until it gets a branch here.
                MsgType.REVOKED, MsgType.UNKNOWN -> null
            }
            // The safe call skips the null kinds; for them the talker is never set.
            data?.talker = json.optString("strTalker")
            return data
        }

        /** The member uids the extension bytes carry: their count (4), then 8 bytes each, big-endian. */
        private fun uidsOf(bytes: ByteArray): List<Long> {
            // Fewer than 4 bytes cannot hold even the count, so there are no uids.
            if (bytes.size < 4) return emptyList()
            val buffer = java.nio.ByteBuffer.wrap(bytes)
            // The stated count is capped by what the bytes can hold. For example, with 20 bytes
            // and a count of 5, (20 - 4) / 8 = 2 uids are read.
            return List(minOf(buffer.int, (bytes.size - 4) / 8)) { buffer.long }
        }
    }
}
