/*
 * Replaces backslash-u hex escapes in a string with the characters they encode, and copies all
 * other text unchanged.
 */
package com.syvotix.vipbookclass.export;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UniCodeUtils {
    public static String unicodeStr2String(String str) {
        int start = 0;
        final StringBuffer buffer = new StringBuffer();
        // One to four hex digits of either case are matched greedily, so in a backslash-u followed
        // by 00410, the escape takes 0041 and the trailing 0 is copied as text.
        Pattern pattern = Pattern.compile("\\\\u[a-f0-9A-F]{1,4}");
        Matcher matcher = pattern.matcher(str);
        int oldStart = 0;
        int length = str.length();
        while (matcher.find()) {
            String group = matcher.group();
            String group2 = unicode2String(group);
            start = matcher.start();
            // The text between the previous escape and this one is copied before the decoded
            // character, which keeps the original order.
            buffer.append(str.substring(oldStart, start));
            buffer.append(group2);
            oldStart = start + group.length();
        }
        buffer.append(str.substring(oldStart, length));
        return buffer.toString();
    }

    public static String unicode2String(String unicode) {
        StringBuffer string = new StringBuffer();
        // Index 0 holds the text before the first escape and is skipped. Each later piece is
        // parsed as hex and cast to a char, so 0041 becomes A.
        String[] hex = unicode.split("\\\\u");
        for (int i = 1; i < hex.length; i++) {
            int data = Integer.parseInt(hex[i], 16);
            string.append((char) data);
        }
        return string.toString();
    }

}
