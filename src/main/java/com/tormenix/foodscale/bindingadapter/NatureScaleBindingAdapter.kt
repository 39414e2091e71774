/*
 * Data-binding adapters that turn scale readings and layout values into view state. A unit code
 * becomes a unit label. A weight string chooses which digit fields, underlines and colon inside a
 * weight panel are shown, with their minimum widths, text sizes and colours. Other adapters set a
 * minimum width or bottom margin in dp, build two-size styled text, or pass text to a
 * middle-ellipsis helper. The adapters share no state; each one rewrites only the views and layout
 * params it is given.
 */
package com.tormenix.foodscale.bindingadapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.foodscale.R
import com.tormenix.foodscale.utils.EllipsizeTextUtils
import com.tormenix.module.view.CustomTypefaceSpan

object NatureScaleBindingAdapter {

    @BindingAdapter("setNatureScaleUnit")
    @JvmStatic
    fun setEnableEllipsizeWorkaround(textView: TextView, unit: Int) {
        // Codes 1, 2, 4 and 5 have their own labels; any other code, for example 0, shows "g".
        val unitStr = when (unit) {
            1 -> "oz"
            2 -> "ml"
            4 -> "lb:oz"
            5 -> "fl.oz"
            else -> "g"
        }
        textView.text = unitStr
    }

    @BindingAdapter(value = ["weightPannelDevWeightStr"], requireAll = true)
    @JvmStatic
    fun setDevWeightStr(layout: ViewGroup, weightStr: String?) {
        // A null weight returns at once, so the panel keeps whatever it showed before.
        if (weightStr == null) return
        // The layout passed in must contain all five child ids, since the results are used without
        // null checks (the safe call on vFirstUnderline below is the only guarded use).
        val tvFirstDigits = layout.findViewById<TextView>(R.id.tv_first_digits)
        val vFirstUnderline = layout.findViewById<View>(R.id.v_first_underline)
        val tvSecondDigits = layout.findViewById<TextView>(R.id.tv_second_digits)
        val vSecondUnderline = layout.findViewById<View>(R.id.v_second_underline)
        val tvColon = layout.findViewById<View>(R.id.tv_colon)
        var numberList: List<String>? = null
        val grayColor = layout.context.getColor(R.color.color_333333)
        val blueColor = layout.context.getColor(R.color.color_0a79c3)
        val isLbOz = weightStr.contains(":")
        if (isLbOz) {
            // A pound-ounce reading such as "2:5" splits into ["2", "5"]; the first part goes to
            // the first field and the second part to the second field.
            numberList = weightStr.split(":")
        }

        // 初始化颜色
        tvFirstDigits.setTextColor(blueColor)
        // Both fields are reset to blue on every binding because only the "--" branch sets grey.
        // Without this reset, a reused panel would keep grey digits after "--" is replaced by a
        // real reading.
        tvSecondDigits.setTextColor(blueColor)

        // 如果为 "--"
        if (weightStr == "--") {
            // For the "--" placeholder, only the second field is shown, in grey at 36sp with an
            // 84dp minimum width, and it has no underline or colon.
            tvFirstDigits.visibility = View.GONE
            vFirstUnderline.visibility = View.GONE
            (tvSecondDigits.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                // 重置约束属性
                matchConstraintMinWidth = ConvertUtils.dp2px(84f)
            }
            tvSecondDigits.visibility = View.VISIBLE
            vSecondUnderline.visibility = View.GONE
            tvColon.visibility = View.GONE
            tvSecondDigits.setTextColor(grayColor)
            tvSecondDigits.setTextSize(
                TypedValue.COMPLEX_UNIT_SP, 36f
            )
            tvSecondDigits.text = weightStr
            return
        }

        // 如果包含 ":"
        if (isLbOz) {
            (tvFirstDigits.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                // In pound-ounce mode, both fields, both underlines and the colon are shown. Both
                // fields are set to 28sp, with minimum widths of 32dp for the first field and 68dp
                // for the second.
                matchConstraintMinWidth = ConvertUtils.dp2px(32f)
            }
            tvFirstDigits.visibility = View.VISIBLE
            vFirstUnderline.visibility = View.VISIBLE
            (tvSecondDigits.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                matchConstraintMinWidth = ConvertUtils.dp2px(68f)
            }
            tvSecondDigits.visibility = View.VISIBLE
            vSecondUnderline.visibility = View.VISIBLE
            tvColon.visibility = View.VISIBLE
            tvFirstDigits.setTextSize(
                TypedValue.COMPLEX_UNIT_SP, 28f
            )
            tvSecondDigits.setTextSize(
                TypedValue.COMPLEX_UNIT_SP, 28f
            )
            // A missing part shows as empty text. For example, "3:" splits into ["3", ""], so the
            // second field is blank.
            tvFirstDigits.text = numberList?.getOrNull(0) ?: ""
            tvSecondDigits.text = numberList?.getOrNull(1) ?: ""
            return
        }

        // 默认情况下
        tvFirstDigits.visibility = View.GONE
        vFirstUnderline?.visibility = View.GONE
        (tvSecondDigits.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            matchConstraintMinWidth = ConvertUtils.dp2px(84f)
        }
        tvSecondDigits.visibility = View.VISIBLE
        vSecondUnderline.visibility = View.VISIBLE
        tvColon.visibility = View.GONE
        tvSecondDigits.setTextSize(
            TypedValue.COMPLEX_UNIT_SP, 36f
        )
        tvSecondDigits.text = weightStr
    }

