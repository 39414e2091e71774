/*
 * Shows the list of past goals. Once observation starts it sends the view model an InitUi action,
 * then applies the events the view model emits: replacing or removing adapter rows, and showing
 * loading or toasts. Tapping a row opens its completed-goal details. The delete control opens a
 * confirm dialog that carries the row position, and confirming sends DeleteData with that position
 * to the view model. When the view is destroyed, HistoryGoalsIsDelete is posted on EventBus if the
 * view model reports that a goal was deleted.
 */
package com.tormenix.bodyscale.refactor.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SizeUtils
import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.refactor.ui.adapter.goal.HistoryGoalsAdapter
import com.tormenix.bodyscale.refactor.ui.viewModel.HistoryGoalsAction
import com.tormenix.bodyscale.refactor.ui.viewModel.HistoryGoalsEvent
import com.tormenix.bodyscale.refactor.ui.viewModel.HistoryGoalsViewModel
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.refactor.bean.CommonEventType
import com.tormenix.common.refactor.bean.GeneralDialogData
import com.tormenix.common.refactor.bean.GeneralDialogType
import com.tormenix.common.refactor.dialog.showGeneralDialog
import com.tormenix.common.view.BlackLoadingDialog
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogClickEventListener
import com.tormenix.module.base.DialogEventType
import com.tormenix.module.enums.UiIntent
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module.view.SpacesItemDecoration
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class HistoryGoalsFragment : BaseViewDataFragment<HistoryGoalsViewModel>(), DialogClickEventListener {
    /**
     * Created lazily once, so the binding config and the event collector work on the same adapter
     * instance.
     */
    private val historyGoalsAdapter: HistoryGoalsAdapter by lazy {
        HistoryGoalsAdapter({
            navController.navigate(R.id.action_historyGoalsFragment_to_goalCompletedFragment, GoalManagerCarrier.getDetailsBundle(
                GoalManagerCarrier.SourceToDetails.HistoryGoals.type, it))
        }, {
            // The delete callback's value is converted to Int and becomes the position that
            // travels through the dialog params to DeleteData.
            showDeleteDialog(it.toInt())
        })
    }

    /**
     * Because lazy caches its first result, a first access while activity is null leaves this
     * dialog null for the fragment's lifetime.
     */
    private val loadingDialog: BlackLoadingDialog? by lazy {
        activity?.let {
            BlackLoadingDialog(it)
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_history_goals, BR.state, stateViewModel)
            .addBindingParam(BR.config, HistoryGoalsConfig())
            .addBindingParam(BR.adapter, historyGoalsAdapter)
    }

    override fun initObserve() {
        // Scoped to the view lifecycle, so collection is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { stateViewModel?.viewEvents?.collect { event ->
            when (event) {
                is HistoryGoalsEvent.SetAdapterData -> historyGoalsAdapter.setList(event.data)
                is HistoryGoalsEvent.RemoveData -> historyGoalsAdapter.removeAt(event.position)
                is HistoryGoalsEvent.HandleIntent -> when(val uiIntent = event.uiIntent) {
                    is UiIntent.HideLoading -> loadingDialog?.takeIf { it.isShowing == true }?.checkDismiss()

                    is UiIntent.ShowLoading -> loadingDialog?.takeIf { it.isShowing == false }?.showLoading()

                    is UiIntent.ShowToast -> ToastUtil.showCenterMsg(uiIntent.msg)
                }
            }
        } }

        // The events this action produces are handled by the collector launched above.
        stateViewModel?.disposeIntent(HistoryGoalsAction.InitUi)
    }

    inner class HistoryGoalsConfig {
        val titleEntity: TitleEntity = TitleEntity(getString(R.string.key_history_goal)) { popBackStack() }

        /**
         * 16dp is converted to pixels and passed as the fifth argument, with the other four
         * spacings set to zero.
         */
        val spacesItemDecoration: SpacesItemDecoration = SizeUtils.dp2px(16f)
            .let { SpacesItemDecoration(0, 0, 0, 0, it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The == true check treats a null view model the same as no deletion.
        if (stateViewModel?.isHasGoalsDelete == true) {
            EventBus.getDefault().post(CommonEventType.HistoryGoalsIsDelete)
        }
    }

    private fun showDeleteDialog(position: Int) {
        // The "DeleteGoal" event type and the position params set here are exactly what onClick
        // checks and reads back.
        showGeneralDialog(childFragmentManager,
            GeneralDialogData.Builder()
                .setGeneralType(GeneralDialogType.ContentConfirmH)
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
            is DialogEventType.ConfirmEvent -> {
                // Only a confirm from the delete dialog acts; its params hold the Int set in
                // showDeleteDialog.
                if (dialogEventType.type == "DeleteGoal") {
                    stateViewModel?.disposeIntent(HistoryGoalsAction.DeleteData(dialogEventType.params as Int))
                }
            }

            is DialogEventType.CancelEvent,
            is DialogEventType.OtherEvent,
                -> {}
        }
    }
}
