/*
 * Message sending image bytes to one group, tagged with app and command codes.
 */
package app.protocol.group

data class GroupPhotoSend(
    val app: Short,
    val command: Short,
    val groupId: Byte,
    val image: ByteArray
)
