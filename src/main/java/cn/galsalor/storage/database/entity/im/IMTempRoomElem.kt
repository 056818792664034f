package cn.galsalor.storage.database.entity.im

import org.json.JSONObject

/** An invitation to a temporary room: the room's id and name; content is what a resend sends. */
class IMTempRoomElem(val roomId: Long, val roomName: String, val pushContent: String = "") :
    MessageElem(ImElemType.TEMP_ROOM.name) {
    val content: String
        get() = JSONObject().put("roomId", roomId).put("roomName", roomName).toString()
}
