/*
 * Builds, in code, a centred vertical layout holding a title and a close label. The title joins
 * the question string, a space, and the integer stored under ARG_QUESTION_ID. Closing is left to
 * the host: the close label calls onClosedQuestionWindow only when the fragment's activity
 * implements QuestionWindowListener, and otherwise a tap does nothing.
 */
package cn.galsalor.liveroom.windows

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import cn.galsalor.liveroom.R

/**
 * The help-and-feedback window the teacher opens on a student's screen (the room's collect-data
 * notice "helpANDfeedback" with alert 1): it names the question ([ARG_QUESTION_ID]) and closes
 * through its host ([QuestionWindowListener]).
 */
class QuestionWindow : Fragment() {

    interface QuestionWindowListener {
        fun onClosedQuestionWindow()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        layout.gravity = Gravity.CENTER
        layout.setBackgroundResource(R.color.class_room_question_window_bg)
        val title = TextView(context)
        title.id = R.id.question_window_title
        // With no arguments, or no id under the key, the number shows as 0; an id of 7 puts " 7"
        // after the question string.
        title.text = getString(R.string.class_room_question) + " " + (arguments?.getInt(ARG_QUESTION_ID) ?: 0)
        layout.addView(title)
        val close = TextView(context)
        close.id = R.id.question_window_close
        close.text = getString(R.string.question_window_close)
        close.setOnClickListener { (activity as? QuestionWindowListener)?.onClosedQuestionWindow() }
        layout.addView(close)
        return layout
    }

    companion object {
        /**
         * The caller puts the question id under this key in the fragment's arguments Bundle.
         */
        const val ARG_QUESTION_ID = "questionid"
    }
}
