/*
 * Requests a snapshot's cluster messages through the chat controller, keyed on the id of that
 * snapshot's last message.
 */
package cn.galsalor.control

import cn.galsalor.entity.MessageSnapshot

internal suspend fun ChatController.requestLastMessageSync(snapshot: MessageSnapshot) {
    requestMessages(
        snapshot.clusterId,
        snapshot.clusterType,
        snapshot.lastMsg.getMsgId(),
        20.toByte(),
        true
    )
}
