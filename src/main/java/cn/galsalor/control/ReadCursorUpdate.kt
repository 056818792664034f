/*
 * Moves the read cursor of whichever config entity it receives to a fixed message id, in place.
 */
package cn.galsalor.control

import cn.galsalor.storage.database.entity.cluster.ClusterUserConfigEntity

internal class ReadCursorUpdate(private val msgId: Long): (ClusterUserConfigEntity)->Unit { override fun invoke(m: ClusterUserConfigEntity) { m.readCursorMsgID = msgId } }
