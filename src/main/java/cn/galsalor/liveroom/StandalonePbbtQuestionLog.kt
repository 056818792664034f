/*
 * Supplies, on demand, a log message with the TextSmallQuestion's string form.
 */
package cn.galsalor.liveroom

import app.protocol.message.TextSmallQuestion

internal class StandalonePbbtQuestionLog(private val question: TextSmallQuestion) : () -> String {
  override fun invoke() = "standalonepbbtquestion = $question"
}
