package cn.galsalor.liveroom

import app.classroom.core.message.state.StandalonePbbdQuestion

/**
 * Renders the question through its toString, only when invoked.
 */
internal class StandalonePbbdQuestionLog(private val question: StandalonePbbdQuestion) : () -> String {
  override fun invoke() = "standalonepbbdquestion = $question"
}
