package com.syvotix.base.httpretrofit.callback;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.syvotix.base.httpretrofit.callback.response.BaseResponse;
import com.syvotix.base.httpretrofit.config.ConfigsForHttpretrofitSDK;
import com.syvotix.baselib.extra.TimeManager;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reads a reply envelope and hands it on: code 0 with a body goes to onSucceedString (the body's
 * text) and to onSucceed (the body read as T), or to onSuccesss (a list of T) when the callback was
 * made for a list or the body is an array that T can't hold (an Object or String T gets it in both); code 0 without a body to onNullData; any other code to onElseCode (and to
 * postTokenInvalid first); a failed call to onFailur. onEnd follows each of them. A reply's
 * ServerTime (seconds) sets the server's clock (TimeManager), as baselib's MyCallBack does.
 * The envelope's keys are the ones given, or else ErrorCode|Code, Body|Data and Msg|ErrorMsg_zh.
 */
public class CallBackForRetrofitChild<T> implements Callback<BaseResponse> {

    /** Given to cantRequest when there is no network. */
    public static final int CANT_REQUEST_NO_NETWORK = 1;

    private static final Gson GSON = new Gson();

    private final String fieldCode;
    private final String fieldBody;
    private final String fieldMsg;
    private final boolean forList;
    private String msg;

    public CallBackForRetrofitChild() {
        this(null, null, null, false);
    }

    /**
     * A callback whose body may be a list of T, handed to onSuccesss (one T goes to onSucceed).
     */
    public CallBackForRetrofitChild(int forList) {
        this(null, null, null, true);
    }

    public CallBackForRetrofitChild(String fieldCode, String fieldBody, String fieldMsg) {
        this(fieldCode, fieldBody, fieldMsg, false);
    }

    private CallBackForRetrofitChild(String fieldCode, String fieldBody, String fieldMsg, boolean forList) {
        this.fieldCode = fieldCode;
        this.fieldBody = fieldBody;
        this.fieldMsg = fieldMsg;
        this.forList = forList;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
        try {
            BaseResponse body = response.body();
            if (!response.isSuccessful() || body == null) {
                onFailur(response.code() + " " + response.message());
                return;
            }
            TimeManager.getInstance().initServerTime(body.ServerTime * 1000L);
            JsonObject json = body.getJson();
            if (json == null) {
                json = GSON.toJsonTree(body).getAsJsonObject();
            }
            JsonElement code = field(json, fieldCode, "ErrorCode", "Code");
            JsonElement data = field(json, fieldBody, "Body", "Data");
            JsonElement message = field(json, fieldMsg, "Msg", "ErrorMsg_zh");
            msg = message == null || message.isJsonNull() ? null : message.getAsString();
            int resultCode = code == null || code.isJsonNull() ? -1 : code.getAsInt();
            if (resultCode == ConfigsForHttpretrofitSDK.codeSuccess) {
                if (data == null || data.isJsonNull()) {
                    onNullData();
                } else {
                    onSucceedString(data.isJsonPrimitive() ? data.getAsString() : data.toString());
                    Type type = dataType();
                    boolean listBody = data.isJsonArray() && (forList || !readsArray(type));
                    if (listBody) {
                        onSuccesss(GSON.fromJson(data, TypeToken.getParameterized(ArrayList.class, type).getType()));
                    }
                    // A callback made with (int) that gets one object (not a list) has it in onSucceed.
                    if (!listBody || !forList && (type == Object.class || type == String.class)) {
                        onSucceed(dataOf(data));
                    }
                }
            } else {
                postTokenInvalid(resultCode);
                onElseCode(resultCode, msg);
            }
        } finally {
            onEnd();
        }
    }

    @Override
    public void onFailure(Call<BaseResponse> call, Throwable t) {
        try {
            onFailur(String.valueOf(t.getMessage()));
        } finally {
            onEnd();
        }
    }

    private static JsonElement field(JsonObject json, String given, String key, String otherKey) {
        if (given != null) return json.get(given);
        return json.has(key) ? json.get(key) : json.get(otherKey);
    }

    @SuppressWarnings("unchecked")
    private T dataOf(JsonElement data) {
        Type type = dataType();
        if (type == String.class) {
            return (T) (data.isJsonPrimitive() ? data.getAsString() : data.toString());
        }
        if (type == Object.class) {
            return (T) GSON.fromJson(data, Object.class);
        }
        return GSON.fromJson(data, type);
    }

    /**
     * Whether T itself holds a JSON array (a collection, an array or a JSON tree).
     */
    private static boolean readsArray(Type type) {
        Type raw = type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type;
        return raw instanceof Class && (((Class<?>) raw).isArray() || Collection.class.isAssignableFrom((Class<?>) raw)
                || JsonElement.class.isAssignableFrom((Class<?>) raw));
    }

    /**
     * T as the subclasses give it, or Object where they give none.
     */
    private Type dataType() {
        Map<TypeVariable<?>, Type> bound = new HashMap<>();
        for (Class<?> c = getClass(); c != null && c != CallBackForRetrofitChild.class; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) superType).getActualTypeArguments();
                TypeVariable<?>[] vars = c.getSuperclass().getTypeParameters();
                for (int i = 0; i < vars.length; i++) {
                    bound.put(vars[i], bound.containsKey(args[i]) ? bound.get(args[i]) : args[i]);
                }
            }
        }
        Type t = bound.get(CallBackForRetrofitChild.class.getTypeParameters()[0]);
        return t instanceof Class || t instanceof ParameterizedType ? t : Object.class;
    }

    /** Called before the request is sent. */
    public void onBeforeRequest() {
    }

    /** Called instead of the request when it can't be sent (no network). */
    public void cantRequest(int... codes) {
    }

    protected void onSucceedString(String data) {
    }

    protected void onSucceed(T data) {
    }

    protected void onSuccesss(ArrayList<T> data) {
    }

    protected void onNullData() {
    }

    protected void onElseCode(int code, String msg) {
    }

    /** Called before onElseCode with every code other than success. */
    protected void postTokenInvalid(int code) {
    }

    public void onFailur(String... msg) {
    }

    public void onEnd() {
    }
}
