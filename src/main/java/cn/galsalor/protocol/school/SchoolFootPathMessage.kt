package cn.galsalor.protocol.school

import cn.galsalor.protocol.liveroom.CloseRoomReceived

/**
 * The room's reply to closing the live room (the reason and the lesson's prelect result), under the
 * name the closing's continuation listener (cn.galsalor.control.CloseLiveRoomListener) gives it.
 */
typealias SchoolFootPathMessage = CloseRoomReceived
