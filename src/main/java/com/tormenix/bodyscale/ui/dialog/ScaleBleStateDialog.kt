/*
 * Bottom-sheet dialog that lists suggested fixes for a failed scale Bluetooth connection. The host
 * passes a ConnectFailState to changeConnectStatus, the view model posts a ConnectFailedBean, and
 * initObserve feeds its resolveMethod list into ConnectFailedAdapter. The layout calls back
 * through ScaleBleStateConfig to open feedback or close the dialog.
 */
package com.tormenix.bodyscale.ui.dialog

import android.view.Gravity

import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.common.adapter.ConnectFailedAdapter
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_ble.entiy.ConnectFailState

class ScaleBleStateDialog:BaseDialogFragment<ScaleBleStateViewModel>(
    isCancelable = true,
    isCanceledOnTouchOutside = false,
    gravity = Gravity.BOTTOM,
    isFullWidth = true,
    isTransparentBackground = true
) {


    private val mAdapter: ConnectFailedAdapter by lazy { ConnectFailedAdapter() }
    /**
     * Set by the host; when null, the feedback action in the layout does nothing.
     */
    var routeFeedBack: (() -> Unit)? = null

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.dialog_scale_ble_state, BR.state, stateViewModel)
            .addBindingParam(BR.config, ScaleBleStateConfig())
            .addBindingParam(BR.adapter, mAdapter)
    }

    override fun initObserve() {
        stateViewModel?.connectFailedBean?.observe(this){
            // A null or empty resolveMethod list leaves the adapter's previous items in place.
            if (it.resolveMethod != null && !it.resolveMethod.isNullOrEmpty()){
                mAdapter.setNewInstance(it.resolveMethod?.toMutableList())
            }
        }
    }

    fun isShowing():Boolean{
        // True only while the fragment is attached and its dialog is on screen.
        return if (isAdded && dialog != null && dialog?.isShowing == true){
            true
        }else{
            false
        }
    }

    inner class ScaleBleStateConfig{
        fun routeFeedBack(){
            routeFeedBack?.invoke()
        }

        fun closeDialog(){
            dismissDialog()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    fun changeConnectStatus(connectFailState: ConnectFailState){
        // A detached dialog passes a null context, which the view model ignores.
        stateViewModel?.changeConnectStatus(context,connectFailState)
    }

    fun resetBleState(){
        stateViewModel?.resetConnectStatus()
    }

}
