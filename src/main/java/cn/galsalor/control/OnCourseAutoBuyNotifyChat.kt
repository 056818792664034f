/*
 * On an auto-buy notify, makes the course's conversation visible again and then asks the chat
 * controller to sync its profile.
 */
package cn.galsalor.control

import cn.galsalor.protocol.school.ClassAutomaticBuyNotify

internal class OnCourseAutoBuyNotifyChat(private val notify: ClassAutomaticBuyNotify): (ChatController) -> Unit {

    override fun invoke(controller: ChatController) {
        controller.updateConversation(notify.courseId, 0) {
            // Only a hidden conversation is changed; a visible one is left as it is.
            if(it.isHide) {
                it.isHide = false
            }
        }
        // The profile sync runs after the update, whether or not the conversation was hidden.
        controller.syncConversationProfile(notify.courseId, 0, "课程自动购买通知")
    }

}
