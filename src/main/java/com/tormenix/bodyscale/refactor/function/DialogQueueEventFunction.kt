/*
 * Connects the singleton DialogPriorityQueueManager to real dialogs on a single FragmentManager.
 * The manager calls the DialogEventListener held here to show, dismiss or refresh the dialog for a
 * ScaleFragmentDialogType. User choices and queue-dispatched work are passed on to the host's
 * DialogQueueEventListener. attachObserver must be called before the manager can reach any dialog.
 * detachObserver dismisses every tracked dialog and then resets the manager. Nullable fields keep
 * the instance created by each show so it can be dismissed later, while the two lazy dialogs are
 * single instances reused for every show.
 */
package com.tormenix.bodyscale.refactor.function

import androidx.fragment.app.FragmentManager

import com.blankj.utilcode.util.LogUtils
import com.tormenix.bodyscale.refactor.manager.DialogEventListener
import com.tormenix.bodyscale.refactor.manager.DialogPriorityQueueManager
import com.tormenix.bodyscale.refactor.manager.ScaleFragmentDialogType
import com.tormenix.bodyscale.refactor.ui.bean.GoalCompleteBean
import com.tormenix.bodyscale.refactor.ui.dialog.GoalSettingGuideDialog
import com.tormenix.bodyscale.refactor.ui.dialog.MilestoneAchievedDialog
import com.tormenix.bodyscale.refactor.ui.dialog.RmsbDistributeSlotDialog
import com.tormenix.bodyscale.refactor.ui.dialog.TargetCompletedDialog
import com.tormenix.bodyscale.refactor.ui.dialog.WeightDiffersTooMuchDialog
import com.tormenix.bodyscale.refactor.ui.dialog.showMilestoneAchievedDialog
import com.tormenix.bodyscale.refactor.ui.dialog.showRmsbDistributeSlotDialog
import com.tormenix.bodyscale.refactor.ui.dialog.showGoalCompleteDialog
import com.tormenix.bodyscale.ui.dialog.NoMeasureFatDataDialog
import com.tormenix.common.dialog.ReviewDialog
import com.tormenix.common.dialog.showReviewDialogFragment
import com.tormenix.common.manager.ReviewOpportunityEnum
import com.tormenix.common.refactor.bean.MilestoneBean
import com.tormenix.common.refactor.bean.WaitAllocationDataBean

import java.util.concurrent.PriorityBlockingQueue

/**
 * 弹窗优先级队列事件处理逻辑
 */
