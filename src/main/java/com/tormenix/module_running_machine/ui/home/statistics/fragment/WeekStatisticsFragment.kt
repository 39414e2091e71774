/*
 * Shows exercise statistics week by week, with a horizontal, snapping strip of weeks on top and a
 * paged vertical list of the selected week's exercise items below, plus an edit mode for deleting
 * items. Data flows through StatisticsViewModel: lazyLoadData requests the week list, the
 * weekLiveData observer rebuilds listData and selects the latest week, and each snap to a week
 * with data resets paging and requests its items. Those items arrive through weekSportTypeLiveData
 * and are appended to typeItemListData. The snap listener and onLoadMore share the paging state in
 * currentPosition and currentLoadMorePosition. Snapping onto the earliest loaded weeks pulls older
 * weeks from the database in moreData.
 */
package com.tormenix.module_running_machine.ui.home.statistics.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.sqlite.db.SimpleSQLiteQuery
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
import com.tormenix.module_running_machine.databinding.FragmentWeekStatisticsBinding
import com.tormenix.module_running_machine.ui.home.statistics.activity.MovementReportActivity
import com.tormenix.module_running_machine.ui.home.statistics.viewmodel.StatisticsViewModel
import com.tormenix.module_running_machine.utils.DatabaseUtils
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

