package app.classroom.core.controller

/** The room's interaction controller, held by ClassRoomActivity. */
class InteractionController