    @BindingAdapter(
        value = ["weightPannelViewWidth"],
        requireAll = true
    )
    @JvmStatic
    fun setViewWidth(v: View, dpValue: Float?) {
        // A null width leaves the view unchanged. Params that are not ConstraintLayout params are
        // also left unchanged.
        if (dpValue == null) return
        val layoutParams = v.layoutParams
        if (layoutParams != null) (layoutParams as? ConstraintLayout.LayoutParams)?.also {
            it.matchConstraintMinWidth =
                ConvertUtils.dp2px(dpValue)
            // The params are assigned back so the view lays itself out again with the new minimum
            // width.
            v.layoutParams = it
        }
    }

    @BindingAdapter(
        value = ["camelBigText", "camelSmallText"],
        requireAll = true
    )
    @JvmStatic
    fun setCamelSizeText(v: TextView, camelBigText: String, camelSmallText: String) {
        // For example, "12" and "kcal" produce "12 kcal". Characters 0 to 2 get 20dp and the
        // bebas_s font, and characters 3 to 7 get 12dp. The space between them keeps the
        // TextView's own size.
        val builder = SpannableStringBuilder().apply {
            append(camelBigText)
            setSpan(
                AbsoluteSizeSpan(20, true),
                0,
                camelBigText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val typeface = ResourcesCompat.getFont(v.context, R.font.bebas_s)
            // If the font cannot be loaded, the big text keeps its 20dp size but uses the
            // TextView's typeface.
            typeface?.also {
                setSpan(
                    CustomTypefaceSpan(typeface),
                    0,
                    camelBigText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            append(" ")
            append(camelSmallText)
            setSpan(
                AbsoluteSizeSpan(12, true),
                (length) - camelSmallText.length,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        v.text = builder
    }

    @BindingAdapter(
        value = ["ellipsizedText", "ellipsizedMaxLines"],
        requireAll = true
    )
    @JvmStatic
    fun setMidEllipsizedText(v: TextView, ellipsizedText: String?, ellipsizedMaxLines: Int) {
        EllipsizeTextUtils.setMidEllipsizedText(v, ellipsizedText, ellipsizedMaxLines)
    }

    @BindingAdapter("setLayoutMarginBottom")
    @JvmStatic
    fun setLayoutMarginBottom(view: View, marginEnd: Float?) {
        // The value is taken as dp and is applied only when the view's params support margins.
        if (marginEnd == null) return
        val layoutParams = view.layoutParams as? ViewGroup.MarginLayoutParams
        layoutParams?.also {
            it.bottomMargin = ConvertUtils.dp2px(marginEnd)
            view.layoutParams = it
        }
    }

}
