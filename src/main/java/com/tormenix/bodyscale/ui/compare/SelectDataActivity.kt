/*
 * Shows a calendar of the selected user's body-scale records and lists the records of one day so
 * the user can pick a second record to compare. onCreate loads the user, then the main record
 * named by the "bodyScaleId" extra, the user's most recent record and a total record count, then
 * sets up the calendar. init marks each day that has a record and fills the list with records from
 * the main record's day. Tapping a date calls updateData, which filters the same bodyScaleList
 * again. Tapping a list item writes or deletes a ScaleCompareData row, saves the chosen timestamp
 * as a user setting, and closes the screen.
 */
package com.tormenix.bodyscale.ui.compare

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.ActivitySelectDataBinding
import com.tormenix.common.calendarview.CalendarDay
import com.tormenix.common.calendarview.MaterialCalendarView
import com.tormenix.common.calendarview.OnDateSelectedListener
import com.tormenix.common.calendarview.view.EventDecorator
import com.tormenix.common.calendarview.view.HighlightWeekendsDecorator
import com.tormenix.common.calendarview.view.OneDayDecorator
import com.tormenix.common.manager.UserSettingManager
import com.tormenix.common.manager.UserSettingType
import com.tormenix.common.skin.SkinStrategy
import com.tormenix.common.utils.RevertBodyScaleUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.ScaleCompareData
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.enableEdge
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module.utils.ToastUtil
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

/**
 * 自定义选择日历第二个bodyScaleData
 *
 * bodyScaleList 中有数据的日期会在日历上被标记
 */
