package cn.galsalor.control

import cn.galsalor.protocol.school.ClassEntry

internal class OnMultiClassInfoReceivedAction(private val entry: ClassEntry): (ClusterController) -> Unit {

    override fun invoke(clusterController: ClusterController) {
        // Fetches the member info of the class's teacher in the entry's (course) cluster when it is
        // not stored.
        if (clusterController.getClusterMember(entry.clusterId, 0, entry.classInfo.teacherUID) == null) {
            clusterController.syncMemberInfo(entry.clusterId, 0, longArrayOf(entry.classInfo.teacherUID))
        }
    }

}
