/*
 * Shows a waist-to-hip ratio with a colored marker on a three-part bar (low, standard, high).
 * setUserInfo fills in the gender-specific threshold labels. setWhrData stores a (first, second)
 * pair of tape entries, divides the first's formatted length by the second's, and shows the
 * result. It then positions the marker once the bar has been laid out. setLengthUnit only stores
 * the unit, so it must be called before setWhrData for the unit to apply.
 */
package com.tormenix.tape.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.database.api.bean.UserEditTapeEntity
import com.tormenix.database.daoEntity.User
import com.tormenix.module.enums.LengthUnit
import com.tormenix.module.utils.UnitSwitchUtils
import com.tormenix.module_ble.TapeDeviceTypeUtils
import com.tormenix.tape.R
import me.jessyan.autosize.utils.AutoSizeUtils

class WhrContentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? =null,defStyleAttr: Int =0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Must run before the property initialisers below, because their findViewById calls need the
     * inflated layout.
     */
    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_whr_content, this)
    }

    private val pointView: ImageView = findViewById(R.id.image)
    private val tvWHR: TextView = findViewById(R.id.tvWHR)
    private val tvWhrTip: TextView = findViewById(R.id.tvWhrTip)
    private val clsWHR: ConstraintLayout = findViewById(R.id.clsWHR)
    private val view_low: View = findViewById(R.id.view_low)
    private var currentUserInfo: User? = null
    private var whrData: Pair<UserEditTapeEntity, UserEditTapeEntity>? = null
    /**
     * A null unit passed to setLengthUnit keeps the current one, so CM stays unless replaced.
     */
    private var lengthUnit = LengthUnit.CM

    fun setUserInfo(user: User?) {
        currentUserInfo = user
        // Any gender other than 1 or 0, including a null user, blanks both threshold labels.
        refreshGenderInfo()
    }

    fun setLengthUnit(newUnit: LengthUnit?) {
        if (newUnit != null) {
            lengthUnit = newUnit
        }
    }

    fun setWhrData(data: Pair<UserEditTapeEntity, UserEditTapeEntity>?) {
        whrData = data
        refreshWhr()
    }

    private fun refreshGenderInfo() {
        // gender: 1 男, 0 女
        findViewById<TextView>(R.id.tvLeft).text = when (currentUserInfo?.gender) {
            // These labels must match the min/max passed to calculateMarginStart below.
            1 -> "0.96"
            0 -> "0.81"
            else -> ""
        }
        findViewById<TextView>(R.id.tvRight).text = when (currentUserInfo?.gender) {
            1 -> "1.00"
            0 -> "0.85"
            else -> ""
        }
    }

    private fun refreshWhr() {
        // Kept hidden unless drawRegionPotion places it, so a missing or failed ratio never shows
        // a stale marker.
        pointView.isInvisible = true
        val waistData = whrData?.first
        val hpData = whrData?.second
        // Any missing entry or non-positive length shows the grey placeholder and leaves the
        // marker hidden.
        if (waistData == null || waistData.lastBodyLength <= 0 || hpData == null || hpData.lastBodyLength <= 0
        ) {
            tvWHR.text = "- -"
            tvWhrTip.text = "- -"
            tvWhrTip.setTextColor(Color.parseColor("#C1C1C1"))
            tvWHR.setTextColor(Color.parseColor("#C1C1C1"))
            return
        }
        try {
            // Both lengths are formatted in the same unit, so the ratio has no unit; toFloat
            // throws on a non-numeric string, and the catch below logs that.
            val femaleTwo: String = waistData.getLastLengthFormatStr(
                lengthUnit, TapeDeviceTypeUtils.nameIsRy002(waistData.deviceName)
            )
            val maleTwo: String = hpData.getLastLengthFormatStr(
                lengthUnit, TapeDeviceTypeUtils.nameIsRy002(hpData.deviceName)
            )
            // e.g. waist 80 and hip 100 give 0.8.
            val value = femaleTwo.toFloat() / maleTwo.toFloat()
            if (value < 0.01) {
                tvWHR.text = "- -"
                tvWhrTip.text = "- -"
                tvWhrTip.setTextColor(Color.parseColor("#C1C1C1"))
                tvWHR.setTextColor(Color.parseColor("#C1C1C1"))
            } else {
                tvWHR.text = UnitSwitchUtils.keepTwoPoint(value, 1)
                tvWhrTip.setTextColor(Color.parseColor("#333333"))
                tvWHR.setTextColor(Color.parseColor("#333333"))
            }
            // Places the marker from the same rounded string shown in tvWHR, so the marker and the
            // text agree.
            val newValue: Float = UnitSwitchUtils.keepTwoPoint(value, 1).toFloat()
            // A null user falls back to the gender 1 thresholds.
            drawRegionPotion(currentUserInfo?.gender ?: 1, newValue)
        } catch (e: Exception) {
            LogUtils.v(e)
        }
    }

    private fun drawRegionPotion(gender: Int, value: Float) {
        // Deferred until layout so clsWHR.width is measured rather than 0.
        clsWHR.post {
            // The bar is treated as three equal segments.
            val width = clsWHR.width / 3
            // Both arrays are indexed by the region returned below: 0 low, 1 standard, 2 high.
            val colors = intArrayOf(R.color.color_00b3f6, R.color.color_17d00c, R.color.color_ffbd00)
            val tips = intArrayOf(R.string.key_low, R.string.key_standard_weight, R.string.key_high)

            // Returns the region and a start margin in px; on 300px segments, a value of half of
            // min gives about 149.
            fun calculateMarginStart(width:Int,value:Float,min: Double, max: Double): Pair<Int,Int> {
                val regionWidth = width // 每个格子的宽度

                // 判断 value 落在哪个区间
                return when {
                    // 区间一：low
                    value <= min.toFloat() -> {
                        // 如果 value <= min，写到第一个格子
                        Pair(0,(value / min * regionWidth).toInt() - 1)
                    }
                    // 区间二：standard
                    value > min.toFloat() && value <= max.toFloat() -> {
                        // 线性映射到第二个格子
                        val offset = ((value - min) / 0.04 * regionWidth).toInt()
                        // The 0.04 span equals both ranges (1.00-0.96 and 0.85-0.81); e.g. female
                        // 0.83 gives about 150+299=449.
                        Pair(1, offset + regionWidth - 1)
                    }
                    // 区间三：high
                    else -> {
                        // 如果 value > max，线性映射到第三个格子
                        val relativePosition = ((value - max) / (10-max)).toFloat()

                        // 接近末端时向左调整
                        val adjustPoint = if (relativePosition > 0.95) AutoSizeUtils.dp2px(context, 11.5f) else 1
                        val offset = (minOf(relativePosition, 1f) * regionWidth).toInt() // value 超过 10 时按 10 处理
                        // The high segment spans max to 10; e.g. male 5.5 gives 0.5*300=150 and
                        // 150+600-1=749.
                        Pair(2, offset + (2 * regionWidth - adjustPoint))
                    }
                }
            }

            val stateAndPair = if (gender == 1) {
                calculateMarginStart(width, value, 0.96, 1.0)
            } else {
                calculateMarginStart(width, value, 0.81, 0.85);
            }
            val state = stateAndPair.first
            tvWhrTip.text = context.getString(tips[state])
            tvWhrTip.setTextColor(ContextCompat.getColor(context, colors[state]))
            val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            params.topToTop = view_low.id
            params.bottomToBottom = view_low.id
            // 0 is PARENT_ID, so marginStart is measured from the parent's start edge.
            params.startToStart = 0
            params.marginStart = stateAndPair.second
            pointView.layoutParams = params
            pointView.setImageDrawable(getDrawAbleCheck(colors[state]))
            pointView.isInvisible = false
        }
    }

    /**
     * Layers a filled 12dp circle with a white 2.5dp ring under a transparent circle with a thin
     * outline in the same color.
     */
    private fun getDrawAbleCheck(@ColorRes color: Int): Drawable {
        val colorShape = GradientDrawable()
        colorShape.shape = GradientDrawable.OVAL
        colorShape.setSize(ConvertUtils.dp2px(12f), ConvertUtils.dp2px(12f))
        colorShape.setColor(ContextCompat.getColor(context, color))
        colorShape.setStroke(
            ConvertUtils.dp2px(2.5f), ContextCompat.getColor(context, R.color.white)
        )

        val colorShapeGray = GradientDrawable()
        colorShapeGray.shape = GradientDrawable.OVAL
        colorShapeGray.setSize(ConvertUtils.dp2px(12f), ConvertUtils.dp2px(12f))
        colorShapeGray.setColor(ContextCompat.getColor(context, R.color.transparent))
        colorShapeGray.setStroke(
            ConvertUtils.dp2px(0.2f), ContextCompat.getColor(context, color)
        )
        return LayerDrawable(arrayOf(colorShape, colorShapeGray))
    }
}
