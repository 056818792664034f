package cn.galsalor.liveroom

/**
 * The fixed ids and titles of the classroom's single-instance document windows opened from the
 * cloud disk (the class EDT page and the EDB board file): one window each, keyed by these ids.
 */
object Consts {
    const val DOCUMENT_CLASS_EDT_ID = "ClassEdt"
    const val DOCUMENT_CLASS_EDT_NAME = "EDT"
    const val DOCUMENT_CLASS_EDB_ID = "ClassEdb"
    const val DOCUMENT_CLASS_EDB_NAME = "EDB"
}
