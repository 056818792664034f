package app.classroom.core.model

/** A feedback question the room collects: its id, and alert 1 when the question window opens. */
data class FeedbackInfo(val questionId: Int, val alert: Int)
