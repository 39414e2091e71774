/*
 * Draws one week as seven columns, each with a weekday label above its date, and a forecast icon
 * under dates whose level is Forecast. setReminderViewData stores the card type and entries and,
 * for an ARRIVAL card, finds today's column. onMeasure caches the label and date line heights, and
 * onDraw relies on those cached values for its vertical layout. Only ARRIVAL cards single out
 * today in bold black and grey the later days; other cards draw every date grey.
 */
package com.tormenix.module_ring.view.womanHealth

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.module_ring.R
import com.tormenix.module_ring.bean.MenstruationPeriodData
import com.tormenix.module_ring.enums.MenstruationLevel
import com.tormenix.module_ring.enums.MenstruationStateCard
import com.tormenix.module_ring.view.HealthIndexViewUtils
import kotlin.math.max

/**
 *    desc   : 与姨妈相关提醒卡片，显示周一到周日的日期
 */
class ReminderCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {

    //周信息的大小
    private val _textSize = ConvertUtils.sp2px(12f).toFloat()

    //周信息和日期信息的间隙
    private val _interval = ConvertUtils.sp2px(10f).toFloat()

    //日期信息的大小
    private val _dateTextSize = ConvertUtils.sp2px(14f).toFloat()

    //日期文本和姨妈预测图标之间的间距
    private val _centerMargin = ConvertUtils.dp2px(6f).toFloat()

    //预测姨妈图标的大小
    private val _periodSize = ConvertUtils.dp2px(24f).toFloat()

    private val _textColor = Color.parseColor("#FF626C83")

    private val _dateTextColor = Color.parseColor("#FF0F172A")
    private val _shallowTextColor = Color.parseColor("#FF999999")
    private val _darkTextColor = Color.parseColor("#FF000000")

    //文本高度
    private var textHeight = 0f

    //日期文本高度
    private var dateTextHeight = 0f

    private var curCardType = MenstruationStateCard.PRE_REMINDER

    /**
     * Holds today's column in curCardData, or -1 when there is none. It is updated only for
     * ARRIVAL cards; other card types never read it.
     */
    private var todayIndex = -1

    //周信息：周一到周天的文本信息
    private val weekInfoStrList = mutableListOf<String>(
        context.getString(R.string.key_Mon1),
        context.getString(R.string.key_tuesday),
        context.getString(R.string.key_wednesday),
        context.getString(R.string.key_thursday),
        context.getString(R.string.key_Fri1),
        context.getString(R.string.key_saturday),
        context.getString(R.string.key_sunday)
    )

    //预测图片
    private val forecastBitmap: Bitmap by lazy {
        BitmapFactory.decodeResource(
            resources,
            R.mipmap.icon_forecast_48
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        textHeight = _textPaint.fontMetrics.bottom - _textPaint.fontMetrics.top
        dateTextHeight = _dateTextPaint.fontMetrics.bottom - _dateTextPaint.fontMetrics.top
        // The height is the larger of the stacked content (label, interval, date, margin, icon)
        // and the heightMeasureSpec value as given, and the width is the spec as given.
        setMeasuredDimension(
            widthMeasureSpec,
            max((textHeight + _interval + dateTextHeight + _centerMargin + _periodSize).toInt(), heightMeasureSpec)
        )
    }

    private val _textPaint: TextPaint by lazy {
        TextPaint().also {
            it.isAntiAlias = true
            it.color = _textColor
            it.textSize = _textSize
            it.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        }
    }

    private val _dateTextPaint: TextPaint by lazy {
        TextPaint().also {
            it.isAntiAlias = true
            it.color = _dateTextColor
            it.textSize = _dateTextSize
        }
    }

    private val bitmapPaint: Paint by lazy { Paint().also { it.isAntiAlias = true; it.style = Paint.Style.STROKE; } }

    private val dstRect = Rect()
    private val srcRect = Rect()

    //当前的卡片数据
    private var curCardData = listOf<MenstruationPeriodData>()


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The full width is split into totalRatio units with no side margin. Each column is 72
        // units plus a 31-unit gap, so column i starts at i*103 units.
        val widthUnit = width.toFloat() / HealthIndexViewUtils.totalRatio

        //周信息文本的中心线
        val weekTextCenterLineY = textHeight / 2f
        //周信息文本基线值
        val weekTextOffsetValue = weekTextCenterLineY - (_textPaint.fontMetrics.bottom + _textPaint.fontMetrics.top) / 2f

        //日期文本的中心线
        val centerLineY = textHeight + _interval + dateTextHeight / 2f
        //日期文本基线值
        val textOffsetValue = centerLineY - (_dateTextPaint.fontMetrics.bottom + _dateTextPaint.fontMetrics.top) / 2f
        // The icon row begins below the date line plus _centerMargin, matching the sum used in
        // onMeasure.
        val forecastTop = textHeight + _interval + dateTextHeight + _centerMargin
        var left = 0f
        curCardData.forEachIndexed { index, data ->
            val right = left + widthUnit * 72

            val centerX = (left + right) / 2f

            //绘制周信息
            drawWeekText(canvas, index, centerX, weekTextOffsetValue)

            //绘制周几的数据
            drawWeekDataText(canvas, index, centerX, textOffsetValue)
            // Only Forecast entries get an icon. Its rectangle spans the whole column width, and
            // drawPredictStyle centres the bitmap inside it.
            if (data.menstruationLevel == MenstruationLevel.Forecast) {
                //预测日期底部图标
                val preRectF = RectF(left, forecastTop, right, forecastTop + _periodSize)
                //预测图标
                drawPredictStyle(canvas, preRectF)
                // The icon area is written back to the data object; other entries keep whatever
                // rectF they already had.
                data.rectF = preRectF
            }
            //画下一个日期
            left = right + 31f * widthUnit
        }
    }

