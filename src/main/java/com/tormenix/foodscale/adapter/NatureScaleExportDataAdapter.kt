/*
 * Drives a month-grid calendar for picking a date range. Title rows show a year and month, day
 * rows show a day number, and two taps mark a start and an end. setSelectData keeps the range as
 * copies of the tapped beans in startSelectData and endSelectData, flags the tapped bean,
 * refreshes the whole list and reports the pair through onDateCheck. convert then paints each day
 * from that shared state: it compares timestamps to fill the days inside the range and picks
 * rounded or square backgrounds from dataType and from the item's weekday against firstDayOfWeek
 * and endDayOfWeek. The week bounds and isRtl are read once at construction, so an existing
 * adapter does not pick up later locale or direction changes.
 */
package com.tormenix.foodscale.adapter

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.foodscale.R
import com.tormenix.foodscale.entity.NatureScaleExportDataBean
import com.tormenix.module.base.isRtl
import com.tormenix.module.utils.TimeUtilsKt
import java.util.Calendar

class NatureScaleExportDataAdapter(dataList: MutableList<NatureScaleExportDataBean>) :
    BaseMultiItemQuickAdapter<NatureScaleExportDataBean, BaseViewHolder>(dataList) {

    /**
     * Called after every setSelectData with the current start and end; end is null while only one
     * day is picked.
     */
    var onDateCheck: ((NatureScaleExportDataBean?, NatureScaleExportDataBean?) -> Unit)? = null

    /**
     * Range ends are copies, not the list items, so they are matched to rows by timeStamp only;
     * once end is set, start never has a later timestamp than end.
     */
    private var startSelectData: NatureScaleExportDataBean? = null
    private var endSelectData: NatureScaleExportDataBean? = null



    ///日期表  1-2-3-4-5-6-7排
    val dayList = mutableListOf(1, 2, 3, 4, 5, 6, 7)
    //每周的第一天
    var firstDayOfWeek = 1
    //每周的最后一天
    var endDayOfWeek = 7

    var isRtl = false

    /**
     * Either side may be null, and end is null whenever only a start has been chosen.
     */
    fun getSelectData() = Pair(startSelectData,endSelectData)

    init {
        // View type 1 is a year-month heading and 2 is a day cell; the bean's item type must use
        // these numbers.
        addItemType(1, R.layout.item_nature_scale_export_data_title)
        addItemType(2, R.layout.item_nature_scale_export_data)
        val calendar = Calendar.getInstance()
        firstDayOfWeek = calendar.firstDayOfWeek
        //一周的最后一天是第一天的前一天
        endDayOfWeek = dayList[(dayList.indexOf(firstDayOfWeek) + 6) % 7]
        isRtl =  isRtl()
   }

    /**
     * Works as a state machine over taps. With no start, the tap becomes the start. With only a
     * start, a later tap becomes the end, while an earlier or same-day tap becomes the new start
     * and the old start moves to end. With both set, all flags are cleared and the tap begins a
     * new range. Tapping the same day twice therefore gives a one-day range whose start and end
     * share a timestamp.
     */
    fun setSelectData(selectDate: NatureScaleExportDataBean) {
        if (startSelectData == null || endSelectData == null) {
            if (startSelectData == null) {
                // The flag is set on the list item itself before copying, so the copy carries it
                // too and convert shows the day as tapped.
                selectDate.dateIsSelect = true
                startSelectData = NatureScaleExportDataBean(
                    selectDate.day, selectDate.month, selectDate.year, selectDate.isTitle,
                    selectDate.dataType, selectDate.timeStamp, selectDate.dateIsSelect, selectDate.dayOfWeek
                )
                notifyDataSetChanged()
            } else if (selectDate.timeStamp > startSelectData!!.timeStamp) {
                selectDate.dateIsSelect = true
                endSelectData = NatureScaleExportDataBean(
                    selectDate.day, selectDate.month, selectDate.year, selectDate.isTitle,
                    selectDate.dataType, selectDate.timeStamp, selectDate.dateIsSelect, selectDate.dayOfWeek
                )
                notifyDataSetChanged()
            } else {
                // Reached for a tap at or before the start, including the start day itself;
                // swapping keeps start no later than end, which the inclusive range check in
                // convert relies on.
                selectDate.dateIsSelect = true
                val start = startSelectData!!
                endSelectData = NatureScaleExportDataBean(
                    start.day, start.month, start.year, start.isTitle,
                    start.dataType, start.timeStamp, start.dateIsSelect, start.dayOfWeek
                )
                startSelectData = NatureScaleExportDataBean(
                    selectDate.day, selectDate.month, selectDate.year, selectDate.isTitle,
                    selectDate.dataType, selectDate.timeStamp, selectDate.dateIsSelect, selectDate.dayOfWeek
                )
                notifyDataSetChanged()
            }
        } else {
            // Clears the flag on every list item, because the tapped beans themselves were flagged
            // and the stored copies do not point back to them.
            data.filter {
                it.dateIsSelect
            }.forEach {
                it.dateIsSelect = false
            }
            selectDate.dateIsSelect = true
            startSelectData = NatureScaleExportDataBean(
                selectDate.day, selectDate.month, selectDate.year, selectDate.isTitle,
                selectDate.dataType, selectDate.timeStamp, selectDate.dateIsSelect, selectDate.dayOfWeek
            )
            endSelectData = null
            // A full refresh is used because the old range may span many rows whose backgrounds
            // must reset.
            notifyDataSetChanged()
        }
        // Fires on every call, including the reset case where end is null again.
        onDateCheck?.invoke(startSelectData, endSelectData)
    }

    /**
     * All range styling is recomputed here from startSelectData and endSelectData, so any change
     * to those must be followed by a refresh to show.
     */
    override fun convert(holder: BaseViewHolder, item: NatureScaleExportDataBean) {
        when (holder.itemViewType) {
            1 -> {
                holder.setText(R.id.tv_date_title, TimeUtilsKt.getYearMonthDisplay(context, item.year, item.month))
            }
            2 -> {
                //占位项不显示日期
                if (item.dataType == -1) {
                    holder.setText(R.id.tv_date, "")
                } else {
                    holder.setText(R.id.tv_date, item.day.toString())
                }

                // The timestamp range is inclusive: with start and end three days apart, those two
                // days and the days between them take the fill. Placeholder cells also match if
                // their timeStamp falls inside the range.
                if ((startSelectData != null && endSelectData != null) && item.timeStamp in startSelectData!!.timeStamp..endSelectData!!.timeStamp) {
                    //当某个数据的时间,在选中的数据之间时,改变数据样式
                    if (startSelectData?.timeStamp == endSelectData?.timeStamp && startSelectData != null && startSelectData!!.timeStamp == item.timeStamp) {
                        //开始和结束是在同一天
                        holder.getView<ConstraintLayout>(R.id.csl_content).background = null
                    } else {
                        // Start and end cells get no container background; their look comes from
                        // the tv_date circle and the side strips set below.
                        if (startSelectData == null || startSelectData!!.timeStamp != item.timeStamp) {
                            //当数据为开始时间时,不做处理
                            if (endSelectData == null || endSelectData!!.timeStamp != item.timeStamp) {
                                //当数据为结束是件时,不做处理
                                when (item.dataType) {
                                    //按日期类型和所在星期选择背景圆角
                                    1 -> {
                                        // A dataType 1 cell is rounded on one side, or fully
                                        // rounded when it is also the week's last day; under RTL
                                        // the rounded side flips from left to right.
                                        if (isRtl) {
                                            if (item.dayOfWeek == endDayOfWeek) {
                                                holder.getView<ConstraintLayout>(R.id.csl_content).setBackgroundResource(R.drawable.bg_radiu_eff9ff_10)
                                            } else {
                                                holder.getView<ConstraintLayout>(R.id.csl_content).setBackgroundResource(R.drawable.right_radiu_eff9ff_10)
                                            }
                                        } else {
                                            if (item.dayOfWeek == endDayOfWeek) {
                                                holder.getView<ConstraintLayout>(R.id.csl_content).setBackgroundResource(R.drawable.bg_radiu_eff9ff_10)
                                            } else {
                                                holder.getView<ConstraintLayout>(R.id.csl_content).setBackgroundResource(R.drawable.left_radiu_eff9ff_10)
                                            }
                                        }
                                    }
                                    // A dataType 0 cell uses a leading-edge rounded drawable on
                                    // the week's first day and a trailing-edge one on the last
                                    // day, with a plain fill colour between; RTL swaps the left
                                    // and right drawables.
                                    0 -> {
                                        if (isRtl) {
                                            if (item.dayOfWeek == firstDayOfWeek) {
                                                holder.getView<ConstraintLayout>(R.id.csl_content).setBackgroundResource(R.drawable.right_radiu_eff9ff_10)
                                            } else if (item.dayOfWeek == endDayOfWeek) {
                                                holder.getView<ConstraintLayout>(R.id.csl_content).setBackgroundResource(R.drawable.left_radiu_eff9ff_10)
                                            } else {
                                                holder.getView<ConstraintLayout>(R.id.csl_content).setBackgroundColor(context.getColor(R.color.color_eff9ff))
                                            }
                                        } else {
                                            if (item.dayOfWeek == firstDayOfWeek) {
                                                holder.getView<ConstraintLayout>(R.id.csl_content).setBackgroundResource(R.drawable.left_radiu_eff9ff_10)
                                            } else if (item.dayOfWeek == endDayOfWeek) {
                                                holder.getView<ConstraintLayout>(R.id.csl_content).setBackgroundResource(R.drawable.right_radiu_eff9ff_10)
                                            } else {
                                                holder.getView<ConstraintLayout>(R.id.csl_content).setBackgroundColor(context.getColor(R.color.color_eff9ff))
                                            }
                                        }
                                    }
                                    // dataType 2 mirrors dataType 1: fully rounded on the week's
                                    // first day, otherwise rounded on the right, or on the left
                                    // under RTL.
                                    2 -> {
                                        if (isRtl) {
                                            if (item.dayOfWeek == firstDayOfWeek) {
                                                holder.getView<ConstraintLayout>(R.id.csl_content).setBackgroundResource(R.drawable.bg_radiu_eff9ff_10)
                                            } else {
                                                holder.getView<ConstraintLayout>(R.id.csl_content).setBackgroundResource(R.drawable.left_radiu_eff9ff_10)
                                            }
                                        } else {
                                            if (item.dayOfWeek == firstDayOfWeek) {
                                                holder.getView<ConstraintLayout>(R.id.csl_content).setBackgroundResource(R.drawable.bg_radiu_eff9ff_10)
                                            } else {
                                                holder.getView<ConstraintLayout>(R.id.csl_content).setBackgroundResource(R.drawable.right_radiu_eff9ff_10)
                                            }
                                        }
                                    }
                                    else -> {
                                        // Any other dataType, such as -1 placeholders, gets no
                                        // fill even inside the range.
                                        holder.getView<ConstraintLayout>(R.id.csl_content).background = null
                                    }
                                }
                            } else {
                                holder.getView<ConstraintLayout>(R.id.csl_content).background = null
                            }
                        } else {
                            holder.getView<ConstraintLayout>(R.id.csl_content).background = null
                        }

                        // The left strip shows only on the end cell, and not when that cell is the
                        // week's first day or has dataType 1. The right strip shows only on the
                        // start cell, and not when that cell is the week's last day or has
                        // dataType 2. Middle days show neither strip.
                        holder.setVisible(R.id.view_left, endSelectData != null && item.dayOfWeek != firstDayOfWeek && endSelectData!!.timeStamp == item.timeStamp && item.dataType != 1)
                        holder.setVisible(R.id.view_right, startSelectData != null && item.dataType != 2 && startSelectData!!.timeStamp == item.timeStamp && item.dayOfWeek != endDayOfWeek)
                    }

                } else {
                    //不属于选中的内容
                    holder.getView<ConstraintLayout>(R.id.csl_content).background = null
                    holder.setVisible(R.id.view_left, false)
                    holder.setVisible(R.id.view_right, false)
                }

                // The circle follows each bean's own dateIsSelect flag, separately from the range
                // fill.
                if (item.dateIsSelect) {
                    holder.getView<TextView>(R.id.tv_date).setBackgroundResource(R.drawable.bg_solid_0a79c3_15)
                } else {
                    holder.getView<TextView>(R.id.tv_date).background = null
                }

                holder.getView<TextView>(R.id.tv_date).setTextColor(
                    if (item.dateIsSelect) {
                        context.getColor(R.color.white)
                    } else {
                        // Selected days are always white; unselected days use dayEnable to choose
                        // dark or grey text.
                        context.getColor(if (item.dayEnable) R.color.color_333333 else R.color.gray_99)
                    }
                )
            }
        }
    }
}
