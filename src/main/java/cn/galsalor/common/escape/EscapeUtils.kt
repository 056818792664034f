/*
 * Scans the text once, copying plain characters and replacing each backslash pair with the
 * character it stands for; any other character after a backslash stands for itself, so \q gives q
 * and \0 gives 0.
 */
package cn.galsalor.common.escape

/** Undoes Java string escapes (\n, \t, \", \\, \uXXXX ...). */
object EscapeUtils {
    @JvmStatic
    fun unescapeJava(text: String): String {
        val out = StringBuilder(text.length)
        var i = 0
        while (i < text.length) {
            val c = text[i]
            // A backslash as the very last character has nothing to escape and is kept as it is.
            if (c != '\\' || i + 1 >= text.length) {
                out.append(c)
                i++
                continue
            }
            val n = text[i + 1]
            i += 2
            when (n) {
                'n' -> out.append('\n')
                't' -> out.append('\t')
                'r' -> out.append('\r')
                'b' -> out.append('\b')
                'f' -> out.append('\u000C')
                'u' -> if (i + 4 <= text.length && text.substring(i, i + 4).toIntOrNull(16) != null) {
                    out.append(text.substring(i, i + 4).toInt(16).toChar())
                    i += 4
                } else out.append("\\u")
                else -> out.append(n)
            }
        }
        return out.toString()
    }
}
