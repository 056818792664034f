/*
 * Stores pushed chat frames as message and conversation rows, builds and sends outgoing messages,
 * and tracks their acks. onChannelRead picks a handler by each frame's command number. Each
 * handler turns the protocol body into an IMMessageEntity, stores it through messageDao, hands a
 * NewMessageWrapper to fire, and refreshes the matching conversation when one exists. File and
 * image sends save a local entity in SENDING state and check through reviewSendMessage that the
 * user is still a member. They then send the request with the entity's local id as its sequence
 * and wait in onMessageAckOrTimeout on a CompletableDeferred in sendAcks, which
 * onMessageReceiveAck completes. Many handlers do part of their work inside launch, so the
 * launched block and the code after it run in no fixed order.
 */
package cn.galsalor.control

import android.text.TextUtils
import cn.galsalor.entity.CallbackResult
import cn.galsalor.entity.ForwardMessageWrapper
import cn.galsalor.entity.NewMessageWrapper
import cn.galsalor.entity.RequestMessageUser
import cn.galsalor.entity.SendBackMessageWrapper
import cn.galsalor.medusa.Medusa
import cn.galsalor.medusa.ReceivedObserver
import cn.galsalor.medusa.frame.Frame
import cn.galsalor.medusa.frame.Response2
import cn.galsalor.protocol.ProtocolUtils
import cn.galsalor.protocol.cluster.AlreadyReadCursorRequest
import cn.galsalor.protocol.cluster.AtMessageIdsReceivedBody
import cn.galsalor.protocol.cluster.AttachmentMessageReceivedBody
import cn.galsalor.protocol.cluster.AttachmentMessageRequest
import cn.galsalor.protocol.cluster.AttachmentUpdateMsgData
import cn.galsalor.protocol.cluster.BannedMsgData
import cn.galsalor.protocol.cluster.CancelMessageReceivedBody
import cn.galsalor.protocol.cluster.CancelMessageRequest
import cn.galsalor.protocol.cluster.CardMsgData
import cn.galsalor.protocol.cluster.ClassCardMsgData
import cn.galsalor.protocol.cluster.ClusterMemberInfo
import cn.galsalor.protocol.cluster.ClusterMessageReceiveAckNotify
import cn.galsalor.protocol.cluster.ClusterMicroInfo
import cn.galsalor.protocol.cluster.EmotionMsgData
import cn.galsalor.protocol.cluster.EventMessageNotify
import cn.galsalor.protocol.cluster.EventMsgData
import cn.galsalor.protocol.cluster.EventMsgType
import cn.galsalor.protocol.cluster.FileMsgData
import cn.galsalor.protocol.cluster.FreeMeetingMsgData
import cn.galsalor.protocol.cluster.IMMessageListReceivedBody
import cn.galsalor.protocol.cluster.ImageMsgData
import cn.galsalor.protocol.cluster.MeetingMsgData
import cn.galsalor.protocol.cluster.MessageInfo
import cn.galsalor.protocol.cluster.MessageListRequest
import cn.galsalor.protocol.cluster.MsgData
import cn.galsalor.protocol.cluster.MsgType
import cn.galsalor.protocol.cluster.RevokeMsgData
import cn.galsalor.protocol.cluster.ShieldMessageReceivedBody
import cn.galsalor.protocol.cluster.ShieldMessageRequest
import cn.galsalor.protocol.cluster.ShieldMsgData
import cn.galsalor.protocol.cluster.ShieldedMsgData
import cn.galsalor.protocol.cluster.TaskMsgData
import cn.galsalor.protocol.cluster.TempRoomMsgData
import cn.galsalor.protocol.cluster.TestPagerMsgData
import cn.galsalor.protocol.cluster.TestQuestionsMsgData
import cn.galsalor.protocol.cluster.TextMessageReceivedBody
import cn.galsalor.protocol.cluster.TextMsgData
import cn.galsalor.protocol.cluster.UpdateAlreadyReadCursorReceivedBody
import cn.galsalor.protocol.cluster.UpdateAttachmentMessageReceivedBody
import cn.galsalor.protocol.cluster.VideoMsgData
import cn.galsalor.protocol.cluster.VoiceMsgData
import cn.galsalor.storage.database.dao.MessageDao
import cn.galsalor.storage.database.entity.cluster.ClusterEntity
import cn.galsalor.storage.database.entity.im.ConversationCategory
import cn.galsalor.storage.database.entity.im.IMBannedElem
import cn.galsalor.storage.database.entity.im.IMCardElem
import cn.galsalor.storage.database.entity.im.IMChangeElem
import cn.galsalor.storage.database.entity.im.IMClassCardElem
import cn.galsalor.storage.database.entity.im.IMConversationEntity
import cn.galsalor.storage.database.entity.im.IMEmotionElem
import cn.galsalor.storage.database.entity.im.IMEventElem
import cn.galsalor.storage.database.entity.im.IMFileElem
import cn.galsalor.storage.database.entity.im.IMImageElem
import cn.galsalor.storage.database.entity.im.IMKiMeetingElem
import cn.galsalor.storage.database.entity.im.IMMeetingElem
import cn.galsalor.storage.database.entity.im.IMMessageEntity
import cn.galsalor.storage.database.entity.im.IMRevokeElem
import cn.galsalor.storage.database.entity.im.IMShieldElem
import cn.galsalor.storage.database.entity.im.IMShieldedElem
import cn.galsalor.storage.database.entity.im.IMTaskElem
import cn.galsalor.storage.database.entity.im.IMTempRoomElem
import cn.galsalor.storage.database.entity.im.IMTestPagerElem
import cn.galsalor.storage.database.entity.im.IMTestQuestionsElem
import cn.galsalor.storage.database.entity.im.IMTextElem
import cn.galsalor.storage.database.entity.im.IMVideoElem
import cn.galsalor.storage.database.entity.im.IMVoiceElem
import cn.galsalor.storage.database.entity.im.ImElemType
import cn.galsalor.storage.database.entity.im.ImEventMsgType
import cn.galsalor.storage.database.entity.im.MessageElem
import cn.galsalor.storage.database.entity.im.MessageState
import cn.galsalor.storage.database.entity.snapshot.ClusterLastMsgSnapshotEntity
import cn.galsalor.storage.database.entity.snapshot.ClusterSnapEntity
import cn.galsalor.utils.AccountUtils
import cn.galsalor.utils.AppUtils
import cn.galsalor.utils.DelayDistinctExecutor
import cn.galsalor.utils.FileUtils
import cn.galsalor.utils.PictureUtils
import com.google.gson.Gson
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * 聊天消息管理类
 *
 *
 * 聊天消息推送 50724904
 * 附件消息推送 50724905
 * 屏蔽/显示消息推送 50724906
 * 撤销消息推送 50724930
 * 设置/取消消息敏感 50724917
 * 已读事件通知或状态变更通知 50724927
 * 设置已读游标 50724935
 * 聊天消息已接收通知 50724925
 * 获取指定聊天消息ID前的聊天消息列表 50724928
 * 获取指定聊天消息ID后的聊天消息列表 50724929
 * 群成员或会议@群成员通知 50724936
 *
 */
class ChatController : BaseController(), ReceivedObserver {

    /**
     * The uid of the signed-in user. It is read once when the controller is built and again in
     * onInit, so on each onLogin too. Local messages, request frames and the self-member snapshot
     * lookups read whatever value it holds at call time.
     */
    internal var currentLoginId = AccountUtils.getCurrentLoginId()

    /**
     * Message and conversation storage, given a reference to this controller's fire. Every message
     * and conversation read or write in this class goes through it.
     */
    internal val messageDao = MessageDao(::fire)
    /**
     * Outgoing messages reported as forwarded. The file and image sends fill it when isForward is
     * set, and onMessageTimeout fills it when notifier is set. onInit clears it.
     */
    private val sendMessageStore = EntityStore<IMMessageEntity>()
    /**
     * Messages whose send failed or timed out. onMessageTimeout puts them here before a
     * SendBackMessageWrapper goes to fire, and onInit clears it.
     */
    private val receiveMessageStore = EntityStore<IMMessageEntity>()
    /**
     * Pending acks, keyed by the local message id that goes out as the request's sequence.
     * onMessageReceiveAck and onMessageAckOrTimeout both use getOrPut, so whichever runs first
     * makes the CompletableDeferred and the other finds it. The waiter removes the entry only
     * while the entry still maps to its own deferred. onRelease cancels whatever entries are left.
     */
    private val sendAcks = ConcurrentHashMap<Long, CompletableDeferred<IMMessageEntity>>()
    /**
     * Registers the instance with BaseController as soon as it is built, before any login.
     * onRelease undoes this.
     */
    init {
        BaseController.register(this)
    }

    /** The SDK's controllers, as the chat's steps reach the others. */
    val core: ControlFactory
        get() = ControlFactory

    fun getApp() = ControlFactory

    fun controlFactory() = ControlFactory

    /** The logged-in user's id, as the send steps read it. */
    fun getLoginId() = currentLoginId

    /**
     * JvmName gives this getter the JVM name loginId. Its default name, getLoginId, would clash
     * with the getLoginId function above.
     */
    val loginId: Long
        @JvmName("loginId") get() = currentLoginId

    /** The SDK's controllers, as the card and ban sends reach the user controller. */
    val instance: ControlFactory
        get() = ControlFactory

    /**
     * Returns ControlFactory itself. The calls chained on it reach the cluster, user, basic and
     * snapshot controllers.
     */
    private fun getClusterController() = ControlFactory

    private fun getCurrentTime() = System.currentTimeMillis()

    /**
     * Accepts only a bare file name, so voice data lands inside the voice directory. Empty names,
     * "." and ".." are refused. So is any name with a path part: File("a/b.amr").name is "b.amr",
     * which differs from the input.
     */
    private fun isPlainFileName(fileName: String): Boolean =
        fileName.isNotEmpty() && fileName != "." && fileName != ".." && File(fileName).name == fileName

    /**
     * Builds a millisecond sort key from a push's seconds timestamp and its message id. For
     * example, timestamp 1000 and msgId 42 give 1000 * 1000 + 42 = 1000042. Multiplying by 1000L
     * makes the product a Long, so the Int timestamp cannot overflow. The push, list and ack
     * handlers all set stored timestamps through this.
     */
    private fun affixTimestamp(timestamp: Int, msgId: Long): Long {
        val affixTimestamp = timestamp * 1000L + msgId
        logDebug("Affix timestamp -> timestamp:$timestamp msgId:$msgId affixTimestamp:$affixTimestamp")
        return affixTimestamp
    }

