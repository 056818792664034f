package cn.galsalor.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A teacher's comment on one student of a lesson, as the evaluation page edits it and the comment
 * service stores it: the student, the stars and words given, the awards won, whether they attended
 * (online 1) and whether the teacher picked them for a batch comment.
 */
@Parcelize
class StudentCommentInfo(
        var uid: Long = 0L,
        var userNick: String = "",
        var comment: String = "",
        var starNum: Int = 0,
        var awardNum: Int = 0,
        var online: Int = 0,
        var isChecked: Boolean = false
) : Parcelable
