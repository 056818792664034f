package cn.galsalor.control

/**
 * Hands the list to the controller's checkConversation unchanged.
 */
internal class CheckConversationAction(val list: List<Long>) : (ChatController)->Unit{

    override fun invoke(controller: ChatController) {
        controller.checkConversation(list)
    }

}
