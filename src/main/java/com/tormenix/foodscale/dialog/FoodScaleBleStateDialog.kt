/*
 * A bottom sheet that shows a scale's Bluetooth connection failure. It observes connectFailedBean
 * on its view model and feeds the resolveMethod entries into a ConnectFailedAdapter. The layout is
 * bound to the view model, a ScaleBleStateConfig for click handling, and that adapter. The host
 * updates the status through changeConnectStatus and resetBleState, and receives feedback taps
 * through routeFeedBack.
 */
package com.tormenix.foodscale.dialog

import android.view.Gravity
import com.tormenix.common.adapter.ConnectFailedAdapter
import com.tormenix.foodscale.BR
import com.tormenix.foodscale.R
import com.tormenix.foodscale.viewmodel.FoodScaleBleStateViewModel
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_ble.entiy.ConnectFailState

class FoodScaleBleStateDialog : BaseDialogFragment<FoodScaleBleStateViewModel>(
    dimAmount = 0.4f,
    isDismissEnable = false,
    gravity = Gravity.BOTTOM,
    cancelable = true,
    isFullWidth = true
) {

    /**
     * Invoked by ScaleBleStateConfig.routeFeedBack. If it is null, the feedback action does
     * nothing.
     */
    var routeFeedBack: (() -> Unit)? = null

    private val mAdapter by lazy { ConnectFailedAdapter() }

    override fun initObserve() {
        stateViewModel?.connectFailedBean?.observe(this) {
            // A null or empty list is skipped, so the adapter keeps the entries it showed last.
            if (it.resolveMethod != null && !it.resolveMethod.isNullOrEmpty()) {
                mAdapter.setNewInstance(it.resolveMethod?.toMutableList())
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.dialog_food_scale_ble_state, BR.state, stateViewModel
        ).addBindingParam(BR.config, ScaleBleStateConfig())
            .addBindingParam(BR.adapter, mAdapter)
    }

    fun isShowing(): Boolean {
        // Returns true only while the fragment is added and its dialog exists and is on screen.
        return isAdded && null != dialog && dialog?.isShowing == true
    }

    /**
     * 修改连接状态
     */
    fun changeConnectStatus(connectFailState: ConnectFailState) {
        // This passes the fragment's context, which is null when the fragment is not attached.
        stateViewModel?.changeConnectStatus(context, connectFailState)
    }

    /**
     * 重置蓝牙更新状态
     */
    fun resetBleState() {
        stateViewModel?.resetConnectStatus()
    }

    /**
     * ViewEvent:UI事件处理
     */
    inner class ScaleBleStateConfig {
        /**
         * 返回任务反馈
         */
        fun routeFeedBack() {
            // ScaleBleStateConfig is bound into the layout as BR.config, so its methods serve the
            // dialog's click events.
            routeFeedBack?.invoke()
        }

        /**
         * 关闭
         */
        fun closeDialog() {
            dismissDialog()
        }

    }
}
