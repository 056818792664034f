package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.im.IMMessageEntity

/** Oldest first: by timestamp, then by message id. */
internal class LaterSectionComparator : Comparator<IMMessageEntity> {
    override fun compare(o1: IMMessageEntity, o2: IMMessageEntity): Int =
            compareValuesBy(o1, o2, { it.timestamp }, { it.msgId })
}
