/*
 * A stateless object whose only action is a contacts refresh, using no notify data.
 */
package cn.galsalor.control

internal object OnSchoolStatusChangedNotifyRefresh: (ContactsController) -> Unit {


    override fun invoke(controller: ContactsController) {
        controller.refreshContacts()
    }
}
