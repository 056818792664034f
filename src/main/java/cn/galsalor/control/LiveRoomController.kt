package cn.galsalor.control

import cn.galsalor.entity.CallbackResult
import cn.galsalor.entity.SkinAwardAnimationConfig
import cn.galsalor.entity.SkinInfo
import cn.galsalor.entity.SkinLiteInfo
import cn.galsalor.http.RemoteRepositoryManager
import cn.galsalor.medusa.Medusa
import cn.galsalor.medusa.ReceivedObserver
import cn.galsalor.medusa.frame.Frame
import cn.galsalor.medusa.frame.Packet
import cn.galsalor.protocol.liveroom.AntMoveReceivedBody
import cn.galsalor.protocol.liveroom.AntMoveSend
import cn.galsalor.protocol.liveroom.Awards
import cn.galsalor.protocol.liveroom.ClassRoomTimeChangeNotify
import cn.galsalor.protocol.liveroom.CloseRoomReceived
import cn.galsalor.protocol.liveroom.CloseRoomSend
import cn.galsalor.protocol.liveroom.CollectDataNotify
import cn.galsalor.protocol.liveroom.GlobalMoleFootpathReceived
import cn.galsalor.protocol.liveroom.MultiUpdateRoomMemberSettingsNotify
import cn.galsalor.protocol.liveroom.RoomRestoreInfo
import cn.galsalor.protocol.liveroom.RoomStateChangedNotify
import cn.galsalor.protocol.liveroom.UpdateAutoSettingFlagNotify
import cn.galsalor.protocol.liveroom.UpdatePrivateCourseWareNotify
import cn.galsalor.protocol.liveroom.UpdatePublicCourseWareNotify
import cn.galsalor.protocol.liveroom.UpdateRoomMaxNumNotify
import cn.galsalor.protocol.school.ModifyClassStatusNotify
import cn.galsalor.protocol.liveroom.EnterRoomNotify
import cn.galsalor.protocol.liveroom.FootPath
import cn.galsalor.protocol.liveroom.EnterRoomReceived
import cn.galsalor.protocol.liveroom.EnterRoomSend
import cn.galsalor.protocol.liveroom.ExitRoomNotify
import cn.galsalor.protocol.liveroom.ExitRoomSend
import cn.galsalor.protocol.liveroom.GlobalMolePalette
import cn.galsalor.protocol.liveroom.GlobalMolePaletteReceived
import cn.galsalor.protocol.liveroom.GlobalMolePaletteSend
import cn.galsalor.protocol.liveroom.GroupChangeNotify
import cn.galsalor.protocol.liveroom.GroupTransparentReceived
import cn.galsalor.protocol.liveroom.GroupTransparentSend
import cn.galsalor.protocol.liveroom.LaserPenData
import cn.galsalor.protocol.liveroom.LiveAudioData
import cn.galsalor.protocol.liveroom.LiveAudioReceived
import cn.galsalor.protocol.liveroom.LiveMediaSend
import cn.galsalor.protocol.liveroom.LiveVideoData
import cn.galsalor.protocol.liveroom.LiveVideoReceived
import cn.galsalor.protocol.liveroom.MemberEquipment
import cn.galsalor.protocol.liveroom.MemberLiteInfo
import cn.galsalor.protocol.liveroom.MemberSettingsType
import cn.galsalor.protocol.liveroom.ModifyMemberEquipmentsSend
import cn.galsalor.protocol.liveroom.ModifyMemberSettingsSend
import cn.galsalor.protocol.liveroom.ModifyRoomDefaultSettingsReceived
import cn.galsalor.protocol.liveroom.ModifyRoomDefaultSettingsSend
import cn.galsalor.protocol.liveroom.MoleFootPath
import cn.galsalor.protocol.liveroom.MoleFootPathSend
import cn.galsalor.protocol.liveroom.KickOutUserSend
import cn.galsalor.protocol.liveroom.ModifyRoomFlagsSend
import cn.galsalor.protocol.liveroom.MolePalette
import cn.galsalor.protocol.liveroom.RoomFlagsChangeNotify
import cn.galsalor.protocol.liveroom.MultiScreenControlData
import cn.galsalor.protocol.liveroom.MultiScreenControlSignal
import cn.galsalor.protocol.liveroom.MultiScreenControlSignalReceived
import cn.galsalor.protocol.liveroom.MultiScreenDataAckNotify
import cn.galsalor.protocol.liveroom.MultiScreenDataTransReceived
import cn.galsalor.protocol.liveroom.MultiScreenDescControl
import cn.galsalor.protocol.liveroom.MultiScreenDescControlSend
import cn.galsalor.protocol.liveroom.MultiScreenDescData
import cn.galsalor.protocol.liveroom.MultiScreenDescNotify
import cn.galsalor.protocol.liveroom.MultiScreenNotify
import cn.galsalor.protocol.liveroom.MultiScreenRequestSend
import cn.galsalor.protocol.liveroom.MultiScreenTransData
import cn.galsalor.protocol.liveroom.MolePaletteSend
import cn.galsalor.protocol.liveroom.OperationType
import cn.galsalor.protocol.liveroom.Palette
import cn.galsalor.protocol.liveroom.RetransmitData
import cn.galsalor.protocol.liveroom.RetransmitSend
import cn.galsalor.protocol.liveroom.RoomAwardSend
import cn.galsalor.protocol.liveroom.RoomBasicInfo
import cn.galsalor.protocol.liveroom.RoomCustomMessage
import cn.galsalor.protocol.liveroom.RoomCustomMessageReceived
import cn.galsalor.protocol.liveroom.RoomEmotionMessage
import cn.galsalor.protocol.liveroom.RoomEmotionMessageReceived
import cn.galsalor.protocol.liveroom.RoomEmotionMessageSend
import cn.galsalor.protocol.liveroom.RoomMemberInfo
import cn.galsalor.protocol.liveroom.RoomMessageAckReceived
import cn.galsalor.protocol.liveroom.RoomMessageReceiveAck
import cn.galsalor.protocol.liveroom.RoomTextMessage
import cn.galsalor.protocol.liveroom.RoomTextMessageReceived
import cn.galsalor.protocol.liveroom.RoomVerifyReceived
import cn.galsalor.protocol.liveroom.UpdateMemberEquipmentsReceived
import cn.galsalor.protocol.liveroom.UpdateMemberSettingsReceived
import cn.galsalor.protocol.liveroom.UpdateRoomDefaultSettingsNotify
import cn.galsalor.protocol.liveroom.UpdateRoomMemberSettingsNotify
import cn.galsalor.protocol.liveroom.UserSwitchGroupNotifyReceived
import cn.galsalor.storage.database.dao.LiveRoomDao
import cn.galsalor.storage.database.entity.room.RoomMemberEntity
import cn.galsalor.utils.AccountUtils
import cn.galsalor.utils.EyeOfGod
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.launch

