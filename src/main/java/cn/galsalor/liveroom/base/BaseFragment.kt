/*
 * Base fragment that keeps a typed reference to its host BaseActivity while attached. It wires a
 * BaseViewModel's toast and progress LiveData to observers and forwards lifecycle and visibility
 * events to the analytics helper. Subclasses free view references by overriding releaseViews,
 * which runs after the view is destroyed.
 */
package cn.galsalor.liveroom.base

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.liveroom.observer.FragmentProgressObserver
import app.liveroom.observer.FragmentToastObserver
import cn.galsalor.basic.BaseViewModel
import com.bilibili.boxing.Boxing
import com.bilibili.boxing.model.config.BoxingConfig
import com.bilibili.boxing_impl.ui.BoxingActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

open class BaseFragment : Fragment() {

    companion object {
        fun startBoxing(fragment: BaseFragment, config: BoxingConfig, requestCode: Int) {
            // Returns silently when the fragment is detached. Starting from the fragment sends the
            // picker result to this fragment rather than to its activity.
            if (fragment.context == null) return
            Boxing.of(config).withIntent(fragment.requireContext(), BoxingActivity::class.java).start(fragment, requestCode)

        }
    }

    var baseActivity: BaseActivity? = null
    fun observeViewModel(viewModel: BaseViewModel) {
        // The fragment itself, not its view, is the lifecycle owner. Each call adds new observers,
        // so calling this twice shows every toast twice.
        viewModel.toast.observe(this, FragmentToastObserver(this))
        viewModel.progress.observe(this, FragmentProgressObserver(this))
    }

    open fun releaseViews() {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a BaseActivity or this cast throws; baseActivity is null before attach
        // and after detach.
        baseActivity = context as BaseActivity
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseViews()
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
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

}
