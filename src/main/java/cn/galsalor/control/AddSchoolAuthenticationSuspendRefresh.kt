/*
 * A stateless function object that refreshes whichever ContactsController it is given.
 */
package cn.galsalor.control

internal object AddSchoolAuthenticationSuspendRefresh : (ContactsController) -> Unit {

    override fun invoke(controller: ContactsController) {
        controller.refresh()
    }
}