    /**
     * Refreshes a conversation in place from its cluster entity and returns the same object.
     * Nothing happens without a cluster controller. When the cluster entity is missing, only the
     * title changes, and it becomes "". Callers must store the result: syncConversationProfile
     * saves it in a batch, and the per-cluster sync does it through updateConversation.
     */
    private fun updateConversationProfile(conversation: IMConversationEntity): IMConversationEntity {
        getClusterController().getClusterController { controller ->
            val clusterInfo = controller.getClusterEntity(conversation.clusterId, conversation.clusterType)
            val title = clusterInfo?.let {
                val config = it.userConfig

                if (!TextUtils.isEmpty(config.alias)) {
                    config.alias
                }

                // Copies the message flags and the read cursor from the user config held on the
                // cluster entity.
                conversation.apply {
                    msgFlags = config.msgFlags
                    readCursorMsgId = config.readCursorMsgID
                }

                // The display message is whichever of the stored last message and the snapshot is
                // newer (see getMergedMessage). A null result leaves the old display message in
                // place.
                val lastMsg = getMergedMessage(conversation.clusterId, conversation.clusterType)
                lastMsg?.let { msg -> conversation.lastDisplayMsg = msg }

                conversation.sid = it.sid
                conversation.clusterStatus = it.status

                // With no self member, only the owner status changes, to -1. That is the same
                // value createConversation gives a new row. The stored owner settings stay as they
                // were.
                controller.getSelfMember(conversation.clusterId, conversation.clusterType)?.let { member ->
                    conversation.ownerSettings = member.settings
                    conversation.ownerStatus = member.status
                } ?: run {
                    conversation.ownerStatus = -1
                }

                // Avatar comes from the cluster's small field. The let block's last expression,
                // displayName, becomes the title; a missing cluster gives "".
                conversation.avatar = it.small
                it.displayName
            } ?: ""

            conversation.title = title
        }

        return conversation
    }

    /**
     * Turns a protocol MessageInfo into an unsaved IMMessageEntity (local id 0), choosing element
     * and sender name by data.type. The timestamp is copied as the raw seconds value, and the
     * callers that store the result affix it afterwards. Some types also change storage: images
     * and voices write files, and revoke, shield and change records update the message they point
     * at. A msgData of another class than the type implies throws ClassCastException at the cast.
     */
    private fun buildMessageEntity(clusterId: Long, clusterType: Short, data: MessageInfo): IMMessageEntity {
        var senderName: String = ""
        var refMsgIds = longArrayOf()
        // Starting values. REVOKED keeps this UNKNOWN element. Only TEXT sets refMsgIds, so every
        // other type stores an empty list.
        var elem: MessageElem = MessageElem(ImElemType.UNKNOWN.name)
        var elemType: ImElemType = ImElemType.UNKNOWN

        // The when covers every MsgType, so each branch sets elemType and, where it has data, the
        // element.
        when (data.type) {
            MsgType.TEXT -> {
                elemType = ImElemType.TEXT
                (data.msgData as TextMsgData).apply {
                    senderName = talker
                    elem = IMTextElem(content, format)
                    refMsgIds = this.refMsgIds
                }
            }

            MsgType.IMAGE -> {
                elemType = ImElemType.IMAGE
                (data.msgData as ImageMsgData).apply {
                    senderName = talker
                    elem = IMImageElem(shareId, shareUid, fileId, fileAttr, extra)
                    // The thumbnail for fileId is written here synchronously, while the message is
                    // being built. updateAttachmentElem writes the same path inside a coroutine
                    // instead.
                    FileUtils.writeFile(PictureUtils.getThumbnailPath(fileId), thumbnail)
                }
            }

            MsgType.TEMP_ROOM -> {
                elemType = ImElemType.TEMP_ROOM
                (data.msgData as TempRoomMsgData).apply {
                    senderName = talker
                    elem = IMTempRoomElem(roomId, roomName)
                }
            }

            MsgType.CARD -> {
                elemType = ImElemType.CARD
                (data.msgData as CardMsgData).apply {
                    senderName = talker
                    elem = IMCardElem(uid, nickName, avatar, gender, school, signature, account, remark)
                }
            }

            MsgType.VOICE -> {
                elemType = ImElemType.VOICE
                (data.msgData as VoiceMsgData).apply {
                    senderName = talker
                    elem = IMVoiceElem(fileName, duration, extra, false)
                    // Voice bytes are saved only under a bare file name (see isPlainFileName). A
                    // refused name still yields the voice element; only the file write is skipped.
                    if (isPlainFileName(fileName)) {
                        val filePath: String = FileUtils.getVoicePath(fileName)
                        FileUtils.writeFile(filePath, voiceData)
                    } else {
                        logWarn("voice file name rejected: $fileName")
                    }
                }
            }

            MsgType.VIDEO -> {
                elemType = ImElemType.VIDEO
                (data.msgData as VideoMsgData).apply {
                    senderName = talker
                    elem = IMVideoElem(shareId, shareUid, fileName, fileSize, extra)
                }
            }

            MsgType.FILE -> {
                elemType = ImElemType.FILE
                (data.msgData as FileMsgData).apply {
                    senderName = talker
                    elem = IMFileElem(shareId, shareUid, fileName, fileSize, extra)
                }
            }

            MsgType.EVENT -> {
                elemType = ImElemType.EVENT
                (data.msgData as EventMsgData).apply {
                    // Maps the protocol event type onto the stored one with the same name.
                    // onEventMessageNotify uses the same mapping.
                    val imEventType = when (eventType) {
                        EventMsgType.STATE_CHANGED -> ImEventMsgType.STATE_CHANGED
                        EventMsgType.NAME_CHANGED -> ImEventMsgType.NAME_CHANGED
                        EventMsgType.TRANSFER -> ImEventMsgType.TRANSFER
                        EventMsgType.MEMBER_INCREASE -> ImEventMsgType.MEMBER_INCREASE
                        EventMsgType.MEMBER_DELETE -> ImEventMsgType.MEMBER_DELETE
                        EventMsgType.UNKNOWN -> ImEventMsgType.UNKNOWN
                    }
                    elem = IMEventElem(eventId, imEventType.name, content)
                }
                // Event, revoke, shield and change records set no talker, so their name comes from
                // the user controller lookup after the when.
                senderName = ""
            }

            MsgType.EMOTION -> {
                elemType = ImElemType.EMOTION
                (data.msgData as EmotionMsgData).apply {
                    senderName = talker
                    elem = IMEmotionElem(emotionId, groupId, emotionType, name, url, thumbnailUrl, md5, extension, description)
                }
            }

            MsgType.TASK -> {
                elemType = ImElemType.TASK
                (data.msgData as TaskMsgData).apply {
                    senderName = talker
                    elem = IMTaskElem(shareId, shareUid, title, total, status, extra)
                }
            }

            MsgType.TEST_QUESTIONS -> {
                elemType = ImElemType.TEST_QUESTIONS
                (data.msgData as TestQuestionsMsgData).apply {
                    senderName = talker
                    elem = IMTestQuestionsElem(shareId, shareUid, title, total, status, extra)
                }
            }

            MsgType.TEST_PAGER -> {
                elemType = ImElemType.TEST_PAGER
                (data.msgData as TestPagerMsgData).apply {
                    senderName = talker
                    elem = IMTestPagerElem(shareId, shareUid, title, total, status, extra)
                }
            }

            MsgType.FREE_MEETING -> {
                elemType = ImElemType.FREE_MEETING
                (data.msgData as FreeMeetingMsgData).apply {
                    senderName = talker
                    elem = IMMeetingElem(meetingId, startTime, endTime, title, creatorUid, status)
                }
            }

            MsgType.BANNED -> {
                elemType = ImElemType.BANNED
                (data.msgData as BannedMsgData).apply {
                    senderName = talker
                    elem = IMBannedElem(duration, targetUid, banned, operatorUid, startTime)
                }
            }

            MsgType.MEETING -> {
                elemType = ImElemType.MEETING
                (data.msgData as MeetingMsgData).apply {
                    senderName = talker
                    elem = IMKiMeetingElem(meetingId, startTime, endTime, creatorUid, title, password, memberUids, duration, status)
                }
            }

            MsgType.CLASS_CARD -> {
                elemType = ImElemType.CLASS_CARD
                (data.msgData as ClassCardMsgData).apply {
                    senderName = talker
                    elem = IMClassCardElem(classId, courseId, className, courseName)
                }
            }

            MsgType.REVOKE -> {
                elemType = ImElemType.REVOKE
                (data.msgData as RevokeMsgData).let {
                    // A revoke record also turns the revoked message's type to REVOKED in storage,
                    // when that message is stored locally. Its element is kept as it was.
                    elem = IMRevokeElem(it.targetMsgId)

                    // 对原有消息进行处理
                    messageDao.getMessage(clusterId, clusterType, it.targetMsgId)?.also { msg ->
                        msg.elemType = ImElemType.REVOKED
                        messageDao.saveMessage(msg)
                    }
                }
                senderName = ""
            }

            MsgType.REVOKED -> {
                elemType = ImElemType.REVOKED
                senderName = ""
            }

            MsgType.SHIELD -> {
                elemType = ImElemType.SHIELD
                (data.msgData as ShieldMsgData).let {
                    elem = IMShieldElem(it.targetMsgId, it.operation, it.option, ImElemType.SHIELD.name)

                    // 对原有消息进行处理
                    messageDao.getMessage(clusterId, clusterType, it.targetMsgId)?.also { msg ->
                        if (it.operation.toInt() == 1) {
                            // Only operation 1 hides the target; any other value leaves it as
                            // stored. Here only elemType changes. onShieldOrShowMessageReceived,
                            // by contrast, also wraps the element.
                            msg.elemType = ImElemType.SHIELDED
                            messageDao.saveMessage(msg)
                        }
                    }
                }
                senderName = ""
            }

            MsgType.SHIELDED -> {
                elemType = ImElemType.SHIELDED
                (data.msgData as ShieldedMsgData).let {
                    // The shielded original arrives embedded in the record and is built with this
                    // same function, recursively and with the same side effects such as file
                    // writes. Only its element is kept, stored as JSON together with its type
                    // name, which the sensitive-restore branch in onShieldSensitiveMessageReceived
                    // reads back.
                    val sourceElem = buildMessageEntity(clusterId, clusterType, it.sourceMessage).elem
                    val sourceElemType = sourceElem.elemType
                    elem = IMShieldedElem(it.operatorUid, it.timestamp, it.option, sourceElemType, Gson().toJson(sourceElem), ImElemType.SHIELDED.name)
                }
                senderName = ""
            }

            MsgType.SHIELD_SENSITIVE -> {
                elemType = ImElemType.SHIELD_SENSITIVE
                (data.msgData as ShieldMsgData).let {
                    elem = IMShieldElem(it.targetMsgId, it.operation, it.option, ImElemType.SHIELD_SENSITIVE.name)

                    // 对原有消息进行处理
                    messageDao.getMessage(clusterId, clusterType, it.targetMsgId)?.also { msg ->
                        if (it.operation.toInt() == 1) {
                            // Same rule as SHIELD: only operation 1 marks the target, here as
                            // SHIELDED_SENSITIVE.
                            msg.elemType = ImElemType.SHIELDED_SENSITIVE
                            messageDao.saveMessage(msg)
                        }
                    }
                }
                senderName = ""
            }

            MsgType.SHIELDED_SENSITIVE -> {
                elemType = ImElemType.SHIELDED_SENSITIVE
                (data.msgData as ShieldedMsgData).let {
                    val sourceElem = buildMessageEntity(clusterId, clusterType, it.sourceMessage).elem
                    val sourceElemType = sourceElem.elemType
                    elem = IMShieldedElem(it.operatorUid, it.timestamp, it.option, sourceElemType, Gson().toJson(sourceElem),
                        ImElemType.SHIELDED_SENSITIVE.name)
                }
                senderName = ""
            }

            MsgType.CHANGE -> {
                elemType = ImElemType.CHANGE
                (data.msgData as AttachmentUpdateMsgData).let {
                    // A change record rewrites the target message's element through
                    // updateAttachmentElem, which also saves it. The record keeps the target id,
                    // the new type name and a JSON copy of the new element. A target not stored
                    // locally gives an UNKNOWN element.
                    val targetElem = updateAttachmentElem(clusterId, clusterType, it.targetMsgId, it.type, it.msgData)
                    val msgElemType = it.type.toImElemType().name
                    elem = IMChangeElem(it.targetMsgId, msgElemType, Gson().toJson(targetElem))
                }
                senderName = ""
            }

            MsgType.UNKNOWN -> {
                elemType = ImElemType.UNKNOWN
                elem = MessageElem(ImElemType.UNKNOWN.name)
                senderName = ""
            }
        }

        // 若发送者名称缺失，从用户管理器中获取
        if (senderName.isEmpty()) {
            // Fallback when the type gave no talker: the nickname from the user controller. It is
            // "" when there is no controller or no user info.
            senderName = getClusterController().mUserController
                ?.getUserInfo(data.senderUid)?.nickName ?: ""
        }

        // Local id 0L marks a new row. The LongArray of referenced ids becomes a List for the
        // entity.
        return IMMessageEntity(0L, data.msgId, clusterId, clusterType, data.senderUid, senderName,
            refMsgIds.asList(), elemType, elem, data.timestamp.toLong())
    }

