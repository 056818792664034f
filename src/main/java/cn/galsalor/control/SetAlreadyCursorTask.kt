/*
 * Moves a cluster's read cursor to msgIndex, first through the cluster controller and then in the
 * stored conversation row.
 */
package cn.galsalor.control

import cn.galsalor.utils.AppUtils

internal suspend fun ChatController.applyAlreadyCursor(clusterId: Long, clusterType: Short, msgIndex: Long) {
    getApp()
    ControlFactory.getClusterController {
        it.updateReadCursor(clusterId, clusterType, msgIndex)
    }

    val mMessageDao = messageDao
    // Conversation rows are keyed by the union id of cluster id and type; with no stored
    // conversation, only the cluster controller gets the new cursor.
    val conversationId = AppUtils.getUnionId(clusterId, clusterType)
    val mConversationEntity = mMessageDao.getConversation(conversationId)
    mConversationEntity?.apply {
        readCursorMsgId = msgIndex
        mMessageDao.insertConversation(mConversationEntity)
    }
}
