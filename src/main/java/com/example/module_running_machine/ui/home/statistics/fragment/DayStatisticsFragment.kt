/*
 * Shows exercise statistics one day at a time: a horizontal strip of day cells snaps its centred
 * cell, and that cell drives a totals panel and a vertical list of that day's exercise items.
 * observer() requests the "day" list, and the dayLiveData observer builds listData with two
 * placeholder cells padding each end, then scrolls to the last day or to a requested one. Each
 * time the strip settles on a new cell, the item list is filled either from the hashMap cache or
 * from a view model request whose answer arrives through daySportTypeLiveData. Edit mode, switched
 * by deleteDayLiveData, lets items be checked, counted into checkLiveData and deleted. Stopping on
 * the first real day at the left edge calls moreData(), which merges earlier days into the strip.
 */
package com.example.module_running_machine.ui.home.statistics.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.example.module_running_machine.Constant
import com.example.module_running_machine.R
import com.example.module_running_machine.adapter.StatisticsMovementRecordAdapter
import com.example.module_running_machine.adapter.StatisticsMovementRecordTableAdapter
import com.example.module_running_machine.base.BaseFragment
import com.example.module_running_machine.data.DataBean
import com.example.module_running_machine.data.MovementRecordItemBean
import com.example.module_running_machine.data.MovementTypeItemBean
import com.example.module_running_machine.databinding.FragmentDayStatisticsBinding
import com.example.module_running_machine.ui.home.statistics.activity.MovementReportActivity
import com.example.module_running_machine.ui.home.statistics.viewmodel.StatisticsViewModel
import com.example.module_running_machine.utils.SpacesItemDecoration
import com.example.module_running_machine.utils.TimeUtil
import com.example.module_running_machine.utils.Utils
import com.example.module_running_machine.view.CenterLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DayStatisticsFragment : BaseFragment<FragmentDayStatisticsBinding, StatisticsViewModel>() {

    /**
     * Every day record from the last dayLiveData emission, kept so moreData() can fill days added
     * later without a new request.
     */
    private val allListData = ArrayList<MovementRecordItemBean>()
    /**
     * Cells of the day strip, sorted by equalData; code updates this list in place and then
     * notifies the table adapter.
     */
    var listData = ArrayList<DataBean>()

    lateinit var movementRecordAdapter: StatisticsMovementRecordAdapter

    /**
     * Exercise items of the selected day, which is the list given to movementRecordAdapter; it is
     * refilled in place by notifySport() rather than replaced.
     */
    val typeItemListData = ArrayList<MovementTypeItemBean>()

    /**
     * Cache of exercise items keyed by a day's equalData, so returning to a day already loaded
     * needs no new request; it is emptied whenever day data reloads.
     */
    var hashMap = HashMap<String, List<MovementTypeItemBean>>()
    /**
     * Index in listData of the day last selected by a settled scroll, or -1 before any selection;
     * deletion and moreData() read it.
     */
    var prePosition = -1

    //显示时间表适配器
    private val statisticsMovementRecordTableAdapter: StatisticsMovementRecordTableAdapter by lazy {
        // Configures the table adapter for the day view through the Constant.Type.Day sign.
        val adapter = StatisticsMovementRecordTableAdapter()
        adapter.setSign(Constant.Type.Day)
        adapter
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_day_statistics
    }

    override fun init() {
        //初始化该Fragment的布局
        binding.apply {
            //初始化运动类型和运动数据
            dayStatisticsMovementRecordRv.apply {
                movementRecordAdapter = StatisticsMovementRecordAdapter()
                layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)

                //点击查看每次运动的小结页面
                movementRecordAdapter.setOnItemClickListener { _, _, position ->
                    if (mViewModel.isEditStatus) {
                        typeItemListData[position].isCheck = !typeItemListData[position].isCheck
                        movementRecordAdapter.notifyDataSetChanged()
                        calculateCheckCount()
                    } else {
                        // dataType marks this request as coming from the day view, so the
                        // sportRecordLiveData observer below opens the report only for it.
                        mViewModel.dataType = "day"
                        mViewModel.requestSportRecord(typeItemListData[position].id)
                    }

                }

                //点击单个item的勾选框
                movementRecordAdapter.setCbListen {
                    calculateCheckCount()
                }
                adapter = movementRecordAdapter
                addItemDecoration(
                    SpacesItemDecoration(
                        0, 0, 15,
                        0, 0
                    )
                )
            }


            //可以记录显示数据在中间位置
            dayStatisticsRv.apply {
                // CenterLayoutManager with the LinearSnapHelper keeps one cell centred, and that
                // centred cell is the selected day.
                val centerLayoutManager = CenterLayoutManager(mContext)
                centerLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                layoutManager = centerLayoutManager
                // A tap only scrolls the tapped cell toward the centre; the scroll listener does
                // the selection once scrolling goes idle.
                statisticsMovementRecordTableAdapter.setOnItemClickListener { adapter, view, position ->
                    dayStatisticsRv.smoothScrollToPosition(position)
                }

                adapter = statisticsMovementRecordTableAdapter

                val linearSnapHelper = LinearSnapHelper()
                linearSnapHelper.attachToRecyclerView(dayStatisticsRv)
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        Log.e("TAG", "onScrollStateChanged: $newState")
                        // Only the idle state is handled, so intermediate positions passed during
                        // a fling never trigger data loads.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            val centerView = linearSnapHelper.findSnapView(binding.dayStatisticsRv.layoutManager)
                            if (centerView != null) {
                                val centerPosition = centerLayoutManager.getPosition(centerView)
                                // canScrollHorizontally(-1) is false only when the strip cannot
                                // move further left, that is, it sits at its left edge.
                                val isRightScroll = recyclerView.canScrollHorizontally(-1)
                                Log.e(
                                    "TAG",
                                    "onScrollStateChanged: isRightScroll:$isRightScroll   prePosition:$prePosition position:$centerPosition  data:${listData[centerPosition].equalData}"
                                )
                                // Settling again on the same cell does nothing, except at index 2,
                                // which the code treats as the first real day; for example,
                                // stopping on listData[2] while no further left scroll is possible
                                // loads earlier days.
                                if (prePosition == centerPosition) {
                                    //停在最左侧的真实日期时加载更早的数据
                                    if (!isRightScroll && centerPosition == 2) {
                                        Log.e("TAG", "onScrollStateChanged: 返回${listData[prePosition].equalData}")
                                        moreData()
                                        Log.e("TAG", "onScrollStateChanged: 加载更多数据")
                                    }
                                    return
                                }
                                // A new day is chosen, so edit state is reset both here and in the
                                // view model before its items are shown.
                                prePosition = centerPosition
                                Log.e("TAG", "onScrollStateChanged: 记录 ${listData[centerPosition].equalData}")
                                Log.e("biaoaaa", "onScrollStateChanged: " + centerPosition + "  " + listData.size)

                                showAllData(listData[centerPosition])
                                resumeUnEditStatus()
                                mViewModel.activityResumeUnEditStatus()

                                // Days with records use the cache when present and otherwise
                                // request page 1 of the day's items, whereas empty days clear the
                                // list and show the empty view.
                                if (listData[centerPosition].isHasData) {
                                    if (hashMap.containsKey(listData[centerPosition].equalData)) {
                                        notifySport(hashMap[listData[centerPosition].equalData]!!)
                                    } else {
                                        mViewModel.requestSportItem("day", listData[centerPosition].equalData, 1)
                                    }
                                    Utils.showNotData(binding.dayStatisticsNotData, false)
                                } else {
                                    typeItemListData.clear()
                                    movementRecordAdapter.notifyDataSetChanged()
                                    Utils.showNotData(binding.dayStatisticsNotData, true)
                                }
                            }
                        }
                    }
                })
            }
        }

        // The adapters receive the same list objects that later code mutates in place.
        movementRecordAdapter.setNewInstance(typeItemListData)
        statisticsMovementRecordTableAdapter.setNewInstance(listData)
    }

    override fun initListener() {
        binding.dayStatisticsDelete.setOnClickListener {
            // The whole current list is handed to the view model; the deleteDaySportTypeLiveData
            // observer then drops the checked entries locally.
            mViewModel.deleteSportItem(typeItemListData)
        }
    }

    override fun observer() {
        //请求日的数据
        mViewModel.requestListData("day")
        //日数据的监听
        mViewModel.dayLiveData.observe(this, Observer { dayBeanList ->
            binding.dayStatisticsTopCl.visibility = View.VISIBLE
            // Each emission rebuilds everything, so the cache, selection and earlier merged days
            // from moreData() are discarded.
            clearAllData()
            allListData.addAll(dayBeanList.list)
            // Fills the DataBean list returned by TimeUtil.getAppointDay(7) with matching records;
            // when several records share one recordTimeDay, the last one's values are kept.
            val appointDay = TimeUtil.getAppointDay(7)

            for (apprDate in appointDay) {
                for (list in dayBeanList.list) {
                    if (apprDate.equalData == list.recordTimeDay) {
                        apprDate.isHasData = true
                        apprDate.userId = list.userId
                        apprDate.id = list.id
                        apprDate.max = dayBeanList.maxDuration
                        apprDate.cumulativeTime = list.cumulativeTime
                        apprDate.mileage = list.mileage
                        apprDate.times = list.times
                        apprDate.cal = list.cal
                        apprDate.exerciseEndTime = list.exerciseEndTime
                        apprDate.recordTimeDay = list.recordTimeDay
                        apprDate.recordTimeWeek = list.recordTimeWeek
                        apprDate.recordTimeMonth = list.recordTimeMonth
                    }
                }
            }
            //首尾各加两个占位数据，使真实日期可以滑到中间
            for (i in 0..1) {
                // The two placeholders here and the two with keys "1" and "2" below are empty
                // cells, and after sorting the code treats index 2 as the first real day and size
                // - 3 as the last.
                val toString = (20000000 + 990808 + i).toString()
                listData.add(DataBean("", toString, true, false, false, 0L, 0, 0, 0, 0, 0, 0, "", "", "", ""))
            }
            for (i in 0..1) {
                val toString = (i + 1).toString()
                listData.add(DataBean("", toString, true, false, false, 0L, 0, 0, 0, 0, 0, 0, "", "", "", ""))
            }
            listData.addAll(appointDay)
            // String comparison of equalData sets the order; for example "1" and "2" sort before
            // any key that starts with "2" and has more characters.
            if (listData.size > 1)
                listData.sortWith(kotlin.comparisons.compareBy { it.equalData })

            statisticsMovementRecordTableAdapter.notifyDataSetChanged()
            // The scroll waits briefly after notifyDataSetChanged, and it is skipped if the
            // fragment's view no longer exists when the delay ends.
            GlobalScope.launch(Dispatchers.Main) {
                delay(100)
                if (view == null) return@launch
                var showPosition = listData.size - 1
                // With a "target_week" argument, the last cell whose showData ends with that text
                // becomes the scroll target; without one, the last index is used.
                arguments?.getString("target_week")?.let {
                    for ((index, bean) in listData.withIndex()) {
                        if (bean.showData.endsWith(it)) {
                            showPosition = index
                        }
                    }
                }

                binding.dayStatisticsRv.smoothScrollToPosition(showPosition)
            }
            // Totals and items for the last real day are shown right away, although prePosition is
            // set only when the delayed scroll settles.
            showAllData(listData[listData.size - 3])
            if (listData[listData.size - 3].isHasData) {
                mViewModel.requestSportItem("day", listData[listData.size - 3].equalData, 1)
            } else {
                typeItemListData.clear()
                movementRecordAdapter.notifyDataSetChanged()
                Utils.showNotData(binding.dayStatisticsNotData, true)
            }
        })

        //每天运动的数据集合指令
        mViewModel.daySportTypeLiveData.observe(this, Observer {
            notifySport(it.list)
            // The cache key is the response's dateTime, which must equal a cell's equalData for
            // the lookup in the scroll listener to hit.
            hashMap[it.dateTime] = it.list
            Utils.showNotData(binding.dayStatisticsNotData, false)
        })


        //删除运动记录，控制显示与隐藏
        mViewModel.deleteDayLiveData.observe(this, Observer {
            // A true value enters edit mode by showing the delete button and check boxes, and a
            // false value leaves it.
            if (it) {
                binding.dayStatisticsDelete.visibility = View.VISIBLE
                movementRecordAdapter.isEditStatus = true
            } else {
                resumeUnEditStatus()
            }
        })


        //删除条目的监听
        mViewModel.deleteDaySportTypeLiveData.observe(this, Observer {
            // Only checked items are removed, and the iterator lets them be removed while walking
            // the list.
            val iterator = typeItemListData.iterator()
            while (iterator.hasNext()) {
                val bean = iterator.next()
                if (bean.isCheck) {
                    iterator.remove()
                }
            }
            // Once every item of the selected day is gone, the day is marked empty and its cache
            // entry dropped, so selecting it again shows the empty view instead of stale items.
            if (typeItemListData.size == 0) {
                listData[prePosition].isHasData = false
                hashMap.remove(listData[prePosition].equalData)
                notifySport(typeItemListData)
                Utils.showNotData(binding.dayStatisticsNotData, true)
            } else {
                notifySport(typeItemListData)
                // A copy is cached because typeItemListData is cleared and refilled whenever
                // another day is shown.
                hashMap[listData[prePosition].equalData] = ArrayList(typeItemListData)
            }
        })

        //日运动记录
        mViewModel.sportRecordLiveData.observe(this, Observer {
            // Emissions requested while dataType is not "day" are ignored here.
            if (mViewModel.dataType != "day") return@Observer
            val bundle = Bundle()
            bundle.putParcelable("SportRecordBean", it)
            startActivity(MovementReportActivity::class.java, bundle)
        })

    }


    //显示所有数据
    fun showAllData(bean: DataBean) {
        // Days without records show zeros, and the mileage unit still comes from Utils.
        if (bean.isHasData) {
            binding.dayStatisticsAllTimeTv.text = bean.cumulativeTime.toString()
            val showMileageByUnit = Utils.showMileageByUnit(bean.mileage)
            binding.dayStatisticsMileageTv.text = showMileageByUnit[0]
            binding.dayStatisticsMileageUnitTv.text = showMileageByUnit[1]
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

    //加载更多数据
    fun moreData() {
        // Asks TimeUtil for days relative to listData[2], the first real day, in "yyyyMMdd" form.
        val dayBeanList = TimeUtil.getAppointPatternDay("yyyyMMdd", listData[2].equalData)
        // The shown cell is captured by reference before sorting moves it.
        val shownDay = listData[prePosition]
        for (apprDate in dayBeanList) {
            for (list in allListData) {
                if (apprDate.equalData == list.recordTimeDay) {
                    apprDate.isHasData = true
                    apprDate.userId = list.userId
                    apprDate.id = list.id
                    // Uses 10000 as the maximum when dayLiveData holds no value yet.
                    apprDate.max = mViewModel.dayLiveData.value?.maxDuration ?: 10000
                    apprDate.cumulativeTime = list.cumulativeTime
                    apprDate.mileage = list.mileage
                    apprDate.times = list.times
                    apprDate.cal = list.cal
                    apprDate.exerciseEndTime = list.exerciseEndTime
                    apprDate.recordTimeDay = list.recordTimeDay
                    apprDate.recordTimeWeek = list.recordTimeWeek
                    apprDate.recordTimeMonth = list.recordTimeMonth
                }
            }
        }
        // New cells are merged into the existing list and then sorted, so earlier days appear
        // after the leading placeholders.
        listData.addAll(dayBeanList)
        if (listData.size > 1)
            listData.sortWith(kotlin.comparisons.compareBy { it.equalData })
        statisticsMovementRecordTableAdapter.notifyDataSetChanged()
        // Indices have shifted, so prePosition is moved to the new index of the day still shown.
        prePosition = listData.indexOfFirst { it === shownDay }
    }

        /**
         * Counts checked items and publishes the count as a string through checkLiveData.
         */
        private fun calculateCheckCount() {
        var checkCount = 0
        for (bean in typeItemListData) {
            if (bean.isCheck) {
                checkCount++
            }
        }
        mViewModel.checkLiveData.value = checkCount.toString()
    }

    //初始化编辑状态
    fun resumeUnEditStatus() {
        // Hides the delete button, turns off check boxes and clears every item's check mark.
        binding.dayStatisticsDelete.visibility = View.GONE
        movementRecordAdapter.isEditStatus = false
        for (bean in typeItemListData) {
            bean.isCheck = false
        }
    }

    //刷新运动数据
    fun notifySport(list: List<MovementTypeItemBean>) {
        // Copies the given items into the adapter-backed list instead of swapping the list, since
        // the adapter holds typeItemListData.
        typeItemListData.clear()
        typeItemListData.addAll(list)
        movementRecordAdapter.notifyDataSetChanged()
    }

    //清除所有集合数据
    private fun clearAllData() {
        // Resets all shared state, including prePosition back to -1, before a new day list is
        // built.
        allListData.clear()
        listData.clear()
        typeItemListData.clear()
        hashMap.clear()
        prePosition = -1
    }
}
