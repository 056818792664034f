/*
 * Gson deserializer that keeps only JSON objects, parsing them into the requested type with a
 * fresh Gson that lacks this adapter, so no recursion occurs. Arrays, primitives and JSON null
 * give null.
 */
package com.syvotix.baselib.retrofit;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class ObjectSecurityAdapter implements JsonDeserializer<Object> {
    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        if (json.isJsonObject()){
            return new Gson().fromJson(json, typeOfT);
        }else {
            return null;
        }


    }
}
