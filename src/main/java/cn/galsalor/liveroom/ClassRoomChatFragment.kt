/*
 * Runs the chat panel inside a live classroom. onCreate passes the room ids from the arguments to
 * ChatMessageViewModel and connects the room controller's chat receiver. onCreateView and
 * onViewCreated bind the views, register with EventBus and observe the view model's LiveData for
 * new messages, acks, sent-input signals and withdraw or delete actions, all of which edit the
 * adapter's item list in place. Text leaves through an input dialog, then a background
 * sensitive-word pass over an asset file, then a local echo, and is handed to the controller only
 * when nothing was masked. Images go through a picker and compression before
 * viewModel.sendImageMessage. Sticky events set isTalk, inputEnabled and minTimeSpan, which
 * updateInputState and setupCountDown turn into clickability, visibility and a cooldown after each
 * send.
 */
package cn.galsalor.liveroom

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.classroom.share.SkinHolder
import app.chat.message.ChatItem2
import app.chat.message.OptionMessage
import app.chat.message.OptionMessageContent
import app.chat.message.SessionNotifyMessage
import app.chat.message.SessionTextMessage
import app.event.setting.GlobalSettingEvent
import app.event.setting.MemberSettingEvent
import app.image.IdGenerator
import app.image.SampledBitmap
import app.room.core.protocol.ProtocolEvent
import app.live.ui.CountDownFormatter
import cn.galsalor.classin.logger.EOLogger
import cn.galsalor.common.util.NetworkTime
import cn.galsalor.common.util.MD5
import cn.galsalor.common.util.StringUtil
import cn.galsalor.common.wrapper.EOPref
import cn.galsalor.commonview.utils.ToastUtils
import cn.galsalor.control.LiveRoomController
import cn.galsalor.entity.TranslateResult
import cn.galsalor.liveroom.adapter.ClassRoomChatAdapter
import cn.galsalor.liveroom.base.BaseFragment
import cn.galsalor.liveroom.chat.MessageTextContent
import cn.galsalor.liveroom.entity.KeysBean
import cn.galsalor.liveroom.entity.RoomBasicCompat
import cn.galsalor.liveroom.event.MessageEvent
import cn.galsalor.liveroom.interfaces.PopWindowTextValue
import cn.galsalor.liveroom.viewmodel.ChatMessageViewModel
import cn.galsalor.liveroom.widget.CountDownButton
import cn.galsalor.liveroom.windows.ClassRoomDialogWindow
import cn.galsalor.logger.Logger
import cn.galsalor.protocol.liveroom.OperationType
import cn.galsalor.protocol.liveroom.RoomTextMessage
import cn.galsalor.security.Security
import cn.galsalor.storage.database.entity.room.RoomMemberEntity
import cn.galsalor.utils.AccountUtils
import cn.galsalor.utils.AppUtils
import cn.galsalor.utils.FileUtils
import cn.galsalor.utils.NetUtils
import com.afollestad.assent.Permission
import com.afollestad.assent.isAllGranted
import com.bilibili.boxing.Boxing
import com.bilibili.boxing.model.config.BoxingConfig
import com.bilibili.boxing.model.entity.BaseMedia
import com.bilibili.boxing.model.entity.impl.ImageMedia
import com.bilibili.boxing_impl.ui.BoxingActivity
import com.google.gson.Gson
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.io.File
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.UUID
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException
import lib.image.compress.CompressManager
import lib.image.compress.OnCompressChangeListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 类名： 聊天界面fragment
 * 教室内聊天界面
 * <p>
 * in liveroom
 */
