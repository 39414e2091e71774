/*
 * Shows a seven-day strip of daily exercise totals in a horizontal snapping list and, below it,
 * the paged exercise items of the day that snaps into place. The view model's dayLiveData fills
 * listData with the days plus two trailing placeholders. Each idle snap selects a day, refreshes
 * the totals panel and restarts item paging, while daySportTypeLiveData appends each returned
 * page. Scrolling to the start edge prepends older days built from the records already in
 * allListData. An edit mode shared with the view model lets items be ticked and deleted, with the
 * tick count published through checkLiveData.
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
import com.tormenix.module_running_machine.databinding.FragmentDayStatisticsBinding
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

class DayStatisticsFragment : BaseFragment<FragmentDayStatisticsBinding, StatisticsViewModel>() {


    /**
     * Strip adapter, passed Constant.Type.Day through setSign and created lazily so init and the
     * observer share one instance.
     */
    private val statisticsMovementRecordTableAdapter by lazy {
        StatisticsMovementRecordTableAdapter().apply {
            this.setSign(Constant.Type.Day)
        }
    }

    /**
     * Largest duration from the last dayLiveData result, copied into isMax of every day that has
     * records.
     */
    private var maxValue = 0
    /**
     * Raw daily records from the last result, kept so moreData can fill older days without another
     * request.
     */
    private val allListData = arrayListOf<MovementRecordItemBean>()
    /**
     * Strip data sorted ascending by equalData; the two placeholders sort last, so the newest real
     * day sits at size - 3.
     */
    val listData = arrayListOf<DataBean>()
    /**
     * Item data; pages are appended here, and it is cleared whenever another day is selected.
     */
    val typeItemListData = arrayListOf<MovementTypeItemBean>()
    lateinit var movementRecordAdapter: StatisticsMovementRecordAdapter
    /**
     * Last snapped position; -1 until the first idle snap.
     */
    var prePosition = -1

    //初始默认选中位置
    var currentPosition = 0
    /**
     * Start offset of the next item page, growing by loadMoreNum after each request: 0, 50, 100.
     */
    var currentLoadMorePosition = 0
    val loadMoreNum = 50
    /**
     * Turned off once moreData reaches 20210101, which stops further prepending.
     */
    var isCanScroll = true


    override fun getLayoutId(): Int {
        return R.layout.fragment_day_statistics
    }

    override fun init() {

        binding.dayStatisticsMovementRecordRv.apply {
            //运动项目
            movementRecordAdapter = StatisticsMovementRecordAdapter()
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            //item点击
            movementRecordAdapter.setOnItemClickListener { adapter, view, position ->
                if (mViewModel.isEditStatus) {//编辑状态
                    // In edit mode a click toggles the tick instead of opening the item, then the
                    // count is republished.
                    typeItemListData[position].apply {
                        isCheck = !isCheck
                    }
                    movementRecordAdapter.notifyDataSetChanged()
                    calculateCheckCount()

                } else {//正常状态
                    // dataType is set first so the sportRecordLiveData observer opens the report
                    // for this request.
                    mViewModel.dataType = "day"
                    mViewModel.requestSportRecord(typeItemListData[position].id)
                }
            }
            //勾选item
            movementRecordAdapter.setCbListen {
                calculateCheckCount()
            }
            adapter = movementRecordAdapter
            addItemDecoration(SpacesItemDecoration(0, 0, 30, 0, 0))
        }

        binding.dayStatisticsRv.apply {
            val linearSnapHelper = LinearSnapHelper()
            val centerLayoutManager = CenterLayoutManager(mContext).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            layoutManager = centerLayoutManager

            // Tapping a day only scrolls it to the centre; selection happens in the scroll
            // listener once the list settles.
            statisticsMovementRecordTableAdapter.setOnItemClickListener { _, _, position ->
                smoothScrollToPosition(position)
            }
            adapter = statisticsMovementRecordTableAdapter

            linearSnapHelper.attachToRecyclerView(this)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val snapView = linearSnapHelper.findSnapView(binding.dayStatisticsRv.layoutManager)
                        if (snapView != null) {
                            val position = centerLayoutManager.getPosition(snapView)
                            // Direction 1 in right-to-left layouts, -1 otherwise; false means the
                            // oldest shown day is at the start edge.
                            val canScrollHorizontally = recyclerView.canScrollHorizontally(if(isRtl())1 else -1)

                            // A repeat settle on the same day is ignored, unless it is position 2
                            // at the start edge with isCanScroll set: then older days are
                            // prepended and processing continues.
                            if (prePosition == position) {
                                if (!canScrollHorizontally && position == 2 && isCanScroll) {
                                    moreData()
                                    updateCheckStatus(position)
                                } else {
                                    return
                                }
                            } else {
                                prePosition = position
                            }

                            // The snapped day becomes current: marked checked, totals shown and
                            // edit state cleared before items are requested.
                            updateCheckStatus(position)
                            showAllData(listData[position])

                            resumeUnEditStatus()

                            currentPosition = position
                            // The dayLiveData observer reloads items for the newest day only while
                            // this is true.
                            mViewModel.isDayDefaultRefresh = listData[position].isToday
                            if (listData[position].isHasData) {
                                mViewModel.activityResumeUnEditStatus(true)
                                // A new day restarts paging: offset 0, the no-more-data flag reset
                                // and old items cleared before the first page is requested.
                                currentLoadMorePosition = 0
                                binding.dayStatisticsMovementRecordSrl.resetNoMoreData()
                                typeItemListData.clear()
                                movementRecordAdapter.notifyDataSetChanged()
                                mViewModel.requestSportItem(
                                    "day",
                                    listData[position].equalData,
                                    currentLoadMorePosition,
                                    loadMoreNum
                                )
                                currentLoadMorePosition += loadMoreNum
                                Utils.showNotData(binding.dayStatisticsNotData, false)
                            } else {
                                // A day without records disables editing and shows the empty view
                                // without any request.
                                mViewModel.activityResumeUnEditStatus(false)
                                typeItemListData.clear()
                                movementRecordAdapter.notifyDataSetChanged()
                                Utils.showNotData(binding.dayStatisticsNotData, true)
                            }
                        }
                    }
                }
            })
        }

        //适配初始数据
        movementRecordAdapter.setNewInstance(typeItemListData)
        // Both adapters hold the fragment's own lists, so later clear, addAll and sort calls
        // change what is displayed once notified.
        statisticsMovementRecordTableAdapter.setNewInstance(listData)
    }

    override fun initListener() {
        //删除
        binding.dayStatisticsDelete.setOnClickListener {
            mViewModel.deleteSportItem(typeItemListData)
        }

        //加载更多
        binding.dayStatisticsMovementRecordSrl.apply {
            // Only load-more is used; refresh is disabled and onRefresh does nothing.
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {

                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Requests the next page of the current day at the running offset, then
                    // advances it.
                    mViewModel.requestSportItem(
                        "day",
                        listData[currentPosition].equalData,
                        currentLoadMorePosition,
                        loadMoreNum
                    )
                    currentLoadMorePosition += loadMoreNum
                }
            })
            setEnableRefresh(false)
            setEnableAutoLoadMore(false)
        }
    }

    override fun observer() {
        mViewModel.requestListData("day")
        //day
        mViewModel.dayLiveData.observe(this) {
            binding.dayStatisticsTopCl.visibility = View.VISIBLE

            // Every result rebuilds the strip: paging state, raw records, days and items are all
            // reset.
            clearAllData()

            allListData.addAll(it.list)

            maxValue = it.maxDuration

            // Each day takes the values of every record with the same recordTimeDay; if several
            // match, the last one wins.
            val appointDay = TimeUtil.getAppointDay(7)
            for (data in appointDay) {
                for (dataItem in it.list) {
                    if (data.equalData == dataItem.recordTimeDay) {
                        data.apply {
                            isHasData = true
                            userId = dataItem.userId
                            id = dataItem.id
                            isMax = maxValue
                            cumulativeTime = dataItem.cumulativeTime
                            mileage = dataItem.mileage
                            times = dataItem.times
                            cal = dataItem.cal
                            exerciseEndTime = dataItem.exerciseEndTime
                            recordTimeDay = dataItem.recordTimeDay
                            recordTimeWeek = dataItem.recordTimeWeek
                            recordTimeMonth = dataItem.recordTimeMonth
                        }
                    }
                }
            }

            //添加2个空Item
            for (j in 0..1) {
                // Placeholders 20990808 and 20990809 sort after real eight-digit dates, so with
                // seven days the list has nine entries and index 6 is the newest day.
                listData.add(
                    DataBean(
                        "", (20990808 + j).toString(), true, false, false, 0L, 0L, 0, 0, 0, 0, 0, "", "", "", "", false//用不到的字段都不填充数据了
                    )
                )
            }
            listData.addAll(appointDay)
            listData.sortBy { bean ->
                bean.equalData
            }

            statisticsMovementRecordTableAdapter.notifyDataSetChanged()

            // The initial scroll waits 100 ms for layout and is abandoned if the view is gone by
            // then.
            GlobalScope.launch(Dispatchers.Main) {
                delay(100)
                if (view == null) return@launch
                var position = listData.size - 3
                // A "target_week" argument overrides the default; the last entry whose showData
                // ends with it wins, otherwise position stays at size - 3.
                arguments?.getString("target_week")?.let { equalData ->
                    listData.forEachIndexed { index, sportItemBean ->
                        if (sportItemBean.showData.endsWith(equalData)) {
                            position = index
                        }
                    }
                }
                ThreadUtils.runOnUiThread {
                    updateCheckStatus(position)
                    binding.dayStatisticsRv.smoothScrollToPosition(position)
                }
            }
            // The totals panel shows the newest day at once, without waiting for the delayed
            // scroll.
            showAllData(listData[listData.size - 3])

            // Items for the newest day are requested only while isDayDefaultRefresh is true.
            if (mViewModel.isDayDefaultRefresh) {
                if (listData[listData.size - 3].isHasData) {
                    currentPosition = listData.size - 3
                    mViewModel.activityResumeUnEditStatus(true)
                    mViewModel.requestSportItem(
                        "day",
                        listData[currentPosition].equalData,
                        currentLoadMorePosition,
                        loadMoreNum
                    )
                    currentLoadMorePosition += loadMoreNum
                } else {
                    typeItemListData.clear()
                    movementRecordAdapter.notifyDataSetChanged()
                    mViewModel.activityResumeUnEditStatus(false)
                    Utils.showNotData(binding.dayStatisticsNotData, true)
                }
            }
        }

        //子运动项结果
        mViewModel.daySportTypeLiveData.observe(this) {
            // An empty page ends paging; the empty view appears only when no items have been
            // collected at all.
            if (it.list.isEmpty()) {
                binding.dayStatisticsMovementRecordSrl.finishLoadMoreWithNoMoreData()
            } else {
                binding.dayStatisticsMovementRecordSrl.finishLoadMore()
            }
            notifySport(it.list)
            Utils.showNotData(binding.dayStatisticsNotData, typeItemListData.size == 0)
        }
        //删除按钮改变UI
        mViewModel.deleteDayLiveData.observe(this) {
            // True shows the delete button and checkboxes; false leaves edit mode and clears all
            // ticks.
            if (it) {
                binding.dayStatisticsDelete.visibility = View.VISIBLE
                movementRecordAdapter.setEditStatus(true)
            } else {
                resumeUnEditStatus()
            }
        }
        //运动项详情
        mViewModel.sportRecordLiveData.observe(this) {
            // Records requested while dataType is not "day" do not open the report here.
            if (mViewModel.dataType == "day") {
                startActivity(MovementReportActivity::class.java, Bundle().apply {
                    putParcelable("SportRecordBean", it)
                    putBoolean("IsSportRecordSkip", false)
                })
            }
        }
    }

    /**
     * Unchecks every day and checks the given index, which must lie within listData, then redraws
     * the strip.
     */
    fun updateCheckStatus(currentPosition: Int) {
        listData.forEach {
            it.isChecked = false
        }
        listData[currentPosition].isChecked = true
        statisticsMovementRecordTableAdapter.notifyDataSetChanged()
    }

    /**
     * Days without records show zero for every total, with the unit taken from Utils.
     */
    fun showAllData(bean: DataBean) {
        if (bean.isHasData) {
            binding.dayStatisticsAllTimeTv.text = TimeUtil.secondToTimeByRemainder(bean.cumulativeTime)

            val showMileageRnRu = Utils.showMileageByUnit(bean.mileage)
            binding.dayStatisticsMileageTv.text = showMileageRnRu[0]
            binding.dayStatisticsMileageUnitTv.text = showMileageRnRu[1]

            binding.dayStatisticsCountTv.text = bean.times.toString()

            binding.dayStatisticsCALTv.text = bean.cal.toString()
        } else {
            binding.dayStatisticsAllTimeTv.text = "0"

            binding.dayStatisticsMileageTv.text = "0"
            binding.dayStatisticsMileageUnitTv.text = Utils.showMileageUnitByUnit()

            binding.dayStatisticsCountTv.text = "0"

            binding.dayStatisticsCALTv.text = "0"
        }
    }

    /**
     * Prepends older days: TimeUtil builds them from the first day's equalData, each is filled
     * from allListData as in the observer, and a re-sort puts them first; no request is made.
     */
    fun moreData() {
        val list = TimeUtil.getAppointPatternDay("yyyyMMdd", listData[0].equalData)
        for (weekBeanItem in list) {
            if (weekBeanItem.equalData == "20210101") {
                isCanScroll = false
            }
            for (statisticsItem in allListData) {
                if (weekBeanItem.equalData == statisticsItem.recordTimeDay) {
                    weekBeanItem.apply {
                        isHasData = true
                        userId = statisticsItem.userId
                        id = statisticsItem.id
                        isMax = maxValue
                        cumulativeTime = statisticsItem.cumulativeTime
                        mileage = statisticsItem.mileage
                        times = statisticsItem.times
                        cal = statisticsItem.cal
                        exerciseEndTime = statisticsItem.exerciseEndTime
                        recordTimeDay = statisticsItem.recordTimeDay
                        recordTimeWeek = statisticsItem.recordTimeWeek
                        recordTimeMonth = statisticsItem.recordTimeMonth
                    }
                }
            }
        }
        listData.addAll(list)
        listData.sortBy { bean ->
            bean.equalData
        }
        LogUtils.d(GsonUtils.toJson(listData))
    }


    /**
     * Counts ticked items, e.g. three of five ticked publishes 3.
     */
    private fun calculateCheckCount() {
        var checkCount = 0
        typeItemListData.forEach {
            if (it.isCheck) {
                checkCount++
            }
        }
        mViewModel.checkLiveData.value = checkCount
    }

    /**
     * Hides the delete button, removes checkboxes, clears every tick and publishes 0.
     */
    fun resumeUnEditStatus() {
        //删除按钮还原
        binding.dayStatisticsDelete.visibility = View.GONE
        //编辑状态还原
        movementRecordAdapter.setEditStatus(false)
        //数据还原
        typeItemListData.forEach {
            it.isCheck = false//重置勾选
        }
        //checkCount重置
        mViewModel.checkLiveData.value = 0
    }

    fun notifySport(list: List<MovementTypeItemBean>) {
        typeItemListData.addAll(list)
        movementRecordAdapter.notifyDataSetChanged()
    }

    /**
     * Resets paging and empties all three lists without notifying the adapters.
     */
    private fun clearAllData() {
        binding.dayStatisticsMovementRecordSrl.resetNoMoreData()
        currentLoadMorePosition = 0
        allListData.clear()
        listData.clear()
        typeItemListData.clear()
    }

    //返回时更新编辑状态
    override fun onResume() {
        super.onResume()
        // Editing is allowed only if the last snapped day still exists in listData and has
        // records.
        if (prePosition != -1 && listData.size > prePosition && listData[prePosition].isHasData) {
            mViewModel.activityResumeUnEditStatus(true)
        } else {
            mViewModel.activityResumeUnEditStatus(false)
        }
    }

}