/**
 * The room of one lesson: verifies and enters it, keeps its members in the store ([LiveRoomDao])
 * as the room's notifies change them (enter, exit, settings, devices, groups, hands up, awards),
 * sends the user's chat, palettes and member changes, and hands what arrives to the room screen's
 * listeners. ClassRoomActivity makes one with [ControlFactory.newLiveRoomInstance], starts it with
 * [init] and ends it with [release].
 */
class LiveRoomController internal constructor() : BaseController(), ReceivedObserver {

    /** The room's state changes, for the room screen. */
    interface OnLiveRoomStateListener {
        fun onEnterLiveRoom(roomInfo: RoomBasicInfo)
        fun onEnterLiveRoomComplete(progress: Int)
        fun onRoomMemberChanged()
        fun onMemberEnterNotify(notify: EnterRoomNotify)
        fun onMemberExitNotify(notify: ExitRoomNotify)
        fun onMemberSettingsNotify(sourceId: Long, notify: UpdateRoomMemberSettingsNotify)
        fun onDefaultMemberSettingsNotify(sourceId: Long, notify: UpdateRoomDefaultSettingsNotify)
        fun onMemberEquipmentsNotify(notify: MemberEquipment?)
        fun onUserSwitchGroupNotifyReceived(notify: UserSwitchGroupNotifyReceived)
        fun onGroupChangeNotify(operation: Int)
        fun onRoomFlagsChangeNotify(roomFlagsChangeNotify: RoomFlagsChangeNotify)
        fun onRoomTimeChangeNotify(notify: ClassRoomTimeChangeNotify)
        fun onClassroomStatusNotify(notify: RoomStateChangedNotify)
        fun onClassStateNotify(notify: ModifyClassStatusNotify)
        fun onUnsubscribeLessonNotify()
        fun onResetClassroomNotify()
        fun onLiveRoomRestore(restoreInfo: RoomRestoreInfo)
        fun onCollectDataNotify(notify: CollectDataNotify)
        fun onAutoCatchSettingsNotify(notify: UpdateAutoSettingFlagNotify)
        fun onPublicCourseWareNotify(notify: UpdatePublicCourseWareNotify)
        fun onPrivateCourseWareNotify(notify: UpdatePrivateCourseWareNotify)
        fun onMultiMemberSettingsNotify(sourceId: Long, notify: MultiUpdateRoomMemberSettingsNotify)
        fun onSettingsFlagMaxNumNotify(notify: UpdateRoomMaxNumNotify)
        fun onGroupPhotoNotify(data: ByteArray)
        fun onGroupTeacherMediaReceiver(sourceUid: Long, onStage: Boolean)
        fun onUpdateCqtDelayAndSignal(delay: Int, signal: Int)
    }

    /** Palettes (shared named states: hands up, awards, tools, drawings) of the room. */
    interface OnMoleReceiver {
        fun onMolePalette(sourceId: Long, palette: MolePalette)
        fun onMoleFootPath(sourceId: Long, footpath: MoleFootPath)
        fun onMolePaletteAwards(awards: List<Awards>)
        fun onGlobalMolePaletteReceived(notify: GlobalMolePaletteReceived)
        fun onGlobalMoleFootpathNotify(notify: GlobalMoleFootpathReceived)
        fun onAntMove(sourceId: Long, body: AntMoveReceivedBody)
    }

    /** Audio and video of the members. */
    interface OnMediaReceiver {
        fun onLiveAudio(uid: Long, seq: Int, audioData: LiveAudioData)
        fun onLiveAudioSecond(uid: Long, seq: Int, audioData: LiveAudioData)
        fun onLiveVideo(uid: Long, videoData: LiveVideoData)
        fun onLiveVideoSecond(uid: Long, videoData: LiveVideoData)
        fun onShareAudio(uid: Long, seq: Int, audioData: LiveAudioData)
        fun onShareVideo(uid: Long, videoData: LiveVideoData)
    }

    /** The laser pen of the teacher. */
    interface OnLaserPenReceiver {
        fun onLaserPen(uid: Long, laserPenData: LaserPenData)
        fun onLaserPenRetransmit(uid: Long, retransmitData: RetransmitData)
    }

    /** Screens shared in the room: their descriptions, packets, signals, and viewers' requests. */
    interface OnMultiShareReceiver {
        fun onMultiShareControlSignal(sourceId: Long, data: MultiScreenControlSignal)
        fun onMultiShareDescTrans(sourceId: Long, data: MultiScreenDescData)
        fun onMultiShareDataAck(sourceId: Long, data: MultiScreenControlData)
        fun onMultiShareDataTrans(sourceId: Long, data: MultiScreenTransData)
    }

    /** The room chat. */
    interface OnChatReceiver {
        fun onTextMessage(sender: Long, body: RoomTextMessage)
        fun onEmotionMessage(sender: Long, body: RoomEmotionMessage)
        fun onCustomMessage(sender: Long, body: RoomCustomMessage)
        fun onMessageAck(sender: Long, acks: List<RoomMessageReceiveAck>)
    }

    private val dao = LiveRoomDao { EyeOfGod.default.post(it) }

    @Volatile
    var sid = 0L
        private set

    @Volatile
    var courseId = 0L
        private set

    @Volatile
    var classId = 0L
        private set

    /** The user's group in the room; 0 is the main room. */
    @Volatile
    var groupId = 0
        private set

    val isMainRoom: Boolean
        get() = groupId == 0

    /** Whether the room is split into groups: an applied grouping put members in groups other than 0. */
    @Volatile
    var isGroupingStatus = false
        private set

    @Volatile
    var roomBasicInfo: RoomBasicInfo? = null
        private set

    private var stateListener: OnLiveRoomStateListener? = null
    private var moleReceiver: OnMoleReceiver? = null
    private var laserPenReceiver: OnLaserPenReceiver? = null
    private var chatReceiver: OnChatReceiver? = null
    private var mediaReceiver: OnMediaReceiver? = null
    private val multiShareReceivers = CopyOnWriteArrayList<OnMultiShareReceiver>()

    private val loginUid: Long
        get() = AccountUtils.getCurrentLoginId()

    fun setOnLiveRoomStateListener(listener: OnLiveRoomStateListener?) {
        stateListener = listener
    }

    fun setOnMoleReceiver(receiver: OnMoleReceiver?) {
        moleReceiver = receiver
    }

    fun setOnLaserPenReceiver(receiver: OnLaserPenReceiver?) {
        laserPenReceiver = receiver
    }

    fun setOnChatReceiver(receiver: OnChatReceiver?) {
        chatReceiver = receiver
    }

    fun setOnMediaReceiver(receiver: OnMediaReceiver?) {
        mediaReceiver = receiver
    }

    fun addMultiShareReceiver(receiver: OnMultiShareReceiver) {
        multiShareReceivers.addIfAbsent(receiver)
    }

