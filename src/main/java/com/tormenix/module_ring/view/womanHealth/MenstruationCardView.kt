/*
 * A card container that swaps its whole content according to a MenstruationStateCard state paired
 * with a payload. Each setCardStateData call clears the children, sets visibility, and inflates
 * one layout for the state. The layout is filled only when the payload has the expected type; a
 * null or mismatched payload leaves it unfilled. Clicks on the card go to the CardViewListener,
 * which has to be set beforehand or the clicks do nothing.
 */
package com.tormenix.module_ring.view.womanHealth

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.LogUtils
import com.tormenix.module.base.getString
import com.tormenix.module_ring.R
import com.tormenix.module_ring.bean.ArrivalCardData
import com.tormenix.module_ring.bean.NormalCardData
import com.tormenix.module_ring.bean.PredictCardData
import com.tormenix.module_ring.enums.MenstruationStateCard

class MenstruationCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private var cardViewListener: CardViewListener? = null


    fun setCardStateData(data: Pair<MenstruationStateCard, Any?>) {
        LogUtils.d("data:${data}")
        // Every branch inflates into this view, so clearing first stops repeated calls from
        // stacking one card on top of another.
        removeAllViews()
        // Only GONE hides the card; every other state shows it.
        visibility = if (data.first == MenstruationStateCard.GONE) GONE else VISIBLE
        when (data.first) {
            MenstruationStateCard.PRE_REMINDER -> {
                reminderView(MenstruationStateCard.PRE_REMINDER, data)
            }
            MenstruationStateCard.ARRIVAL -> {
                reminderView(MenstruationStateCard.ARRIVAL, data)

            }
            MenstruationStateCard.NORMAL -> {
                normalView(data)
            }
            MenstruationStateCard.GONE -> {

            }
            MenstruationStateCard.FALLBACK -> {
                fallbackView(data)
            }

        }

    }

    private fun reminderView(type:MenstruationStateCard, data: Pair<MenstruationStateCard, Any?>) {
        // Inflating with this as root attaches the layout and returns this view itself, so the
        // click listener below covers the whole card.
        val reminderView = inflate(context, R.layout.card_reminder, this)
        val contentTv: TextView = reminderView.findViewById(R.id.card_reminder_content_tv)
        val reminderCardView: ReminderCardView =
            reminderView.findViewById(R.id.card_reminder_card_view)
        // The text and child card are filled only for PRE_REMINDER with a PredictCardData payload,
        // and intervalDay is highlighted inside the formatted string.
        if (type== MenstruationStateCard.PRE_REMINDER&&data.second != null&&data.second is PredictCardData) {
            val string = reminderView.getString(R.string.key_wh_card1)
            val predictCardData = data.second as PredictCardData
            contentTv.text = getSpannableString(string,predictCardData.intervalDay.toString())
            reminderCardView.setReminderViewData(MenstruationStateCard.PRE_REMINDER,predictCardData.list)
        }

        if (type== MenstruationStateCard.ARRIVAL&&data.second != null&&data.second is ArrivalCardData) {
            contentTv.text = reminderView.getString(R.string.key_wh_card2)
            val arrivalCardData = data.second as ArrivalCardData
            reminderCardView.setReminderViewData(MenstruationStateCard.ARRIVAL,arrivalCardData.list)
        }
        reminderView.setOnClickListener {
            cardViewListener?.startWomanHealthHome()
        }

    }

    /**
     * Formats the template with the day count and colors the first place that text appears. For
     * example, if "12" first starts at index 7, characters 7 and 8 get the color. If the text is
     * not found, the string stays uncolored.
     */
    private fun getSpannableString(string: String, days:String): SpannableString {
        val valueString = String.format(string, days)
        val span = SpannableString(valueString)
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_fd7698))
        val indexOf=span.indexOf(days)
        if(indexOf!=-1){
            span.setSpan(colorSpan, indexOf, indexOf + days.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return span
    }

    private fun normalView(data: Pair<MenstruationStateCard, Any?>) {
        val normalView = inflate(context, R.layout.card_normal, this)
        val startMonthTitle: TextView = normalView.findViewById(R.id.card_normal_start_title_tv)
        val startMonthContent: TextView = normalView.findViewById(R.id.card_normal_start_content_tv)
        val cycleContent: TextView = normalView.findViewById(R.id.card_normal_cycle_tv)
        val normalCardView: NormalCardView = normalView.findViewById(R.id.card_normal_card_view)
        if (data.second != null&&data.second is NormalCardData) {
                // The start title, the formatted start time and the formatted duration all come
                // from the NormalCardData payload.
                startMonthTitle.text = "${normalView.getString(R.string.key_wh_card3)}:"
                val normalCardData = data.second as NormalCardData
                val addStartMonth= String.format(normalView.getString(R.string.key_wh_card3_2),normalCardData.startTime)
                startMonthContent.text = addStartMonth
                val addDuration= String.format(normalView.getString(R.string.key_wh_card4),normalCardData.duration.toString())
                cycleContent.text = addDuration
                normalCardView.setNormalViewData(MenstruationStateCard.NORMAL,normalCardData.list)
        }

        normalView.setOnClickListener {
            cardViewListener?.startWomanHealthHome()
        }

    }

    /**
     * The payload is read at click time. true opens the home screen, false opens the guide, and a
     * null or non-Boolean payload makes the click do nothing.
     */
    private fun fallbackView(data: Pair<MenstruationStateCard, Any?>) {
        val fallbackView = inflate(context, R.layout.card_fallback, this)
        fallbackView.setOnClickListener {
            if (data.second != null&& data.second is Boolean) {
                val it = data.second as Boolean
                if (it) {
                    cardViewListener?.startWomanHealthHome()
                } else {
                    cardViewListener?.startGuide()
                }
            }
        }

    }

    fun setCardViewListener(listener: CardViewListener) {
        cardViewListener = listener
    }

    interface CardViewListener {
        fun startGuide()
        fun startWomanHealthHome()
    }
}
