/*
 * Stores a message state by its enum name.
 */
package cn.galsalor.storage.database.convert

import cn.galsalor.storage.database.entity.im.MessageState
import io.objectbox.converter.PropertyConverter

/** The message state stored by name. */
class MessageStateConvert : PropertyConverter<MessageState, String> {
    /**
     * An unknown or null name reads back as null, with no fallback constant.
     */
    override fun convertToEntityProperty(databaseValue: String?): MessageState? =
            MessageState.values().firstOrNull { it.name == databaseValue }

    /**
     * A null state is stored as null.
     */
    override fun convertToDatabaseValue(entityProperty: MessageState?): String? = entityProperty?.name
}
