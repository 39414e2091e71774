/*
 * Shows the selected user's measurement history for one calendar day and lets the user pick
 * records to delete or open the export screen. Startup runs in order: register for EventBus, read
 * a timestamp from the intent, look up the user, build the adapter with a calendar header,
 * optionally sync remote data, and only then set the calendar's bounds and request that day's
 * data. View-model LiveData fill the list, mark calendar days, toggle the loading dialog and
 * report delete results. Delete mode lives in the header buttons' visibility plus the adapter's
 * isDeleteMode flag, while mTimeStamp links the intent, the calendar selection and every reload.
 */
package com.tormenix.bodyscale.ui.history

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.NetworkUtils
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.ActivityHistoryBinding
import com.tormenix.bodyscale.ui.ExportDataActivity
import com.tormenix.bodyscale.ui.view.adapter.HistoryItemDataAdapter
import com.tormenix.common.calendarview.CalendarDay
import com.tormenix.common.calendarview.MaterialCalendarView
import com.tormenix.common.calendarview.OnDateSelectedListener
import com.tormenix.common.calendarview.view.EventDecorator
import com.tormenix.common.manager.HistoryDataManager
import com.tormenix.common.view.CommonDialog
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.HistoryData
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseActivity
import com.tormenix.module.utils.StatusBarUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module.view.LoadingDialog
import java.text.DecimalFormat
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

/**
 * Also acts as the calendar's date listener, so picking a day routes through onDateSelected into
 * the view model.
 */
@Suppress("DEPRECATION")
class HistoryActivity : BaseActivity<ActivityHistoryBinding, HistoryViewModel>(),OnDateSelectedListener {

    /**
     * Stays null when no user is selected, and then initHeadView builds neither the adapter nor
     * the calendar.
     */
    private var selectedUser: User? = null
    private lateinit var adapter: HistoryItemDataAdapter
    /**
     * Cleared and refilled in place by the mHistoryDatas observer rather than reassigned, so the
     * reference given to the adapter stays the one that changes.
     */
    private var historyDatas: MutableList<HistoryData> = mutableListOf()

    private lateinit var headerView: View

    /**
     * Number of chosen rows, set by updateText, shown in the delete confirmation text and reset to
     * 0 on cancel.
     */
    private var mDeleteSelectCount = 0
    private lateinit var calenderView:MaterialCalendarView
    /**
     * Milliseconds since the epoch of the day to show; 0 means the calendar falls back to today.
     */
    private var mTimeStamp: Long = 0
    /**
     * Derived in updateDeleteBtn and passed back to it after a successful delete.
     */
    private var lastClickPosition: Int = 0
    /**
     * Held so onDestroy can cancel the sync-then-calendar work.
     */
    private var syncJob: Job? = null

    /**
     * Lazy, so the dialog is only built the first time loading is reported.
     */
    private val loadingDialog by lazy { LoadingDialog(this) }

    /**
     * EventBus is registered before any view setup, and the isRegistered check prevents a
     * duplicate registration from throwing.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun init() {
        StatusBarUtils.setActivityAdapter(this,true)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The extra is in seconds and defaults to 0, so 1_700_000_000 becomes 1_700_000_000_000
        // ms, while a missing extra stays 0.
        val timeStampString = intent.getLongExtra("timeStamp",0)
        mTimeStamp = timeStampString * 1000
        initView()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun initView(){
        // The selection counter starts at zero before any row is chosen.
        binding.historyDeleteTv.text = getString(R.string.key_select, "0")
        selectedUser = AppDataBase.getInstance(this).userInfoDao().findSelectedUserMayNull()
        initHeadView()
    }

    private fun initHeadView() {
        if(selectedUser!=null){
            // The adapter shares the historyDatas list and receives the user's weight unit and
            // this activity.
            adapter = HistoryItemDataAdapter(historyDatas, selectedUser!!.weightUnit,false,this)
            headerView = layoutInflater.inflate(R.layout.header_activity_history,null)
            calenderView = headerView.findViewById(R.id.calendar_view)
            // The calendar lives in the list header, and headerWithEmptyEnable keeps it visible
            // beside the empty view when a day has no records.
            adapter.setHeaderView(headerView)
            val emptyView = View.inflate(this, R.layout.empty_view_history, null)
            adapter.setEmptyView(emptyView)
            adapter.headerWithEmptyEnable = true
            val layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
            binding.recyclewView.layoutManager = layoutManager
            binding.recyclewView.adapter = adapter
            // Calendar setup is deferred to this call so it can wait for an optional sync.
            syncTormenixData()
        }
    }

    /**
     * 同步renphao数据到us
     */
    @SuppressLint("CheckResult")
    private fun syncTormenixData() {
        // Only a user whose isNormalMode is 0 triggers a sync; any other value, including null,
        // goes straight to calendar setup.
        if (selectedUser?.isNormalMode == 0) {
            // Runs off the main thread; when the network is unavailable the async body does
            // nothing, yet the calendar is still initialised afterwards.
            syncJob = GlobalScope.launch {
                val deferred = async {
                    if (NetworkUtils.isAvailable()) {
                        HistoryDataManager.syncTormenixDataToRH(selectedUser)
                    }
                }
                deferred.await() // 等待子线程完成
                // Calendar and view changes must happen on the main thread, so the switch follows
                // the await.
                withContext(Dispatchers.Main) {
                    initCalendarView()
                }
            }
        } else {
            // Even without a sync, setup is launched on Main instead of being called directly, so
            // both branches complete asynchronously.
            syncJob = GlobalScope.launch(Dispatchers.Main) {
                initCalendarView()
            }
        }
    }

