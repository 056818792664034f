/*
 * Fragment that calls lazyInit on its first resume while visible, once per created view.
 */
package cn.galsalor.basic

abstract class LazyFragment : BaseFragment() {

    private var lazyLoaded = false

    abstract fun lazyInit()

    override fun onDestroyView() {
        super.onDestroyView()
        // Resets the flag so that a recreated view runs lazyInit again.
        lazyLoaded = false
    }

    override fun onResume() {
        super.onResume()
        // If the fragment is hidden at resume, lazyInit waits until a later resume while it is
        // shown. Showing it alone does not trigger lazyInit.
        if (!lazyLoaded && !isHidden) {
            lazyInit()
            lazyLoaded = true
        }
    }
}