class WeekStatisticsFragment :
    BaseFragment<FragmentWeekStatisticsBinding, StatisticsViewModel>() {
    lateinit var movementRecordAdapter: StatisticsMovementRecordAdapter
    /**
     * Every record from the last weekLiveData result, kept as received; it is cleared and refilled
     * on each result.
     */
    private val allListData: ArrayList<MovementRecordItemBean> = ArrayList()
    /**
     * Week entries behind the horizontal strip, kept sorted ascending by equalData, so index 0 is
     * the earliest loaded week.
     */
    var listData: ArrayList<DataBean> = ArrayList()
    /**
     * Exercise items of the selected week, grown one page at a time; its indexes match the
     * vertical list's positions.
     */
    val typeItemListData: ArrayList<MovementTypeItemBean> = ArrayList()
    /**
     * Last snapped strip position; -1 until the first snap, which onResume treats as nothing
     * selected.
     */
    private var prePosition = -1
    var currentPosition = 0
    /**
     * Offset of the next item page. Each request starts at this offset and then advances it by
     * loadMoreNum, so successive pages start at 0, 50 and 100.
     */
    var currentLoadMorePosition = 0
    val loadMoreNum = 50
    /**
     * Cleared by moreData once a generated week matches its cut-off value, after which the snap
     * listener stops asking for older weeks.
     */
    private var isCanScroll: Boolean = true
    /**
     * Longest duration from the last weekLiveData result, copied into isMax of every week that has
     * data, including weeks added later by moreData.
     */
    private var maxValue: Int = 0
    private val statisticsMovementRecordTableAdapter by lazy {
        StatisticsMovementRecordTableAdapter().apply {
            // Week mode for the strip's adapter.
            setSign(Constant.Type.Week)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_week_statistics
    }

    override fun init() {
        binding.apply {
            weekStatisticsMovementRecordRv.apply {
                movementRecordAdapter = StatisticsMovementRecordAdapter()
                layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
                adapter = movementRecordAdapter.apply {
                    // Positions index typeItemListData directly, because that list backs this
                    // adapter.
                    setOnItemClickListener { _, _, position ->
                        if (mViewModel.isEditStatus) {
                            typeItemListData[position].isCheck =
                                !typeItemListData[position].isCheck
                            notifyDataSetChanged()
                            calculateCheckCount()
                        } else {
                            // The sportRecordLiveData observer acts only while dataType is "week",
                            // so this assignment is what lets the requested record open the report
                            // from this fragment.
                            mViewModel.dataType = "week"
                            mViewModel.requestSportRecord(typeItemListData[position].id)
                        }
                    }
                    setCbListen {
                        calculateCheckCount()
                    }
                }
                addItemDecoration(SpacesItemDecoration(0, 0, 30, 0, 0))
            }

            weekStatisticsRv.apply {
                val centerLayoutManager = CenterLayoutManager(mContext)
                centerLayoutManager.orientation = RecyclerView.HORIZONTAL
                layoutManager = centerLayoutManager
                adapter = statisticsMovementRecordTableAdapter.apply {
                    // Tapping a week only scrolls it into place; the snap listener below then does
                    // the selection.
                    setOnItemClickListener { _, _, position ->
                        smoothScrollToPosition(position)
                    }
                }
                val snapHelper = LinearSnapHelper()
                snapHelper.attachToRecyclerView(this)
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(
                        recyclerView: RecyclerView,
                        newState: Int
                    ) {
                        // Selection happens only once scrolling settles, on the view the snap
                        // helper centers.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            val snapView =
                                snapHelper.findSnapView(binding.weekStatisticsRv.layoutManager)
                            snapView?.let {
                                val position = centerLayoutManager.getPosition(it)
                                // Checks whether the strip can still scroll toward its older end,
                                // which is the left in LTR and the right in RTL.
                                val canScrollHorizontally =
                                    recyclerView.canScrollHorizontally(if (isRtl()) 1 else -1)
                                // A repeated snap on the same position is ignored unless it is the
                                // third entry with no room left toward older weeks and older weeks
                                // are still allowed. In that case moreData inserts older weeks,
                                // and updateCheckStatus notifies the adapter so they appear.
                                if (prePosition == position) {
                                    if (!canScrollHorizontally && position == 2 && isCanScroll) {
                                        moreData()
                                        updateCheckStatus(position)
                                    } else {
                                        return
                                    }
                                } else {
                                    // A new position falls through to a full reselection of the
                                    // week.
                                    prePosition = position
                                }
                                updateCheckStatus(position)
                                showAllData(listData[position])
                                resumeUnEditStatus()
                                currentPosition = position
                                // Remembers whether the selected week is the current one; the
                                // weekLiveData observer uses this flag to decide whether to load
                                // the newest week's items automatically.
                                mViewModel.isWeekDefaultRefresh = listData[position].isToday
                                if (listData[position].isHasData) {
                                    mViewModel.activityResumeUnEditStatus(true)
                                    // Paging restarts for the new week: offset 0, footer reset,
                                    // old items dropped, then the first page of 50 is requested
                                    // and the offset moves to 50.
                                    currentLoadMorePosition = 0
                                    binding.weekStatisticsSrl.resetNoMoreData()
                                    typeItemListData.clear()
                                    movementRecordAdapter.notifyDataSetChanged()
                                    mViewModel.requestSportItem(
                                        "week",
                                        listData[position].equalData,
                                        currentLoadMorePosition,
                                        loadMoreNum
                                    )
                                    currentLoadMorePosition += loadMoreNum
                                    Utils.showNotData(weekStatisticsNotData, false)
                                } else {
                                    // A week without data gets no request, an empty item list and
                                    // the empty-state view.
                                    mViewModel.activityResumeUnEditStatus(false)
                                    typeItemListData.clear()
                                    movementRecordAdapter.notifyDataSetChanged()
                                    Utils.showNotData(weekStatisticsNotData, true)
                                }
                            }

                        }
                    }
                })
            }
            // Both adapters get the fragment's own lists. Every later change is made to these
            // lists and followed by notifyDataSetChanged, not by new calls here.
            movementRecordAdapter.setNewInstance(typeItemListData)
            statisticsMovementRecordTableAdapter.setNewInstance(listData)
        }
    }

    override fun initListener() {
        // Passes the whole item list, checked and unchecked; the view model receives the check
        // flags with it.
        binding.weekStatisticsDelete.setOnClickListener { mViewModel.deleteSportItem(typeItemListData) }
        binding.weekStatisticsSrl.apply {
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                // Requests the next page of the selected week at the current offset, then advances
                // the offset. The page result arrives through weekSportTypeLiveData.
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    mViewModel.requestSportItem(
                        "week",
                        listData[currentPosition].equalData,
                        currentLoadMorePosition,
                        loadMoreNum
                    )
                    currentLoadMorePosition += loadMoreNum
                    refreshLayout.finishLoadMore(200)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    refreshLayout.finishRefresh(200)
                }
            })
            // Only loading more is used here. Auto load-more is also disabled, so a page is
            // requested only when the user pulls at the bottom.
            setEnableRefresh(false)
            setEnableAutoLoadMore(false)
        }
    }

    override fun observer() {
        mViewModel.apply {
            weekLiveData.observe(this@WeekStatisticsFragment) {
                binding.weekStatisticsTopCl.visibility = View.VISIBLE
                // The strip and paging state are rebuilt from scratch on every result.
                clearAllData()
                allListData.addAll(it.list)
                maxValue = it.maxDuration
                val appointWeek = TimeUtil.getAppointWeek(7)
                // Each generated week is matched by id against every record; a record with zero
                // times leaves the week empty, and a later matching record overwrites an earlier
                // one.
                for (date in appointWeek) {
                    for (data in it.list) {
                        if (date.id == data.id && data.times != 0) {
                            date.isHasData = true
                            date.userId = data.userId
                            date.id = data.id
                            date.isMax = maxValue
                            date.cumulativeTime = data.cumulativeTime
                            date.mileage = data.mileage
                            date.times = data.times
                            date.cal = data.cal
                            date.exerciseEndTime = data.exerciseEndTime
                            date.recordTimeDay = data.recordTimeDay
                            date.recordTimeWeek = data.recordTimeWeek
                            date.recordTimeMonth = data.recordTimeMonth
                        }
                    }
                }
                // Two trailing placeholder entries so the current week can be centered
                repeat(2) { i ->
                    val id = (20990808 + i).toString()
                    listData.add(
                        DataBean(
                            "", id, true, false, false, 0L, id.toLong(),
                            0, 0, 0, 0, 0, "", "", "", "", false
                        )
                    )
                }
                listData.addAll(appointWeek)
                // Sorting keeps the strip ordered by equalData after the placeholders and the real
                // weeks are merged.
                if (listData.size > 1) {
                    listData.sortBy { it.equalData }
                }
                LogUtils.d(GsonUtils.toJson(listData))
                statisticsMovementRecordTableAdapter.notifyDataSetChanged()
                // The select-and-scroll step waits 100 ms on the main thread, after the adapter has
                // been notified of the rebuilt list.
                GlobalScope.launch(Dispatchers.Main) {
                    delay(100)
                    // Skips the step if the fragment's view was destroyed during the delay,
                    // because binding would no longer be usable.
                    if (view == null) return@launch
                    // With two trailing placeholders, size - 3 is the last real week. For example,
                    // 7 weeks plus 2 placeholders give size 9, and position 6 is selected.
                    val position = listData.size - 3
                    ThreadUtils.runOnUiThread {
                        updateCheckStatus(position)
                        binding.weekStatisticsRv.smoothScrollToPosition(position)
                    }
                }
                // The summary is filled at once, before the delayed selection and scroll take
                // effect.
                showAllData(listData[listData.size - 3])
                // Items of the newest week are loaded only when the flag is set. The snap listener
                // sets it from isToday of the snapped week.
                if (mViewModel.isWeekDefaultRefresh) {
                    if (listData[listData.size - 3].isHasData) {
                        // currentPosition must point at this week so that later onLoadMore calls
                        // page the same week.
                        currentPosition = listData.size - 3
                        mViewModel.activityResumeUnEditStatus(true)
                        mViewModel.requestSportItem(
                            "week",
                            listData[currentPosition].equalData,
                            currentLoadMorePosition,
                            loadMoreNum
                        )
                        currentLoadMorePosition += loadMoreNum
                    } else {
                        typeItemListData.clear()
                        movementRecordAdapter.notifyDataSetChanged()
                        mViewModel.activityResumeUnEditStatus(false)
                        Utils.showNotData(binding.weekStatisticsNotData, true)
                    }
                }
            }
            weekSportTypeLiveData.observe(this@WeekStatisticsFragment) {
                // An empty page marks the end of paging, which stops further load-more until
                // resetNoMoreData is called on a new selection.
                if (it.list.isEmpty()) {
                    binding.weekStatisticsSrl.finishLoadMoreWithNoMoreData()
                } else {
                    binding.weekStatisticsSrl.finishLoadMore()
                }
                notifySport(it.list)
                // The empty view depends on all pages gathered so far, not on this page alone.
                Utils.showNotData(binding.weekStatisticsNotData, typeItemListData.size == 0)
            }
            deleteWeekLiveData.observe(this@WeekStatisticsFragment) {
                // True enters edit mode by showing the delete button and check boxes; false leaves
                // it.
                if (it) {
                    binding.weekStatisticsDelete.visibility = View.VISIBLE
                    movementRecordAdapter.setEditStatus(true)
                } else {
                    resumeUnEditStatus()
                }
            }
            sportRecordLiveData.observe(this@WeekStatisticsFragment) {
                if (mViewModel.dataType == "week") {
                    val bundle = Bundle()
                    bundle.putParcelable("SportRecordBean", it)
                    bundle.putBoolean("IsSportRecordSkip", false)
                    startActivity(MovementReportActivity::class.java, bundle)
                }
            }
        }
    }

    /**
     * Exactly one strip entry is checked after this call, and the full notify redraws every week's
     * checked state.
     */
    private fun updateCheckStatus(currentPosition: Int) {
        listData.forEach {
            it.isChecked = false
        }
        listData[currentPosition].isChecked = true
        statisticsMovementRecordTableAdapter.notifyDataSetChanged()
    }

    /**
     * Loads older weeks synchronously: it computes a range from the id of the earliest entry,
     * listData[0], queries the database with Utils.getWeekSql, and generates week entries from
     * that entry's equalData.
     */
    fun moreData() {
        val appointWeekStartAndEndTimeStampByTimestamp =
            TimeUtil.getAppointWeekStartAndEndTimeStampByTimestamp(7, listData[0].id)
        val weekAllData = DatabaseUtils.rawQuery(SimpleSQLiteQuery(Utils.getWeekSql(appointWeekStartAndEndTimeStampByTimestamp)))
        val appointPatternWeek = TimeUtil.getAppointPatternWeek(listData[0].equalData)
        for (date in appointPatternWeek) {
            // Reaching this equalData marks the oldest week the strip may go back to.
            if (date.equalData == "202101") {
                isCanScroll = false
            }
            for (data in weekAllData) {
                if (date.id == data.id && data.times != 0) {
                    date.isHasData = true
                    date.userId = data.userId
                    date.id = data.id
                    date.isMax = maxValue
                    date.cumulativeTime = data.cumulativeTime
                    date.mileage = data.mileage
                    date.times = data.times
                    date.cal = data.cal
                    date.exerciseEndTime = data.exerciseEndTime
                    date.recordTimeDay = data.recordTimeDay
                    date.recordTimeWeek = data.recordTimeWeek
                    date.recordTimeMonth = data.recordTimeMonth
                }
            }
        }
        // New weeks sort ahead of the loaded ones, so positions of existing entries shift; this
        // method does not notify the adapter itself.
        listData.addAll(appointPatternWeek)
        if (listData.size > 1) {
            listData.sortBy { it.equalData }
        }
        LogUtils.d(GsonUtils.toJson(listData))
    }

    /**
     * Fills the summary row from one week, or zeros with the current unit label when the week has
     * no data.
     */
    fun showAllData(bean: DataBean) {
        if (bean.isHasData) {
            binding.apply {
                weekStatisticsAllTimeTv.text = TimeUtil.secondToTimeByRemainder(bean.cumulativeTime)
                Utils.showMileageByUnit(bean.mileage).let {
                    weekStatisticsMileageTv.text = it[0]
                    weekStatisticsMileageUnitTv.text = it[1]
                }
                weekStatisticsCountTv.text = bean.times.toString()
                weekStatisticsCALTv.text = bean.cal.toString()
            }
        } else {
            binding.apply {
                weekStatisticsAllTimeTv.text = "0"
                weekStatisticsMileageTv.text = "0"
                weekStatisticsMileageUnitTv.text = Utils.showMileageUnitByUnit()
                weekStatisticsCountTv.text = "0"
                weekStatisticsCALTv.text = "0"
            }
        }
    }

    /**
     * Publishes the number of checked items to checkLiveData.
     */
    private fun calculateCheckCount() {
        val selectSize =
            if (typeItemListData.isNotEmpty()) typeItemListData.filter { it.isCheck }.size else 0
        mViewModel.checkLiveData.value = selectSize
    }

    /**
     * Leaves edit mode: it hides delete, turns off check boxes, clears every check flag and
     * publishes a count of 0.
     */
    fun resumeUnEditStatus() {
        binding.weekStatisticsDelete.visibility = View.GONE
        movementRecordAdapter.setEditStatus(false)
        typeItemListData.forEach {
            it.isCheck = false
        }
        mViewModel.checkLiveData.value = 0
    }

    /**
     * Appends a page rather than replacing the list, which is how load-more keeps earlier pages.
     */
    fun notifySport(list: List<MovementTypeItemBean>) {
        typeItemListData.addAll(list)
        movementRecordAdapter.notifyDataSetChanged()
    }

    private fun clearAllData() {
        // Resets the no-more-data footer and the paging offset together with the lists, so the
        // next week starts again at page 0.
        binding.weekStatisticsSrl.resetNoMoreData()
        currentLoadMorePosition = 0
        allListData.clear()
        listData.clear()
        typeItemListData.clear()
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The result arrives through weekLiveData.
        mViewModel.requestListData("week")
    }

    override fun onResume() {
        super.onResume()
        // Restores the view model's edit availability from the last snapped week. The size check
        // guards against listData having been rebuilt shorter since that snap.
        if (prePosition != -1 && listData.size > prePosition && listData[prePosition].isHasData) {
            mViewModel.activityResumeUnEditStatus(true)
        } else {
            mViewModel.activityResumeUnEditStatus(false)
        }
    }
}
