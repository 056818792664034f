package com.syvotix.baselib.utils.sensi;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Masks the words of the app's list of sensitive words (assets/sensitive_words.txt, one a line)
 * in chat text.
 */
public class SensitiveFilter {

    private static SensitiveFilter instance;
    private final List<String> words = new ArrayList<>();

    private SensitiveFilter(Context context) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open("sensitive_words.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                if (!line.trim().isEmpty()) words.add(line.trim());
            }
        } catch (Exception e) {
            // no list shipped: nothing is masked
        }
    }

    public static synchronized SensitiveFilter getInstance(Context context) {
        if (instance == null) instance = new SensitiveFilter(context.getApplicationContext());
        return instance;
    }

    /**
     * The text with each listed word replaced by as many mask characters.
     */
    public String filter(String text, char mask) {
        if (text == null) return null;
        for (String word : words) {
            StringBuilder masked = new StringBuilder();
            for (int i = 0; i < word.length(); i++) masked.append(mask);
            text = text.replace(word, masked);
        }
        return text;
    }
}