    fun removeMultiShareReceiver(receiver: OnMultiShareReceiver) {
        multiShareReceivers.remove(receiver)
    }

    /** Starts receiving the room's frames. */
    fun init() {
        register(this)
    }

    /** Stops receiving and drops the listeners. */
    fun release() {
        unregister(this)
        stateListener = null
        moleReceiver = null
        laserPenReceiver = null
        chatReceiver = null
        mediaReceiver = null
        multiShareReceivers.clear()
        if (current === this) current = null
    }

    fun clearRoomMemberInfo() {
        dao.clearRoomMembers()
    }

    // region members
    fun getRoomMember(uid: Long): RoomMemberEntity? = dao.getRoomMember(sid, courseId, classId, uid)

    /** The members of the user's group (all of them in the main room), online ones first. */
    val roomMembers: List<RoomMemberEntity>
        get() = dao.getRoomMembers(sid, courseId, classId, groupId)

    /** The students of the user's group, most awards first. */
    val awardRoomMembers: List<RoomMemberEntity>
        get() = dao.getAwardRoomMembers(sid, courseId, classId, groupId)

    fun getTeacher(): RoomMemberEntity? = dao.getTeacher(sid, courseId, classId, groupId)

    /** The lecturer of group [groupId] (0, the main room). */
    fun getTeacher(groupId: Int): RoomMemberEntity? = dao.getTeacher(sid, courseId, classId, groupId)

    fun getAssistant(): RoomMemberEntity? = dao.getAssistant(sid, courseId, classId, groupId)

    private fun updateMember(uid: Long, block: (RoomMemberEntity) -> Unit) =
            dao.updateRoomMember(sid, courseId, classId, uid, block = block)

    private fun isCurrentRoom(sid: Long, courseId: Long, cid: Long) =
            sid == this.sid && courseId == this.courseId && cid == this.classId

    private fun RoomMemberInfo.toEntity() = RoomMemberEntity(
            schoolId = sid, courseId = courseId, classId = classId, memberUid = uid, online = online,
            identity = identity.value, groupId = groupId, role = role, invisible = invisible,
            equipments = equipments, alias = alias, nickname = nickname, mobile = mobile, clientType = clientType,
            flags = userSettings.flags, stageTime = userSettings.stageTime,
            allowEnterTime = userSettings.allowEnterTime, awardNum = awardNum)
    // endregion

    // region verify, enter, quit
    /** Asks whether the user may enter; [callback] gets the reply, or null after 10 s. */
    fun verifyLiveRoom(courseId: Long, sid: Long, cid: Long, callback: (RoomVerifyReceived?) -> Unit) {
        log("=> 校验教室 sid:$sid courseId:$courseId cid:$cid")
        val job = timeout(REPLY_TIMEOUT) {
            log("<= 校验教室 超时")
            callback(null)
        }
        basicFuture {
            LiveRoomControllerQueryRoom(courseId, sid, cid) { reply ->
                if (reply is RoomVerifyReceived && job.isActive) {
                    log("<= 校验教室 ${reply.resultCode}")
                    job.cancel()
                    callback(reply)
                }
            }(it)
        }
    }

    /**
     * Enters the room. The members the reply lists are stored (with their cluster aliases and
     * profile names), then the listener gets the room and the completed progress.
     */
    fun enterLiveRoom(courseId: Long, sid: Long, cid: Long, selfInfo: Long, alias: String, useUdp: Boolean) {
        this.courseId = courseId
        this.sid = sid
        this.classId = cid
        log("=> 进入教室 sid:$sid courseId:$courseId cid:$cid")
        basicFuture { connection ->
            connection.send(ENTER_ROOM, loginUid, false, EnterRoomSend(courseId, sid, cid, selfInfo, alias, useUdp)) {
                if (it is EnterRoomReceived) onEnterLiveRoom(it)
            }
        }
    }

    private fun onEnterLiveRoom(reply: EnterRoomReceived) {
        log("<= 进入教室 ${reply.resultCode}")
        val info = reply.roomBasicInfo ?: return
        if (!isCurrentRoom(info.sid, info.courseId, info.classId)) return
        roomBasicInfo = info
        groupId = info.groupId
        clusterController { LiveRoomMembersSyncAction(info, info.members.map { it.uid })(it) }
        dao.insertRoomMember(info.members.map { it.toEntity() })
        val profiles = userController { LiveRoomControllerUserInfo(info)(it) }
        for (profile in profiles) {
            updateMember(profile.uid, LiveRoomControllerMemberNickname(MemberLiteInfo(profile.uid, profile.nickName, profile.loginMobile)))
        }
        userController { it.syncUserInfo(info.members.map { member -> member.uid }.toLongArray()) }
        stateListener?.onEnterLiveRoom(info)
        stateListener?.onEnterLiveRoomComplete(100)
    }

    /** Ends the lesson and closes the room for everybody (a lecturer's action); [callback] gets the room's reply. */
    fun closeLiveRoom(reason: String, callback: (CloseRoomReceived?) -> Unit) {
        log("=> 关闭教室 $reason")
        val send = CloseRoomSend(sid, courseId, classId, reason)
        basicFuture { connection ->
            connection.send(CLOSE_ROOM, loginUid, false, send) { callback(it as? CloseRoomReceived) }
        }
    }

    /** Passes [payload] unread to the members [to] of the groups [models]. */
    fun groupTransparentMessage(to: LongArray, models: List<Byte>, payload: ByteArray) {
        val send = GroupTransparentSend(sid, courseId, classId, to, models, payload)
        basicFuture { GroupTransparentMessageAction(send)(it) }
    }

    /**
     * Uploads the room's picture (a JPEG) for the school's monitoring: [source] 1 the periodic
     * picture, 2 one the teacher asked for; [type] goes as its page count, [report] marks a
     * lecturer's report. [callback] gets the server's answer on the main thread.
     */
    fun uploadMonitorPic(picture: ByteArray, source: Int, type: Int, report: Boolean, callback: (CallbackResult<String>) -> Unit) {
        launch {
            val result = RemoteRepositoryManager.instance.liveRoomRepository()
                    .uploadMonitorPic(sid, courseId, loginUid, picture, source, type, report)
            ui.launch { callback(result) }
        }
    }

    /** The last device self-check ([uploadAutoCheck]): camera, microphone and speaker, each a state and its words. */
    var lastAutoCheck: String = ""
        private set

    /** Records the device self-check of [source] (1 entering, 4 restored) in lesson [cid] and logs it. */
    fun uploadAutoCheck(source: Int, cid: Long, camera: Int, cameraText: String, mic: Int, micText: String,
                        audio: Int, audioText: String) {
        lastAutoCheck = "source=$source cid=$cid camera=$camera($cameraText) mic=$mic($micText) audio=$audio($audioText)"
        log("设备检测 $lastAutoCheck")
    }

