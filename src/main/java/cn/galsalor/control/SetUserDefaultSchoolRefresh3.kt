/*
 * Function object telling a ContactsController to refresh contacts, passed by
 * SetUserDefaultSchoolCallback after a successful result.
 */
package cn.galsalor.control

internal object SetUserDefaultSchoolRefresh3 : (ContactsController) -> Unit {
    override fun invoke(controller: ContactsController) {
        controller.refreshContacts()
    }
}
