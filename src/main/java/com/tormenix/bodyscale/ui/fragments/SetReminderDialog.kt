/*
 * Shows a cancelable, bottom-anchored reminder dialog whose bound views turn each edit into an
 * action for the view model through disposeIntent. Saving only sends an action. The dialog closes
 * when the view model replies with a create or change event, which it hands out to its caller.
 * Keyboard height and window insets are tracked so the content can shift above the keyboard.
 */
package com.tormenix.bodyscale.ui.fragments

import android.view.Gravity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.DialogSetReminderBinding
import com.tormenix.bodyscale.ui.view.ChooseWeeklyView
import com.tormenix.common.enums.AppWeek
import com.tormenix.common.ui.customize.SelectTimeView
import com.tormenix.common.view.DeleteEditText
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogEventType
import com.tormenix.module.base.launchJob
import kotlin.math.max
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SetReminderDialog : BaseDialogFragment<SetReminderViewModel>(
    cancelable = true,
    fullWidth = false,
    gravity = Gravity.BOTTOM,
    canceledOnTouchOutside = true,
) {

    override fun initViewModel() {
        super.initViewModel()
        // Passes the raw arguments, possibly null, to the view model to parse.
        stateViewModel?.disposeIntent(SetReminderAction.ParseArguments(arguments))
    }

    override fun initObserve() {
        listenerInput()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is tied to the view's lifecycle, so it ends when the view is destroyed.
            // Both event kinds carry an alarm, hand it out and then close the dialog.
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is SetReminderEvent.ChangeAlarm -> {
                        handOutEvent(DialogEventType.OtherEvent(eventType, it.alarm))
                        dismissDialog()
                    }

                    is SetReminderEvent.CreateAlarm -> {
                        handOutEvent(DialogEventType.ConfirmEvent(eventType, it.alarm))
                        dismissDialog()
                    }
                }
            }
        }

        (binding as DialogSetReminderBinding?)?.let {
            // 延时做键盘位移
            it.cslContent.postDelayed(Runnable {
                ViewCompat.setOnApplyWindowInsetsListener(it.cslContent) { v, insets ->
                    val ime = insets.getInsets(WindowInsetsCompat.Type.ime())
                    val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                    // The larger of the keyboard and system bar heights wins. For example, a
                    // keyboard of 800 and a bar of 48 give 800, while a hidden keyboard (0) gives
                    // 48.
                    val bottom = max(ime.bottom, systemBars.bottom)
                    v.setPadding(0, systemBars.top, 0, bottom)
                    // Returning the insets unchanged lets child views still receive them.
                    return@setOnApplyWindowInsetsListener insets
                }
                // Asks for a fresh inset pass so padding is applied now rather than at the next
                // inset change.
                ViewCompat.requestApplyInsets(it.cslContent)
            }, 100)
        }
    }

    override fun getDataBindingConfig() =
        DataBindingConfig(R.layout.dialog_set_reminder, BR.state, stateViewModel)
            .addBindingParam(BR.config, SetReminderConfig())

    override fun onDestroyView() {
        // Removes the keyboard listener added in listenerInput so it does not outlive the view.
        // This is skipped when the fragment has no activity.
        activity?.window?.let { KeyboardUtils.unregisterSoftInputChangedListener(it) }
        super.onDestroyView()
    }

    private fun listenerInput() {
        KeyboardUtils.registerSoftInputChangedListener(requireActivity().window) { height ->
            LogUtils.d("keyboard height : $height")
            view?.post {
                // Posted to the view, then delayed 100 ms in the view model's scope before
                // postValue hands the height to scrollHeight observers.
                stateViewModel?.launchJob {
                    delay(100)
                    stateViewModel?.scrollHeight?.postValue(height)
                }
            }
        }
    }

    /**
     * Bound to the layout as config. Its listeners turn view callbacks into view model actions.
     */
    inner class SetReminderConfig {
        val onSelectedTimeChangeListener =
            object : SelectTimeView.OnSelectedTimeChangeListener {
                override fun onChange(hour: Int?, minute: Int?) {
                    stateViewModel?.disposeIntent(SetReminderAction.ChangeTime(hour, minute))
                }

            }

        val chooseWeeklyCallback =
            object : ChooseWeeklyView.ChooseWeeklyCallback {
                override fun onChange(appWeeks: List<AppWeek>) {
                    stateViewModel?.disposeIntent(SetReminderAction.ChangeWeekly(appWeeks))
                }

            }

        val onInputTextChangeListener =
            object : DeleteEditText.OnInputTextChangeListener {
                override fun onChange(text: String?) {
                    stateViewModel?.disposeIntent(SetReminderAction.InputRemarkChange(text))
                }

            }

        fun cancel() {
            dismissDialog()
        }

        fun delete() {
            // Hands out the view model's alarm position, or null if it has none, as a CancelEvent
            // before closing.
            handOutEvent(DialogEventType.CancelEvent(eventType, stateViewModel?.alarmPosition?.value))
            dismissDialog()
        }

        fun save() {
            // Does not dismiss here, because closing waits for the view model's create or change
            // event.
            stateViewModel?.disposeIntent(SetReminderAction.SaveData)
        }
    }

}
