/*
 * Fixes the type parameter of the generic ResponseBody0 envelope to RoomJoin, so the room-join
 * call has a concrete response type.
 */
package io.agora.whiteboard.netlessorigin.service.bean;

import io.agora.baseorigin.network.ResponseBody0;
import io.agora.whiteboard.netlessorigin.service.bean.response.RoomJoin;

public class ResponseBody extends ResponseBody0<RoomJoin> {
}
