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
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.BiaModel
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.utils.UserAreaUtils
import com.tormenix.module.utils.DisplayUtil

class BodyFatActivity : AppCompatActivity() {
    /**
     * State is held in the companion, so the chosen item per panel outlives any single activity
     * instance and is shared by all of them.
     */
    companion object {
        /**
         * index 0：weight
         * index 1: bmi
         * index 2：musclePercent
         * index 3: bone, protein or bmr
         */
        val modelClickPos = arrayOf(0, 0, 0, 0)

        private fun handleMuscleClick(activity: BodyFatActivity, view: View) {
            val userInfoDao = AppDataBase.INSTANCE?.userInfoDao()
            userInfoDao?.findUser()
            // "--" is the placeholder for a missing reading. Such taps change neither the panel
            // nor the selection.
            if (activity.binding.muscleValue.text == "--") return
            // Tapping the muscle item again while moduleThree is visible collapses it. Any other
            // state opens it and redraws.
            if (modelClickPos[2] == 2 && activity.binding.moduleThree.visibility == View.VISIBLE) {
                activity.binding.moduleThree.visibility = View.GONE
            } else {
                // The slot is recorded before drawing, so the next tap can tell whether it is a
                // repeat of the same item.
                modelClickPos[2] = 2
                activity.binding.moduleThree.visibility = View.VISIBLE
                // Clearing first keeps exactly one chart in the container across repeated opens.
                activity.binding.threeBodyscaleView.removeAllViews()
                // With no recent measurement the panel still becomes visible, but it stays empty
                // because its views were already removed.
                activity.recentBodyScale?.let { profile ->
                    val biaState =
                        Gson().fromJson(profile.stateModel, BiaModel.Bia_state::class.java)
                    val biaRange =
                        Gson().fromJson(profile.rangeModel, BiaModel.Bia_range::class.java)
                    // The height is fixed only while the chart is added for German. Other
                    // languages keep the current height.
                    if (MultiLanguages.getAppLanguage().language == "de") {
                        val params = activity.binding.threeBodyscaleView.layoutParams
                        params.height = DisplayUtil.dip2px(activity, 200f)
                        activity.binding.threeBodyscaleView.layoutParams = params
                    }
                    activity.binding.threeBodyscaleView.addView(
                        MainBiaView(
                            activity,
                            BiaViewManager.getSkeletalMuscleBiaBean(
                                biaRange.muscle_stand_range,
                                biaState.muscle_state
                            )
                        )
                    )
                    // After the chart is added, the container goes back to wrap its content.
                    activity.binding.threeBodyscaleView.apply {
                        val params = layoutParams
                        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        layoutParams = params
                    }
                }
            }
        }

        /**
         * Selects bone (slot value 0) in the moduleFour panel.
         */
        private fun handleBoneClick(activity: BodyFatActivity, view: View) {
            val userInfoDao = AppDataBase.INSTANCE?.userInfoDao()
            val userInfo = userInfoDao?.findUser()
            if (activity.binding.boneValue.text == "--") return
            // Slot 3 is shared by bone (0), protein (1) and BMR (2) because all three draw into
            // moduleFour. A second tap on the item already shown hides the panel, and tapping a
            // different item switches its content.
            if (modelClickPos[3] == 0 && activity.binding.moduleFour.visibility == View.VISIBLE) {
                activity.binding.moduleFour.visibility = View.GONE
            } else {
                modelClickPos[3] = 0
                activity.binding.moduleFour.visibility = View.VISIBLE
                activity.binding.fourBodyscaleView.removeAllViews()
                activity.recentBodyScale?.let { profile ->
                    val biaState =
                        Gson().fromJson(profile.stateModel, BiaModel.Bia_state::class.java)
                    val biaRange =
                        Gson().fromJson(profile.rangeModel, BiaModel.Bia_range::class.java)

                    activity.binding.fourBodyscaleView.apply {
                        val params = layoutParams
                        // Languages not listed keep the container's existing height during the
                        // add.
                        when (MultiLanguages.getAppLanguage().language) {
                            "de", "fr", "it" -> params.height = DisplayUtil.dip2px(activity, 200f)
                            "en", "ja" -> params.height = DisplayUtil.dip2px(activity, 170f)
                        }
                        layoutParams = params
                    }

                    // Bone alone uses the floating view and also takes the user's area region and
                    // a weight unit. The unit prefers the stored user's setting and falls back to
                    // the measurement's own unit when no user is found.
                    activity.binding.fourBodyscaleView.addView(
                        MainFloatBiaView(
                            activity,
                            BiaViewManager.getBoneBiaBean(
                                UserAreaUtils.getUserAreaRegion(),
                                biaRange.bone_stand_range,
                                biaState.bone_state,
                                userInfo?.weightUnit ?: profile.weightUnit
                            )
                        )
                    )
                    activity.binding.fourBodyscaleView.apply {
                        val params = layoutParams
                        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        layoutParams = params
                    }
                }
            }
        }

        /**
         * Selects protein (slot value 1) in the moduleFour panel. Flow matches bone without the
         * user lookup.
         */
        private fun handleProteinClick(activity: BodyFatActivity, view: View) {
            if (activity.binding.proteinValue.text == "--") return

            if (modelClickPos[3] == 1 && activity.binding.moduleFour.visibility == View.VISIBLE) {
                activity.binding.moduleFour.visibility = View.GONE
            } else {
                modelClickPos[3] = 1
                activity.binding.moduleFour.visibility = View.VISIBLE
                activity.binding.fourBodyscaleView.removeAllViews()
                activity.recentBodyScale?.let { profile ->
                    val biaState =
                        Gson().fromJson(profile.stateModel, BiaModel.Bia_state::class.java)
                    val biaRange =
                        Gson().fromJson(profile.rangeModel, BiaModel.Bia_range::class.java)
                    if (MultiLanguages.getAppLanguage().language == "de") {
                        val params = activity.binding.fourBodyscaleView.layoutParams
                        params.height = DisplayUtil.dip2px(activity, 200f)
                        activity.binding.fourBodyscaleView.layoutParams = params
                    }
                    activity.binding.fourBodyscaleView.addView(
                        MainBiaView(
                            activity,
                            BiaViewManager.getProteinBiaBean(
                                biaRange.protein_stand_range,
                                biaState.protein_state
                            )
                        )
                    )
                    activity.binding.fourBodyscaleView.apply {
                        val params = layoutParams
                        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        layoutParams = params
                    }
                }
            }
        }

        /**
         * Selects BMR (slot value 2) in the moduleFour panel.
         */
        private fun handleBmrClick(activity: BodyFatActivity, view: View) {
            if (activity.binding.bmrValue.text == "--") return
            if (modelClickPos[3] == 2 && activity.binding.moduleFour.visibility == View.VISIBLE) {
                activity.binding.moduleFour.visibility = View.GONE
            } else {
                modelClickPos[3] = 2
                activity.binding.moduleFour.visibility = View.VISIBLE
                activity.binding.fourBodyscaleView.removeAllViews()
                activity.recentBodyScale?.let { profile ->
                    val biaState =
                        Gson().fromJson(profile.stateModel, BiaModel.Bia_state::class.java)
                    val biaRange =
                        Gson().fromJson(profile.rangeModel, BiaModel.Bia_range::class.java)
                    if (MultiLanguages.getAppLanguage().language == "de") {
                        val params = activity.binding.fourBodyscaleView.layoutParams
                        params.height = DisplayUtil.dip2px(activity, 200f)
                        activity.binding.fourBodyscaleView.layoutParams = params
                    }
                    activity.binding.fourBodyscaleView.addView(
                        MainBiaView(
                            activity,
                            BiaViewManager.getBmrBiaBean(
                                biaRange.bmr_stand_range,
                                biaState.bmr_state
                            )
                        )
                    )
                    activity.binding.fourBodyscaleView.apply {
                        val params = layoutParams
                        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        layoutParams = params
                    }
                }
            }
        }
    }

    private lateinit var binding: ActivityBodyFatBinding
    /**
     * The measurement whose state and range JSON feed the charts. When it is null, the panels open
     * without a chart.
     */
    private var recentBodyScale: BodyScale? = null

}
