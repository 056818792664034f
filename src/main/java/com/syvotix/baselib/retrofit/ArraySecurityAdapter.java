/*
 * Gson deserializer for list fields: a value that is not a JSON array becomes an empty list, and
 * an array is rebuilt element by element with the list's declared element type.
 */
package com.syvotix.baselib.retrofit;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a list; anything that is not an array (null, "", an object) becomes an empty list.
 */
public class ArraySecurityAdapter implements JsonDeserializer<List<?>> {
    @Override
    public List<?> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // A string or object in place of the array gives a new empty list instead of a parse
        // error.
        if (!json.isJsonArray()) return new ArrayList<>();
        // For List<Foo> the element type is Foo; a raw List has no type argument, so each element
        // is read as Object.
        Type item = typeOfT instanceof ParameterizedType ? ((ParameterizedType) typeOfT).getActualTypeArguments()[0] : Object.class;
        List<Object> list = new ArrayList<>();
        for (JsonElement e : json.getAsJsonArray()) list.add(context.deserialize(e, item));
        return list;
    }
}
