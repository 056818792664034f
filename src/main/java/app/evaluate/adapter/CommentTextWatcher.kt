/*
 * Writes each student's comment into the adapter data as it is typed. On every text change, the
 * current text goes into the StudentCommentInfo at the holder's layout position, and the other two
 * hooks do nothing.
 */
package app.evaluate.adapter

import android.text.Editable
import android.text.TextWatcher

import cn.galsalor.entity.StudentCommentInfo
import cn.galsalor.liveroom.adapter.EvaluateAdapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CommentTextWatcher(val adapter: EvaluateAdapter, val holder: BaseViewHolder) : TextWatcher {

    override fun afterTextChanged(s: Editable) {

    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    /**
     * This reads layoutPosition at the moment of the change, so the text goes to whichever row the
     * holder currently shows.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        (adapter.data[holder.layoutPosition] as StudentCommentInfo).comment = s.toString()
    }
}
