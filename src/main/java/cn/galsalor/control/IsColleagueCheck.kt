/*
 * Reports whether a cluster member is a colleague by passing the member's uid to the contacts
 * controller.
 */
package cn.galsalor.control

import cn.galsalor.storage.database.entity.cluster.ClusterMemberEntity

/** 同事检查 */
internal class IsColleagueCheck(
    private val member: ClusterMemberEntity) :
    (ContactsController) -> Boolean {
    override fun invoke(receiver: ContactsController): Boolean {
        return receiver.isColleague(member.memberUid)
    }
}
