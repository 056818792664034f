// Stand-in for the emojicon library's text helper: turns emoji written as a bracketed hex code point
// ("[1f604]") into the emoji character; other text is kept as it is.
package io.github.rockerhieu.emojicon.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils {
    private static final Pattern CODE = Pattern.compile("\\[([0-9a-fA-F]{4,6})\\]");

    public static String getEmotionContent(String content) {
        if (content == null) return null;
        Matcher m = CODE.matcher(content);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            int codePoint = Integer.parseInt(m.group(1), 16);
            String replacement = Character.isValidCodePoint(codePoint) && codePoint >= 0x2000
                    ? new String(Character.toChars(codePoint)) : m.group();
            m.appendReplacement(out, Matcher.quoteReplacement(replacement));
        }
        m.appendTail(out);
        return out.toString();
    }
}
