/*
 * Shows a calendar of the selected user's tape history, lists one day's records and lets the user
 * pick records and delete them. init wires the list adapter, the header and bottom buttons and the
 * calendar, then asks the view model for a day. observer applies what the view model sends back,
 * and refresh redraws the calendar dots straight from the database. The handlers share dataList,
 * deleteList, isSelect, isDeleteAll and the companion timeStamp, which holds the chosen day's
 * local midnight in epoch seconds. In ordinary select mode deleteList holds the timestamps to
 * delete; when isDeleteAll is true it holds the timestamps to keep.
 */
package com.tormenix.tape.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tormenix.common.calendarview.CalendarDay
import com.tormenix.common.calendarview.MaterialCalendarView
import com.tormenix.common.calendarview.view.EventDecorator
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.feedbackandtapebean.HistoryParentBean
import com.tormenix.module.base.BaseActivity
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module.view.LoadingDialog
import com.tormenix.tape.R
import com.tormenix.tape.databinding.TapeActivityTapeHistoryBinding
import com.tormenix.tape.ui.adapter.TapeHistoryParentAdapter
import com.tormenix.tape.ui.dialog.TapeCommonDialog
import com.tormenix.tape.ui.dialog.TapeHistoryMoreDialog
import com.tormenix.tape.ui.viewmodel.TapeHistoryViewModel

import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

class TapeHistoryActivity : BaseActivity<TapeActivityTapeHistoryBinding, TapeHistoryViewModel>() {

    /**
     * Its rows are the dataList beans. Only the delete and selector icons report child clicks, and
     * init handles both.
     */
    lateinit var adapter: TapeHistoryParentAdapter
    /**
     * Set by the second option of the more dialog. It flips the meaning of deleteList and is reset
     * on cancel and after either delete result.
     */
    var isDeleteAll = false
    /**
     * True between tapping tvSelect and cancelling or finishing a delete. It decides which bottom
     * button shows and how a reload marks rows.
     */
    private var isSelect = false
    /**
     * Id of the selected user from userInfoDao; every tapeUserDao query in this class is scoped by
     * it.
     */
    private var selectedId = 0L
    /**
     * Replaced whole by each historyLiveData emission, so toggling isSelected changes the same
     * bean objects the view model emitted.
     */
    var dataList: MutableList<HistoryParentBean> = mutableListOf()
    // In delete-all mode this holds the entries left out of the deletion
    var deleteList: MutableList<Long> = mutableListOf()
    /**
     * One CalendarDay per stored record, rebuilt by refresh and handed to the calendar decorator.
     */
    private var datas: ArrayList<CalendarDay> = arrayListOf()

    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    companion object {
        /**
         * Kept in the companion, so a day picked earlier is still chosen when a later instance
         * starts; 0 means no day was given.
         */
        private var timeStamp: Long = 0

        /**
         * Rounds a nonzero timestamp down to local midnight before storing it. For example, a
         * value at 14:30 local time is stored 52,200 seconds lower, at 00:00 of the same day.
         */
        fun start(context: Context, timeStamp: Long) {
            if (timeStamp != 0L) {
                Calendar.getInstance().apply {
                    this.timeInMillis = timeStamp * 1000
                    this.timeZone = TimeZone.getDefault()
                    // Writing DAY_OF_YEAR back with its own value keeps the date as it is; only
                    // the time fields below are cleared.
                    this.set(Calendar.DAY_OF_YEAR, this.get(Calendar.DAY_OF_YEAR))
                    this.set(Calendar.HOUR_OF_DAY, 0)
                    this.set(Calendar.MINUTE, 0)
                    this.set(Calendar.SECOND, 0)
                    this.set(Calendar.MILLISECOND, 0)
                }.also {
                    this.timeStamp = (it.timeInMillis / 1000)
                }
            } else {
                this.timeStamp = timeStamp
            }
            val intent = Intent(context, TapeHistoryActivity::class.java)
            // The extra carries the timestamp as passed, not the midnight value stored in the
            // companion.
            intent.putExtra("timeStamp",timeStamp)
            context.startActivity(intent)
        }
    }


