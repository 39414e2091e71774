/*
 * Shows a ring exercise history list with a summary header, driven entirely by events from
 * RingExerciseHistoryViewModel. initObserve starts collecting the view model's viewEvents, then
 * sends InitData; the resulting events fill or trim the adapter, refresh the header and toggle a
 * loading dialog. The sport-type, year-month and delete-confirm dialogs all report back through
 * onClick, which uses the event's type string to pick the view-model action to send. The list's
 * scroll state is saved into the view model in onPause and restored only when a load is marked as
 * initial.
 */
package com.tormenix.module_ring.fragment.exercise

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.dialog.dateAndTimeDialog.YearMonthData
import com.tormenix.common.dialog.dateAndTimeDialog.YearMonthPickerDialog
import com.tormenix.common.dialog.dateAndTimeDialog.showYearMonthDialog
import com.tormenix.common.refactor.bean.GeneralDialogData
import com.tormenix.common.refactor.bean.GeneralDialogType
import com.tormenix.common.refactor.dialog.showGeneralDialog
import com.tormenix.common.view.BlackLoadingDialog
import com.tormenix.common.view.datepicter.date.YearMonthPicker
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogClickEventListener
import com.tormenix.module.base.DialogEventType
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_ring.BR
import com.tormenix.module_ring.R
import com.tormenix.module_ring.adapter.RingExerciseHistoryAdapter
import com.tormenix.module_ring.bean.ExerciseHistoryBean
import com.tormenix.module_ring.bean.ExerciseHistoryHeaderBean
import com.tormenix.module_ring.databinding.FragmentRingExerciseHistoryBinding
import com.tormenix.module_ring.databinding.HeaderExerciseHistoryBinding
import com.tormenix.module_ring.dialog.showSportTypeSelectDialog
import com.tormenix.module_ring.enums.RingExerciseType
import com.tormenix.module_ring.viewmodel.exercise.RingExerciseHistoryAction
import com.tormenix.module_ring.viewmodel.exercise.RingExerciseHistoryEvent
import com.tormenix.module_ring.viewmodel.exercise.RingExerciseHistoryViewModel
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import kotlinx.coroutines.launch
import java.util.Calendar

