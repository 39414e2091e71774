package com.tormenix.bodyscale

import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.tormenix.bodyscale.databinding.ActivityBodyFatBinding
import com.tormenix.bodyscale.jni.RevertBodyScaleUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.GoalRecord
import com.tormenix.database.daoEntity.User
import com.tormenix.module.utils.ThreadUtils
import kotlinx.coroutines.launch

class BodyFatActivity : AppCompatActivity() {

    private lateinit var binding : ActivityBodyFatBinding

    private var recentBodyScale : BodyScale? = null

    private lateinit var user : User  //记录用户数据



    private fun onBodyScaleChanged(bodyScale: BodyScale?) {
        if (bodyScale == null) {
            noDataStatus()
        } else {
            binding.weightModule.isClickable = true
            binding.bmiModule.isClickable = true
            binding.bodyfatModule.isClickable = true
            // This keeps the result of getBodyScaleByRegion, while handlerBodyScaleData below
            // receives the unconverted argument.
            recentBodyScale = RevertBodyScaleUtils.getBodyScaleByRegion(bodyScale)
            calModuleShow()
            handlerCompareModule()
            handlerBodyScaleData(bodyScale)
            // Database work is handed to the Room thread so it stays off the main thread.
            ThreadUtils.getRoomDatabaseThread().execute {
                updateGoalRecordInBackground()
            }
        }
    }

    private fun updateGoalRecordInBackground() {
        val goalRecordDao = AppDataBase.getInstance(this@BodyFatActivity).goalRecord()
        val goalRecord = goalRecordDao.queryPresentGoal(
            user.id
        )
        if (goalRecord != null) {
            AppDataBase.getInstance(this@BodyFatActivity).goalRecord().update(goalRecord)
        }
    }

    private fun onGoalRecordRecent(goalRecord: GoalRecord?) {
        calModuleShow()
        if (goalRecord != null && goalRecord.status != 0) {
            val bodyScaleDao = AppDataBase.getInstance(this@BodyFatActivity).bodyScaleDao()
            bodyScaleDao.findRecentBodyScaleByUserId(
                user.id
            )
        }
    }



    private fun onGoalRecordPresent(goalRecord: GoalRecord?) {
        // A null goal leaves the modules as they are.
        if (goalRecord == null) return

        calModuleShow()
        val bodyScaleDao = AppDataBase.getInstance(this@BodyFatActivity).bodyScaleDao()
        bodyScaleDao.findRecentBodyScaleByUserId(
            user.id
        )
    }


    private fun onUserChanged(user: User?) {
        if (user != null) {
            // Only personType 1 shows the athlete-mode label.
            binding.tvAthleteMode.visibility = if (user.personType == 1) View.VISIBLE else View.GONE
            binding.textView45.text = user.accountName
            Glide.with(this).load(user.avatar)
                .apply(RequestOptions.circleCropTransform()).placeholder(R.mipmap.avater)
                .into(binding.imageView56)
            // user is lateinit and is assigned only for a non-null user. calModuleShow and the
            // goal lookups read user.id, so they fail until a non-null user has arrived here.
            this.user = user
        }
    }


