/*
 * Shows the quotient yaoValue/tunValue as a number and as a marker on a three-segment scale, in a
 * full-width dialog anchored to the bottom of the screen. onCreate reads the selected user from
 * AppDataBase, and that user's gender picks the two boundary labels and the thresholds between
 * segments. When both inputs are nonzero and the quotient is at least 0.01, one of img1, img2 or
 * img3 is made visible. Its left margin is set so it sits proportionally inside its 115dp segment,
 * and the private dp2px turns dp into pixels.
 */
package com.tormenix.tape.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.database.AppDataBase
import com.tormenix.module.utils.UnitSwitchUtils
import com.tormenix.tape.R
import java.text.DecimalFormat

/**
 * If either yaoValue or tunValue is zero, the value text is blank and no marker is positioned.
 */
class YaotunbiDialog(context: Context, private val yaoValue: Float, private val tunValue: Float) :
    Dialog(context) {


    val df = DecimalFormat("0.00")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tape_dialog_yaotunbi)
        setCanceledOnTouchOutside(true)
        // Reassigning the edited attributes back to the window is what applies the MATCH_PARENT
        // width.
        window?.setGravity(Gravity.BOTTOM)
        val params = window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = params
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        findViewById<ImageView>(R.id.imgClose).setOnClickListener {
            dismiss()
        }

        // A selected user must exist, because the !! throws NullPointerException when
        // findSelectedUser returns null.
        val currentValue =
            AppDataBase.getInstance(context).userInfoDao().findSelectedUser()!!

        // Only gender 1 gets the 0.96/1.00 boundaries; every other value, 0 included, gets
        // 0.81/0.85.
        if (currentValue.gender == 1) {
            findViewById<TextView>(R.id.tvLeft).text = "0.96"
            findViewById<TextView>(R.id.tvRight).text = "1.00"
        } else {
            findViewById<TextView>(R.id.tvLeft).text = "0.81"
            findViewById<TextView>(R.id.tvRight).text = "0.85"
        }
        if (yaoValue == 0f) {
            findViewById<TextView>(R.id.tvValue).text = ""
        }
        if (tunValue == 0f) {
            findViewById<TextView>(R.id.tvValue).text = ""
        }

        // This guard also keeps the division below from running with a zero denominator.
        if (yaoValue != 0f && tunValue != 0f) {
            val result = yaoValue/tunValue
            if (result < 0.01){
                findViewById<TextView>(R.id.tvValue).text = ""
            }else{
                // Place the marker on one of three 115dp segments of the scale
                if (currentValue.gender == 1){
                    // First segment: margin = result/0.96 × 115dp, so a result of 0.48 puts the
                    // marker 57.5dp from the left.
                    if (result <= 0.96){
                        findViewById<ImageView>(R.id.img1).visibility = View.VISIBLE
                        val  left = dp2px((result/0.96*115).toFloat())
                        val iParams = LinearLayout.LayoutParams(
                            ConvertUtils.dp2px(12f),
                            ConvertUtils.dp2px(12f)
                        )
                        iParams.leftMargin = left.toInt()
                        findViewById<ImageView>(R.id.img1).layoutParams = iParams
                    }else if (result > 0.96 && result <= 1.0){
                        findViewById<ImageView>(R.id.img2).visibility = View.VISIBLE
                        // Second segment spans 0.04 of quotient. For example, 0.98 gives
                        // (0.02/0.04) × 115 = 57.5dp, plus the 115dp offset, for 172.5dp in total.
                        val  left = dp2px(((result-0.96)/0.04*115).toFloat())
                        val iParams = LinearLayout.LayoutParams(
                            ConvertUtils.dp2px(12f),
                            ConvertUtils.dp2px(12f)
                        )
                        iParams.leftMargin = (left + dp2px(115f)).toInt()
                        findViewById<ImageView>(R.id.img2).layoutParams = iParams
                    }else if (result > 1.0 ){
                        findViewById<ImageView>(R.id.img3).visibility = View.VISIBLE
                        // Third segment stretches 9 units of quotient over 115dp. For example, 2.0
                        // gives about 12.8dp before the two 115dp offsets.
                        val  left = dp2px(((result-1.0)/9*115).toFloat())
                        val iParams = LinearLayout.LayoutParams(
                            ConvertUtils.dp2px(12f),
                            ConvertUtils.dp2px(12f)
                        )
                        // The offset is capped at 115dp, reached near a quotient of 10, so the
                        // margin never passes 345dp.
                        iParams.leftMargin = (if (left >= ConvertUtils.dp2px(115f)){
                            dp2px(115f)
                        }else{
                            left
                        } + dp2px(115f)+ dp2px(115f)).toInt()
                        findViewById<ImageView>(R.id.img3).layoutParams = iParams
                    }
                }else{
                    // Same three-segment layout as above, using the 0.81 and 0.85 thresholds.
                    if (result <= 0.81){
                        findViewById<ImageView>(R.id.img1).visibility = View.VISIBLE
                        val  left = dp2px((result/0.81*115).toFloat())
                        val iParams = LinearLayout.LayoutParams(
                            ConvertUtils.dp2px(12f),
                            ConvertUtils.dp2px(12f)
                        )
                        iParams.leftMargin = left.toInt()
                        findViewById<ImageView>(R.id.img1).layoutParams = iParams
                    }else if (result >0.81 && result <= 0.85){
                        findViewById<ImageView>(R.id.img2).visibility = View.VISIBLE
                        val  left = dp2px(((result-0.81)/0.04*115).toFloat())
                        val iParams = LinearLayout.LayoutParams(
                            ConvertUtils.dp2px(12f),
                            ConvertUtils.dp2px(12f)
                        )
                        iParams.leftMargin = (left + dp2px(115f)).toInt()
                        findViewById<ImageView>(R.id.img2).layoutParams = iParams
                    }else if (result >0.85){
                        findViewById<ImageView>(R.id.img3).visibility = View.VISIBLE
                        // With 9.15 as the divisor, the cap is again reached near a quotient of
                        // 10.
                        val  left = dp2px(((result-0.85)/9.15*115).toFloat())
                        val iParams = LinearLayout.LayoutParams(
                            ConvertUtils.dp2px(12f),
                            ConvertUtils.dp2px(12f)
                        )
                        iParams.leftMargin = (if (left >= dp2px(115f)){
                            dp2px(115f)
                        }else{
                            left
                        } + dp2px(115f)+ dp2px(115f)).toInt()
                        findViewById<ImageView>(R.id.img3).layoutParams = iParams
                    }
                }
                // The number is shown through keepTwo, while the marker uses the unrounded
                // quotient.
                findViewById<TextView>(R.id.tvValue).text = UnitSwitchUtils.keepTwo(result).toString()
            }
        }


    }

    /**
     * Multiplies by screen density and adds 0.5, so a later toInt() rounds to the nearest pixel.
     * At density 3, 115dp gives 345.5, which becomes 345.
     */
    private fun dp2px(dpValue :Float): Float {
        val scale = context.resources.displayMetrics.density
        return dpValue*scale+0.5f
    }
}
