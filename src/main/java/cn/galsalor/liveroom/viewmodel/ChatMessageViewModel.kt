/*
 * Turns live-room chat traffic into UI state and sends the user's outgoing chat. The
 * `chatReceiver` callbacks decode incoming custom, text, emotion and ack packets and publish them
 * through `LiveData` with `postValue`. The send methods build JSON bodies and room packets and
 * hand them to `roomController`, so `roomController` and the room, channel and session ids must be
 * set first; while `roomController` is null, every send is a silent no-op. `pendingMessages` links
 * outgoing images to later acks. Images live under the external cache's
 * `RoomImage/<fileName>.jpg`, both when sent and when received.
 */
package cn.galsalor.liveroom.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.chat.message.ChatItem2
import app.chat.message.OptionMessage
import app.chat.message.OptionMessageContent
import app.chat.message.SessionNotifyMessage
import app.chat.message.SessionTextMessage
import app.image.IdGenerator
import cn.galsalor.basic.BaseViewModel
import cn.galsalor.common.util.FileUtil
import cn.galsalor.common.util.JsonHelper
import cn.galsalor.common.util.NetworkTime
import cn.galsalor.common.util.StringUtil
import cn.galsalor.control.LiveRoomController
import cn.galsalor.liveroom.R
import cn.galsalor.liveroom.chat.MessageTextContent
import cn.galsalor.protocol.ProtocolUtils
import cn.galsalor.protocol.liveroom.RoomCustomMessage
import cn.galsalor.protocol.liveroom.RoomEmotionMessage
import cn.galsalor.protocol.liveroom.RoomMessageReceiveAck
import cn.galsalor.protocol.liveroom.RoomTextMessage
import cn.galsalor.utils.AccountUtils
import cn.galsalor.utils.FileUtils
import com.google.gson.Gson
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class ChatMessageViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Each send is skipped while this is null, and its `groupId` falls back to 0 when building
     * packets.
     */
    var roomController: LiveRoomController? = null
    var userId: Long = 0L
    var roomId: Long = 0L
    var sessionId: Long = 0L
    var channelId: Long = 0L
    var noTalking: Boolean = false

    var inputClear = MutableLiveData<String>()

    /**
     * Each post carries only the new items, usually one, never the whole history, so observers
     * must append.
     */
    var messages = MutableLiveData<List<ChatItem2>>()

    val contentEvents = MutableLiveData<OptionMessage>()

    var senderName = ""

    /**
     * Set from the acks handler to the `chatSequence` of each ack with the first command code.
     */
    var ackedSequence = MutableLiveData<Long>()

    /**
     * Keyed by the chat id given to each sent image, so an ack's `chatSequence` can find the local
     * message.
     */
    var pendingMessages = HashMap<Long, SessionTextMessage>()

    var context: Context = getApplication<Application>()

    /**
     * `postValue` is used throughout because it may be called off the main thread.
     */
    var chatReceiver = object : LiveRoomController.OnChatReceiver {
        override fun onCustomMessage(sender: Long, body: RoomCustomMessage) {
            // Each element is one encoded payload, laid out as `encodeCustomPayload` writes it: a
            // 4-byte little-endian type, then a string.
            body.data.forEach {
                val byteBuffer = ByteBuffer.wrap(it)
                byteBuffer.order(ByteOrder.LITTLE_ENDIAN)
                val type = byteBuffer.int
                // Only types 100 and 101 are parsed. Other types are skipped, and payloads whose
                // JSON fails to parse into `OptionMessageContent` are dropped.
                if (type == 100 || type == 101) {
                    val content = JsonHelper.jsonToObject(
                        ProtocolUtils.readString(byteBuffer),
                        OptionMessageContent::class.java
                    )
                    if (content != null) {
                        contentEvents.postValue(OptionMessage(type, content, sender))
                    }
                }
            }
        }

        override fun onMessageAck(sender: Long, acks: List<RoomMessageReceiveAck>) {
            acks.forEach {
                when (it.chatCommand) {
                    // Records the acked sequence and drops the matching entry from
                    // `pendingMessages`.
                    67503216 -> {
                        ackedSequence.postValue(it.chatSequence)
                        val local = pendingMessages[it.chatSequence]
                        if (local != null) {
                            pendingMessages.remove(local.messageSequenceId)
                        }
                    }
                    // Resends the pending message as a plain `RoomTextMessage` with its original
                    // timestamp and chat id. An unknown sequence is ignored, and the entry stays
                    // in `pendingMessages`.
                    67503217 -> {
                        val local = pendingMessages[it.chatSequence]
                        if (local != null) {
                            val real = RoomTextMessage(
                                roomId,
                                channelId,
                                sessionId,
                                (roomController?.groupId ?: 0).toByte(),
                                local.timestamp,
                                "",
                                local.textMessage,
                                local.chatId,
                                byteArrayOf(0)
                            )
                            roomController?.sendTextMessage(real)
                        }
                    }
                }
            }
        }

        override fun onTextMessage(sender: Long, body: RoomTextMessage) {
            // Local id made from wall-clock millis plus the next `IdGenerator` value, the same
            // scheme the send paths use for chat ids.
            val time = System.currentTimeMillis() + IdGenerator.nextId()
            // Message type comes from a JSON `type` field. For example, `{"type":1}` gives 1,
            // while plain text such as `hi` throws `JSONException` and gives 0.
            val msgType = try {
                JSONObject(body.message).optInt("type", 0)
            } catch (e: JSONException) {
                e.printStackTrace()
                0
            }
            messages.postValue(
                listOf(
                    SessionTextMessage(
                        body.groupId.toInt(),
                        sender,
                        body.message,
                        1,
                        "",
                        false,
                        time,
                        body.timestamp,
                        msgType
                    )
                )
            )
            // Clears the input box on every incoming text message.
            inputClear.postValue("")
        }

        override fun onEmotionMessage(sender: Long, body: RoomEmotionMessage) {
            val localFile =
                FileUtils.getExternalCacheDir()?.absolutePath + "/RoomImage/" + body.fileName + ".jpg"
            // Checks the canonical path, so a `fileName` such as `../x` resolves outside
            // `RoomImage/` and the image is not written.
            if (!isInsideDir(localFile, FileUtils.getExternalCacheDir()?.absolutePath + "/RoomImage/")) {
                return
            }
            FileUtil.writeFile(localFile, body.data)
        }
    }

    //发送引用消息的自定义消息（类型100）
    fun sendChatMessageCode100(message: ChatItem2) {
        // Any other `ChatItem2` type, or text that does not parse into `MessageTextContent`, sends
        // nothing.
        if (message is SessionTextMessage) {
            val content =
                JsonHelper.jsonToObject(message.textMessage, MessageTextContent::class.java)
            // Inside `apply`, `this` is the parsed content, so its JSON becomes `originalMsg` when
            // it has no `msgId`.
            content?.apply {
                val relyMsg = buildMessageReference(
                    content.msgId,
                    message.sendUId,
                    message.timestamp,
                    Gson().toJson(this)
                )
                // Send time is network time in seconds, truncated to `Int`.
                val sendTime = (NetworkTime.getInstance().currentNetworkTime / 1000).toInt()
                val chatId = System.currentTimeMillis() + IdGenerator.nextId()
                roomController?.sendCustomMessage(
                    RoomCustomMessage(
                        roomId,
                        channelId,
                        sessionId,
                        (roomController?.groupId ?: 0).toByte(),
                        sendTime,
                        listOf(encodeCustomPayload(relyMsg, 100)),
                        chatId,
                        byteArrayOf()
                    )
                )
            }
        }
    }

    //发送引用消息的自定义消息（类型101）
    fun sendChatMessageCode101(message: ChatItem2) {
        if (message is SessionTextMessage) {
            val content =
                JsonHelper.jsonToObject(message.textMessage, MessageTextContent::class.java)
            content?.apply {
                val relyMsg = buildMessageReference(
                    content.msgId,
                    message.sendUId,
                    message.timestamp,
                    Gson().toJson(this)
                )
                val sendTime = (NetworkTime.getInstance().currentNetworkTime / 1000).toInt()
                val chatId = System.currentTimeMillis() + IdGenerator.nextId()
                roomController?.sendCustomMessage(
                    RoomCustomMessage(
                        roomId,
                        channelId,
                        sessionId,
                        (roomController?.groupId ?: 0).toByte(),
                        sendTime,
                        listOf(encodeCustomPayload(relyMsg, 101)),
                        chatId,
                        byteArrayOf()
                    )
                )
            }
        }
    }

    /**
     * 发送图片消息
     */
    fun sendImageMessage(imagePath: String) {
        // This random name is both the name sent to peers and the local cache name, so receivers
        // store the image under the same `RoomImage/<fileName>.jpg` path.
        val fileName = UUID.randomUUID().toString()
        val sendTime = (NetworkTime.getInstance().currentNetworkTime / 1000).toInt()
        val chatId = System.currentTimeMillis() + IdGenerator.nextId()

        val uuid = UUID.randomUUID().toString()

        // Type 1 with the file name as content is the body shown locally for an image.
        val jsonMessage = buildMessageJson(uuid, 1, fileName, senderName)

        val groupId = (roomController?.groupId ?: 0).toByte()

        //图片本地保存在指定路径
        viewModelScope.launch {
            val stable =
                FileUtils.getExternalCacheDir()?.absolutePath + "/RoomImage/" + fileName + ".jpg"
            // Copies the picked image into the cache layout that incoming images also use.
            FileUtil.copy(imagePath, stable)
        }

        val message = SessionTextMessage(
            groupId.toInt(),
            userId,
            jsonMessage,
            0,
            "",
            false,
            chatId,
            sendTime,
            1
        )
        // Registered before sending so that an ack for this chat id can find it.
        pendingMessages[chatId] = message
        messages.postValue(listOf(message))

        val emotionMessage = RoomEmotionMessage(
            roomId,
            channelId,
            sessionId,
            groupId,
            sendTime,
            2.toByte(),
            fileName,
            ProtocolUtils.readFile(imagePath) ?: byteArrayOf(),
            chatId,
            byteArrayOf()
        )

        roomController?.sendEmotionMessage(emotionMessage)
    }

    /**
     * 构建消息内容
     * @param content：消息内容
     */
    fun buildMessageJson(msgId: String, type: Int, content: String, sendName: String): String {
        // Returns an empty string if `JSONObject` throws.
        try {
            val jsonObject = JSONObject()
            jsonObject.put("msgID", msgId)
            jsonObject.put("type", type)
            jsonObject.put("content", content)
            jsonObject.put("sendName", sendName)
            return jsonObject.toString()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * 构建消息引用内容
     */
    fun buildMessageReference(
        msgId: String?,
        sender: Long,
        receiveTime: Int,
        originalMsg: String
    ): String {
        try {
            val json = JSONObject()
            // With a message id, only `msgID` is written. Without one, the sender, time and
            // original JSON identify the quoted message instead.
            if (!StringUtil.isEmpty(msgId)) {
                json.put("msgID", msgId)
            } else {
                json.put("sender", sender)
                json.put("receiveTime", receiveTime)
                json.put("originalMsg", originalMsg)
            }
            return json.toString()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return ""
    }

    fun showNoTalkTip() {
        // Does nothing unless the current login is a room member whose identity is 1 and
        // `noTalking` is set, which `showTipMessage` sets.
        val member = roomController?.getRoomMember(AccountUtils.getCurrentLoginId())
        if (member != null) {
            if (member.identity == 1 && noTalking) {
                val time = NetworkTime.getInstance().currentNetworkTime / 1000
                messages.postValue(
                    listOf(
                        SessionNotifyMessage(
                            time,
                            context.getString(R.string.classroom_no_talk)
                        )
                    )
                )
            }
        }
    }


    fun showTipMessage(messageTipContent: String, tipNoTalking: Boolean) {
        // Stores the mute flag that a later `showNoTalkTip` checks.
        noTalking = tipNoTalking
        val time = NetworkTime.getInstance().currentNetworkTime / 1000
        messages.postValue(
            listOf(
                SessionNotifyMessage(
                    time,
                    messageTipContent
                )
            )
        )
    }

    fun showTeacherTalkTip(twoTeacherNoTalk: Boolean) {
        // Chooses the muted or allowed tip string from the flag.
        val content = if (twoTeacherNoTalk) {
            context.getString(R.string.classroom_two_teacher_no_talk)
        } else {
            context.getString(R.string.classroom_two_teacher_can_talk)
        }
        val time = NetworkTime.getInstance().currentNetworkTime / 1000
        messages.postValue(
            listOf(
                SessionNotifyMessage(
                    time,
                    content
                )
            )
        )
    }


    private fun isInsideDir(path: String, dir: String): Boolean {
        // The trailing separator stops a sibling such as `RoomImage2` from matching a `RoomImage`
        // prefix.
        val basePath = File(dir).canonicalPath + File.separator
        return File(path).canonicalPath.startsWith(basePath)
    }

    /**
     * 编码自己定义消息
     */
    fun encodeCustomPayload(text: String, type: Int): ByteArray {
        // The buffer is sized for a 4-byte type, the text's byte length and 1 trailing zero byte.
        // For example, text of 10 bytes gives 15 bytes.
        val byteBuffer =
            ByteBuffer.allocate(ProtocolUtils.getStringByteLength(text) + 5)
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN)

        byteBuffer.putInt(type)
        byteBuffer.put(ProtocolUtils.toByteArray(text))
        byteBuffer.put(0.toByte())
        return byteBuffer.array()
    }
}
