/*
 * Shows a week of exercise statistics: a horizontal, snapping strip of day cells at the top and,
 * below it, the list of movement-type records for the day snapped to the centre. lazyLoadData asks
 * the view model for week data, and the weekLiveData observer rebuilds the day strip from the
 * returned records, scrolls it to its end and selects the last real day. Each time scrolling
 * settles on a new cell, the summary texts are refreshed and that day's records come from the
 * hashMap cache or from requestSportItem, whose answer arrives through weekSportTypeLiveData and
 * is cached. Settling again on the first real day while the strip cannot scroll further left
 * prepends an earlier week through moreData. An edit mode, switched through deleteWeekLiveData,
 * lets records be checked and deleted.
 */
package com.example.module_running_machine.ui.home.statistics.fragment

import android.os.Bundle
import android.util.Log
import android.view.View.GONE
import android.view.View.VISIBLE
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

class WeekStatisticsFragment :
    BaseFragment<com.example.module_running_machine.databinding.FragmentWeekStatisticsBinding, StatisticsViewModel>() {
    lateinit var movementRecordAdapter: StatisticsMovementRecordAdapter
    /**
     * Every record from the latest weekLiveData value, kept so that moreData can merge records
     * into the extra days it adds.
     */
    private val allListData = ArrayList<MovementRecordItemBean>()
    val listData = ArrayList<DataBean>()
    /**
     * Created lazily so that both init and the observers share the one instance that is bound to
     * weekStatisticsRv.
     */
    private val statisticsMovementRecordTableAdapter: StatisticsMovementRecordTableAdapter by lazy {
        StatisticsMovementRecordTableAdapter().apply {
            setSign(Constant.Type.Week)
        }
    }

    /**
     * Both adapters are given listData and typeItemListData by setNewInstance in init. After that
     * the fragment changes these lists in place and calls notifyDataSetChanged, so the lists must
     * not be replaced with new objects.
     */
    val typeItemListData = ArrayList<MovementTypeItemBean>()
    /**
     * Per-day cache of movement items, keyed by the day's equalData. It is filled from
     * weekSportTypeLiveData and emptied by clearAllData whenever new week data arrives.
     */
    val hashMap = HashMap<String, List<MovementTypeItemBean>>()

    //用于记录一下 上次滑动的位置 ，让适配器刷新前，在滑动事件回调 可以判断 位置有没有更换
    var prePosition = -1

    override fun init() {
        binding.weekStatisticsMovementRecordRv.run {
            movementRecordAdapter = StatisticsMovementRecordAdapter()
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            movementRecordAdapter.run {
                // In edit mode a tap toggles the item's check and recounts; otherwise it asks for
                // that record's details, which open in sportRecordLiveData's observer.
                setOnItemClickListener { _, _, position ->
                    if (mViewModel.isEditStatus()) {
                        typeItemListData[position].apply {
                            isCheck = !isCheck
                        }
                        movementRecordAdapter.notifyDataSetChanged()
                        calculateCheckCount()
                    } else {
                        mViewModel.run {

                            // sportRecordLiveData's observer opens the report only when dataType
                            // is "week", so this tag marks the request as coming from this
                            // fragment.
                            dataType = "week"
                            requestSportRecord(typeItemListData[position].id)
                        }
                    }
                }
                // A checkbox change also goes through calculateCheckCount, so the count stays
                // right whether the row or its box is tapped.
                setCbListen {
                    calculateCheckCount()
                }
            }
            adapter = movementRecordAdapter
            addItemDecoration(SpacesItemDecoration(0, 0, 15, 0, 0))
        }
        binding.weekStatisticsRv.run {
            val manager = CenterLayoutManager(mContext)
            manager.orientation = RecyclerView.HORIZONTAL
            layoutManager = manager

            // Tapping a day cell only scrolls to it; selecting the day happens in the scroll
            // listener once scrolling stops.
            statisticsMovementRecordTableAdapter.setOnItemClickListener { _, _, position ->
                smoothScrollToPosition(position)
            }
            adapter = statisticsMovementRecordTableAdapter

            // The snap helper centres one cell after a fling, and that centred cell counts as the
            // selected day.
            val snapHelper = LinearSnapHelper()
            snapHelper.attachToRecyclerView(this)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Only the idle state is handled, so a day is loaded once per gesture and not
                    // for every cell that passes by.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        snapHelper.findSnapView(binding.weekStatisticsRv.layoutManager)?.let {

                            val grid_staff_lay = manager.getPosition(it)
                            val canScrollHorizontallyLeft = recyclerView.canScrollHorizontally(-1)
                            // The same cell has snapped again, so nothing is reloaded. With two
                            // padding cells on the left, position 2 is the earliest real day, and
                            // reaching it at the left edge prepends another week.
                            if (prePosition == grid_staff_lay) {
                                Log.e("TAG", "onScrollStateChanged: 返回${listData[prePosition].showData}")
                                if (canScrollHorizontallyLeft.not() && grid_staff_lay == 2) {
                                    moreData()
                                    Log.e("TAG", "onScrollStateChanged: 加载更多数据")
                                }
                                return
                            } else prePosition = grid_staff_lay
                            Log.e("TAG", "onScrollStateChanged: 记录 ${listData[grid_staff_lay].showData}")

                            // Steps for a newly selected day: fill the summary, leave edit mode
                            // both here and in the activity, then show its records or the empty
                            // view.
                            showAllData(listData[grid_staff_lay])

                            resumeUnEditStatus()
                            mViewModel.activityResumeUnEditStatus()

                            if (listData[grid_staff_lay].hasData) {
                                //先查看该天数据是否在内存中  ，如果在就直接加载，不在就请求
                                if (hashMap.containsKey(listData[grid_staff_lay].equalData)) {
                                    // A cache hit redraws the list straight away and makes no
                                    // request.
                                    hashMap[listData[grid_staff_lay].equalData]!!.run {
                                        notifySport(this)
                                    }
                                } else {
                                    // The answer comes back through weekSportTypeLiveData, which
                                    // shows it and stores it in hashMap.
                                    mViewModel.requestSportItem("week", listData[grid_staff_lay].equalData, 1)
                                }
                                Utils.showNotData(binding.weekStatisticsNotData, false)
                            } else {
                                // A day without data clears the list that the previous day left
                                // behind and shows the empty view.
                                typeItemListData.clear()
                                movementRecordAdapter.notifyDataSetChanged()
                                Utils.showNotData(binding.weekStatisticsNotData, true)
                            }
                        }
                    }
                }
            })
        }

        //适配器初始化空数据
        statisticsMovementRecordTableAdapter.setNewInstance(listData)
        // Both adapters now hold references to the fragment's own lists, which start empty and are
        // filled by the observers.
        movementRecordAdapter.setNewInstance(typeItemListData)
    }

    override fun initListener() {
        binding.run {
            weekStatisticsDelete.setOnClickListener {
                // The whole list is passed, checked and unchecked items alike; the view model is
                // left to pick the checked ones.
                mViewModel.deleteSportItem(typeItemListData)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_week_statistics

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The answer arrives through weekLiveData in observer, which builds the day strip.
        mViewModel.requestListData("week")
    }

    override fun observer() {
        mViewModel.run {
            weekLiveData.observe(this@WeekStatisticsFragment, Observer {
                binding.weekStatisticsTopCl.visibility = VISIBLE
                // Each emission replaces everything, including the item cache and prePosition, so
                // no day or cached entry from an earlier load survives.
                clearAllData()

                allListData.addAll(it.list) // 数据库本周 所有数据
                // Every day of the week whose equalData matches a record's recordTimeWeek is
                // marked hasData and copies that record's totals; max comes from the week-wide
                // maxDuration.
                val appointWeek = TimeUtil.getAppointWeek(7) //得到一周7天日期
                //合并数据
                appointWeek.forEach { yearData ->
                    it.list.forEach { recordData ->
                        if (yearData.equalData == recordData.recordTimeWeek) {
                            yearData.run {
                                hasData = true  //这天有数据
                                userId = recordData.userId
                                id = recordData.id
                                max = it.maxDuration
                                cumulativeTime = recordData.cumulativeTime
                                mileage = recordData.mileage
                                times = recordData.times
                                cal = recordData.cal
                                exerciseEndTime = recordData.exerciseEndTime
                                recordTimeDay = recordData.recordTimeDay
                                recordTimeWeek = recordData.recordTimeWeek
                                recordTimeMonth = recordData.recordTimeMonth
                            }
                        }
                    }
                }

                // Two padding cells go on each side so that the first and last real days can snap
                // to the centre. Under string comparison, keys "1" and "2" sort before longer keys
                // beginning with '2' or a higher digit, while "20990808" and "20990809" sort after
                // dates earlier than that.
                for (i in 0..1) {
                    listData.add(DataBean("", (20990808 + i).toString(), true))  //添加空数据右边
                }
                for (i in 1..2) {
                    listData.add(DataBean("", i.toString(), true))  //添加空数据左边
                }

                listData.addAll(appointWeek)

                // Sorting compares the equalData strings, which also places the padding cells at
                // the two ends.
                if (listData.size > 1) {
                    listData.sortWith { o1, o2 ->  //进行排序，让日期准确
                        compareValues(o1.equalData, o2.equalData)
                    }
                }

                statisticsMovementRecordTableAdapter.notifyDataSetChanged()

                // The short delay lets the strip lay out the newly notified cells before scrolling
                // to the last padding cell. The view check stops binding from being used if the
                // view has been destroyed meanwhile.
                GlobalScope.launch(Dispatchers.Main) {
                    delay(100)
                    if (view == null) return@launch
                    binding.weekStatisticsRv.run {
                        smoothScrollToPosition(listData.size - 1)
                    }
                }
                // With two padding cells at the end, size - 3 is the last real day. For example, 4
                // padding cells plus 7 days give size 11 and index 8.
                showAllData(listData[listData.size - 3])
                //请求本周当天运动数据
                if (listData[listData.size - 3].hasData.not()) {
                    typeItemListData.clear()
                    movementRecordAdapter.notifyDataSetChanged()
                    Utils.showNotData(binding.weekStatisticsNotData, true)
                } else
                    mViewModel.requestSportItem("week", listData[listData.size - 3].equalData, 1)
            })

            // The new items replace the list, and they are cached under the date the response
            // carries.
            weekSportTypeLiveData.observe(this@WeekStatisticsFragment, Observer {
                notifySport(it.list)
                hashMap[it.dateTime] = it.list
                Utils.showNotData(binding.weekStatisticsNotData, false)
            })

            deleteWeekLiveData.observe(this@WeekStatisticsFragment, Observer {
                // true turns on edit mode with the delete button showing; false resets it and
                // clears all checks.
                if (it) {
                    binding.weekStatisticsDelete.visibility = VISIBLE
                    movementRecordAdapter.setEditStatus(true)
                } else {
                    resumeUnEditStatus()
                }
            })

            sportRecordLiveData.observe(this@WeekStatisticsFragment, Observer {
                if (mViewModel.dataType == "week") {
                    Bundle().apply {
                        putParcelable("SportRecordBean", it)
                        startActivity(MovementReportActivity::class.java, this)
                    }
                }
            })

        }
    }

    /**
     * mileage is shown as a value and a unit from Utils.showMileageByUnit. A day without data
     * shows zeros with the current unit.
     */
    fun showAllData(bean: DataBean) {
        if (bean.hasData) {
            binding.weekStatisticsAllTimeTv.text = bean.cumulativeTime.toString()
            val mileage = Utils.showMileageByUnit(bean.mileage)
            binding.weekStatisticsMileageTv.text = mileage[0]
            binding.weekStatisticsMileageUnitTv.text = mileage[1]
            binding.weekStatisticsCountTv.text = bean.times.toString()
            binding.weekStatisticsCALTv.text = bean.cal.toString()
        } else {
            binding.weekStatisticsAllTimeTv.text = "0"
            binding.weekStatisticsMileageTv.text = "0"
            binding.weekStatisticsMileageUnitTv.text = Utils.showMileageUnitByUnit()
            binding.weekStatisticsCountTv.text = "0"
            binding.weekStatisticsCALTv.text = "0"
        }
    }

    fun moreData() {
        //循环 加载更多数据，前面两个是空数据

        //生成一周的七天
        var list = TimeUtil.getAppointPatternWeek(listData[2].equalData)
        // The new week is built from listData[2], the earliest real day once the two left padding
        // cells come first.
        Log.e("TAG", "moreData: $list")

        //合并数据
        list.forEach { yearData ->
            allListData.forEach { recordData ->
                if (yearData.equalData == recordData.recordTimeWeek) {
                    yearData.run {
                        hasData = true  //这天有数据
                        userId = recordData.userId
                        id = recordData.id
                        // When weekLiveData has no value yet, the bar maximum falls back to 10000.
                        max = mViewModel.weekLiveData.value?.maxDuration ?: 10000
                        cumulativeTime = recordData.cumulativeTime
                        mileage = recordData.mileage
                        times = recordData.times
                        cal = recordData.cal
                        exerciseEndTime = recordData.exerciseEndTime
                        recordTimeDay = recordData.recordTimeDay
                        recordTimeWeek = recordData.recordTimeWeek
                        recordTimeMonth = recordData.recordTimeMonth
                    }
                }
            }
        }
        // After the new days are added and sorted, every cell index shifts. Resetting prePosition
        // makes the next idle event treat the snapped cell as a new selection.
        listData.addAll(list)
        if (listData.size > 1) {
            listData.sortBy { it.equalData }
        }
        statisticsMovementRecordTableAdapter.notifyDataSetChanged()
        prePosition = -1
    }


    //计算选中时
    private fun calculateCheckCount() {
        // The number of checked items is sent as a string through checkLiveData.
        var totalCount = 0
        for (item in typeItemListData) {
            if (item.isCheck) {
                totalCount += 1
            }
        }
        mViewModel.checkLiveData.value = totalCount.toString()
    }

    internal fun resumeUnEditStatus() {
        // This only hides the delete button, turns off adapter edit mode and unchecks every item.
        // The adapter is not notified here, so rows redraw at the next notify.
        binding.weekStatisticsDelete.visibility = GONE
        movementRecordAdapter.setEditStatus(false)
        for (item in typeItemListData) {
            item.isCheck = false
        }
    }

    fun notifySport(list: List<MovementTypeItemBean>) {
        // The same list object is cleared and refilled, because the adapter holds a reference to
        // it.
        typeItemListData.clear()
        typeItemListData.addAll(list)
        movementRecordAdapter.notifyDataSetChanged()
    }

    /**
     * Also resets prePosition, so the first idle scroll after a reload always counts as a new
     * selection.
     */
    private fun clearAllData() {
        allListData.clear()
        listData.clear()
        typeItemListData.clear()
        hashMap.clear()
        prePosition = -1
    }
}
