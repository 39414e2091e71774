/*
 * Shows a bottom-anchored dialog whose state lives in ServiceSizeViewModel. User actions go to it
 * as ServiceSizeAction intents, and it answers through viewEvents. Two ServiceSizeConfig instances
 * send to the same stateViewModel: one is bound to the layout as config, the other is given to the
 * unit-change panel. initObserve starts collecting events before it sends InitParams with the
 * fragment arguments. A ServiceSizeConfirm event is the only one acted on: it reaches the
 * listener, then the dialog is dismissed.
 */
package com.tormenix.foodscale.dialog

import android.content.DialogInterface
import android.view.Gravity
import androidx.lifecycle.lifecycleScope
import com.tormenix.foodscale.BR
import com.tormenix.foodscale.R
import com.tormenix.foodscale.databinding.DialogServiceSizeBinding
import com.tormenix.foodscale.view.FoodWeightPannelConfig
import com.tormenix.foodscale.viewmodel.ServiceSizeAction
import com.tormenix.foodscale.viewmodel.ServiceSizeEvent
import com.tormenix.foodscale.viewmodel.ServiceSizeViewModel
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import kotlinx.coroutines.launch

/**
 * Serving size of a custom food: a weight typed in the chosen unit. Arguments: "params" the unit,
 * "params1" the current weight. The confirmed unit and weight go to the listener.
 */
class ServiceSizeDialog : BaseDialogFragment<ServiceSizeViewModel>(gravity = Gravity.BOTTOM) {

    private var onServiceDialogListener: OnServiceDialogListener? = null

    interface OnServiceDialogListener {
        fun onServiceConfirm(unit: Int, foodWeight: Double)
        fun onDismiss()
    }

    fun setOnServiceDialogListener(listener: OnServiceDialogListener?) {
        onServiceDialogListener = listener
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.dialog_service_size, BR.state, stateViewModel)
            .addBindingParam(BR.config, ServiceSizeConfig())
    }

    override fun initObserve() {
        getBinding<DialogServiceSizeBinding>().apply {
            lyUnitChangeContainer.foodWeightPannelConfig = ServiceSizeConfig()
            cslUnitChange.setOnClickListener {
                stateViewModel?.disposeIntent(ServiceSizeAction.ChangeManualEntryUnitEnable)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                if (it is ServiceSizeEvent.ServiceSizeConfirm) {
                    onServiceDialogListener?.onServiceConfirm(it.unit, it.foodWeight)
                    dismissDialog()
                }
            }
        }
        // Sent last so the collector above is already running when the view model reacts to the
        // arguments.
        stateViewModel?.disposeIntent(ServiceSizeAction.InitParams(arguments))
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on any dismissal, so a listener also hears it when the user closes the dialog
        // without confirming.
        onServiceDialogListener?.onDismiss()
    }

    inner class ServiceSizeConfig : FoodWeightPannelConfig {

        fun confirmAdd() {
            stateViewModel?.disposeIntent(ServiceSizeAction.ConfirmAdd)
        }

        /**
         * isDevEntry is ignored; only the new unit reaches the view model.
         */
        override fun onChangeUnit(unit: Int, isDevEntry: Boolean) {
            stateViewModel?.disposeIntent(ServiceSizeAction.ChangeManualEntryUnit(unit))
        }
    }
}
