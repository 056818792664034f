/*
 * Marks each removed member's class record in the notice's cluster through SchoolController.
 */
package cn.galsalor.control

import cn.galsalor.protocol.cluster.ClusterMemberRemoveNotify

import kotlin.Unit

internal class ClusterMemberRemoveSchoolUpdate(private val event: ClusterMemberRemoveNotify) : (SchoolController) -> Unit {
    override fun invoke(schoolController: SchoolController) {
        // One update call per member; no calls when the list is empty.
        event.members().forEach {
            schoolController.updateClassMembers(event.clusterId(), it.memberUid, ClusterMemberRemoveClassUpdate)
        }
    }
}
