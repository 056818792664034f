/*
 * Gson-mapped chat text message carrying a message id, body, sender name and an integer type; it
 * is Serializable so it can be passed between components.
 */
package cn.galsalor.liveroom.chat

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MessageTextContent(
        @SerializedName("msgID")
        var msgId: String,
        @SerializedName("content")
        var content: String,
        @SerializedName("sendName")
        var sendName: String,
        @SerializedName("type")
        var type: Int) : Serializable
