/*
 * Supplies, on demand, a log message with the GameSmallQuestion's string form.
 */
package cn.galsalor.liveroom

import app.protocol.message.GameSmallQuestion

internal class StandalonePbbsQuestionLog(private val question: GameSmallQuestion) : () -> String {
  override fun invoke() = "standalonepbbsquestion = $question"
}