    /** Logs the room's members and how many are online when the user leaves. */
    fun updateNetReport() {
        val members = roomMembers
        log("网络报告 sid:$sid courseId:$courseId cid:$classId members:${members.size} online:${members.count { it.isOnline }}")
    }

    /** Leaves the room, telling it why ([reason], the exit count of the room screen). */
    fun quitRoom(reason: Int) {
        log("=> 退出教室 reason:$reason")
        val send = ExitRoomSend(sid, courseId, classId, reason)
        basicFuture { it.send(EXIT_ROOM, loginUid, false, send) }
        updateMember(loginUid) { it.online = 0 }
    }
    // endregion

    // region chat
    fun sendTextMessage(message: RoomTextMessage) = basicFuture { LiveRoomControllerSendTextMessage(message)(it) }

    fun sendEmotionMessage(message: RoomEmotionMessage) =
            basicFuture { LiveRoomControllerSendEmotionMessage(RoomEmotionMessageSend(message))(it) }

    fun sendCustomMessage(message: RoomCustomMessage) = basicFuture { LiveRoomControllerSendCustomMessage(message)(it) }
    // endregion

    // region media
    /** Sends an encoded audio packet of the user: [stream] 0 is the live stream, 1 the second one. */
    fun sendLiveAudioData(data: ByteArray, stream: Byte, flag: Byte) {
        val second = stream.toInt() == 1
        val request = LiveMediaSend.audio(data)
        basicFuture { connection ->
            val packet = Packet.build(if (second) SECOND_AUDIO else LIVE_AUDIO, request.length(), loginUid)
            logDebug(if (second) LiveRoomControllerSendSecondLiveAudioData(packet)() else LiveRoomControllerSendLiveAudioData(packet)())
            connection.sendWithCallback(packet, request)
        }
    }

    /** Sends an encoded video frame of the user in slices: [stream] 0 is the live stream, 1 the second one. */
    fun sendLiveVideoData(frame: ByteArray, stream: Byte, flag: Byte) =
            sendVideoSlices(if (stream.toInt() == 1) SECOND_VIDEO else LIVE_VIDEO, frame)

    /** Sends an encoded frame of the user's shared screen in slices. */
    fun sendShareVideoData(frame: ByteArray) = sendVideoSlices(SHARE_VIDEO, frame)

    private fun sendVideoSlices(command: Int, frame: ByteArray) {
        val sequence = videoSequence++
        val count = (frame.size + VIDEO_SLICE - 1) / VIDEO_SLICE
        for (index in 0 until count) {
            val slice = frame.copyOfRange(index * VIDEO_SLICE, minOf(frame.size, (index + 1) * VIDEO_SLICE))
            val request = LiveMediaSend.video(LiveVideoData(VIDEO_FPS, sequence, index, count, slice))
            basicFuture { it.send(command, loginUid, false, request) }
        }
    }

    @Volatile
    private var videoSequence = 0
    // endregion

    // region skins
    /** The skin [skinId] of the school, fetched; [callback] runs on the main thread. */
    fun getSkinInfo(lessonId: Long, skinId: Int, callback: (CallbackResult<SkinInfo>) -> Unit) {
        launch {
            val result = RemoteRepositoryManager.instance.liveRoomRepository().getClassroomSkin(sid, skinId)
            ui.launch { callback(result) }
        }
    }

    /** Which skin the course's rooms wear; [callback] runs on the main thread. */
    fun getDefaultSkin(roomId: Long, sessionId: Long, callback: (CallbackResult<SkinLiteInfo>) -> Unit) {
        launch {
            val result = RemoteRepositoryManager.instance.liveRoomRepository().getClassroomDefaultSkin(roomId, sessionId)
            ui.launch { callback(result) }
        }
    }

    /** The skin the app holds itself, for rooms whose school has none. */
    fun getLocalDefaultSkin(callback: (SkinInfo) -> Unit) {
        launch { loadLocalDefaultSkin(callback) }
    }

    /** The award animation of the app's own default skin, for a skin that sets none. */
    val defaultAwardConfig: SkinAwardAnimationConfig?
        get() = SkinInfo().skin.awardAnimation

    /** A temporary token of the cloud object store for the user's uploads (CosUtils); [callback] runs on the main thread. */
    fun getCosTempToken(uid: Long, callback: (CallbackResult<String>) -> Unit) {
        RemoteRepositoryManager.instance.liveRoomRepository().getCosTempToken(uid, callback)
    }
    // endregion

    // region palettes, hands up, awards
    /** Sends palettes to the members of the user's group. */
    fun sendPalette(palettes: List<Palette>, flag: Int = 0) {
        val send = MolePaletteSend(sid, courseId, classId, groupId.toByte(), flag.toByte(), palettes)
        basicFuture { it.send(MOLE_PALETTE, loginUid, false, send) }
    }

    /** Sends a document's ant path [path] (none when null) to the room under [cave]. */
    fun sendAntMove(cave: String, path: String?) {
        val send = AntMoveSend(sid, courseId, classId, cave, listOfNotNull(path))
        basicFuture { it.send(ANT_MOVE, loginUid, false, send) }
    }

    /** Asks the room to send the live video frames [sequences] of [ownerUid]'s stream again. */
    fun sendLiveVideoRetransmit(ownerUid: Long, sequences: IntArray) = sendRetransmit(RETRANSMIT_LIVE_VIDEO, ownerUid, sequences)

    fun sendLiveAudioRetransmit(ownerUid: Long, sequences: IntArray) = sendRetransmit(RETRANSMIT_LIVE_AUDIO, ownerUid, sequences)

    fun sendShareVideoRetransmit(ownerUid: Long, sequences: IntArray) = sendRetransmit(RETRANSMIT_SHARE_VIDEO, ownerUid, sequences)

    fun sendShareAudioRetransmit(ownerUid: Long, sequences: IntArray) = sendRetransmit(RETRANSMIT_SHARE_AUDIO, ownerUid, sequences)

    private fun sendRetransmit(command: Int, ownerUid: Long, sequences: IntArray) {
        if (sequences.isEmpty()) return
        val send = RetransmitSend(sid, courseId, classId, ownerUid, sequences)
        basicFuture { it.send(command, loginUid, false, send) }
    }

    /** Asks the sharers the [controls] name about their screens (their descriptions). */
    fun sendMultiShareDesControl(controls: List<MultiScreenDescControl>) {
        val send = MultiScreenDescControlSend(sid, courseId, classId, controls)
        basicFuture { it.send(MULTI_SCREEN_DESC_CONTROL, loginUid, false, send) }
    }

    /** Asks the sharer [targetUid] for the packets [data] names as missing. */
    fun sendMultiShareRequest(targetUid: Long, data: MultiScreenControlData) {
        val send = MultiScreenRequestSend(sid, courseId, classId, targetUid, data)
        basicFuture { it.send(MULTI_SCREEN_REQUEST, loginUid, false, send) }
    }

