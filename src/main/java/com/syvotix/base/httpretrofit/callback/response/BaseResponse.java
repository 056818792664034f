package com.syvotix.base.httpretrofit.callback.response;

import com.google.gson.JsonObject;

/**
 * The reply envelope of the main API, read by Gson: the fields of the classroom envelope
 * ({Code|ErrorCode, ErrorMsg_zh|Msg, Data|Body}), plus the whole reply as read, so that a callback
 * can take its code, body and message under the key names it was given.
 */
public class BaseResponse<T> extends com.syvotix.baselib.model.BaseResponse<T> {

    private transient JsonObject json;

    public JsonObject getJson() {
        return json;
    }

    public void setJson(JsonObject json) {
        this.json = json;
    }
}