    /**
     * Builds the entity for an outgoing message in SENDING state, not yet saved. The timestamp has
     * the same form as affixTimestamp, but from network time. For example, 1234567 ms is cut to
     * 1234000, and the latest stored remote msgId, say 42, is added to give 1234042. With no
     * remote message nothing is added. The sender is the logged-in user, with the user
     * controller's nickname or "".
     */
    internal fun createLocalMessage(
        clusterId: Long, clusterType: Short, elemType: ImElemType,
        elem: MessageElem, refMsgIds: List<Long> = emptyList()
    ): IMMessageEntity {
        val localTimestamp = getClusterController().mBasicController
            .currentNetworkTime / 1000L * 1000L
        val timestamp = localTimestamp + (getLatestMessage(clusterId, clusterType)?.msgId ?: 0L)

        val talker = getClusterController().mUserController
            ?.getUserInfo(currentLoginId)?.nickName ?: ""

        return IMMessageEntity(0L, 0L, clusterId, clusterType, currentLoginId, talker, refMsgIds, elemType,
            elem, timestamp, MessageState.SENDING, true)
    }

    /**
     * Maps each protocol message type to the stored element type of the same name. It labels
     * change records in buildMessageEntity and onUpdateAttachmentReceived.
     */
    private fun MsgType.toImElemType(): ImElemType {
        return when (this) {
            MsgType.TEXT -> ImElemType.TEXT
            MsgType.IMAGE -> ImElemType.IMAGE
            MsgType.TEMP_ROOM -> ImElemType.TEMP_ROOM
            MsgType.CARD -> ImElemType.CARD
            MsgType.VOICE -> ImElemType.VOICE
            MsgType.VIDEO -> ImElemType.VIDEO
            MsgType.FILE -> ImElemType.FILE
            MsgType.EVENT -> ImElemType.EVENT
            MsgType.EMOTION -> ImElemType.EMOTION
            MsgType.TASK -> ImElemType.TASK
            MsgType.TEST_QUESTIONS -> ImElemType.TEST_QUESTIONS
            MsgType.TEST_PAGER -> ImElemType.TEST_PAGER
            MsgType.FREE_MEETING -> ImElemType.FREE_MEETING
            MsgType.BANNED -> ImElemType.BANNED
            MsgType.REVOKE -> ImElemType.REVOKE
            MsgType.REVOKED -> ImElemType.REVOKED
            MsgType.CHANGE -> ImElemType.CHANGE
            MsgType.SHIELD -> ImElemType.SHIELD
            MsgType.SHIELDED -> ImElemType.SHIELDED
            MsgType.SHIELD_SENSITIVE -> ImElemType.SHIELD_SENSITIVE
            MsgType.SHIELDED_SENSITIVE -> ImElemType.SHIELDED_SENSITIVE
            MsgType.MEETING -> ImElemType.MEETING
            MsgType.CLASS_CARD -> ImElemType.CLASS_CARD
            MsgType.UNKNOWN -> ImElemType.UNKNOWN
        }
    }

    /**
     * Replaces the stored target message's element and type with the new attachment data, saves it
     * and returns the new element. When the target is not stored, it saves nothing and returns an
     * UNKNOWN element. Types without a branch turn the target itself into UNKNOWN. The cast of
     * data must match type, or it throws ClassCastException.
     */
    private fun updateAttachmentElem(clusterId: Long, clusterType: Short,
                                     targetMsgId: Long, type: MsgType, data: MsgData?): MessageElem {
        val msg = messageDao.getMessage(clusterId, clusterType, targetMsgId)

        msg?.let { m ->
            when (type) {
                MsgType.IMAGE -> {
                    (data as ImageMsgData).apply {
                        val thumbnailPath = PictureUtils.getThumbnailPath(fileId)
                        // The thumbnail write runs in a coroutine, so the message can be saved and
                        // returned before the file exists.
                        launch {
                            FileUtils.writeFile(thumbnailPath, thumbnail)
                        }
                        m.elemType = ImElemType.IMAGE
                        m.elem = IMImageElem(shareId, shareUid, fileId, fileAttr, extra)
                    }
                }

                MsgType.TEMP_ROOM -> {
                    (data as TempRoomMsgData).apply {
                        m.elem = IMTempRoomElem(roomId, roomName)
                        m.elemType = ImElemType.TEMP_ROOM
                    }
                }

                MsgType.CARD -> {
                    (data as CardMsgData).apply {
                        m.elem = IMCardElem(uid, nickName, avatar, gender, school, signature, account, remark)
                        m.elemType = ImElemType.CARD
                    }
                }

                MsgType.VOICE -> {
                    (data as VoiceMsgData).apply {
                        if (isPlainFileName(fileName)) {
                            // The voice path is built from FileUtils.getExternalVoicesDir() and
                            // the bare name. The write is launched and not awaited.
                            val absolutePath = File(FileUtils.getExternalVoicesDir(), fileName).absolutePath
                            launch {
                                FileUtils.writeFile(absolutePath, voiceData)
                            }
                        } else {
                            logWarn("voice file name rejected: $fileName")
                        }

                        m.elem = IMVoiceElem(fileName, duration, extra, false)
                        m.elemType = ImElemType.VOICE
                    }
                }

                MsgType.VIDEO -> {
                    (data as VideoMsgData).apply {
                        m.elem = IMVideoElem(shareId, shareUid, fileName, fileSize, extra)
                        m.elemType = ImElemType.VIDEO
                    }
                }

                MsgType.FILE -> {
                    (data as FileMsgData).apply {
                        m.elem = IMFileElem(shareId, shareUid, fileName, fileSize, extra)
                        m.elemType = ImElemType.FILE
                    }
                }

                MsgType.TASK -> {
                    (data as TaskMsgData).apply {
                        m.elem = IMTaskElem(shareId, shareUid, title, total, status, extra)
                        m.elemType = ImElemType.TASK
                    }
                }

                MsgType.TEST_QUESTIONS -> {
                    (data as TestQuestionsMsgData).apply {
                        m.elem = IMTestQuestionsElem(shareId, shareUid, title, total, status, extra)
                        m.elemType = ImElemType.TEST_QUESTIONS
                    }
                }

                MsgType.TEST_PAGER -> {
                    (data as TestPagerMsgData).apply {
                        m.elem = IMTestPagerElem(shareId, shareUid, title, total, status, extra)
                        m.elemType = ImElemType.TEST_PAGER
                    }
                }

                MsgType.EMOTION -> {
                    (data as EmotionMsgData).apply {
                        m.elem = IMEmotionElem(emotionId, groupId, emotionType, name, url, thumbnailUrl, md5, extension, description)
                        m.elemType = ImElemType.EMOTION
                    }
                }

                else -> {
                    m.elem = MessageElem(ImElemType.UNKNOWN.name)
                    m.elemType = ImElemType.UNKNOWN
                }
            }

            // update message entity
            messageDao.saveMessage(m)
            // Returns the element just set. The final return below is reached only when the target
            // was not found.
            m.elem?.let { return it }
        }

        return MessageElem(ImElemType.UNKNOWN.name)
    }

    /**
     * 发送附件消息
     */
    internal fun sendAttachmentMessage(request: AttachmentMessageRequest) {
        // Sending needs an online login. Offline, the request is only logged and dropped; a
        // waiting onMessageAckOrTimeout then ends by its timeout and marks the message failed.
        if (isLoginOnline()) {
            basicFuture {
                send(50724905, currentLoginId, request = request)
            }
        } else {
            logWarn("发送附件消息-> 用户离线，无法发送")
        }
    }

    /**
     * Entry point for pushed frames: picks the handler by header.command and casts the body to the
     * type that command carries. Commands not listed are ignored, and a body of another type
     * throws ClassCastException. Handlers that need the sender receive header.sourceUid.
     */
    override fun onChannelRead(tag: Medusa.ChannelTag, packet: Frame) {
        when (packet.header.command) {
            50724904 -> onTextMessageReceived(packet.header.sourceUid, packet.body as TextMessageReceivedBody)
            50724905 -> onAttachmentMessageReceived(packet.header.sourceUid, packet.body as AttachmentMessageReceivedBody)
            50724906 -> onShieldOrShowMessageReceived(packet.header.sourceUid, packet.body as ShieldMessageReceivedBody)
            50724917 -> onShieldSensitiveMessageReceived(packet.header.sourceUid, packet.body as ShieldMessageReceivedBody)
            50724925 -> onMessageReceiveAck(packet.body as ClusterMessageReceiveAckNotify)
            50724927 -> onEventMessageNotify(packet.header.sourceUid, packet.body as EventMessageNotify)
            50724928 -> onFrontMessageReceived(packet.body as IMMessageListReceivedBody)
            50724929 -> onBehindMessageListReceived(packet.body as IMMessageListReceivedBody)
            50724930 -> onRevokeMessageReceived(packet.header.sourceUid, packet.body as CancelMessageReceivedBody)
            50724932 -> onUpdateAttachmentReceived(packet.header.sourceUid, packet.body as UpdateAttachmentMessageReceivedBody)
            50724935 -> onAlreadyCursorReceived(packet.body as UpdateAlreadyReadCursorReceivedBody)
            50724936 -> onAtMessageIdsReceived(packet.body as AtMessageIdsReceivedBody)
        }
    }

