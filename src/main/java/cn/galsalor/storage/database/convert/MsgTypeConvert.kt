package cn.galsalor.storage.database.convert

import cn.galsalor.protocol.cluster.MsgType
import io.objectbox.converter.PropertyConverter

/** A cluster message's type stored by name; an unknown name reads as UNKNOWN. */
class MsgTypeConvert : PropertyConverter<MsgType, String> {
    override fun convertToEntityProperty(databaseValue: String?): MsgType =
            MsgType.values().firstOrNull { it.name == databaseValue } ?: MsgType.UNKNOWN

    override fun convertToDatabaseValue(entityProperty: MsgType?): String? = entityProperty?.name
}
