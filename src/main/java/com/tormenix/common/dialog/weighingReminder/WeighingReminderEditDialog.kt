/*
 * Reminder edit dialog shown full-width at the bottom; touching outside does not close it. The
 * companion puts the reminder bean in the arguments and shows the dialog. initObserve starts
 * listening to view-model events, then has the view model parse those arguments, and a
 * SetAdapterData event fills the repeat-day list. Tapping a day flips its selection in place. The
 * config's confirm reads the picked time and selected days, sends them as a ConfirmEvent, and
 * closes the dialog.
 */
package com.tormenix.common.dialog.weighingReminder

import android.view.Gravity
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SizeUtils
import com.tormenix.common.BR
import com.tormenix.common.R
import com.tormenix.common.databinding.DialogWeighingReminderEditBinding
import com.tormenix.common.dialog.viewmodel.WeighingReminderEditAction
import com.tormenix.common.dialog.viewmodel.WeighingReminderEditEvent
import com.tormenix.common.dialog.viewmodel.WeighingReminderEditViewModel
import com.tormenix.common.refactor.bean.WeighingReminderBean
import com.tormenix.common.refactor.bean.WeighingReminderEditRepeatBean
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogEventType
import com.tormenix.module.utils.TimeUtilsKt
import com.tormenix.module.view.SpacesItemDecoration
import kotlinx.coroutines.launch

/**
 * 体重称提醒编辑的弹窗
 */

class WeighingReminderEditDialog : BaseDialogFragment<WeighingReminderEditViewModel>(
    canceledOnTouchOutside = false,
    gravity = Gravity.BOTTOM,
    isFullWidth = true
) {
    /**
     * Set in initObserve; until then confirm returns early and does nothing.
     */
    private var mBinding: DialogWeighingReminderEditBinding? = null

    /**
     * Inner so that layout-bound actions can reach the dialog's view model, binding and repeat
     * adapter.
     */
    inner class WeighingRemindEditConfig() {
        //边间距
        val spacesItemDecoration = SpacesItemDecoration(1, 0, SizeUtils.dp2px(16f), SizeUtils.dp2px(13.5f), 0)
        /**
         * Keeps the original reminder's enable flag and id, so only the time and the repeat days
         * change.
         */
        fun confirm() {
            //原提醒bean
            val originWeighingReminderBean =
                stateViewModel?.originWeighingReminderBean ?: return
            //父类de viewBinding
            val vb = mBinding ?: return
            //时间选择器
            val mWeighReminderEditView = vb.dialogReminderEditView ?: return
            val timePicker = mWeighReminderEditView.getTimeSelected()
            val hour = timePicker.hour
            val minute = timePicker.minute
            val onOrOff = originWeighingReminderBean.isEnable
            //得到选中的时间
            val resultTime = "${hour}:${minute}"
            val result = mutableListOf<Int>()
            // Positions are stored one-based: with items 0 and 2 selected the list is [1, 3].
            editRepeatAdapter.data.forEachIndexed { index, item ->
                val bean = item as WeighingReminderEditRepeatBean
                if (bean.isSelected) {
                    result.add(index + 1)
                }
            }
            //日期时间戳
            handOutEvent(
                DialogEventType.ConfirmEvent(
                    this@WeighingReminderEditDialog::class.simpleName.toString(), WeighingReminderBean(
                        TimeUtilsKt.getTimeStampByHourAndMinter(resultTime).toString(), result, onOrOff, originWeighingReminderBean.remindId
                    )
                )
            )
            //关弹窗
            dismissDialog()
        }
    }

    companion object {
        fun showWeighingReminderEditDialog(
            fragmentManager: FragmentManager,
            weighingReminderBean: WeighingReminderBean
        ) {
            val dialog = WeighingReminderEditDialog()
            // The bean travels in the arguments, which initObserve later hands to the view model.
            dialog.arguments = bundleOf("WeighingReminderEditDialog" to weighingReminderBean)
            dialog.showDialogLossState(fragmentManager)
        }
    }

    /**
     * 编辑重复日期与是否选中的适配器
     */
    val editRepeatAdapter by lazy {
        WeighingReminderEditRepeatAdapter().apply {
            setOnItemClickListener { _, _, position ->
                var data = data[position] as WeighingReminderEditRepeatBean
                // Flips the bean in place and passes the new Boolean as the payload, so the
                // adapter takes its partial-refresh path instead of a full rebind.
                data.isSelected = !data.isSelected
                notifyItemChanged(position, data.isSelected)
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.dialog_weighing_reminder_edit, BR.state, stateViewModel)
            .addBindingParam(BR.config, WeighingRemindEditConfig())
            .addBindingParam(BR.adapter, editRepeatAdapter)

    override fun initObserve() {
        mBinding = binding as DialogWeighingReminderEditBinding
        // Collection starts before ParseArguments is sent, so a SetAdapterData event raised while
        // parsing has a listener; the job ends with the view's lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is WeighingReminderEditEvent.SetAdapterData -> {
                        editRepeatAdapter.setList(it.weighingReminderEditRepeatBean)
                    }
                }
            }
        }
        stateViewModel?.disposeIntent(WeighingReminderEditAction.ParseArguments(arguments))
    }
}
