/*
 * Record of a group photo request: app and command codes, a timeout and the requesting user.
 */
package app.protocol.group

data class GroupPhotoReceived(
    val app: Short,
    val command: Short,
    val timeout: Int,
    val requestUserId: Long
) {
    companion object {
        val factory = GroupPhotoReceivedFactory()
    }

    class GroupPhotoReceivedFactory {

    }
}
