package cn.galsalor.liveroom.interfaces

/**
 * Hears what a chat input window reports: ClassRoomDialogWindow on closing (isSelect 0 closes
 * without sending, 1 sends the text), ChatInputDialog on every change and close (isEmpty true
 * when the box is empty).
 */
interface PopWindowTextValue {
    fun sendTextValue(isSelect: Int, text: String)

    fun sendTextValue(text: String, isEmpty: Boolean)
}
