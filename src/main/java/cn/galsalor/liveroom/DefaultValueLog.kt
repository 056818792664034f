/*
 * Builds, on demand, a debug message embedding the given default value.
 */
package cn.galsalor.liveroom

internal class DefaultValueLog(private val defaultValue: String) : () -> String {
  override fun invoke() = "======defaultValue=======$defaultValue"
}
