/*
 * This single stateless instance takes no data from any notify; each call only triggers a contacts
 * refresh.
 */
package cn.galsalor.control

/**
 * 通知刷新通讯录联系人
 */
internal object OnSchoolInfoChangedNotify: (ContactsController) -> Unit {

    override fun invoke(controller: ContactsController) {
        controller.refreshContacts()
    }

}
