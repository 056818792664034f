/*
 * Holds an option message's payload as read by Gson. Each property maps to the JSON key named in
 * its SerializedName, and every property has an empty or zero default.
 */
package app.chat.message

import com.google.gson.annotations.SerializedName

data class OptionMessageContent(
    @SerializedName("msgID")
    var msgId: String = "",
    @SerializedName("sender")
    var sender: Long = 0,
    @SerializedName("receiveTime")
    var receiveTime: Int = 0,
    @SerializedName("originalMsg")
    var originalMsg: String = ""
)
