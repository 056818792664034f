/*
 * Gives a cluster entity a new status unless its time tag equals the given one.
 */
package cn.galsalor.control

import cn.galsalor.storage.database.entity.cluster.ClusterEntity

/**
 * An equal timeTag means no write; otherwise status is overwritten.
 */
internal class ClusterStatusUpdate(private val timeTag: Long, private val status: Byte): (ClusterEntity)->Unit { override fun invoke(m: ClusterEntity) { if (m.timeTag != timeTag) { m.status = status } } }
