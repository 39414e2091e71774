/*
 * Draws one cell per day of a calendar grid and keeps three kinds of per-day state in sync. Each
 * day's text is coloured by whether it belongs to the selected month and lies within the allowed
 * timestamp bounds. Days in the selected week get a filled background, with rounded ends on Sunday
 * and Saturday. A dot is shown for each day whose key is in a history map. A full bind in the
 * two-argument convert reads all of this shared state, while the selection setters notify only the
 * rows a change affects, using a string payload that the payload convert handles. Row positions
 * come from each bean's dayOfListPosition plus headerLayoutCount, so the code relies on
 * dayOfListPosition matching the bean's index in data.
 */
package com.tormenix.common.ui.adaper

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.common.R
import com.tormenix.common.databinding.ItemWeekCalendarViewBinding
import com.tormenix.common.skin.SkinStrategy
import com.tormenix.common.utils.DataTimeStrConvertUtil
import com.tormenix.database.api.bean.DayTimeBean
import com.tormenix.module.base.isRtl
import com.tormenix.module.utils.TimeUtilsKt
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

class WeekCalendarViewAdapter :
	BaseQuickAdapter<DayTimeBean, BaseDataBindingHolder<ItemWeekCalendarViewBinding>>(
		R.layout.item_week_calendar_view
	) {
	
	/**
	 * The payload convert compares these tags with when, which matches by string equality, so each
	 * value has to stay distinct.
	 */
	private val dotRefreshPayload = "dotRefreshPayload"
	
	private val weekRefreshPayload = "weekRefreshPayload"
	
	private val weekResetPayload = "weekResetPayload"
	
	private val monthRefreshPayload = "monthRefreshPayload"
	
	/**
	 * Only the presence of a DayTimeBean.unique key decides the dot; the values are used just for
	 * their dayOfListPosition when notifying rows.
	 */
	private var currentHistoryDataMap: HashMap<String, DayTimeBean> = HashMap()
	
	/**
	 * The range is half-open, first inclusive and second exclusive; at (0, 0) no timestamp can be
	 * both >= 0 and < 0, so no day is highlighted.
	 */
	private var currentSelectWeekRange: Pair<Long, Long> = Pair(0L, 0L)
	
	/**
	 * Holds the rows painted as the selected week so the next selection can reset exactly those
	 * rows; it is filled both here and by judgeWeekCheckState during full binds.
	 */
	private var oldSelectWeekData: ArrayList<DayTimeBean> = ArrayList()
	
	private var currentSelectMonthData: DayTimeBean? = null
	
	private var oldSelectMonthData: List<DayTimeBean> = emptyList()
	
	/**
	 * Only startTimeStampPair.first (lower bound) and endTimeStampPair.second (upper bound) are
	 * ever read.
	 */
	private var startTimeStampPair: Pair<Long, Long> = Pair(0L, 0L)
	private var endTimeStampPair: Pair<Long, Long> = Pair(0L, 0L)
	
	fun setOldestAndNewestTimeStamp(startTimeStampPair: Pair<Long, Long>, endTimeStampPair: Pair<Long, Long>) {
		this.startTimeStampPair = startTimeStampPair
		this.endTimeStampPair = endTimeStampPair
	}
	
	fun setHistoryDataDot(dayTimeBeanMap: HashMap<String, DayTimeBean>) {
		// The map is swapped before notifying, so the payload binds read the new map. Rows that
		// dropped out are repainted first to hide their dot, then every row in the new map is
		// repainted.
		val oldHistoryDataMap = currentHistoryDataMap
		currentHistoryDataMap = dayTimeBeanMap
		for (item in oldHistoryDataMap) {
			if (!dayTimeBeanMap.containsKey(item.key)) {
				notifyItemChanged(item.value.dayOfListPosition + headerLayoutCount, dotRefreshPayload)
			}
		}
		for (item in dayTimeBeanMap) {
			notifyItemChanged(item.value.dayOfListPosition + headerLayoutCount, dotRefreshPayload)
		}
	}
	
	fun setCurrentCheckTimeStamp(timeStamp: Long) {
		currentSelectWeekRange = TimeUtilsKt.getCompleteWeekStartAndEndTimeStamp(timeStamp)
	}
	
	fun setCurrentSelectWeek(dayTimeBean: DayTimeBean, callback: () -> Unit) {
		// A day outside the bounds returns early, and in that case the callback is not called.
		if (dayTimeBean.startTimeStamp < startTimeStampPair.first ||
			dayTimeBean.startTimeStamp > endTimeStampPair.second) return
		
		currentSelectWeekRange = TimeUtilsKt.getCompleteWeekStartAndEndTimeStamp(dayTimeBean.startTimeStamp)
		// 先重置所有旧数据
		for (item in oldSelectWeekData) {
			// The header, when there is one, is a row too, so rows sit headerLayoutCount past the data index.
			notifyItemChanged(item.dayOfListPosition + headerLayoutCount, weekResetPayload)
		}
		oldSelectWeekData.clear()
		// 刷新新的数据
		val currentWeekDataList = data.filter {
			it.startTimeStamp >= currentSelectWeekRange.first
					&& it.startTimeStamp < currentSelectWeekRange.second
		}
		for (item in currentWeekDataList) {
			notifyItemChanged(item.dayOfListPosition + headerLayoutCount, weekRefreshPayload)
			oldSelectWeekData.add(item)
		}
		callback()
	}
	
	fun setCurrentSelectMonth(dayTimeBean: DayTimeBean) {
		// The comparison uses DayTimeBean's equals, so selecting an equal bean again does nothing.
		// Both the new and the previous month's rows are notified, so the old rows turn grey
		// again.
		if (currentSelectMonthData != dayTimeBean) {
			currentSelectMonthData = dayTimeBean
			val currentMonthData = data.filter {
				it.monthPosition == dayTimeBean.monthPosition
						&& it.month == dayTimeBean.month
			}
			for (item in currentMonthData) {
				notifyItemChanged(item.dayOfListPosition + headerLayoutCount, monthRefreshPayload)
			}
			for (item in oldSelectMonthData) {
				notifyItemChanged(item.dayOfListPosition + headerLayoutCount, monthRefreshPayload)
			}
			oldSelectMonthData = currentMonthData
		}
	}
	
	override fun convert(holder: BaseDataBindingHolder<ItemWeekCalendarViewBinding>, item: DayTimeBean, payloads: List<Any>) {
		val dataBinding = holder.dataBinding
		dataBinding?.let {
			// Each payload repaints only its own part of the row. Unknown payloads are ignored,
			// and nothing happens when the binding is null.
			payloads.forEach { payload ->
				when(payload) {
					monthRefreshPayload -> {
						judgeTextState(it, item)
					}
					weekRefreshPayload -> {
						judgeStartAndEndView(item, it.itemCalendarCl)
					}
					weekResetPayload -> {
						it.itemCalendarCl.setBackgroundColor(Color.WHITE)
					}
					dotRefreshPayload -> {
						if (currentHistoryDataMap.containsKey(item.unique)) {
							it.itemCalendarDotIv.visibility = View.VISIBLE
						} else {
							it.itemCalendarDotIv.visibility = View.GONE
						}
					}
				}
			}
		}
	}
	
	override fun convert(holder: BaseDataBindingHolder<ItemWeekCalendarViewBinding>, item: DayTimeBean) {
		val dataBinding = holder.dataBinding
		dataBinding?.let {
			it.itemCalendarDateTv.text =
					if (item.day == 1) DataTimeStrConvertUtil.getShortMonthStr(item.month)
					else item.day.toString()
			judgeTextState(it, item)
			judgeWeekCheckState(it, item, currentSelectWeekRange)
			if (currentHistoryDataMap.containsKey(item.unique)) {
				it.itemCalendarDotIv.visibility = View.VISIBLE
			} else {
				it.itemCalendarDotIv.visibility = View.GONE
			}
		}
	}
	
	// 判断显示是否为当前的月份，显示为灰色
	private fun judgeTextState(dataBinding: ItemWeekCalendarViewBinding, item: DayTimeBean) {
		if (currentSelectMonthData?.monthPosition == item.monthPosition &&
			currentSelectMonthData?.month == item.month) {
			// Unlike the week range, both bounds here are inclusive, so a day stamped exactly at
			// endTimeStampPair.second still gets the dark colour.
			if (item.startTimeStamp >= startTimeStampPair.first && item.startTimeStamp <= endTimeStampPair.second) {
				dataBinding.itemCalendarDateTv.setTextColor(ContextCompat.getColor(context, R.color.color_4d4d50))
			} else {
				dataBinding.itemCalendarDateTv.setTextColor(ContextCompat.getColor(context, R.color.color_c1c1c1))
			}
		} else {
			dataBinding.itemCalendarDateTv.setTextColor(ContextCompat.getColor(context, R.color.color_c1c1c1))
		}
	}
	
	// 判断显示该item是否需要被星期选中
	private fun judgeWeekCheckState(
		dataBinding: ItemWeekCalendarViewBinding,
		item: DayTimeBean, currentSelectWeekRange: Pair<Long, Long>
	) {
		// This uses the same half-open test as setCurrentSelectWeek, so a full bind and a payload
		// bind agree on which days are in the week.
		if (item.startTimeStamp >= currentSelectWeekRange.first && item.startTimeStamp < currentSelectWeekRange.second) {
			judgeStartAndEndView(item, dataBinding.itemCalendarCl)
			oldSelectWeekData.add(item)
		} else {
			dataBinding.itemCalendarCl.setBackgroundColor(Color.WHITE)
		}
	}
	
	// 当前日历的开始view和结束view设置圆角
	private fun judgeStartAndEndView(item: DayTimeBean, view: ConstraintLayout) {
		val calendar = Calendar.getInstance()
		// 设置年、月、日为原始值，并把小时、分钟、秒都设置为0
		calendar.set(item.year, item.month, item.day, 0, 0, 0)
		
		// 上面的 set 不会清零毫秒，这里单独置0
		calendar.set(Calendar.MILLISECOND, 0)
		
		// 是否有皮肤颜色需求
		val themeBgColor = SkinStrategy.mInstance!!.geSelectedBgColor()
		// Sunday is treated as the left end of the week and Saturday as the right; in RTL layouts
		// the sides swap. Every other day gets a plain rectangular fill.
		when (calendar.get(Calendar.DAY_OF_WEEK)) {
			Calendar.SUNDAY -> {
				if (!isRtl()) {
					view.background = getLeftCornerDrawable(themeBgColor)
				} else {
					view.background = getRightCornerDrawable(themeBgColor)
				}
			}
			Calendar.SATURDAY -> {
				if (!isRtl()) {
					view.background = getRightCornerDrawable(themeBgColor)
				} else {
					view.background = getLeftCornerDrawable(themeBgColor)
				}
			}
			else -> {
				view.setBackgroundColor(ContextCompat.getColor(context, themeBgColor))
			}
		}
	}
	
	private fun getLeftCornerDrawable(bgTheme: Int): GradientDrawable {
		return GradientDrawable().apply {
			setColor(ContextCompat.getColor(context, bgTheme))
			// The eight values are (x, y) radius pairs for top-left, top-right, bottom-right and
			// bottom-left, so here only the two left corners get a 25dp radius.
			cornerRadii = floatArrayOf(
				ConvertUtils.dp2px(25f).toFloat(),
				ConvertUtils.dp2px(25f).toFloat(),
				0f,
				0f,
				0f,
				0f,
				ConvertUtils.dp2px(25f).toFloat(),
				ConvertUtils.dp2px(25f).toFloat()
			)
		}
	}
	
	private fun getRightCornerDrawable(bgTheme: Int): GradientDrawable {
		return GradientDrawable().apply {
			setColor(ContextCompat.getColor(context, bgTheme))
			// This mirrors getLeftCornerDrawable, so only the top-right and bottom-right corners
			// are rounded.
			cornerRadii = floatArrayOf(
				0f,
				0f,
				ConvertUtils.dp2px(25f).toFloat(),
				ConvertUtils.dp2px(25f).toFloat(),
				ConvertUtils.dp2px(25f).toFloat(),
				ConvertUtils.dp2px(25f).toFloat(),
				0f,
				0f,
			)
		}
	}
	
}
