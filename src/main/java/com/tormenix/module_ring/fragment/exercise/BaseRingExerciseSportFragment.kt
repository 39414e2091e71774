/*
 * Hosts a ring workout in progress and turns ring events and dialog answers into view-model
 * intents. It listens on EventBus from initObserve until onDestroyView: warn events open dialogs
 * and heart events go to the view model. Each dialog carries an event-type string, and onClick
 * uses that string to decide which RingExerciseSportAction to send and whether to pop the back
 * stack. While the fragment is resumed it takes over system back and keeps the screen on. Back
 * asks for confirmation only while a ring device is connected. Subclasses provide the concrete
 * view model and call the protected dialog helpers.
 */
package com.tormenix.module_ring.fragment.exercise

import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.refactor.bean.GeneralDialogData
import com.tormenix.common.refactor.bean.GeneralDialogType
import com.tormenix.common.refactor.dialog.GeneralDialog
import com.tormenix.common.refactor.dialog.showGeneralDialog
import com.tormenix.health.fragmentGetActivityScopeViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DialogClickEventListener
import com.tormenix.module.base.DialogEventType
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_ble.ring.RingBleManager
import com.tormenix.module_ble.ring.bean.ShowDialogInActivityMode
import com.tormenix.module_ble.ring.event.RingActivityHeartEvent
import com.tormenix.module_ble.ring.event.RingActivityModeWarnEvent
import com.tormenix.module_ble.ring.event.RingBatteryInfoChangedEvent
import com.tormenix.module_ring.R
import com.tormenix.module_ring.viewmodel.exercise.RingExerciseSportAction
import com.tormenix.module_ring.viewmodel.exercise.RingExerciseSportViewModel
import com.tormenix.module_ring.viewmodel.exercise.RingExerciseViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseRingExerciseSportFragment<VM : RingExerciseSportViewModel> :
    BaseViewDataFragment<VM>(), DialogClickEventListener {

    /**
     * Activity-scoped view model, null until initViewModel runs, so other fragments of the same
     * activity see the same instance.
     */
    protected var exerciseViewModel: RingExerciseViewModel? = null

    /**
     * Enabled from construction, but it only takes effect between onResume, where it is added, and
     * onPause, where it is removed.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }

    /**
     * Sticky, so the last battery event posted before registration is delivered as soon as
     * register is called. The handler only logs it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onDeviceBatteryChange(event: RingBatteryInfoChangedEvent) {
        LogManager.getInstance()
            ?.infoAndPrint("RingExerciseSport", "onDeviceBatteryChange:${GsonUtils.toJson(event.data)}")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRingActivityModeWarnEvent(event: RingActivityModeWarnEvent) {
        // AskToContinue opens the quit prompt and ShowActivityFinished opens the finished notice.
        // Both helpers first dismiss any open general dialog, so a new warning replaces the one
        // already shown instead of stacking on it.
        when (event.mode) {
            ShowDialogInActivityMode.AskToContinue -> {
                showQuitExerciseDialog()
            }

            ShowDialogInActivityMode.ShowActivityFinished -> {
                showExerciseEndedDialog()
            }
        }
        LogManager.getInstance()
            ?.infoAndPrint("RingExerciseSport", "onRingActivityModeWarnEvent:${GsonUtils.toJson(event.mode)}")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRingActivityHeartEvent(event: RingActivityHeartEvent) {
        LogUtils.iTag("RingExerciseSport", "onRingActivityHeartEvent:${GsonUtils.toJson(event.data)}")
        // Forwards the heart data unchanged. If stateViewModel is null the event is dropped after
        // being logged.
        stateViewModel?.disposeIntent(RingExerciseSportAction.RingActivityHeartEvent(event.data))
    }

    override fun initViewModel() {
        super.initViewModel()
        exerciseViewModel = fragmentGetActivityScopeViewModel(this, RingExerciseViewModel::class.java)
    }

    override fun initObserve() {
        // EventBus throws if the same subscriber registers twice, and initObserve can run again
        // while the fragment is still registered, so registration is guarded.
        if (EventBus.getDefault().isRegistered(this).not()) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Opened by back while a device is connected. Confirming its "RingCurSport" tag sends
     * EndExercise with its default argument.
     */
    private fun showCurSportDialog() {
        showGeneralDialog(
            childFragmentManager, GeneralDialogData.Builder()
                .setGeneralType(GeneralDialogType.ContentConfirmH)
                .setEventType_2("RingCurSport")
                .setContent(getString(R.string.key_pop_quitcampaign))
                .setCancel(getString(R.string.key_cancel))
                .setConfirm(getString(R.string.key_confirm1))
                .setConfirmColor(com.tormenix.module_ring.R.color.color_ff3846)
                .build()
        )
    }

    /**
     * Confirming "RingExerciseEnd" sends EndExercise(false). Cancelling closes the dialog
     * explicitly.
     */
    protected fun showExerciseEndDialog() {
        showGeneralDialog(
            childFragmentManager, GeneralDialogData.Builder()
                .setGeneralType(GeneralDialogType.ContentConfirmH)
                .setEventType_2("RingExerciseEnd")
                .setContent(getString(R.string.key_endexercise))
                .setCancel(getString(R.string.key_cancel))
                .setConfirm(getString(R.string.key_confirm1))
                .setConfirmColor(com.tormenix.module_ring.R.color.color_ff3846)
                .build()
        )
    }

    /**
     * Confirming "RingExerciseNotEnough" finishes activity mode and leaves the screen without
     * sending EndExercise.
     */
    protected fun showExerciseNotEnoughDialog() {
        showGeneralDialog(
            childFragmentManager, GeneralDialogData.Builder()
                .setGeneralType(GeneralDialogType.ContentConfirmH)
                .setEventType_2("RingExerciseNotEnough")
                .setContent(getString(R.string.key_endexercise1))
                .setCancel(getString(R.string.key_cancel))
                .setConfirm(getString(R.string.key_confirm1))
                .setConfirmColor(com.tormenix.module_ring.R.color.color_ff3846)
                .build()
        )
    }

    private fun showQuitExerciseDialog() {
        dismissGeneralDialog()
        showGeneralDialog(
            childFragmentManager, GeneralDialogData.Builder()
                .setGeneralType(GeneralDialogType.ContentConfirmH)
                .setEventType_2("RingExerciseQuit")
                .setContent(getString(R.string.key_exitexercise))
                .setCancel(getString(R.string.key_cancel))
                .setConfirm(getString(R.string.key_confirm1))
                .setConfirmColor(com.tormenix.module_ring.R.color.color_ff3846)
                .build()
        )
    }

    /**
     * Has a confirm button only. Confirming sends EndExercise(isNeedEnd = false), provided a
     * device is still connected.
     */
    private fun showExerciseEndedDialog() {
        dismissGeneralDialog()
        showGeneralDialog(
            childFragmentManager, GeneralDialogData.Builder()
                .setGeneralType(GeneralDialogType.ContentConfirm)
                .setEventType_2("RingExerciseEnded")
                .setContent(getString(R.string.key_pop_end))
                .setConfirm(getString(R.string.key_confirm))
                .setConfirmColor(com.tormenix.module_ring.R.color.color_ff3846)
                .build()
        )
    }

    /**
     * Confirming this dialog is handled before the connection check in onClick, so the user can
     * leave an abnormal session even after the ring has disconnected.
     */
    protected fun showExerciseAbnormalDialog() {
        dismissGeneralDialog()
        showGeneralDialog(
            childFragmentManager, GeneralDialogData.Builder()
                .setGeneralType(GeneralDialogType.ContentConfirm)
                .setEventType_2("RingExerciseAbnormal")
                .setContent(getString(R.string.key_pop_exerciseerror))
                .setConfirm(getString(R.string.key_confirm))
                .setConfirmColor(com.tormenix.module_ring.R.color.color_ff3846)
                .build()
        )
    }

    private fun dismissGeneralDialog() {
        // Uses dismissAllowingStateLoss because ring events can arrive after the fragment's state
        // is saved, where a plain dismiss would throw.
        childFragmentManager.fragments.filterIsInstance(GeneralDialog::class.java).forEach {
            it.dismissAllowingStateLoss()
        }
    }

    protected fun popBack() {
        popBackStack()
        LogManager.getInstance()?.infoAndPrint("RingExerciseSport", "popBack")
    }

    protected fun onBackPressed() {
        // With a connected ring, back becomes a confirmation and a disconnected ring pops
        // immediately. For example, after the ring drops mid-workout, one back press leaves the
        // screen.
        if (RingBleManager.getCurrentBleDevice() != null) {
            showCurSportDialog()
        } else {
            popBack()
        }
    }

    override fun onResume() {
        super.onResume()
        // Tied to viewLifecycleOwner, so the callback is also removed if the view is destroyed
        // without passing through onPause.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onPause() {
        super.onPause()
        onBackPressedCallback.remove()
        // Clearing the flag here means the screen can sleep again as soon as the workout screen is
        // no longer in the foreground.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onClick(dialogEventType: DialogEventType) {
        LogManager.getInstance()?.infoAndPrint("RingExerciseSport", "dialogEventType:${dialogEventType}")
        // Runs for every dialog event, including cancel and OtherEvent, before the type-specific
        // handling below.
        stateViewModel?.disposeIntent(RingExerciseSportAction.ResetProgressView)
        when (dialogEventType) {
            is DialogEventType.CancelEvent -> {
                when (dialogEventType.type) {
                    "RingExerciseEnd", "RingExerciseQuit", "RingExerciseNotEnough" -> {
                        dismissGeneralDialog()
                    }
                }
            }

            is DialogEventType.ConfirmEvent -> {
                if (dialogEventType.type == "RingExerciseAbnormal") {
                    stateViewModel?.disposeIntent(RingExerciseSportAction.FinishActivityMode)
                    popBack()
                    return
                }
                // Every confirm other than "RingExerciseAbnormal" needs a connected ring. Without
                // one, the user sees a toast and no intent is sent.
                if (RingBleManager.getCurrentBleDevice() == null) {
                    ToastUtil.showCenterMsg(getString(R.string.key_disconnect))
                    return
                }
                when (dialogEventType.type) {
                    "RingCurSport", "RingExerciseQuit" -> {
                        // Uses EndExercise's default argument, while "RingExerciseEnd" and
                        // "RingExerciseEnded" pass false explicitly.
                        stateViewModel?.disposeIntent(RingExerciseSportAction.EndExercise())
                    }

                    "RingExerciseEnd" -> {
                        stateViewModel?.disposeIntent(RingExerciseSportAction.EndExercise(false))
                    }

                    "RingExerciseNotEnough" -> {
                        // Finishes activity mode and pops in the same step, matching the abnormal
                        // path above.
                        stateViewModel?.disposeIntent(RingExerciseSportAction.FinishActivityMode)
                        popBack()
                    }

                    "RingExerciseEnded" -> {
                        stateViewModel?.disposeIntent(RingExerciseSportAction.EndExercise(isNeedEnd = false))
                    }
                }
            }

            is DialogEventType.OtherEvent -> {

            }
        }
    }

}
