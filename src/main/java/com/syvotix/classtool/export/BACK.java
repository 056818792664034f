/*
 * Holds a reply's action, integer data, Url, code and msg; Gson also accepts the capitalized keys
 * Code and Msg.
 */
package com.syvotix.classtool.export;

import com.google.gson.annotations.SerializedName;

public class BACK {
    public String action;
    public int data;
    public String Url;
    @SerializedName(value = "code", alternate = "Code")
    public String code;
    @SerializedName(value = "msg", alternate = "Msg")
    public String msg;

}