    /**
     * 文本消息推送
     */
    private fun onTextMessageReceived(senderUid: Long, body: TextMessageReceivedBody) {
        // Runs on the calling thread without a coroutine, so the text message is stored and handed
        // to fire before this returns.
        log("received text message")
        val d = body.data
        var senderName = d.talker
        val refMsgIds = d.refMsgIds

        // The nickname lookup runs synchronously inside the callback. With no user controller, the
        // name stays empty.
        if (senderName.isEmpty()) {
            getClusterController().getUserController {
                senderName = it.getUserInfo(senderUid)?.nickName ?: ""
            }
        }

        val message = IMMessageEntity(0L, body.msgId, body.clusterId, body.clusterType, senderUid, senderName,
            refMsgIds.asList(), ImElemType.TEXT, IMTextElem(d.content, d.format),
            affixTimestamp(body.timestamp, body.msgId))

        // 同步消息来源用户
        onMessageSourceUser(listOf(message))
        // onMessageSourceUser starts its own coroutine to ask for member info, so the save does
        // not wait for it.
        messageDao.saveMessage(message)

        // handle observer
        fire(NewMessageWrapper(message))

        // update conversation
        val conversationId = AppUtils.getUnionId(body.clusterId, body.clusterType)
        // Only an existing conversation is updated. A push for a cluster with no conversation
        // stores the message but creates no row. A hidden conversation is shown again.
        messageDao.getConversation(conversationId)?.let {
            it.timestamp = body.timestamp
            it.lastMsgId = body.msgId
            it.lastDisplayMsg = message

            if (it.isHide) {
                it.isHide = false
            }

            messageDao.saveConversation(it)
        }
    }

    /**
     * 附件消息推送
     */
    private fun onAttachmentMessageReceived(senderUid: Long, body: AttachmentMessageReceivedBody) {
        log("received attachment message")
        val data = body.data
        // Rewraps the push as a MessageInfo, so that buildMessageEntity handles every attachment
        // type. The frame's source uid is the sender.
        val info = MessageInfo(body.msgId, senderUid, data.type, data.msgData, body.timestamp)
        launch {
            val message = buildMessageEntity(body.clusterId, body.clusterType, info)
            // buildMessageEntity left the raw seconds value in timestamp, so it is affixed here
            // before saving.
            message.timestamp = affixTimestamp(message.timestamp.toInt(), message.msgId)
            onMessageSourceUser(listOf(message))
            messageDao.saveMessage(message)

            // handle observer
            fire(NewMessageWrapper(message))

            // update conversation if exists
            messageDao.getConversation(AppUtils.getUnionId(body.clusterId, body.clusterType))?.also {
                it.timestamp = body.timestamp
                it.lastMsgId = body.msgId
                it.lastDisplayMsg = message

                if (it.isHide) {
                    it.isHide = false
                }

                messageDao.saveConversation(it)
            }
        }
    }

    /**
     * 事件消息推送
     */
    private fun onEventMessageNotify(senderUid: Long, body: EventMessageNotify) {
        log("received event message")

        launch {
            // Same event-type mapping as in buildMessageEntity.
            val eventType = when (body.data.eventType) {
                EventMsgType.STATE_CHANGED -> ImEventMsgType.STATE_CHANGED
                EventMsgType.NAME_CHANGED -> ImEventMsgType.NAME_CHANGED
                EventMsgType.TRANSFER -> ImEventMsgType.TRANSFER
                EventMsgType.MEMBER_INCREASE -> ImEventMsgType.MEMBER_INCREASE
                EventMsgType.MEMBER_DELETE -> ImEventMsgType.MEMBER_DELETE
                EventMsgType.UNKNOWN -> ImEventMsgType.UNKNOWN
            }
            val elem = IMEventElem(body.data.eventId, eventType.name, body.data.content)
            // The event's sender name comes from the user controller, or "" without one.
            val nickName = getClusterController().mUserController?.getUserInfo(senderUid)?.nickName ?: ""
            val message = IMMessageEntity(0L, body.msgId, body.clusterId, body.clusterType, senderUid, nickName,
                emptyList(), ImElemType.EVENT, elem, affixTimestamp(body.timestamp, body.msgId))
            messageDao.saveMessage(message)

            // handle observer
            fire(NewMessageWrapper(message))

            messageDao.getConversation(AppUtils.getUnionId(body.clusterId, body.clusterType))?.let {
                it.lastMsgId = body.msgId
                it.timestamp = body.timestamp
                it.lastDisplayMsg = message
                if (it.isHide && it.isHide) {
                    it.isHide = false
                }
                messageDao.saveConversation(it)
            }
        }
    }

    /**
     * 屏蔽或显示消息
     */
    private fun onShieldOrShowMessageReceived(senderUid: Long, body: ShieldMessageReceivedBody) {
        log("received shield message " + body.clusterId + " " + body.clusterType.toInt() + " " + body.targetMsgId)
        launch {
            // Operation 1 wraps the target's current element in an IMShieldedElem that keeps its
            // type and JSON, so it can be restored later. Operation 0 restores it through the
            // snapshot controller, but only when the element is an IMShieldedElem. Any other
            // operation value, or a target not stored locally, leaves storage unchanged.
            messageDao.getMessage(body.clusterId, body.clusterType, body.targetMsgId)?.let {
                if (body.operation.toInt() == 1) {
                    it.elemType = ImElemType.SHIELDED
                    val sourceMsg = it.elem
                    it.elem = IMShieldedElem(senderUid, body.timestamp, body.option, sourceMsg.elemType,
                        Gson().toJson(sourceMsg), ImElemType.SHIELDED.name)
                    messageDao.saveMessage(it)
                } else if (body.operation.toInt() == 0 && it.elem is IMShieldedElem) {
                    // 还原被屏蔽的原消息
                    getClusterController().mSnapshotController?.restoreShieldedElem(it)
                    messageDao.saveMessage(it)
                }
            }

            // After the target is handled, a SHIELD notice is stored and handed to fire. Its
            // sender name is the member's display name, or the uid as text when there is no
            // member.
            val displayName = getClusterController().mClusterController
                ?.getMember(body.clusterId, body.clusterType, senderUid)?.displayName ?: senderUid.toString()
            val elem = IMShieldElem(body.targetMsgId, body.operation, body.option, ImElemType.SHIELD.name)
            val message = IMMessageEntity(0L, body.msgId, body.clusterId, body.clusterType, senderUid, displayName,
                emptyList(), ImElemType.SHIELD, elem, affixTimestamp(body.timestamp, body.msgId))
            messageDao.saveMessage(message)
            fire(NewMessageWrapper(message))
        }

        // This block runs immediately, not inside the coroutine above, so it may run before or
        // after the launched work. It stores a SHIELD notice with the same msgId, and updates the
        // conversation's last id and time and unhides it. It does not set lastDisplayMsg.
        messageDao.getConversation(AppUtils.getUnionId(body.clusterId, body.clusterType))?.let {
            val elem = IMShieldElem(body.targetMsgId, body.operation, body.option, ImElemType.SHIELD.name)
            val displayName = getClusterController().mClusterController
                ?.getMember(body.clusterId, body.clusterType, senderUid)?.displayName ?: senderUid.toString()
            messageDao.saveMessage(IMMessageEntity(0L, body.msgId, body.clusterId, body.clusterType, senderUid,
                displayName, emptyList(), ImElemType.SHIELD, elem, affixTimestamp(body.timestamp, body.msgId)))
            it.lastMsgId = body.msgId
            it.timestamp = body.timestamp
            if (it.isHide) {
                it.isHide = false
            }
            messageDao.saveConversation(it)
        }
    }

    /**
     * 设置/取消消息敏感
     */
    private fun onShieldSensitiveMessageReceived(senderUid: Long, body: ShieldMessageReceivedBody) {
        log("received shield sensitive source:$senderUid clusterId:${body.clusterId} targetMsgId:${body.targetMsgId} operation:${body.operation.toInt()}")
        launch {
            // Sensitive marking follows onShieldOrShowMessageReceived. Here, though, the operation
            // 0 restore parses the original element back from msgData by its saved type name.
            if (body.operation.toInt() == 1) {
                messageDao.getMessage(body.clusterId, body.clusterType, body.targetMsgId)?.let {
                    it.elemType = ImElemType.SHIELDED_SENSITIVE
                    val sourceMsg = it.elem
                    it.elem = IMShieldedElem(senderUid, body.timestamp, body.option, sourceMsg.elemType,
                        Gson().toJson(sourceMsg), ImElemType.SHIELDED_SENSITIVE.name)
                    messageDao.saveMessage(it)
                }
            } else if (body.operation.toInt() == 0) {
                val message = messageDao.getMessage(body.clusterId, body.clusterType, body.targetMsgId)
                if (message != null && message.elem is IMShieldedElem) {
                    // 还原被屏蔽的原消息
                    val shieldedElem = message.elem as IMShieldedElem
                    // Types with no branch, such as meetings and banned notices, fall to else and
                    // are saved unchanged, so they stay SHIELDED_SENSITIVE.
                    when (shieldedElem.msgElemType) {
                        ImElemType.TEXT.name -> {
                            message.elemType = ImElemType.TEXT
                            message.elem = Gson().fromJson(shieldedElem.msgData, IMTextElem::class.java)
                            messageDao.saveMessage(message)
                        }
                        ImElemType.IMAGE.name -> {
                            message.elemType = ImElemType.IMAGE
                            message.elem = Gson().fromJson(shieldedElem.msgData, IMImageElem::class.java)
                            messageDao.saveMessage(message)
                        }
                        ImElemType.TEMP_ROOM.name -> {
                            message.elemType = ImElemType.TEMP_ROOM
                            message.elem = Gson().fromJson(shieldedElem.msgData, IMTempRoomElem::class.java)
                            messageDao.saveMessage(message)
                        }
                        ImElemType.CARD.name -> {
                            message.elemType = ImElemType.CARD
                            message.elem = Gson().fromJson(shieldedElem.msgData, IMCardElem::class.java)
                            messageDao.saveMessage(message)
                        }
                        ImElemType.VOICE.name -> {
                            message.elemType = ImElemType.VOICE
                            message.elem = Gson().fromJson(shieldedElem.msgData, IMVoiceElem::class.java)
                            messageDao.saveMessage(message)
                        }
                        ImElemType.VIDEO.name -> {
                            message.elemType = ImElemType.VIDEO
                            message.elem = Gson().fromJson(shieldedElem.msgData, IMVideoElem::class.java)
                            messageDao.saveMessage(message)
                        }
                        ImElemType.FILE.name -> {
                            message.elemType = ImElemType.FILE
                            message.elem = Gson().fromJson(shieldedElem.msgData, IMFileElem::class.java)
                            messageDao.saveMessage(message)
                        }
                        ImElemType.EMOTION.name -> {
                            message.elemType = ImElemType.EMOTION
                            message.elem = Gson().fromJson(shieldedElem.msgData, IMEmotionElem::class.java)
                            messageDao.saveMessage(message)
                        }
                        ImElemType.TASK.name -> {
                            message.elemType = ImElemType.TASK
                            message.elem = Gson().fromJson(shieldedElem.msgData, IMTaskElem::class.java)
                            messageDao.saveMessage(message)
                        }
                        ImElemType.CLASS_CARD.name -> {
                            message.elemType = ImElemType.CLASS_CARD
                            message.elem = Gson().fromJson(shieldedElem.msgData, IMClassCardElem::class.java)
                            messageDao.saveMessage(message)
                        }
                        ImElemType.TEST_QUESTIONS.name -> {
                            message.elemType = ImElemType.TEST_QUESTIONS
                            message.elem = Gson().fromJson(shieldedElem.msgData, IMTestQuestionsElem::class.java)
                            messageDao.saveMessage(message)
                        }
                        ImElemType.TEST_PAGER.name -> {
                            message.elemType = ImElemType.TEST_PAGER
                            message.elem = Gson().fromJson(shieldedElem.msgData, IMTestPagerElem::class.java)
                            messageDao.saveMessage(message)
                        }
                        else -> messageDao.saveMessage(message)
                    }
                }
            }

            // A SHIELD_SENSITIVE notice is stored and handed to fire, named as in the shield
            // handler.
            val displayName = getClusterController().mClusterController
                ?.getMember(body.clusterId, body.clusterType, senderUid)?.displayName ?: senderUid.toString()
            val elem = IMShieldElem(body.targetMsgId, body.operation, body.option, ImElemType.SHIELD_SENSITIVE.name)
            val message = IMMessageEntity(0L, body.msgId, body.clusterId, body.clusterType, senderUid, displayName,
                emptyList(), ImElemType.SHIELD_SENSITIVE, elem, affixTimestamp(body.timestamp, body.msgId))
            messageDao.saveMessage(message)
            fire(NewMessageWrapper(message))
        }

        // Runs without waiting for the coroutine above. It stores a notice with the same msgId,
        // updates the conversation's last id and time, and unhides it.
        messageDao.getConversation(AppUtils.getUnionId(body.clusterId, body.clusterType))?.let {
            val elem = IMShieldElem(body.targetMsgId, body.operation, body.option, ImElemType.SHIELD_SENSITIVE.name)
            val displayName = getClusterController().mClusterController
                ?.getMember(body.clusterId, body.clusterType, senderUid)?.displayName ?: senderUid.toString()
            messageDao.saveMessage(IMMessageEntity(0L, body.msgId, body.clusterId, body.clusterType, senderUid,
                displayName, emptyList(), ImElemType.SHIELD_SENSITIVE, elem, affixTimestamp(body.timestamp, body.msgId)))
            it.lastMsgId = body.msgId
            it.timestamp = body.timestamp
            if (it.isHide) {
                it.isHide = false
            }
            messageDao.saveConversation(it)
        }
    }

