/*
 * Builds a tappable summary card for one body-scale record. It shows the record's time, weight,
 * BMI and body-fat percentage. Each value is coloured by a state parsed from the record's
 * stateModel JSON. All the work happens in the constructor: the layout is inflated into this view,
 * the fields are bound and filled, and a tap opens BodyFatActivity.
 */
package com.tormenix.bodyscale.ui.view

import android.content.Context
import android.content.Intent
import android.text.Html
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.gson.Gson
import com.tormenix.bodyscale.BodyFatActivity
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.manager.BmiManager
import com.tormenix.bodyscale.manager.BodyFatManager
import com.tormenix.bodyscale.manager.WeightManager
import com.tormenix.common.utils.getRealWeightDisplay
import com.tormenix.database.api.bean.BiaModel
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.module.utils.TimeUtils

class BodyFatView : ConstraintLayout {

    private lateinit var time : TextView
    private lateinit var weightTv : TextView
    private lateinit var bmiTv : TextView
    private lateinit var bodyFatTv : TextView
    /**
     * The unit value goes straight to getRealWeightDisplay, which picks how the weight is shown.
     */
    constructor(context: Context, bodyScale: BodyScale, unit : Int) : super(context) {
        val view = LayoutInflater.from(context).inflate(R.layout.view_bodyfat, this)
        time = view.findViewById(R.id.textView3)
        weightTv = view.findViewById(R.id.weight_tv)
        bmiTv = view.findViewById(R.id.bmi_tv)
        bodyFatTv = view.findViewById(R.id.body_fat_tv)
        view.setOnClickListener{
            context.startActivity(Intent(context,BodyFatActivity::class.java))
        }

        // timeStamp is multiplied by 1000, which treats it as seconds and formats it as
        // milliseconds; for example, 1000 becomes 1000000.
        time.text = TimeUtils.formatSportTime1(bodyScale.timeStamp*1000)
        // Gson parses stateModel into Bia_state; its weight_state, bmi_state and bodyfat_state
        // fields pick the three text colours below.
        val bioData = Gson().fromJson<BiaModel.Bia_state>(
            bodyScale.stateModel,
            BiaModel.Bia_state::class.java
        )
        // A value of 0 is treated as not measured, so that TextView keeps its inflated text and
        // colour; the BMI and body-fat blocks follow the same rule.
        if (bodyScale.weight != 0F) {
            weightTv.text = Html.fromHtml(getRealWeightDisplay(unit, bodyScale.weight))
            weightTv.setTextColor(
                WeightManager.getWeightColor(
                    bioData.weight_state,
                    context,
                    bodyScale.method
                )
            )
        }
        if (bodyScale.bmi != 0F) {
            bmiTv.text = bodyScale.bmi.toString()
            bmiTv.setTextColor(
                BmiManager.getBmiColor(
                    bioData.bmi_state,
                    context,
                    bodyScale.method
                )
            )
        }
        if (bodyScale.bodyfat != 0F) {
            // The nested small tags shrink the percent sign well below the number; for example,
            // 23.5 shows with a much smaller %.
            bodyFatTv.text =
                Html.fromHtml("${bodyScale.bodyfat}<small><small><small><small>%</small></small></small></small></font>")
            bodyFatTv.setTextColor(
                BodyFatManager.getBodyFatColor(
                    bioData.bodyfat_state,
                    context,
                    bodyScale.method
                )
            )
        }
    }
}
