/*
 * Stores a list of longs as comma-joined text and parses it back.
 */
package cn.galsalor.storage.database.convert

import io.objectbox.converter.PropertyConverter

/** A list of ids stored as text, comma separated. */
class LongConvert : PropertyConverter<List<Long>, String> {
    /**
     * Blank or non-numeric parts are dropped, so "1, x,3" reads as [1, 3] and "" as an empty list.
     */
    override fun convertToEntityProperty(databaseValue: String?): List<Long> =
            databaseValue?.split(',')?.mapNotNull { it.trim().toLongOrNull() } ?: emptyList()

    /**
     * A null list is stored as an empty string.
     */
    override fun convertToDatabaseValue(entityProperty: List<Long>?): String = entityProperty?.joinToString(",") ?: ""
}