    /**
     * 撤销消息推送
     */
    private fun onRevokeMessageReceived(senderUid: Long, body: CancelMessageReceivedBody) {
        log("received revoke message for msgId:" + body.targetMsgId)
        launch {
            // The revoked message keeps its element; only its type becomes REVOKED. A message not
            // stored locally is skipped.
            messageDao.getMessage(body.clusterId, body.clusterType, body.targetMsgId)?.let {
                it.elemType = ImElemType.REVOKED
                messageDao.saveMessage(it)
            }

            // The revoke notice carries the target id in IMRevokeElem. Its sender name is the
            // member's display name, or the uid as text.
            val displayName = getClusterController().mClusterController
                ?.getMember(body.clusterId, body.clusterType, senderUid)?.displayName ?: senderUid.toString()
            val message = IMMessageEntity(0L, body.msgId, body.clusterId, body.clusterType, senderUid, displayName,
                emptyList(), ImElemType.REVOKE, IMRevokeElem(body.targetMsgId),
                affixTimestamp(body.timestamp, body.msgId))

            // 保存消息结构体
            messageDao.saveMessage(message)

            // handle observer
            fire(NewMessageWrapper(message))
        }

        // Runs without waiting for the coroutine above. It stores the revoke notice with the same
        // msgId and moves the conversation's last id and time to it.
        messageDao.getConversation(AppUtils.getUnionId(body.clusterId, body.clusterType))?.let {
            val elem = IMRevokeElem(body.targetMsgId)
            val displayName = getClusterController().mClusterController
                ?.getMember(body.clusterId, body.clusterType, senderUid)?.displayName ?: senderUid.toString()
            messageDao.saveMessage(IMMessageEntity(0L, body.msgId, body.clusterId, body.clusterType, senderUid,
                displayName, emptyList(), ImElemType.REVOKE, elem, affixTimestamp(body.timestamp, body.msgId)))
            it.lastMsgId = body.msgId
            it.timestamp = body.timestamp
            if (it.isHide) {
                it.isHide = false
            }
            messageDao.saveConversation(it)
        }
    }

    /**
     * 消息附件更新
     */
    private fun onUpdateAttachmentReceived(senderUid: Long, body: UpdateAttachmentMessageReceivedBody) {
        log("received update attachment message")
        // Runs synchronously. It updates the target via updateAttachmentElem, then stores and
        // hands to fire a CHANGE message carrying the target id, the new type name and the new
        // element as JSON. No conversation is touched.
        updateAttachmentElem(body.clusterId, body.clusterType, body.data.targetMsgId, body.data.type, body.data.msgData).also { elem ->
            Gson().toJson(elem).also { elemStr ->
                IMChangeElem(
                    body.data.targetMsgId,
                    body.data.type.toImElemType().name,
                    elemStr
                ).also { changeElem ->
                    IMMessageEntity(
                        0L,
                        body.msgId,
                        body.clusterId,
                        body.clusterType,
                        senderUid,
                        getClusterController().mUserController
                            ?.getUserInfo(senderUid)?.nickName ?: "",
                        emptyList(),
                        ImElemType.CHANGE,
                        changeElem,
                        affixTimestamp(body.timestamp, body.msgId)
                    ).also { entry ->
                        messageDao.saveMessage(entry)
                        fire(NewMessageWrapper(entry))
                    }
                }
            }
        }
    }

    /**
     * Oldest first: by timestamp, with ties broken by msgId ascending. For example, (t 5, id 9),
     * (t 5, id 3) and (t 4, id 7) sort to (4,7), (5,3), (5,9).
     */
    class BehindMessageComparator : Comparator<MessageInfo> {
        override fun compare(o1: MessageInfo, o2: MessageInfo): Int {
            return when {
                o1.timestamp == o2.timestamp -> o1.msgId.compareTo(o2.msgId)
                else -> o1.timestamp.compareTo(o2.timestamp)
            }
        }
    }

    /**
     * Newest first, the exact reverse of BehindMessageComparator: the same three give (5,9),
     * (5,3), (4,7).
     */
    class FrontMessageComparator : Comparator<MessageInfo> {
        override fun compare(o1: MessageInfo, o2: MessageInfo): Int {
            return when {
                o1.timestamp == o2.timestamp -> o2.msgId.compareTo(o1.msgId)
                else -> o2.timestamp.compareTo(o1.timestamp)
            }
        }
    }

    /**
     * 消息拉取推送
     */
    private fun onFrontMessageReceived(body: IMMessageListReceivedBody) {
        // Only pages with the success code count; any other result is dropped without feedback.
        if (body.resultCode == body.SUCCESS_CODE) {
            log("received front message list num:" + body.num.toInt() + " index:" + body.index.toInt() + " msg count:" + body.messages.size)
            // 只接收之前未存储的消息，防止覆盖其它线程已经存储的消息
            val messages = body.messages
                .sortedWith(FrontMessageComparator())
                .filter {
                    // Messages already stored are skipped. The rest are built, with their side
                    // effects, affixed, and inserted in newest-first order.
                    messageDao.getMessage(body.clusterId, body.clusterType, it.msgId) == null
                }
                .map { buildMessageEntity(body.clusterId, body.clusterType, it).apply {
                    timestamp = affixTimestamp(timestamp.toInt(), msgId)
                } }

            onMessageSourceUser(messages)
            messageDao.insertMessage(messages)

            // If the newest stored remote message has a larger msgId than the conversation's
            // lastMsgId, it becomes the last and display message. A missing conversation counts as
            // lastMsgId 0. For example, latest 120 against 100 updates, while 100 against 120 does
            // not.
            getLatestMessage(body.clusterId, body.clusterType)?.let { latest ->
                val msgId = latest.msgId
                val conversation = getConversation(body.clusterId, body.clusterType)
                if (msgId > (conversation?.lastMsgId ?: 0L)) {
                    updateConversation(body.clusterId, body.clusterType) {
                        it.lastMsgId = latest.msgId
                        it.lastDisplayMsg = latest
                    }
                }
            }

            // feedback all multi messages
            if (body.index.toInt() == body.num - 1) {
                // A list can arrive in several pages. Feedback goes out once, for the page whose
                // index is num - 1, e.g. index 2 of num 3.
                log("feedback multi messages")
                MessageListFeedback.getInstance().feedback(body)
            }
        }
    }

    /**
     * Handles the list after a message id the same way as onFrontMessageReceived, but sorted
     * oldest first. It leaves the conversation's last message unchanged.
     */
    private fun onBehindMessageListReceived(body: IMMessageListReceivedBody) {
        if (body.resultCode == body.SUCCESS_CODE) {
            log("received behind message list num:" + body.num.toInt() + " index:" + body.index.toInt() + " msg count:" + body.messages.size)
            val messages = body.messages
                .sortedWith(BehindMessageComparator())
                .filter {
                    messageDao.getMessage(body.clusterId, body.clusterType, it.msgId) == null
                }
                .map {
                    buildMessageEntity(body.clusterId, body.clusterType, it).apply {
                        timestamp = affixTimestamp(timestamp.toInt(), msgId)
                    }
                }

            onMessageSourceUser(messages)
            messageDao.insertMessage(messages)

            // feedback all multi messages
            if (body.index.toInt() == body.num - 1) {
                MessageListFeedback.getInstance().feedback(body)
            }
        }
    }

    /**
     * 获取已读游标信息
     */
    private fun onAlreadyCursorReceived(body: UpdateAlreadyReadCursorReceivedBody) {
        log("received already cursor info")
        // On success, the new cursor and flags update both the in-memory cluster config (when a
        // cluster controller and entity exist) and the stored conversation. A missing userConfig
        // changes nothing.
        if (body.resultCode == body.SUCCESS_CODE) {
            body.userConfig?.let {
                getClusterController().getClusterController { controller ->
                    controller.getClusterEntity(body.clusterId, body.clusterType)?.userConfig?.let { config ->
                        config.readCursorMsgID = it.readCursorMsgId
                        config.msgFlags = it.msgFlags
                    }
                }

                // update local conversation data
                messageDao.getConversation(AppUtils.getUnionId(body.clusterId, body.clusterType))?.also { l ->
                    l.readCursorMsgId = it.readCursorMsgId
                    l.msgFlags = it.msgFlags

                    messageDao.saveConversation(l)
                }
            }
        }
    }

    /**
     * Only logs the ids; nothing is stored or reported.
     */
    private fun onAtMessageIdsReceived(body: AtMessageIdsReceivedBody) {
        log("received @聊天消息ID列表 " + body.msgIds)
    }

    /**
     * 聊天消息已接收通知
     */
    private fun onMessageReceiveAck(ack: ClusterMessageReceiveAckNotify): Job = launch {
        // Finds the local message by ack.sequence, which the sends set to the local id. A failing
        // code marks the message SEND_FAIL and completes the waiter with it. With no local message
        // nothing is completed, so the waiter ends by timeout.
        log("received message ack code:" + ack.code + " sequence:" + ack.sequence)
        if (ack.code != ack.SUCCESS_CODE) {
            messageDao.getLocalMessage(ack.sequence)?.also {
                it.state = MessageState.SEND_FAIL
                messageDao.saveMessage(it)
                sendAcks.getOrPut(ack.sequence) { CompletableDeferred() }.complete(it)
            }
            return@launch
        }

        // On success, the local row becomes SEND_COMPLETED and takes the server msgId and the
        // affixed server time before the waiter gets it. The read cursor is then moved to this
        // message, and the conversation points to it and is unhidden.
        val message = messageDao.getLocalMessage(ack.sequence) ?: return@launch
        message.state = MessageState.SEND_COMPLETED
        message.timestamp = affixTimestamp(ack.timestamp, ack.msgId)
        message.msgId = ack.msgId
        messageDao.saveMessage(message)
        sendAcks.getOrPut(ack.sequence) { CompletableDeferred() }.complete(message)

        requestSetAlreadyReadCursor(message.clusterId, message.clusterType, message.msgId)
        messageDao.getConversation(AppUtils.getUnionId(message.clusterId, message.clusterType))?.let {
            it.timestamp = ack.timestamp
            it.lastMsgId = ack.msgId
            it.lastDisplayMsg = message
            if (it.isHide && it.isHide) {
                it.isHide = false
            }
            messageDao.saveConversation(it)
        }
    }

