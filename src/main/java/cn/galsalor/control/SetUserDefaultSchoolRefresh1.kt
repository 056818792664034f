/*
 * Function object that makes a given ContactsController refresh its contacts.
 */
package cn.galsalor.control

internal object SetUserDefaultSchoolRefresh1 : (ContactsController) -> Unit {
    override fun invoke(controller: ContactsController) {
        controller.refreshContacts()
    }
}
