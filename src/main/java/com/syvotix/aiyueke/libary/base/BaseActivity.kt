/*
 * Subclasses call showLoading and hideLoading around requests; one non-cancelable dialog is made
 * on first use and reused, and onDestroy dismisses and drops it.
 */
package com.syvotix.aiyueke.libary.base

import android.app.ProgressDialog
import androidx.appcompat.app.AppCompatActivity
import com.gyf.barlibrary.ImmersionBar

/** Base of the aiyueke screens: the status bar set-up and a loading dialog for requests. */
abstract class BaseActivity : AppCompatActivity() {

    protected var mImmersionBar: ImmersionBar? = null

    private var mLoading: ProgressDialog? = null

    fun showLoading() {
        // No dialog is shown over a screen that is finishing.
        if (isFinishing) return
        if (mLoading == null) {
            mLoading = ProgressDialog(this).apply {
                setMessage("加载中...")
                setCancelable(false)
            }
        }
        mLoading?.show()
    }

    fun hideLoading() {
        mLoading?.dismiss()
    }

    override fun onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog's window from outliving the activity.
        hideLoading()
        mLoading = null
        super.onDestroy()
    }
}