    /**
     * 消息回执超时
     */
    internal fun onMessageTimeout(localId: Long, notifier: Boolean, block: ((IMMessageEntity) -> Unit)?) {
        // Marks the local message failed and reports it. The block, receiveMessageStore and a
        // SendBackMessageWrapper always get it; with notifier set, sendMessageStore and a
        // ForwardMessageWrapper do too. The local row must exist, or the !! throws.
        val message = messageDao.getLocalMessage(localId)!!
        message.state = MessageState.SEND_FAIL
        messageDao.saveMessage(message)

        log("msg timeout about:localId:$localId")

        block?.invoke(message)
        receiveMessageStore.put(message)
        fire(SendBackMessageWrapper(message))

        if (notifier) {
            sendMessageStore.put(message)
            fire(ForwardMessageWrapper(message))
        }
    }

    /**
     * 等待消息回执，发送失败时按超时处理
     */
    internal fun onMessageAckOrTimeout(localId: Long, notifier: Boolean, block: ((IMMessageEntity) -> Unit)?) {
        // Waits up to REPLY_TIMEOUT for onMessageReceiveAck. getOrPut picks up a deferred that the
        // ack may already have completed, and remove(localId, ack) drops only this deferred. A
        // timeout or a SEND_FAIL result goes to onMessageTimeout; a completed message goes
        // straight to the block.
        launch {
            val ack = sendAcks.getOrPut(localId) { CompletableDeferred() }
            val message = withTimeoutOrNull(REPLY_TIMEOUT) { ack.await() }
            sendAcks.remove(localId, ack)
            if (message == null || message.state == MessageState.SEND_FAIL) {
                onMessageTimeout(localId, notifier, block)
            } else {
                block?.invoke(message)
            }
        }
    }

    /**
     * 撤销消息
     */
    internal fun requestCancelMessage(clusterId: Long, clusterType: Short, targetMsgId: Long, timestamp: Long, sender: ByteArray) {
        log("撤销聊天消息")
        // Like the other requests, this one is sent only while the login is online; otherwise it
        // is logged and dropped.
        if (isLoginOnline()) {
            val request = CancelMessageRequest(clusterId, clusterType, targetMsgId, timestamp, sender)
            basicFuture {
                send(50724930, currentLoginId, request = request)
            }
        } else {
            logWarn("撤销聊天消息 -> 用户离线，无法发送")
        }
    }

    /**
     * 屏蔽或显示消息
     */
    internal fun requestShieldMessage(clusterId: Long, clusterType: Short,
                                     targetMsgId: Long, operation: Byte, option: String, timestamp: Long, sender: ByteArray) {
        log("屏蔽聊天消息")
        if (isLoginOnline()) {
            val request = ShieldMessageRequest(clusterId, clusterType, targetMsgId, operation, option, timestamp, sender)
            basicFuture {
                send(50724906, currentLoginId, request = request)
            }
        } else {
            logWarn("屏蔽聊天消息-> 用户离线，无法发送")
        }
    }

    /**
     * 获取指定固定数量的消息列表
     */
    internal fun requestMessages(clusterId: Long, clusterType: Short, msgId: Long,
                                num: Byte, isFront: Boolean, include: Boolean = true,
                                callback: ((Response2) -> Unit)? = null) {
        log("获取" + num.toInt() + "条历史消息 isFront:" + isFront)
        // isFront chooses the command for messages before msgId or after it, and include goes out
        // as 1 or 0. The answer arrives as a pushed list handled by onFrontMessageReceived or
        // onBehindMessageListReceived, and callback is passed on to send.
        if (isLoginOnline()) {
            basicFuture {
                send(if (isFront) 50724928 else 50724929, currentLoginId,
                    request = MessageListRequest(clusterId, clusterType, msgId, num, (if (include) 1 else 0).toByte()),
                    callback = callback)
            }
        } else {
            logWarn("获取历史消息-> 用户离线，无法发送")
        }
    }

    /**
     * 设置已读游标
     */
    private fun requestSetAlreadyReadCursor(clusterId: Long, clusterType: Short, msgId: Long) {
        log("设置已读光标")
        if (isLoginOnline()) {
            basicFuture {
                val request = AlreadyReadCursorRequest(clusterId, clusterType, msgId)
                send(50724935, currentLoginId, request = request)
            }
        } else {
            logWarn("设置已读光标-> 用户离线，无法发送")
        }
    }

    /**
     * 消息发送审核
     */
    private fun reviewSendMessage(clusterId: Long, clusterType: Short, localId: Long, notifier: Boolean,
                                  block: ((IMMessageEntity) -> Unit)?,
                                  onSend: () -> Unit) {
        // Sends only while the user is still a member of the cluster; otherwise the message fails
        // at once through onMessageTimeout. With no cluster controller, neither branch runs and
        // the message stays SENDING.
        getClusterController().getClusterController {
            if (it.getSelfMember(clusterId, clusterType) != null) {
                onSend.invoke()
            } else {
                onMessageTimeout(localId, notifier, block)
            }
        }
    }

    /**
     * 即时同步消息来源用户
     */
    private fun onMessageSourceUser(messages: List<IMMessageEntity>): Job = launch {
        // Collects each (cluster, uid) pair once, then asks the cluster controller for member info
        // with one request per cluster.
        val requests = ArrayList<RequestMessageUser>()

        fun isRequested(clusterId: Long, clusterType: Short, uid: Long): Boolean =
            requests.any { it.clusterId == clusterId && it.clusterType == clusterType && it.memberUid == uid }

        for (message in messages) {
            // A positive senderUid is the only uid taken from that message. Event contents are
            // parsed only for messages whose senderUid is 0 or less.
            if (message.senderUid > 0L) {
                if (!isRequested(message.clusterId, message.clusterType, message.senderUid)) {
                    requests.add(RequestMessageUser(message.clusterId, message.clusterType, message.senderUid))
                }
                continue
            }

            if (message.elemType == ImElemType.EVENT) {
                val eventElem = message.elem as IMEventElem
                val eventType = eventElem.eventType
                if (eventType == ImEventMsgType.MEMBER_INCREASE.name) {
                    try {
                        // For a member-increase event, the content JSON's members array and
                        // invite_uid are collected, with missing values read as 0. With no members
                        // array, length() throws; the catch logs it, so that message adds nothing.
                        val json = JSONObject(eventElem.content)
                        val members = json.optJSONArray("members")
                        val length = members.length()
                        val uids = ArrayList<Long>(length)
                        for (i in 0 until length) {
                            uids.add(members.optLong(i, 0L))
                        }
                        uids.add(json.optLong("invite_uid", 0L))
                        for (uid in uids) {
                            if (!isRequested(message.clusterId, message.clusterType, uid)) {
                                requests.add(RequestMessageUser(message.clusterId, message.clusterType, uid))
                            }
                        }
                    } catch (e: Exception) {
                        logError("handler MEMBER_INCREASE error : $e")
                    }
                } else if (eventType == ImEventMsgType.MEMBER_DELETE.name) {
                    try {
                        // Member-delete events add only the members array, under the same failure
                        // rule.
                        val members = JSONObject(eventElem.content).optJSONArray("members")
                        val length = members.length()
                        val uids = ArrayList<Long>(length)
                        for (i in 0 until length) {
                            uids.add(members.optLong(i, 0L))
                        }
                        for (uid in uids) {
                            if (!isRequested(message.clusterId, message.clusterType, uid)) {
                                requests.add(RequestMessageUser(message.clusterId, message.clusterType, uid))
                            }
                        }
                    } catch (e: Exception) {
                        logError("handler MEMBER_DELETE error : $e")
                    }
                }
            }
        }

        if (requests.isNotEmpty()) {
            log("请求消息发送者 " + requests.size)
            // Groups by clusterId alone and uses the first request's clusterType for the whole
            // group; uids are made distinct. For example, uids 5, 5 and 8 in one cluster become
            // one request for 5 and 8.
            requests.groupBy { it.clusterId }.forEach { (clusterId, users) ->
                val clusterType = users.first().clusterType
                val uids = users.map { it.memberUid }.distinct().toLongArray()
                clusterController { it.requestMemberInfos(clusterId, clusterType, uids) }
            }
        }
    }

    fun getConversation(clusterId: Long, clusterType: Short) = messageDao.getConversation(AppUtils.getUnionId(clusterId, clusterType))

    fun getLocalMessage(localId: Long) = messageDao.getLocalMessage(localId)

    fun getMessage(clusterId: Long, clusterType: Short, msgId: Long) = messageDao.getMessage(clusterId, clusterType, msgId)

    /**
     * Chooses between the stored last message and the snapshot controller's last message;
     * localOnly returns the stored one. When both exist, the snapshot wins only if it is strictly
     * newer in whole seconds. A realTimestamp of 5000999 gives 5000, so a snapshot timestamp of
     * 5001 wins and 5000 does not. Otherwise whichever exists is returned, or null.
     */
    fun getMergedMessage(clusterId: Long, clusterType: Short, localOnly: Boolean = false): IMMessageEntity? {
        val messages = messageDao.getLastMessage(clusterId, clusterType)
        val snaps = getClusterController().mSnapshotController?.buildLastMessage(clusterId, clusterType)

        return when {
            localOnly -> {
                messages
            }

            messages != null && snaps != null -> when {
                messages.realTimestamp / 1000L < snaps.timestamp -> snaps

                else -> messages
            }

            else -> messages ?: snaps
        }
    }

    /**
     * 创建会话
     */
    fun createConversation(clusterId: Long, clusterType: Short, info: ClusterMemberInfo? = null): Job = launch {
        // Creates the row only if none exists for the union id. The category comes from
        // clusterType: 1 is SQUARE, 2 is KI_MEETING, anything else DEFAULT.
        val unionId = AppUtils.getUnionId(clusterId, clusterType)
        if (messageDao.getConversation(unionId) == null) {
            val type = when (clusterType.toInt()) {
                1 -> ConversationCategory.SQUARE
                2 -> ConversationCategory.KI_MEETING
                else -> ConversationCategory.DEFAULT
            }

            // The two empty strings are the avatar and title, which the profile sync started next
            // fills in.
            messageDao.saveConversations(listOf(IMConversationEntity(0L, "", "", type, clusterId, clusterType,
                unionId, 0L, 0, -1, 0, 0L, 0, 0, 0L)), false)
            syncConversationProfile()
        }
    }