    //日历控件的封装
    fun initCalendarView(){
        // Sets the calendar's arrows, selection, bounds and tile height, then loads data for
        // mTimeStamp.
        calenderView.setOnDateChangedListener(this)

        //设置左右箭头
        calenderView.setLeftArrow(R.mipmap.arrow_left_calendar)
        calenderView.setRightArrow(R.mipmap.arrow_right_calendar)
        calenderView.setShowOtherDates(2)
        calenderView.state().edit()
        // 生成获取用户最早历史数据日期的LocalDate对象
        val oldDayOfUser = Instant.ofEpochSecond(AppDataBase.getInstance(this).bodyScaleDao()
            .findOldestBodyScale(selectedUser!!.id))
            .atZone(ZoneId.systemDefault())
            .toLocalDate()
        // 生成该用户最早历史数据日期月的第一天
        val dateMin = LocalDate.of(oldDayOfUser.year, oldDayOfUser.month, 1)
        val newDayOfUser = Instant.ofEpochSecond(AppDataBase.getInstance(this).bodyScaleDao().findNewestBodyScale(selectedUser!!.id))
            .atZone(ZoneId.systemDefault())
            .toLocalDate()
        // The maximum is the newest record's day, raised to today if that day is earlier, so today
        // can always be selected.
        var dateMax = LocalDate.of(newDayOfUser.year, newDayOfUser.month, newDayOfUser.dayOfMonth)
        if (dateMax.isBefore(LocalDate.now()))
            dateMax = LocalDate.now()
        // A day passed in through the intent is preselected; otherwise today is selected.
        if(mTimeStamp != 0L){
            val localDate = Instant.ofEpochMilli(mTimeStamp)
                .atZone(ZoneId.systemDefault())
                .toLocalDate()
            calenderView.setSelectedDate(localDate)
        }else{
            calenderView.setSelectedDate(LocalDate.now())
        }
        // Bounds are committed after the selection has been made.
        calenderView.state()
            .edit()
            .setMinimumDate(dateMin)
            .setMaximumDate(dateMax)
            .commit()
        calenderView.setTileHeightDp(30)
        getUserHistoryData()
    }

