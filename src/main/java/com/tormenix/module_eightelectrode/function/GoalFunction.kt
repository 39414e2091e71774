/*
 * Checks whether the user's latest composition-scale goal, to lose or gain weight, has been
 * reached. It looks up the first measurement recorded since the goal was set that meets the target
 * value. If one exists, `goalComplete` posts a sticky `GoalCompleteEvent`, marks the goal complete
 * in the database and uploads goal records, in that order, inside the view model's IO coroutine.
 * The goal and measurement queries in `checkGoalComplete` run on the caller's thread.
 */
package com.tormenix.module_eightelectrode.function

import androidx.lifecycle.AndroidViewModel
import com.example.module_network.retrofit.isNumber
import com.tormenix.common.manager.compositionscale.CompositionGoalManager
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.CompositionScaleGoalData
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.launchIO
import com.tormenix.module.enums.TargetRecordType
import com.tormenix.module_eightelectrode.event.GoalCompleteEvent
import org.greenrobot.eventbus.EventBus
import kotlin.math.abs

class GoalFunction(private val viewModel: AndroidViewModel) {

    /**
     * 查看目标是否达成，包含减重、增重目标的达成
     * @param user  用户
     */
    fun checkGoalComplete(user: User) {
        val localUserId = user.id
        val goalRecord =
            AppDataBase.getInstance().cSGDao().findRecentGoalByUserId(localUserId) ?: return
        
        //目标状态为3时直接返回
        if (goalRecord.targetStatus == 3) {
            return
        }
        // A non-numeric initial value falls back to 0, so the reported change then equals the
        // whole measured weight.
        val initWeight = if (goalRecord.targetInitValue.isNumber())
            goalRecord.targetInitValue.toFloat()
        else
            0f
        // The set time is converted from milliseconds to seconds for the measurement queries; for
        // example, 5999 ms becomes 5.
        val userTimeStamp = goalRecord.targetSetTimestamp / 1000
        when (goalRecord.targetType) {
            TargetRecordType.LostWeight.type -> {
                val firstLostWeightAchieveData = AppDataBase.getInstance().cSMDao()
                    .queryFirstLostWeightAchieveDataByUserId(
                        localUserId,
                        userTimeStamp,
                        goalRecord.targetValue.toFloat()
                    )
                // A null result means no measurement has reached the target yet, so nothing
                // happens. A null weight is passed on as 0.
                firstLostWeightAchieveData?.let {
                    goalComplete(
                        user,
                        it.weight ?: 0F,
                        initWeight,
                        System.currentTimeMillis(),
                        goalRecord
                    )
                }
            }
            TargetRecordType.IncreaseWeight.type -> {
                val firstIncreaseWeightAchieveData = AppDataBase.getInstance().cSMDao()
                    .queryFirstIncreaseWeightAchieveDataByUserId(
                        localUserId,
                        userTimeStamp,
                        goalRecord.targetValue.toFloat()
                    )
                firstIncreaseWeightAchieveData?.let {
                    goalComplete(
                        user,
                        it.weight ?: 0F,
                        initWeight,
                        System.currentTimeMillis(),
                        goalRecord
                    )
                }
            }
            else -> {
            }
        }
    }

    private fun goalComplete(
        user: User,
        weight: Float,
        initWeight: Float,
        timeStamp: Long,
        targetRecordData: CompositionScaleGoalData
    ) = viewModel.launchIO({
        // `abs` makes loss and gain both positive. For example, initial 70 with weight 65 gives 5,
        // and initial 60 with weight 63 gives 3.
        val requestWeight = abs(weight - initWeight)

        //发送目标达成事件
        EventBus.getDefault()
            .postSticky(
                GoalCompleteEvent(
                    targetRecordData.targetType,
                    requestWeight,
                    user.weightUnit
                )
            )

        //更新数据库达标状态
        AppDataBase.getInstance().cSGDao()
            .goalComplete(
                targetRecordData.id,
                if (user.isTourists) 1 else 0,
                weight.toString(), timeStamp
            )

        //上传目标记录
        CompositionGoalManager.uploadGoalRecord()
    }, {}, {})

}
