/*
 * Shows the goal history list and deletes a goal only after the user confirms in a dialog. The
 * layout is bound to the adapter and to a HistoryConfig holding the title bar and item spacing. A
 * coroutine collects the view model's events to fill or shrink the list, show or hide a loading
 * dialog, or show a toast, and only then is InitUi sent. A delete request travels from the
 * adapter's row position into the confirm dialog's params, and comes back through onClick as a
 * DeleteData action.
 */
package com.tormenix.module_eightelectrode.ui.activity

import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.refactor.bean.GeneralDialogData
import com.tormenix.common.refactor.bean.GeneralDialogType
import com.tormenix.common.refactor.dialog.showGeneralDialog
import com.tormenix.common.view.BlackLoadingDialog
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogClickEventListener
import com.tormenix.module.base.DialogEventType
import com.tormenix.module.enums.UiIntent
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module.view.SpacesItemDecoration
import com.tormenix.module_eightelectrode.BR
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.ui.adapter.HistoryGoalAdapter
import com.tormenix.module_eightelectrode.ui.viewmodel.GoalHistoryViewModel
import com.tormenix.module_eightelectrode.ui.viewmodel.HistoryAction
import com.tormenix.module_eightelectrode.ui.viewmodel.HistoryEvent
import kotlinx.coroutines.launch

class GoalHistoryActivity : BaseViewDataActivity<GoalHistoryViewModel>(), DialogClickEventListener {

    /**
     * The adapter is given showDeleteDialog as its callback, so a delete request from a row hands
     * that row's position to the confirm dialog.
     */
    private val historyGoalsAdapter: HistoryGoalAdapter by lazy {
        HistoryGoalAdapter(::showDeleteDialog)
    }

    private val loadingDialog: BlackLoadingDialog by lazy {
        BlackLoadingDialog(this)
    }

    /**
     * Declared inner because its fields call the activity's getString and popBackStack, so it can
     * only be built once the activity exists.
     */
    inner class HistoryConfig {
        val titleEntity = TitleEntity(
            title = getString(R.string.key_goal_history), backListener = { popBackStack() }
        )

        /**
         * Only the last argument is non-zero: 16dp converted to pixels for the current screen
         * density.
         */
        val spacesItemDecoration =
            SpacesItemDecoration(0, 0, 0, 0, SizeUtils.dp2px(16f))
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_goal_history, BR.state, stateViewModel)
            .addBindingParam(BR.adapter, historyGoalsAdapter)
            .addBindingParam(BR.config, HistoryConfig())
    }

    override fun initObserve() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)

        // The collector is launched before InitUi is sent at the end of this method, so the events
        // that InitUi causes have a listener waiting for them.
        lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect { viewEvent ->
                when (viewEvent) {
                    is HistoryEvent.SetAdapterData -> {
                        historyGoalsAdapter.setList(viewEvent.data)
                    }
                    is HistoryEvent.RemoveData -> {
                        historyGoalsAdapter.removeAt(viewEvent.position)
                    }
                    is HistoryEvent.HandleIntent -> {
                        when (viewEvent.uiIntent) {
                            is UiIntent.ShowLoading -> {
                                // Only calls showLoading when the dialog is not already visible,
                                // so repeated ShowLoading events do not stack dialogs.
                                if (loadingDialog?.isShowing != true) {
                                    loadingDialog?.showLoading()
                                }
                            }
                            is UiIntent.HideLoading -> {
                                if (loadingDialog?.isShowing == true) {
                                    loadingDialog?.checkDismiss()
                                }
                            }
                            is UiIntent.ShowToast -> {
                                ToastUtil.showCenterMsg(viewEvent.uiIntent.msg)
                            }
                        }
                    }
                }
            }
        }
        // Starts the first load. The list stays empty until a SetAdapterData event arrives.
        stateViewModel?.disposeIntent(HistoryAction.InitUi)
    }

    /**
     * The position is stored as the dialog's params and comes back unchanged in the ConfirmEvent
     * that onClick receives.
     */
    private fun showDeleteDialog(position: Int) {
        showGeneralDialog(
            supportFragmentManager,
            GeneralDialogData.Builder().setGeneralType(GeneralDialogType.ContentConfirmH)
                .setEventType_2("DeleteGoal")
                .setContent(getString(R.string.key_delete_goal))
                .setConfirm(getString(R.string.key_delete))
                .setConfirmColor(R.color.color_ff3846)
                .setParams(position)
                .build()
        )
    }

    override fun onClick(dialogEventType: DialogEventType) {
        when (dialogEventType) {
            is DialogEventType.CancelEvent -> {}
            is DialogEventType.OtherEvent -> {}
            is DialogEventType.ConfirmEvent -> {
                // Reacts only to the "DeleteGoal" tag set in showDeleteDialog. The cast to Int
                // holds because that dialog stores an Int position as its params.
                if (dialogEventType.type == "DeleteGoal") {
                    stateViewModel?.disposeIntent(HistoryAction.DeleteData(dialogEventType.params as Int))
                }
            }
        }
    }
}
