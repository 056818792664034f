/*
 * Shows the post-lesson evaluation screen in immersive full-screen mode and hosts either a teacher
 * or a student evaluation fragment. start packs identity, lesson, course and sid into the intent.
 * onCreate reads them back, or reads the values onSaveInstanceState wrote, then picks a fragment
 * and hands it to showFragment. The same hide-bars flags are applied on create, on every window
 * focus change and on every global layout pass. The layout listener is removed in onDestroy, after
 * input-method references to this activity's views are cleared.
 */
package cn.galsalor.liveroom

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentManager
import cn.galsalor.liveroom.base.BaseActivity
import cn.galsalor.liveroom.base.BaseFragment

/**
 * 用户评价结果界面
 */

class EvaluateActivity : BaseActivity() {

    /**
     * Captured once when the activity object is constructed and used only by showFragment.
     */
    private val fragmentManager: FragmentManager

    //身份 1为老师 2为学生
    var identity: Byte = 0
    var lessonId: Long = 0
    var courseId: Long = 0
    var sid: Long = 0
    var decorView: View? = null

    /**
     * Runs on every layout pass of the decor view, so bars that reappear after a layout change are
     * hidden again; added in onCreate and removed in onDestroy.
     */
    var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        hideSystemUi(this)
    }

    init {
        fragmentManager = supportFragmentManager
    }

    companion object {
        fun hideSystemUi(activity: EvaluateActivity) {
            activity.window?.decorView?.let {
                it.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            }
        }

        /**
         * Writes the extras under the keys onCreate reads. The caller must pass an Activity
         * context, because the context is cast to Activity for the fade transition after the
         * launch.
         */
        @JvmStatic
        fun start(mContext: Context, identity: Byte, lessonId: Long, courseId: Long, sid: Long) {
            val intent = Intent(mContext, EvaluateActivity::class.java)
            intent.putExtra("sid", sid)
            intent.putExtra("lessonId", lessonId)
            intent.putExtra("courseId", courseId)
            intent.putExtra("identity", identity)
            mContext.startActivity(intent)
            (mContext as Activity).overridePendingTransition(R.anim.boxing_fade_in, R.anim.boxing_fade_out)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The flags are set before super.onCreate, so the window is already full-screen when the
        // content is attached.
        window?.decorView?.let {
            it.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_evaluate)

        //获取基本数据
        if (savedInstanceState == null) {
            val intent = intent
            this.identity = intent.getByteExtra("identity", 0.toByte())
            this.lessonId = intent.getLongExtra("lessonId", 0L)
            this.courseId = intent.getLongExtra("courseId", 0L)
            this.sid = intent.getLongExtra("sid", 0L)
        } else {
            // Restores the values written in onSaveInstanceState; a missing key reads as 0.
            identity = savedInstanceState.getByte("identity")
            lessonId = savedInstanceState.getLong("lessonId")
            sid = savedInstanceState.getLong("sid")
            courseId = savedInstanceState.getLong("courseId")
        }

        // Only identity 1 gets the teacher fragment; any other value, such as 2 or the default 0,
        // falls to the student fragment.
        if (identity == 1.toByte()) {
            val bundle = Bundle()
            bundle.putLong("lessonId", lessonId)
            bundle.putLong("courseId", courseId)
            // sid reaches the fragment under the key "schoolId", not "sid"; the student branch
            // does the same.
            bundle.putLong("schoolId", sid)
            EvaluateTeacherFragment().let {
                it.arguments = bundle
                showFragment(it)
            }
        } else {
            val bundle = Bundle()
            bundle.putLong("lessonId", lessonId)
            bundle.putLong("courseId", courseId)
            bundle.putLong("schoolId", sid)
            EvaluateStudentFragment().let {
                it.arguments = bundle
                showFragment(it)
            }
        }

        // Keeps the decor view so that onDestroy removes the listener from the same view it was
        // added to.
        window.decorView.let {
            decorView = it
            it?.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Each named InputMethodManager field is read by reflection. If it holds a View whose
        // context is this activity, the field is set to null. A field that is absent or
        // inaccessible throws, the error is only printed, and the loop moves on.
        val arr = arrayOf("mCurRootView", "mServedView", "mNextServedView", "mLastSrvView")
        for (param in arr) {
            try {
                val f = imm.javaClass.getDeclaredField(param)
                if (!f.isAccessible) {
                    f.isAccessible = true
                }
                val obj_get = f.get(imm)
                if (obj_get != null && obj_get is View) {
                    val v_get = obj_get as View
                    if (v_get.context === this) {
                        f.set(imm, null)
                    }
                }
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }

        }
        decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
    }

    fun showFragment(fragment: BaseFragment) {
        val className = fragment.javaClass.name
        // Fragments are tagged with their class name. If one with that tag already exists, for
        // example one restored after recreation, that instance is reused and the new fragment with
        // its arguments is dropped.
        val fragmentTemp = fragmentManager.findFragmentByTag(className)
        if (fragmentTemp == null) {
            val ft = fragmentManager.beginTransaction().replace(R.id.content_framlayout, fragment, className)
            ft.commit()
        } else {
            val ft = fragmentManager.beginTransaction().replace(R.id.content_framlayout, fragmentTemp, className)
            ft.commit()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys must match the ones read in onCreate's restore branch.
        outState.run {
            putByte("identity", identity)
            putLong("sid", sid)
            putLong("lessonId", lessonId)
            putLong("courseId", courseId)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reapplies the immersive flags on every focus change, whether focus is gained or lost.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }
}
