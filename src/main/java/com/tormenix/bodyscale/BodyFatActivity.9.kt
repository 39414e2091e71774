package com.tormenix.bodyscale

import android.annotation.SuppressLint
import android.text.Html
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.tormenix.bodyscale.databinding.ActivityBodyFatBinding
import com.tormenix.bodyscale.manager.GoalRecordManager
import com.tormenix.common.utils.formatData
import com.tormenix.common.utils.getRealDiffWeightDisplay
import com.tormenix.common.utils.getRealWeightDisplay
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.GoalRecord
import com.tormenix.database.daoEntity.User
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.TimeUtils
import org.threeten.bp.Instant
import kotlin.math.abs

class BodyFatActivity : AppCompatActivity() {
    private lateinit var binding: ActivityBodyFatBinding
    private lateinit var user: User

    @SuppressLint("SetTextI18n")
    private fun handlerGoalTarget(goalRecord: GoalRecord, newBodyScale: BodyScale) {
        if (goalRecord.type == 1) {
            var timeDifferenceDay = TimeUtils.getTimeDifferenceDay(goalRecord.startTime + goalRecord.offsetTime)
            // A completed goal never shows "days elapsed". A negative count is clamped so the
            // label reads days remaining with 0.
            if (goalRecord.status == 3) {
                if (timeDifferenceDay < 0) {
                    timeDifferenceDay = 0
                }
            }
            if (timeDifferenceDay >= 0) {
                binding.textView151.text = getString(R.string.days_remaining)
            } else {
                binding.textView151.text = getString(R.string.days_elapsed)
            }
            // The sign is carried by the label chosen above, so only the magnitude is shown.
            binding.textView152.text = getString(R.string.baby_birthday_day, abs(timeDifferenceDay).toString())

            /*********目标为体重目标********/
            if (goalRecord.status == 3) {
                binding!!.textView145.visibility = View.GONE
                binding!!.imageView102.visibility = View.VISIBLE
                binding!!.textView251.visibility = View.GONE
                binding!!.textView150.visibility = View.GONE
                binding!!.textView150.text = "0.0"
                binding!!.imageView97.visibility = View.GONE
            } else {
                binding!!.textView145.visibility = View.VISIBLE
                binding.imageView102.visibility = View.GONE
                binding.textView251.visibility = View.VISIBLE
                binding.textView150.visibility = View.VISIBLE
                binding.imageView97.visibility = View.VISIBLE
                binding.textView145.text = Html.fromHtml(
                    getRealWeightDisplay(user.weightUnit, goalRecord.goalValue)
                )
                // While this flag is set, the first check after a goal is set never marks it
                // complete. The flag is cleared after that check.
                val justSetTheGoal = MMKVUtils.getBoolean("just_set_the_goal", false)
                val weightDiff =
                    getRealDiffWeightDisplay(user.weightUnit, newBodyScale.weight, goalRecord.goalValue)
                if (goalRecord.direction == 1) { //目标方向，增长
                    // A difference that displays as zero also counts as reached, so a weight
                    // within display rounding of the goal completes it. Readings taken before
                    // startTime never complete a goal.
                    if ((newBodyScale.weight >= goalRecord.goalValue || weightDiff.startsWith("0:0.0") || weightDiff.startsWith(
                            "0.0"
                        )) && !justSetTheGoal && newBodyScale.timeStamp >= goalRecord.startTime
                    ) {
                        // completeTime and status are set before reachedGoal so the saved record
                        // already holds the completed state.
                        showWeightGoalComplete() // 1:记录达成时间，2:将更改后的数据同步到数据库
                        goalRecord.completeTime = Instant.now().epochSecond

                        goalRecord.status = 3
                        GoalRecordManager.reachedGoal(goalRecord, this)
                    } else {
                        // The difference is shown as text and the direction by the up or down
                        // icon.
                        binding.textView150.text = Html.fromHtml(weightDiff)
                        binding.imageView97.setImageDrawable(
                            ContextCompat.getDrawable(
                                this, R.mipmap.fat_up
                            )
                        )
                    }
                    MMKVUtils.putBoolean("just_set_the_goal", false)
                }
                if (goalRecord.direction == 2) {                                //目标方向，减少
                    if ((newBodyScale.weight <= goalRecord.goalValue || weightDiff.startsWith("0:0.0") || weightDiff.startsWith(
                            "0.0"
                        )) && !justSetTheGoal && newBodyScale.timeStamp >= goalRecord.startTime
                    ) {
                        showWeightGoalComplete()// 1:记录达成时间，2:将更改后的数据同步到数据库
                        goalRecord.completeTime = Instant.now().epochSecond

                        goalRecord.status = 3
                        GoalRecordManager.reachedGoal(goalRecord, this)
                    } else {
                        binding!!.textView150.text = Html.fromHtml(weightDiff)
                        binding!!.imageView97.setImageDrawable(
                            ContextCompat.getDrawable(
                                this, R.mipmap.fat_down
                            )
                        )
                    }
                    MMKVUtils.putBoolean("just_set_the_goal", false)
                }
            }
        } else {        //目标方向-体脂
            if (goalRecord.status == 3) {
                binding.textView256.visibility = View.GONE
                binding.imageView101.visibility = View.VISIBLE
                binding.textView149.visibility = View.GONE
                binding.textView252.visibility = View.GONE
                binding.textView252.text = "0.0"
                binding.imageView96.visibility = View.GONE
            } else {
                binding.textView256.visibility = View.VISIBLE
                binding.imageView101.visibility = View.GONE
                binding.textView149.visibility = View.VISIBLE
                binding.textView252.visibility = View.VISIBLE
                binding.imageView96.visibility = View.VISIBLE
                val justSetTheGoal = MMKVUtils.getBoolean("just_set_the_goal", false)
                // The goal value is followed by a small white "%" suffix rendered through HTML.
                binding.textView256.text = Html.fromHtml(
                    goalRecord.goalValue.toString() + "<font color = \"#FFFFFF\"><small><small><small>%</small></small></small></font>"
                )
                if (goalRecord.direction == 1) {                            //目标方向，增长
                    // Unlike weight, body fat has no display-rounding tolerance. Only an exact
                    // reach or a crossing completes the goal.
                    if (newBodyScale.bodyfat >= goalRecord.goalValue && !justSetTheGoal && newBodyScale.timeStamp >= goalRecord.startTime) {
                        showBodyFatGoalComplete() //1:记录达成时间，2:将更改后的数据同步到数据库
                        goalRecord.completeTime = Instant.now().epochSecond

                        goalRecord.status = 3
                        GoalRecordManager.reachedGoal(goalRecord, this)
                    } else {
                        // abs keeps the shown value positive, and the arrow icon gives the
                        // direction. For example, a goal of 20 and a reading of 18.5 show 1.5.
                        val bodyFatDiff = goalRecord.goalValue - newBodyScale.bodyfat
                        binding!!.textView252.text = Html.fromHtml(
                            formatData(abs(bodyFatDiff)) + "<font color = \"#FFFFFF\"><small><small><small>%</small></small></small></font>"
                        )
                        binding!!.imageView96.setImageDrawable(
                            ContextCompat.getDrawable(
                                this, R.mipmap.fat_up
                            )
                        )
                    }
                    // This runs whether or not the goal completed, so the skip applies only once.
                    MMKVUtils.putBoolean("just_set_the_goal", false)
                }
                if (goalRecord.direction == 2) {
                    if (newBodyScale.bodyfat <= goalRecord.goalValue && !justSetTheGoal && newBodyScale.timeStamp >= goalRecord.startTime) {
                        showBodyFatGoalComplete() //1:记录达成时间，2:将更改后的数据同步到数据库
                        goalRecord.completeTime = Instant.now().epochSecond

                        goalRecord.status = 3
                        GoalRecordManager.reachedGoal(goalRecord, this)
                    } else {
                        val bodyFatDiff = goalRecord.goalValue - newBodyScale.bodyfat
                        binding.textView252.text = Html.fromHtml(
                            formatData(abs(bodyFatDiff)) + "<font color = \"#FFFFFF\"><small><small><small>%</small></small></small></font>"
                        )
                        binding!!.imageView96.setImageDrawable(
                            ContextCompat.getDrawable(
                                this, R.mipmap.fat_down
                            )
                        )
                    }
                    MMKVUtils.putBoolean("just_set_the_goal", false)
                }
            }
        }
    }

    /**
     * 根据开始时间（秒）和偏移时间（秒）计算剩余天数
     */
    private fun handlerOffsetDay(startTime: Long, offsetTime: Long): Long {
        val nowDate = System.currentTimeMillis() / 1000
        // Adding 86399 s (one day minus a second) rounds partial days up: with 2 days of offset
        // and 1 s elapsed, (172800 - 1 + 86399) / 86400 = 2. This holds while the remaining time
        // is not negative; integer division truncates toward zero.
        var diffTime = offsetTime - (nowDate - startTime - (60 * 60 * 24 - 1))
        // Dividing by 24 and then by 3600 gives the same result as one division by 86400.
        diffTime /= 24
        // 日
        diffTime /= 3600
        return diffTime
    }
}