    private fun drawPredictStyle(canvas: Canvas, rectF: RectF) {
        // The icon is a _periodSize square aligned to the rectangle bottom and inset by half the
        // spare width. For example, a 60 px column with a 24 px icon leaves 36 px, so the inset is
        // 18 px on each side.
        dstRect.top = (rectF.bottom - _periodSize).toInt()
        dstRect.bottom = rectF.bottom.toInt()
        val correctSize = rectF.width() - _periodSize //预测图标矫正宽度
        dstRect.left = (rectF.left + correctSize / 2f).toInt()
        dstRect.right = (rectF.right - correctSize / 2f).toInt()

        srcRect.top = 0
        srcRect.left = 0
        srcRect.right = forecastBitmap.width
        srcRect.bottom = forecastBitmap.height

        canvas.drawBitmap(forecastBitmap, srcRect, dstRect, bitmapPaint)
    }

    private fun drawWeekDataText(canvas: Canvas, index: Int, centerX: Float, textOffsetValue: Float) {
        // An entry whose day is null draws no date but still takes up its column.
        curCardData.getOrNull(index)?.let {
            it.day?.let { dateStr ->
                val dateOffset = centerX - _dateTextPaint.measureText(dateStr) / 2f
                _dateTextPaint.apply {
                    if (curCardType == MenstruationStateCard.ARRIVAL) {
                        // With todayIndex 3, columns 0-2 use the normal date colour, column 3 is
                        // black and bold, and columns 4-6 are grey. With todayIndex -1 the first
                        // range is empty and all of columns 0-6 are grey; the else branch only
                        // covers index 7 and above.
                        color = when (index) {
                            in 0 until todayIndex -> {
                                _dateTextColor
                            }

                            todayIndex -> {
                                _darkTextColor
                            }

                            in todayIndex + 1..<7 -> {
                                _shallowTextColor
                            }

                            else -> {
                                _dateTextColor
                            }
                        }
                        typeface = if (index == todayIndex) {
                            Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                        } else {
                            Typeface.DEFAULT
                        }

                    } else {
                        color = _shallowTextColor
                        typeface = Typeface.DEFAULT
                    }
                }

                canvas.drawText(
                    dateStr,
                    dateOffset,
                    textOffsetValue,
                    _dateTextPaint
                )
            }
        }
    }

    /**
     * The baseline comes from onDraw: the centre line minus (bottom+top)/2 of the font metrics.
     * For example, top -14 and bottom 4 put the baseline 5 px below the centre.
     */
    private fun drawWeekText(canvas: Canvas, index: Int, centerX: Float, textOffsetValue: Float) {
        weekInfoStrList.getOrNull(index)?.let {
            val weekOffset = centerX - _textPaint.measureText(it) / 2f
            _textPaint.apply {
                // The paint is shared across columns, so every label resets its colour and
                // typeface. Only today's label on an ARRIVAL card gets black and bold.
                color = if (curCardType == MenstruationStateCard.ARRIVAL && index == todayIndex) {
                    _darkTextColor
                } else {
                    _textColor
                }
                typeface = if (curCardType == MenstruationStateCard.ARRIVAL && index == todayIndex) {
                    Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                } else {
                    Typeface.create("sans-serif-medium", Typeface.NORMAL)
                }
            }
            canvas.drawText(it, weekOffset, textOffsetValue, _textPaint)
        }
    }

    fun setReminderViewData(type: MenstruationStateCard, data: List<MenstruationPeriodData>) {
        curCardType = type
        curCardData = data
        //姨妈到来
        if (type == MenstruationStateCard.ARRIVAL) {
            // indexOfFirst yields -1 when no entry is marked today, so no column is highlighted.
            val result = data.indexOfFirst { it.isToday }
            todayIndex = if (result == -1) -1 else result
        }
        // The height does not depend on the data, so only a redraw is requested, not a new layout.
        postInvalidate()
    }
}
