package com.tormenix.bodyscale

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.updateLayoutParams
import com.google.gson.Gson
import com.hjq.language.MultiLanguages
import com.tormenix.bodyscale.bia.BiaViewManager
import com.tormenix.bodyscale.bia.MainBiaView
import com.tormenix.bodyscale.databinding.ActivityBodyFatBinding
import com.tormenix.bodyscale.ui.babymode.activity.BodyScalesAddMullyBabyActivity
import com.tormenix.bodyscale.ui.babymode.activity.BodyScalesBabyHistoryActivity
import com.tormenix.bodyscale.ui.babymode.activity.BodyScalesBabyTrendActivity
import com.tormenix.bodyscale.ui.goal.GoalActivity
import com.tormenix.bodyscale.ui.history.HistoryActivity
import com.tormenix.bodyscale.ui.setting.BodyFatSettingActivity
import com.tormenix.bodyscale.ui.trend.TrendActivity
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.BiaModel
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.User
import com.tormenix.database.utils.UserAreaUtils
import com.tormenix.module.utils.AppExecutors
import com.tormenix.module.utils.DisplayUtil
import com.tormenix.module.utils.ToastUtil

/**
 * Home screen for body-fat data: measurement modules, goal links, trend, history, manual entry and
 * settings.
 */
class BodyFatActivity : AppCompatActivity() {
    private lateinit var binding: ActivityBodyFatBinding

    private lateinit var user: User
    private var recentBodyScale: BodyScale? = null

    companion object {
        /**
         * Lives in the companion object, so it is shared by every instance of this activity and
         * survives it. Slot 4 tracks module five, and -1 means it has never been expanded.
         */
        val modelClickPos = Array(6) { -1 }
    }

