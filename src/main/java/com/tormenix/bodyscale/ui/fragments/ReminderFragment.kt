/*
 * The fragment lists a device's reminder alarms, lets the user add, edit, toggle or delete them
 * through dialogs, and sets the reminder color with a color chooser and a color preview. Alarm
 * data comes from reminderSetting on the activity-scoped carrier view model. It is passed to the
 * fragment's state view model, which sends SetAlarmList events back to fill the adapter. Dialog
 * results return through onClick and are told apart by a type string. currentAlarm and
 * currentPosition keep the chosen row between opening a dialog and confirming it. EventBus
 * registration in initViewModel is paired with unregistration in onDestroy.
 */
package com.tormenix.bodyscale.ui.fragments

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.FragmentReminderBinding
import com.tormenix.bodyscale.event.ColorEvent
import com.tormenix.bodyscale.ui.adapter.ReminderAdapter
import com.tormenix.bodyscale.ui.view.ChooseColorView
import com.tormenix.bodyscale.viewmodel.BodyFatCarrierAction
import com.tormenix.bodyscale.viewmodel.BodyFatCarrierViewModel
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.dialog.GeneralTipData
import com.tormenix.common.dialog.showGeneralTip
import com.tormenix.common.utils.getAlphaDecrease
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogClickEventListener
import com.tormenix.module.base.DialogEventType
import com.tormenix.module.enums.UiIntent
import com.tormenix.module_ble.bodyfat.Alarm
import com.tormenix.module_ble.bodyfat.ColorfulScaleSettingType
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReminderFragment : BaseViewDataFragment<ReminderViewModel>(), DialogClickEventListener {

    /**
     * Obtained from the activity scope in initViewModel; its reminderSetting supplies both the
     * alarm list and the stored reminder color.
     */
    private var bodyFatCarrierViewModel: BodyFatCarrierViewModel? = null
    /**
     * Fragment-scoped; its viewEffect flag is set true on creation and on every color change, and
     * false when a Reminder ColorEvent arrives.
     */
    private var colorUIViewModel: ColorUIViewModel? = null

    override fun initViewModel() {
        super.initViewModel()
        bodyFatCarrierViewModel = getActivityScopeViewModel(BodyFatCarrierViewModel::class.java)
        // Requested before initObserve attaches the reminderSetting observer.
        bodyFatCarrierViewModel?.disposeIntent(BodyFatCarrierAction.GetColorfulSettingsIfNull)
        colorUIViewModel = getFragmentScopeViewModel(ColorUIViewModel::class.java)
        colorUIViewModel?.viewEffect?.postValue(true)
        // Registration lasts until onDestroy, not until the view is destroyed, so selectedMore can
        // run while no view exists.
        EventBus.getDefault().register(this)
    }

    override fun initObserve() {
        bodyFatCarrierViewModel?.reminderSetting?.observe(viewLifecycleOwner) {
            // The !! throws if reminderSetting ever emits null.
            getStateViewModel()?.disposeIntent(ReminderAction.ReceiveColorfulSettings(it!!))
        }
        // Collection runs in the view lifecycle's scope and is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            getStateViewModel()?.viewEvents?.collect {
                when (it) {
                    is ReminderEvent.SetAlarmList -> {
                        reminderAdapter.setList(it.alarms)
                        // The empty view is only installed for an empty list; tapping it opens a
                        // new-reminder dialog with position 0.
                        if (it.alarms.isEmpty()) {
                            reminderAdapter.getEmpty {
                                setReminder(null, 0)
                            }?.let { empty -> reminderAdapter.setEmptyView(empty) }
                        }
                        // When needRefresh is set, the Reminder setting is sent again with a null
                        // color, so the alarm change reaches the carrier without changing the
                        // color.
                        if (it.needRefresh) {
                            bodyFatCarrierViewModel?.disposeIntent(
                                BodyFatCarrierAction.EditSettingColorSelected(
                                    ColorfulScaleSettingType.Reminder,
                                    null,
                                    true
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun selectedMore(colorEvent: ColorEvent) {
        // ColorEvents for other setting types are ignored here.
        if (colorEvent.settingType == ColorfulScaleSettingType.Reminder) {
            colorUIViewModel?.viewEffect?.postValue(false)
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_reminder, BR.state, getStateViewModel())
            .addBindingParam(BR.config, ReminderConfig())
            .addBindingParam(BR.adapter, reminderAdapter)
            .addBindingParam(BR.uiViewModel, colorUIViewModel)

    }

    /**
     * Inner class, so it can reach the fragment's view models, strings and navController; it is
     * bound as BR.config.
     */
    inner class ReminderConfig {

        val titleEntity =
            TitleEntity(getString(R.string.key_device_reminder), -1, backListener = { popBackStack {} })

        val chooseColorCallback = object : ChooseColorView.ChooseColorCallback {
            override fun onChange(chooseColorData: ChooseColorView.ChooseColorData, schedule: Float, isSend: Boolean) {
                colorUIViewModel?.viewEffect?.postValue(true)
                // A describe id of -1 falls back to the color stored in the reminder setting
                val setColor = if (
                    chooseColorData.colorSelected.describeId == -1
                ) {
                    // If no setting or stored color exists, the -1 choice itself is used for the
                    // preview.
                    bodyFatCarrierViewModel?.reminderSetting?.value?.setColorSelected ?: chooseColorData.colorSelected
                } else {
                    chooseColorData.colorSelected
                }
                // The preview uses setColor, and the binding cast is nullable, so a missing
                // binding passes a null view.
                colorUIViewModel?.disposeIntent(
                    ColorUIViewModel.ColorUIAction.ScheduleAction(
                        schedule,
                        (binding as FragmentReminderBinding?)?.backView,
                        setColor
                    )
                )
                // Only committed changes are sent. They send the raw colorSelected, not setColor,
                // so a -1 describe id reaches the carrier unchanged.
                if (isSend
                ) {
                    bodyFatCarrierViewModel?.disposeIntent(
                        BodyFatCarrierAction.EditSettingColorSelected(
                            ColorfulScaleSettingType.Reminder,
                            chooseColorData.colorSelected,
                            true
                        )
                    )
                    getStateViewModel()?.disposeIntent(
                        ReminderAction.SelectIdAction(chooseColorData.colorSelected.describeId)
                    )
                }
            }

            override fun editMore(schedule: Float) {
                // Passes the Reminder type value and the currently stored color, which may be
                // null, to the more-colors screen.
                navController.navigate(R.id.action_global_moreColorFragment, Bundle().apply {
                    putInt("selectType", ColorfulScaleSettingType.Reminder.value)
                    putSerializable(
                        "colorSelected",
                        bodyFatCarrierViewModel?.reminderSetting?.value?.setColorSelected
                    )
                })
            }

            override fun voidClick() {
                // The toast is shown through the carrier view model's intent rather than directly.
                bodyFatCarrierViewModel?.disposeIntent(
                    BodyFatCarrierAction.ReceiveIntent(
                        UiIntent.ShowToast(
                            getString(
                                R.string.key_add_reminder
                            )
                        )
                    )
                )
            }
        }

        /**
         * The callback hides the explanation image.
         */
        val alphaDecrease = getAlphaDecrease {
            colorUIViewModel?.disposeIntent(ColorUIViewModel.ColorUIAction.HideExplainImg)
        }

        fun question() {
            // The type "generalTipType" has no case in onClick, so confirming only closes the tip.
            showGeneralTip(childFragmentManager,
                GeneralTipData(
                    "generalTipType",
                    getString(R.string.key_device_reminder_description),
                    confirm = getString(R.string.key_ok)
                )
            )
        }

        fun reminderTime() {
            showGeneralTip(childFragmentManager,
                GeneralTipData(
                    "generalTipType",
                    getString(R.string.key_reminder_time_description),
                    confirm = getString(R.string.key_ok)
                )
            )
        }

        /**
         * A new reminder has no alarm and uses position 0, the same as the empty view's click.
         */
        fun addReminder() {
            setReminder(null, 0)
        }

    }

    override fun onStop() {
        super.onStop()
        // Animations started by ScheduleAction are stopped whenever the fragment leaves the
        // foreground.
        colorUIViewModel?.disposeIntent(ColorUIViewModel.ColorUIAction.StopAllAnim)
    }

    /**
     * Lazy, so it is created on first use by the binding config or the event observer, and one
     * instance is kept for the fragment's life.
     */
    private val reminderAdapter by lazy {
        ReminderAdapter(object : ReminderAdapter.OnReminderClickListener {
            override fun delete(alarm: Alarm, position: Int) {
                // Remembered so that the "deleteAlarm" confirmation in onClick knows which row to
                // remove.
                currentAlarm = alarm
                currentPosition = position
                showGeneralTip(childFragmentManager,
                    GeneralTipData(
                        "deleteAlarm",
                        getString(R.string.key_pop_delete_reminder),
                        confirm = getString(R.string.key_confirm),
                        confirmStyle = false,
                        cancel = getString(R.string.key_cancel)
                    )
                )
            }

            override fun change(alarm: Alarm, alarms: List<Alarm>, position: Int) {
                // The chooser is enabled if at least one alarm is on. For example, enable flags 0,
                // 1, 0 give true, and all zeros give false.
                getStateViewModel()
                    ?.disposeIntent(ReminderAction.ChangeChooseEnable(alarms.any { it.alarmEnable == 1 }))
                bodyFatCarrierViewModel?.disposeIntent(
                    BodyFatCarrierAction.EditSettingColorSelected(
                        ColorfulScaleSettingType.Reminder,
                        null, true
                    )
                )
            }

            override fun edit(alarm: Alarm, position: Int) {
                setReminder(alarm, position)
            }

        })
    }

    private var currentAlarm: Alarm? = null

    private var currentPosition: Int? = null

    private fun setReminder(alarm: Alarm? = null, position: Int) {
        // Saved before the dialog opens so that a later delete confirmation uses this position.
        currentAlarm = alarm
        currentPosition = position
        SetReminderDialog().apply {
            // Arguments are only set for an existing alarm, so a dialog without them means a new
            // reminder.
            alarm?.also {
                arguments = Bundle().apply {
                    putSerializable("reminder", it)
                    putInt("reminderPosition", position)
                }
            }
        }.showDialog(childFragmentManager)
    }

    override fun onClick(dialogEventType: DialogEventType) {
        when (dialogEventType) {
            is DialogEventType.ConfirmEvent -> {
                when (dialogEventType.type) {
                    // The dialog's simple class name serves as its type key.
                    SetReminderDialog::class.simpleName -> {
                        if (dialogEventType.params is Alarm) {
                            val alarm = dialogEventType.params as Alarm
                            // Nothing is sent when no reminder setting has been loaded yet.
                            bodyFatCarrierViewModel?.reminderSetting?.value?.also {
                                getStateViewModel()
                                    ?.disposeIntent(ReminderAction.AddAlarm(it, alarm))
                            }
                        }
                    }
                    "deleteAlarm" -> {
                        // Uses the position stored by delete or setReminder. If neither has run,
                        // currentPosition is null and nothing happens.
                        currentPosition?.also {
                            bodyFatCarrierViewModel?.reminderSetting?.value?.also {
                                getStateViewModel()
                                    ?.disposeIntent(ReminderAction.DeleteAlarm(it, currentPosition!!))
                            }
                        }
                    }
                }
            }
            is DialogEventType.OtherEvent -> {
                // OtherEvent from the reminder dialog refreshes any row equal to the returned
                // alarm, then recomputes whether any alarm is enabled.
                if (dialogEventType.type == SetReminderDialog::class.simpleName) {
                    if (dialogEventType.params is Alarm) {
                        val alarm = dialogEventType.params as Alarm
                        // Matching relies on Alarm's equals, so every equal row is redrawn.
                        reminderAdapter.data.forEachIndexed { index, alarm1 ->
                            if (alarm1 == alarm) {
                                reminderAdapter.notifyItemChanged(index)
                            }
                        }
                    }
                    getStateViewModel()
                        ?.disposeIntent(ReminderAction.ChangeChooseEnable(reminderAdapter.data.any { it.alarmEnable == 1 }))
                    // Sent with a null color, as in the adapter's change handler, so the toggled
                    // alarm state reaches the carrier.
                    bodyFatCarrierViewModel?.disposeIntent(
                        BodyFatCarrierAction.EditSettingColorSelected(
                            ColorfulScaleSettingType.Reminder,
                            null, true
                        )
                    )
                }
            }
            is DialogEventType.CancelEvent -> {
                // A cancel carrying an Int opens the delete confirmation, but the row that is
                // deleted is currentPosition from setReminder, not that Int.
                if (dialogEventType.type == SetReminderDialog::class.simpleName && dialogEventType.params is Int) {
                    showGeneralTip(childFragmentManager,
                        GeneralTipData(
                            "deleteAlarm",
                            getString(R.string.key_pop_delete_reminder),
                            confirm = getString(R.string.key_confirm),
                            confirmStyle = false,
                            cancel = getString(R.string.key_cancel)
                        )
                    )
                }
            }
        }
    }


}
