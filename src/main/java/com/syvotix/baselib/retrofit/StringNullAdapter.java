/*
 * Gson adapter that reads every JSON scalar as a Java string and never yields null.
 */
package com.syvotix.baselib.retrofit;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads a null string as "" (and any other value as its text).
 */
public class StringNullAdapter extends TypeAdapter<String> {
    @Override
    public void write(JsonWriter out, String value) throws IOException {
        out.value(value);
    }

    @Override
    public String read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            // The null must be consumed before returning "".
            return "";
        }
        // true becomes "true".
        if (in.peek() == JsonToken.BOOLEAN) return String.valueOf(in.nextBoolean());
        // Numbers come back as their text, for example 12 as "12".
        return in.nextString();
    }
}
