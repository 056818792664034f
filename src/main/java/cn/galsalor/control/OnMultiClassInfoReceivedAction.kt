package cn.galsalor.control

import cn.galsalor.protocol.school.ClassEntry

internal class OnMultiClassInfoReceivedAction(private val entry: ClassEntry): (ClusterController) -> Unit {

    override fun invoke(clusterController: ClusterController) {
        // Checks the cluster member info for the class's teacher uid within the entry's cluster.
        clusterController.checkClusterMemberInfo(entry.clusterId, entry.classInfo.teacherUID)
    }

}
