/*
 * Lets the user pick a tape measurement on a scrollable ruler, set its date and confirm it, in a
 * dialog pinned to the bottom of the screen. onCreate sets up the window and then calls
 * handleData, which reads the stored unit (0 for cm, otherwise inch), fills in a default length by
 * position when the length is zero, and sets the ruler range. The ruler listener writes the
 * rounded value into tvValue, and the confirm button later parses that text back to a float.
 * setValue loads a device reading and converts it to the current unit, while setEnableScroll
 * decides whether confirmInvoke receives that raw reading or the ruler value. Views are looked up
 * on demand, so the methods that touch them rely on the content view set in onCreate.
 */
package com.tormenix.tape.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.tormenix.common.utils.clickWithTrigger
import com.tormenix.common.view.scaleruler.DecimalScaleRulerView
import com.tormenix.common.view.scaleruler.DrawUtil
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module.utils.UnitSwitchUtils
import com.tormenix.tape.R

import java.util.Date
import java.util.Locale

class TapeMeasureDialog(context: Context, length: Float, position: Int) : Dialog(context) {
    /**
     * Zero means no date has been chosen. showDialog and the date picker set it, and it is passed
     * unchanged to confirmInvoke.
     */
    var timeStamp = 0L // 本地时间戳
    /**
     * With 0 the dialog shows cm, one decimal and a 0–240 ruler. Other values show inch with two
     * decimals and a 0–95 ruler, but handleData sets up the ruler only when the value is exactly
     * 1.
     */
    private var unit = 0
    private var mPosition = position
    /**
     * handleData replaces 0 with the default length for mPosition.
     */
    private var mNormalValue = length // 标准尺寸的值
    private var girthType = ""

    /**
     * The first value and unit are the measurement to store, and the second pair is what the ruler
     * shows. In ruler mode both pairs are the same.
     */
    var confirmInvoke: ((localTimeStamp: Long, measurementValue: Float, measurementUnit: Int, measureSourceValue: Float, measureSourceUnit: Int) -> Unit)? =
        null

    /**
     * Fires as soon as the date picker confirms, before the measurement is saved.
     */
    var confirmTimeInvoke: ((Long) -> Unit)? = null

    // 是否进行ble链接的尺寸测量
    private var isBleConnect = false
    /**
     * The device reading and its unit exactly as passed to setValue, kept unconverted so they can
     * be forwarded in device mode.
     */
    private var mMeasureSourceValue = 0f
    private var mMeasureSourceUnit = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no padding and a full-width window the dialog spans the screen, and the transparent
        // background lets the layout draw its own shape.
        window!!.decorView.setPadding(0, 0, 0, 0)
        val attributes = window!!.attributes
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window!!.attributes = attributes
        setContentView(R.layout.tape_dialog_size_selected)
        window!!.setGravity(Gravity.BOTTOM)
        window!!.setBackgroundDrawableResource(android.R.color.transparent)

        // Must come after setContentView, because handleData looks up views.
        handleData()

        //监听选择的尺子长度
        findViewById<TextView>(R.id.tvValue).text = if (unit == 0) UnitSwitchUtils.keepOnePoint(mNormalValue, 1) else UnitSwitchUtils.keepTwoPoint(mNormalValue, 1)
        // tvValue is what confirm saves, so each ruler move is rounded here to one decimal for cm
        // or two decimals for inch.
        findViewById<DecimalScaleRulerView>(R.id.rulerView).setValueChangeListener { value ->
            if (unit == 0) {
                findViewById<TextView>(R.id.tvValue).text =
                    UnitSwitchUtils.keepOnePoint(value, 1)
            } else {
                findViewById<TextView>(R.id.tvValue).text =
                    UnitSwitchUtils.keepTwoPoint(value, 1)
            }
        }

