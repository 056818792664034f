package app.classroom.video

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import cn.galsalor.liveroom.entity.molepalettes.QuestionInfo

/**
 * The question windows over the classroom: one view a question, placed at its board position
 * (a 1280 px wide board, scaled to [screenSize]), kept in [items] by question id. The room's
 * palettes "questionInfo<id>" open ([showQuestion]) and close ([closeQuestion]) them; the global
 * palettes "questionInfo.0.<id>" do the same ([a]).
 */
class QuestionWindowController {
    var context: Context? = null
    var viewGroup: ViewGroup? = null
    var cache: HashMap<String, QuestionInfo>? = null
    var screenSize: IntArray? = null
    var hasPermission = false

    /** The open questions by id, and their views. */
    val items = LinkedHashMap<String, QuestionInfo>()
    var questionViews: MutableMap<String, View>? = HashMap()

    val topZIndex: Int get() = items.values.maxOfOrNull { it.zIndex } ?: 0

    val questionContainer: ViewGroup get() = viewGroup!!
    val container: ViewGroup get() = viewGroup!!

    /** Keeps a question the user opened himself (its palette was sent) and shows it. */
    fun addQuestion(question: QuestionInfo) = showQuestion(question)

    fun showQuestion(question: QuestionInfo) {
        items[question.questionId] = question
        cache?.put(question.questionId, question)
        val group = viewGroup ?: return
        val views = questionViews ?: HashMap<String, View>().also { questionViews = it }
        val view = views[question.questionId] as? TextView ?: TextView(context ?: group.context).also {
            it.setBackgroundColor(Color.WHITE)
            it.setTextColor(Color.BLACK)
            it.setPadding(12, 12, 12, 12)
            views[question.questionId] = it
            group.addView(it)
        }
        val scale = (screenSize?.getOrNull(0) ?: 1280) / 1280f
        view.layoutParams = FrameLayout.LayoutParams((question.width * scale).toInt(), (question.height * scale).toInt()).apply {
            leftMargin = (question.x * scale).toInt()
            topMargin = (question.y * scale).toInt()
        }
        view.z = question.zIndex.toFloat()
        view.text = question.content
    }

    fun closeQuestion(questionId: String) {
        items.remove(questionId)
        cache?.remove(questionId)
        questionViews?.remove(questionId)?.let { viewGroup?.removeView(it) }
    }

    /** A question another member opened through the global palette. */
    fun a(question: QuestionInfo) = showQuestion(question)

    /** The global palette of question [answerIdString] was cleared. */
    fun a(answerIdString: String) = closeQuestion(answerIdString)
}
