/*
 * Holds a mark id, a message type and a hint, all mutable.
 */
package cn.galsalor.basic.event

data class DisabledMsgEvent(var markId: Long, var msgType: Int, var hint: String)
