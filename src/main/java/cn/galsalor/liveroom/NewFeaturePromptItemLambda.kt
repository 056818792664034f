/*
 * Lazily builds a log message from the feature prompt item's string form.
 */
package cn.galsalor.liveroom

import cn.galsalor.liveroom.entity.RoomNewFeaturePromptItem

internal class NewFeaturePromptItemLambda(val item:RoomNewFeaturePromptItem) : () -> String {
    override fun invoke(): String = "newFeaturePrompt-=====>$item"
}