    /** Sends drawing paths to the members of the user's group; [flag] 1 marks an undo. */
    fun sendFootpath(paths: List<FootPath>, flag: Byte) {
        val send = MoleFootPathSend(sid, courseId, classId, groupId.toByte(), flag, paths)
        basicFuture { it.send(MOLE_FOOTPATH, loginUid, false, send) }
    }

    /** Sends palettes to every group of the room. */
    fun sendGlobalPalette(palettes: List<GlobalMolePalette>) {
        val send = GlobalMolePaletteSend(sid, courseId, classId, palettes)
        basicFuture { it.send(GLOBAL_MOLE_PALETTE, loginUid, false, send) }
    }

    /** Raises or lowers the user's hand: stored at once, and told to the group as a "hands up" palette. */
    fun sendOnHandUp(handUp: Boolean) {
        val uid = loginUid
        updateMember(uid, LiveRoomControllerSendOnHandUp(handUp))
        sendPalette(listOf(Palette("$HANDS_UP_PALETTE$uid", uid, 0, byteArrayOf(if (handUp) 1 else 0))), 0)
    }

    /** Gives [uid] [count] awards of [type]; the room answers every member with the new total. */
    fun awardStudent(uid: Long, count: Int, type: Int) {
        val send = RoomAwardSend(sid, courseId, classId, uid, count, type.toByte())
        basicFuture { it.send(AWARD, loginUid, false, send) }
    }

    private fun onMolePalette(sourceId: Long, notify: MolePalette) {
        if (!isCurrentRoom(notify.sid, notify.courseId, notify.cid)) return
        val awards = ArrayList<Awards>()
        for (palette in notify.palettes) {
            when {
                palette.color.startsWith(HANDS_UP_PALETTE) -> updateMember(palette.boundUid, when {
                    palette.data.isEmpty() -> LiveRoomControllerMoleHandReset
                    palette.data[0].toInt() == 1 -> LiveRoomControllerMoleHandUp
                    else -> LiveRoomControllerMoleHandDown
                })
                palette.color.startsWith(Awards.PALETTE_NAME) -> Awards.read(palette)?.let {
                    updateMember(it.memberUid, LiveRoomControllerOnChannelRead5Awards(it))
                    it.member = getRoomMember(it.memberUid)
                    awards.add(it)
                }
            }
        }
        moleReceiver?.onMolePalette(sourceId, notify)
        if (awards.isNotEmpty()) moleReceiver?.onMolePaletteAwards(awards)
    }

    private fun onGlobalMolePalette(notify: GlobalMolePaletteReceived) {
        if (!isCurrentRoom(notify.sid, notify.courseId, notify.cid)) return
        for (palette in notify.palttes) {
            if (palette.color.startsWith(Awards.PALETTE_NAME)) {
                Awards.read(Palette(palette.color, palette.ownerUId, palette.flag.toShort(), palette.data))?.let {
                    updateMember(it.memberUid, LiveRoomControllerMoleAwards(it))
                }
            }
        }
        moleReceiver?.onGlobalMolePaletteReceived(notify)
    }
    // endregion

    // region member settings and devices
    /** Sets or clears [flags] (the [MemberSettingsType] bits) of [uid]; stored once the room agrees. */
    fun modifyMemberSettings(uid: Long, flags: Long, operation: OperationType, callback: (UpdateMemberSettingsReceived) -> Unit) {
        val send = ModifyMemberSettingsSend(sid, courseId, classId, uid, flags, operation)
        basicFuture { connection ->
            connection.send(MEMBER_SETTINGS, loginUid, false, send) {
                if (it is UpdateMemberSettingsReceived) {
                    if (it.resultCode == 0) updateMember(it.targetUid, LiveRoomControllerUserSettings(it))
                    callback(it)
                }
            }
        }
    }

    private fun toggle(member: RoomMemberEntity, type: MemberSettingsType, callback: (UpdateMemberSettingsReceived) -> Unit) =
            modifyMemberSettings(member.memberUid, type.value,
                    if (member.flags and type.value != 0L) OperationType.CANCEL else OperationType.SETTING, callback)

    /** The four switches of a member tell [callback] whether the room agreed, as the room screens' callbacks take it. */
    fun updateRoomMemberOnStage(member: RoomMemberEntity, callback: (Boolean) -> Unit) =
            toggle(member, MemberSettingsType.ONSTAGE) { callback(it.resultCode == 0) }

    fun updateRoomMemberMicMute(member: RoomMemberEntity, callback: (Boolean) -> Unit) =
            toggle(member, MemberSettingsType.MUTE) { callback(it.resultCode == 0) }

    fun updateRoomMemberChatBanned(member: RoomMemberEntity, callback: (Boolean) -> Unit) =
            toggle(member, MemberSettingsType.BANNED) { callback(it.resultCode == 0) }

    fun updateRoomMemberAuthorized(member: RoomMemberEntity, callback: (Boolean) -> Unit) =
            toggle(member, MemberSettingsType.AUTHBOARD) { callback(it.resultCode == 0) }

    /** Takes every student of the user's group off the stage ([down]) or puts them on it; [callback] gets the room's result code. */
    fun setAllStage(down: Boolean, callback: (Int) -> Unit) {
        val send = ModifyRoomDefaultSettingsSend(sid, courseId, classId, MemberSettingsType.ONSTAGE.value,
                if (down) OperationType.CANCEL else OperationType.SETTING)
        basicFuture { connection ->
            connection.send(DEFAULT_SETTINGS, loginUid, false, send) {
                if (it is ModifyRoomDefaultSettingsReceived) callback(it.resultCode)
            }
        }
    }

    /** Removes [uid] from the room ([type] 1: by a teacher); he may enter again after [seconds] (0: at once). */
    fun kickOutUser(uid: Long, type: Int, seconds: Int, callback: (UpdateMemberSettingsReceived) -> Unit) {
        val send = KickOutUserSend(sid, courseId, classId, uid, type.toByte(), seconds)
        basicFuture { connection ->
            connection.send(KICK_OUT, loginUid, false, send) {
                if (it is UpdateMemberSettingsReceived) {
                    if (it.resultCode == 0) updateMember(it.targetUid, LiveRoomControllerUserSettings(it))
                    callback(it)
                }
            }
        }
    }

    /** Gives [uid] the responder's authority (the board authority bit), or takes it back. */
    fun responderPresent(uid: Long) {
        val member = getRoomMember(uid) ?: return
        toggle(member, MemberSettingsType.AUTHBOARD) {}
    }

    /** The assistant's hold of the stage: room flag bit 0 set for the group, and every student taken off. */
    fun startAssistantDownAll() {
        modifyRoomFlags(ASSISTANT_DOWN_ALL_FLAG, OperationType.SETTING)
        kickAllOnStage()
    }

    /** Ends the assistant's hold of the stage (room flag bit 0 cleared). */
    fun assistantDownAll() = modifyRoomFlags(ASSISTANT_DOWN_ALL_FLAG, OperationType.CANCEL)