class RingExerciseHistoryFragment : BaseViewDataFragment<RingExerciseHistoryViewModel>(),
    DialogClickEventListener {
    private var mBinding: FragmentRingExerciseHistoryBinding? = null
    private var headerView: HeaderExerciseHistoryBinding? = null
    /**
     * Passed to the layout as BR.config so bound views can call these methods; as an inner class
     * it reads the fragment's stateViewModel and childFragmentManager.
     */
    inner class RingExerciseHistoryConfig {

        fun showSportSelectDialog() {
            // Preselects the current sport type, falling back to All when the view model or its
            // value is null; the pick returns through onClick under "SportTypeSelectDialog".
            showSportTypeSelectDialog(
                childFragmentManager,
                stateViewModel?.sportType?.value ?: RingExerciseType.All
            )
        }

        fun showTimeDialog() {
            // No dialog opens when the view model or its calendar is null; Calendar.MONTH is
            // zero-based (January is 0) and is passed on unchanged.
            stateViewModel?.calendar?.let {
                showYearMonthDialog(
                    childFragmentManager, YearMonthData(
                        it.get(Calendar.YEAR),
                        it.get(Calendar.MONTH)
                    )
                )
            }
        }

        /**
         * The title colour falls back to 0 when the fragment has no context, and the back action
         * pops the back stack.
         */
        val titleEntity = TitleEntity(
            getString(R.string.key_history_record), context?.let {
                ContextCompat.getColor(
                    it, R.color.color_white
                )
            } ?: 0
        ) {
            popBackStack()
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Reading adapter here triggers its lazy creation, which also inflates headerView.
        return DataBindingConfig(
            R.layout.fragment_ring_exercise_history,
            BR.state, stateViewModel
        )
            .addBindingParam(BR.config, RingExerciseHistoryConfig())
            .addBindingParam(BR.adapter, adapter)
    }

    /**
     * Rows report clicks by id (opening the details screen with "exerciseAutoId") and delete
     * requests by adapter position, which goes into the confirm dialog's params.
     */
    internal val adapter: RingExerciseHistoryAdapter by lazy {
        RingExerciseHistoryAdapter(startEvent = { exerciseId ->
            navController.navigate(
                R.id.action_to_ringExerciseDetailsFragment,
                bundleOf("exerciseAutoId" to exerciseId)
            )
        }, deleteEvent = { position ->
            showDeleteDialog(position)
        }).apply {
            // Inflated with no parent and attachToRoot false, so the header view stays detached
            // until setHeaderView adds it to the adapter; headerView is null until then.
            headerView =
                DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.header_exercise_history,
                    null,
                    false
                )
            setHeaderView(headerView!!.root)
        }
    }

    /**
     * Computed once on first use; if no activity is attached at that moment, the value stays null
     * and the loading calls do nothing.
     */
    private val loadingDialog: BlackLoadingDialog? by lazy {
        activity?.let { BlackLoadingDialog(it) }
    }

    override fun initObserve() {
        mBinding = binding as FragmentRingExerciseHistoryBinding
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // starts again when a new view is created.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is RingExerciseHistoryEvent.ShowToast -> ToastUtil.showCenterMsg(it.mag)
                    is RingExerciseHistoryEvent.SetAdapterData -> setAdapterData(
                        it.isInit, it.headerData, it.data
                    )

                    is RingExerciseHistoryEvent.RemoveData -> adapter.removeAt(it.position)
                    is RingExerciseHistoryEvent.UpdateHeaderViewData -> updateHeaderViewData(it.headerData)
                    is RingExerciseHistoryEvent.ShowLoadingDialog -> showLoadingDialog(it.isShow)
                }
            }
        }

        // Sent after the collector is launched, so the events that InitData produces have a
        // consumer.
        stateViewModel?.disposeIntent(RingExerciseHistoryAction.InitData)
    }

    internal fun showLoadingDialog(isShow: Boolean) {
        if (isShow) {
            // The isShowing checks keep repeated events from showing or dismissing the dialog
            // twice.
            if (loadingDialog?.isShowing != true) loadingDialog?.showLoading()
        } else {
            if (loadingDialog?.isShowing == true) loadingDialog?.checkDismiss()
        }
    }

    private fun showDeleteDialog(position: Int) {
        showGeneralDialog(
            childFragmentManager, GeneralDialogData.Builder()
                .setGeneralType(GeneralDialogType.ContentConfirmH)
                .setEventType_2("DeleteRingSportData")
                .setContent(getString(R.string.key_ringdata_delete))
                .setConfirm(getString(R.string.key_confirm))
                .setConfirmColor(R.color.color_ff3846)
                .setParams(position).build()
        )
    }

    internal fun updateHeaderViewData(headerData: ExerciseHistoryHeaderBean) {
        headerView?.itemHeadHistoryDurationValueTv?.text = headerData.duration
        headerView?.itemHeadHistoryCountValueTv?.text = headerData.count
        headerView?.itemHeadHistoryCalValueTv?.text = headerData.cal
    }

    internal fun setAdapterData(
        isInit: Boolean, headerData: ExerciseHistoryHeaderBean, data: List<ExerciseHistoryBean>
    ) {
        // The header totals are refreshed together with the list, so the two stay in step for the
        // selected filter.
        updateHeaderViewData(headerData)
        adapter.setList(data)
        // On the first load, restore the list scroll state saved in onPause
        if (isInit) stateViewModel?.scrollPosition?.let {
            mBinding?.ringExerciseHistoryRv?.layoutManager?.onRestoreInstanceState(
                it
            )
        }
    }

    override fun onClick(dialogEventType: DialogEventType) {
        // Only confirm events are handled; every other dialog event is ignored.
        if (dialogEventType is DialogEventType.ConfirmEvent) {
            when (dialogEventType.type) {
                "SportTypeSelectDialog" -> (dialogEventType.params as? Int)?.let {
                    stateViewModel?.disposeIntent(
                        RingExerciseHistoryAction.UpdateExerciseType(
                            RingExerciseType.getRingExerciseType(it)
                        )
                    )
                }

                // This key is the dialog's simple class name, so it has to match the type string
                // that dialog reports.
                YearMonthPickerDialog::class.java.simpleName -> (dialogEventType.params as? YearMonthPicker.YearMonthSelectedData)?.let {
                    stateViewModel?.disposeIntent(
                        RingExerciseHistoryAction.UpdateDate(it)
                    )
                }

                "DeleteRingSportData" -> {
                    // Params carry the adapter position stored by showDeleteDialog; the view model
                    // then answers with RemoveData for that position.
                    stateViewModel?.disposeIntent(
                        RingExerciseHistoryAction.DeleteData(
                            dialogEventType.params as Int
                        )
                    )
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stores the layout manager's state in the view model, which keeps it after this view is
        // gone; it is null when the binding or layout manager is absent.
        stateViewModel?.scrollPosition = mBinding?.ringExerciseHistoryRv?.layoutManager?.onSaveInstanceState()

    }
}
