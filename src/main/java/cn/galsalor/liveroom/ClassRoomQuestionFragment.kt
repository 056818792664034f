/*
 * Stores the room's questions in a map keyed by question id. Each time a question arrives, it
 * rebuilds the whole row list from that map, whether the question came from the event bus or from
 * this user's own send. A row tap either hands the question to the host for a reply (lecturers and
 * assistants) or records this user's agreement once. After every rebuild the host gets the
 * question count.
 */
package cn.galsalor.liveroom

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import cn.galsalor.liveroom.entity.molepalettes.QuestionInfo
import cn.galsalor.protocol.liveroom.RoomIdentity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.UUID

/**
 * The question tab of the chat panel: the room's questions (each [QuestionInfo] the room screen
 * posts on the bus), newest last. A lecturer or assistant answers one (reply), a student seconds
 * one (agree) or asks a new one; the host ([RoomSendQuestionListener]) sends them to the room and
 * shows the count on the tab.
 */
class ClassRoomQuestionFragment : Fragment() {

    interface RoomSendQuestionListener {
        fun sendQuestionCount(count: Int)
        fun sendStudentQuestionCount(count: Int, unReadCount: Int)
        fun clickReplyButton(question: QuestionInfo)
        fun clickAgreeButton(questionInfo: QuestionInfo)
        fun sendQuestionPalette(question: QuestionInfo, questionItem: Boolean, oldTextValue: String)
        fun sendQuestionMessageContent(question: QuestionInfo, answer: Boolean, isShowGif: String)
    }

    private var listener: RoomSendQuestionListener? = null
    /**
     * Insertion ordered. A question re-posted with an id already present replaces its entry but
     * keeps its place in the list.
     */
    private val questions = LinkedHashMap<String, QuestionInfo>()
    private lateinit var listLayout: LinearLayout
    private var loginId = 0L
    private var teacher = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A context that does not implement the listener leaves it null, and every callback here
        // is then skipped.
        listener = context as? RoomSendQuestionListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.classroom_question_fragment, container, false)
        // Without arguments the user id is 0 and the role falls back to student, so row taps take
        // the agree path.
        loginId = arguments?.getLong("loginId") ?: 0L
        val role = arguments?.getByte("byteRole")?.toInt() ?: RoomIdentity.STUDENT.value
        teacher = role == RoomIdentity.LECTURER.value || role == RoomIdentity.ASSISTANT.value
        listLayout = view.findViewById(R.id.question_list)
        val input = view.findViewById<EditText>(R.id.question_input)
        view.findViewById<View>(R.id.question_send).setOnClickListener {
            val text = input.text.toString().trim()
            if (text.isEmpty()) return@setOnClickListener
            val question = QuestionInfo().apply {
                // The new question is identified by a random UUID with its dashes removed (32 hex
                // digits) before the room sees it.
                questionId = UUID.randomUUID().toString().replace("-", "")
                askerId = loginId
                content = text
            }
            input.setText("")
            // The host gets the question first; it is then shown locally through the same path a
            // bus event takes.
            listener?.sendQuestionMessageContent(question, false, "")
            onQuestion(question)
        }
        // Registration comes after listLayout is set, so onQuestion never touches the
        // uninitialised field. onDestroyView unregisters, so no event rebuilds a dropped view.
        EventBus.getDefault().register(this)
        return view
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQuestion(question: QuestionInfo) {
        questions[question.questionId] = question
        // Every call discards all rows and builds one per stored question, so the cost grows with
        // the number of questions.
        listLayout.removeAllViews()
        for (item in questions.values) {
            val row = TextView(requireContext())
            row.text = getString(R.string.question_row, item.content, item.likedMemberNumber)
            row.setOnClickListener {
                if (teacher) {
                    listener?.clickReplyButton(item)
                } else if (!item.likedMember.contains(loginId)) {
                    item.likedMember.add(loginId)
                    item.likedMemberNumber = item.likedMember.size
                    listener?.clickAgreeButton(item)
                    // Re-running onQuestion with the same item replaces its own entry and redraws
                    // every row with the new count.
                    onQuestion(item)
                }
            }
            listLayout.addView(row)
        }
        // Teachers get the total only. Students get the total with an unread count that is always
        // 0 here.
        if (teacher) listener?.sendQuestionCount(questions.size) else listener?.sendStudentQuestionCount(questions.size, 0)
    }
}
