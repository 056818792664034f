/*
 * Runs two callback-based friend request loads concurrently, waits for both, then passes the DAO's
 * stored requests to the callback.
 */
package cn.galsalor.control

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

// Loads both friend request lists in parallel, then hands the stored requests to the callback.
internal suspend inline fun CoroutineScope.loadAllFriendRequests(
    controller: ClusterController,
    crossinline callback: (List<*>) -> Unit
) {
    val requestJob = async {
        suspendCoroutine { cont ->
            controller.loadFriendRequestList { result -> cont.resume(result) }
        }
    }
    val askJob = async {
        suspendCoroutine { cont ->
            controller.loadRequestFriendList { result -> cont.resume(result) }
        }
    }
    // An exception from either load is rethrown by await, so the DAO query and the callback are
    // then skipped.
    requestJob.await()
    askJob.await()
    callback(controller.clusterDao.queryFriendRequests())
}
