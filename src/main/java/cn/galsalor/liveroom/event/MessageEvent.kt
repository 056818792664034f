package cn.galsalor.liveroom.event

/** A chat message event of the room, subscribed to by the chat fragment. */
class MessageEvent
