/*
 * Gives a user's in-progress weight and body-fat goals that still lack an initial value a starting
 * value, saves them in one update and then uploads goal records. Each goal runs the same steps:
 * query it, read the latest measurement, swap in a default when that value is too low or already
 * past the target, then collect the record. Nothing runs when AppDataBase.INSTANCE is null.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import com.tormenix.common.refactor.manager.GoalsUploadManager
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.TargetRecordData
import com.tormenix.database.daoEntity.User
import com.tormenix.module.enums.TargetRecordType

/**
 * 更新默认初始值
 */
fun defaultUpdateTargetInitValue(user: User) {
    // Created only when the first goal changes, so the update is skipped when neither goal needs
    // an initial value.
    var changeTargetRecordList: MutableList<TargetRecordData>? = null
    var lastData: Float
    AppDataBase.INSTANCE?.also { db ->
        var data =
            db.targetRecordDao().queryWeightProcessingGoalAndNotInitValue(user.id)
        if (data != null) {
            val targetWeight = data.targetValue.toFloat()
            // 无数据 或者当前数据已经达到目标值的 设置默认值
            lastData = db
                .bodyScaleDao()
                .getLastWeight(user.id)?.weight ?: 0F
            // A missing weight reads as 0 and so always takes the default. Example: a gain goal of
            // 60 with a last weight of 62 gives 55, and a loss goal of 60 with a last weight of 58
            // gives 65.
            if (lastData < 4.8f ||
                (TargetRecordType.isIncreaseWeight(data.targetType) && lastData >= targetWeight) ||
                (TargetRecordType.isLostWeight(data.targetType) && lastData <= targetWeight)
            ) {
                //默认值相比目标值 低5kg (增重) 或 高5kg (减重)
                //Default value is 5 kg lower (weight gain) or 5 kg higher (weight loss) than the target value
                lastData = if (TargetRecordType.isIncreaseWeight(data.targetType)) {
                    val initValue = (targetWeight - 5).toFloat()
                    // Clamped so a gain target under 10 never gives an initial value below 5; the
                    // loss branch caps the value at 220 in the same way.
                    if (initValue < 5f) 5f else initValue
                } else {
                    val initValue = (targetWeight + 5).toFloat()
                    if (initValue > 220f) 220f else initValue
                }

            }
            data.targetInitValue = lastData.toString()
            // Only registered users' records get the modification flag; other users' records keep
            // the value they were queried with.
            if (user.isRegisterUser()) {
                data.isModification = 1
            }
            val targetList =
                changeTargetRecordList ?: mutableListOf<TargetRecordData>()
            targetList.add(data)
            changeTargetRecordList = targetList
        }

        data =
            db.targetRecordDao().queryBodyFatProcessingGoalAndNotInitValue(
                user.id
            )
        if (data != null) {
            val targetFat = data.targetValue.toFloat()
            lastData =
                db.bodyScaleDao().getLastFat(user.id)?.bodyfat ?: 0F
            if (lastData < 5f ||
                (TargetRecordType.isIncreaseFat(data.targetType) && lastData >= targetFat) ||
                (TargetRecordType.isLostFat(data.targetType) && lastData <= targetFat)
            ) {
                // This branch compares the type with IncreaseFat directly, so every other type
                // gets the target plus 5, capped at 70.
                lastData = if (data.targetType == TargetRecordType.IncreaseFat.type) {
                    val initValue = (targetFat - 5).toFloat()
                    if (initValue < 5) 5f else initValue
                } else {
                    val initValue = (targetFat + 5).toFloat()
                    if (initValue > 70f) 70f else initValue
                }
            }
            data.targetInitValue = lastData.toString()
            if (user.isRegisterUser()) {
                data.isModification = 1
            }
            val targetList =
                changeTargetRecordList ?: mutableListOf<TargetRecordData>()
            targetList.add(data)
            changeTargetRecordList = targetList
        }

        changeTargetRecordList?.takeIf {
            it.isNotEmpty()
        }?.also {
            db.targetRecordDao().updateTarget(it)
        }
        // The upload runs whenever the database exists, even when no record changed here.
        GoalsUploadManager.uploadGoalRecord()
    }
}
