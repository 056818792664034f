/*
 * Defines a contract for binding one chat item of type T, or a subtype of it, to a view.
 */
package cn.galsalor.liveroom.chat

import app.chat.message.ChatItem2

interface MessageBinder<in T : ChatItem2> {
    fun bindData(item: T)
}
