package com.tormenix.bodyscale

import android.graphics.Color
import android.text.Html
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.tormenix.bodyscale.databinding.ActivityBodyFatBinding
import com.tormenix.bodyscale.manager.BmiManager
import com.tormenix.bodyscale.manager.BmrManager
import com.tormenix.bodyscale.manager.BodyAgeManager
import com.tormenix.bodyscale.manager.BodyFatManager
import com.tormenix.bodyscale.manager.BoneManager
import com.tormenix.bodyscale.manager.MuscleManager
import com.tormenix.bodyscale.manager.ProteinManager
import com.tormenix.bodyscale.manager.SinewManager
import com.tormenix.bodyscale.manager.SubFatManager
import com.tormenix.bodyscale.manager.VisFatManager
import com.tormenix.bodyscale.manager.WaterManager
import com.tormenix.bodyscale.manager.WeightManager
import com.tormenix.common.utils.getRealWeightDisplay
import com.tormenix.common.utils.onePoint
import com.tormenix.database.api.bean.BiaModel
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.User
import com.tormenix.module.utils.TimeUtils
import java.math.BigDecimal

class BodyFatActivity : AppCompatActivity() {
    private lateinit var binding: ActivityBodyFatBinding
    private lateinit var user:User

    // Fills the body-composition readouts from a BodyScale record; zero values show "--"
    private fun handlerBodyScaleData(bodyScale: BodyScale) {
        binding.textView138.text = Html.fromHtml(getRealWeightDisplay(user.weightUnit, bodyScale.weight))
        // timeStamp is multiplied by 1000 before formatting, so it is stored in seconds.
        binding.textView253.text = TimeUtils.formatSportTime1(bodyScale.timeStamp * 1000)
        // Each call replaces the listener, so the click always acts on the most recently shown
        // record.
        binding.textView255.setOnClickListener {changeUser(bodyScale)}
        // stateModel must hold a Bia_state JSON. Gson returns null for a null or empty string, and
        // every state field read below would then throw.
        val state = Gson().fromJson(bodyScale.stateModel, BiaModel.Bia_state::class.java)
        binding.weightValue.text = Html.fromHtml(getRealWeightDisplay(user.weightUnit, bodyScale.weight))
        // In baby mode the weight keeps its layout text colour.
        if(!isBabyMode()){
            binding.weightValue.setTextColor(WeightManager.getWeightColor(state.weight_state, this, bodyScale.method))
        }
        //BMI
        if (bodyScale.bmi != 0f) {
            // Going through toString() rounds the printed decimal, not the float's binary value.
            // So 22.45f becomes "22.45" and then 22.5, whereas BigDecimal(22.45f) would round down
            // to 22.4.
            binding.bmiValue.text = BigDecimal(bodyScale.bmi.toString()).setScale(1, BigDecimal.ROUND_HALF_UP).toString()
            binding.bmiValue.setTextColor(BmiManager.getBmiColor(state.bmi_state, this, bodyScale.method))
        } else {
            binding.bmiValue.text = "--"
            // The colour is reset as well as the text, so a view coloured by an earlier record
            // doesn't keep that colour when this record has no value.
            binding.bmiValue.setTextColor(Color.parseColor("#333333"))
        }
        //BODYFAT
        if (bodyScale.bodyfat != 0f) {
            // Only body fat is passed through onePoint(); the other percentages print the raw
            // float. The nested small tags shrink the unit sign relative to the number.
            val value = "${bodyScale.bodyfat.onePoint()}<small><small><small>%</small></small></small>"
            binding.bodyfatValue.text = Html.fromHtml(value)
            binding.bodyfatValue.setTextColor(BodyFatManager.getBodyFatColor(state.bodyfat_state, this, bodyScale.method))
        } else {
            binding.bodyfatValue.text = "--"
            binding.bodyfatValue.setTextColor(Color.parseColor("#333333"))
        }
        //ffw
        if (bodyScale.lbm!=0f){
            binding.fatfreeweightValue.text =
                Html.fromHtml(getRealWeightDisplay(user.weightUnit, bodyScale.lbm))
            // This uses the weight state and a fixed method of 0 rather than bodyScale.method, so
            // its colour follows the overall weight reading.
            binding.fatfreeweightValue.setTextColor(WeightManager.getWeightColor(state.weight_state, this, 0))
        }else{
            binding.fatfreeweightValue.text = "--"
            binding.fatfreeweightValue.setTextColor(Color.parseColor("#333333"))
        }
        //SUBFAT
        if (bodyScale.subfat != 0f) {
            val value = "${bodyScale.subfat}<small><small><small>%</small></small></small>"
            binding.subfatValue.text =
                Html.fromHtml(value)
            binding.subfatValue.setTextColor(SubFatManager.getSubfatColor(state.subfat_state, this))
        } else {
            binding.subfatValue.text = "--"
            binding.subfatValue.setTextColor(Color.parseColor("#333333"))
        }
        //VISFAT
        if (bodyScale.visfat != 0f) {
            binding.visfatValue.text = bodyScale.visfat.toString()
            binding.visfatValue.setTextColor(VisFatManager.getVisFatColor(state.visfat_state, this, bodyScale.method))
        } else {
            binding.visfatValue.text = "--"
            binding.visfatValue.setTextColor(Color.parseColor("#333333"))
        }
        //水分
        if (bodyScale.water != 0f) {
            val value = "${bodyScale.water}<small><small><small>%</small></small></small>"
            binding.waterValue.text = Html.fromHtml(value)
            binding.waterValue.setTextColor(WaterManager.getWaterColor(state.water_state, this, bodyScale.method))
        } else {
            binding.waterValue.text = "--"
            binding.waterValue.setTextColor(Color.parseColor("#333333"))
        }
        //肌肉
        if (bodyScale.muscle != 0f) {
            val value = "${bodyScale.muscle}<small><small><small>%</small></small></small>"
            binding.muscleValue.text = Html.fromHtml(value)
            binding.muscleValue.setTextColor(MuscleManager.getMuscleColor(state.muscle_state, this))
        } else {
            binding.muscleValue.text = "--"
            binding.muscleValue.setTextColor(Color.parseColor("#333333"))
        }
        //肌腱
        if (bodyScale.sinew != 0f) {
            binding.sinewValue.text =
                Html.fromHtml(getRealWeightDisplay(user.weightUnit, bodyScale.sinew))
            binding.sinewValue.setTextColor(SinewManager.getSinewColor(state.sinew_state, this))
        } else {
            binding.sinewValue.text = "--"
            binding.sinewValue.setTextColor(Color.parseColor("#333333"))
        }
        //骨骼
        if (bodyScale.bone != 0f) {
            binding.boneValue.text =
                Html.fromHtml(getRealWeightDisplay(user.weightUnit, bodyScale.bone))
            binding.boneValue.setTextColor(BoneManager.getBoneColor(state.bone_state, this, bodyScale.method))
        } else {
            binding.boneValue.text = "--"
            binding.boneValue.setTextColor(Color.parseColor("#333333"))
        }
        //蛋白质
        if (bodyScale.protein != 0f) {
            val value = "${bodyScale.protein}<small><small><small>%</small></small></small>"
            binding.proteinValue.text = Html.fromHtml(value)
            binding.proteinValue.setTextColor(ProteinManager.getProteinColor(state.protein_state, this))
        } else {
            binding.proteinValue.text = "--"
            binding.proteinValue.setTextColor(Color.parseColor("#333333"))
        }
        //基础代谢
        if (bodyScale.bmr != 0) {
            val value = "${bodyScale.bmr}<small><small><small>kcal</small></small></small>"
            binding.bmrValue.text = Html.fromHtml(value)
            binding.bmrValue.setTextColor(BmrManager.getBmrColor(state.bmr_state, this))
        } else {
            binding.bmrValue.text = "--"
            binding.bmrValue.setTextColor(Color.parseColor("#333333"))
        }
        //体年龄
        if (bodyScale.bodyage != 0) {
            binding.bodyageValue.text = bodyScale.bodyage.toString()
            binding.bodyageValue.setTextColor(
                BodyAgeManager.getBodyAgeColor(
                    state.bodyage_state,
                    this,
                    bodyScale.method
                )
            )
        }else{
            binding.bodyageValue.text = "--"
            binding.bodyageValue.setTextColor(Color.parseColor("#333333"))
        }
        // These views are only ever made visible here, never hidden, so in baby mode they keep
        // whatever visibility the layout gives them.
        if (!isBabyMode()){
            binding.textView255.visibility = View.VISIBLE
            binding.imageView94.visibility = View.VISIBLE
        }
        // A zero body age is taken to mean no full composition reading, so modules two to five are
        // hidden. A record with other values but no body age will not show those modules.
        if(bodyScale.bodyage == 0){
            binding.dataTwoModule.visibility = View.GONE
            binding.dataThreeModule.visibility = View.GONE
            binding.dataFourModule.visibility = View.GONE
            binding.dataFiveModule.visibility = View.GONE
        }else{
            binding.dataTwoModule.visibility = View.VISIBLE
            binding.dataThreeModule.visibility = View.VISIBLE
            binding.dataFourModule.visibility = View.VISIBLE
            binding.dataFiveModule.visibility = View.VISIBLE
        }
    }
}