    private fun calModuleShow() {
        binding.noDataGoalModule.visibility = View.GONE
        binding.goalButtonLayout.visibility = View.GONE
        binding.hasDataGoalModule.visibility = View.GONE
        binding.goalCompleteModule.visibility = View.GONE

        // Every branch below makes only its own module visible, so all four are hidden first.
        // Otherwise a repeat call would leave an earlier module showing. The launch is tied to the
        // activity lifecycle, so it is cancelled once the activity is destroyed.
        lifecycleScope.launch {
            val recentBodyFatScale = AppDataBase.getInstance(this@BodyFatActivity)
                .bodyScaleDao().findRecentBodyScaleBodyFatByUserId(
                    user.id
                )
            val recentBodyWeightScale = AppDataBase.getInstance(this@BodyFatActivity)
                .bodyScaleDao().findRecentBodyScaleBodyWeightOneByUserId(
                    user.id
                )
            val recentBodyScale = AppDataBase.getInstance(this@BodyFatActivity)
                .bodyScaleDao().findRecentBodyScaleDataOneByUserId(
                    user.id
                )
            val goalRecord = AppDataBase.getInstance(this@BodyFatActivity).goalRecord()
                .queryPresentGoal(user.id)
            val fatGoalRecord = AppDataBase.getInstance(this@BodyFatActivity).goalRecord()
                .queryBodyFatPresentGoal(user.id)

            Log.e("体重目标", "calModuleShow: $goalRecord")

            // The empty state covers three cases: no record at all, neither fat nor weight data,
            // or weight data only with no goal of either kind. In baby mode nothing is shown for
            // it.
            if (recentBodyScale == null || (recentBodyFatScale == null && recentBodyWeightScale == null)
                || (recentBodyWeightScale != null && recentBodyFatScale == null && fatGoalRecord == null && goalRecord == null)
            ) {
                //暂无数据状态
                if (!isBabyMode()) {
                    binding.noDataGoalModule.visibility = View.VISIBLE
                }
                return@launch
            }

            // 体重与体脂目标都已达成（status == 3）时显示完成界面
            if (recentBodyFatScale != null && goalRecord != null && goalRecord.status == 3 &&
                fatGoalRecord != null && fatGoalRecord.status == 3
            ) {
                binding.goalCompleteModule.visibility = View.VISIBLE
                return@launch
            }

            // Fat data with no goal of either kind offers adding a goal.
            if (recentBodyFatScale != null && goalRecord == null && fatGoalRecord == null) {
                //出现了体脂秤数据，可以添加目标
                binding.goalButtonLayout.visibility = View.VISIBLE
                return@launch
            }

            // ***** 三种结构 *****
            if (recentBodyWeightScale != null && recentBodyFatScale == null && goalRecord != null) {
                // ➤ 只有体重目标
                binding.hasDataGoalModule.visibility = View.VISIBLE
                binding.goalSetTimeLayout.visibility = View.VISIBLE
                binding.goalWeightLayout.visibility = View.VISIBLE
                binding.goalFatLayout.visibility = View.GONE
                binding.noSetGoal.visibility = View.GONE
                binding.noSetGoalLine.visibility = View.GONE
                // 体重目标结构
                handlerGoalTarget(goalRecord, recentBodyScale)
                return@launch
            } else if (recentBodyFatScale != null) {
                // Within fat data, the weight goal uses recentBodyScale and the fat goal uses
                // recentBodyFatScale as its reference record.
                if (goalRecord != null && fatGoalRecord != null) {
                    // ➤ 体重+体脂都有
                    binding.hasDataGoalModule.visibility = View.VISIBLE
                    binding.goalSetTimeLayout.visibility = View.VISIBLE
                    binding.goalWeightLayout.visibility = View.VISIBLE
                    binding.goalFatLayout.visibility = View.VISIBLE
                    binding.noSetGoal.visibility = View.GONE
                    binding.noSetGoalLine.visibility = View.GONE
                    // 体重+体脂目标结构
                    handlerGoalTarget(goalRecord, recentBodyScale)
                    handlerGoalTarget(fatGoalRecord, recentBodyFatScale)
                    return@launch
                } else if (goalRecord == null && fatGoalRecord != null) {
                    // ➤ 只有体脂目标
                    binding.hasDataGoalModule.visibility = View.VISIBLE
                    binding.goalSetTimeLayout.visibility = View.GONE
                    binding.goalWeightLayout.visibility = View.GONE
                    binding.goalFatLayout.visibility = View.VISIBLE
                    // noSetGoal names the goal that is missing: the weight goal here and the fat
                    // goal in the next branch.
                    binding.noSetGoal.visibility = View.VISIBLE
                    binding.noSetGoalLine.visibility = View.VISIBLE
                    // 体脂目标结构
                    handlerGoalTarget(fatGoalRecord, recentBodyFatScale)
                    // 暂无体重目标
                    binding.noSetGoal.text = getString(R.string.goal_weight)
                    return@launch
                } else if (goalRecord != null && fatGoalRecord == null) {
                    // ➤ 只有体重目标
                    binding.hasDataGoalModule.visibility = View.VISIBLE
                    binding.goalWeightLayout.visibility = View.VISIBLE
                    binding.goalFatLayout.visibility = View.GONE
                    binding.noSetGoal.visibility = View.VISIBLE
                    binding.noSetGoalLine.visibility = View.VISIBLE
                    // 体重目标结构
                    handlerGoalTarget(goalRecord, recentBodyScale)
                    // 暂无体脂目标
                    binding.noSetGoal.text = getString(R.string.goal_fat)
                    return@launch
                }
            }
        }
    }
}