        //编辑时间
        findViewById<LinearLayout>(R.id.llEdit).setOnClickListener {
            // Hiding rather than dismissing keeps this dialog's state, and the picker callback
            // shows it again.
            hide()
            TapeDatePickDialog(context, girthType).apply {
                show()
                confirmCallback =  { outStr, isEdit, hour, min, timestamp ->
                    this@TapeMeasureDialog.show()
                    if (outStr == "0") {
                        this@TapeMeasureDialog.findViewById<TextView>(R.id.tvDate).text =
                            TimeUtils.getYYMMDD(TimeUtils.getCurrentTime())
                    } else {
                        this@TapeMeasureDialog.findViewById<TextView>(R.id.tvDate).text =
                            outStr.replace("-", "/")
                    }
                    this@TapeMeasureDialog.timeStamp = timestamp
                    this@TapeMeasureDialog.confirmTimeInvoke?.invoke(timestamp)
                }
            }
        }

        //保存
        findViewById<ImageView>(R.id.imgConfirm).clickWithTrigger {
            // In device mode the raw reading is stored and the ruler text goes in the display
            // pair. Otherwise the ruler text fills both pairs. Parsing assumes tvValue holds a
            // plain number.
            if (isBleConnect) {
                confirmInvoke?.invoke(
                    timeStamp,
                    mMeasureSourceValue,
                    mMeasureSourceUnit,
                    findViewById<TextView>(R.id.tvValue).text.toString().toFloat(),
                    unit
                )
            } else {
                confirmInvoke?.invoke(
                    timeStamp,
                    findViewById<TextView>(R.id.tvValue).text.toString().toFloat(),
                    unit,
                    findViewById<TextView>(R.id.tvValue).text.toString().toFloat(),
                    unit
                )
            }
            // Dismisses only after the callback has run, so the views can still be read during the
            // callback.
            dismiss()
        }

