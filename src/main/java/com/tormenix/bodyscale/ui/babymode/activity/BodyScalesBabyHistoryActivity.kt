/*
 * Shows a user's baby-mode weigh-in history: a calendar marks each day that has a stored record,
 * and picking a day asks the view model for that day's records, which fill a list that supports
 * selecting and deleting rows. init wires the adapter, calendar and buttons, and observer reacts
 * to the loading, history and delete-result LiveData. deleteList holds (serverId, id) pairs and is
 * shared by the adapter callbacks, the selector click handler and the delete dialog; it is cleared
 * after each cancel and each delete result. The day shown comes from the companion timeStamp in
 * epoch seconds that start sets, falling back to the current time when it is zero.
 */
package com.tormenix.bodyscale.ui.babymode.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.ActivityBodyScalesBabyHistoryActivitiyBinding
import com.tormenix.bodyscale.ui.babymode.adapter.BodyScalesBabyHistoryAdapter
import com.tormenix.bodyscale.ui.babymode.viewmodel.BodyScalesBabyHistoryViewModel
import com.tormenix.common.calendarview.CalendarDay
import com.tormenix.common.calendarview.view.EventDecorator
import com.tormenix.common.skin.SkinStrategy
import com.tormenix.common.view.CommonDialog
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.module.base.BaseActivity
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module.view.LoadingDialog
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class BodyScalesBabyHistoryActivity : BaseActivity<ActivityBodyScalesBabyHistoryActivitiyBinding, BodyScalesBabyHistoryViewModel>() {

    /**
     * The inflater is force-unwrapped, so a null inflater throws here.
     */
    override fun getBinding(inflater: LayoutInflater?): ActivityBodyScalesBabyHistoryActivitiyBinding = ActivityBodyScalesBabyHistoryActivitiyBinding.inflate(inflater!!)

    private lateinit var adapter: BodyScalesBabyHistoryAdapter
    private var isDeleteAll = false
    /**
     * Id of the selected user, set at the start of init before findOldest and refresh query
     * records by it.
     */
    private var selectedId: Long = 0L

    override fun init() {
        // Throws if no user is selected, since everything below is keyed by this user's id.
        val selectedUserInfo = AppDataBase.getInstance(this).userInfoDao().findSelectedUser()!!
        selectedId = selectedUserInfo.id
        mViewModel.syncTormenixData(selectedUserInfo)

        // The first callback deletes a single row: it adds the pair only if absent, remembers it
        // in pendingSingle so a cancelled dialog can take it back out, then opens the dialog
        // through tvDelete. A row that was already selected leaves pendingSingle unset, so
        // cancelling keeps it selected. The second callback adds or removes the pair as the row's
        // check state changes.
        adapter = BodyScalesBabyHistoryAdapter({ val p = it.serverId to it.id; if (p !in deleteList) { deleteList.add(p); pendingSingle = p }; binding.tvDelete.performClick() },
            { if (it.isChecked) deleteList.add(it.serverId to it.id) else deleteList.remove(it.serverId to it.id); refreshDeleteStatus() })
        adapter.addChildClickViewIds(R.id.imgSelector)
        adapter.animationEnable = true
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn)
        // Flips both the data flag and the view's selected state, so the row matches the data
        // without a rebind; the delete button is enabled only while deleteList is non-empty.
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.imgSelector) {
                dataList[position].isSelected = !dataList[position].isSelected
                view.isSelected = !view.isSelected

                if (dataList[position].isSelected) {
                    deleteList.add(dataList[position].serverId to dataList[position].id)
                } else {
                    deleteList.remove(dataList[position].serverId to dataList[position].id)
                }
                if (deleteList.isNotEmpty()) {
                    binding.tvDelete.isEnabled = true
                    binding.tvDelete.setTextColor(Color.WHITE)
                } else {
                    binding.tvDelete.isEnabled = false
                    binding.tvDelete.setTextColor(Color.parseColor("#999999"))
                }

            }
        }
        binding.calendarview.setLeftArrow(R.mipmap.tape_history_arrow_left)
        binding.calendarview.setRightArrow(R.mipmap.tape_history_arrow_right)
        binding.calendarview.setOnDateChangedListener { widget, date, selected ->
            widget.invalidateDecorators()

            val c = Calendar.getInstance()
            // Calendar months are zero-based, so a monthValue of 3 becomes 2; only the date fields
            // are set, so the hour and minute keep the current clock time.
            c.set(date.date.year, date.date.monthValue - 1, date.date.dayOfMonth)
            timeStamp = c.time.time / 1000
            mViewModel.getSelectDayData(timeStamp)
            // Leaving select mode clears deleteList, so picks from one day never carry over to
            // another.
            binding.tvCancel.performClick()

        }
        binding.calendarview.showOtherDates = 2
        binding.calendarview.state().edit()

        // findOldest returns epoch seconds; the minimum snaps to the first of that month so the
        // whole oldest month can be browsed, and the maximum of today blocks future days.
        val instant = org.threeten.bp.Instant.ofEpochSecond(AppDataBase.getInstance(this).bodyScaleDao().findOldest(selectedId))
        val oldestLocalDate = instant.atZone(org.threeten.bp.ZoneId.systemDefault()).toLocalDate()
        val minDate = org.threeten.bp.LocalDate.of(oldestLocalDate.year, oldestLocalDate.month, 1)
        val maxDate =org.threeten.bp.LocalDate.now()

        // Zero means start never set a day, so today is used and stored, letting later reloads
        // after a delete return to the same day.
        if (timeStamp != 0L) {
            mViewModel.getSelectDayData(timeStamp)
            binding.calendarview.setSelectedDate(org.threeten.bp.Instant.ofEpochMilli(timeStamp * 1000).atZone(org.threeten.bp.ZoneId.systemDefault()).toLocalDate())
        } else {
            mViewModel.getSelectDayData(System.currentTimeMillis() / 1000)
            timeStamp = System.currentTimeMillis() / 1000

            binding.calendarview.setSelectedDate(org.threeten.bp.Instant.ofEpochMilli(System.currentTimeMillis()).atZone(org.threeten.bp.ZoneId.systemDefault()).toLocalDate())
        }
        binding.calendarview.state().edit()
            .setMinimumDate(minDate)
            .setMaximumDate(maxDate)
            .commit()
        binding.calendarview.setTileHeightDp(30)
        refresh()
        binding.rv.adapter = adapter
        binding.imgBack.visibility = View.VISIBLE
        binding.imgBack.setOnClickListener { finish() }
        // Enters select mode by setting isDelete on every row, rebinding, and swapping the back
        // button for cancel and delete.
        binding.tvSelect.setOnClickListener {
            dataList.map {
                it.isDelete = true
            }
            adapter.notifyDataSetChanged()
            refreshDeleteStatus()
            binding.tvDelete.visibility = View.VISIBLE
            binding.tvSelect.visibility = View.INVISIBLE
            binding.imgBack.visibility = View.GONE
            binding.tvCancel.visibility = View.VISIBLE
        }
        // Resets every row's flags, clears deleteList and the delete-all flag, and shows the
        // select button only when the day has rows.
        binding.tvCancel.setOnClickListener {
            dataList.map {
                it.isSelected = false
                it.isDelete = false
            }
            adapter.notifyDataSetChanged()
            isDeleteAll = false
            if (dataList.isNotEmpty()) {
                binding.tvSelect.visibility = View.VISIBLE
            } else {
                binding.tvSelect.visibility = View.INVISIBLE
            }
            binding.tvDelete.visibility = View.GONE
            binding.tvCancel.visibility = View.GONE
            binding.imgBack.visibility = View.VISIBLE
            deleteList.clear()
        }
        binding.tvDelete.setOnClickListener {
            val commonDialog = CommonDialog(
                this,
                getString(R.string.key_deletedata_CIRC, deleteList.size),
                true, getString(R.string.key_confirm),
                getString(R.string.key_cancel),
                true
            )
            // The cancel button, back and an outside touch all drop a single-row pick.
            commonDialog.setOnCancelListener {
                pendingSingle?.let { deleteList.remove(it) }
                pendingSingle = null
            }
            commonDialog.setLeftInvoke {
                commonDialog.cancel()
            }
            commonDialog.setRightInvoke {
                // Clearing pendingSingle first keeps a single-row pick in deleteList, so it is
                // sent for deletion instead of being taken back out.
                pendingSingle = null
                mViewModel.deleteData(deleteList)
                commonDialog.dismiss()
            }
            commonDialog.show()
        }

    }

    /**
     * Replaced by the history observer; the selector handler indexes it by adapter position.
     */
    private var dataList = mutableListOf<BodyScale>()
    /**
     * Pairs compare by value, so remove finds an entry with equal serverId and id.
     */
    var deleteList = mutableListOf<Pair<Long, Long>>()
    private var pendingSingle: Pair<Long, Long>? = null

    companion object {
        fun start(context: Context, timeStamp: Long) {
            // The value is also put in the intent, but init reads only this companion field, which
            // stays set across later launches.
            Companion.timeStamp = timeStamp
            val intent = Intent(context, BodyScalesBabyHistoryActivity::class.java)
            intent.putExtra("timeStamp", timeStamp)
            context.startActivity(intent)
        }

        private var timeStamp: Long = 0L
    }

    /**
     * In delete-all mode the button disables once every row is in deleteList, so 3 of 3 disables
     * it and 2 of 3 enables it; otherwise it is enabled only while deleteList is non-empty.
     */
    private fun refreshDeleteStatus() {
        if (isDeleteAll) {
            if (deleteList.size == dataList.size) {
                binding.tvDelete.isEnabled = false
                binding.tvDelete.setTextColor(Color.parseColor("#999999"))
            } else {
                binding.tvDelete.isEnabled = true
                binding.tvDelete.setTextColor(Color.WHITE)
            }
        } else {
            if (deleteList.isNotEmpty()) {
                binding.tvDelete.isEnabled = true
                binding.tvDelete.setTextColor(Color.WHITE)
            } else {
                binding.tvDelete.isEnabled = false
                binding.tvDelete.setTextColor(Color.parseColor("#999999"))
            }
        }
    }

    /**
     * Created lazily on the first loading change.
     */
    private val loadingDialog by lazy {
        LoadingDialog(this)
    }

    override fun observer() {
        super.observer()
        mViewModel.isShowLoading().observe(this) {
            if (it) {
                loadingDialog.showLoading()
            } else {
                loadingDialog.dismissLoading()
            }
        }
        mViewModel.historyLiveData.observe(this) {
            // An empty result leaves dataList as it was and only switches to the no-data view.
            if (it.isNotEmpty()) {
                dataList = it.toMutableList()
                adapter.setNewInstance(dataList)

                binding.llNoData.visibility = View.GONE
                binding.rv.visibility = View.VISIBLE
                binding.tvSelect.visibility = View.VISIBLE
            } else {
                binding.llNoData.visibility = View.VISIBLE
                binding.rv.visibility = View.GONE
                // Hiding the select button is posted to the view's queue instead of applied at
                // once.
                binding.tvSelect.post {
                    binding.tvSelect.visibility = View.INVISIBLE
                }
            }

        }
        mViewModel.isDeleteSuccess.observe(this) {
            if (it) {
                // drop each deleted record from the list, matched by its server id
                for (i in deleteList.indices) {
                    val bodyScale = dataList.firstOrNull { it.serverId == deleteList[i].first }
                    val index = dataList.indexOf(bodyScale)
                    if (index >= 0) dataList.removeAt(index)
                }
                ToastUtil.showCenterMsg(mViewModel.getString(R.string.key_delete_successfully))
            } else {
                ToastUtil.showCenterMsg(mViewModel.getString(R.string.key_deletedata_failed))
            }
            // Cleared on both outcomes, so a failed delete also drops the selection.
            deleteList.clear()
            adapter.notifyDataSetChanged()
            binding.tvCancel.performClick()
            // Rebuilds the calendar marks so a day whose last record was deleted loses its mark,
            // then reloads the shown day.
            refresh()
            mViewModel.getSelectDayData(timeStamp)
        }
    }

    private val datas: ArrayList<CalendarDay> = ArrayList()

    /**
     * Converts each record's seconds timestamp to a local date and marks it; a day with several
     * records is added once per record.
     */
    private fun refresh() {
        datas.clear()
        val queryAllByUserId = AppDataBase.getInstance(this).bodyScaleDao().findBodyScaleByUserId(selectedId)
        queryAllByUserId.map {
            val c = Calendar.getInstance()
            c.time = Date(it.timeStamp * 1000)
            val ld = org.threeten.bp.LocalDate.of(c.get(Calendar.YEAR), c[Calendar.MONTH] + 1, c[Calendar.DAY_OF_MONTH])
            val day = CalendarDay.from(ld)
            datas.add(day)
        }
        // Old decorators are removed first so repeated refreshes don't stack marks; the mark color
        // follows the current skin's dark color.
        binding.calendarview.removeDecorators()
        binding.calendarview.addDecorator(
            EventDecorator(
                ContextCompat.getColor(this, SkinStrategy.mInstance!!.getCurrentDarkColor()),
                datas
            )
        )
    }


}
