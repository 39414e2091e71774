/*
 * A bottom dialog showing a failed scale Bluetooth connection and a list of ways to resolve it.
 * Hosts push a ConnectFailState through changeConnectStatus or clear it with resetBleState, and
 * both calls forward to the view model. initObserve loads the resolveMethod list of each
 * connectFailedBean into the adapter that the layout displays. Taps on the layout's feedback
 * action run the routeFeedBack lambda that the host sets.
 */
package com.tormenix.module_eightelectrode.ui.dialogfragment

import android.view.Gravity

import com.tormenix.common.adapter.ConnectFailedAdapter
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_ble.entiy.ConnectFailState
import com.tormenix.module_eightelectrode.BR
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.ui.viewmodel.CompositionScaleBleStateViewModel

class CompositionScaleBleStateDialog :
    BaseDialogFragment<CompositionScaleBleStateViewModel>(
        isFullScreen = false,
        gravity = Gravity.BOTTOM,
        canceledOnTouchOutside = true,
        cancelable = true
    ) {

    private val mAdapter by lazy { ConnectFailedAdapter() }

    /**
     * 设置布局
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.dialog_composition_scale_ble_state,
            BR.state,
            stateViewModel
        )
            .addBindingParam(
                BR.config, ScaleBleStateConfig()
            )
            .addBindingParam(
                BR.adapter,
                mAdapter
            )
    }

    /**
     * 页面事件监听方法，一般用于ViewModel层转发页面事件的监听
     */
    override fun initObserve() {
        // Observed with the fragment itself as owner, not its view lifecycle. A null or empty
        // resolveMethod list is ignored, so the adapter keeps its previous items.
        stateViewModel?.connectFailedBean?.observe(this) {
            if (it.resolveMethod.isNullOrEmpty().not()) {
                mAdapter.setNewInstance(it.resolveMethod?.toMutableList())
            }
        }
    }

    inner class ScaleBleStateConfig {
        fun routeFeedBack() {
            routeFeedBack?.invoke()
        }

        fun closeDialog() {
            dismissDialog()
        }
    }

    /**
     * Invoked by ScaleBleStateConfig.routeFeedBack. If it is left null, the feedback tap does
     * nothing.
     */
    var routeFeedBack: (() -> Unit)? = null
        set(value) {
            field = value
        }

    /**
     * This is false when the fragment is not added or the dialog is null.
     */
    val isShowing: Boolean
        get() = isAdded && dialog?.isShowing ?: false

    /**
     * context is passed as is, so it is null when the fragment is detached.
     */
    fun changeConnectStatus(connectFailState: ConnectFailState) {
        stateViewModel?.changeConnectStatus(context, connectFailState)
    }

    fun resetBleState() {
        stateViewModel?.resetConnectStatus()
    }
}
