/*
 * Runs the client-awards query in the caller's coroutine, then switches to the main dispatcher so
 * the callback receives the result there.
 */
package cn.galsalor.http.repository

import cn.galsalor.entity.CallbackResult
import cn.galsalor.entity.ClientAward
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun notifyClientAwards(repository: LiveRoomRepository,callback: (CallbackResult<ClientAward>) -> Unit){
    val result = repository.getClientAwards()
    withContext(Dispatchers.Main){
        callback(result)
    }
}
