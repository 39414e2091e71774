/*
 * Shows a baby user's measurement history as a list, with month paging, a calendar picker and
 * single or batch deletion. User input from the bound config object and from the adapter's item
 * callback is turned into BabyUserMeasureHistoryAction intents for the view model through
 * disposeIntent. The view model answers through viewEvents, which initObserve collects and
 * dispatches on the UI thread to refresh the list, the mode, the scroll position, the loading
 * dialog, toasts or the calendar. The COMMON/DELETE mode lives in the view model's currentState
 * and is mirrored into the adapter.
 */
package com.tormenix.module_eightelectrode.ui.activity

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.tormenix.common.dialog.CommonDialogMsgWithTowButtons
import com.tormenix.common.view.BlackLoadingDialog
import com.tormenix.database.daoEntity.CompositionScaleMeasureData
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module.view.SpacesItemDecoration
import com.tormenix.module_eightelectrode.BR
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.databinding.ActivityBabyUserMeasureHistoryEeBinding
import com.tormenix.module_eightelectrode.entity.CompositionHistoryMode
import com.tormenix.module_eightelectrode.entity.EightElectrodeCalendarMonthData
import com.tormenix.module_eightelectrode.entity.SelectDate
import com.tormenix.module_eightelectrode.ui.adapter.BabyDataHistoryAdapter
import com.tormenix.module_eightelectrode.ui.dialogfragment.EightElectrodeCalenderDialog
import com.tormenix.module_eightelectrode.ui.viewmodel.BabyUserMeasureHistoryAction
import com.tormenix.module_eightelectrode.ui.viewmodel.BabyUserMeasureHistoryEvent
import com.tormenix.module_eightelectrode.ui.viewmodel.BabyUserMeasureHistoryViewModel

import kotlinx.coroutines.launch

class BabyUserMeasureHistoryActivity : BaseViewDataActivity<BabyUserMeasureHistoryViewModel>() {

    /**
     * Bound to the layout as the config variable; each method only forwards to the view model or
     * opens a dialog, and none of them touches the list directly.
     */
    inner class MeasureUserHistoryConfig {

        fun previous() {
            stateViewModel?.disposeIntent(BabyUserMeasureHistoryAction.PreviousMonth)
        }

        fun next() {
            stateViewModel?.disposeIntent(BabyUserMeasureHistoryAction.NextMonth)
        }

        /**
         * Only the third offset is non-zero: 15dp, converted to pixels once when the config
         * instance is created.
         */
        val spacesItemDecoration = SpacesItemDecoration(0, 0, SizeUtils.dp2px(15f), 0, 0)

        fun back() {
            popBackStack()
        }

        fun cancel() {
            // Does nothing in COMMON mode; in DELETE mode it switches back to COMMON through the
            // view model, which later echoes a RefreshModeState event to the adapter.
            if (stateViewModel?.currentState?.value == CompositionHistoryMode.DELETE) {
                stateViewModel?.disposeIntent(BabyUserMeasureHistoryAction.SetCurrentModeState(CompositionHistoryMode.COMMON))
            }
        }

        fun confirm() {
            // Opens the multi-delete dialog with no item, so confirming sends
            // DeleteSelectDataWithMul and the view model decides which entries are removed.
            if (stateViewModel?.currentState?.value == CompositionHistoryMode.DELETE) {
                showDeleteDialog(false, null)
            }
        }

        fun showCalendar() {
            stateViewModel?.disposeIntent(BabyUserMeasureHistoryAction.ShowCalender)
        }
    }

    private val babyDataHistoryAdapter by lazy {
        // The item callback hands over a single entry, which opens the single-delete dialog for
        // that entry.
        BabyDataHistoryAdapter {
            showDeleteDialog(true, it)
        }
    }

