/*
 * Gathers share targets (valid clusters and, in meeting mode, staff from teams) and sends a class
 * share message to the targets the user picked. loadData turns each valid cluster into a
 * ClusterSelectItem and, in meeting mode, appends staff items, then hands the list to the
 * callback. sendShareMessage splits the selection into non-staff items and staff items and fetches
 * the class info once. In classIn mode it sends only to the non-staff clusters. In meeting mode it
 * also reaches staff by creating single chats one at a time, with sendStaffShareMessage and
 * createSingleChat sharing one iterator over the staff.
 */
package cn.galsalor.liveroom.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import cn.galsalor.basic.BaseViewModel
import cn.galsalor.control.chatController
import cn.galsalor.control.clusterController
import cn.galsalor.control.contactsController
import cn.galsalor.control.isValid
import cn.galsalor.control.schoolControllerSuspend
import cn.galsalor.liveroom.entity.ClusterSelectItem
import cn.galsalor.liveroom.entity.ClusterSelectItemType
import cn.galsalor.protocol.cluster.ClusterMicroInfo
import cn.galsalor.storage.database.entity.school.ClassEntity
import cn.galsalor.utils.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import shared.cluster.util.ClusterNames

internal class ClassInShareViewModel(application: Application): BaseViewModel(application) {
    /**
     * Cluster items are added first and staff items after them. The last constructor flag is true
     * only when the item's uid is absent from memberUids.
     */
    fun loadData(memberUids: LongArray, block: (result:MutableList<ClusterSelectItem>) -> Unit) {
        val result = ArrayList<ClusterSelectItem>()
        clusterController { controller ->
            val data = controller.clusters.filter { it.isValid() }.map { entity ->
                // cluster type 0 is a course, 1 a friend chat, anything else a group
                val type = when(entity.clusterType.toInt()) {
                    0 -> ClusterSelectItemType.COURSE
                    1 -> ClusterSelectItemType.CONTACT
                    else -> ClusterSelectItemType.GROUP
                }
                // Only friend chats look up a member; every other cluster type gets null here.
                val member = if (entity.clusterType.toInt() == 1) controller.getFriendMember(entity.clusterId, entity.clusterType) else null
                // Non-friend clusters, and friend chats whose member is not found, get uid 0. For
                // example, with memberUids = [0, 5], every group item and a friend chat with
                // member uid 5 all get a false flag.
                val uid = member?.memberUid ?: 0L
                val name = ClusterNames.getClusterName(entity)
                ClusterSelectItem(entity.clusterId, entity.clusterType, type, uid, name, !memberUids.contains(uid))
            }
            result.addAll(data)
        }
        if (AppUtils.isMeeting()) {
            contactsController { controller ->
                val teamUids = controller.teams.filter { it.identity == 1 }.map { it.tid }
                for (teamId in teamUids) {
                    // Staff lists are fetched per team and appended without merging across teams,
                    // so a uid in two such teams yields two items.
                    val data = controller.getDistinctStaffs(teamId).map {
                        // Staff items carry clusterId and clusterType 0 and are identified by uid
                        // alone.
                        ClusterSelectItem(0, 0, ClusterSelectItemType.STAFF, it.uid, it.name, !memberUids.contains(it.uid))
                    }
                    result.addAll(data)
                }
            }
        }
        block.invoke(result)
    }

