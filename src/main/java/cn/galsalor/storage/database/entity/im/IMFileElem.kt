package cn.galsalor.storage.database.entity.im

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A file message: the shared file (share id and owner), its name and size, and the push content.
 * Parcelable, as the forward screen is handed one.
 */
@Parcelize
class IMFileElem(val shareId: String, val shareUid: Long, val fileName: String, val fileSize: Long,
                 val pushContent: String) : MessageElem(ImElemType.FILE.name), Parcelable