    private var binding: ActivityBabyUserMeasureHistoryEeBinding? = null
    //日历的弹窗
    private var dialogCalendar: EightElectrodeCalenderDialog? = null
    //加载框
    private val loadingDialog: BlackLoadingDialog by lazy { BlackLoadingDialog(this) }
    override fun getDataBindingConfig(): DataBindingConfig {
        // Exposes the view model as state, plus a new config object and the shared adapter;
        // getBinding is read later in initObserve.
        return DataBindingConfig(
            R.layout.activity_baby_user_measure_history_ee,
            BR.state,
            this@BabyUserMeasureHistoryActivity.stateViewModel
        )
            .addBindingParam(
                BR.config,
                MeasureUserHistoryConfig()
            )
            .addBindingParam(
                BR.adapter,
                babyDataHistoryAdapter
            )
    }

    override fun initObserve() {
        //event订阅
        lifecycleScope.launch {
            this@BabyUserMeasureHistoryActivity.stateViewModel?.viewEvents?.collect {
                runOnUiThread {
                    //根据不同的事件执行不同的逻辑
                    when (it) {
                        //显示日历
                        is BabyUserMeasureHistoryEvent.ShowCalender -> {
                            showCalender(it.calenderData, it.selectDate, it.currentPage)
                        }

                        is BabyUserMeasureHistoryEvent.LauncherResult -> {
                            launcherResult(it.activityResult)
                        }

                        is BabyUserMeasureHistoryEvent.RefreshCurrentSelectMonthAdapter -> {
                            refreshCurrentSelectDayAdapter(it.bodyScaleList)
                        }

                        is BabyUserMeasureHistoryEvent.RefreshModeState -> {
                            refreshModeState(it.modeState)
                        }

                        is BabyUserMeasureHistoryEvent.ScrollToPosition -> {
                            // binding is read null-safely, so this step does nothing while binding
                            // is still unassigned.
                            binding?.measureUserHistoryDataRv?.let { rv ->
                                rv.scrollToPosition(it.position)
                                // The post waits for the layout pass. Only if the item's view then
                                // exists does it align the item's top edge with the list top
                                // (offset 0). Another layout manager type makes the cast null, so
                                // only the plain scroll applies.
                                rv.post {
                                    val layoutManager = rv.layoutManager as? LinearLayoutManager
                                    //先判断这个item已经存在于屏幕中了
                                    if (layoutManager?.findViewByPosition(it.position) != null) {
                                        layoutManager.scrollToPositionWithOffset(it.position, 0)
                                    }
                                }

                            }
                        }

                        is BabyUserMeasureHistoryEvent.ShowToast -> {
                            //弹出提示
                            ToastUtil.showCenterMsg(it.msg)
                        }

                        is BabyUserMeasureHistoryEvent.ShowLoading -> {
                            // The isShowing guards keep the loading dialog from being shown twice
                            // or dismissed when it is not visible.
                            if (!loadingDialog.isShowing) {
                                loadingDialog.showLoading()
                            }
                        }

                        is BabyUserMeasureHistoryEvent.HideLoading -> {
                            if (loadingDialog.isShowing) {
                                loadingDialog.checkDismiss()
                            }
                        }
                    }

                }
            }
        }

        binding = getBinding()
    }

    private fun showCalender(
        calenderData: List<EightElectrodeCalendarMonthData>,
        selectDate: SelectDate,
        currentPage: Int
    ) {

        // The dialog is created once and reused. The date listener is attached only on that first
        // creation and forwards the picked timestamp as UpdateDateSelect.
        if (dialogCalendar == null) {
            dialogCalendar = EightElectrodeCalenderDialog()
            dialogCalendar?.onDateSelectListener = object :
                EightElectrodeCalenderDialog.OnDateSelectListener {
                override fun onDateSelect(timeStamp: Long) {
                    stateViewModel?.disposeIntent(
                        BabyUserMeasureHistoryAction.UpdateDateSelect(
                            timeStamp
                        )
                    )
                }

            }
        }
        // Fresh data is pushed on every event before showing, so a reused dialog never shows stale
        // months.
        dialogCalendar?.setCalenderData(
            calenderData,
            selectDate,
            currentPage
        )
        dialogCalendar?.showDialog(supportFragmentManager, "compositionScaleCalenderDialog")
    }

