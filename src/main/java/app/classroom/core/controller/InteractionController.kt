package app.classroom.core.controller

/** The room's interaction controller, held by ClassRoomActivity. */
class InteractionController {
    /** Called when the room switches (main room and group rooms); it holds no room state to drop. */
    fun reset() = Unit
}
