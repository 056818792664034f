/*
 * Base fragment that hands progress, dialog and permission-settings UI to its host BaseActivity
 * and reports clicks and lifecycle events to the analytics helper. The host is captured in
 * onAttach and cleared in onDetach, so the helpers that go through it do nothing while the
 * fragment is detached. bindViewModel initialises a view model with this fragment and then
 * observes its progress and toast LiveData, using the fragment itself as lifecycle owner. A dialog
 * rationale handler is rebuilt each time the view is created.
 */
package cn.galsalor.basic

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import cn.galsalor.commonview.utils.ToastUtils
import cn.galsalor.logger.Logger
import cn.galsalor.logger.LoggerFactory

import com.afollestad.assent.Permission
import com.afollestad.assent.askForPermissions
import com.afollestad.assent.rationale.RationaleHandler
import com.afollestad.assent.rationale.createDialogRationale
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

abstract class BaseFragment : Fragment(), View.OnClickListener {
    private val logger: Logger = LoggerFactory.getLogger(javaClass.simpleName)
    /**
     * Assigned only in onViewCreated, so reading it before the view exists throws.
     */
    protected lateinit var rationaleHandler: RationaleHandler

    /**
     * Null before onAttach and after onDetach, which turns the activity-based helpers into no-ops.
     */
    var baseActivity: BaseActivity? = null
        private set

    private fun observeProgress(progress: MutableLiveData<Boolean>) {
        progress.observe(this, Observer<Boolean?> {
            // Only true shows the progress; both false and a null value hide it.
            if (it != null && it) {
                showProgress()
            } else {
                dismissProgress()
            }
        })
    }

    private fun observeToast(toast: MutableLiveData<String>) {
        toast.observe(this, Observer<String?> {
            // The non-null assertion throws if null is posted to the toast LiveData.
            showToast(it!!)
        })
    }

    protected fun showToast(msg: String) {
        ToastUtils.show(msg)
    }

    protected fun showDialogMsg(msg: String, time: Long = 1000, isAutoDismiss: Boolean = false, isFinish: Boolean = false) {
        baseActivity?.showDialogMsg(msg, time, isAutoDismiss, isFinish)
    }

    protected fun showSettingDialog(permissions: List<Permission>, msg: String = "") {
        baseActivity?.showSettingDialog(permissions, msg)
    }


    /**
     * The callback runs only when read storage is granted; otherwise the denied permissions and
     * msg go to the host's settings dialog.
     */
    fun askForStoragePermission(msg: String, callback: (() -> Unit)? = null) {
        askForPermissions(Permission.READ_EXTERNAL_STORAGE) {
            if (it.isAllGranted(Permission.READ_EXTERNAL_STORAGE)) {
                callback?.invoke()
            } else {
                showSettingDialog(it.denied().toList(), msg)
            }
        }
    }

    fun bindViewModel(viewModel: BaseViewModel) {
        // Init runs first so the view model is bound to this fragment before its LiveData is
        // observed.
        viewModel.init(this)
        observeProgress(viewModel.progress)
        observeToast(viewModel.toast)
    }

    fun dismissProgress() {
        baseActivity?.dismissProgress()
    }

    fun showProgress() {
        baseActivity?.showProgress()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity is not a BaseActivity.
        baseActivity = context as BaseActivity
    }

    /**
     * Subclasses that override this keep click tracking only by calling super.
     */
    override fun onClick(v: View?) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onDetach() {
        super.onDetach()
        baseActivity = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onResume() {
        super.onResume()
        SensorsDataAutoTrackHelper.trackFragmentResume(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rationaleHandler = createDialogRationale(R.string.permission_title) {
            // Each permission is mapped to its own rationale text under the permission_title
            // heading; the two storage permissions share one message.
            onPermission(Permission.CAMERA, "需要相机")
            onPermission(Permission.READ_CONTACTS, "Test rationale #1, please accept!")
            onPermission(Permission.WRITE_EXTERNAL_STORAGE, "Test rationale #2, please accept!")
            onPermission(Permission.READ_EXTERNAL_STORAGE, "Test rationale #2, please accept!")
            onPermission(Permission.READ_SMS, "Test rationale #3, please accept!")
        }
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
