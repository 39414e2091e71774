package com.tormenix.bodyscale

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ConvertUtils
import com.google.gson.Gson
import com.hjq.language.MultiLanguages
import com.tormenix.bodyscale.bia.BiaViewManager
import com.tormenix.bodyscale.bia.MainBiaView
import com.tormenix.bodyscale.bia.MainFloatBiaView
import com.tormenix.bodyscale.databinding.ActivityBodyFatBinding
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.BiaModel
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.utils.UserAreaUtils
import com.tormenix.module.utils.DisplayUtil

class BodyFatActivity : AppCompatActivity() {

    private lateinit var binding: ActivityBodyFatBinding
    private var recentBodyScale: BodyScale? = null

    companion object{
        /**
         * Records which item's detail panel is open in each row. Index 1 is row two (1 subfat, 2
         * visfat) and index 2 is row three (0 water, 1 sinew). It lives in the companion object,
         * so every instance of this activity shares it.
         */
        val modelClickPos = arrayOf(0, 0, 0)
    }

    
    /**
     * Opens the subfat detail in row two, replacing whatever that row showed, or closes it if
     * subfat is already open.
     */
    private fun handleSubfatClick(activity: BodyFatActivity, it: View?) {
        val binding = activity.binding
        // This placeholder text means there is no subfat value, so no panel opens.
        if (binding.subfatValue.text == "- -") return
        // Tapping the item whose detail panel is already open closes it again
        if (modelClickPos[1]==1){
            if (activity.binding.moduleTwo.isVisible){
                activity.binding.moduleTwo.isVisible = false
                return
            }
        }
        // This is set before the null check on the measurement, so the next tap counts as a repeat
        // even when nothing was drawn.
        modelClickPos[1] = 1
        activity.binding.moduleTwo.isVisible = true
        // The panel is shown and emptied even when there is no recent measurement, so a null
        // recentBodyScale leaves it blank.
        activity.binding.twoBodyscaleView.removeAllViews()
        val bodyScale: BodyScale? = activity.recentBodyScale
        if (bodyScale != null) {
            // stateModel and rangeModel must each hold a JSON object. Gson returns null for null
            // or empty input, and that fails these non-null declarations.
            var bia_state: BiaModel.Bia_state = Gson().fromJson(bodyScale.stateModel, BiaModel.Bia_state::class.java)
            var bia_range: BiaModel.Bia_range = Gson().fromJson(bodyScale.rangeModel, BiaModel.Bia_range::class.java)

            // German text needs a taller container for the chart.
            if (MultiLanguages.getAppLanguage().language=="de"){
                val layoutParams =activity.binding.twoBodyscaleView.layoutParams
                layoutParams.height = DisplayUtil.dip2px(activity, 200f)
                activity.binding.twoBodyscaleView.layoutParams = layoutParams
            }

            activity.binding.twoBodyscaleView.addView(MainFloatBiaView(activity, BiaViewManager.getSubfatBiaBean(
                bia_range.subfat_stand_range, bia_state.subfat_state
            )))
            // The height goes back to WRAP_CONTENT after the chart is added, so the container
            // sizes to the new content.
            val layoutParams =activity.binding.twoBodyscaleView.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            activity.binding.twoBodyscaleView.layoutParams = layoutParams
        }
    }
    
    /**
     * Same toggle as subfat, but for visfat in row two. The chart also takes the user's area
     * region.
     */
    private fun handleVisfatClick(activity: BodyFatActivity, it: View?) {
        AppDataBase.getINSTANCE()?.userInfoDao()?.findUser()
        val binding = activity.binding
        if (binding.visfatValue.text == "--") return
        if (modelClickPos[1]==2) {
            if (activity.binding.moduleTwo.isVisible){
                activity.binding.moduleTwo.isVisible = false
                return
            }
        }
        modelClickPos[1] = 2
        activity.binding.moduleTwo.isVisible = true
        activity.binding.twoBodyscaleView.removeAllViews()
        val bodyScale: BodyScale? = activity.recentBodyScale
        if (bodyScale != null) {
            var bia_state: BiaModel.Bia_state = Gson().fromJson(bodyScale.stateModel, BiaModel.Bia_state::class.java)
            var bia_range: BiaModel.Bia_range = Gson().fromJson(bodyScale.rangeModel, BiaModel.Bia_range::class.java)

            if (MultiLanguages.getAppLanguage().language=="de"){
                val layoutParams =activity.binding.twoBodyscaleView.layoutParams
                layoutParams.height = ConvertUtils.dp2px(220f)
                activity.binding.twoBodyscaleView.layoutParams = layoutParams
            }

            activity.binding.twoBodyscaleView.addView(MainBiaView(activity, BiaViewManager.getVisfatBiaBean(
                UserAreaUtils.getUserAreaRegion(),
                bia_range.visfat_stand_range, bia_state.visfat_state
            )))
            val layoutParams =activity.binding.twoBodyscaleView.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            activity.binding.twoBodyscaleView.layoutParams = layoutParams
        }
    }
    