    /**
     * Hands [block] the conversation of the cluster (made first when there is none, as
     * [createConversation] makes it) and stores what the block changed.
     */
    fun loadConversation(clusterId: Long, clusterType: Short, block: (IMConversationEntity) -> Unit): Job = launch {
        // Joining createConversation first makes sure the row exists before the update block runs.
        createConversation(clusterId, clusterType).join()
        messageDao.updateConversation(clusterId, clusterType, block)
    }

    fun loadMessage(clusterId: Long, clusterType: Short, msgId: Long, block: (IMMessageEntity?) -> Unit) {
        // Ids below 10_000 give null without any lookup. A stored message is returned at once.
        // Otherwise a TimeoutFerry callback for the next IMMessageListReceivedBody is registered
        // before the one-message request goes out. The block then gets the stored row, or null on
        // timeout.
        if (msgId < 10_000) {
            block(null)
        } else {
            val message = messageDao.getMessage(clusterId, clusterType, msgId)
            if (message != null) {
                block(message)
            } else {
                TimeoutFerry.register(this, getCurrentTime(), IMMessageListReceivedBody::class.java, object : FerryCallback {
                    override fun onFinish() {
                        logDebug("load remote message timeout")
                        block(null)
                    }

                    override fun onResult(result: Any?) {
                        block(messageDao.getMessage(clusterId, clusterType, msgId))
                    }
                })
                requestMessages(clusterId, clusterType, msgId, 1, false, true)
            }
        }
    }

    /**
     * 同步会话配置文件
     */
    fun syncConversationProfile(clusterId: Long, clusterType: Short, alias: String) {
        // alias is only logged. A missing conversation is created, which also syncs all profiles.
        // An existing one is refreshed, and if hidden with a read cursor that differs from its
        // last message, it is shown again: cursor 100 with last 105 unhides, while 105 with 105
        // does not.
        logDebug("sync conversation profile $alias clusterId:$clusterId clusterType:$clusterType")

        launch {
            if (messageDao.getConversation(AppUtils.getUnionId(clusterId, clusterType)) == null) {
                createConversation(clusterId, clusterType)
            } else {
                messageDao.updateConversation(clusterId, clusterType) {
                    updateConversationProfile(it)
                    if (it.readCursorMsgId > 0L && it.lastMsgId > 0L
                        && it.readCursorMsgId != it.lastMsgId && it.isHide) {
                        it.isHide = false
                    }
                }
            }
        }
    }

    /**
     * 发送文件消息
     */
    fun sendFileMessage(clusterId: Long, clusterType: Short, shareId: String,
                        shareUid: Long, fileName: String, fileSize: Long, extra: String,
                        isForward: Boolean, block: ((IMMessageEntity) -> Unit)?) {
        // The local entity is saved and handed to the block first, so the block sees it in SENDING
        // state. entity.id, read after saveMessage, becomes the request's sequence and the ack
        // key.
        val entity = createLocalMessage(clusterId, clusterType, ImElemType.FILE, IMFileElem(
                shareId,
                shareUid,
                fileName,
                fileSize,
                extra
            ))

        messageDao.saveMessage(entity)
        block?.invoke(entity)
        if (isForward) {
            sendMessageStore.put(entity)
            fire(ForwardMessageWrapper(entity))
        }
        log("Save file message, elemType:${ImElemType.FILE} localMsgId:${entity.id}")

        reviewSendMessage(clusterId, clusterType, entity.id, isForward, block) {
            val name = getClusterController().mUserController?.getUserInfo(currentLoginId)?.nickName ?: ""
            // The request body is an outer JSON object holding strTalker and content, where
            // content is the file fields' JSON turned into a string.
            val contentJson = JSONObject()
            contentJson.put("shareId", shareId)
            contentJson.put("fileName", fileName)
            contentJson.put("fileSize", fileSize)
            contentJson.put("shareUid", shareUid)
            val jo = JSONObject()
            jo.put("strTalker", name)
            jo.put("content", contentJson.toString())
            // This send passes 6 where the image send passes 1, and an empty byte array as the
            // thumbnail.
            val request = AttachmentMessageRequest(clusterId, clusterType, 0L, 6, jo.toString(), extra,
                ProtocolUtils.getEmptyByteArray(), entity.id)
            log("Send file message")
            sendAttachmentMessage(request)
            // The wait starts right after the request is handed to basicFuture. An ack that comes
            // first completes a deferred that getOrPut here then finds.
            onMessageAckOrTimeout(entity.id, isForward, block)
        }
    }

    /**
     * 发送本地图片: uploads [imagePath] to the cloud disk, shares the file and sends it as an image
     * message ([UploadImageTask], [ShareImageTask], [sendSharedImageMessage]); [callback] gets each
     * state of the message, or the failed step's code.
     */
    fun sendImageMessage(clusterId: Long, clusterType: Short, imagePath: String, extra: String, isForward: Boolean,
                         callback: ((CallbackResult<Any?>) -> Unit)? = null) {
        // The tasks are built back to front so each holds the next. The share task is made before
        // the upload task that runs first, which is invoked with the path.
        val share = ShareImageTask(this, ImageThumbnailTask(this, callback), imagePath, clusterId, clusterType,
                extra, isForward, false, callback)
        UploadImageTask(this, share, callback)(imagePath)
    }

    /**
     * 发送视频消息: uploads [filePath] to the cloud disk, shares the file and sends it as a file
     * message ([VideoUploadTask], [VideoShareTask], [sendFileMessage]); [callback] as for an image.
     */
    fun sendVideoMessage(clusterId: Long, clusterType: Short, filePath: String, extra: String, isForward: Boolean,
                         callback: ((CallbackResult<Any?>) -> Unit)? = null) {
        // isForward becomes the share task's silent flag, and the upload task is invoked right
        // after its fields are set.
        val share = VideoShareTask().also {
            it.controller = this
            it.clusterId = clusterId
            it.clusterType = clusterType
            it.content = extra
            it.silent = isForward
            it.callback = callback
        }
        VideoUploadTask().also {
            it.controller = this
            it.filePath = filePath
            it.onUploaded = share
            it.onFailed = callback
        }()
    }

    /** The image message of an image shared from the cloud disk (the share task's name for [sendImageMessage]). */
    fun sendSharedImageMessage(clusterId: Long, clusterType: Short, shareId: String, shareUid: Long, fileId: String,
                               extra: String, isForward: Boolean, local: Boolean, block: ((IMMessageEntity) -> Unit)?) =
            sendImageMessage(clusterId, clusterType, shareId, shareUid, fileId, extra, isForward, local, block)

    /**
     * 发送图片消息
     */
    fun sendImageMessage(clusterId: Long, clusterType: Short, shareId: String,
                         shareUid: Long, fileId: String, extra: String,
                         isForward: Boolean, local: Boolean, block: ((IMMessageEntity) -> Unit)?) {
        // fileAttr is 1 when local is false and 0 when it is true. It goes into both the element
        // and the request JSON.
        val fileAttr = if (!local) 1 else 0
        val entity = createLocalMessage(clusterId, clusterType, ImElemType.IMAGE, IMImageElem(
            shareId,
            shareUid,
            fileId,
            fileAttr,
            extra))

        messageDao.saveMessage(entity)
        block?.invoke(entity)

        if (isForward) {
            sendMessageStore.put(entity)
            fire(ForwardMessageWrapper(entity))
        }

        log("Save image message, elemType:${ImElemType.IMAGE} localMsgId:${entity.id}")

        reviewSendMessage(clusterId, clusterType, entity.id, isForward, block) {
            val name = getClusterController().mUserController?.getUserInfo(currentLoginId)?.nickName ?: ""
            val contentJson = JSONObject()
            contentJson.put("shareId", shareId)
            contentJson.put("shareUid", shareUid)
            contentJson.put("fileId", fileId)
            contentJson.put("fileAttr", fileAttr)
            val jo = JSONObject()
            jo.put("strTalker", name)
            jo.put("content", contentJson.toString())
            // The thumbnail bytes for fileId travel with the request. The content JSON is nested
            // the same way as in sendFileMessage.
            val thumbnailBytes = PictureUtils.getThumbnailBytes(fileId)
            val request = AttachmentMessageRequest(clusterId, clusterType, 0L, 1, jo.toString(), extra,
                thumbnailBytes, entity.id)
            log("send image message")
            sendAttachmentMessage(request)
            onMessageAckOrTimeout(entity.id, isForward, block)
        }
    }

    /**
     * 发送会议消息: shares a class (its school, course and class ids, teacher, start and length) to
     * the cluster as a meeting message.
     */
    fun sendMeetingMessage(clusterId: Long, clusterType: Short, sessionId: Long, courseId: Long, classId: Long,
                           teacherName: String, startTime: Long, meetingLength: Int, receiverId: String,
                           notify: Boolean, callback: ((CallbackResult<Any?>) -> Unit)? = null) {
        // The element's end is start plus length, so start 1000 and length 60 give 1060.
        // sendResultOf adapts the callback, so a failed membership review reports -1 with the
        // message. The task gets the original callback and the saved entity.
        val entity = createLocalMessage(clusterId, clusterType, ImElemType.FREE_MEETING,
            IMMeetingElem(classId, startTime, startTime + meetingLength, teacherName, 0L, 0))
        messageDao.saveMessage(entity)
        reviewSendMessage(clusterId, clusterType, entity.id, notify, callback?.let(::sendResultOf)) {
            SendMeetingMessageTask(this, sessionId, courseId, classId, teacherName, startTime, meetingLength,
                clusterId, clusterType, receiverId, entity, notify, callback)()
        }
    }

    /**
     * 发送快会消息: shares a class as a meeting with its teacher, class name and members.
     */
    fun sendKuaiMeetingMessage(clusterId: Long, clusterType: Short, sessionId: Long, courseId: Long, classId: Long,
                               teacherUid: Long, teacherName: String, className: String, memberIds: List<Long>,
                               startTime: Long, meetingLength: Int, receiverId: String, notify: Boolean,
                               callback: ((CallbackResult<Any?>) -> Unit)? = null) {
        // Same flow as sendMeetingMessage. The element also keeps the teacher uid, the class name,
        // the member ids and the length itself.
        val entity = createLocalMessage(clusterId, clusterType, ImElemType.MEETING,
            IMKiMeetingElem(classId, startTime, startTime + meetingLength, teacherUid, className, "", memberIds,
                meetingLength, 0))
        messageDao.saveMessage(entity)
        reviewSendMessage(clusterId, clusterType, entity.id, notify, callback?.let(::sendResultOf)) {
            SendKuaiMeetingMessageTask(this, sessionId, courseId, classId, teacherUid, teacherName, className,
                startTime, meetingLength, memberIds, clusterId, clusterType, receiverId, entity, notify, callback)()
        }
    }

    fun updateConversation(clusterId: Long, clusterType: Short, block: (IMConversationEntity) -> Unit) {
        messageDao.updateConversation(clusterId, clusterType, block)
    }

    /**
     * 保存消息到数据库
     */
    fun saveMessage(msg: IMMessageEntity) {
        messageDao.saveMessage(msg)
    }

