/*
 * Edits one weighing reminder. The reminder bean arrives in the arguments bundle, and the view
 * model parses it and emits SetAdapterData, whose list fills the repeat adapter. Tapping a row
 * toggles that row's selection in place. On confirm, the config object reads the time from the
 * bound time view and the selected positions, then builds a new WeighingReminderBean that keeps
 * the original's enable flag and id. It sends that bean as a ConfirmEvent and dismisses the
 * dialog. The event collector is launched before ParseArguments is dispatched.
 */
package com.tormenix.bodyscale.refactor.ui.dialog

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SizeUtils
import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.DialogWeighingReminderEditBinding
import com.tormenix.bodyscale.refactor.ui.adapter.report.WeighingReminderEditRepeatAdapter
import com.tormenix.bodyscale.refactor.ui.viewModel.WeighingReminderEditAction
import com.tormenix.bodyscale.refactor.ui.viewModel.WeighingReminderEditEvent
import com.tormenix.bodyscale.refactor.ui.viewModel.WeighingReminderEditViewModel
import com.tormenix.common.refactor.bean.WeighingReminderBean
import com.tormenix.common.refactor.bean.WeighingReminderEditRepeatBean
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogEventType
import com.tormenix.module.utils.TimeUtilsKt.getTimeStampByHourAndMinter
import com.tormenix.module.view.SpacesItemDecoration
import kotlinx.coroutines.launch

class WeighingReminderEditDialog : BaseDialogFragment<WeighingReminderEditViewModel>(needClose = true) {

    /**
     * Set in initObserve; while it is null, confirm returns without sending anything.
     */
    private var mBinding: DialogWeighingReminderEditBinding? = null

    /**
     * Lazy, so the instance bound through addBindingParam is the same one filled by the event
     * collector and read by confirm.
     */
    internal val editRepeatAdapter: WeighingReminderEditRepeatAdapter by lazy {
        WeighingReminderEditRepeatAdapter().apply {
            setOnItemClickListener { _, _, position ->
                (data[position] as WeighingReminderEditRepeatBean).let {
                    it.isSelected = !it.isSelected
                    // The new flag is passed as the change payload for this single position.
                    notifyItemChanged(position, it.isSelected)
                }
            }
        }
    }

    companion object {

        /**
         * Also serves as the bundle key under which the reminder bean is stored.
         */
        private const val TAG = "WeighingReminderEditDialog"

        fun showWeighingReminderEditDialog(
            fragmentManager: FragmentManager,
            weighingReminderBean: WeighingReminderBean
        ) {
            WeighingReminderEditDialog().apply {
                arguments = bundleOf(TAG to weighingReminderBean)
            }.showDialogLossState(fragmentManager)
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.dialog_weighing_reminder_edit, BR.state, stateViewModel)
            .addBindingParam(BR.config, WeighingRemindEditConfig())
            .addBindingParam(BR.adapter, editRepeatAdapter)
    }

    override fun initObserve() {

        // The cast relies on the base class inflating dialog_weighing_reminder_edit, as declared
        // in getDataBindingConfig.
        mBinding = binding as DialogWeighingReminderEditBinding

        // set repeat data
        viewLifecycleOwner.lifecycleScope.launch {
            // Bound to viewLifecycleOwner, so collection stops when the dialog's view is
            // destroyed.
            stateViewModel?.viewEvents?.collect { event ->
                when (event) {
                    is WeighingReminderEditEvent.SetAdapterData -> {
                        editRepeatAdapter.setList(event.weighingReminderEditRepeatBean)
                    }
                }
            }
        }

        stateViewModel?.disposeIntent(
            arrayOf(
                WeighingReminderEditAction.ParseArguments(arguments),
            )
        )
    }

    inner class WeighingRemindEditConfig {

        val spacesItemDecoration = SpacesItemDecoration(
            1,
            0,
            SizeUtils.dp2px(16f),
            SizeUtils.dp2px(13.5f),
            0,
        )

        fun confirm() {
            // Without the parsed original there is no id or enable flag to carry over, so confirm
            // does nothing.
            val originWeighingReminderBean = stateViewModel?.originWeighingReminderBean ?: return

            // Hour and minute are joined with a colon, converted to a timestamp, and stored as
            // that number's decimal string.
            val dateSelected =
                (mBinding?.dialogReminderEditView?.timeSelected ?: return).let {
                    "${it.hour}:${it.minute}".getTimeStampByHourAndMinter().toString()
                }

            val list = arrayListOf<Int>()

            editRepeatAdapter.data.forEachIndexed { index, any ->

                if ((any as WeighingReminderEditRepeatBean).isSelected) {
                    // Adapter positions are 0-based but stored 1-based, so selecting the first and
                    // third rows gives [1, 3]. Nothing selected gives an empty list.
                    list.add(index + 1)
                }
            }

            handOutEvent(
                DialogEventType.ConfirmEvent(
                    tagName = this@WeighingReminderEditDialog::class.simpleName.toString(),
                    WeighingReminderBean(
                        time = dateSelected,
                        weighingReminderOffset = list,
                        isEnable = originWeighingReminderBean.isEnable,
                        remindId = originWeighingReminderBean.remindId
                    )
                )
            )
            // Dismissed only after the confirm event has been handed out.
            dismissDialog()
        }

    }
}