    override fun observer() {
        super.observer()
        // With no records for the day, the delete, counter, export and cancel controls are hidden;
        // otherwise delete and export are shown.
        mViewModel?.todayDatas?.observe(this){ list ->
            if (list.isEmpty()) {
                binding.apply {
                    historyDeletePic.visibility = View.GONE
                    historyDeleteTv.isVisible = false
                    outData.visibility = View.GONE
                    delete.visibility = View.GONE
                    cancel.visibility = View.GONE
                    imageView50.visibility = View.VISIBLE
                }
            } else {
                binding.apply {
                    imageView50.visibility = View.VISIBLE
                    cancel.visibility = View.GONE
                    historyDeletePic.isVisible = true
                    outData.isVisible = true
                    historyDeleteTv.isVisible = false
                }
            }
        }
        // Adds dots on days that have data; getUserHistoryData removes old decorators first, so
        // reloads do not stack them.
        mViewModel?.calendarDatas?.observe(this){ list ->
            calenderView.addDecorator(EventDecorator(Color.parseColor("#0A79C3"), list)
            )
        }
        // A new list always drops delete mode before redrawing.
        mViewModel?.mHistoryDatas?.observe(this){ list ->
            historyDatas.clear()
            historyDatas.addAll(list)
            adapter.isDeleteMode = false
            adapter.notifyDataSetChanged()
        }

        mViewModel?.isShowLoading?.observe(this@HistoryActivity){
           if(it){
               loadingDialog.showLoading()
           }else{
               // Dismissing only when showing avoids acting on a dialog that never appeared.
               if(loadingDialog.isShowing){
                   loadingDialog.dismissLoading()
               }
           }
        }
        // On success the day is reloaded and the delete button reset, while failure only shows a
        // toast.
        mViewModel?.isDeleteSuccess?.observe(this){
            if(it){
                getUserHistoryData()
                updateDeleteBtn(false,lastClickPosition);
                ToastUtil.showCenterMsg(mViewModel.getString(R.string.key_delete_successfully))
            }else{
                ToastUtil.showCenterMsg(mViewModel.getString(R.string.key_deletedata_failed))
            }
        }

        binding.imageView50.setOnClickListener {
            finish()
        }

        binding.apply {
            // Enters delete mode; the delete button stays disabled until updateDeleteBtn reports a
            // selection.
            historyDeletePic.setOnClickListener {
            imageView50.visibility = View.INVISIBLE
            cancel.visibility = View.VISIBLE
            outData.visibility = View.GONE
            delete.visibility = View.VISIBLE
            delete.isEnabled = false
            historyDeletePic.visibility = View.GONE
            historyDeleteTv.isVisible = false
            adapter.isDeleteMode = true
            adapter.notifyDataSetChanged()
        }

            // Leaves delete mode, resetting the count and the adapter's chosen flags.
            cancel.setOnClickListener {
                mDeleteSelectCount = 0
                imageView50.visibility = View.VISIBLE
                cancel.visibility = View.GONE
                outData.visibility = View.VISIBLE
                delete.visibility = View.GONE
                historyDeletePic.visibility = View.VISIBLE
                historyDeleteTv.isVisible = false
                adapter.isDeleteMode = false
                adapter.clearChoose()
            }

        delete.setOnClickListener {
            val deleteTips: String =
                getString(R.string.key_deletedata_CIRC, mDeleteSelectCount)
            val deleteDialog = CommonDialog(
                this@HistoryActivity, deleteTips,
                true, getString(com.tormenix.member.R.string.key_confirm), getString(com.tormenix.member.R.string.key_cancel)
            )
            deleteDialog.setLeftInvoke { deleteDialog.dismiss() }
            deleteDialog.setRightInvoke {
                val deleteList = mutableListOf<String>()
                adapter.datas.forEach {
                    if (it.isChose) {
                        deleteList.add(it.bodyScale.serverId.toString())
                    }
                }
                // Each chosen row is sent as a (serverId, local id) pair.
                val dataIds = arrayListOf<Pair<Long, Long>>()
                adapter.datas.forEach {
                    if(it.isChose){
                        dataIds.add(Pair(it.bodyScale.serverId,it.bodyScale.id))
                    }
                }
                // With nothing chosen no request is sent, but the dialog is still dismissed.
                if(dataIds.isNotEmpty()){
                    mViewModel.deleteData(dataIds)
                }
                deleteDialog.dismiss()
            }
            deleteDialog.show()
        }
        outData.setOnClickListener {
            startActivity(Intent(this@HistoryActivity,ExportDataActivity::class.java))
        }
    }
}


