/*
 * Shows monthly exercise statistics: a horizontal, snapping strip of month cells with that month's
 * totals above a vertical list of its sport records, which can be opened as a report or checked
 * for deletion. Month data from the view model is matched onto generated month entries, padded
 * with two placeholder cells at each end, sorted by equalData and shown in listData. When a scroll
 * settles, the snapped month fills the totals and its record list comes from the hashMap cache or
 * from a view-model request whose reply fills the cache. Each rebuild starts with clearAllData so
 * the cache, selection and positions match the new list.
 */
package com.example.module_running_machine.ui.home.statistics.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.example.module_running_machine.Constant
import com.example.module_running_machine.R
import com.example.module_running_machine.adapter.StatisticsMovementRecordAdapter
import com.example.module_running_machine.adapter.StatisticsMovementRecordTableAdapter
import com.example.module_running_machine.base.BaseFragment
import com.example.module_running_machine.data.DataBean
import com.example.module_running_machine.data.HistogramBean
import com.example.module_running_machine.data.MovementRecordItemBean
import com.example.module_running_machine.data.MovementTypeBean
import com.example.module_running_machine.data.MovementTypeItemBean
import com.example.module_running_machine.database.entity.SportRecordBean
import com.example.module_running_machine.databinding.FragmentMonthStatisticsBinding
import com.example.module_running_machine.ui.home.statistics.activity.MovementReportActivity
import com.example.module_running_machine.ui.home.statistics.viewmodel.StatisticsViewModel
import com.example.module_running_machine.utils.SpacesItemDecoration
import com.example.module_running_machine.utils.TimeUtil
import com.example.module_running_machine.utils.Utils
import com.example.module_running_machine.view.CenterLayoutManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MonthStatisticsFragment :
    BaseFragment<FragmentMonthStatisticsBinding, StatisticsViewModel>() {

    private lateinit var movementRecordAdapter: StatisticsMovementRecordAdapter

    /**
     * Created lazily so the month sign is set once before the adapter is attached in init.
     */
    private val statisticsMovementRecordTableAdapter : StatisticsMovementRecordTableAdapter by lazy {
        StatisticsMovementRecordTableAdapter().apply {
            setSign(Constant.Type.Month)
        }
    }

    /**
     * Raw month records from the last month response, kept so moreData can match older months
     * without a new request.
     */
    private var allListData : ArrayList<MovementRecordItemBean> = arrayListOf()
    var listData : ArrayList<DataBean> = arrayListOf()
    val typeItemListData : ArrayList<MovementTypeItemBean> = arrayListOf()
    /**
     * Cache of record lists per month key, filled by the sport-type observer and checked before
     * requesting a month again.
     */
    var hashMap : HashMap<String,List<MovementTypeItemBean>> = HashMap()
    var prePosition = -1 //滑动前一条的位置

    override fun getLayoutId(): Int {
        return R.layout.fragment_month_statistics
    }

    /**
     * Both adapters are later given these same list instances, so every update below mutates the
     * lists in place and calls notify, never reassigning them.
     */
    override fun init() {
        binding.monthStatisticsMovementRecordRv.apply {
            movementRecordAdapter = StatisticsMovementRecordAdapter()
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            // One listener covers both modes: in edit mode a tap toggles the item's check,
            // otherwise it asks for the full record, tagged "month" so the record observer knows
            // to react.
            movementRecordAdapter.setOnItemClickListener { _, _, position ->
                if(mViewModel.isEditStatus){ //编辑状态
                    typeItemListData[position].isCheck = !typeItemListData[position].isCheck
                    movementRecordAdapter.notifyDataSetChanged()
                    calculateCheckCount()
                }else{ //非编辑状态
                    mViewModel.setDataType("month")
                    mViewModel.requestSportRecord(typeItemListData[position].id)
                }
            }
            // Checkbox taps go through the adapter callback, so the checked count is recomputed
            // there as well as on row taps.
            movementRecordAdapter.setCbListen {
                calculateCheckCount()
            }
            adapter = movementRecordAdapter
            addItemDecoration(SpacesItemDecoration(0,0,15,0,0))
        }
        binding.monthStatisticsRv.apply {

            val manager = CenterLayoutManager(mContext)
            manager.orientation = HORIZONTAL
            layoutManager = manager
            statisticsMovementRecordTableAdapter.setOnItemClickListener { _, _, position ->
                smoothScrollToPosition(position)
            }
            adapter = statisticsMovementRecordTableAdapter
            // The snap helper is what lets findSnapView report a single settled month when
            // scrolling goes idle.
            val linearSnapHelper = LinearSnapHelper()
            linearSnapHelper.attachToRecyclerView(this)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    Log.e("TAG", "onScrollStateChanged: $newState", )
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // No snapped view means nothing is settled yet, so the scroll is ignored.
                        val view : View = linearSnapHelper.findSnapView(binding.monthStatisticsRv.layoutManager) ?: return
                        val position = manager.getPosition(view)
                        // True when the strip can still move toward its start; false means it
                        // rests at the left edge.
                        val toRight = recyclerView.canScrollHorizontally(-1)
                        if(prePosition == position){ //滑动前一条的位置和滑动到的位置相同，代表没有发生滑动
                            Log.e("TAG", "onScrollStateChanged: 返回${listData[prePosition].equalData}", )
                            // Index 2 is the first real month after the two leading placeholders;
                            // resting there at the left edge, with no change of position, asks for
                            // older months.
                            if(!toRight && position == 2){ //滑动到第一条数据
                                moreData() //加载更多数据
                                Log.e("TAG", "onScrollStateChanged: 加载更多数据", )
                            }
                            return
                        }
                        // Recording the position first makes a later idle event on the same cell a
                        // no-op rather than a repeated request.
                        prePosition = position
                        Log.e("TAG", "onScrollStateChanged: 记录 ${listData[prePosition].equalData}", )
                        showAllData(listData[prePosition]) //展示相应的账户信息
                        resumeUnEditStatus() //恢复非编辑状态
                        mViewModel.activityResumeUnEditStatus()
                        // A month with data reuses its cached record list if one exists; otherwise
                        // the reply lands in the sport-type observer, which fills the cache.
                        if (listData[prePosition].isHasData){ //该月有数据
                            if(hashMap.containsKey(listData[prePosition].equalData)){ //是否存在本地
                                notifySport(hashMap[listData[prePosition].equalData]!!)
                            }else{ //本地不存在，请求数据
                                mViewModel.requestSportItem("month",listData[prePosition].equalData,1)
                            }
                            Utils.showNotData(binding.monthStatisticsNotData,false)
                        }else{ //该月没有数据
                            typeItemListData.clear()
                            movementRecordAdapter.notifyDataSetChanged()
                            Utils.showNotData(binding.monthStatisticsNotData,true)
                        }
                    }
                }
            })

        }
        // Binding the lists here ties the adapters to the instances the observers later fill.
        movementRecordAdapter.setNewInstance(typeItemListData)
        statisticsMovementRecordTableAdapter.setNewInstance(listData)
    }

    override fun initListener() {
        binding.monthStatisticsDelete.setOnClickListener { //删除已选项
            // The whole list is passed; each item's isCheck flag carries the selection made in
            // edit mode.
            mViewModel.deleteSportItem(typeItemListData)
        }
    }

    override fun observer() {
        mViewModel.getMonthLiveData().observe(this){ it ->
            binding.monthStatisticsTopCl.visibility = View.VISIBLE
            // Everything is cleared first so an old cache, selection or prePosition cannot point
            // into the new list.
            clearAllData()
            allListData.addAll(it.list)
            // Matching is by equal month keys; a generated month with no matching record keeps
            // isHasData false and shows zeros.
            val list = TimeUtil.getAppointMonth(7)
            for (data in list){
                for(month in it.list){
                    if (data.equalData == month.recordTimeMonth){ //时间相等 匹配
                        data.isHasData = true
                        data.userId = month.userId
                        data.id = month.id
                        data.max = it.maxDuration
                        data.cumulativeTime = month.cumulativeTime
                        data.mileage = month.mileage
                        data.times = month.times
                        data.cal = month.cal
                        data.exerciseEndTime = month.exerciseEndTime
                        data.recordTimeDay = month.recordTimeDay
                        data.recordTimeWeek = month.recordTimeWeek
                        data.recordTimeMonth = month.recordTimeMonth
                    }
                }
            }
            //首尾各添加两条占位数据，排序后分别位于列表两端
            var index = 0
            // The post-increment runs the body twice, with index 1 and then 2, adding keys
            // 20990808 and 20990809.
            while (index++ < 2){
                listData.add(DataBean("",(20990808+index-1).toString(),true,false,false,0,0,0,0,0,0,0,"","","",""))
            }
            for (index in (1..2 step 1)){
                listData.add(DataBean("",index.toString(),true,false,false,0,0,0,0,0,0,0,"","","",""))
            }
            // With seven generated months plus four placeholders the list holds 11 entries.
            listData.addAll(list)
            if (listData.size > 1){
                listData.sortBy { data -> data.equalData }
            }
            statisticsMovementRecordTableAdapter.notifyDataSetChanged()
            val monthRv = binding.monthStatisticsRv
            // The scroll is posted with a delay so it runs after the adapter has laid out the new
            // items.
            monthRv.postDelayed({
                monthRv.smoothScrollToPosition(listData.size - 1)
            }, 100)
            // size - 3 is the last real month before the two trailing placeholders, for example
            // index 8 of 11.
            showAllData(listData[listData.size - 3]) //展示相应的账户信息
            if(listData[listData.size - 3].isHasData){ //该月有数据
                mViewModel.requestSportItem("month",listData[listData.size - 3].equalData,1)
            }else{ //该月没有数据
                typeItemListData.clear()
                movementRecordAdapter.notifyDataSetChanged()
                Utils.showNotData(binding.monthStatisticsNotData,true)
            }
        }
        mViewModel.getMonthSportTypeLiveData().observe(this){
            notifySport(it.list)
            // The list is cached under the dateTime the reply carries, the same month key used for
            // lookups in the scroll listener.
            hashMap[it.dateTime] = it.list
            Utils.showNotData(binding.monthStatisticsNotData,false)
        }
        // True enters edit mode and shows the delete button; false returns to normal mode.
        mViewModel.getDeleteMonthLiveData().observe(this){
            if(it){
                binding.monthStatisticsDelete.visibility = View.VISIBLE
                movementRecordAdapter.setEditStatus(true)
            }else{
                resumeUnEditStatus()
            }
        }
        mViewModel.getSportRecordLiveData().observe(this){
            // The record LiveData can be filled by requests made under another data type; only
            // requests tagged "month" open the report here.
            if(mViewModel.dataType !="month")return@observe //不是当前所属type 不走接口
            val bundle = Bundle()
            bundle.putParcelable("SportRecordBean",it)
            startActivity(MovementReportActivity::class.java,bundle)
        }
    }

    /**
     * 展示相应的账户信息
     */
    fun showAllData(dataBean: DataBean) {
        // Months without data show zeros, with the unit taken from the current unit setting rather
        // than from a value.
        if(dataBean.isHasData){
            binding.monthStatisticsAllTimeTv.text = dataBean.cumulativeTime.toString()
            // The helper returns the value at index 0 and its unit at index 1.
            val mileageArr = Utils.showMileageByUnit(dataBean.mileage)
            binding.monthStatisticsMileageTv.text = mileageArr[0]
            binding.monthStatisticsMileageUnitTv.text = mileageArr[1]
            binding.monthStatisticsCountTv.text = dataBean.times.toString()
            binding.monthStatisticsCALTv.text = dataBean.cal.toString()
        }else {
            binding.monthStatisticsAllTimeTv.text = "0"
            binding.monthStatisticsMileageTv.text = "0"
            binding.monthStatisticsMileageUnitTv.text = Utils.showMileageUnitByUnit()
            binding.monthStatisticsCountTv.text = "0"
            binding.monthStatisticsCALTv.text = "0"
        }
    }

    /**
     * 左滑加载更多数据
     */
    fun moreData(){
        // Older months are generated relative to listData[2], the earliest real month shown.
        val list = TimeUtil.getAppointPatternMonth(listData[2].equalData)
        for (data in list){
            for(month in allListData){
                if (data.equalData == month.recordTimeMonth){ //时间相等 匹配
                    data.isHasData = true
                    data.userId = month.userId
                    data.id = month.id
                    // Falls back to the entry's own max when the month LiveData holds no value.
                    data.max = mViewModel.getMonthLiveData().value?.maxDuration ?: data.max
                    data.cumulativeTime = month.cumulativeTime
                    data.mileage = month.mileage
                    data.times = month.times
                    data.cal = month.cal
                    data.exerciseEndTime = month.exerciseEndTime
                    data.recordTimeDay = month.recordTimeDay
                    data.recordTimeWeek = month.recordTimeWeek
                    data.recordTimeMonth = month.recordTimeMonth
                }
            }
        }
        listData.addAll(list)
        if (listData.size > 1){
            // Re-sorting places the added months among the existing ones by equalData, keeping the
            // placeholder cells at the ends.
            listData.sortBy { data -> data.equalData }
        }
        statisticsMovementRecordTableAdapter.notifyDataSetChanged()
    }

    /**
     * Data is requested only when the fragment is lazily loaded; the reply arrives through the
     * month observer.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.requestListData("month")
    }

    /**
     * 计算所选项的总个数
     */
    private fun calculateCheckCount(){
        var sumCount = 0
        for (data in typeItemListData){
            if(data.isCheck)
                sumCount++
        }
        // The count is published as a string, for example "3" when three items are checked.
        mViewModel.getCheckLiveData().value = sumCount.toString()
    }

    /**
     * 恢复非编辑状态
     */
    internal fun resumeUnEditStatus(){
        binding.monthStatisticsDelete.visibility = View.GONE
        movementRecordAdapter.setEditStatus(false)
        // Only the flags are reset here; the edit status change on the adapter comes just before.
        for (data in typeItemListData)
            data.isCheck = false
    }

    fun notifySport(list: List<MovementTypeItemBean>) {
        // The adapter's own list is refilled in place, so callers pass in a separate list, such as
        // a cached one.
        typeItemListData.clear()
        typeItemListData.addAll(list)
        movementRecordAdapter.notifyDataSetChanged()
    }

    private fun clearAllData(){
        allListData.clear()
        listData.clear()
        typeItemListData.clear()
        hashMap.clear()
        // -1 marks no settled month, so the next idle scroll always counts as a change.
        prePosition = -1
    }

}
