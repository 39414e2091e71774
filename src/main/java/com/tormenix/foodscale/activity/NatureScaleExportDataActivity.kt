/*
 * Shows a calendar grid of days grouped under month titles, lets the user pick a date range, and
 * exports that range's data as a CSV file to share. initObserve starts collecting the view model's
 * events and then requests the month list. When the list arrives, the adapter is filled from it.
 * Taps on day cells go to the adapter's setSelectData, and the adapter's onDateCheck reports
 * selection changes to the view model. The export button sends the adapter's selected pair as an
 * ExportData intent. Loading, result and no-data events then come back through the same event
 * stream.
 */
package com.tormenix.foodscale.activity

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.GridSpanSizeLookup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.common.utils.CalenderDateUtils
import com.tormenix.common.view.BlackLoadingDialog
import com.tormenix.foodscale.BR
import com.tormenix.foodscale.R
import com.tormenix.foodscale.adapter.NatureScaleExportDataAdapter
import com.tormenix.foodscale.databinding.ActivityNatureScaleExportDataBinding
import com.tormenix.foodscale.entity.NatureScaleExportDataBean
import com.tormenix.foodscale.viewmodel.NatureScaleExportDataAction
import com.tormenix.foodscale.viewmodel.NatureScaleExportDataEvent
import com.tormenix.foodscale.viewmodel.NatureScaleExportDataViewModel
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.FileShareUtils
import com.tormenix.module.utils.ToastUtil
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Calendar

class NatureScaleExportDataActivity : BaseViewDataActivity<NatureScaleExportDataViewModel>() {


    //系统的结束时间（今日0点）
    private var todayZeroTimeStamp: Long = 0

    /**
     * Initial, empty backing list handed to the adapter; the real months arrive later through
     * setList.
     */
    private val dateList = ArrayList<NatureScaleExportDataBean>()

    private val mAdapter by lazy {
        NatureScaleExportDataAdapter(dateList).apply {
            // Gives each item its width in grid cells, so month titles and day cells can share one
            // grid.
            setGridSpanSizeLookup(object : GridSpanSizeLookup {
                override fun getSpanSize(
                    gridLayoutManager: GridLayoutManager, viewType: Int, position: Int
                ): Int {
                    // 月份标题占满一整行（7天）
                    return if ((data[position] as NatureScaleExportDataBean).itemType == 1)
                        // Item type 1 (a month title) takes 7 cells, a full week row; every other
                        // item takes 1 cell. So a title sits alone on its row and the days below
                        // it wrap seven to a row.
                        7 else 1
                }
            })

            setOnItemClickListener { _, _, position ->
                val item = data[position] as NatureScaleExportDataBean

                // Items with dataType -1 and title items ignore taps.
                if (item.dataType == -1 || item.isTitle) {
                    return@setOnItemClickListener
                }

                // A day is selectable if the adapter marks it enabled or it starts no later than
                // today's midnight. For example, today's own 00:00 timestamp equals
                // todayZeroTimeStamp and passes, while tomorrow's passes only when dayEnable is
                // set.
                if (item.dayEnable || item.timeStamp <= todayZeroTimeStamp) {
                    setSelectData(item)
                }
            }

            // The adapter calls this with the tapped item and the other item of the selection, and
            // the change is passed on to the view model.
            onDateCheck = { item, otherItem ->
                stateViewModel?.disposeIntent(
                    NatureScaleExportDataAction.SelectDateChange(item, otherItem)
                )
            }
        }
    }

    private val weekTitleAdapter by lazy {
        WeekTitleAdapter().apply {
            setNewInstance(CalenderDateUtils.getWeekDayShortTitleList())
        }
    }

    //导出数据时的加载弹窗
    private val loadingDialog by lazy {
        BlackLoadingDialog(this, false)
    }


    /**
     * Runs when the activity object is constructed, so the cutoff is fixed at that moment and is
     * not moved forward if the screen stays open past midnight.
     */
    init {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        //今日0点
        todayZeroTimeStamp = calendar.timeInMillis
    }

    /**
     * Binds the state view model, the day adapter, the click handler object and the week header
     * adapter to the layout's variables.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.activity_nature_scale_export_data, BR.state, stateViewModel
        ).addBindingParam(
            BR.adapter,
            mAdapter
        ).addBindingParam(
            BR.config,
            NatureScaleExportDataConfig()
        ).addBindingParam(BR.weekAdapter, weekTitleAdapter)

    }

    override fun initObserve() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)

        // Events are collected in lifecycleScope, so handling stops when the activity is
        // destroyed.
        lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                // For NatureScaleExportDataResult, the list replaces the adapter's data and the
                // grid scrolls to the last position, which is the end of the newest data.
                when (it) {
                    is NatureScaleExportDataEvent.HideLoading -> {
                        // The isShowing checks here and below keep repeated Show or Hide events
                        // from stacking or re-dismissing the dialog.
                        if (loadingDialog.isShowing) loadingDialog.dismiss()
                    }

                    is NatureScaleExportDataEvent.ShowLoading -> {
                        if (!loadingDialog.isShowing) loadingDialog.showLoading()
                    }

                    is NatureScaleExportDataEvent.ExportDataResult -> FileShareUtils.shareCsvFile(
                        this@NatureScaleExportDataActivity,
                        it.exportData,
                        it.fileName
                    )


                    is NatureScaleExportDataEvent.NoDataInSelectRange -> {
                        ToastUtil.showCenterMsg(getString(R.string.key_nodata_daterange))
                    }

                    is NatureScaleExportDataEvent.NatureScaleExportDataResult -> {
                        //设置数据
                        mAdapter.setList(it.list)
                        (binding as ActivityNatureScaleExportDataBinding?)?.rcyDate?.scrollToPosition(it.list.size - 1)
                    }

                }
            }
        }

        // Asks for the month list once the collector is launched; the answer comes back as
        // NatureScaleExportDataResult.
        stateViewModel?.disposeIntent(NatureScaleExportDataAction.GotDateList)

    }

    /**
     * Holds the handlers called from the layout through the config binding variable.
     */
    inner class NatureScaleExportDataConfig {
        fun goBack() {
            finish()
        }

        fun export() {
            // Exports whatever pair of beans the adapter currently holds as its selection.
            stateViewModel?.disposeIntent(NatureScaleExportDataAction.ExportData(mAdapter.getSelectData() as Pair<NatureScaleExportDataBean, NatureScaleExportDataBean>))
        }
    }


    /**
     * Week header cells: each item is a string resource id from getWeekDayShortTitleList, resolved
     * to text in convert.
     */
    class WeekTitleAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_week_title) {
        override fun convert(holder: BaseViewHolder, item: Int) {
            holder.setText(R.id.tv_day, context.getString(item))
        }
    }


}