    /**
     * Turns the picked day into a yyyyMMdd string for the view model and stores its time in
     * mTimeStamp for later reloads.
     */
    override fun onDateSelected(widget: MaterialCalendarView, date: CalendarDay, selected: Boolean) {
        widget.invalidateDecorators()
        // 获取选择日期的年月日
        val Year = date.year
        val month = date.month
        val day = date.day
        val dateFormat = DecimalFormat("00")
        // DecimalFormat("00") zero-pads, so month 3 and day 7 give "0307" after the year.
        val dateString = "${Year}${dateFormat.format(month)}${dateFormat.format(day)}"
        val calendar = Calendar.getInstance()
        // java.util.Calendar months start at 0, hence the minus one; the time of day keeps the
        // current clock value.
        calendar.set(date.year, date.month - 1, date.day)
        val date = calendar.time
        mTimeStamp = date.time
        mViewModel.updateData(dateString)
        // Switching days resets the header out of the delete-mode layout.
        binding.apply {
            imageView50.visibility = View.VISIBLE
            cancel.visibility = View.GONE
            delete.visibility = View.GONE
            historyDeleteTv.isVisible = false
        }
    }

    /**
     * Decorators are cleared here and re-added when calendarDatas next emits.
     */
    private fun getUserHistoryData() {
        calenderView.removeDecorators()
        if (selectedUser != null) {
            mViewModel.getUserHistoryData(selectedUser!!.id, mTimeStamp)
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 0 with a non-zero id updates a row's note in place, without a reload.
        if (requestCode == 0 && data != null) {
            val id = data.getLongExtra("id", 0)
            if (id != 0L) {
                val note = data.getStringExtra("note")
                adapter.notifyNoteChange(id, note!!)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateText(size: Int) {
        mDeleteSelectCount = size
        binding.historyDeleteTv.text =
            getString(R.string.key_select, size.toString())
    }

    @SuppressLint("ResourceAsColor")
    fun updateDeleteBtn(has: Boolean, position: Int) {
        binding.delete.isEnabled = has
        if (has) {
            binding.historyDeleteTv.isVisible = true
            binding.delete.setTextColor(getColor(com.tormenix.bodyscale.R.color.white))
        } else {
            binding.historyDeleteTv.isVisible = false
            binding.delete.setTextColor(Color.parseColor("#999999"))
        }
        // Position 0 is stored as-is and a positive position p is stored as p-1, so 4 becomes 3;
        // negative positions leave the old value.
        if (position == 0) {
            lastClickPosition = position
        }
        if (position > 0) {
            lastClickPosition = position - 1
        }
        // If no records remain, delete mode is dropped and the back button shown.
        if (historyDatas.isEmpty()) {
            binding.delete.visibility = View.GONE
            binding.cancel.visibility = View.GONE
            adapter.isDeleteMode = false
            binding.imageView50.visibility = View.VISIBLE
        }
    }

    /**
     * Scrolls so item n is in view: off-screen targets use scrollToPosition, while a visible
     * target is lifted to the top by its child's offset, e.g. first visible 4 and n 6 uses child
     * index 2.
     */
    private fun moveToPosition(manager: LinearLayoutManager, mRecyclerView: RecyclerView, n: Int) {
        val firstItem = manager.findFirstVisibleItemPosition()
        val lastItem = manager.findLastVisibleItemPosition()
        when {
            n <= firstItem -> {
                mRecyclerView.scrollToPosition(n)
            }
            n <= lastItem -> {
                val top: Int = mRecyclerView.getChildAt(n - firstItem).top
                mRecyclerView.scrollBy(0, top)
            }
            else -> {
                mRecyclerView.scrollToPosition(n)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops a pending sync from running calendar setup after the activity is gone.
        syncJob?.cancel()
        // 在 onDestroy 中取消注册
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun deleteSqlData(ids: MutableList<String>) {
        if (ids.isNotEmpty()) {
            var onNetDelete = false
            adapter.datas.forEachIndexed { _, historyDataBean ->
                if (historyDataBean.isChose) {
                    AppDataBase.getInstance(this).bodyScaleDao()
                        .deleteById(historyDataBean.bodyScale.id)
                    onNetDelete = true
                }
            }
            if (onNetDelete) {
                getUserHistoryData()
                updateDeleteBtn(false, lastClickPosition)
            }
        } else {
            ToastUtil.showCenterMsg(getString(com.tormenix.bodyscale.R.string.key_internet_error))
        }
    }

    /**
     * Supplies the view binding the base class uses as binding.
     */
    override fun getBinding(inflater: LayoutInflater): ActivityHistoryBinding {
        return ActivityHistoryBinding.inflate(inflater)
    }
}
