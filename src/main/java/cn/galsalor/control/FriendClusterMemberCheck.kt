/*
 * Predicate that forwards its Long argument to the controller's hasClusterMember and returns that
 * result unchanged.
 */
package cn.galsalor.control

/**
 * 群成员好友检查.
 *
 * @param controller ClusterController 用于判断是否是好友关系
 */
class FriendClusterMemberCheck(private val controller: ClusterController) : (Long) -> Boolean {

    override fun invoke(clusterId: Long) = controller.hasClusterMember(clusterId)

}