class ClassRoomChatFragment : BaseFragment(), PopWindowTextValue, View.OnClickListener,
    ClassRoomChatAdapter.TranslateCallBackListener, ClassRoomChatAdapter.OnMessageActionListener {

    /**
     * Only checkSensitiveWords writes to this logger, tracing whether the keyword asset exists and
     * what it parsed to.
     */
    val logger = Logger("class room chat frag")
    lateinit var recyclerView: RecyclerView
    lateinit var adapter: ClassRoomChatAdapter
    lateinit var rootView: View
    /**
     * True means the current user is muted: updateInputState and sendTextValue then show the
     * no_talk string in place of input. It starts from the "istalk" argument and is changed later
     * by GlobalSettingEvent and MemberSettingEvent.
     */
    var isTalk = false
    @JvmField
    var context: Context? = null
    lateinit var bottomLayout: LinearLayout//根布局
    lateinit var chatInput: TextView//编辑框
    lateinit var selectPhotoView: ImageView
    /**
     * Cooldown in seconds that setupCountDown turns into milliseconds after each text or image
     * send. A value of 0 or less means no countdown is started.
     */
    var minTimeSpan = 0
    var lessonId: Long = 0
    var courseId: Long = 0
    var schoolId: Long = 0
    var loginId: Long = 0
    /**
     * Role byte from the "byteRole" argument. Value 1 gets mute handling and the cooldown, values
     * 3 and 4 are exempt from both, and updateInputState hides the whole bottom bar for any other
     * value.
     */
    var role: Byte = 0
    var countDownButton: CountDownButton? = null
    /**
     * At most one input dialog is tracked. onWithdrawReEdit and showNoTalkState release and
     * dismiss the tracked one before going on, and sendTextValue clears the field once the dialog
     * reports back.
     */
    var dialogWindow: ClassRoomDialogWindow? = null
    /**
     * Always non-null after onAttach, because attaching to an activity that does not implement
     * RoomChatListener throws.
     */
    var chatListener: RoomChatListener? = null
    lateinit var viewModel: ChatMessageViewModel
    /**
     * Set by ProtocolEvent type 1. setupCountDown and its end callback read it to decide whether
     * the photo button may reappear.
     */
    var inputEnabled = true
    /**
     * Snapshot copied from the controller by updateRoomMembers and passed to the adapter in
     * onViewCreated. A later updateRoomMembers call assigns a new list to this field and does not
     * touch the list the adapter was given.
     */
    var members: MutableList<RoomMemberEntity> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment and is created before arguments are read, so
        // the observers set by observeViewModel exist even when arguments are missing.
        viewModel = ViewModelProvider(this).get(ChatMessageViewModel::class.java)
        observeViewModel(viewModel)
        val arguments = arguments
        // Without arguments every room field stays 0 or false and viewModel.init(this) is never
        // called.
        if (arguments != null) {
            isTalk = arguments.getBoolean("istalk")
            lessonId = arguments.getLong("lessonId")
            courseId = arguments.getLong("courseId")
            schoolId = arguments.getLong("schoolId")
            loginId = arguments.getLong("loginId")
            role = arguments.getByte("byteRole")
            // 将课堂参数交给 ViewModel，并接收教室内的聊天消息
            viewModel.noTalking = isTalk
            viewModel.userId = loginId
            viewModel.channelId = courseId
            viewModel.sessionId = lessonId
            viewModel.roomId = schoolId
            // When no RoomBasicCompat instance exists yet, roomController stays null. No chat
            // receiver is installed then, and sendMessage falls back to group id 0 and skips the
            // controller send.
            val compat = RoomBasicCompat.Companion.getInstance()
            val controller: LiveRoomController? = if (compat != null) compat.liveRoomController else null
            viewModel.roomController = controller
            // Routes incoming room chat to the view model's receiver, whose results come back
            // through the LiveData observed in onViewCreated.
            controller?.setOnChatReceiver(viewModel.chatReceiver)
            val memberCompat = RoomBasicCompat.Companion.getInstance()
            // The sender name is looked up by the login id from the arguments. If the member is
            // unknown, senderName keeps its default, which buildMessageJson later embeds in every
            // outgoing message.
            val member: RoomMemberEntity? =
                if (memberCompat != null) memberCompat.liveRoomController.getRoomMember(loginId) else null
            if (member != null) {
                viewModel.senderName = member.titleName
            }
            // Called last, so init sees the ids, controller and sender name already set on the
            // view model.
            viewModel.init(this)
        }
    }

    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent?) {
        throw NullPointerException()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Registration happens here, not in onCreate, because the sticky handlers below are
        // delivered during register() and touch chatInput, selectPhotoView and bottomLayout, which
        // exist only after onCreateView. onDestroyView unregisters to match.
        // The skin value is the default; a sticky type-0 ProtocolEvent delivered during
        // register() then replaces it with the room's cooldown.
        minTimeSpan = SkinHolder.skin.chatWindow.minTimeSpan
        EventBus.getDefault().register(this)
        //设置RecyclerView布局
        recyclerView.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.VERTICAL, false
        )
        // The adapter's items list is the single store of shown messages. addMessages,
        // updateMessageStatus, handleMessageAction and updateTranslatedItem all edit it directly
        // and then notify.
        adapter =
            ClassRoomChatAdapter(activity, recyclerView, members, null)
        recyclerView.adapter = adapter
        // The adapter calls back into this fragment for translation (translateChatContent) and for
        // message actions (re-edit, withdraw, delete).
        adapter.chatController = this@ClassRoomChatFragment
        adapter.actionListener = this@ClassRoomChatFragment
        // Observers are tied to viewLifecycleOwner, so they stop with the view and are added again
        // when the view is recreated.
        viewModel.messages.observe(viewLifecycleOwner, Observer { messages: List<ChatItem2> ->
            addMessages(
                messages
            )
        })
        // The id of each acknowledged message is assumed non-null here. updateMessageStatus then
        // marks the matching own rows.
        viewModel.ackedSequence.observe(
            viewLifecycleOwner,
            Observer { messageId: Long? ->
                updateMessageStatus(
                    messageId!!
                )
            })
        // The emitted content is not used. The event only tells the host, through onMessageSent,
        // that a message went out.
        viewModel.inputClear.observe(
            viewLifecycleOwner,
            Observer { content: String ->
                onMessageSent(
                    content
                )
            })
        // Withdraw and delete notices from the view model arrive here. A null value is ignored in
        // handleMessageAction.
        viewModel.contentEvents.observe(
            viewLifecycleOwner,
            Observer { message: OptionMessage? ->
                handleMessageAction(
                    message
                )
            })
        // This runs after register(), so it applies isTalk as it stands, including any change a
        // sticky mute event made during registration.
        updateInputState(isTalk)
    }

    /**
     * Handles the result of the picker started in onClick with request code 1024. Only the first
     * selected item is used, and only when it is an ImageMedia.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (AppCompatActivity.RESULT_OK == resultCode) {
            val fileList =
                Boxing.getResult(data)
            if (requestCode == 1024) {
                if (fileList[0] !is ImageMedia) {
                    return
                }
                val path = (fileList[0] as BaseMedia).path
                val media = fileList[0] as ImageMedia
                val id = media.id
                // The picked file is decoded through SampledBitmap with 1920 and 885 as size
                // bounds before compression.
                val sampledBitmap =
                    SampledBitmap(File(path), 1920, 885)
                val bitmap = sampledBitmap.bitmap
                val compressCachePath =
                    FileUtils.getExternalCacheDir().toString()
                val options = 50
                // Compresses at quality 50 into the external cache dir. The output name is the
                // media id followed by the current millis, so id "42" at millis 1000 gives
                // "421000", which keeps repeated picks of one image distinct.
                CompressManager.asynCompress(
                    true,
                    options,
                    compressCachePath,
                    id + System.currentTimeMillis(),
                    bitmap,
                    object : OnCompressChangeListener {
                        override fun onCompressStart() {}
                        override fun onCompressChange(p0: String) {}
                        // Compression finishes asynchronously, so the activity is checked again
                        // before the path is handed to viewModel.sendImageMessage.
                        override fun onCompressFinish(result: String) {
                            if (isActivityInvalid(this@ClassRoomChatFragment)) {
                                return
                            }
                            viewModel.sendImageMessage(result)
                        }

                        override fun onCompressError(
                            errorCode: Int,
                            errorInfo: String
                        ) {
                        }
                    })
                val sendPictureTime = System.currentTimeMillis()
                // The cooldown starts as soon as compression is kicked off, not when the image
                // send completes.
                setupCountDown(
                    countDownButton,
                    selectPhotoView,
                    minTimeSpan
                )
                if (chatListener != null) {
                    chatListener!!.openPictureAfter()
                }
            }
        }
    }

    /**
     * Both clickable views of the bottom bar route here. chatInput opens the input dialog and
     * selectPhotoView opens the image picker.
     */
    override fun onClick(view: View) {
        val viewId = view.id
        if (viewId == R.id.et_chat_input) {
            val text = chatInput.text.toString()
            // The dialog opens in mode 1, prefilled with the current input text. Its result comes
            // back through sendTextValue.
            dialogWindow = ClassRoomDialogWindow.newInstance(text, 1, false)
            dialogWindow!!.show(fragmentManager!!, "dialogChatwindow")
            dialogWindow!!.textValueListener = this
        } else if (viewId == R.id.iv_select_photo) {
            // For role 1, a visible countdown means the cooldown is still running. The user gets a
            // toast with the remaining-time text and the picker is not opened.
            if (role.toInt() == 1
                && countDownButton != null
                && countDownButton!!.visibility == View.VISIBLE
            ) {
                ToastUtils.show(countDownButton!!.text.toString())
                // The analytics call is repeated here because the early return skips the one at
                // the end of the method.
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                return
            }
            // Single-image picker with a camera entry and GIF support.
            val config =
                BoxingConfig(BoxingConfig.Mode.SINGLE_IMG)
                    .withMaxCount(10)
                    .needCamera(R.drawable.head_camera_icon)
                    .setOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .needGif()

            //判断一下当前的权限状态,
            getContext()?.let { context ->
                if (isAllGranted(Permission.WRITE_EXTERNAL_STORAGE)
                    && isAllGranted(Permission.READ_EXTERNAL_STORAGE)
                    && isAllGranted(Permission.CAMERA)
                ) {
                    if (getContext() != null) {
                        Boxing.of(config).withIntent(
                            getContext(),
                            BoxingActivity::class.java
                        ).start(this@ClassRoomChatFragment, 1024)
                    }
                } else {
                    // If baseActivity is null, nothing happens on the no-permission path.
                    baseActivity?.showPermissionsHint {
                        Boxing.of(config)
                            .withIntent(
                                getContext(),
                                BoxingActivity::class.java
                            )
                            .start(this, 1024)
                    }
                }
            }

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * 将服务器获取到的聊天信息展示
     */
    private fun addMessages(add: List<ChatItem2>) {
        for (item in add) {
            if (item is SessionTextMessage) {
                adapter.addTimeLabel(item.timestamp * 1000L)
            } else if (item is SessionNotifyMessage) {
                adapter.addTimeLabel(item.timestamp * 1000L)
            }
            adapter.items.add(item)
        }
        adapter.notifyDataSetChanged()
        adapter.recyclerView.scrollToPosition(adapter.items.size - 1)
    }

    /**
     * 更新消息的发送状态
     *
     * @param aLong 已确认的消息 id
     */
    private fun updateMessageStatus(aLong: Long) {
        EOLogger.d("========aLong=========$aLong")
        for (index in 0 until adapter.items.size) {
            val item = adapter.items[index] as ChatItem2
            if (item.isOwnMessage() && item.chatId == aLong) {
                (item as SessionTextMessage).status = 1
                adapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * 发消息后通知消息数量变化
     *
     * @param s
     */
    private fun onMessageSent(s: String) {
        if (this.chatListener != null) {
            this.chatListener!!.sendMessageCount()
        }
    }

    /**
     * 处理操作消息：100 撤回，101 删除
     *
     * @param message
     */
    private fun handleMessageAction(message: OptionMessage?) {
        if (message == null) {
            return
        }
        // Withdraw: each match becomes a notify row reading "<sendName> <withdraw text>", stamped
        // with the current network time in seconds.
        if (message.type == 100) {
            val content: OptionMessageContent? = message.content
            val items = adapter.items
            if (items != null && items.size > 0) {
                val iterator = adapter.items.listIterator()
                while (iterator.hasNext()) {
                    val item = iterator.next() as ChatItem2
                    if (item is SessionTextMessage) {
                        if (content != null) {
                            val textContent: MessageTextContent = item.textContent
                            // 按消息 id，或按发送者、时间与标记匹配被撤回的消息
                            if (!StringUtil.isEmpty(content.msgId) && content.msgId == textContent.msgId
                                || content.sender == item.sendUId && content.receiveTime == item.timestamp
                                && !StringUtil.isEmpty(content.originalMsg) && content.originalMsg == Gson().toJson(textContent)
                            ) {
                                iterator.set(
                                    SessionNotifyMessage(
                                        NetworkTime.getInstance().currentNetworkTime / 1000L,
                                        textContent.sendName + " "
                                                + adapter.context.getString(R.string.message_notify_withdraw)
                                    )
                                )
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
        } else if (message.type == 101) {
            val content: OptionMessageContent? = message.content
            val operatorId = message.sourceId
            val items = adapter.items
            if (items != null && items.size > 0) {
                val iterator = adapter.items.listIterator()
                while (iterator.hasNext()) {
                    val item = iterator.next() as ChatItem2
                    if (item is SessionTextMessage) {
                        if (content != null) {
                            val textContent: MessageTextContent = item.textContent
                            if (!StringUtil.isEmpty(content.msgId) && content.msgId == textContent.msgId
                                || content.sender == item.sendUId && content.receiveTime == item.timestamp
                                && !StringUtil.isEmpty(content.originalMsg) && content.originalMsg == Gson().toJson(textContent)
                            ) {
                                // If the room instance or the operator's member record is missing,
                                // the matched row is left unchanged.
                                val compat = RoomBasicCompat.Companion.getInstance()
                                if (compat != null) {
                                    val roomMember = compat.liveRoomController.getRoomMember(operatorId)
                                    if (roomMember != null) {
                                        // Identity 3 selects the teacher wording, identity 4 the
                                        // assistant wording and role 1 the group wording. Each
                                        // uses the "your" string for the user's own message and
                                        // the sender's name otherwise. Any other operator produces
                                        // an empty notice.
                                        val tip = if (roomMember.identity == 3) {
                                            adapter.context.getString(
                                                R.string.message_notify_delete_teacher,
                                                if (item.isOwnMessage()) adapter.context.getString(R.string.message_notify_delete_your)
                                                else item.textContent.sendName
                                            )
                                        } else if (roomMember.identity == 4) {
                                            adapter.context.getString(
                                                R.string.message_notify_delete_assist,
                                                if (item.isOwnMessage()) adapter.context.getString(R.string.message_notify_delete_your)
                                                else item.textContent.sendName
                                            )
                                        } else if (roomMember.role == 1) {
                                            adapter.context.getString(
                                                R.string.message_notify_delete_group,
                                                if (item.isOwnMessage()) adapter.context.getString(R.string.message_notify_delete_your)
                                                else item.textContent.sendName
                                            )
                                        } else {
                                            ""
                                        }
                                        iterator.set(
                                            SessionNotifyMessage(
                                                NetworkTime.getInstance().currentNetworkTime / 1000L,
                                                tip
                                            )
                                        )
                                        adapter.notifyDataSetChanged()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 重新编辑某条消息
     *
     * @param message
     */
    override fun onWithdrawReEdit(message: ChatItem2?) {
        if (message != null) {
            //开启编辑
            if (dialogWindow != null) {
                dialogWindow!!.release()
                dialogWindow!!.dismiss()
                dialogWindow = null
            }
            dialogWindow = ClassRoomDialogWindow.newInstance(
                (message as SessionTextMessage).textContent.content,
                1, isTalk
            )
            dialogWindow!!.show(fragmentManager!!, "dialogChatwindow")
            dialogWindow!!.textValueListener = (this)
        }
    }

    /**
     * 输入弹窗关闭后的回调
     *
     * @param isSelect
     */
    override fun sendTextValue(
        isSelect: Int,
        text: String
    ) {
        dialogWindow = null
        if (isSelect == 0) {

            /**
             * 如果已被禁言，聊天框显示已被禁言
             */
            chatInput.text =
                (if (isTalk) getString(R.string.no_talk) else text)
        } else if (isSelect == 1) {
            chatInput.text = ""
            sendTextAsync(text)
        }
        val activity = baseActivity
        if (activity != null) {
            val imm =
                activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            val focus = activity.currentFocus
            if (focus != null) {
                // The keyboard is hidden through whichever view holds focus. When nothing is
                // focused, the keyboard is left as is.
                imm.hideSoftInputFromWindow(focus.windowToken, 0)
            }
        }
    }

    /**
     * This overload of the dialog callback is not used by this fragment.
     */
    override fun sendTextValue(text: String, isSelect: Boolean) {}


    /**
     * Dismisses any open dialog so a muted user cannot finish a message, then shows the no_talk
     * text. Both controls stop being clickable, while their click listeners stay set.
     */
    fun showNoTalkState() {
        if (dialogWindow != null) {
            dialogWindow!!.release()
            dialogWindow!!.dismiss()
            dialogWindow = null
        }
        chatInput.text = getString(R.string.no_talk)
        chatInput.isClickable = false
        selectPhotoView.isClickable = false
    }

    /**
     * Stores the host both as context and as chatListener. Attaching to a host that lacks
     * RoomChatListener throws IllegalArgumentException.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        context = getActivity()
        if (activity is RoomChatListener) {
            chatListener = activity as RoomChatListener
        } else {
            throw IllegalArgumentException(
                "activity must " +
                        "implements RoomChatListener"
            )
        }

        // The member list is refreshed through acceptInstance with the room instance, rather than
        // read directly here.
        RoomBasicCompat.Companion.acceptInstance { compat: RoomBasicCompat ->
            updateRoomMembers(
                compat
            )
        }
    }

    /**
     * toMutableList makes a separate copy, so later changes to the controller's list do not show
     * up in it.
     */
    private fun updateRoomMembers(roomBasicCompat: RoomBasicCompat) {
        this.members = roomBasicCompat.liveRoomController.roomMembers.toMutableList()
    }

    /**
     * 撤回消息
     *
     * @param message
     */
    override fun onWithdrawMessage(message: ChatItem2) {
        // Only forwards the withdraw request to the view model.
        viewModel.sendChatMessageCode100(message)
    }

    /**
     * 删除消息
     *
     * @param msg
     */
    override fun onDeleteMessage(msg: ChatItem2) {
        // Only forwards the delete request to the view model.
        viewModel.sendChatMessageCode101(msg)
    }

    override fun updateChatSource(sourceId: Long) {}

    /**
     * Mirrors the register() in onViewCreated. A recreated view registers again and receives the
     * sticky events once more.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 聊天配置事件
     *
     * @param context
     */
    @Subscribe(priority = 100, sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(context: ProtocolEvent) {
        // Type 0 sets the cooldown used by the next setupCountDown call. Type 1 toggles chat, and
        // other types are ignored.
        when (context.type) {
            0 -> {
                minTimeSpan = context.minTimeSpan
            }
            1 -> {
                //是否开启聊天
                inputEnabled = context.chatEnabled
                // Roles 3 and 4 always keep the photo button. Other roles see it only while chat
                // is enabled. The text input itself is not changed here.
                if (role.toInt() == 3 || role.toInt() == 4) {
                    selectPhotoView.visibility = View.VISIBLE
                } else {
                    selectPhotoView.visibility = if (inputEnabled) View.VISIBLE else View.GONE
                }
            }
        }
    }

    /**
     * @param event 全部禁言/取消全部禁言
     */
    @Subscribe(priority = 100, sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: GlobalSettingEvent) {
        // Mute-all and unmute-all apply only when the event's group equals the controller's
        // current group.
        RoomBasicCompat.Companion.acceptInstance { roomBasicCompat: RoomBasicCompat ->
            if (event.groupId == roomBasicCompat.liveRoomController.groupId) {
                viewModel.showTeacherTalkTip(event.operationType == OperationType.SETTING)
                // The member is looked up by the account's current login id, not the loginId
                // argument. A null member falls into the else branch and is left unmuted.
                val userId = AccountUtils.getCurrentLoginId()
                val member = roomBasicCompat.liveRoomController.getRoomMember(userId)
                // Only plain members are affected, meaning role not 1 and identity not 3 or 4:
                // SETTING mutes them and any other operation unmutes them.
                if (member != null && member.role != 1 && member.identity != 3 && member.identity != 4) {
                    isTalk = event.operationType == OperationType.SETTING
                    if (isTalk) {
                        showNoTalkState()
                    }
                    updateInputState(isTalk)
                } else {
                    //如果是老师，助教或者组长，则可以正常发言（与全员禁言和全局隔离）
                    isTalk = false
                    updateInputState(isTalk)
                }

            }
        }
    }

    /**
     * @param event 单个成员禁言/取消禁言
     */
    @Subscribe(priority = 100, sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: MemberSettingEvent) {
        // A single member's mute or unmute. Tips are chosen by comparing loginId with the target
        // (event.targetId) and the operator (event.sourceId).
        RoomBasicCompat.Companion.acceptInstance { roomBasicCompat: RoomBasicCompat ->
            val targetMember = roomBasicCompat.liveRoomController.getRoomMember(event.targetId)
            val operatorMember = roomBasicCompat.liveRoomController.getRoomMember(event.sourceId)
            if (targetMember != null && operatorMember != null) {
                var tip = ""
                // On CANCEL, if someone else was unmuted, the operator sees a tip naming the
                // target and others see one naming target and operator. If the user was the
                // target, a tip is made only when they were muted, and isTalk becomes false.
                if (event.operationType == OperationType.CANCEL) {
                    if (loginId != event.targetId) {
                        tip = if (loginId == event.sourceId)
                            getString(R.string.classroom_teacher_tip_can_talk, targetMember.titleName)
                        else
                            getString(
                                R.string.classroom_other_student_tip_can_talk,
                                targetMember.titleName, operatorMember.titleName
                            )
                    } else {
                        if (isTalk) {
                            tip = getString(R.string.classroom_student_tip_can_talk, operatorMember.titleName)
                        }
                        isTalk = false
                    }
                } else if (event.operationType == OperationType.SETTING) {
                    if (loginId != event.targetId) {
                        tip = if (loginId == event.sourceId)
                            getString(R.string.classroom_teacher_tip_no_talk, targetMember.titleName)
                        else
                            getString(
                                R.string.classroom_other_student_tip_no_talk,
                                targetMember.titleName, operatorMember.titleName
                            )
                    } else {
                        isTalk = true
                        showNoTalkState()
                        tip = getString(R.string.classroom_student_tip_no_talk, operatorMember.titleName)
                    }
                }
                // Runs for every operation type. Any type other than CANCEL or SETTING leaves
                // isTalk and the empty tip unchanged.
                updateInputState(isTalk)
                // The tip, possibly empty, is shown only when the event asks for a message to be
                // generated.
                if (event.isGenerateMessage) {
                    viewModel.showTipMessage(tip, isTalk)
                }
            } else {
                // Reached when either the target or the operator is unknown to the controller. The
                // event then changes no state.
                EOLogger.i("========\u83b7\u53d6\u6559\u5ba4\u5185\u4e2a\u4eba\u6210\u5458\u4fe1\u606f\u51fa\u9519==========")
            }
        }
    }

    /**
     * Without a countdown button, the method returns and the photo button is left as is. For roles
     * 3 and 4, the button is hidden and the photo stays visible. Otherwise a positive timeSpan
     * starts a countdown of timeSpan × 1000 ms (5 gives 5000 ms) and hides the photo button until
     * it ends.
     */
    fun setupCountDown(mCountDownButton: CountDownButton?, photoView: ImageView?, timeSpan: Int) {
        //如果为老师或助教，则不显示 countDownButton 计时器
        if (mCountDownButton == null) {
            return
        }
        var photoVisibility = View.VISIBLE
        if (role.toInt() == 3 || role.toInt() == 4) {
            mCountDownButton.visibility = View.GONE
        } else {
            if (timeSpan > 0) {
                mCountDownButton.setStartColor(
                    getContext()!!.getColor(R.color.music_size_color))
                mCountDownButton.visibility = View.VISIBLE
                mCountDownButton.setLength(timeSpan * 1000L)
                mCountDownButton.setTextFormatter(CountDownFormatter(getString(R.string.class_room_session_count_down)))
                photoView?.visibility = View.GONE
                photoVisibility = View.GONE
                // inputEnabled is read when the countdown ends, so a chat toggle received during
                // the countdown decides whether the photo button comes back.
                mCountDownButton.setOnCountDownEndListener(object :
                    CountDownButton.CountDownEndListener {
                    override fun onCountDownEnd() {
                        if (mCountDownButton != null) {
                            mCountDownButton.visibility = View.GONE
                        }
                        if (photoView != null) {
                            if (inputEnabled) {
                                photoView.visibility = View.VISIBLE
                            }
                        }
                    }
                })
                mCountDownButton.start()
            } else {
                mCountDownButton.visibility = View.GONE
                photoView!!.visibility = View.VISIBLE
            }
            if (!inputEnabled) {
                photoVisibility = View.GONE
            }
        }
        // Sets the final photo visibility: visible for roles 3 and 4, and for other roles visible
        // unless chat input is disabled or a countdown is running.
        photoView!!.visibility = photoVisibility
    }


    /**
     * messages[0] holds the masked text and text holds the original. Given "bad word" and a
     * pattern "bad", the masked copy is "*** word", which differs from the original, so the
     * message counts as sensitive. An empty jsonData, meaning the asset was absent or not read,
     * disables the check.
     */
    private fun sendFilteredMessage(
        jsonData: String,
        messages: Array<String?>,
        text: String?
    ) {
        var text = text
        val hasSensitiveWords: Boolean
        if (!TextUtils.isEmpty(jsonData)) {
            // 过滤后的内容与原文不同，说明含有敏感词
            hasSensitiveWords = messages[0] != text
        } else {
            hasSensitiveWords = false
            text = ""
        }
        sendMessage(messages[0], hasSensitiveWords, text)
    }

    /**
     * The local echo and the outgoing RoomTextMessage share one messageId (current millis plus
     * IdGenerator.nextId()) and one timestamp in seconds. For example, a network time of
     * 1,700,000,123 ms gives 1,700,000. The echo shows the masked line.
     */
    fun sendMessage(
        messageLine: String?,
        hasSensitiveWords: Boolean,
        text: String?
    ) {
        val items = ArrayList<ChatItem2>()
        val timestamp = (NetworkTime.getInstance().currentNetworkTime / 1000).toInt()
        val messageId = System.currentTimeMillis() + IdGenerator.nextId()
        val uuid = UUID.randomUUID().toString()
        val textContent = viewModel.buildMessageJson(uuid, 0, messageLine ?: "", viewModel.senderName)
        val controller: LiveRoomController? = viewModel.roomController
        // Without a controller the group id falls back to 0.
        val groupId: Byte = if (controller != null) controller.groupId.toByte() else 0
        val message = RoomTextMessage(
            viewModel.roomId, viewModel.channelId, viewModel.sessionId, groupId,
            timestamp, "", textContent, messageId, byteArrayOf(0)
        )
        items.add(SessionTextMessage(groupId.toInt(), viewModel.userId, textContent, 0, "", false, messageId, timestamp, 0))
        if (hasSensitiveWords) {
            val tip = viewModel.context.getString(R.string.classroom_has_sensitive_keys)
            items.add(SessionNotifyMessage(timestamp.toLong(), tip))
        }
        // postValue hands the echo, plus the sensitive-word notice if any, to the messages
        // observer, which appends them through addMessages.
        viewModel.messages.postValue(items)
        // 含敏感词的消息只在本地展示，不发送
        if (!hasSensitiveWords) {
            viewModel.roomController?.sendTextMessage(message)
        }
        if (hasSensitiveWords) {
            // Text with sensitive words stays local. The host receives the original text instead.
            if (chatListener != null) {
                chatListener!!.sendChatMessageContent(text)
            }
        }
        val time = System.currentTimeMillis()
        // The cooldown is restarted after every send, whether or not the message went to the
        // controller.
        setupCountDown(
            countDownButton,
            selectPhotoView, minTimeSpan
        )
    }

    /**
     * The one-element array lets the background check replace the text in place and pass the same
     * array back for sending.
     */
    fun sendTextAsync(text: String?) {
        val array = arrayOf(text)
        AppUtils.async(Runnable { checkSensitiveWords(array, text) })
    }

    /**
     * Runs on the AppUtils.async thread. It reads the "sdk_fltkeys.json" asset if the asset root
     * lists it, then compiles every entry of both the word and regular lists as a case-insensitive
     * regex. When the file is absent, or an IOException occurs, the text is sent unmasked.
     */
    private fun checkSensitiveWords(
        array: Array<String?>,
        text: String?
    ) {
        var jsonData = ""
        try {
            // 在android上取得所有asset
            val assets = activity!!.assets.list("")
            var isExist = false
            for (asset in assets) {
                if (asset == "sdk_fltkeys.json".trim { it <= ' ' }) {
                    isExist = true
                    break
                }
            }
            logger.info("check sensitiveWord isExist : $isExist")
            if (isExist) {
                val open =
                    activity!!.assets.open("sdk_fltkeys.json")
                // The whole asset is read into a buffer sized by available() with a single read
                // call.
                val buffer = ByteArray(open.available())
                open.read(buffer)
                // 关闭文件
                open.close()
                jsonData = String(buffer)
                logger.info("check sensitiveWord gson before jsonData : $jsonData")
                val keysBean =
                    Gson().fromJson(jsonData, KeysBean::class.java)
                logger.info("check sensitiveWord gson after  keysBean : $keysBean")
                if (keysBean != null) {
                    val sensitiveWords: MutableList<String> =
                        ArrayList()
                    if (keysBean.word != null
                        && keysBean.word.size > 0
                    ) {
                        sensitiveWords.addAll(keysBean.word)
                    }
                    if (keysBean.regular != null && keysBean.regular.size > 0) {
                        sensitiveWords.addAll(keysBean.regular)
                    }
                    logger.info("check sensitiveWord gson  jsonData : $jsonData")
                    // An entry that is not a valid regex is logged and skipped, and the rest still
                    // apply.
                    for (sensitiveWord in sensitiveWords) {
                        try {
                            val ptn = Pattern.compile(
                                sensitiveWord,
                                Pattern.CASE_INSENSITIVE
                            )
                            // The matcher keeps scanning the text as it was before masking, while
                            // each hit is replaced literally and case-sensitively everywhere in
                            // the current copy. For "Foo bar foo" and pattern "foo", the first hit
                            // turns "Foo" into "***", the second turns "foo" into "***", giving
                            // "*** bar ***".
                            val matcher = ptn.matcher(array[0])
                            while (matcher.find()) {
                                var replace = ""
                                for (index in 0 until matcher.group(0).length) {
                                    replace += "*"
                                }
                                array[0] = array[0]!!.replace(
                                    matcher.group(
                                        0
                                    ), replace
                                )
                            }
                        } catch (e: PatternSyntaxException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        logger.info("check sensitiveWord finalJsonData : $jsonData")
        val finalJsonData = jsonData
        // Masking is done off the UI thread. Building and posting the message happens on the UI
        // thread.
        AppUtils.runOnUi(Runnable {
            sendFilteredMessage(
                finalJsonData,
                array,
                text
            )
        })
    }

    /**
     * Role 1 while muted shows no_talk and disables both controls, returning early. Role 1 while
     * unmuted clears the input text, which drops any draft, and re-enables both controls. Roles 3
     * and 4 are re-enabled without touching the text. Any other role hides the bottom bar.
     */
    fun updateInputState(isTalk: Boolean) {
        when (role) {
            1.toByte() -> {
                if (isTalk) {
                    chatInput.text = context!!.getString(R.string.no_talk)
                    chatInput.isClickable = false
                    selectPhotoView.isClickable = false
                    return
                }
                chatInput.text = ""
            }
            3.toByte(), 4.toByte() -> {
            }
            else -> {
                bottomLayout.visibility = View.GONE
                return
            }
        }
        chatInput.isClickable = true
        chatInput.setOnClickListener(this)
        selectPhotoView.setOnClickListener(this)
        selectPhotoView.isClickable = true
    }

    /**
     * Listeners are attached here, so taps work even before updateInputState runs in
     * onViewCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView =
            inflater.inflate(R.layout.classroom_chat_fragment, container, false)
        //设置RecyclerView布局
        recyclerView = rootView.findViewById(R.id.roster_lv)
        selectPhotoView =
            rootView.findViewById(R.id.iv_select_photo)
        chatInput = rootView.findViewById(R.id.et_chat_input)
        bottomLayout =
            rootView.findViewById(R.id.bottom_layout)
        countDownButton =
            rootView.findViewById(R.id.count_down_button)
        chatInput.setOnClickListener(this)
        selectPhotoView.setOnClickListener(this)
        return rootView
    }

    /**
     * Language codes follow the app language setting: zh-hant→cht, en→en, es→spa, ja→jp, ko→kor,
     * vi→vie, ar→ara, in→id, hu→hu, and anything else→zh. The initial "hu" is always overwritten.
     */
    override fun translateChatContent(chatId: Long, content: String?) {
        var translateText = ""
        try {
            translateText = String(content!!.toByteArray(), Charset.forName("utf-8"))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        var translateLangCode = "hu"
        val isZHHan: Boolean = EOPref.getKeySetLanguage() == "zh-hant"
        if (isZHHan) {
            translateLangCode = "cht"
        } else if (EOPref.getKeySetLanguage() == "en") {
            translateLangCode = "en"
        } else if (EOPref.getKeySetLanguage() == "es") {
            translateLangCode = "spa"
        } else if (EOPref.getKeySetLanguage() == "ja") {
            translateLangCode = "jp"
        } else if (EOPref.getKeySetLanguage() == "ko") {
            translateLangCode = "kor"
        } else if (EOPref.getKeySetLanguage() == "vi") {
            translateLangCode = "vie"
        } else if (EOPref.getKeySetLanguage() == "ar") {
            translateLangCode = "ara"
        } else if (EOPref.getKeySetLanguage() == "in") {
            translateLangCode = "id"
        } else if (EOPref.getKeySetLanguage() == "hu") {
            translateLangCode = "hu"
        } else {
            translateLangCode = "zh"
        }
        val secureKey = "" + Security.getInstance()
            .translateAppId + translateText + System.currentTimeMillis()
            .toString() + Security.getInstance().translateAppKey
        val sign = MD5.md5(secureKey)
        // The source language is "auto". The callback does nothing once the fragment is detached
        // or its activity is gone.
        NetUtils.translate(
            content!!,
            "auto",
            translateLangCode,
            { integer: Int?, translateResult: TranslateResult? ->
                //主线程回调此方法,处理翻译结果
                if (activity != null && isAdded) {
                    // A null or empty result list shows an operation-failed toast. Otherwise the
                    // lines are joined under the translate tag, so results "Hi" and "there" give
                    // tag + "Hi\nthere".
                    if (translateResult == null
                        || translateResult.results == null
                        || translateResult.results.size <= 0
                    ) {
                        ToastUtils.show(getString(R.string.operation_failed))
                    } else {
                        var resultStr = getString(R.string.translate_content_tag)
                        val size = translateResult.results.size
                        if (size != 0) {
                            for (i in 0 until size) {
                                resultStr += translateResult.results[i].dst
                                if (i != size - 1) {
                                    resultStr += "\n"
                                }
                            }
                        }
                        val result = resultStr
                        AppUtils.runOnUi(
                            Runnable {
                                updateTranslatedItem(
                                    chatId,
                                    result
                                )
                            })
                    }
                }
            }
        )
    }

    /**
     * Every text row with this chatId gets the translation and the translated flag, and only those
     * rows are refreshed.
     */
    private fun updateTranslatedItem(chatId: Long, result: String) {
        for (index in 0 until adapter.items.size) {
            if (adapter.items[index] is SessionTextMessage) {
                val item = adapter.items[index] as SessionTextMessage
                if (chatId == item.chatId) {
                    item.translateContent = result
                    item.translated = true
                    adapter.notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * Contract the host activity must implement. openPictureAfter fires after image compression
     * starts, sendChatMessageContent receives the original text of a message held back for
     * sensitive words, and sendMessageCount fires when the view model reports a sent message.
     */
    interface RoomChatListener {
        fun openPictureAfter()
        fun sendChatMessageContent(content: String?)
        fun sendMessageCount()
    }

    companion object {
        /**
         * Returns true when baseActivity is null, destroyed or finishing. The compression callback
         * checks it before sending the image.
         */
        fun isActivityInvalid(fragment: ClassRoomChatFragment): Boolean {
            return fragment.baseActivity == null
                    || fragment.baseActivity!!.isDestroyed
                    || fragment.baseActivity!!.isFinishing
        }
    }
}