    private fun modifyRoomFlags(flags: Long, operation: OperationType) {
        val send = ModifyRoomFlagsSend(sid, courseId, classId, flags, operation)
        basicFuture { it.send(ROOM_FLAGS, loginUid, false, send) }
    }

    private fun onRoomFlags(notify: RoomFlagsChangeNotify) {
        if (!isCurrentRoom(notify.sid, notify.courseId, notify.cid)) return
        notify.affectedGroups.firstOrNull { it.groupId.toInt() == groupId }?.let { roomBasicInfo?.roomFlags = it.flags }
        stateListener?.onRoomFlagsChangeNotify(notify)
    }

    /** Mutes ([mute]) or unmutes everybody of the user's group; [callback] gets the room's result code. */
    fun setAllMute(mute: Boolean, callback: (Int) -> Unit) {
        val send = ModifyRoomDefaultSettingsSend(sid, courseId, classId, MemberSettingsType.MUTE.value,
                if (mute) OperationType.SETTING else OperationType.CANCEL)
        basicFuture { connection ->
            connection.send(DEFAULT_SETTINGS, loginUid, false, send) {
                if (it is ModifyRoomDefaultSettingsReceived) callback(it.resultCode)
            }
        }
    }

    private val onStageStudents: List<RoomMemberEntity>
        get() = awardRoomMembers.filter { it.flags and MemberSettingsType.ONSTAGE.value != 0L }

    /** The student longest on stage, the one a new one replaces when the stage is full. */
    val earlyOnStageMember: RoomMemberEntity?
        get() = onStageStudents.minByOrNull { it.stageTime }

    /** Whether [maxOnStage] students are on stage already. */
    fun isNeedReplaceMemberOnStage(maxOnStage: Int): Boolean = onStageStudents.size >= maxOnStage

    /** Takes [uid] off the stage ([down]) or puts him on it. */
    fun kickOutFromStage(uid: Long, down: Boolean) =
            modifyMemberSettings(uid, MemberSettingsType.ONSTAGE.value, if (down) OperationType.CANCEL else OperationType.SETTING) {}

    /** Takes every student of the group off the stage. */
    fun kickAllOnStage() = onStageStudents.forEach { kickOutFromStage(it.memberUid, true) }

    /** Mutes ([mute]) or unmutes the microphone of every student of the group. */
    fun operationAllStudentsMic(mute: Boolean) = awardRoomMembers.forEach {
        modifyMemberSettings(it.memberUid, MemberSettingsType.MUTE.value, if (mute) OperationType.SETTING else OperationType.CANCEL) {}
    }

    /** Switches the chat ban ([type] 1) or the microphone mute ([type] 0) of [uid]. */
    fun muteUserForBoardChance(type: Int, uid: Long) {
        val member = getRoomMember(uid) ?: return
        toggle(member, if (type == 1) MemberSettingsType.BANNED else MemberSettingsType.MUTE) {}
    }

    /** Changes the device bits of [uid] (bit 0 camera, bit 1 microphone); stored once the room agrees. */
    fun modifyMemberEquipments(uid: Long, operation: OperationType, equipments: Long,
                               callback: (UpdateMemberEquipmentsReceived) -> Unit) {
        val send = ModifyMemberEquipmentsSend(sid, courseId, classId, uid, operation, equipments)
        basicFuture { connection ->
            connection.send(MEMBER_EQUIPMENTS, loginUid, false, send) {
                if (it is UpdateMemberEquipmentsReceived) {
                    it.memberEquipment?.let { equipment -> updateMember(equipment.uid, LiveRoomControllerMemberEquipments(equipment)) }
                    callback(it)
                }
            }
        }
    }
    // endregion

    override fun onChannelRead(channelTag: Medusa.ChannelTag, frame: Frame) {
        val body = frame.body ?: return
        val sourceId = frame.header.sourceUid
        when (frame.header.command) {
            LIVE_AUDIO -> mediaReceiver?.let(LiveAudioDispatch(frame))
            LIVE_VIDEO -> mediaReceiver?.let(LiveVideoDispatch(frame))
            SHARE_AUDIO -> mediaReceiver?.let(ShareAudioDispatch(frame))
            SHARE_VIDEO -> mediaReceiver?.let(ShareVideoDispatch(frame))
            SECOND_AUDIO -> mediaReceiver?.let(SecondAudioDispatch(frame))
            SECOND_VIDEO -> mediaReceiver?.let(SecondVideoDispatch(frame))
            ENTER_ROOM_NOTIFY -> onMemberEnter(body as EnterRoomNotify)
            EXIT_ROOM_NOTIFY -> onMemberExit(body as ExitRoomNotify)
            TEXT_MESSAGE -> chatReceiver?.onTextMessage(sourceId, (body as RoomTextMessageReceived).message)
            EMOTION_MESSAGE -> chatReceiver?.onEmotionMessage(sourceId, (body as RoomEmotionMessageReceived).message)
            CUSTOM_MESSAGE -> chatReceiver?.onCustomMessage(sourceId, (body as RoomCustomMessageReceived).message)
            MESSAGE_ACK -> chatReceiver?.onMessageAck(sourceId, (body as RoomMessageAckReceived).acks)
            MOLE_PALETTE -> onMolePalette(sourceId, body as MolePalette)
            LASER_PEN -> laserPenReceiver?.onLaserPen(sourceId, body as LaserPenData)
            ANT_MOVE -> moleReceiver?.onAntMove(sourceId, body as AntMoveReceivedBody)
            GROUP_TRANSPARENT -> (body as GroupTransparentReceived).takeIf { isCurrentRoom(it.sid, it.courseId, it.cid) }
                    ?.let { stateListener?.onGroupPhotoNotify(it.payload) }
            CLASS_STATUS_NOTIFY -> stateListener?.onClassStateNotify(body as ModifyClassStatusNotify)
            MOLE_FOOTPATH -> (body as MoleFootPath).takeIf { isCurrentRoom(it.sid, it.courseId, it.cid) }
                    ?.let { moleReceiver?.onMoleFootPath(sourceId, it) }
            GLOBAL_MOLE_PALETTE -> onGlobalMolePalette(body as GlobalMolePaletteReceived)
            MEMBER_SETTINGS_NOTIFY -> onMemberSettings(sourceId, body as UpdateRoomMemberSettingsNotify)
            DEFAULT_SETTINGS_NOTIFY -> onDefaultMemberSettings(sourceId, body as UpdateRoomDefaultSettingsNotify)
            MEMBER_EQUIPMENTS_NOTIFY -> onMemberEquipments(body as MemberEquipment)
            USER_SWITCH_GROUP_NOTIFY -> onUserSwitchGroup(body as UserSwitchGroupNotifyReceived)
            GROUP_CHANGE_NOTIFY -> onGroupChange(body as GroupChangeNotify)
            ROOM_FLAGS_NOTIFY -> onRoomFlags(body as RoomFlagsChangeNotify)
            MULTI_MEMBER_SETTINGS_NOTIFY -> (body as MultiUpdateRoomMemberSettingsNotify).takeIf { isCurrentRoom(it.sid, it.courseId, it.cid) }
                    ?.let { onMultiMemberSettings(sourceId, it) }
            ROOM_TIME_CHANGE_NOTIFY -> onRoomTimeChange(body as ClassRoomTimeChangeNotify)
            ROOM_STATE_NOTIFY -> stateListener?.onClassroomStatusNotify(body as RoomStateChangedNotify)
            COLLECT_DATA_NOTIFY -> stateListener?.onCollectDataNotify(body as CollectDataNotify)
            MULTI_SCREEN_DESC, MULTI_SCREEN_DATA, MULTI_SCREEN_SIGNAL, MULTI_SCREEN_REQUEST -> onMultiShare(frame, body as MultiScreenNotify)
        }
    }

