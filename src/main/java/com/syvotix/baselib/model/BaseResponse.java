/*
 * Generic envelope that Gson fills from every JSON reply: a success flag, a numeric code,
 * messages, a payload of type T, server time and a log id. The @SerializedName alternates let one
 * class read two reply layouts, so "Code" or "ErrorCode", "ErrorMsg_zh" or "Msg", and "Data" or
 * "Body" each fill the same field.
 */
package com.syvotix.baselib.model;

import com.google.gson.annotations.SerializedName;

public class BaseResponse<T> {
    private boolean Success;
    @SerializedName(value = "Code", alternate = "ErrorCode")
    private int Code;
    @SerializedName(value = "ErrorMsg_zh", alternate = "Msg")
    private String ErrorMsg_zh;
    private String ErrorMsg_en;
    /**
     * If one reply carries both "Data" and "Body", Gson keeps the value of whichever key it parses
     * last.
     */
    @SerializedName(value = "Data", alternate = "Body")
    private T Data;
    public long ServerTime;
    private String LogId;

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean success) {
        Success = success;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    public String getErrorMsg_zh() {
        return ErrorMsg_zh;
    }

    public void setErrorMsg_zh(String errorMsg_zh) {
        ErrorMsg_zh = errorMsg_zh;
    }

    public String getErrorMsg_en() {
        return ErrorMsg_en;
    }

    public void setErrorMsg_en(String errorMsg_en) {
        ErrorMsg_en = errorMsg_en;
    }

    public T getData() {
        return Data;
    }

    public void setData(T data) {
        Data = data;
    }

    public long getServerTime() {
        return ServerTime;
    }

    public void setServerTime(int serverTime) {
        ServerTime = serverTime;
    }

    public String getLogId() {
        return LogId;
    }

    public void setLogId(String logId) {
        LogId = logId;
    }

    @Override
    public String toString() {
        // Data is printed through its own toString, so nested beans appear in full in the log
        // text.
        return "BaseResponse{" +
                "Success=" + Success +
                ", Code=" + Code +
                ", ErrorMsg_zh='" + ErrorMsg_zh + '\'' +
                ", ErrorMsg_en='" + ErrorMsg_en + '\'' +
                ", Data=" + Data +
                ", ServerTime=" + ServerTime +
                ", LogId='" + LogId + '\'' +
                '}';
    }
}
