/*
 * Handles an avatar result in three steps: it stores the new image paths in the cluster row for
 * clusterId and clusterType, then has the chat controller resync that conversation's profile, then
 * forwards the result.
 */
package cn.galsalor.control

import cn.galsalor.entity.CallbackResult
import cn.galsalor.entity.UserAvatar

internal class UpdateClusterAvatarResultHandler(
    private val controller: ClusterController,
    private val clusterId: Long,
    private val clusterType: Short,
    private val callback: (CallbackResult<UserAvatar>) -> Unit
) : (CallbackResult<UserAvatar>) -> Unit {
    override fun invoke(it: CallbackResult<UserAvatar>) {
        val avatar = it.data
        // When data is null, nothing is stored or synced, but the callback below still receives
        // the unchanged result.
        if (null != avatar) {
            controller.getClusterDao().updateClusterInfo(
                clusterId, clusterType,
                ClusterAvatarUpdate(
                    avatar
                )
            )
            chatController {
                it.syncConversationProfile(clusterId, clusterType, "更新群头像")
            }
        }
        callback(it)
    }
}