        //关闭
        findViewById<ImageView>(R.id.imgClose).setOnClickListener { dismiss() }
    }

    /**
     * Turning scrolling off marks the dialog as showing a device reading, which changes what
     * confirm passes on.
     */
    fun setEnableScroll(isEnableScroll: Boolean) {
        isBleConnect = !isEnableScroll
        findViewById<DecimalScaleRulerView>(R.id.rulerView).setScrollEnable(isEnableScroll)
    }

    /**
     * super.show comes first so the views exist. A positive time is shown and kept as timeStamp.
     * Zero or a negative time shows today but sets timeStamp to 0.
     */
    fun showDialog(time: Long) {
        super.show()
        if (time > 0) {
            findViewById<TextView>(R.id.tvDate).text =
                TimeUtils.yyyyMMdd.format(Date(time.toString().toLong()))
            timeStamp = time
        } else {
            findViewById<TextView>(R.id.tvDate).text =
                TimeUtils.getYYMMDD(TimeUtils.getCurrentTime())
            timeStamp = 0
        }
    }

    /**
     * Re-running handleData resets the unit, the date text and the ruler. A length of zero is
     * replaced by the default for the position.
     */
    fun setLengthAndPos(length: Float, position: Int, girthType: String) {
        this.mPosition = position
        this.mNormalValue = length
        this.girthType = girthType
        handleData()
    }

    /**
     * Conversion happens only when the units differ. For example, a reading of 10 in unit 1 with
     * deviceUnit 0 goes through inchToCm and is rounded to one decimal for the ruler.
     */
    fun setValue(sourceValue: Float, sourceValueUnit: Int, deviceUnit: Int) {

        if (this.unit != deviceUnit) {
            this.unit = deviceUnit
        }
        mMeasureSourceValue = sourceValue
        mMeasureSourceUnit = sourceValueUnit

        var tempValue = sourceValue
        if (unit == 0) { //cm
            if (sourceValueUnit != unit) { //inch --> cm
                tempValue = UnitSwitchUtils.inchToCm(sourceValue)
            }
            // Locale.ENGLISH makes sure the decimal separator is a dot, so toFloat can parse the
            // text whatever the device locale.
            findViewById<DecimalScaleRulerView>(R.id.rulerView).initViewParam(
                String.format(Locale.ENGLISH, "%.1f", tempValue).toFloat(),
                0f,
                240f,
                1
            )
            findViewById<TextView>(R.id.tvValue).text = UnitSwitchUtils.keepOnePoint(tempValue, 1)
            findViewById<TextView>(R.id.tvUnit).text = "cm"
        } else { //"inch"
            if (sourceValueUnit != unit) { //cm -- > inch
                tempValue = UnitSwitchUtils.cmToInch(sourceValue)
            }
            findViewById<DecimalScaleRulerView>(R.id.rulerView).initViewParam(
                String.format(Locale.ENGLISH, "%.2f", tempValue).toFloat(),
                0f,
                95f,
                1
            )
            findViewById<TextView>(R.id.tvValue).text = UnitSwitchUtils.keepTwoPoint(tempValue, 1)
            findViewById<TextView>(R.id.tvUnit).text = "inch"
        }
    }

    /**
     * Updates only the unit field and its label. The ruler range and the shown value are left as
     * they were.
     */
    fun refreshUnit() {
        unit = MMKVUtils.getInt("IS_CM_NOW")
        if (unit == 0) { //公制
            findViewById<TextView>(R.id.tvUnit).text = "cm"
        } else {
            findViewById<TextView>(R.id.tvUnit).text = "inch"
        }
    }

    /**
     * Runs the confirm button's click path, so the same callback and dismiss follow as for a tap.
     */
    fun save() {
        findViewById<ImageView>(R.id.imgConfirm).performClick()
    }

    private fun handleData() {
        unit = MMKVUtils.getInt("IS_CM_NOW")
        findViewById<TextView>(R.id.tvDate).text = TimeUtils.getYYMMDD(TimeUtils.getCurrentTime())
        findViewById<DecimalScaleRulerView>(R.id.rulerView).setParam(
            DrawUtil.dip2px(20f),
            DrawUtil.dip2px(120f),
            DrawUtil.dip2px(100f),
            DrawUtil.dip2px(80f),
            DrawUtil.dip2px(36f),
            DrawUtil.dip2px(24f)
        )

        // Zero counts as "no length given", so an explicit 0 cannot be shown.
        if (mNormalValue == 0f) {
            mNormalValue = handleLengthByPosition(mPosition)
        }

        // A unit that is neither 0 nor 1 leaves the label, value and ruler untouched.
        if (unit == 0) {
            findViewById<TextView>(R.id.tvUnit).text = "cm"
            findViewById<TextView>(R.id.tvValue).text =
                UnitSwitchUtils.keepOnePoint(mNormalValue, 1)
            findViewById<DecimalScaleRulerView>(R.id.rulerView).initViewParam(
                mNormalValue,
                0f,
                240f,
                1
            )
        } else if (unit == 1) {
            findViewById<TextView>(R.id.tvUnit).text = "inch"
            findViewById<DecimalScaleRulerView>(R.id.rulerView).initViewParam(
                mNormalValue,
                0f,
                95f,
                1
            )
            findViewById<TextView>(R.id.tvValue).text =
                UnitSwitchUtils.keepTwoPoint(mNormalValue, 1)
        }
    }

    /**
     * Gives the default length for a position: 35, 80, 70, 25 or 50 cm, converted with cmToInch
     * when the unit is not 0. For example, position 1 in cm gives 80. It also writes mNormalValue
     * directly. An unknown position returns the current value, which is 0 when called from
     * handleData.
     */
    private fun handleLengthByPosition(position: Int): Float {
        when (position) {
            0 -> {
                mNormalValue = if (unit == 0) {
                    35f
                } else {
                    UnitSwitchUtils.cmToInch(35f)
                }
            }

            1 -> {
                mNormalValue = if (unit == 0) { //  公制
                    80f
                } else {
                    UnitSwitchUtils.cmToInch(80f)
                }
            }

            2, 3, 4, 5 -> {
                mNormalValue = if (unit == 0) {
                    70f
                } else {
                    UnitSwitchUtils.cmToInch(70f)
                }
            }

            6, 7 -> {
                mNormalValue = if (unit == 0) {
                    25f
                } else {
                    UnitSwitchUtils.cmToInch(25f)
                }
            }

            in 8..17 -> {
                mNormalValue = if (unit == 0) {
                    50f
                } else {
                    UnitSwitchUtils.cmToInch(50f)
                }
            }

            else -> {
                // unknown position: keep the current value
            }
        }
        return mNormalValue
    }
}
