package cn.galsalor.common.util

import java.nio.ByteBuffer

/** Strings as the room messages carry them (UTF-8), and coloured HTML for text views. */
object StringUtil {
    @JvmStatic
    fun isEmpty(text: CharSequence?) = text == null || text.isEmpty()

    @JvmStatic
    fun getStringToBytes(text: String?): ByteArray = text?.toByteArray(Charsets.UTF_8) ?: ByteArray(0)

    /** UTF-8 bytes of the text, without a terminator. */
    @JvmStatic
    fun getStringToByteLength(text: String?): Int = getStringToBytes(text).size

    /** Bytes from [offset] up to the first zero byte; 0 when there is none. */
    @JvmStatic
    fun getStringLength(data: ByteArray, offset: Int): Int {
        for (i in offset until data.size) {
            if (data[i] == 0.toByte()) return i - offset
        }
        return 0
    }

    /** Reads [length] bytes as UTF-8, dropping trailing zero bytes. */
    @JvmStatic
    fun readString(buffer: ByteBuffer, length: Int): String {
        val bytes = ByteArray(length)
        buffer.get(bytes)
        var end = length
        while (end > 0 && bytes[end - 1] == 0.toByte()) end--
        return String(bytes, 0, end, Charsets.UTF_8)
    }

    /** The text in [textColor] with [value] put in its %s place in [valueColor]. */
    @JvmStatic
    fun getColorString(text: String, value: String, textColor: String, valueColor: String): String =
            "<font color=\"$textColor\">" + fill(text, "<font color=\"$valueColor\">$value</font>") + "</font>"

    /** As [getColorString], with [value] coloured and [suffix] in the text colour after it. */
    @JvmStatic
    fun getColorStrings(text: String, value: String, suffix: String, textColor: String, valueColor: String): String =
            "<font color=\"$textColor\">" + fill(text, "<font color=\"$valueColor\">$value</font>$suffix") + "</font>"

    @JvmStatic
    fun getColorStrings(text: String, value: String, suffix: String, textColor: String, valueColor: String, suffixColor: String): String =
            "<font color=\"$textColor\">" + fill(text, "<font color=\"$valueColor\">$value</font><font color=\"$suffixColor\">$suffix</font>") + "</font>"

    private fun fill(text: String, part: String) = if (text.contains("%s")) text.replace("%s", part) else text + part
}
