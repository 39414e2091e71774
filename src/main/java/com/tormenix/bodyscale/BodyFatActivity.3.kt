package com.tormenix.bodyscale

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.hjq.language.MultiLanguages
import com.tormenix.bodyscale.bia.BiaViewManager
import com.tormenix.bodyscale.bia.MainBiaView
import com.tormenix.bodyscale.bia.MainFloatBiaView
import com.tormenix.bodyscale.databinding.ActivityBodyFatBinding
import com.tormenix.bodyscale.status.MainIbmView
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.BiaModel
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.utils.UserAreaUtils
import com.tormenix.module.utils.DisplayUtil

class BodyFatActivity : AppCompatActivity() {

    companion object {
        /**
         * Index 0 holds which metric last filled moduleOne (0 weight, 1 BMI, 2 body fat), and
         * index 1 does the same for moduleTwo (0 fat-free weight). Because it sits in the
         * companion, every instance shares it and it outlives a recreated activity.
         */
        val modelClickPos = arrayOf(0, 0)
    }

    private lateinit var binding: ActivityBodyFatBinding

    private var recentBodyScale: BodyScale? = null

    private fun initClick() {
        binding.weightValue.setOnClickListener {
            val user = AppDataBase.INSTANCE?.userInfoDao()?.findUser()
            // A value of "--" means there is no reading, so no panel is opened for it.
            if (binding.weightValue.text == "--") {
                return@setOnClickListener
            }
            // Tapping the metric already shown closes the panel. Tapping a different metric falls
            // through and replaces the content, so each panel toggles per metric.
            if (modelClickPos[0] == 0 && binding.moduleOne.visibility == View.VISIBLE) {
                binding.moduleOne.visibility = View.GONE
                return@setOnClickListener
            }
            modelClickPos[0] = 0
            binding.moduleOne.visibility = View.VISIBLE
            // The old child is cleared first so views don't stack on repeated taps. The panel
            // stays visible but empty when there is no recent record.
            binding.oneBodyscaleView.removeAllViews()
            if (recentBodyScale != null) {
                val wmParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // State and range are stored on the record as JSON strings and are parsed again on
                // every tap.
                val stateModel =
                    Gson().fromJson(recentBodyScale!!.stateModel, BiaModel.Bia_state::class.java)
                val rangeModel =
                    Gson().fromJson(recentBodyScale!!.rangeModel, BiaModel.Bia_range::class.java)
                // For German, the container gets a fixed 200dp height while the child view is
                // added.
                if (MultiLanguages.getAppLanguage().language=="de"){
                    var params = binding.oneBodyscaleView.layoutParams
                    params.height = DisplayUtil.dip2px(this, 200F)
                    binding.oneBodyscaleView.layoutParams = params
                }
                binding.oneBodyscaleView.addView(
                    MainFloatBiaView(
                        this,
                        BiaViewManager.getWeightBiaBean(
                            UserAreaUtils.getUserAreaRegion(),
                            rangeModel.weight_stand_range,
                            stateModel.weight_state,
                            // the user's unit, falling back to the record's own unit
                            user?.weightUnit ?: recentBodyScale!!.weightUnit
                        )
                    )
                )
                // After the child is in place, the height goes back to WRAP_CONTENT so the
                // container fits its content.
                val prams = binding.oneBodyscaleView.layoutParams
                prams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.oneBodyscaleView.layoutParams = prams
            }
        }
        binding.bmiValue.setOnClickListener {
            AppDataBase.INSTANCE?.userInfoDao()?.findUser()
            if (binding.bmiValue.text == "--") {
                return@setOnClickListener
            }
            if (modelClickPos[0] == 1 && binding.moduleOne.visibility == View.VISIBLE) {
                binding.moduleOne.visibility = View.GONE
                return@setOnClickListener
            }
            modelClickPos[0] = 1
            binding.moduleOne.visibility = View.VISIBLE
            binding.oneBodyscaleView.removeAllViews()
            if (recentBodyScale != null) {
                val stateModel =
                    Gson().fromJson(recentBodyScale!!.stateModel, BiaModel.Bia_state::class.java)
                val rangeModel =
                    Gson().fromJson(recentBodyScale!!.rangeModel, BiaModel.Bia_range::class.java)
                if (MultiLanguages.getAppLanguage().language=="de"){
                    var params = binding.oneBodyscaleView.layoutParams
                    params.height = DisplayUtil.dip2px(this, 200F)
                    binding.oneBodyscaleView.layoutParams = params
                }
                binding.oneBodyscaleView.addView(
                    MainFloatBiaView(
                        this,
                        BiaViewManager.getBmiBiaBean(
                            UserAreaUtils.getUserAreaRegion(),
                            rangeModel.bmi_stand_range,
                            stateModel.bmi_state
                        )
                    )
                )
                val prams = binding.oneBodyscaleView.layoutParams
                prams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.oneBodyscaleView.layoutParams = prams
            }
        }
        binding.bodyfatValue.setOnClickListener {
            AppDataBase.INSTANCE?.userInfoDao()?.findUser()
            if (binding.bodyfatValue.text == "--") {
                return@setOnClickListener
            }
            if (modelClickPos[0] == 2 && binding.moduleOne.visibility == View.VISIBLE) {
                binding.moduleOne.visibility = View.GONE
                return@setOnClickListener
            }
            modelClickPos[0] = 2
            binding.moduleOne.visibility = View.VISIBLE
            binding.oneBodyscaleView.removeAllViews()
            if (recentBodyScale != null) {
                val stateModel =
                    Gson().fromJson(recentBodyScale!!.stateModel, BiaModel.Bia_state::class.java)
                val rangeModel =
                    Gson().fromJson(recentBodyScale!!.rangeModel, BiaModel.Bia_range::class.java)
                if (MultiLanguages.getAppLanguage().language=="de"){
                    var params = binding.oneBodyscaleView.layoutParams
                    params.height = DisplayUtil.dip2px(this, 200F)
                    binding.oneBodyscaleView.layoutParams = params
                }
                binding.oneBodyscaleView.addView(
                    MainBiaView(
                        this,
                        BiaViewManager.getBodyfatBiaBean(
                            UserAreaUtils.getUserAreaRegion(),
                            rangeModel.bodyfat_stand_range,
                            stateModel.bodyfat_state
                        )
                    )
                )
                val prams = binding.oneBodyscaleView.layoutParams
                prams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.oneBodyscaleView.layoutParams = prams
            }
        }

        binding.fatfreeweightValue.setOnClickListener{
            if (binding.fatfreeweightValue.text=="--"){
                return@setOnClickListener
            }
            // moduleTwo keeps its own slot, index 1, so opening it leaves moduleOne's state
            // untouched.
            if (modelClickPos[1] == 0 && binding.moduleTwo.visibility == View.VISIBLE) {
                binding.moduleTwo.visibility = View.GONE
                return@setOnClickListener
            }
            modelClickPos[1] = 0
            binding.moduleTwo.visibility = View.VISIBLE
            binding.twoBodyscaleView.removeAllViews()
            if (recentBodyScale != null) {
                val rangeModel =
                    Gson().fromJson(recentBodyScale!!.rangeModel, BiaModel.Bia_range::class.java)

                if (MultiLanguages.getAppLanguage().language=="de"){
                    var params = binding.twoBodyscaleView.layoutParams
                    params.height = DisplayUtil.dip2px(this, 200F)
                    binding.twoBodyscaleView.layoutParams = params
                }

                // This view takes the record's raw lbm and weight together with the range, and
                // does not use a parsed state model.
                binding.twoBodyscaleView.addView(
                    MainIbmView(
                        this,
                        rangeModel.lbm_stand_range,
                        recentBodyScale!!.lbm,
                        recentBodyScale!!.weight
                    )
                )
                val prams = binding.twoBodyscaleView.layoutParams
                prams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.twoBodyscaleView.layoutParams = prams
            }
        }
    }
}