class SelectDataActivity : AppCompatActivity() ,OnDateSelectedListener{
    /**
     * Assigned only inside init's non-null bodyScaleList block; updateData and the item click
     * listener both read it.
     */
    private lateinit var adapter: SelectItemDataAdapter
    private lateinit var selectedUser: User
    private lateinit var binding: ActivitySelectDataBinding
    private lateinit var selectedBodyScale: BodyScale
    /**
     * One CalendarDay per record, so a day with several records appears several times; handed to
     * EventDecorator to mark record days.
     */
    private var datas: ArrayList<CalendarDay> = arrayListOf()
    /**
     * Moved to each tapped date in onDateSelected so that day is highlighted.
     */
    private val oneDayDecorator: OneDayDecorator = OneDayDecorator()
    private var bodyScaleList: List<BodyScale>? = null
    /**
     * The user's most recent record; clicking it in the list shows a toast and returns before
     * anything is saved.
     */
    private var findRecentBodyScaleByUserId: BodyScale? = null
    /**
     * Read once from getCount(), which is called without a user id, so it counts records as that
     * DAO query defines them.
     */
    private var currentBodyDataCount: Int = 0 //bodyScale数据总数为2时，点击数据不保存
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdge()
        binding =  ActivitySelectDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.imgBack.setOnClickListener { finish() }
        // Must run first: initMainBodyScale and initCalendarView both read selectedUser.id.
        initUser()
        initMainBodyScale()
        initCalendarView()
    }

    private fun initMainBodyScale() {
        // Falls back to -1 when the extra is absent, and that value goes straight to
        // findBodyScaleById.
        val bodyScaleId = intent.getLongExtra("bodyScaleId",-1)
        selectedBodyScale = AppDataBase.getInstance(this@SelectDataActivity).bodyScaleDao().findBodyScaleById(bodyScaleId)
        findRecentBodyScaleByUserId =
            AppDataBase.getInstance().bodyScaleDao().findRecentBodyScaleByUserId(selectedUser.id)
        currentBodyDataCount = AppDataBase.getInstance().bodyScaleDao().getCount()
    }

    private fun initUser() {
        // The !! throws if findSelectedUser returns null.
        selectedUser = AppDataBase.getInstance(this@SelectDataActivity).userInfoDao().findSelectedUser()!!
    }

    private fun initCalendarView() {
        binding.calendarView.setOnDateChangedListener(this)
        binding.calendarView.setShowOtherDates(2)
        binding.calendarView.state().edit()
        binding.calendarView.setSelectionColor(ContextCompat.getColor(this@SelectDataActivity, SkinStrategy.mInstance!!.getCurrentDarkColor()))
        val oldestBodyScale = AppDataBase.getInstance(this@SelectDataActivity)
            .bodyScaleDao()
            .findOldestBodyScale(selectedUser.id)
        // The oldest record's timestamp is read as epoch seconds and converted to a date in the
        // device's time zone.
        var oldestTimeLocalDate = Instant.ofEpochSecond(oldestBodyScale).atZone(ZoneId.systemDefault()).toLocalDate()
        // Moves the minimum back to the first of that month, so a record on the 17th makes the 1st
        // the earliest selectable day.
        oldestTimeLocalDate = LocalDate.of(oldestTimeLocalDate.year,oldestTimeLocalDate.month,1)
        val localDateNow = org.threeten.bp.LocalDate.now()
        binding.calendarView.state().edit()
            .setMinimumDate(oldestTimeLocalDate)
            .setMaximumDate(localDateNow)
            .commit()
        // Converts the main record's timestamp the same way, so the calendar opens on that
        // record's day and month.
        val selectBodyScaleTimeLocalDate = Instant.ofEpochSecond(selectedBodyScale.timeStamp).atZone(ZoneId.systemDefault()).toLocalDate()
        val selectBodyScaleLocalDate = LocalDate.of(selectBodyScaleTimeLocalDate.year,selectBodyScaleTimeLocalDate.monthValue,selectBodyScaleTimeLocalDate.dayOfMonth)
        binding.calendarView.setSelectedDate(selectBodyScaleLocalDate)
        binding.calendarView.setCurrentDate(CalendarDay.from(selectBodyScaleLocalDate),false)
        binding.calendarView.addDecorators(
            HighlightWeekendsDecorator(),
            oneDayDecorator
        )
        // Runs after the date limits are committed, so record days are decorated within the
        // allowed range.
        init(selectedUser.id)
    }

    override fun onDateSelected(
        widget: MaterialCalendarView,
        date: CalendarDay,
        selected: Boolean) {
        // invalidateDecorators redraws the calendar so the highlight follows the tap.
        oneDayDecorator.setDate(date.date)
        widget.invalidateDecorators()
        val year = date.year
        val month = date.month
        val day = date.day
        val mFormat = DecimalFormat("00")
        // Month and day are padded to two digits, so month 3 and day 7 give "03" and "07", keeping
        // the string a fixed length for sameDateStr.
        val time = year.toString() + mFormat.format(month) + mFormat.format(day) //点击后的时间
        updateData(time)
    }

    private fun init(userId: Long) {
        bodyScaleList = AppDataBase.getInstance(this@SelectDataActivity)
                            .bodyScaleDao()
                            .findBodyScaleByUserId(userId)
        bodyScaleList?.let { allBodyScaleList ->
            for (i in allBodyScaleList.indices) {
                val calendar = Calendar.getInstance()
                // Stored timestamps are seconds, so they are multiplied by 1000 for Date.
                // Calendar.MONTH counts from zero, hence the +1 for LocalDate.
                calendar.time = Date(allBodyScaleList[i].timeStamp * 1000)
                val calendarDay = CalendarDay.from(
                    LocalDate.of(
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH) + 1,
                        calendar.get(Calendar.DAY_OF_MONTH)
                    )
                )
                datas.add(calendarDay)
            }
            binding.calendarView.addDecorator(
                EventDecorator(
                    ContextCompat.getColor(this@SelectDataActivity, SkinStrategy.mInstance!!.getCurrentDarkColor()),
                    datas
                )
            )
            //选择的日期数据
            val dataList = mutableListOf<BodyScale>()
            val calendar2 = Calendar.getInstance()
            // Reference day for the first list: every record on the same calendar day as the main
            // record is shown.
            calendar2.time = Date(selectedBodyScale.timeStamp * 1000)
            allBodyScaleList.forEach { bodyScale ->
                val calendar1 = Calendar.getInstance()
                calendar1.time = Date(bodyScale.timeStamp * 1000)
                if (TimeUtils.sameDate(calendar1.time, calendar2.time)) {
                    // Records are converted by RevertBodyScaleUtils before display; the day check
                    // above uses the raw timestamp.
                    val bodyScaleByShowUnit = RevertBodyScaleUtils.getBodyScaleByRegion(bodyScale)
                    dataList.add(bodyScaleByShowUnit)
                }
            }
            // The main record's id becomes the adapter's initial selectedId.
            adapter = SelectItemDataAdapter(
                dataList,
                selectedUser.weightUnit,
                selectedBodyScale.id,
                object : SelectItemDataAdapter.SelecteListener {
                    override fun onClick(id: Long, timeStamp: Long) {
                        findRecentBodyScaleByUserId?.let { recentData ->
                            if (recentData.id == id){
                                ToastUtil.showCenterMsg(R.string.key_data_benchmark)
                                return
                            }
                        }
                        // With a count of exactly 2, clicks are ignored and the screen stays open.
                        if (currentBodyDataCount == 2)
                            return
                        // Tapping the item that is already selected deletes the user's compare
                        // rows and clears the selection to -1. Any other item inserts a new row
                        // holding its timestamp.
                        if (id == adapter.selectedId) {
                            AppDataBase.getInstance().scaleCompareDataDao()
                                .deleteSelectDataByUserId(selectedUser.id)
                            adapter.selectedId = -1
                        } else {
                            AppDataBase.getInstance().scaleCompareDataDao().insertSelectData(ScaleCompareData(0,selectedUser.id,timeStamp))
                            val userSetting =
                                AppDataBase.getInstance().userSettingDao()
                                    .queryUserSettingByUserIdAndType(selectedUser.id, UserSettingType.SCARE_STANDARD_DATA.type)
                            // An existing standard-data setting is updated. A new one is inserted
                            // only for non-tourist users, so a tourist without a setting gets only
                            // the ScaleCompareData row.
                            if (userSetting!=null){
                                UserSettingManager.updateUserSetting(userSetting, timeStamp.toString())
                            }else if (!selectedUser.isTourists()){
                                UserSettingManager.insertUserSetting(selectedUser.superId,UserSettingType.SCARE_STANDARD_DATA.type,timeStamp.toString(),selectedUser.id)
                            }
                            adapter.selectedId = id
                        }
                        adapter.notifyDataSetChanged()
                        // Both the select and deselect branches close the screen right after
                        // saving.
                        finish()
                    }
                })
            val linearLayoutManager = LinearLayoutManager(this)
            linearLayoutManager.orientation = RecyclerView.VERTICAL
            binding.recyclerView.layoutManager = linearLayoutManager
            binding.recyclerView.adapter = adapter

            // Either the list or the empty-day layout is shown, never both.
            if (dataList.size == 0) {
                binding.recyclerView.visibility = View.GONE
                binding.noDataLayout.visibility = View.VISIBLE
            } else {
                binding.recyclerView.visibility = View.VISIBLE
                binding.noDataLayout.visibility = View.GONE
            }
        }
    }

    private fun updateData(time: String) {
        val dataList = mutableListOf<BodyScale>()
        // If bodyScaleList is null, dataList stays empty and the empty layout is shown.
        bodyScaleList?.forEach { bodyScale ->
            if (TimeUtils.sameDateStr(Date(bodyScale.timeStamp * 1000), time)) {
                val bodyScaleByShowUnit = RevertBodyScaleUtils.getBodyScaleByRegion(bodyScale)
                dataList.add(bodyScaleByShowUnit)
            }
        }
        if (dataList.size == 0) {
            binding.recyclerView.visibility = View.GONE
            binding.noDataLayout.visibility = View.VISIBLE
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.noDataLayout.visibility = View.GONE
        }
        // Replaces the adapter's data wholesale. selectedId is left unchanged, so an earlier
        // choice is still marked if it appears on the new day.
        adapter.datas = dataList
        adapter.notifyDataSetChanged()
    }
}
