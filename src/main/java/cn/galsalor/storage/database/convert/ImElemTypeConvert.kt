package cn.galsalor.storage.database.convert

import cn.galsalor.storage.database.entity.im.ImElemType
import io.objectbox.converter.PropertyConverter

/** The element type stored by name; an unknown name reads as UNKNOWN. */
class ImElemTypeConvert : PropertyConverter<ImElemType, String> {
    override fun convertToEntityProperty(databaseValue: String?): ImElemType =
            ImElemType.values().firstOrNull { it.name == databaseValue } ?: ImElemType.UNKNOWN

    override fun convertToDatabaseValue(entityProperty: ImElemType?): String? = entityProperty?.name
}