    private fun onMultiMemberSettings(sourceId: Long, notify: MultiUpdateRoomMemberSettingsNotify) {
        if (notify.groupId == groupId) {
            for (user in notify.affectedUsers) updateMember(user.uid) { it.flags = user.memberSettings.flags }
        }
        stateListener?.onMultiMemberSettingsNotify(sourceId, notify)
        stateListener?.onRoomMemberChanged()
    }

    /** The lesson was extended: the stored lesson takes the new length, then the room screen shows it. */
    private fun onRoomTimeChange(notify: ClassRoomTimeChangeNotify) {
        if (!isCurrentRoom(notify.sid, notify.courseId, notify.cid)) return
        schoolController { LiveRoomControllerRoomTimeChange(notify)(it) }
        stateListener?.onRoomTimeChangeNotify(notify)
    }

    private fun onMultiShare(frame: Frame, notify: MultiScreenNotify) {
        if (!isCurrentRoom(notify.sid, notify.courseId, notify.cid)) return
        for (receiver in multiShareReceivers) {
            when (notify) {
                is MultiScreenDescNotify -> MultiShareDescDispatch(receiver, this, frame)()
                is MultiScreenDataTransReceived -> receiver.whenMultiShareDataTrans(frame)
                is MultiScreenControlSignalReceived -> MultiShareControlSignalDispatch(receiver, this, frame)()
                is MultiScreenDataAckNotify -> if (notify.targetUid == loginUid) receiver.whenMultiShareDataAck(frame)
            }
        }
    }

    private fun onMemberEnter(notify: EnterRoomNotify) {
        if (!isCurrentRoom(notify.sid, notify.courseId, notify.cid)) return
        val member = notify.memberInfo
        if (member.alias.isEmpty()) {
            member.alias = clusterController { LiveRoomControllerMemberEnterNickname(notify)(it) } ?: ""
        }
        dao.insertRoomMember(listOf(member.toEntity()))
        if (snapshotController { LiveRoomControllerMemberEnterSnapshot(notify)(it) } != null) {
            clusterController { LiveRoomControllerMemberEnterSync(notify)(it) }
        }
        stateListener?.onMemberEnterNotify(notify)
        stateListener?.onRoomMemberChanged()
    }

    private fun onMemberExit(notify: ExitRoomNotify) {
        val info = notify.exitRoomInfo
        if (!isCurrentRoom(info.sid, info.courseId, info.cid)) return
        updateMember(info.uid, LiveRoomControllerMemberExit(notify))
        stateListener?.onMemberExitNotify(notify)
        stateListener?.onRoomMemberChanged()
    }

    private fun onMemberSettings(sourceId: Long, notify: UpdateRoomMemberSettingsNotify) {
        if (!isCurrentRoom(notify.sid, notify.courseId, notify.cid)) return
        updateMember(notify.targetUid, LiveRoomControllerMemberSettings(notify))
        stateListener?.onMemberSettingsNotify(sourceId, notify)
    }

    private fun onDefaultMemberSettings(sourceId: Long, notify: UpdateRoomDefaultSettingsNotify) {
        if (!isCurrentRoom(notify.sid, notify.courseId, notify.cid)) return
        if (notify.groupId == groupId) roomBasicInfo?.globalUserSettings = notify.globalUserSettings
        for (setting in notify.memberSettings) {
            updateMember(setting.uid, LiveRoomControllerDefaultMemberSettings(setting))
        }
        stateListener?.onDefaultMemberSettingsNotify(sourceId, notify)
    }

    private fun onMemberEquipments(notify: MemberEquipment) {
        if (!isCurrentRoom(notify.sid, notify.courseId, notify.cid)) return
        updateMember(notify.uid, LiveRoomControllerMemberEquipmentsNotify(notify))
        stateListener?.onMemberEquipmentsNotify(notify)
    }

    private fun onUserSwitchGroup(notify: UserSwitchGroupNotifyReceived) {
        if (!isCurrentRoom(notify.sid, notify.courseId, notify.cid)) return
        for (item in notify.items) {
            updateMember(item.uid, LiveRoomControllerUserSwitchGroup(item))
            if (item.uid == loginUid) groupId = item.groupId
        }
        stateListener?.onUserSwitchGroupNotifyReceived(notify)
    }

    /** A planned grouping only marks where members will go; an applied one moves them. */
    private fun onGroupChange(notify: GroupChangeNotify) {
        if (!isCurrentRoom(notify.sid, notify.courseId, notify.cid)) return
        if (notify.operation == GroupChangeNotify.APPLIED) isGroupingStatus = notify.items.any { it.groupId != 0 }
        for (item in notify.items) {
            if (notify.operation == GroupChangeNotify.APPLIED) {
                updateMember(item.uid, LiveRoomControllerGroupChangeApplied(item))
                if (item.uid == loginUid) groupId = item.groupId
            } else {
                updateMember(item.uid, LiveRoomControllerGroupChangePlanned(item))
            }
        }
        stateListener?.onGroupChangeNotify(notify.operation)
    }

