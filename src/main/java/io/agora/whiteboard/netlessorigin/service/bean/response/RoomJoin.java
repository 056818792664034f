/*
 * Holds the payload of a room-join reply, which is the room token alone.
 */
package io.agora.whiteboard.netlessorigin.service.bean.response;

public class RoomJoin {
    public String roomToken;
}