    private fun initClick() {
        binding.moduleFive.setOnClickListener {
            AppDataBase.INSTANCE?.userInfoDao()?.findUser()
            // While body age shows "--", taps change nothing.
            if (binding.bodyageValue.text == "--") return@setOnClickListener
            // A second tap on the already expanded module collapses it
            if (modelClickPos[4] == View.VISIBLE) {
                if (binding.moduleFive.visibility == View.VISIBLE) {
                    binding.moduleFive.visibility = View.GONE
                    return@setOnClickListener
                }
            }
            // Recorded before the view is rebuilt, so the next tap while module five is visible
            // collapses it instead of rebuilding it.
            modelClickPos[4] = View.VISIBLE
            binding.moduleFive.visibility = View.VISIBLE
            // Cleared first so that repeated expansions don't stack several MainBiaView instances.
            binding.fiveBodyscaleView.removeAllViews()
            // With no recent measurement the module is shown with no content.
            recentBodyScale?.let {
                // stateModel and rangeModel hold JSON on the record and are parsed again on each
                // expansion.
                val bia_state = Gson().fromJson(it.stateModel, BiaModel.Bia_state::class.java)
                val bia_range = Gson().fromJson(it.rangeModel, BiaModel.Bia_range::class.java)

                // Only German, French and Spanish get a fixed 200dp height while the view is
                // added. Other languages keep the current height.
                when (MultiLanguages.getAppLanguage().language) {
                    "de", "fr", "es" -> {
                        val layoutParams = binding.fiveBodyscaleView.layoutParams
                        layoutParams.height = DisplayUtil.dip2px(this@BodyFatActivity, 200f)
                        binding.fiveBodyscaleView.layoutParams = layoutParams
                    }
                }

                binding.fiveBodyscaleView.addView(
                    MainBiaView(
                        this@BodyFatActivity,
                        BiaViewManager.getAgeBiaBean(
                            UserAreaUtils.getUserAreaRegion(),
                            bia_range.bodyage_stand_range,
                            bia_state.bodyage_state
                        )
                    )
                )
                // Runs after addView for every language, so the final height is always
                // wrap-content, including after the 200dp set above.
                binding.fiveBodyscaleView.updateLayoutParams<ViewGroup.LayoutParams> {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
        }

        binding.textView45.setOnClickListener {
            // The lookup runs on the disk executor. The result is handed back to the main thread,
            // because starting an activity and showing a toast both touch the UI.
            AppExecutors.getInstance()
                .diskIO()
                .execute {
                    val recentBodyScaleBodyWeightByUserId = AppDataBase.getInstance(this@BodyFatActivity).bodyScaleDao()
                        .findRecentBodyScaleBodyWeightByUserId(user.id)

                    AppExecutors.getInstance()
                        .mainThread()
                        .execute {
                            // Goals open only once a weight record exists. Otherwise the user is
                            // asked to measure first.
                            if (recentBodyScaleBodyWeightByUserId != null) {
                                val intent = Intent(
                                    this@BodyFatActivity,
                                    GoalActivity::class.java
                                )
                                intent.putExtra("userId", user.id)
                                startActivity(intent)
                            } else {
                                ToastUtil.showCenterMsg(getString(R.string.measure_of_first))
                            }
                        }
                }
        }

        binding.textView46.setOnClickListener {
            AppExecutors.getInstance()
                .diskIO()
                .execute {
                    val recentBodyScaleBodyWeightByUserId = AppDataBase.getInstance(this@BodyFatActivity).bodyScaleDao()
                        .findRecentBodyScaleBodyWeightByUserId(user.id)

                    AppExecutors.getInstance()
                        .mainThread()
                        .execute {
                            if (recentBodyScaleBodyWeightByUserId != null) {
                                val intent = Intent(
                                    this@BodyFatActivity,
                                    GoalActivity::class.java
                                )
                                intent.putExtra("userId", user.id)
                                startActivity(intent)
                            } else {
                                ToastUtil.showCenterMsg(getString(R.string.measure_of_first))
                            }
                        }
                }
        }

        binding.textView47.setOnClickListener {
            AppExecutors.getInstance()
                .diskIO()
                .execute {
                    val recentBodyScaleBodyWeightByUserId = AppDataBase.getInstance(this@BodyFatActivity).bodyScaleDao()
                        .findRecentBodyScaleBodyWeightByUserId(user.id)

                    AppExecutors.getInstance()
                        .mainThread()
                        .execute {
                            if (recentBodyScaleBodyWeightByUserId != null) {
                                val intent = Intent(
                                    this@BodyFatActivity,
                                    GoalActivity::class.java
                                )
                                intent.putExtra("userId", user.id)
                                // Same check as the two links above, but this one also passes
                                // goal_type 1.
                                intent.putExtra("goal_type", 1)

                                startActivity(intent)
                            } else {
                                ToastUtil.showCenterMsg(getString(R.string.measure_of_first))
                            }
                        }
                }
        }

        binding.textView48.setOnClickListener {
            AppExecutors.getInstance()
                .diskIO()
                .execute {
                    val recentBodyScaleBodyWeightByUserId = AppDataBase.getInstance(this@BodyFatActivity).bodyScaleDao()
                        .findRecentBodyScaleBodyWeightByUserId(user.id)
                    // Both lookups always run, although the fat record only matters when there is
                    // no weight record.
                    val recentBodyScaleBodyFatByUserId = AppDataBase.getInstance(this@BodyFatActivity).bodyScaleDao()
                        .findRecentBodyScaleBodyFatByUserId1(user.id)

                    AppExecutors.getInstance()
                        .mainThread()
                        .execute {
                            // The order of checks decides the outcome. A weight record opens
                            // goals. Without one, a fat record shows no_fat_percentage_data. With
                            // neither record, measure_of_first is shown.
                            if (recentBodyScaleBodyWeightByUserId != null) {
                                val intent = Intent(
                                    this@BodyFatActivity,
                                    GoalActivity::class.java
                                )
                                intent.putExtra("userId", user.id)
                                startActivity(intent)
                            } else if (recentBodyScaleBodyFatByUserId != null) {
                                ToastUtil.showCenterMsg(getString(R.string.no_fat_percentage_data))
                            } else {
                                ToastUtil.showCenterMsg(getString(R.string.measure_of_first))
                            }
                        }
                }
        }

        binding.textView37.setOnClickListener {
            AppExecutors.getInstance()
                .diskIO()
                .execute {
                    val recentBodyScaleBodyWeightByUserId = AppDataBase.getInstance(this@BodyFatActivity).bodyScaleDao()
                        .findRecentBodyScaleBodyWeightByUserId(user.id)

                    AppExecutors.getInstance()
                        .mainThread()
                        .execute {
                            if (recentBodyScaleBodyWeightByUserId != null) {
                                val intent = Intent(
                                    this@BodyFatActivity,
                                    GoalActivity::class.java
                                )
                                intent.putExtra("userId", user.id)
                                when {
                                    // goal_type 1 is added only when the label contains the
                                    // goal_fat string in the current language. The goal screen
                                    // therefore depends on what noSetGoal currently shows.
                                    binding.noSetGoal.text.contains(getString(R.string.goal_fat)) -> {
                                        intent.putExtra("goal_type", 1)
                                    }
                                }
                                startActivity(intent)
                            } else {
                                ToastUtil.showCenterMsg(getString(R.string.measure_of_first))
                            }
                        }
                }
        }

        binding.viewTrend.setOnClickListener {
            // In baby mode, trend, history and manual entry go to the baby screens instead.
            if (isBabyMode()) BodyScalesBabyTrendActivity.start(this)
            else
                startActivity(Intent(this, TrendActivity::class.java))
        }
        binding.viewHistory.setOnClickListener {
            if (isBabyMode()) BodyScalesBabyHistoryActivity.start(this@BodyFatActivity, 0L)
            else
                startActivity(Intent(this, HistoryActivity::class.java))
        }
        binding.icSetting.setOnClickListener {
            startActivity(
                Intent(
                    this, BodyFatSettingActivity::class.java
                )
            )
        }

        // Opens goals without checking for any measurement.
        binding.textView30.setOnClickListener {
            val intent = Intent(
                this@BodyFatActivity,
                GoalActivity::class.java
            )
            intent.putExtra("userId", user.id)
            startActivity(intent)
        }
        binding.textView42.setOnClickListener {
            // Checks only for a fat record, not a weight record, before opening goals with
            // goal_type 1.
            val recentBodyScaleBodyFatByUserId = AppDataBase.getInstance(this@BodyFatActivity).bodyScaleDao()
                .findRecentBodyScaleBodyFatByUserId(user.id)
            AppExecutors.getInstance()
                .mainThread()
                .execute {
                    if (recentBodyScaleBodyFatByUserId != null) {
                        val intent = Intent(
                            this@BodyFatActivity,
                            GoalActivity::class.java
                        )
                        intent.putExtra("userId", user.id)
                        intent.putExtra("goal_type", 1)
                        startActivity(intent)
                    } else {
                        ToastUtil.showCenterMsg(getString(R.string.no_fat_percentage_data))
                    }
                }
        }
        binding.textView44.setOnClickListener {
            // Same fat-record check as textView42, but goal_type is not passed.
            val recentBodyScaleBodyFatByUserId = AppDataBase.getInstance(this@BodyFatActivity).bodyScaleDao()
                .findRecentBodyScaleBodyFatByUserId(user.id)
            AppExecutors.getInstance()
                .mainThread()
                .execute {
                    if (recentBodyScaleBodyFatByUserId != null) {
                        val intent = Intent(
                            this@BodyFatActivity,
                            GoalActivity::class.java
                        )
                        intent.putExtra("userId", user.id)
                        startActivity(intent)
                    } else {
                        ToastUtil.showCenterMsg(getString(R.string.no_fat_percentage_data))
                    }
                }
        }
        binding.textView03.setOnClickListener {
            if (isBabyMode()) startActivity(Intent(this, BodyScalesAddMullyBabyActivity::class.java))
            else startActivity(Intent(this, AddManullyActivity::class.java))
        }
    }

    private fun initMember() {
        // Setting a listener replaces the previous one. Whichever of initClick and initMember runs
        // later decides what textView45 does, and this version opens goals without checking for a
        // measurement.
        binding.textView45.setOnClickListener {
            val intent = Intent(
                this@BodyFatActivity,
                GoalActivity::class.java
            )
            intent.putExtra("userId", user.id)
            startActivity(intent)
        }
    }
}
