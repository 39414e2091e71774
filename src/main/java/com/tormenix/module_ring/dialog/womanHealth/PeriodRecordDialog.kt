/*
 * Shows a dialog anchored to the bottom of the screen for paging through period records; neither
 * back nor an outside touch can cancel it. showPeriodRecordDialog stores the PeriodRecordBean in
 * the arguments under the key "PeriodRecordDialog". initObserve starts collecting the view model's
 * events and then sends it those arguments. The view model then fills the pager through
 * SetAdapterData and closes the dialog through Dismiss. Clicks on done and page changes go back to
 * the view model as actions. The only way this dialog closes is a Dismiss event.
 */
package com.tormenix.module_ring.dialog.womanHealth

import android.view.Gravity
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.tormenix.common.utils.pageBrowse
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogEventType
import com.tormenix.module_ring.BR
import com.tormenix.module_ring.R
import com.tormenix.module_ring.bean.PeriodRecordBean
import com.tormenix.module_ring.databinding.DialogPeriodRecordBinding
import com.tormenix.module_ring.view.womanHealth.PeriodRecordPageView
import com.tormenix.module_ring.viewmodel.dialog.PeriodRecordAction
import com.tormenix.module_ring.viewmodel.dialog.PeriodRecordEvent
import com.tormenix.module_ring.viewmodel.dialog.PeriodRecordViewModel
import kotlinx.coroutines.launch

fun showPeriodRecordDialog(fragmentManager: FragmentManager, data: PeriodRecordBean) {
    PeriodRecordDialog().run {
        arguments = bundleOf("PeriodRecordDialog" to data)
        showDialogLossState(fragmentManager)
    }
}

class PeriodRecordDialog :
    BaseDialogFragment<PeriodRecordViewModel>(isCancelable = false,
        isCanceledOnTouchOutside = false,
        gravity = Gravity.BOTTOM) {

    var mBinding: DialogPeriodRecordBinding? = null

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.dialog_period_record, BR.state, stateViewModel
        ).addBindingParam(BR.config, PeriodRecordConfig())
    }

    override fun initObserve() {
        mBinding = binding as DialogPeriodRecordBinding
        // Collection is tied to the view's lifecycle, so it stops when the dialog's view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is PeriodRecordEvent.Dismiss -> dismiss(it.data)
                    is PeriodRecordEvent.SetAdapterData -> {
                        // Hands the page list and the index of the page to show first to the pager
                        // view.
                        mBinding?.dialogRecordPage?.setVpData(it.dataList, it.currentItem)
                    }
                }
            }
        }
        // Arguments are passed on only after the event collector above has been launched.
        stateViewModel?.disposeIntent(PeriodRecordAction.ParseArguments(arguments))
    }

    /**
     * A null data closes the dialog without any ConfirmEvent. dismissAllowingStateLoss lets the
     * dialog close even after the host's state has been saved.
     */
    private fun dismiss(data: PeriodRecordBean?) {
        data?.let {
            handOutEvent(DialogEventType.ConfirmEvent(
                this::class.simpleName.toString(), it))
        }
        dismissAllowingStateLoss()
    }

    /**
     * 弹窗各控件点击处理
     */
    inner class PeriodRecordConfig {
        fun done() {
            // Logs the click before asking the view model to finish. The dialog closes only when
            // the view model replies with Dismiss.
            pageBrowse("click_period_done", null, "P-womenhealth-period-done")
            stateViewModel?.disposeIntent(PeriodRecordAction.Done)
        }

        val pageViewListener = object : PeriodRecordPageView.PageViewListener {
            override fun onPageSelected(position: Int) {
                // Each page change sends the new position to the view model as OnPageSelected.
                stateViewModel?.disposeIntent(PeriodRecordAction.OnPageSelected(position))
            }
        }
    }
}