class DialogQueueEventFunction(
    private val fragmentManager: FragmentManager,
    private val dialogQueueEventListener: DialogQueueEventListener
) {
    /**
     * Set in showNewDialog and cleared by the matching dismiss helper; this one, like the review,
     * slot and goal-complete fields, is only nulled when the dialog is still added at dismiss
     * time.
     */
    private var goalSettingGuideDialog: GoalSettingGuideDialog? = null
    private var msbSlotDistributeDialog: RmsbDistributeSlotDialog? = null
    private var reviewDialog: ReviewDialog? = null
    /**
     * Weight and body-fat goal dialogs share a type but get separate fields, so dismissing one
     * type never touches the other's instance.
     */
    private var weightGoalCompleteDialog: TargetCompletedDialog? = null
    private var bodyFatGoalCompleteDialog: TargetCompletedDialog? = null
    private var milestoneAchievedDialog: MilestoneAchievedDialog? = null

    /**
     * One instance is created on first use and reused for every ScaleDataDiffersTooMuch show,
     * which is why its dismiss helper also removes it from the FragmentManager.
     */
    private val weightDiffersTooMuchDialog by lazy { WeightDiffersTooMuchDialog() }
    /**
     * Lazy and reused like the dialog above; the listener passes the user's confirm or cancel
     * straight to the host without touching the queue.
     */
    private val noMeasureFatDataDialog by lazy {
        NoMeasureFatDataDialog(object : NoMeasureFatDataDialog.OnSelectedListener {
            override fun onSelected() {
                dialogQueueEventListener.noMeasureFatDataDialogConfirm()
            }

            override fun onCanceled() {
                dialogQueueEventListener.noMeasureFatDataDialogCancel()
            }
        })
    }

    /**
     * Registered with the manager in attachObserver; every call from the queue enters through one
     * of these overrides.
     */
    private val dialogEventListener = object : DialogEventListener {
        // Each type maps to its own dismiss helper, and each helper is wrapped in runCatching, so
        // a failed dismiss never propagates back into the manager.
        override fun dismissCurDialog(scaleDialogType: ScaleFragmentDialogType) {
            LogUtils.e("dismissCurDialog:${scaleDialogType}")
            when (scaleDialogType) {
                ScaleFragmentDialogType.ScaleDataDiffersTooMuch -> {
                    dismissWeightDiffersTooMuchDialog()
                }

                ScaleFragmentDialogType.NoMeasureFatData -> {
                    dismissNoMeasureFatDataDialog()
                }

                ScaleFragmentDialogType.WeightMilestoneStageConclude -> {
                    dismissMilestoneAchievedDialog()
                }

                ScaleFragmentDialogType.WeightTargetConclude -> {
                    dismissWeightGoalCompleteDialog()
                }

                ScaleFragmentDialogType.BodyFatTargetConclude -> {
                    dismissBodyFatGoalCompleteDialog()
                }

                ScaleFragmentDialogType.AskForReview -> {
                    dismissReviewDialog()
                }

                ScaleFragmentDialogType.MsbSlotDistribute -> {
                    dismissMsbSlotDistributeDialog()
                }

                ScaleFragmentDialogType.GoalSettingsGuide -> {
                    dismissGoalSettingGuideDialog()
                }
            }
        }

        override fun showNewDialog(
            scaleDialogType: ScaleFragmentDialogType, data: Any
        ) {
            LogUtils.e("showNewDialog: $scaleDialogType $data")
            when (scaleDialogType) {
                // The dialog is dismissed and removed first because the same lazy instance is
                // shown again, and a DialogFragment that is still added cannot be added a second
                // time.
                ScaleFragmentDialogType.ScaleDataDiffersTooMuch -> {
                    // 体重差异过大，弹窗提示
                    dismissWeightDiffersTooMuchDialog()
                    weightDiffersTooMuchDialog.showDialogLossState(fragmentManager)
                }

                // Same dismiss-then-show order as above, for the same reason: the lazy instance is
                // reused and shown under its class name as tag.
                ScaleFragmentDialogType.NoMeasureFatData -> {
                    // 无测量脂肪数据，弹窗提示
                    dismissNoMeasureFatDataDialog()
                    noMeasureFatDataDialog.show(
                        fragmentManager, NoMeasureFatDataDialog::class.java.name
                    )
                }

                // If data is not a MilestoneBean, nothing is shown and the field keeps its
                // previous value.
                ScaleFragmentDialogType.WeightMilestoneStageConclude -> {
                    // 体重里程碑阶段性目标完成弹窗
                    if (data is MilestoneBean) {
                        milestoneAchievedDialog = showMilestoneAchievedDialog(fragmentManager, data)
                    }
                }

                ScaleFragmentDialogType.WeightTargetConclude, ScaleFragmentDialogType.BodyFatTargetConclude -> {
                    // 目标达成弹窗
                    if (data is GoalCompleteBean) {

                        // Only the weight case asks the manager to remove the
                        // WeightMilestoneStageConclude entry after showing; the body-fat case
                        // leaves the queue as it is.
                        if (scaleDialogType == ScaleFragmentDialogType.WeightTargetConclude) {
                            weightGoalCompleteDialog = showGoalCompleteDialog(fragmentManager, data)
                            DialogPriorityQueueManager.mInstance
                                .removeAppointDialog(ScaleFragmentDialogType.WeightMilestoneStageConclude)

                        } else {
                            bodyFatGoalCompleteDialog = showGoalCompleteDialog(fragmentManager, data)
                        }
                    }
                }

                // The Int data is handed to the slot dialog, and the host is told through
                // slotDistributeDialogDismiss whenever that dialog dismisses.
                ScaleFragmentDialogType.MsbSlotDistribute -> {
                    // 多用户槽位分配弹窗
                    if (data is Int) {
                        msbSlotDistributeDialog = showRmsbDistributeSlotDialog(
                            fragmentManager,
                            data
                        ).apply {
                            onDismissListener = {
                                dialogQueueEventListener.slotDistributeDialogDismiss()
                            }
                        }
                    }
                }

                ScaleFragmentDialogType.AskForReview -> {
                    // review引导弹窗
                    if (data is ReviewOpportunityEnum) {
                        reviewDialog = showReviewDialogFragment(fragmentManager, data)
                    }
                }

                // The data argument is ignored here; a new instance is created on every show, and
                // the field is overwritten without dismissing any earlier one.
                ScaleFragmentDialogType.GoalSettingsGuide -> {
                    // 设置目标引导弹窗
                    goalSettingGuideDialog = GoalSettingGuideDialog().apply {
                        showDialogLossState(this@DialogQueueEventFunction.fragmentManager)
                    }
                }

            }
        }

        // Only the milestone dialog supports swapping its data in place; if no milestone dialog is
        // tracked (the field is null), the call does nothing, and every other type falls into the
        // empty else branch.
        override fun replaceDataDialog(
            scaleDialogType: ScaleFragmentDialogType, data: Any
        ) {
            LogUtils.e("replaceDataDialog:${scaleDialogType} $data")
            when (scaleDialogType) {
                // 体重里程碑弹窗替换数据
                ScaleFragmentDialogType.WeightMilestoneStageConclude -> {
                    if (data is MilestoneBean) {
                       milestoneAchievedDialog?.replaceData(data)
                    }
                }

                else -> {}
            }

        }

        //根据条件 不处置弹窗
        override fun notDisposeCurDialog(
            pair: Pair<ScaleFragmentDialogType, Any>,
            queue: PriorityBlockingQueue<Pair<ScaleFragmentDialogType, Any>>
        ) {
            // This override only logs; it neither changes the queue nor shows anything.
            LogUtils.e("replaceDataDialog:${pair} $queue")
        }

        //处理弹窗事件
        override fun disposeSaleDataDiffersTooMuch(data: Any) {
            LogUtils.e("disposeSaleDataDiffersTooMuch: $data")
            // Data that is not a WaitAllocationDataBean is logged and dropped; otherwise the host
            // decides what follows.
            if (data is WaitAllocationDataBean) {
                dialogQueueEventListener.scaleDataDiffTooMuchDialogLogic(data)
            }
        }

        //处理弹窗事件
        override fun disposeNoMeasureFatData(data: Any) {
            LogUtils.e("disposeNoMeasureFatData:$data")
            // Same type filter as the ScaleDataDiffersTooMuch case; only a WaitAllocationDataBean
            // reaches the host.
            if (data is WaitAllocationDataBean) {
                dialogQueueEventListener.noMeasureFatDataDialogLogic(data)
            }
        }

    }


    /**
     * Until this runs, the manager has no way to show or dismiss anything through this class.
     */
    fun attachObserver() {
        DialogPriorityQueueManager.mInstance
            .setDialogEventListener(dialogEventListener)
    }

    fun detachObserver() {
        // Dialogs are dismissed before the manager is reset, while their fields still hold the
        // instances to close.
        resetDialog()
        DialogPriorityQueueManager.mInstance.reset()
    }

    /**
     * 关闭弹窗
     */
    private fun dismissWeightDiffersTooMuchDialog() {
        // runCatching swallows any exception from dismissing or committing, so callers such as
        // resetDialog continue past a failure.
        runCatching {
            if (weightDiffersTooMuchDialog.isAdded) {
                weightDiffersTooMuchDialog.dismissAllowingStateLoss()
            }
            // The remove transaction runs even when the dialog is not added, so the reused
            // instance is taken out of the FragmentManager before the next show.
            fragmentManager.beginTransaction()
                .remove(weightDiffersTooMuchDialog)
                .commitAllowingStateLoss()
        }
    }

    private fun dismissNoMeasureFatDataDialog() {
        runCatching {
            if (noMeasureFatDataDialog.isAdded) {
                noMeasureFatDataDialog.dismissAllowingStateLoss()
            }
            fragmentManager.beginTransaction()
                .remove(noMeasureFatDataDialog)
                .commitAllowingStateLoss()
        }
    }


    private fun dismissMilestoneAchievedDialog() {
        runCatching {
            this.milestoneAchievedDialog?.apply {
                // An added dialog closes through dismissDialog, and any other state falls back to
                // dismissAllowingStateLoss; unlike the helpers below, the field is cleared in both
                // cases.
                if (isAdded) {
                    dismissDialog()
                } else {
                    dismissAllowingStateLoss()
                }
            }
            this.milestoneAchievedDialog = null
        }
    }

    private fun dismissWeightGoalCompleteDialog() {
        runCatching {
            weightGoalCompleteDialog?.apply {
                // The dialog is dismissed and the field cleared only while it is added; an
                // instance that is not added stays referenced until the next show replaces it.
                if (this.isAdded) {
                    dismissDialog()
                    weightGoalCompleteDialog = null
                }
            }
        }
    }

    private fun dismissBodyFatGoalCompleteDialog() {
        runCatching {
            bodyFatGoalCompleteDialog?.apply {
                // Same rule as the weight helper: dismiss and clear only while the dialog is
                // added.
                if (this.isAdded) {
                    dismissDialog()
                    bodyFatGoalCompleteDialog = null
                }
            }
        }
    }


    private fun dismissReviewDialog() {
        runCatching {
            reviewDialog?.apply {
                // Same added-only rule; a review dialog that is not added is left referenced.
                if (this.isAdded) {
                    dismissDialog()
                    reviewDialog = null
                }
            }
        }
    }

    private fun dismissMsbSlotDistributeDialog() {
        runCatching {
            msbSlotDistributeDialog?.apply {
                if (this.isAdded) {
                    // Uses dismissAllowingStateLoss, so the dismiss goes through even after the
                    // host has saved its state.
                    dismissAllowingStateLoss()
                    msbSlotDistributeDialog = null
                }
            }
        }
    }

    /**
     * 关闭目标设置引导弹窗
     */
    private fun dismissGoalSettingGuideDialog() {
        runCatching {
            goalSettingGuideDialog?.apply {
                if (this.isAdded) {
                    // The dialog is marked as closed by the queue before it is dismissed, so the
                    // flag is already set when the dismissal starts.
                    this.isQueueToDismiss = true
                    this.dismissAllowingStateLoss()
                    goalSettingGuideDialog = null
                }
            }
        }
    }

    /**
     * 关闭所有弹窗
     */
    private fun resetDialog() {
        // Each helper catches its own failure, so all eight are attempted in this order even if an
        // earlier one throws.
        dismissWeightDiffersTooMuchDialog()
        dismissNoMeasureFatDataDialog()
        dismissMilestoneAchievedDialog()
        dismissWeightGoalCompleteDialog()
        dismissBodyFatGoalCompleteDialog()
        dismissReviewDialog()
        dismissMsbSlotDistributeDialog()
        dismissGoalSettingGuideDialog()
    }


    /**
     * Implemented by the host; the first two receive work dispatched from the queue, and the rest
     * report user actions and dismissals from the dialogs.
     */
    interface DialogQueueEventListener {
        /**
         * 体重差异过大弹窗逻辑
         */
        fun scaleDataDiffTooMuchDialogLogic(
            waitAllocationDataBean: WaitAllocationDataBean
        )

        /**
         * 用户无脂肪数据，需要测试脂肪数据弹窗逻辑
         */
        fun noMeasureFatDataDialogLogic(waitAllocationDataBean: WaitAllocationDataBean)

        /**
         * 用户主动触发取消测脂的逻辑
         */
        fun noMeasureFatDataDialogCancel()

        /**
         * 用户主动触发去测脂的逻辑
         */
        fun noMeasureFatDataDialogConfirm()

        /**
         * 槽位分配弹窗关闭回调
         */
        fun slotDistributeDialogDismiss()
    }
}