    /**
     * 核对会话
     */
    fun checkConversation(list: List<ClusterMicroInfo>) {
        // Creates, in one batch, a row for each listed cluster that has none, using the
        // createConversation category rule, then syncs profiles. Nothing happens when every row
        // exists.
        launch {
            log("--> 检测本地会话是否存在")
            val conversations = list
                .filter { messageDao.getConversation(AppUtils.getUnionId(it.clusterId, it.clusterType)) == null }
                .map {
                    val type = when (it.clusterType.toInt()) {
                        1 -> ConversationCategory.SQUARE
                        2 -> ConversationCategory.KI_MEETING
                        else -> ConversationCategory.DEFAULT
                    }
                    IMConversationEntity(0L, "", "", type, it.clusterId, it.clusterType,
                        AppUtils.getUnionId(it.clusterId, it.clusterType), 0L, 0, -1, 0, 0L, 0, 0, 0L)
                }

            if (conversations.isNotEmpty()) {
                messageDao.saveConversations(conversations, false)
                syncConversationProfile()
            }
        }
    }

    fun findMessage(clusterId: Long, clusterType: Short, msgId: Long) = messageDao.getMessage(clusterId, clusterType, msgId)

    fun getConversationTitle(clusterId: Long, clusterType: Short): String {
        var title = ""
        // The lookup runs synchronously inside the callback, so title is set before the return.
        // Without a cluster controller or entity it stays "".
        getClusterController().getClusterController {
            title = it.getClusterEntity(clusterId, clusterType)?.displayName ?: ""
        }
        return title
    }

    /**
     * 内部同步会话列表
     */
    fun createOrUpdateConversations(list: List<ClusterSnapEntity>) {
        log("批量创建会话 size = ${list.size}")
        val conversations = ArrayList<IMConversationEntity>(list.size)
        list.forEach { snap ->
            val snapsShot = snapshotController { it.getLastMsgSnapshot(snap.clusterId, snap.clusterType) }
            val member = snapshotController { it.getMemberSnapshot(snap.clusterId, snap.clusterType, currentLoginId) }
            val settings = snapshotController { it.getConfigSnapshot(snap.clusterId, snap.clusterType) }
            var conversation = messageDao.getConversation(AppUtils.getUnionId(snap.clusterId, snap.clusterType))

            if (conversation == null) {
                val conversationType = when (snap.clusterType.toInt()) {
                    1 -> ConversationCategory.SQUARE
                    2 -> ConversationCategory.KI_MEETING
                    else -> ConversationCategory.DEFAULT
                }
                conversation = IMConversationEntity(
                    0L,
                    "",
                    "",
                    conversationType,
                    snap.clusterId,
                    snap.clusterType,
                    AppUtils.getUnionId(snap.clusterId, snap.clusterType),
                    0L,
                    snap.clusterStatus,
                    member?.memberStatus ?: -1,
                    0,
                    snapsShot?.lastMsgID ?: settings?.readCursorMsgID ?: 0L,
                    snapsShot?.lastDisplayableMsgTimestamp?.toInt() ?: 0,
                    settings?.msgFlags ?: 0,
                    settings?.readCursorMsgID ?: 0L
                )
            } else {
                // An existing row changes only where a snapshot has data: member status, then last
                // id and time, then read cursor and flags from the config. A last id that is still
                // 0 takes the read cursor, so 0 with cursor 88 gives 88.
                member?.also {
                    conversation.ownerStatus = member.memberStatus
                }

                snapsShot?.also {
                    conversation.lastMsgId = it.lastMsgID
                    conversation.timestamp = it.lastDisplayableMsgTimestamp.toInt()
                }

                settings?.also {
                    if (conversation.lastMsgId == 0.toLong()) conversation.lastMsgId =
                        it.readCursorMsgID

                    conversation.readCursorMsgId = it.readCursorMsgID
                    conversation.msgFlags = it.msgFlags
                }
            }

            conversations.add(conversation)
        }

        if (conversations.isNotEmpty()) {
            messageDao.saveConversations(conversations, false)
        }
    }

    fun getLastSelfMessage(clusterId: Long, clusterType: Short) = messageDao.getLastMessageOf(clusterId, clusterType, currentLoginId)

    fun setAlreadyCursor(clusterId: Long, clusterType: Short, msgId: Long) {
        // The local cursor update is launched, and the request goes out right after, so the two
        // run in no fixed order.
        launch {
            messageDao.getConversation(AppUtils.getUnionId(clusterId, clusterType))?.let {
                it.readCursorMsgId = msgId
                messageDao.saveConversation(it)
            }
        }
        requestSetAlreadyReadCursor(clusterId, clusterType, msgId)
    }

    fun syncLastMessage(list: List<ClusterLastMsgSnapshotEntity>) {
        launch {
            // Only conversations that already exist are updated. Each takes the last id and time
            // from its cluster's snapshot, and the whole batch is saved.
            val unionIds = list.map { AppUtils.getUnionId(it.clusterId, it.clusterType) }.toTypedArray()
            val conversations = messageDao.getConversations(unionIds)
            for (conversation in conversations) {
                val snapshot = list.firstOrNull {
                    it.clusterId == conversation.clusterId && it.clusterType == conversation.clusterType
                }
                if (snapshot != null) {
                    conversation.lastMsgId = snapshot.lastMsgID
                    conversation.timestamp = snapshot.lastDisplayableMsgTimestamp.toInt()
                }
            }
            messageDao.saveConversations(conversations, false)
        }
    }

    /**
     * Unlike getMergedMessage, only stored remote messages count here. createLocalMessage and
     * onFrontMessageReceived read it.
     */
    fun getLatestMessage(clusterId: Long, clusterType: Short) = messageDao.getLastRemoteMessage(clusterId, clusterType)

    fun updateConversations(list: List<ClusterEntity>) {
        log("批量更新会话 size = ${list.size}")
        val conversations = ArrayList<IMConversationEntity>(list.size)
        list.forEach { cluster ->
            var conversation = getConversation(cluster.clusterId, cluster.clusterType)

            // A missing row is built from the cluster and the snapshots, with its last id from
            // lastDisplayableMsgID. Every row, new or old, then takes the cluster's avatar, name
            // and sid.
            if (conversation == null) {
                val snapsShot = snapshotController { it.getLastMsgSnapshot(cluster.clusterId, cluster.clusterType) }
                val member = snapshotController { it.getMemberSnapshot(cluster.clusterId, cluster.clusterType, currentLoginId) }
                val settings = snapshotController { it.getConfigSnapshot(cluster.clusterId, cluster.clusterType) }
                val conversationType = when (cluster.clusterType.toInt()) {
                    1 -> ConversationCategory.SQUARE
                    2 -> ConversationCategory.KI_MEETING
                    else -> ConversationCategory.DEFAULT
                }

                conversation = IMConversationEntity(
                    0L,
                    cluster.small,
                    cluster.name,
                    conversationType,
                    cluster.clusterId,
                    cluster.clusterType,
                    AppUtils.getUnionId(cluster.clusterId, cluster.clusterType),
                    cluster.sid,
                    0,
                    member?.memberStatus ?: -1,
                    0,
                    snapsShot?.lastDisplayableMsgID ?: 0L,
                    snapsShot?.lastDisplayableMsgTimestamp?.toInt() ?: 0,
                    0,
                    settings?.readCursorMsgID ?: 0L
                )
            }

            conversation.apply {
                avatar = cluster.small
                title = cluster.name
                sid = cluster.sid
            }

            conversations.add(conversation)
        }

        if (conversations.isNotEmpty()) {
            messageDao.saveConversations(conversations, false)
        }
    }

    fun searchConversations(keyword: String) = messageDao.searchConversation(keyword)

    fun searchMessages(keyword: String) = messageDao.searchMessage(keyword)

    /**
     * 获取所有会话列表
     */
    fun getAllConversations(): List<IMConversationEntity> = messageDao.getConversations()

    fun getSendMessageStore(): EntityStore<IMMessageEntity> = sendMessageStore

    fun getReceiveMessageStore(): EntityStore<IMMessageEntity> = receiveMessageStore

    /**
     * 会话信息同步器
     */
    fun syncConversationProfile() {
        // Hands the refresh to DelayDistinctExecutor rather than running it at once. The refresh
        // updates every stored conversation's profile, unhides hidden ones whose read cursor
        // differs from their last message, and saves them all in one batch.
        DelayDistinctExecutor.submit(202, 200L) {
            logDebug("sync conversation profile")
            launch {
                val conversations = getAllConversations()
                for (conversation in conversations) {
                    updateConversationProfile(conversation)
                }
                for (conversation in conversations) {
                    if (conversation.readCursorMsgId > 0L && conversation.lastMsgId > 0L
                        && conversation.readCursorMsgId != conversation.lastMsgId && conversation.isHide) {
                        conversation.isHide = false
                    }
                }
                messageDao.saveConversations(conversations, false)
            }
        }
    }

    /** The name the cluster callbacks call the profile sync by. */
    fun syncConversationProfiles() = syncConversationProfile()

    override fun onInit() {
        // Reloads the login id and clears both message stores, so nothing from the previous user
        // remains in them.
        currentLoginId = AccountUtils.getCurrentLoginId()
        log("IM Controller initialized with User $currentLoginId")

        sendMessageStore.reset()
        receiveMessageStore.reset()
    }

    /** Each login makes the signed-in user the chat's own (the controller is made, and [onInit] run, before the first login). */
    override fun onLogin() = onInit()

    override fun onRelease() {
        // Besides the base cleanup, it unregisters and cancels every pending ack deferred. Waiting
        // onMessageAckOrTimeout coroutines then end without calling their blocks.
        super.onRelease()

        BaseController.unregister(this)
        sendAcks.values.forEach { it.cancel() }
    }
}

/** The chat controller of the SDK, made on first use and registered with the others. */
private val chatControllerInstance: ChatController by lazy { ChatController() }

/**
 * Always returns the single lazily built controller; despite the nullable type, it never returns
 * null.
 */
val ControlFactory.mChatController: ChatController?
    get() = chatControllerInstance

/**
 * Runs block on the cluster controller when ControlFactory has one and returns its result;
 * otherwise it returns null without running block. The callers above rely on block running
 * synchronously.
 */
private fun <T> ControlFactory.getClusterController(block: (ClusterController) -> T): T? = mClusterController?.let(block)

// The forms the meeting, emotion and class-card sends call the chat's steps in.
internal fun getLoginId(controller: ChatController) = controller.currentLoginId

/**
 * Lets the send tasks start an attachment send through the controller's internal method.
 */
internal fun sendAttachmentMessage(controller: ChatController, request: AttachmentMessageRequest) =
    controller.sendAttachmentMessage(request)

/** Waits for the ack of the message sent with [localId]; [callback] gets the outcome as a result code and the message. */
internal fun onMessageAckOrTimeout(controller: ChatController, localId: Long, notifier: Boolean,
                                   callback: ((CallbackResult<Any?>) -> Unit)?) =
    controller.onMessageAckOrTimeout(localId, notifier, callback?.let(::sendResultOf))

/** A sent message's outcome as a result: success once it is completed, else a failure, with the message. */
private fun sendResultOf(report: (CallbackResult<Any?>) -> Unit): (IMMessageEntity) -> Unit = { message ->
    report(if (message.state == MessageState.SEND_COMPLETED) CallbackResult(CallbackResult.SUCCESS, "", message)
           else CallbackResult(-1, "send failed", message))
}

/** Runs [block] on the chat controller. */
fun <T> chatController(block: ChatController.(ChatController) -> T): T? = chatControllerInstance.let { it.block(it) }
