/*
 * Shows a bottom-aligned four-wheel picker (day, AM/PM, hour, minute) that lets the user choose a
 * moment from the first day of the year before last up to the present. init() fills four shared
 * string lists and binds one wheel to each; each wheel's selection listener clears and refills the
 * lists of the wheels to its right so that, when the last day entry (the "today" label) is chosen,
 * no time later than the current clock time can be picked. On confirm, the selected indices become
 * a date-time string, which is checked against stored tape records for the same girthType. A
 * duplicate keeps the dialog open with a toast; otherwise confirmCallback receives the parts and
 * the timestamp.
 */
package com.tormenix.tape.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.tormenix.database.AppDataBase
import com.tormenix.module.utils.TapeTimeUtils
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.tape.R

class TapeDatePickDialog(context: Context, mgirthType: String) :
    Dialog(context) {

    /**
     * Body-name key used with the timestamp to look up an existing record before confirming.
     */
    private val girthType: String = mgirthType

    private var wheelView1: WheelView? = null
    private var wheelView2: WheelView? = null
    private var wheelView3: WheelView? = null
    private var wheelView4: WheelView? = null

    private var tvConfirm: TextView? = null

    /**
     * Backing lists for the four wheels, in order: day labels without their year prefix, AM/PM
     * labels, hour labels, minute labels. The adapters are built from these same instances, so
     * listeners clear and refill them in place and never reassign them.
     */
    private val firstList = mutableListOf<String>()
    private val secondList = mutableListOf<String>()
    private val thirdList = mutableListOf<String>()
    private val fourthList = mutableListOf<String>()

    /**
     * isToday is true while the last day entry is selected; isAm is the half of day the hour
     * labels are drawn for; secondItem must track the AM/PM wheel because confirm reads it instead
     * of that wheel.
     */
    private var isToday = true
    private var isAm = false
    private var firstItem: Int = 0
    private var secondItem: Int = 0
    private var thirdItem: Int = 0
    private var fourthItem: Int = 0

    /**
     * Receives the day value ("0" for today, else year prefix plus day label), the AM flag, the
     * raw hour label, the raw minute label and the timestamp of the built date-time string.
     */
    var confirmCallback: ((String, Boolean, String, String, Long) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tape_bottom_sheet_date_picker)

        // 允许点击外部区域关闭 Dialog
        setCanceledOnTouchOutside(true)

        // 设置为底部对齐
        window?.setGravity(Gravity.BOTTOM)
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        // initView() must run before init(), because init() configures the wheels through the
        // references it looks up.
        initView()
        init()

        tvConfirm?.setOnClickListener {
            var date = ""
            var time = ""
            var year = ""
            val wheel1 = wheelView1
            if (wheel1 != null) {
                // Every entry except the last is a past day, so its year is rebuilt from its
                // index; the last entry is the "today" label and has no date text, so the current
                // date is used.
                if (wheel1.currentItem != firstList.size - 1) {
                    getYear(wheel1.currentItem)
                    date = "${getYear(wheel1.currentItem)}${firstList[wheel1.currentItem]}"
                } else {
                    date = "${TapeTimeUtils.getCurrentTime1()}"
                }
            }

            // AM: the hour label is zero-padded to two digits, e.g. "7" becomes "07".
            if (wheelView2?.currentItem == 0) {
                if (thirdList.isNotEmpty()) {
                    val wheel3 = wheelView3
                    if (wheel3 != null) {
                        time = thirdList[wheel3.currentItem]
                        if (time.toInt() < 10) {
                            time = "0$time"
                        }
                    }
                }
            } else {
                val wheel3 = wheelView3
                if (wheel3 != null) {
                    // In PM the label at index 0 reads "12" and is kept as 12; any other index k
                    // has label "k" and becomes k + 12, e.g. index 3 gives "15".
                    if (wheel3.currentItem == 0) {
                        time = thirdList[wheel3.currentItem].toInt().toString()
                    } else {
                        time = (thirdList[wheel3.currentItem].toInt() + 12).toString()
                    }
                }
            }
            val wheel4 = wheelView4
            // The bounds check covers a minute list that a listener has just shrunk below the
            // wheel's current position.
            if (wheel4 != null && fourthList.isNotEmpty() && wheel4.currentItem < fourthList.size) {

                val minute = fourthList[wheel4.currentItem]
                // The minute is not padded, so minute 5 at 07 o'clock gives "<date> 07:5:00".
                val actualTime = "$date $time:$minute:00"
                // The stored records are keyed by this timestamp divided by 1000, so the lookup
                // scales it before searching; the callback receives it unscaled.
                if (AppDataBase.getInstance(wheel4.context).tapeUserDao()
                    .findByTimeStampAndBodyName(
                        TapeTimeUtils.dateToStamp(actualTime) / 1000,
                        girthType
                    ) != null
                ) {
                    ToastUtil.showCenterMsg(wheel4.context.getString(R.string.key_reselect_date))
                    // Returning here skips dismiss(), so the dialog stays open for another choice.
                    return@setOnClickListener
                }
                // "0" stands for today
                year = if (wheelView1?.currentItem == firstList.size - 1) {
                    "0"
                } else {
                    "${getYear(wheelView1?.currentItem ?: 0)}${firstList[wheelView1?.currentItem ?: 0]}"
                }
                // Taken from secondItem, which the AM/PM listener and the "today" branch of the
                // day listener keep updated.
                val isAM = if (secondItem == 0) true else false
                // Unlike the date-time string, the hour passed on is the raw label, so PM index 0
                // is passed as "12" and PM index 3 as "3".
                val hour = thirdList[wheelView3?.currentItem ?: 0]
                val selectedMinute = fourthList[wheel4.currentItem]
                confirmCallback?.invoke(
                    year,
                    isAM,
                    hour,
                    selectedMinute,
                    TapeTimeUtils.dateToStamp(actualTime)
                )
            }


            // Reached both after the callback and when the minute check above fails, so the dialog
            // closes either way except on a duplicate.
            dismiss()
        }
    }

    private fun initView() {
        wheelView1 = findViewById(R.id.wheelView1)
        wheelView2 = findViewById(R.id.wheelView2)
        wheelView3 = findViewById(R.id.wheelView3)
        wheelView4 = findViewById(R.id.wheelView4)
        tvConfirm = findViewById(R.id.tvConfirm)
    }

    // Maps a day index (counted from Jan 1 two years ago) to its "yyyy-" prefix
    private fun getYear(currentItem: Int): String {
        val year = TapeTimeUtils.getYY()
        // getDayOfYear of December 31 is the length of that year, so the ranges are cumulative:
        // with 365 days in the year before last, indices 0 to 364 map to it, the next year's
        // length of indices maps to last year, and the rest to the current year.
        val daysInYearBeforeLast = TimeUtils.getDayOfYear("${year.toInt() - 2}-12-31", "yyyy-MM-dd")
        val daysInLastYear = TimeUtils.getDayOfYear("${year.toInt() - 1}-12-31", "yyyy-MM-dd")
        if (currentItem < daysInYearBeforeLast) {
            return "${year.toInt() - 2}-"
        } else if (currentItem < daysInYearBeforeLast + daysInLastYear) {
            return "${year.toInt() - 1}-"
        } else {
            return "${year.toInt()}-"
        }
    }


    private fun init() {
        val year = TapeTimeUtils.getYY()
        // One entry per day from January 1 of the year before last up to the current date;
        // substring(5) drops the first five characters, leaving the day part that getYear later
        // prefixes again.
        val daysBetweenTwoDays = TapeTimeUtils.getDaysBetweenTwoDays(
            TapeTimeUtils.dateToString(
                TapeTimeUtils.getYearFirst(
                    year.toInt() - 2
                )
            ),
            TapeTimeUtils.getCurrentTime1()
        )
        for (str in daysBetweenTwoDays) {
            firstList.add(str.substring(5))
        }
        daysBetweenTwoDays.removeLast()
        daysBetweenTwoDays.add(context.getString(R.string.key_today))
        // The last day is shown as the "today" label; confirm and every listener detect today by
        // comparing against this last index.
        firstList.removeLast()
        firstList.add(context.getString(R.string.key_today))
        isAm = TapeTimeUtils.isAm()
        // Before noon only AM is offered, since an afternoon of today would lie in the future.
        if (isAm) {
            secondList.add(context.getString(R.string.key_am))
        } else {
            secondList.addAll(
                mutableListOf(
                    context.getString(R.string.key_am),
                    context.getString(R.string.key_pm),
                )
            )
        }
        // Hours run from 0 up to the current hour and minutes from 0 up to the current minute, so
        // today's initial choices end at now. The hour == 1 branch yields the same two entries as
        // the loop.
        if (isAm) {
            val hour = TapeTimeUtils.getHH().toInt()
            if (hour >= 0) {
                for (i in 0..hour) {
                    thirdList.add("$i")
                }
            }
        } else {
            val hour = TapeTimeUtils.getHH().toInt()
            if (hour == 1) {
                thirdList.add("0")
                thirdList.add("1")
            } else {
                if (hour >= 0) {
                    for (i in 0..hour) {
                        thirdList.add("$i")
                    }
                }
            }
        }
        val minute = TapeTimeUtils.getMM().toInt()
        if (minute >= 0) {
            for (i in 0..minute) {
                fourthList.add("$i")
            }
        }
        // The initial selection is the present moment: today, the current half of day, and the
        // current hour and minute as indices, which match because each list starts at 0.
        firstItem = firstList.size - 1
        secondItem = if (!TapeTimeUtils.isAm()) 1 else 0
        thirdItem = TapeTimeUtils.getHH().toInt()
        fourthItem = TapeTimeUtils.getMM().toInt()

        // Index 0 is relabelled "12" in PM, and confirm turns it into hour 12 rather than 0 + 12.
        if (isAm) {
            thirdList[0] = "0"
        } else {
            thirdList[0] = "12"
        }

        wheelView1?.apply {
            setCyclic(false)
            setCurrentItem(firstItem)
            setTypeface(Typeface.DEFAULT)
            setDividerColor(Color.parseColor("#eeeeee"))
            setDividerWidth(1)
            setLineSpacingMultiplier(2.0f)
            setTextColorCenter(Color.parseColor("#0A79C3"))
            adapter = ArrayWheelAdapter(firstList)
            setOnItemSelectedListener { position: Int ->
                if (position == firstList.size - 1) {
                    isToday = true
                    secondList.clear()
                    thirdList.clear()
                    fourthList.clear()
                    val hour = TapeTimeUtils.getHH().toInt()
                    val minute = TapeTimeUtils.getMM().toInt()
                    isAm = TapeTimeUtils.isAm()
                    if (isAm) {
                        secondList.add(context.getString(R.string.key_am))
                        if (hour >= 0) {
                            for (i in 0..hour) {
                                thirdList.add("$i")
                            }
                        }
                    } else {
                        if (hour == 1) {
                            thirdList.add("0")
                            thirdList.add("1")
                        } else {
                            if (hour >= 0) {
                                for (i in 0..hour) {
                                    thirdList.add("$i")
                                }
                            }
                        }
                        secondList.add(context.getString(R.string.key_am))
                        secondList.add(context.getString(R.string.key_pm))
                    }

                    if (minute >= 0) {
                        for (i in 0..minute) {
                            fourthList.add("$i")
                        }
                    }

                    wheelView2?.setCurrentItem(secondList.size - 1)
                    secondItem = secondList.size - 1
                    wheelView3?.setCurrentItem(thirdList.size - 1)
                    wheelView4?.setCurrentItem(fourthList.size - 1)

                } else {
                    // A past day allows every time, so the full 12 hours and 60 minutes are listed
                    // and both hour and minute go back to index 0; isAm keeps its previous value
                    // and decides the index-0 label below.
                    isToday = false
                    secondList.clear()
                    thirdList.clear()
                    fourthList.clear()
                    secondList.add(context.getString(R.string.key_am))
                    secondList.add(context.getString(R.string.key_pm))
                    for (i in 0..11) {
                        thirdList.add("$i")
                    }
                    for (i in 0..59) {
                        fourthList.add("$i")
                    }
                    wheelView3?.setCurrentItem(0)
                    wheelView4?.setCurrentItem(0)
                }
                if (isAm) {
                    thirdList[0] = "0"
                } else {
                    thirdList[0] = "12"
                }
                // invalidate() redraws the wheels with the refilled lists.
                wheelView2?.invalidate()
                wheelView3?.invalidate()
                wheelView4?.invalidate()
            }
        }

        wheelView2?.apply {
            setCyclic(false)
            setCurrentItem(secondItem)
            setTypeface(Typeface.DEFAULT)
            setDividerColor(Color.parseColor("#eeeeee"))
            setDividerWidth(1)
            setLineSpacingMultiplier(2.0f)
            setTextColorCenter(Color.parseColor("#0A79C3"))
            adapter = ArrayWheelAdapter(secondList)
            setOnItemSelectedListener { position ->
                isAm = position == 0
                secondItem = position
                thirdList.clear()
                fourthList.clear()
                if (isToday) {
                    // Today before noon only AM is listed, so hours and minutes are cut at now and
                    // the wheels move to the last entry on each loop step, ending on the current
                    // time.
                    if (TapeTimeUtils.isAm()) {
                        val hour = TapeTimeUtils.getHH().toInt()
                        val minute = TapeTimeUtils.getMM().toInt()
                        if (hour >= 0) {
                            for (i in 0..hour) {
                                thirdList.add("$i")
                                wheelView3?.setCurrentItem(thirdList.size - 1)
                            }
                        }
                        if (minute >= 0) {
                            for (i in 0..minute) {
                                fourthList.add("$i")
                                wheelView4?.setCurrentItem(fourthList.size - 1)
                            }
                        }
                    } else {
                        // Today after noon, the morning has fully passed, so AM gets all hours and
                        // minutes, while PM is cut at the current hour and resets both wheels to
                        // 0.
                        if (position == 0) {
                            for (i in 0..11) {
                                thirdList.add("$i")
                            }
                            for (i in 0..59) {
                                fourthList.add("$i")
                            }
                        } else {
                            val hour = TapeTimeUtils.getHH().toInt()
                            if (hour >= 0) {
                                for (i in 0..hour) {
                                    thirdList.add("$i")
                                }
                            }
                            for (i in 0..59) {
                                fourthList.add("$i")
                            }
                            wheelView3?.setCurrentItem(0)
                            wheelView4?.setCurrentItem(0)
                        }
                    }
                } else {
                    // On a past day both halves list all hours and minutes.
                    for (i in 0..11) {
                        thirdList.add("$i")
                    }
                    for (i in 0..59) {
                        fourthList.add("$i")
                    }
                    wheelView3?.setCurrentItem(0)
                    wheelView4?.setCurrentItem(0)
                }
                if (isAm) {
                    thirdList[0] = "0"
                } else {
                    thirdList[0] = "12"
                }
                wheelView3?.invalidate()
                wheelView4?.invalidate()
            }
        }

        wheelView3?.apply {
            setCyclic(false)
            setCurrentItem(thirdItem)
            setTypeface(Typeface.DEFAULT)
            setDividerColor(Color.parseColor("#eeeeee"))
            setDividerWidth(1)
            setLineSpacingMultiplier(2.0f)
            setTextColorCenter(Color.parseColor("#0A79C3"))
            adapter = ArrayWheelAdapter(thirdList)
            // Each hour change rebuilds the minute list. Only the current hour of today (its last
            // index, and PM when today is past noon) is cut at the current minute; every other
            // hour gets 0 to 59 and the minute wheel moves to its last entry.
            setOnItemSelectedListener { position ->
                fourthList.clear()
                if (isToday) {
                    if (TapeTimeUtils.isAm()) {
                        if (position == thirdList.size - 1) {
                            val minute = TapeTimeUtils.getMM().toInt()
                            if (minute >= 0) {
                                for (i in 0..minute) {
                                    fourthList.add("$i")
                                }
                            }
                            wheelView4?.setCurrentItem(fourthList.size - 1)
                        } else {
                            for (i in 0..59) {
                                fourthList.add("$i")
                            }
                            wheelView4?.setCurrentItem(fourthList.size - 1)
                        }
                    } else {
                        if (secondItem == 0) {
                            for (i in 0..59) {
                                fourthList.add("$i")
                            }
                            wheelView4?.setCurrentItem(fourthList.size - 1)
                        } else {
                            if (position == thirdList.size - 1) {
                                val minute = TapeTimeUtils.getMM().toInt()
                                if (minute >= 0) {
                                    for (i in 0..minute) {
                                        fourthList.add("$i")
                                    }
                                }
                                wheelView4?.setCurrentItem(fourthList.size - 1)
                            } else {
                                for (i in 0..59) {
                                    fourthList.add("$i")
                                }
                                wheelView4?.setCurrentItem(fourthList.size - 1)

                            }
                        }
                    }
                } else {
                    // For a past day the minute wheel keeps its position.
                    for (i in 0..59) {
                        fourthList.add("$i")
                    }
                }
                wheelView4?.invalidate()
            }
        }

        wheelView4?.apply {
            setCyclic(false)
            setCurrentItem(fourthItem)
            setDividerColor(Color.parseColor("#eeeeee"))
            setDividerWidth(1)
            setLineSpacingMultiplier(2.0f)
            setTypeface(Typeface.DEFAULT)
            setTextColorCenter(Color.parseColor("#0A79C3"))
            // The minute wheel has no listener; confirm reads its position and checks it against
            // fourthList's size.
            adapter = ArrayWheelAdapter(fourthList)
        }
    }

}