    fun sendShareMessage(moneyCourseId: Long, imgUrl:Long, goodsUrl:Long, items: MutableList<ClusterSelectItem>) {
        logDebug { "send classIn Share message to cluster/uid..." }
        // The work runs on the Default dispatcher inside viewModelScope, so it is cancelled when
        // the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.Default) {
            val others = items.filter { it.itemType != ClusterSelectItemType.STAFF }
            // staff whose uid is already among the other selected items are skipped
            val staffs = items.filter { data -> data.itemType == ClusterSelectItemType.STAFF && others.find { d -> d.uid == data.uid } == null }
            // Class info is fetched once for all targets and may be null.
            val classInfo = schoolControllerSuspend { it.classInfo(moneyCourseId, imgUrl, goodsUrl, false) }
            // Only the first five staff names are logged.
            logDebug { "send classIn Share message to \nothers:${others.joinToString { it.name }}\nstaffs:${staffs.take(5).joinToString { it.name }}..." }
            when {
                // The classIn check comes first, so when both modes report true the meeting branch
                // never runs.
                AppUtils.isClassIn() -> {
                    others.forEach { data ->
                        chatController { controller ->
                            logDebug { "classIn -> send clusterId:${data.clusterId} clusterType:${data.clusterType}" }
                            // When class info is missing, classIn mode still sends, using an empty
                            // teacher name and zero times. Staff items are never messaged in this
                            // branch.
                            controller.sendMeetingMessage(data.clusterId, data.clusterType, moneyCourseId, imgUrl, goodsUrl,classInfo?.teacherName?:"", classInfo?.startTime ?: 0, classInfo?.prelectTimeLength?:0, "", true)
                        }
                    }
                }
                AppUtils.isMeeting() -> {
                    others.forEach { data ->
                        chatController { controller ->
                            if (classInfo!= null) {
                                logDebug { "MeetingIn -> send clusterId:${data.clusterId} clusterType:${data.clusterType}" }
                                controller.sendKuaiMeetingMessage(data.clusterId, data.clusterType, moneyCourseId, imgUrl, goodsUrl, classInfo.teacherUid, classInfo.teacherName, classInfo.className, emptyList(), classInfo.startTime, classInfo.prelectTimeLength, "", true)
                            }
                        }
                    }
                    if (staffs.isNotEmpty() && classInfo!= null) {
                        sendStaffShareMessage(moneyCourseId, imgUrl, goodsUrl, classInfo, staffs)
                    }
                }
            }
        }
    }

    /**
     * Only the first staff item is taken here. Later items are pulled from the same iterator by
     * createSingleChat after each success.
     */
    private fun sendStaffShareMessage(moneyCourseId: Long, imgUrl:Long, goodsUrl:Long, classInfo: ClassEntity, staffs: List<ClusterSelectItem>) {
        logDebug { "MeetingIn -> send share message to staffs..." }
        val iterator = staffs.iterator()
        if (iterator.hasNext()) {
            val item = iterator.next()
            // One callback is shared by every created chat.
            val onCreated: (ClusterMicroInfo) -> Unit = { cluster ->
                viewModelScope.launch {
                    // wait before looking up the newly created single chat
                    delay(500)
                    // The message goes out only if the new cluster's info is found and valid.
                    clusterController { clusterController ->
                        clusterController.getClusterInfo(cluster.clusterId, cluster.clusterType)?.let {
                            if (it.isValid()) {
                                logDebug { "MeetingIn -> send clusterId:${cluster.clusterId} clusterType:${cluster.clusterType}" }
                                chatController { chat ->
                                    chat.sendKuaiMeetingMessage(cluster.clusterId, cluster.clusterType, moneyCourseId, imgUrl, goodsUrl, classInfo.teacherUid, classInfo.teacherName, classInfo.className, emptyList(), classInfo.startTime, classInfo.prelectTimeLength, "", true)
                                }
                            }
                        }
                    }
                }
            }
            createSingleChat(item, onCreated, iterator)
        }
    }

    // Creates the single chats one after another, moving on to the next item once the previous one succeeded
    private fun createSingleChat(item: ClusterSelectItem, onCreated: (ClusterMicroInfo) -> Unit, iterator: Iterator<ClusterSelectItem>) {
        clusterController {
            logDebug { "MeetingIn -> create SingleChat with uid:${item.uid}" }
            // The chain continues only on a non-null result with resultCode 0. The first failure
            // leaves every remaining staff item without a chat or message.
            it.createSingleChat(item.uid) { received ->
                if (received != null && received.resultCode == 0) {
                    logDebug { "MeetingIn -> send share-message to singleClusterId(${received.clusterId}) clusterType:${received.clusterType}" }
                    onCreated(ClusterMicroInfo(received.clusterId, received.clusterType))
                    // The next chat is requested from inside the previous result callback, so at
                    // most one creation request is pending at a time.
                    if (iterator.hasNext()) {
                        this@ClassInShareViewModel.createSingleChat(iterator.next(), onCreated, iterator)
                    }
                }
            }
        }
    }

    /**
     * Adds nothing beyond the base class cleanup.
     */
    override fun onCleared() {
        super.onCleared()
    }
}
