/*
 * Value type pairing a file URL with a status message.
 */
package app.classroom.state

data class EoExcel(
    val fileUrl: String,
    val statusMsg: String
) {
    companion object {
        val factory = EoExcelFactory()
    }

    class EoExcelFactory {

    }
}
