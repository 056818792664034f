/*
 * Supplies, on demand, a log message with the PbbdQuestion's string form.
 */
package cn.galsalor.liveroom

import app.classroom.live.protocol.palette.PbbdQuestion

internal class StandalonePbbdQuestionLog(private val question: PbbdQuestion) : () -> String {
  override fun invoke() = "standalonepbbdquestion = $question"
}