    override fun init() {
        // The `!!` throws NullPointerException when no user is marked as selected.
        selectedId = AppDataBase.getInstance(this).userInfoDao().findSelectedUser()!!.id
        adapter = TapeHistoryParentAdapter().apply {
            this.addChildClickViewIds(R.id.imgDelete)
            this.addChildClickViewIds(R.id.imgSelector)
            this.setAnimationEnable(true)
            this.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn)
            // position indexes dataList directly, which matches the adapter because observer hands
            // it that same list through setNewInstance.
            this.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.imgDelete) {
                    // Deletes one row, so the message is formatted with a count of 1.
                    val dialog = TapeCommonDialog(
                        this@TapeHistoryActivity,
                        this@TapeHistoryActivity.getString(R.string.key_deletedata_CIRC, 1),
                        true,
                        this@TapeHistoryActivity.getString(R.string.key_confirm),
                        this@TapeHistoryActivity.getString(R.string.key_cancel)
                    )
                    dialog.leftInvoke = {
                        dialog.dismiss()
                    }
                    // Adds this row to deleteList and sends the whole list, so rows already
                    // checked in select mode are deleted along with it.
                    dialog.rightInvoke = {
                        this@TapeHistoryActivity.deleteList.add(dataList[position].timeStamp)
                        mViewModel.deleteData(this@TapeHistoryActivity.deleteList)
                        dialog.dismiss()
                    }

                    dialog.show()
                } else if (view.id == R.id.imgSelector) {
                    // The bean flag and the icon's selected state are toggled together so the row
                    // and the model stay in step.
                    dataList[position].isSelected = !dataList[position].isSelected
                    view.isSelected = !view.isSelected
                    // In delete-all mode, unchecking a row adds it to the keep list. Once every
                    // row is kept, nothing is left to delete and the button is disabled: with 3
                    // rows, unchecking all three gives 3 == 3.
                    if (isDeleteAll) {
                        if (!dataList[position].isSelected) {
                            this@TapeHistoryActivity.deleteList.add(dataList[position].timeStamp)
                        } else {
                            this@TapeHistoryActivity.deleteList.remove(dataList[position].timeStamp)
                        }
                        if (this@TapeHistoryActivity.deleteList.size == dataList.size) {
                            binding.tvDelete.isEnabled = false
                            binding.tvDelete.setTextColor(Color.parseColor("#999999"))
                        } else {
                            binding.tvDelete.isEnabled = true
                            binding.tvDelete.setTextColor(Color.WHITE)
                        }
                    } else {
                        // In select mode the checked rows are exactly deleteList, and the button
                        // is enabled only while it is non-empty.
                        if (dataList[position].isSelected) {
                            this@TapeHistoryActivity.deleteList.add(dataList[position].timeStamp)
                        } else {
                            this@TapeHistoryActivity.deleteList.remove(dataList[position].timeStamp)
                        }
                        if (this@TapeHistoryActivity.deleteList.isEmpty()) {
                            binding.tvDelete.isEnabled = false
                            binding.tvDelete.setTextColor(Color.parseColor("#999999"))
                        } else {
                            binding.tvDelete.isEnabled = true
                            binding.tvDelete.setTextColor(Color.WHITE)
                        }
                    }
                }
            }
        }
        binding.rv.adapter = this@TapeHistoryActivity.adapter

        binding.imgBack.visibility = View.VISIBLE
        binding.imgBack.setOnClickListener {
            finish()
        }
        // Enters select mode: every row shows its selector (isDelete), and back and select give
        // way to more and cancel.
        binding.tvSelect.setOnClickListener {
            isSelect = (true)
            this@TapeHistoryActivity.dataList.forEach {
                it.isDelete = true
            }
            adapter.notifyDataSetChanged()
            refreshDeleteStatus()
            binding.imgMore.visibility = (View.VISIBLE)
            binding.tvSelect.visibility = (View.GONE)
            binding.imgBack.visibility = (View.GONE)
            binding.tvCancel.visibility = (View.VISIBLE)
            changeBottomBtnStatus()
        }
        // Leaves select mode and clears every flag and deleteList. refresh(false) puts back the
        // plain calendar decorator.
        binding.tvCancel.setOnClickListener {
            isSelect = false
            refresh(false)
            this@TapeHistoryActivity.dataList.forEach {
                it.isSelected = false
                it.isDelete = false
            }
            this@TapeHistoryActivity.adapter.notifyDataSetChanged()
            isDeleteAll = false
            binding.tvDelete.visibility = (View.GONE)
            binding.tvCancel.visibility = (View.GONE)
            binding.imgMore.visibility = (View.GONE)
            binding.imgBack.visibility = (View.VISIBLE)
            binding.tvSelect.visibility = (View.VISIBLE)
            this@TapeHistoryActivity.deleteList.clear()
            changeBottomBtnStatus()
        }
        binding.tvShare.setOnClickListener {
            TapeExportDataActivity.start(this@TapeHistoryActivity)
        }
        // The first option checks every row of the shown day and lists each timestamp for an
        // ordinary delete. The second option enters delete-all mode with an empty keep list and
        // redraws the calendar with refresh(true).
        binding.imgMore.setOnClickListener {
            val dialog = TapeHistoryMoreDialog(this@TapeHistoryActivity, binding.imgMore)
            dialog.firstInvoke = {
                isDeleteAll = false

                this@TapeHistoryActivity.deleteList.clear()

                this@TapeHistoryActivity.dataList.forEach {
                    it.isDelete = true
                    it.isSelected = true

                    this@TapeHistoryActivity.deleteList.add(it.timeStamp)

                }
                refreshDeleteStatus()
                this@TapeHistoryActivity.adapter.notifyDataSetChanged()
                refresh(false)

                dialog.dismiss()
            }

            dialog.secondInvoke = {
                isDeleteAll = true
                this@TapeHistoryActivity.deleteList.clear()
                this@TapeHistoryActivity.dataList.forEach {
                    it.isDelete = true
                    it.isSelected = true
                }
                refreshDeleteStatus()
                this@TapeHistoryActivity.adapter.notifyDataSetChanged()
                refresh(true)

                dialog.dismiss()
            }
            dialog.show()
        }
        // The confirm dialog and the view model call depend on the mode: delete-all sends the keep
        // list, and select mode sends the rows to delete.
        binding.tvDelete.setOnClickListener {
            if (isDeleteAll) {
                val dialog = TapeCommonDialog(
                    this@TapeHistoryActivity,
                    this@TapeHistoryActivity.getString(R.string.key_deletealldata_CIRC),
                    true,
                    this@TapeHistoryActivity.getString(R.string.key_confirm),
                    this@TapeHistoryActivity.getString(R.string.key_cancel)
                )
                dialog.leftInvoke = {
                    dialog.dismiss()
                }
                // The view model gets a copy of the keep list, and deleteList is emptied before
                // the call.
                dialog.rightInvoke = {
                    val keepList = ArrayList(this@TapeHistoryActivity.deleteList)
                    this@TapeHistoryActivity.deleteList.clear()
                    mViewModel.deleteAllData(keepList)
                    dialog.dismiss()
                }

                dialog.show()
            } else {

                val dialog = TapeCommonDialog(
                    this@TapeHistoryActivity,
                    this@TapeHistoryActivity.getString(R.string.key_deletedata_CIRC, deleteList.size),
                    true,
                    this@TapeHistoryActivity.getString(R.string.key_confirm),
                    this@TapeHistoryActivity.getString(R.string.key_cancel)
                )
                dialog.leftInvoke = {
                    dialog.dismiss()
                }
                // The live deleteList is passed and not cleared here, because the isDeleteSuccess
                // observer reads it to drop the deleted rows from dataList.
                dialog.rightInvoke = {
                    mViewModel.deleteData(this@TapeHistoryActivity.deleteList)
                    dialog.dismiss()
                }

                dialog.show()
            }
        }

        binding.calendarview.run {
            this.setLeftArrow(R.mipmap.tape_history_arrow_left)
            this.setRightArrow(R.mipmap.tape_history_arrow_right)
            // Builds local midnight of the tapped day. date.month counts from 1 but Calendar.MONTH
            // counts from 0, so March (3) becomes 2.
            this.setOnDateChangedListener { widget, date, selected ->
                widget?.invalidateDecorators()
                Calendar.getInstance().apply {
                    this.timeZone = TimeZone.getDefault()
                    this[Calendar.YEAR] = date.year
                    this[Calendar.MONTH] = date.month - 1
                    this[Calendar.DAY_OF_MONTH] = date.date.dayOfMonth
                    this.set(Calendar.HOUR_OF_DAY, 0)
                    this.set(Calendar.MINUTE, 0)
                    this.set(Calendar.SECOND, 0)
                    this.set(Calendar.MILLISECOND, 0)
                }.also {
                    // Stored so the delete observers reload the same day afterwards.
                    Companion.timeStamp = (it.timeInMillis / 1000)
                }

                mViewModel.getSelectDayData(Companion.timeStamp)

            }
            this.setShowOtherDates(MaterialCalendarView.SHOW_OUT_OF_RANGE)
            this.state().edit()
        }
        // findOldest gives epoch seconds. The range starts on the 1st of that record's month, so a
        // first record on the 17th still lets the whole month be shown.
        val minDate = AppDataBase.getInstance(this@TapeHistoryActivity).tapeUserDao().findOldest(selectedId).let {
            Instant.ofEpochSecond(it).atZone(ZoneId.systemDefault()).toLocalDate()
        }.run {
            LocalDate.of(this.year, this.month, 1)
        }
        // Latest record day, moved forward to today if it is earlier, so today can always be
        // picked.
        var maxDate = AppDataBase.getInstance(this@TapeHistoryActivity).tapeUserDao().findNewest(selectedId).let {
            Instant.ofEpochSecond(it).atZone(ZoneId.systemDefault()).toLocalDate()
        }.run {
            LocalDate.of(this.year, this.month, this.dayOfMonth)
        }
        if (maxDate.isBefore(LocalDate.now())) {
            maxDate = LocalDate.now()
        }
        // A nonzero timestamp comes from start or from an earlier pick kept in the companion;
        // otherwise today's local midnight is loaded and stored.
        if (timeStamp != 0L) {
            mViewModel.getSelectDayData(timeStamp)
            binding.calendarview.setSelectedDate(
                Instant.ofEpochMilli(timeStamp * 1000).atZone(ZoneId.systemDefault()).toLocalDate()
            )
        } else {
            Calendar.getInstance().apply {
                this.timeZone = TimeZone.getDefault()
                this.set(Calendar.DAY_OF_YEAR, this.get(Calendar.DAY_OF_YEAR))
                this.set(Calendar.HOUR_OF_DAY, 0)
                this.set(Calendar.MINUTE, 0)
                this.set(Calendar.SECOND, 0)
                this.set(Calendar.MILLISECOND, 0)
            }.also {
                mViewModel.getSelectDayData(it.timeInMillis / 1000)
                timeStamp = it.timeInMillis / 1000
                binding.calendarview.setSelectedDate(
                    Instant.ofEpochMilli(System.currentTimeMillis()).atZone(ZoneId.systemDefault()).toLocalDate()
                )
            }
        }

        // The range is committed after the selection has been set.
        binding.calendarview.state().edit()
            .setMinimumDate(minDate)
            .setMaximumDate(maxDate)
            .commit()
        binding.calendarview.setTileHeightDp(30)
        // Draws the record dots with the plain decorator.
        refresh(false)
    }

    /**
     * Share shows outside select mode and delete shows inside it; both are hidden when the shown
     * day has no rows.
     */
    private fun changeBottomBtnStatus() {
        if (dataList.size > 0) {
            if (isSelect) {
                binding.tvShare.visibility = (View.GONE)
                binding.tvDelete.visibility = (View.VISIBLE)
            } else {
                binding.tvShare.visibility = (View.VISIBLE)
                binding.tvDelete.visibility = (View.GONE)
            }
        } else {
            binding.tvShare.visibility = (View.GONE)
            binding.tvDelete.visibility = (View.GONE)
        }
    }

    /**
     * Applies the same enable rules as the selector click: in delete-all mode the button is
     * disabled when every row is kept, otherwise when nothing is checked.
     */
    fun refreshDeleteStatus() {
        if (isDeleteAll) {
            if (this@TapeHistoryActivity.deleteList.size == this@TapeHistoryActivity.dataList.size) {
                binding.tvDelete.isEnabled = false
                binding.tvDelete.setTextColor(Color.parseColor("#999999"))
            } else {
                binding.tvDelete.isEnabled = true
                binding.tvDelete.setTextColor(Color.WHITE)
            }
        } else {
            if (!this@TapeHistoryActivity.deleteList.isEmpty()) {
                binding.tvDelete.isEnabled = true
                binding.tvDelete.setTextColor(Color.WHITE)
            } else {
                binding.tvDelete.isEnabled = false
                binding.tvDelete.setTextColor(Color.parseColor("#999999"))
            }
        }
    }

    override fun observer() {
        super.observer()
        mViewModel.run {
            // Shows or hides the loading dialog on each value the view model emits.
            isShowLoading().observe(this@TapeHistoryActivity) {
                if (it) {
                    loadingDialog.showLoading()
                } else {
                    loadingDialog.dismissLoading()
                }
            }
            // Each load replaces dataList. In select mode the checked state is rebuilt from
            // deleteList so that choices survive a reload. In delete-all mode every row is shown
            // checked unless it is excluded.
            historyLiveData.observe(this@TapeHistoryActivity) {
                // In select mode the checked state is first taken from deleteList. In delete-all
                // mode the second loop then overrides it, so a row is checked unless it is kept.
                this@TapeHistoryActivity.dataList = it
                if (!this@TapeHistoryActivity.dataList.isNullOrEmpty()) {
                    if (isSelect) {
                        this@TapeHistoryActivity.dataList.forEach {
                            it.isDelete = true
                            it.isSelected = this@TapeHistoryActivity.deleteList.contains(it.timeStamp)
                        }
                        if (isDeleteAll) {
                            this@TapeHistoryActivity.dataList.forEach {
                                it.isSelected = !this@TapeHistoryActivity.deleteList.contains(it.timeStamp)
                            }
                        }
                    } else {
                        // Outside select mode a day with rows offers the select button.
                        binding.tvSelect.visibility = (View.VISIBLE)
                    }
                    this@TapeHistoryActivity.adapter.setNewInstance(this@TapeHistoryActivity.dataList)
                    binding.llNoData.visibility = (View.GONE)
                    binding.rv.visibility = (View.VISIBLE)
                } else {
                    binding.llNoData.visibility = (View.VISIBLE)
                    binding.rv.visibility = (View.GONE)
                }

                // Both run on every load, including an empty day, so the bottom buttons match the
                // new list.
                changeBottomBtnStatus()
                refreshDeleteStatus()
            }

            // The flags are reset before tvCancel.performClick, which runs the cancel handler to
            // return the screen to normal mode. On success, each deleted timestamp is removed from
            // dataList before deleteList is cleared.
            isDeleteSuccess.observe(this@TapeHistoryActivity) {
                isDeleteAll = false
                isSelect = false
                if (it) {

                    // Each timestamp triggers a full scan of dataList, so the cost is rows times
                    // deleted entries.
                    this@TapeHistoryActivity.deleteList.forEach { timeStamp ->
                        this@TapeHistoryActivity.dataList.removeIf {
                            it.timeStamp == timeStamp
                        }
                    }

                    ToastUtil.showCenterMsg(getString(R.string.key_delete_successfully))
                } else {
                    ToastUtil.showCenterMsg(getString(R.string.key_deletedata_failed))
                }
                this@TapeHistoryActivity.deleteList.clear()
                this@TapeHistoryActivity.adapter.notifyDataSetChanged()
                binding.tvCancel.performClick()
                refresh(false)
                // Reloads the current day from the view model, then posts HISTORY_DELETE so other
                // LiveEventBus listeners can react.
                mViewModel.getSelectDayData(timeStamp)
                LiveEventBus.get("HISTORY_DELETE", Boolean::class.java).post(true)
            }

            // dataList is cleared whatever the result; the reload of the current day below fills
            // it again.
            isDeleteAllSuccess.observe(this@TapeHistoryActivity) {
                isSelect = false
                if (it) {
                    ToastUtil.showCenterMsg(getString(R.string.key_delete_successfully))
                } else {
                    ToastUtil.showCenterMsg(getString(R.string.key_deletedata_failed))
                }
                isDeleteAll = false
                this@TapeHistoryActivity.dataList.clear()
                this@TapeHistoryActivity.deleteList.clear()
                this@TapeHistoryActivity.adapter.notifyDataSetChanged()
                binding.tvCancel.performClick()
                refresh(false)
                mViewModel.getSelectDayData(timeStamp)
                LiveEventBus.get("HISTORY_DELETE", Boolean::class.java).post(true)
            }
        }
    }


    /**
     * The `!!` throws NullPointerException if the base class passes a null inflater.
     */
    override fun getBinding(inflater: LayoutInflater?) = TapeActivityTapeHistoryBinding.inflate(inflater!!)


    /**
     * Turns every stored record of the user into a local calendar day for the dots, one entry per
     * record. Seconds are multiplied by 1000 for Date, and the 0-based Calendar.MONTH is shifted
     * up by one for LocalDate. A null timeStamp throws at the `!!`.
     */
    fun refresh(isSelectDrawable: Boolean) {
        datas.clear()
        val list = AppDataBase.getInstance(this).tapeUserDao().queryAllByUserId(selectedId)
        list.forEach { tapeUserData ->
            Calendar.getInstance().apply {
                this.timeZone = TimeZone.getDefault()
                Date(tapeUserData.timeStamp!! * 1000).also {
                    this.time = it
                }
            }.let {
                val date = CalendarDay.from(LocalDate.of(it[Calendar.YEAR], it[Calendar.MONTH] + 1, it[Calendar.DAY_OF_MONTH]))
                this@TapeHistoryActivity.datas.add(date)
            }
        }
        // Old decorators are removed first so exactly one EventDecorator stays attached.
        binding.calendarview.removeDecorators()
        // Only the delete-all option passes true. It enables the delete button when the user has
        // any record and uses the decorator constructor that also takes a context.
        if (isSelectDrawable) {
            if (!list.isNullOrEmpty()) {
                binding.tvDelete.isEnabled = true
                binding.tvDelete.setTextColor(Color.WHITE)

            }

            binding.calendarview.addDecorator(
                EventDecorator(
                    this@TapeHistoryActivity,
                    Color.parseColor("#0A79C3"),
                    this@TapeHistoryActivity.datas
                )
            )
        } else {
            binding.calendarview.addDecorator(EventDecorator(Color.parseColor("#0A79C3"), this@TapeHistoryActivity.datas))

        }


    }


}
