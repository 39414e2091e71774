/*
 * Shows a full-width day picker anchored to the bottom of the screen that does not close when the
 * user touches outside it. showDaysPickerDialog stores the DaysTimeData in the arguments under the
 * key "DaysPickerDialog". Once the binding exists, the dialog passes those arguments to its view
 * model. On confirm, the dialog reads the picker's selection and checks that the network is
 * connected. It then sends a ConfirmEvent carrying the selection and closes itself.
 */
package com.tormenix.module_ring.dialog.womanHealth

import android.view.Gravity
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.NetworkUtils
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogEventType
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_ring.BR
import com.tormenix.module_ring.R
import com.tormenix.module_ring.bean.DaysTimeData
import com.tormenix.module_ring.databinding.DialogDaysPickerBinding
import com.tormenix.module_ring.viewmodel.womanHealth.DaysPickerAction
import com.tormenix.module_ring.viewmodel.womanHealth.DaysPickerViewModel

fun showDaysPickerDialog(fragmentManager: FragmentManager, daysTimeData: DaysTimeData) {
    DaysPickerDialog().run {
        arguments = bundleOf("DaysPickerDialog" to daysTimeData)
        showDialogLossState(fragmentManager)
    }
}

class DaysPickerDialog :
    BaseDialogFragment<DaysPickerViewModel>(isCanceledOnTouchOutside = false,
        gravity = Gravity.BOTTOM,
        isFullWidth = true) {

    private var mBinding: DialogDaysPickerBinding? = null

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.dialog_days_picker, BR.state, stateViewModel
        ).addBindingParam(BR.config, DaysPickerConfig())
    }

    override fun initObserve() {
        // The binding is cached here so that confirm can reach the picker view. Until this runs,
        // confirm returns without doing anything.
        mBinding = binding as DialogDaysPickerBinding
        stateViewModel?.disposeIntent(DaysPickerAction.ParseArguments(arguments))
    }

    /**
     * 弹窗各控件点击处理
     */
    inner class DaysPickerConfig {
        fun confirm() {
            // If the binding or the picker's selection is null, nothing is sent and the dialog
            // stays open.
            val view = mBinding ?: return
            val data =
                view.dialogDaysPickerView?.getDaysSelected() ?: return
            // With no network, the dialog stays open after the toast, so the user can try again.
            if (!NetworkUtils.isConnected()) {
                ToastUtil.showCenterMsg(R.string.key_networkException_popup)
                return
            }
            // The event is tagged with the dialog's class simple name, so listeners can tell which
            // dialog sent it.
            handOutEvent(DialogEventType.ConfirmEvent(this@DaysPickerDialog::class.simpleName.toString(),
                    data))
            dismissDialog()
        }
    }
}
