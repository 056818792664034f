/*
 * Stores a message element as a JSON object with its runtime class name under "class" and its Gson
 * tree under "elem", so a subclass instance reads back as that subclass.
 */
package cn.galsalor.storage.database.convert

import cn.galsalor.storage.database.entity.im.MessageElem
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.objectbox.converter.PropertyConverter

/** A message element stored as JSON with the name of its class, so it reads back as that class. */
class MessageElemTypeConvert : PropertyConverter<MessageElem, String> {
    private val gson = Gson()

    override fun convertToEntityProperty(databaseValue: String?): MessageElem {
        // Null or empty text gives a plain MessageElem.
        if (databaseValue.isNullOrEmpty()) return MessageElem()
        return try {
            val json = JsonParser.parseString(databaseValue).asJsonObject
            // asSubclass rejects a stored class that does not extend MessageElem; that, a missing
            // class or bad JSON all reach the catch and give a plain MessageElem.
            val type = Class.forName(json.get("class").asString).asSubclass(MessageElem::class.java)
            gson.fromJson(json.get("elem"), type)
        } catch (e: Exception) {
            MessageElem()
        }
    }

    override fun convertToDatabaseValue(entityProperty: MessageElem?): String? {
        if (entityProperty == null) return null
        return JsonObject().apply {
            // The runtime class is stored, not the declared type, so a subclass keeps its own
            // fields when read back.
            addProperty("class", entityProperty.javaClass.name)
            add("elem", gson.toJsonTree(entityProperty))
        }.toString()
    }
}