    override fun addCreateEvent() {


        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        // Both intents are passed in this order: the user info and intent extras first, then the
        // history load.
        stateViewModel?.disposeIntent(
            BabyUserMeasureHistoryAction.GetUserInfoAndExtras(intent),
            BabyUserMeasureHistoryAction.LoadHistoryData
        )
    }

    private fun refreshCurrentSelectDayAdapter(bodyScaleList: List<CompositionScaleMeasureData>) {
        // Units are set before the list so rows render with them. Without user info, the defaults
        // are 1 for weight and 0 for height.
        babyDataHistoryAdapter.setUnit(
            stateViewModel?.userInfo?.value?.weightUnit ?: 1,
            stateViewModel?.userInfo?.value?.heightUnit ?: 0
        )
        //显示暂无数据的页面
        binding?.babyUserMeasureHistoryEightNoDataView?.commonEmptyNoDataNoMarginCl?.visibility =
            if (bodyScaleList.isNotEmpty()) View.GONE else View.VISIBLE
        // The empty-state view is visible exactly when the list is empty.
        babyDataHistoryAdapter.setList(bodyScaleList)
    }

    private fun refreshModeState(modeState: CompositionHistoryMode) {
        babyDataHistoryAdapter.setCurrentState(modeState)
    }

    private fun launcherResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val data = activityResult.data
            // A missing extra yields 0L and is skipped. If data itself is null, bodyScaleId is
            // null, which passes the check; refreshRemark then matches nothing because it requires
            // a non-null id.
            val bodyScaleId = data?.getLongExtra("bodyScaleId", 0L)
            if (bodyScaleId != 0L) {
                refreshRemark(bodyScaleId, data?.getStringExtra("note"))
            }
        }

    }

    /**
     * 显示删除的Dialog
     */
    private fun showDeleteDialog(
        isSingle: Boolean,
        bodyScale: CompositionScaleMeasureData?
    ) {
        val deleteCommonMessageDialog = CommonDialogMsgWithTowButtons(
            this,
            0.85,
            getString(R.string.key_deleted_data_new),
            StringUtils.getString(R.string.key_cancel),
            StringUtils.getString(R.string.key_confirm),
        )
        // Only a listener value of 1 triggers deletion; any other value closes without action.
        deleteCommonMessageDialog.setListen {
            if (it == 1) {
                if (isSingle) {
                    stateViewModel?.disposeIntent(
                        BabyUserMeasureHistoryAction.DeleteSelectData(
                            bodyScaleList = mutableListOf(bodyScale ?: return@setListen)
                        )
                    )
                } else {
                    stateViewModel?.disposeIntent(
                        BabyUserMeasureHistoryAction.DeleteSelectDataWithMul
                    )
                }

            }
        }
        deleteCommonMessageDialog.show()
    }
    override fun onBackPressed() {
        //判断当前是否是编辑模式
        if (stateViewModel?.currentState?.value == CompositionHistoryMode.COMMON) {
            super.onBackPressed()
        } else {
            //置为普通模式
            babyDataHistoryAdapter.setCurrentState(CompositionHistoryMode.COMMON)
            stateViewModel?.disposeIntent(
                BabyUserMeasureHistoryAction.SetCurrentModeState(
                    CompositionHistoryMode.COMMON
                )
            )
        }
    }

    /**
     *  刷新备注数据
     */
    private fun refreshRemark(bodyScaleId: Long?, note: String?) {
        // Every entry whose id matches gets the new note, so duplicate ids are all updated.
        babyDataHistoryAdapter.data.forEachIndexed { index, historyEntity ->
            if (bodyScaleId != null && historyEntity.id == bodyScaleId) {
                //更新
                historyEntity.extraField = note
                // The adapter position is one past the data index; for example, data index 2
                // notifies position 3.
                babyDataHistoryAdapter.notifyItemChanged(index + 1)
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Closes a still-visible loading dialog when the activity is destroyed.
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }
}
