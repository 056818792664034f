/*
 * Gson adapter that maps several loose JSON forms onto a Boolean and writes a plain true or false
 * back.
 */
package com.syvotix.baselib.retrofit;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads a boolean written as true/false, as a number (non-zero is true) or as such text.
 */
public class BoolIntAdapter extends TypeAdapter<Boolean> {
    @Override
    public void write(JsonWriter out, Boolean value) throws IOException {
        out.value(value);
    }

    @Override
    public Boolean read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            // The null token must be consumed before returning; it reads as false, so this adapter
            // never yields a null Boolean.
            return false;
        }
        if (token == JsonToken.BOOLEAN) return in.nextBoolean();
        // For example, 2 and 0.5 are true, while 0 and 0.0 are false.
        if (token == JsonToken.NUMBER) return in.nextDouble() != 0;
        String text = in.nextString();
        // "0", "false" in any case, and "" are false; other text, such as "1", "TRUE" or "yes", is
        // true.
        return "true".equalsIgnoreCase(text) || (!text.isEmpty() && !"0".equals(text) && !"false".equalsIgnoreCase(text));
    }
}