    /**
     * Toggles the water detail in row three, which shares its panel with sinew.
     */
    private fun handleWaterClick(activity: BodyFatActivity, it: View?) {
        AppDataBase.getINSTANCE()?.userInfoDao()?.findUser()
        val binding = activity.binding
        if (binding.waterValue.text == "--") return
        // 0 is also the array's initial value, so water counts as the open item before anything in
        // this row has been tapped.
        if (modelClickPos[2] == 0) {
            if (activity.binding.moduleThree.isVisible){
                activity.binding.moduleThree.isVisible = false
                return
            }
        }
        modelClickPos[2] = 0
        activity.binding.moduleThree.isVisible = true
        activity.binding.threeBodyscaleView.removeAllViews()
        val bodyScale: BodyScale? = activity.recentBodyScale
        if (bodyScale != null) {
            var bia_state: BiaModel.Bia_state = Gson().fromJson(bodyScale.stateModel, BiaModel.Bia_state::class.java)
            var bia_range: BiaModel.Bia_range = Gson().fromJson(bodyScale.rangeModel, BiaModel.Bia_range::class.java)

            if (MultiLanguages.getAppLanguage().language=="de"){
                val layoutParams =activity.binding.threeBodyscaleView.layoutParams
                layoutParams.height = DisplayUtil.dip2px(activity, 200f)
                activity.binding.threeBodyscaleView.layoutParams = layoutParams
            }

            activity.binding.threeBodyscaleView.addView(MainBiaView(activity, BiaViewManager.getWaterBiaBean(
                UserAreaUtils.getUserAreaRegion(),
                bia_range.water_stand_range, bia_state.water_state
            )))
            val layoutParams =activity.binding.threeBodyscaleView.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            activity.binding.threeBodyscaleView.layoutParams = layoutParams
        }
    }
    
    /**
     * Toggles the muscle-mass detail in row three. The user record is fetched first because its
     * weight unit feeds the chart.
     */
    private fun handleSinewClick(activity: BodyFatActivity, it: View?) {
        val user = AppDataBase.getINSTANCE()?.userInfoDao()?.findUser()
        val binding = activity.binding
        if (binding.sinewValue.text == "--") return
        if (modelClickPos[2] == 1) {
            if (activity.binding.moduleThree.isVisible){
                activity.binding.moduleThree.isVisible = false
                return
            }
        }
        modelClickPos[2] = 1
        activity.binding.moduleThree.isVisible = true
        activity.binding.threeBodyscaleView.removeAllViews()
        val bodyScale: BodyScale? = activity.recentBodyScale
        if (bodyScale != null) {
            var bia_state: BiaModel.Bia_state = Gson().fromJson(bodyScale.stateModel, BiaModel.Bia_state::class.java)
            var bia_range: BiaModel.Bia_range = Gson().fromJson(bodyScale.rangeModel, BiaModel.Bia_range::class.java)

            if (MultiLanguages.getAppLanguage().language=="de"){
                val layoutParams =activity.binding.threeBodyscaleView.layoutParams
                layoutParams.height = DisplayUtil.dip2px(activity, 200f)
                activity.binding.threeBodyscaleView.layoutParams = layoutParams
            }

            // The user's weight unit wins; the measurement's own unit is the fallback
            activity.binding.threeBodyscaleView.addView(MainFloatBiaView(activity, BiaViewManager.getMuscleMassBiaBean(
                bia_range.sinew_stand_range, bia_state.sinew_state, user?.weightUnit?:bodyScale.weightUnit
            )))
            val layoutParams =activity.binding.threeBodyscaleView.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            activity.binding.threeBodyscaleView.layoutParams = layoutParams
        }
    }

}
