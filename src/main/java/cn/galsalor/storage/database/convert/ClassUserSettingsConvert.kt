/*
 * Converts a lesson's user settings to and from JSON text for ObjectBox, using Gson in both
 * directions.
 */
package cn.galsalor.storage.database.convert

import cn.galsalor.protocol.school.ClassUserSetting
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter

/** A lesson's user settings (ClassEntity.userSettings), stored as their JSON text. */
class ClassUserSettingsConvert : PropertyConverter<List<ClassUserSetting>, String> {
    /**
     * Null or empty text gives an empty list; the anonymous TypeToken keeps the element type so
     * Gson builds ClassUserSetting objects.
     */
    override fun convertToEntityProperty(databaseValue: String?): List<ClassUserSetting> =
            if (databaseValue.isNullOrEmpty()) emptyList()
            else Gson().fromJson(databaseValue, object : TypeToken<List<ClassUserSetting>>() {}.type)

    /**
     * A null list is written as the JSON of an empty list, which reads back as an empty list.
     */
    override fun convertToDatabaseValue(entityProperty: List<ClassUserSetting>?): String =
            Gson().toJson(entityProperty ?: emptyList<ClassUserSetting>())
}
