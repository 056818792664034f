package cn.galsalor.liveroom.interfaces

/**
 * Hears how ClassRoomLaunch's entry into a class room ends: succeeded just before the room opens,
 * or the reason it did not open.
 */
interface IEnterIntoClassRoomListener {
    fun enterIntoClassRoomSucceed()

    fun enterIntoClassRoomError(error: String)
}
