package cn.galsalor.basic

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The application's living activities, followed through the application's activity lifecycle from
 * the manager's creation: finishes them all, or all but the login screen.
 */
class EoActivityManager(application: Application) : Application.ActivityLifecycleCallbacks {
    private val activities = CopyOnWriteArrayList<Activity>()

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    /** Finishes every living activity. */
    fun finishAll() {
        activities.forEach { it.finish() }
    }

    /** Finishes every living activity but the login screen (recognised by name, as BaseActivity does). */
    fun loginFinishAll() {
        activities.filter { it.javaClass.simpleName != "LoginActivity" }.forEach { it.finish() }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
