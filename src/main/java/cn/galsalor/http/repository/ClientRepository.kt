/*
 * Pairs most ClientApi endpoints with a callback form and a suspend form over
 * BaseRepository.enqueueCall. The exceptions are reportAutoCheck, which has only the callback
 * form, and the two award lists, which have only the suspend form. Each invocation builds its own
 * Call, since a Retrofit Call runs once.
 */
package cn.galsalor.http.repository

import cn.galsalor.entity.AchievementEntity
import cn.galsalor.entity.AwardEntity
import cn.galsalor.entity.CallbackResult
import cn.galsalor.entity.UploadImageResult
import cn.galsalor.http.api.ClientApi

/** Client services: suggestions, log uploads and self-check reports. */
class ClientRepository internal constructor(private val api: ClientApi) : BaseRepository() {
    fun addSuggest(uid: Long, account: String, content: String, json: String, systemModel: String, systemVersion: String,
                   function: (CallbackResult<String>) -> Unit) =
            enqueueCall(api.addSuggest(uid, account, content, json, systemModel, systemVersion), function)

    suspend fun addSuggest(uid: Long, account: String, content: String, json: String, systemModel: String,
                           systemVersion: String) =
            enqueueCall(api.addSuggest(uid, account, content, json, systemModel, systemVersion))

    fun uploadClientLog(uid: Long, account: String, logType: Int, logUrl: String, function: (CallbackResult<String>) -> Unit) =
            enqueueCall(api.uploadClientLog(uid, account, logType, logUrl), function)

    suspend fun uploadClientLog(uid: Long, account: String, logType: Int, logUrl: String) =
            enqueueCall(api.uploadClientLog(uid, account, logType, logUrl))

    /**
     * The result's data is an UploadImageResult rather than a String, so a caller reads imageId
     * and url from it.
     */
    fun uploadSuggestImage(uid: Long, imgUrl: String, function: (CallbackResult<UploadImageResult>) -> Unit) =
            enqueueCall(api.uploadSuggestImage(uid, imgUrl), function)

    suspend fun uploadSuggestImage(uid: Long, imgUrl: String) = enqueueCall(api.uploadSuggestImage(uid, imgUrl))

    fun reportAutoCheck(uid: Long, type: Int, function: (CallbackResult<String>) -> Unit) =
            enqueueCall(api.reportAutoCheck(uid, type), function)

    /**
     * The suspend forms declare their CallbackResult type outright. The ArrayList element type
     * comes from ClientApi, where Gson reads it.
     */
    suspend fun myAwardList(uid: Long, type: Int): CallbackResult<ArrayList<AchievementEntity>> =
            enqueueCall(api.myAwardList(uid, type))

    suspend fun awardDetailList(uid: Long): CallbackResult<ArrayList<AwardEntity>> = enqueueCall(api.awardDetailList(uid))
}
