package com.syvotix.extralib.utlis;

/**
 * Text prepared for showing.
 */
public class TextFormatUtil {

    /**
     * The text with its half-width characters made full-width, so that a TextView breaks its lines
     * evenly between Chinese and other characters.
     */
    public static String toDBC(String text) {
        if (text == null) return null;
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] == ' ') chars[i] = '\u3000';
            else if (chars[i] > 32 && chars[i] < 127) chars[i] = (char) (chars[i] + 65248);
        }
        return new String(chars);
    }
}
