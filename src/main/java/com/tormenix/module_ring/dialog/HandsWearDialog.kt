/*
 * Shows a bottom, full-width dialog built with cancelable = false, whose layout is bound through
 * data binding to the view model as state, plus a config object and the list adapter. When
 * observing starts, it launches collection of the view model's events and then sends InitData. The
 * events fill the adapter, show a centered toast or dismiss the dialog, and the layout's confirm
 * handler sends UpdateSetting.
 */
package com.tormenix.module_ring.dialog

import android.view.Gravity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SizeUtils
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module.view.GridManagerItemDecoration
import com.tormenix.module_ring.BR
import com.tormenix.module_ring.R
import com.tormenix.module_ring.adapter.HandsWearAdapter
import com.tormenix.module_ring.viewmodel.dialog.HandsWearAction
import com.tormenix.module_ring.viewmodel.dialog.HandsWearEvent
import com.tormenix.module_ring.viewmodel.dialog.HandsWearViewModel
import kotlinx.coroutines.launch

class HandsWearDialog: BaseDialogFragment<HandsWearViewModel>(
    cancelable = false,
    gravity = Gravity.BOTTOM,
    isFullWidth = true
) {
    private val handsWearAdapter: HandsWearAdapter by lazy {
        HandsWearAdapter()
    }

    inner class HandsWearConfig {
        /**
         * Horizontal spacing of 12 dp, converted to pixels when the config is created.
         */
        val gridManagerItemDecoration =
            GridManagerItemDecoration(horizontalSpace = SizeUtils.dp2px(12F))

        fun confirm() {
            stateViewModel?.disposeIntent(HandsWearAction.UpdateSetting)
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        val dataBindingConfig = DataBindingConfig(
            R.layout.dialog_hands_wear,
            BR.state,
            stateViewModel
        )
        dataBindingConfig.apply {
            addBindingParam(BR.config, HandsWearConfig())
            addBindingParam(BR.adapter, handsWearAdapter)
        }
        return dataBindingConfig
    }

    override fun initObserve() {
        // Collecting in the view lifecycle scope stops when the dialog's view is destroyed, so no
        // event is handled after the view is gone.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is HandsWearEvent.SetAdapterData -> {
                        handsWearAdapter.setList(it.data)
                    }

                    is HandsWearEvent.ToastMsg -> {
                        ToastUtil.showCenterMsg(it.msg)
                    }

                    is HandsWearEvent.Dismiss -> {
                        // Allows dismissal even after the fragment's state has been saved, where a
                        // plain dismiss would throw.
                        dismissAllowingStateLoss()
                    }
                }
            }
        }
        stateViewModel?.disposeIntent(HandsWearAction.InitData)
    }
}