    companion object {
        const val MEDIA_SERVER_INFO = 0x04060090
        const val VERIFY_ROOM = 0x04060092
        const val ENTER_ROOM = 0x040600A0
        const val ENTER_ROOM_NOTIFY = 0x040600A1
        const val EXIT_ROOM = 0x040600A3
        const val EXIT_ROOM_NOTIFY = 0x040600A4
        const val CLOSE_ROOM = 0x040600A6
        const val MEMBER_SETTINGS = 0x040600B0
        const val MEMBER_SETTINGS_NOTIFY = 0x040600B1
        const val MEMBER_EQUIPMENTS = 0x040600B2
        const val MEMBER_EQUIPMENTS_NOTIFY = 0x040600B3
        const val DEFAULT_SETTINGS_NOTIFY = 0x040600B4
        const val DEFAULT_SETTINGS = 0x040600B5
        const val KICK_OUT = 0x040600B6
        const val ROOM_FLAGS = 0x040600B7
        const val ROOM_FLAGS_NOTIFY = 0x040600B8
        const val MULTI_MEMBER_SETTINGS_NOTIFY = 0x040600B9
        const val ROOM_TIME_CHANGE_NOTIFY = 0x040600C0
        const val ROOM_STATE_NOTIFY = 0x040600C1
        const val COLLECT_DATA_NOTIFY = 0x040600C2
        /** A lesson's state changed (cancelled: -1); the SchoolController's 67502288, decoded by ProtocolBinder. */
        const val CLASS_STATUS_NOTIFY = 0x040600D0
        const val ASSISTANT_DOWN_ALL_FLAG = 1L
        const val USER_SWITCH_GROUP_NOTIFY = 0x04060120
        /** A payload passed on unread to the members named (GroupTransparentMessageAction's 67503392). */
        const val GROUP_TRANSPARENT = 0x04060520
        const val GROUP_CHANGE_NOTIFY = 0x04060122
        const val MOLE_PALETTE = 0x04060300
        const val MOLE_FOOTPATH = 0x04060301
        const val GLOBAL_MOLE_PALETTE = 0x04060302
        /** The ant path of a document; no file names its number, this one follows the palettes. */
        const val ANT_MOVE = 0x04060303
        const val AWARD = 0x04060310
        const val LASER_PEN = 0x04060320
        const val MULTI_SCREEN_DESC = 0x04060330
        const val MULTI_SCREEN_DATA = 0x04060331
        const val MULTI_SCREEN_SIGNAL = 0x04060332
        const val MULTI_SCREEN_DESC_CONTROL = 0x04060333
        const val MULTI_SCREEN_REQUEST = 0x04060334
        const val LIVE_AUDIO = 0x04060410
        const val RETRANSMIT_LIVE_VIDEO = 0x04060420
        const val RETRANSMIT_LIVE_AUDIO = 0x04060421
        const val RETRANSMIT_SHARE_VIDEO = 0x04060422
        const val RETRANSMIT_SHARE_AUDIO = 0x04060423
        const val LIVE_VIDEO = 0x04060411
        const val SECOND_AUDIO = 0x04060412
        const val SECOND_VIDEO = 0x04060413
        const val SHARE_AUDIO = 0x04060414
        const val SHARE_VIDEO = 0x04060415
        const val TEXT_MESSAGE = 0x04060470
        const val EMOTION_MESSAGE = 0x04060471
        const val CUSTOM_MESSAGE = 0x04060472
        const val MESSAGE_ACK = 0x04060473

        /** The name prefix of the palette that carries a member's raised hand. */
        const val HANDS_UP_PALETTE = "hands up_"

        /** The largest video slice a frame carries, and the frame rate the recorder sends at. */
        private const val VIDEO_SLICE = 1000
        private const val VIDEO_FPS = 15

        @Volatile
        internal var current: LiveRoomController? = null

        @Volatile
        private var decodersBound = false

        internal fun newInstance(): LiveRoomController {
            bindDecoders()
            return LiveRoomController().also { current = it }
        }

        /** The room's replies and notifies in Medusa's decoder table. */
        private fun bindDecoders() {
            if (decodersBound) return
            decodersBound = true
            Medusa.bindDecoder { register ->
                register(VERIFY_ROOM, ::RoomVerifyReceived)
                register(ENTER_ROOM, ::EnterRoomReceived)
                register(CLOSE_ROOM, ::CloseRoomReceived)
                register(ENTER_ROOM_NOTIFY, ::EnterRoomNotify)
                register(EXIT_ROOM_NOTIFY, ::ExitRoomNotify)
                register(MEMBER_SETTINGS, ::UpdateMemberSettingsReceived)
                register(MEMBER_SETTINGS_NOTIFY, ::UpdateRoomMemberSettingsNotify)
                register(MEMBER_EQUIPMENTS, ::UpdateMemberEquipmentsReceived)
                register(MEMBER_EQUIPMENTS_NOTIFY, ::MemberEquipment)
                register(DEFAULT_SETTINGS_NOTIFY, ::UpdateRoomDefaultSettingsNotify)
                register(DEFAULT_SETTINGS, ::ModifyRoomDefaultSettingsReceived)
                register(KICK_OUT, ::UpdateMemberSettingsReceived)
                register(ROOM_FLAGS_NOTIFY, ::RoomFlagsChangeNotify)
                register(MULTI_MEMBER_SETTINGS_NOTIFY, ::MultiUpdateRoomMemberSettingsNotify)
                register(ROOM_TIME_CHANGE_NOTIFY, ::ClassRoomTimeChangeNotify)
                register(ROOM_STATE_NOTIFY, ::RoomStateChangedNotify)
                register(COLLECT_DATA_NOTIFY, ::CollectDataNotify)
                register(USER_SWITCH_GROUP_NOTIFY, ::UserSwitchGroupNotifyReceived)
                register(GROUP_CHANGE_NOTIFY, ::GroupChangeNotify)
                register(MOLE_PALETTE, ::MolePalette)
                register(MOLE_FOOTPATH, ::MoleFootPath)
                register(LASER_PEN, ::LaserPenData)
                register(GLOBAL_MOLE_PALETTE, ::GlobalMolePaletteReceived)
                register(ANT_MOVE, ::AntMoveReceivedBody)
                register(GROUP_TRANSPARENT, ::GroupTransparentReceived)
                register(MULTI_SCREEN_DESC, ::MultiScreenDescNotify)
                register(MULTI_SCREEN_DATA, ::MultiScreenDataTransReceived)
                register(MULTI_SCREEN_SIGNAL, ::MultiScreenControlSignalReceived)
                register(MULTI_SCREEN_REQUEST, ::MultiScreenDataAckNotify)
                for (command in intArrayOf(LIVE_AUDIO, SECOND_AUDIO, SHARE_AUDIO)) register(command, ::LiveAudioReceived)
                for (command in intArrayOf(LIVE_VIDEO, SECOND_VIDEO, SHARE_VIDEO)) register(command, ::LiveVideoReceived)
                register(TEXT_MESSAGE, ::RoomTextMessageReceived)
                register(EMOTION_MESSAGE, ::RoomEmotionMessageReceived)
                register(CUSTOM_MESSAGE, ::RoomCustomMessageReceived)
                register(MESSAGE_ACK, ::RoomMessageAckReceived)
            }
        }
    }
}

/** Runs [block] on the room controller in use, if any. */
fun <T> liveRoomController(block: LiveRoomController.(LiveRoomController) -> T): T? =
        LiveRoomController.current?.let { it.block(it) }

/** Sets ([operation] true) or clears the settings bits [flags]. */
internal fun RoomMemberEntity.setUserSettings(flags: Long, operation: Boolean) {
    this.flags = if (operation) this.flags or flags else this.flags and flags.inv()
}
