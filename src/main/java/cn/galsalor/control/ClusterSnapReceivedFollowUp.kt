/*
 * After a cluster snapshot is received, refreshes conversations from SnapshotController's cluster
 * snaps. When the body carries a last-message tag, it also syncs the last messages.
 */
package cn.galsalor.control

import cn.galsalor.protocol.snapshot.ClusterSnapReceivedBody

/**
 * ClusterSnapReceivedBody - 快照接收后附加更新
 */
class ClusterSnapReceivedFollowUp(private val snapshotController: SnapshotController,
                                  private val body: ClusterSnapReceivedBody): (ChatController) -> Unit {


    override fun invoke(chat: ChatController) {
        chat.createOrUpdateConversations(snapshotController.getClusterSnaps())
        // A lastMsgTimeTag of 0 skips the last-message sync, while the conversation update above
        // always runs.
        if(body.lastMsgTimeTag != 0L) {
            chat.syncLastMessage(snapshotController.getLastMsgSnaps())
        }
    }




}
