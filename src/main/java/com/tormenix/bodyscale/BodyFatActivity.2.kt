package com.tormenix.bodyscale

import android.content.Intent
import android.text.Html
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.tormenix.bodyscale.databinding.ActivityBodyFatBinding
import com.tormenix.common.utils.getRealWeightDisplay
import com.tormenix.common.utils.getWeightUnit
import com.tormenix.common.view.CommonDialog
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.User
import com.tormenix.module.utils.MMKVUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BodyFatActivity : AppCompatActivity() {

    private lateinit var binding: ActivityBodyFatBinding

    private lateinit var user: User

    private val babyMeasures: MutableList<BodyScale> = mutableListOf()

    /**
     * True only between tapping the hold-baby button and confirming with the OK button.
     */
    private var isHoldBaby = false

    //宝宝模式的体重次数统计
    private var babyWeightTimesFlag = 0


    //保存2次测量的体重, 计算宝宝体重
    private var babyFirstWeight = 0f
    private var babySecondWeight = 0f


    private fun initBabyModeView() {
        binding.apply {
            //抱宝宝测量
            btnBabyWeight.setOnClickListener {
                btnBabyWeight.visibility = View.GONE
                isHoldBaby = true
                llBabyWeightGuide.visibility = View.VISIBLE
                tvBabyWarmRemind.text = getString(R.string.first_measuring)
                textView138.visibility = View.INVISIBLE
                tvBabyMeasureValue.visibility = View.VISIBLE
                // The value starts at 0 in the user's unit until the first reading arrives.
                tvBabyMeasureValue.text =
                    Html.fromHtml(getRealWeightDisplay(user.weightUnit, 0f))

                tvBabyAddManully.visibility = View.GONE
                cslNoMeaureData.visibility = View.GONE

                textView253.visibility = View.GONE
                cslHoldingBabyWeighing.visibility = View.VISIBLE
                tvResetWeight.visibility = View.VISIBLE
                cslNormalWeighing.visibility = View.GONE
                bottomView.visibility = View.GONE
                rcyBabyMeasuerData.visibility = View.GONE
            }

            //重新测量
            tvResetWeight.setOnClickListener {
                val dialog = CommonDialog(
                    this@BodyFatActivity,
                    getString(R.string.want_to_re_weight),
                    true,
                    getString(R.string.confirm),
                    getString(R.string.cancel)
                )
                dialog.setLeftInvoke {
                    dialog.dismiss()
                }
                // Only the right-hand action clears the readings; the left-hand one just closes
                // the dialog and keeps them.
                dialog.setRightInvoke {
                    dialog.dismiss()
                    resetBabyMeasureData()
                }
                dialog.show()
            }

            //退出抱宝宝测量
            btnBabyWeightOk.setOnClickListener {
                // The layout changes in this handler undo the ones made when hold-baby mode was
                // entered, so the two blocks must stay in step.
                isHoldBaby = false
                tvBabyWarmRemind.text = getString(R.string.baby_only_cal_weight)
                textView138.visibility = View.VISIBLE
                tvBabyMeasureValue.visibility = View.GONE
                bottomView.visibility = View.VISIBLE

                // The manual-entry link and the no-data panel appear only while there are no baby
                // measurements.
                tvBabyAddManully.visibility =
                    if (babyMeasures.isEmpty()) View.VISIBLE else View.GONE
                cslNoMeaureData.visibility =
                    if (babyMeasures.isEmpty()) View.VISIBLE else View.GONE
                textView253.visibility = View.VISIBLE
                btnBabyWeight.visibility = View.VISIBLE
                llBabyWeightGuide.visibility = View.GONE

                cslHoldingBabyWeighing.visibility = View.GONE
                tvResetWeight.visibility = View.GONE
                cslNormalWeighing.visibility = View.VISIBLE
                rcyBabyMeasuerData.visibility = View.VISIBLE
                // Leaving hold-baby mode also clears both stored weights and the counter, so each
                // entry starts from the first measurement.
                resetBabyMeasureData()
            }
        }
    }

    private fun resetBabyMeasureData() {
        babyFirstWeight = 0f
        babySecondWeight = 0f
        // After a reset the counter starts at 1, not at its initial 0, so the next reading is
        // counted as the first of the hold-baby sequence.
        babyWeightTimesFlag = 1
        binding.apply {
            // Only the first step's shade is removed, which marks step one as current while steps
            // two and three stay covered.
            flBabyShade1.visibility = View.GONE
            flBabyShade2.visibility = View.VISIBLE
            flBabyShade3.visibility = View.VISIBLE
            // Shows zero as plain text with the unit suffix, not through the HTML formatter used
            // when hold-baby mode is entered.
            tvBabyMeasureValue.text = "0.00${getWeightUnit(user.weightUnit)}"
        }
    }


    /**
     * The back key and the finish button both store page 1 before leaving, so either exit path
     * leaves the same value.
     */
    override fun onBackPressed() {
        MMKVUtils.putInt("selectPageName", 1)
        super.onBackPressed()
    }

    private fun initClick() {
        binding.apply {
            finishBtn.setOnClickListener {
                MMKVUtils.putInt("selectPageName", 1)
                finish()
            }

            imageView8.setOnClickListener {
                showPopuMenu(it)
            }

            weightModule.setOnClickListener {
                // Each module tile hides the left description, then forwards to its matching
                // navigation tab, so tab logic lives in one place.
                left_des.visibility= View.GONE
                navTabWeight.performClick()
            }
            bmiModule.setOnClickListener {
                left_des.visibility= View.GONE
                navTabBmi.performClick()
            }
            bodyfatModule.setOnClickListener {
                left_des.visibility= View.GONE
                navTabBfr.performClick()
            }
            fatfreeweightModule.setOnClickListener {
                left_des.visibility= View.GONE
                navTabFfm.performClick()
            }
            subfatModule.setOnClickListener {
                left_des.visibility= View.GONE
                navTabSfr.performClick()
            }
            visfatModule.setOnClickListener {
                left_des.visibility= View.GONE
                navTabVfr.performClick()
            }
            waterModule.setOnClickListener {
                left_des.visibility= View.GONE
                navTabMbm.performClick()
            }
            sinewModule.setOnClickListener {
                left_des.visibility= View.GONE
                navTabMm.performClick()
            }
            muscleModule.setOnClickListener {
                left_des.visibility= View.GONE
                navTabMrPercent.performClick()
            }
            boneModule.setOnClickListener {
                left_des.visibility= View.GONE
                navTabBam.performClick()
            }
            proteinModule.setOnClickListener {
                left_des.visibility= View.GONE
                navTabProt.performClick()
            }
            bmrModule.setOnClickListener {
                left_des.visibility= View.GONE
                navTabRom.performClick()
            }
            bodyageModule.setOnClickListener {
                left_des.visibility= View.GONE
                navTabBodyage.performClick()
            }

            goalWeightLayout.setOnClickListener {
                val (value, unitText) = getRealWeightDisplayValueOnly(
                    unit = user.weightUnit,
                    weightKg = goalModel!!.acquiredTargetWeight,
                    importantNumber = binding.decimalCheck.isChecked
                )
                GoalSetDialog(this@BodyFatActivity,"Weight",unitText, isSetOnlyWeightKey = false, loadJson = true) { weight, date->
                    Log.e("weightweight", "initClick: $weight" )
                    // The dialog returns the value in the user's unit, so any unit other than KG
                    // is converted to kg before saving.
                    val kgWeight = if (user.weightUnit == UnitEnum.KG) weight else LbUtils.lbToKg(weight)
                    // The goal update runs on the IO dispatcher, off the main thread.
                    lifecycleScope.launch(Dispatchers.IO) {
                        updateGoalWeight(
                            kgWeight,
                            convertTimestampToDate(date)
                        )
                    }
                }.show()
            }

            goalSetTimeLayout.setOnClickListener {
                val dialogTime = DateDialog(this@BodyFatActivity, finishDate!!, goalModel!!.startTime, updateDateInvoke = {
                    lifecycleScope.launch(Dispatchers.IO) {
                        // Only the date comes from this dialog, and the weight argument is passed
                        // as 0f.
                        updateGoalWeight(0f, it)
                    }
                })
                dialogTime.show()
            }

            goalFatLayout.setOnClickListener {
                GoalSetDialog(this@BodyFatActivity,"Fat","%", isSetOnlyWeightKey = false, loadJson = false) { weight, date->
                    val kgWeight = if (user.weightUnit == UnitEnum.KG) weight else LbUtils.lbToKg(weight)
                    lifecycleScope.launch(Dispatchers.IO) {
                        // The entered value is divided by 1000 before saving. For example, 20 with
                        // KG units is saved as 0.02.
                        updateGoalFat(
                            kgWeight / 1000,
                            convertTimestampToDate(date)
                        )
                    }
                }.show()
            }

            noDataGoalModule.setOnClickListener {
                // Tapping the empty-goal panel behaves exactly like tapping the set-goal button.
                noSetGoal.performClick()
            }

            noSetGoal.setOnClickListener {
                goalDescribe.visibility= View.GONE
                noSetGoal.visibility= View.GONE
                goalDescribeSet.visibility= View.VISIBLE
                goalSetlayout.visibility= View.VISIBLE
            }

            textView46.setOnClickListener {
                codfirmGoal()
            }

            textView91.setOnClickListener {
                // The animation and dialog toggling run only while isClick is false, and then the
                // flag is set, so repeat taps do nothing here.
                if (!isClick) {
                    CircleAnimaUtil.completeAnimation(textView91, 3) { }
                    weightGoalDialog?.let { _ ->
                        Utils.showOrHide(weightGoalDialog!!, true)
                    }
                    fatGoalDialog?.let { _ ->
                        Utils.showOrHide(fatGoalDialog!!, false)
                    }
                    isClick = true
                }
            }

            textView93.setOnClickListener {
                codfirmGoal()

            }


            weightDataGoalModule.setOnClickListener {
                // With no goal loaded, the dialog is shown with 0 for both weight values.
                val weightModule = goalModel?.weight ?: 0f
                val dialog = GoalWeightDescDialog(this@BodyFatActivity, "Weight Loss","kg", weightModule, user.weightUnit,0,weightModule)
                dialog.show()
            }

            bodyfatDataGoalModule.setOnClickListener {
                val kgFatModule = goalModel?.bodyFat?.kg ?: 0f
                // The stored value is divided by 1000 for display. For example, 15000 becomes 15.
                val goalFat = kgFatModule / 1000
                val goalLoss  = goalFat - goalFat
                val dialog = GoalWeightDescDialog(
                    this@BodyFatActivity,
                    "Fat Reduction",
                    "kg", goalFat, user.weightUnit,goalLoss.toInt(),goalFat
                )
                dialog.show()
            }

            goalCompleteModule.setOnClickListener {
                lifecycleScope.launch(Dispatchers.IO) {
                    updateGoal()
                }
            }

            //宝宝模式
            tvBabyAddManully.setOnClickListener {
                startActivity(Intent(this@BodyFatActivity, MeasureWeightActivity::class.java))
            }

        }
    }
}
