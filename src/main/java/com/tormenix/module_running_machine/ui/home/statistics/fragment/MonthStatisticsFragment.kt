/*
 * Shows month-level exercise statistics in two linked lists: a horizontal, snapping strip of
 * months built from monthLiveData, and a vertical, paged list of the sport items of the snapped
 * month. Snapping a month fills the summary text views, leaves edit mode and requests the first
 * page of that month's items from StatisticsViewModel; pulling up requests further pages at a
 * running offset. Stopping at the start of the strip on position 2 prepends older months through
 * moreData. Edit and delete state is exchanged with the view model through checkLiveData,
 * deleteMonthLiveData and activityResumeUnEditStatus, and tapping an item opens
 * MovementReportActivity through sportRecordLiveData.
 */
package com.tormenix.module_running_machine.ui.home.statistics.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.tormenix.database.bean.MovementRecordItemBean
import com.tormenix.database.bean.MovementTypeItemBean
import com.tormenix.module.base.isRtl
import com.tormenix.module_running_machine.Constant
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.adapter.StatisticsMovementRecordAdapter
import com.tormenix.module_running_machine.adapter.StatisticsMovementRecordTableAdapter
import com.tormenix.module_running_machine.base.BaseFragment
import com.tormenix.module_running_machine.bean.DataBean
import com.tormenix.module_running_machine.databinding.FragmentMonthStatisticsBinding
import com.tormenix.module_running_machine.ui.home.statistics.activity.MovementReportActivity
import com.tormenix.module_running_machine.ui.home.statistics.viewmodel.StatisticsViewModel
import com.tormenix.module_running_machine.utils.SpacesItemDecoration
import com.tormenix.module_running_machine.utils.TimeUtil
import com.tormenix.module_running_machine.utils.Utils
import com.tormenix.module_running_machine.view.CenterLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MonthStatisticsFragment :
    BaseFragment<FragmentMonthStatisticsBinding, StatisticsViewModel>() {
    lateinit var movementRecordAdapter: StatisticsMovementRecordAdapter

    /**
     * Raw month records from the last monthLiveData emission, kept so moreData can fill in months
     * added later without a new request.
     */
    private var allListData = arrayListOf<MovementRecordItemBean>()//数据

    /**
     * Entries of the horizontal month strip, kept sorted by equalData; the same list instance is
     * handed to the table adapter, so changes here only show after a notify call.
     */
    var listData = arrayListOf<DataBean>()//表格数据

    /**
     * Sport items of the selected month, shared by instance with movementRecordAdapter and grown
     * page by page through notifySport; click positions index straight into it.
     */
    val typeItemListData = arrayListOf<MovementTypeItemBean>()//基于表格的一行数据

    private val statisticsMovementRecordTableAdapter by lazy {
        StatisticsMovementRecordTableAdapter().apply { setSign(Constant.Type.Month) }
    }

    /**
     * Largest duration from the month response, copied into each matched entry's isMax.
     */
    private var maxValue = 0

    /**
     * Index in listData of the month whose items are loaded; onLoadMore pages against it.
     */
    var currentPosition = 0
    /**
     * Offset for the next item page; it grows by loadMoreNum after each request, so requests use
     * 0, then 50, then 100.
     */
    var currentLoadMorePosition = 0

    /**
     * Last snapped position, or -1 before any snap; a second idle event on the same position is
     * what can trigger moreData.
     */
    var prePosition = -1
    val loadMoreNum = 50
    /**
     * Cleared once moreData has produced the entry "202101", after which no older months are
     * added.
     */
    var isCanScroll = true

    override fun getLayoutId(): Int {
        return R.layout.fragment_month_statistics
    }

    override fun init() {
        //Adapter
        movementRecordAdapter =
            StatisticsMovementRecordAdapter()
        binding.monthStatisticsMovementRecordRv.layoutManager =
            LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        // In edit mode a tap toggles the item's check mark and republishes the checked count;
        // otherwise it asks for that item's full record.
        movementRecordAdapter.setOnItemClickListener { adapter, view, position ->
            if (mViewModel.isEditStatus) {
                typeItemListData[position].isCheck = !typeItemListData[position].isCheck
                movementRecordAdapter.notifyDataSetChanged()
                calculateCheckCount()
            } else {
                // Set before the request because the sportRecordLiveData observer ignores results
                // unless dataType is "month".
                mViewModel.dataType = "month"
                mViewModel.requestSportRecord(typeItemListData[position].id)
            }
        }
        movementRecordAdapter.setCbListen {
            calculateCheckCount()
        }
        binding.monthStatisticsMovementRecordRv.adapter = movementRecordAdapter
        binding.monthStatisticsMovementRecordRv.addItemDecoration(
            SpacesItemDecoration(
                0,
                0,
                30,
                0,
                0
            )
        )

        // A horizontal CenterLayoutManager combined with the LinearSnapHelper below keeps one
        // month entry snapped in the centre; a tap smooth-scrolls the tapped entry there.
        val layoutManager = CenterLayoutManager(mContext)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL//设置RecyclerView布局方向
        binding.monthStatisticsRv.layoutManager = layoutManager
        statisticsMovementRecordTableAdapter.setOnItemClickListener { adapter, view, position ->
            binding.monthStatisticsRv.smoothScrollToPosition(position)
        }
        binding.monthStatisticsRv.adapter = statisticsMovementRecordTableAdapter

        //将recyclerview居中
        val lsh = LinearSnapHelper()
        lsh.attachToRecyclerView(binding.monthStatisticsRv)
        binding.monthStatisticsRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Runs only on SCROLL_STATE_IDLE, so the selection changes once per finished
                    // scroll, using the view the snap helper centres.
                    val centerView = lsh.findSnapView(binding.monthStatisticsRv.layoutManager)
                    centerView?.let {
                        val position = layoutManager.getPosition(it)
                        // True while the strip can still move toward its start; the direction
                        // flips for right-to-left layouts.
                        val canScrollHorizontally =
                            recyclerView.canScrollHorizontally(if (isRtl()) 1 else -1)
                        // Landing on the same position again either returns, or, when the strip is
                        // at its start on position 2 and isCanScroll is set, prepends older months
                        // and reselects.
                        if (prePosition == position) {
                            if (canScrollHorizontally || position != 2 || !isCanScroll) {
                                return
                            }
                            moreData()
                            // moreData does not notify the table adapter, so this call is what
                            // refreshes the strip after the new months are sorted in.
                            updateCheckStatus(position)
                        } else {
                            prePosition = position
                        }
                        updateCheckStatus(position)
                        showAllData(listData[position])
                        // Switching month also leaves edit mode and clears all check marks.
                        resumeUnEditStatus()
                        currentPosition = position
                        // Stores the snapped entry's isToday flag; the monthLiveData observer
                        // reads it to decide whether to load the starting month's items after a
                        // reload.
                        mViewModel.isMouthDefaultRefresh = listData[position].isToday
                        // A month with data restarts paging: the no-more-data flag and offset are
                        // reset, old items cleared, and the page at offset 0 requested, leaving
                        // the offset at 50.
                        if (listData[position].isHasData) {
                            mViewModel.activityResumeUnEditStatus(true)
                            binding.monthStatisticsSrl.resetNoMoreData()
                            currentLoadMorePosition = 0
                            typeItemListData.clear()
                            movementRecordAdapter.notifyDataSetChanged()
                            mViewModel.requestSportItem(
                                "month",
                                listData[position].equalData, currentLoadMorePosition, loadMoreNum
                            )
                            currentLoadMorePosition += loadMoreNum
                            Utils.showNotData(binding.monthStatisticsNotData, false)
                        } else {
                            // An empty month disables edit mode in the host and shows the
                            // empty-state view.
                            mViewModel.activityResumeUnEditStatus(false)
                            typeItemListData.clear()
                            movementRecordAdapter.notifyDataSetChanged()
                            Utils.showNotData(binding.monthStatisticsNotData, true)
                        }
                    }
                }
            }

        })

        movementRecordAdapter.setNewInstance(typeItemListData)
        statisticsMovementRecordTableAdapter.setNewInstance(listData)
    }

    override fun initListener() {
        binding.monthStatisticsDelete.setOnClickListener {
            // Passes the whole item list, check marks included, to the view model.
            mViewModel.deleteSportItem(typeItemListData)
        }
        binding.monthStatisticsSrl.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {

            }

            // Requests the page of the current month at currentLoadMorePosition, then advances the
            // offset so the next pull asks for the following page.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.requestSportItem(
                    "month",
                    listData[currentPosition].equalData, currentLoadMorePosition, loadMoreNum
                )
                currentLoadMorePosition += loadMoreNum
            }

        })
        // Only pull-up paging is enabled, and it runs when the user pulls rather than on reaching
        // the bottom.
        binding.monthStatisticsSrl.setEnableRefresh(false)//是否启用下拉刷新功能
        binding.monthStatisticsSrl.setEnableAutoLoadMore(false)//是否在列表滚动到底部时自动加载更多
    }

    override fun observer() {
        //月页数据
        mViewModel.monthLiveData.observe(this) {
            binding.monthStatisticsTopCl.visibility = View.VISIBLE
            // Each emission rebuilds everything: the item offset returns to 0 and all three lists
            // are emptied before refilling.
            clearAllData()
            allListData.addAll(it.list)

            maxValue = it.maxDuration

            // Months are matched to records by comparing equalData with recordTimeMonth; a match
            // copies the record's totals into the month entry and marks it as having data.
            val appointMonth = TimeUtil.getAppointMonth(7)
            for (bean in appointMonth) {
                for (item in it.list) {
                    if (bean.equalData == item.recordTimeMonth) {
                        bean.isHasData = true

                        bean.userId = item.userId
                        bean.id = item.id
                        bean.isMax = maxValue
                        bean.cumulativeTime = item.cumulativeTime
                        bean.mileage = item.mileage
                        bean.times = item.times
                        bean.cal = item.cal
                        bean.exerciseEndTime = item.exerciseEndTime
                        bean.recordTimeDay = item.recordTimeDay
                        bean.recordTimeWeek = item.recordTimeWeek
                        bean.recordTimeMonth = item.recordTimeMonth
                    }
                }
            }

            // Two fixed placeholder entries without data are added before sorting; the code below
            // selects index size - 3 as the starting month, so with seven entries from
            // getAppointMonth the size is 9 and index 6 is chosen.
            listData.add(DataBean("", (20990808).toString(), true, false, false, 0L, 0L, 0, 0, 0, 0, 0, "", "", "", "", false))
            listData.add(DataBean("", (20990809).toString(), true, false, false, 0L, 0L, 0, 0, 0, 0, 0, "", "", "", "", false))
            listData.addAll(appointMonth)
            // equalData is a string, so the sort orders entries character by character rather than
            // numerically.
            if (listData.size > 1) {
                listData.sortBy { it.equalData }
            }
            LogUtils.d(GsonUtils.toJson(listData))
            statisticsMovementRecordTableAdapter.notifyDataSetChanged()

            // Selection and scrolling wait 100 ms after the adapter notify and are skipped if the
            // fragment's view is gone by then.
            GlobalScope.launch(Dispatchers.Main) {
                delay(100)
                if (view == null) return@launch
                val count = listData.size - 3
                ThreadUtils.runOnUiThread {
                    updateCheckStatus(count)
                    binding.monthStatisticsRv.smoothScrollToPosition(count)
                }
            }
            // The summary views are filled for the starting month at once, without waiting for the
            // delayed scroll.
            showAllData(listData[listData.size - 3])
            // The starting month's items load here only while isMouthDefaultRefresh is set; the
            // request uses offset 0 because clearAllData reset it.
            if (mViewModel.isMouthDefaultRefresh) {
                if (listData[listData.size - 3].isHasData) {
                    currentPosition = listData.size - 3
                    mViewModel.activityResumeUnEditStatus(true)
                    mViewModel.requestSportItem(
                        "month",
                        listData[currentPosition].equalData, currentLoadMorePosition, loadMoreNum
                    )
                    currentLoadMorePosition += loadMoreNum
                } else {
                    typeItemListData.clear()
                    movementRecordAdapter.notifyDataSetChanged()
                    mViewModel.activityResumeUnEditStatus(false)
                    Utils.showNotData(binding.monthStatisticsNotData, true)
                }
            }
        }
        //当月对应的Sport数据
        mViewModel.monthSportTypeLiveData.observe(this) {
            // An empty page marks the end of paging; any other page just closes the load-more
            // indicator.
            if (it.list.isEmpty()) binding.monthStatisticsSrl.finishLoadMoreWithNoMoreData()
            else binding.monthStatisticsSrl.finishLoadMore()
            notifySport(it.list)
            // The empty-state view follows the total loaded so far, not just this page.
            Utils.showNotData(binding.monthStatisticsNotData, typeItemListData.size == 0)
        }
        //删除
        mViewModel.deleteMonthLiveData.observe(this) {
            // true enters edit mode with the delete button visible; false leaves it and clears all
            // check marks.
            if (it) {
                binding.monthStatisticsDelete.visibility = View.VISIBLE
                movementRecordAdapter.setEditStatus(true)
            } else resumeUnEditStatus()
        }
        //跳转详情
        mViewModel.sportRecordLiveData.observe(this) {
            // Results are acted on only while dataType is "month", the value set by this
            // fragment's item click.
            if (mViewModel.dataType != "month") {
                return@observe
            }
            val bundle = Bundle()
            bundle.putParcelable("SportRecordBean", it)
            bundle.putBoolean("IsSportRecordSkip", false)
            startActivity(MovementReportActivity::class.java, bundle)
        }
    }

    //更改状态
    fun updateCheckStatus(position: Int) {
        // Keeps exactly one entry of the strip checked; position must be a valid index of listData
        // or this throws.
        for (bean in listData) {
            bean.isChecked = false
        }
        listData[position].isChecked = true
        statisticsMovementRecordTableAdapter.notifyDataSetChanged()
    }

    //更改数据
    fun showAllData(bean: DataBean) {
        // Entries without data show zeros and only the mileage unit; entries with data show
        // formatted duration, mileage split into value and unit, count and calories.
        if (bean.isHasData) {
            binding.monthStatisticsAllTimeTv.text = TimeUtil.secondToTimeByRemainder(bean.cumulativeTime)
            val mileageArray = Utils.showMileageByUnit(bean.mileage)
            binding.monthStatisticsMileageTv.text = mileageArray[0]
            binding.monthStatisticsMileageUnitTv.text = mileageArray[1]
            binding.monthStatisticsCountTv.text = bean.times.toString()
            binding.monthStatisticsCALTv.text = bean.cal.toString()
        } else {
            binding.monthStatisticsAllTimeTv.text = "0"
            binding.monthStatisticsMileageTv.text = "0"
            binding.monthStatisticsMileageUnitTv.text = Utils.showMileageUnitByUnit()
            binding.monthStatisticsCountTv.text = "0"
            binding.monthStatisticsCALTv.text = "0"
        }
    }

    fun moreData() {
        // Builds months relative to the earliest entry, listData[0], fills them from allListData
        // the same way as the monthLiveData observer, then appends and re-sorts so they take their
        // sorted place in the strip.
        val appointPatternMonth = TimeUtil.getAppointPatternMonth(listData[0].equalData)
        for (bean in appointPatternMonth) {
            // Producing "202101" stops further expansion by clearing isCanScroll.
            if (bean.equalData == "202101") {
                isCanScroll = false
            }
            for (item in allListData) {
                if (bean.equalData == item.recordTimeMonth) {
                    bean.isHasData = true
                    bean.userId = item.userId
                    bean.id = item.id
                    bean.isMax = maxValue
                    bean.cumulativeTime = item.cumulativeTime
                    bean.mileage = item.mileage
                    bean.times = item.times
                    bean.cal = item.cal
                    bean.exerciseEndTime = item.exerciseEndTime
                    bean.recordTimeDay = item.recordTimeDay
                    bean.recordTimeWeek = item.recordTimeWeek
                    bean.recordTimeMonth = item.recordTimeMonth
                }
            }
        }
        listData.addAll(appointPatternMonth)
        if (listData.size > 1) {
            listData.sortBy { it.equalData }
        }
        LogUtils.d(GsonUtils.toJson(listData))
    }


    private fun calculateCheckCount() {
        // Counts checked items and publishes the number on checkLiveData for the host.
        var count = 0
        for (bean in typeItemListData) {
            if (bean.isCheck) count++
        }
        mViewModel.checkLiveData.value = count
    }

    fun resumeUnEditStatus() {
        // Hides the delete button, turns off the adapter's edit mode, unchecks every item and
        // publishes a count of 0.
        binding.monthStatisticsDelete.visibility = View.GONE
        movementRecordAdapter.setEditStatus(false)
        for (bean in typeItemListData) {
            bean.isCheck = false
        }
        mViewModel.checkLiveData.value = 0
    }

    fun notifySport(list: List<MovementTypeItemBean>) {
        // Appends rather than replaces, which lets load-more pages accumulate; callers clear the
        // list first when switching months.
        typeItemListData.addAll(list)
        movementRecordAdapter.notifyDataSetChanged()
    }

    private fun clearAllData() {
        // Does not notify any adapter; the monthLiveData observer refills listData and notifies
        // the table adapter afterwards.
        binding.monthStatisticsSrl.resetNoMoreData()
        currentLoadMorePosition = 0
        allListData.clear()
        listData.clear()
        typeItemListData.clear()
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The response to this request arrives through monthLiveData.
        mViewModel.requestListData("month")
    }

    override fun onResume() {
        super.onResume()
        // Returning to the fragment re-enables edit mode in the host only when the last snapped
        // month still exists in listData and has data.
        if (prePosition != -1 && listData.size > prePosition && listData[prePosition].isHasData) {
            mViewModel.activityResumeUnEditStatus(true)
        } else {
            mViewModel.activityResumeUnEditStatus(false)
        }
    }
}
