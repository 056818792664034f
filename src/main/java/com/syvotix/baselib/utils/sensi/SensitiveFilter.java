package com.syvotix.baselib.utils.sensi;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Masks the words of the classroom chat's word list (assets/sensitive_words.txt, one a line):
 * each character of a listed word, in any letter case, becomes the mask character.
 */
public class SensitiveFilter {
    private static SensitiveFilter instance;
    private final List<String> words = new ArrayList<>();

    private SensitiveFilter(Context context) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open("sensitive_words.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                if (!line.trim().isEmpty()) {
                    words.add(line.trim().toLowerCase(Locale.ROOT));
                }
            }
        } catch (IOException e) {
            // Without the word list nothing is masked.
        }
    }

    public static synchronized SensitiveFilter getInstance(Context context) {
        if (instance == null) {
            instance = new SensitiveFilter(context.getApplicationContext());
        }
        return instance;
    }

    public String filter(String text, char mask) {
        if (text == null) {
            return null;
        }
        StringBuilder out = new StringBuilder(text);
        String lower = text.toLowerCase(Locale.ROOT);
        for (String word : words) {
            for (int i = lower.indexOf(word); i >= 0; i = lower.indexOf(word, i + word.length())) {
                for (int j = i; j < i + word.length(); j++) {
                    out.setCharAt(j, mask);
                }
            }
        }
        return out.toString();
    }
}
