/*
 * Sends a prepared enrollment-apply-list request over the connection under the logged-in uid, with
 * no reply callback, so invoking it only dispatches.
 */
package cn.galsalor.control

import cn.galsalor.medusa.Medusa
import cn.galsalor.protocol.cluster.GetEnrollmentApplyListRequest

/**
 * 尝试将获取报名表列表的请求发送到网络
 */
class EnrollmentApplyListAction(
        private val controller: ClusterController,
        private val request: GetEnrollmentApplyListRequest
) : (Medusa.Connection) -> Unit {

    override fun invoke(connection: Medusa.Connection) {
        connection.send(50724939, controller.getLoginUid(), body = request)
    }

}
