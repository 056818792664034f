/*
 * Sends a contact card into a cluster when invoked. The current login's nickname is looked up to
 * serve as the talker. The card's uid, name, mobile, gender, location, sign and birthday are
 * serialized into an inner JSON string under content. The message is wrapped with the given
 * cluster and the entity id, logged, sent through the chat controller, and given ack-or-timeout
 * handling with the caller's forceSend.
 */
package cn.galsalor.control

import cn.galsalor.protocol.ProtocolUtils
import cn.galsalor.protocol.cluster.ClusterMessage
import cn.galsalor.storage.database.entity.im.IMMessageEntity
import org.json.JSONObject

/**
 * Every card field arrives as a constructor argument and is sent unchanged.
 */
private class SendCardMessageAction(private val chatController: ChatController,
                                    private val uid: Long,
                                    private val name: String,
                                    private val mobile: String,
                                    private val gender: Int,
                                    private val location: String,
                                    private val sign: String,
                                    private val birthday: String,
                                    private val clusterId: Long,
                                    private val clusterType: Short,
                                    private val pushContent: String,
                                    private val messageEntity: IMMessageEntity,
                                    private val forceSend: Boolean,
                                    private val callback: ((IMMessageEntity) -> Unit)?) : () -> Unit {
    override fun invoke() {
        val userController = chatController.instance.mUserController
        // The talker is the sender's own nickname, not the card's name. It falls back to empty
        // when the user controller or the user info is missing.
        val nickName = userController?.getUserInfo(chatController.loginId)?.nickName ?: ""
        // Gender is stored as an Int, and birthday as the string it was given.
        val cardJson = JSONObject()
        cardJson.put("uid", uid)
        cardJson.put("name", name)
        cardJson.put("mobile", mobile)
        cardJson.put("gender", gender)
        cardJson.put("location", location)
        cardJson.put("sign", sign)
        cardJson.put("birthday", birthday)
        val jsonObject = JSONObject()
        jsonObject.put("strTalker", nickName)
        jsonObject.put("content", cardJson.toString())
        // The serialized outer object becomes the message text, with the card inside as a string.
        val message = jsonObject.toString()
        val clusterMessage =
            ClusterMessage(
                clusterId, clusterType, 0L, 3, message, pushContent,
                ProtocolUtils.getEmptyByteArray(), messageEntity.id)
        chatController.logInfo("Send card message")
        chatController.sendAttachmentMessage(clusterMessage)
        // Because forceSend comes from the caller, a card send can take a different ack-or-timeout
        // path than the resends, which always pass false.
        chatController.onMessageAckOrTimeout(messageEntity.id, forceSend, callback)
    }
}
