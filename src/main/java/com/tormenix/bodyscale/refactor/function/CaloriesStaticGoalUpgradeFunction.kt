/*
 * Moves a user's old goal records into the new target table after a successful calories-goal
 * upgrade, then switches the skin and marks the scale as the new version. startScaleMigrate hands
 * the upgrade result to tryNewVersion. tryNewVersion runs the table migration and the skin switch
 * on the caller's thread. It then starts an IO coroutine that reads the migrated rows and picks
 * one listener callback. Every failure path of the upgrade ends in onFail.
 */
package com.tormenix.bodyscale.refactor.function

import android.util.Log
import com.tormenix.common.manager.CaloriesGoalsManager
import com.tormenix.common.manager.SkinPeeler
import com.tormenix.common.refactor.manager.BodyFatScaleVersionDecideManager
import com.tormenix.common.skin.SkinStrategy
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.GoalRecord
import com.tormenix.database.daoEntity.TargetRecordData
import com.tormenix.database.daoEntity.User
import com.tormenix.module.entity.IdTimeStamp
import com.tormenix.module.enums.TargetRecordType
import com.tormenix.module.enums.TargetStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CaloriesStaticGoalUpgradeFunction(private val listener: scaleMigrateListener) {

    /**
     * startUpdateTarget and startToNewVersion are called from inside a Dispatchers.IO coroutine,
     * not from the caller's thread.
     */
    interface scaleMigrateListener {
        fun onFail()
        fun startToNewVersion(existGoal: Boolean)
        fun startUpdateTarget()
    }

    fun startScaleMigrate() {
        CaloriesGoalsManager.upgradeToNewVersion { result ->
            Log.d("linp", "---->upgradeToNewVersion result.idSize:" + result?.idAndTimeStamp?.size)
            // A null result and a result with upgradeSuccess false both lead to onFail; only a
            // successful result reaches tryNewVersion.
            if (result != null) {
                if (result.upgradeSuccess) {
                    tryNewVersion(result.existGoal, result.idAndTimeStamp)
                } else {
                    listener.onFail()
                }
                return@upgradeToNewVersion
            }
            listener.onFail()
            return@upgradeToNewVersion
        }
    }

    /**
     * If the database or the main user is missing inside the coroutine, it returns without calling
     * any listener method.
     */
    fun tryNewVersion(existGoal: Boolean, idAndTimeStamp: List<IdTimeStamp>) {
        //将以前的目标数据转移到新的数据库
        migrateTargetDataBaseOldToNew(idAndTimeStamp)

        updateUserTheme()
        CoroutineScope(Dispatchers.IO).launch {
            val dataBase: AppDataBase = AppDataBase.INSTANCE ?: return@launch
            val mainUser: User? = dataBase.userInfoDao().findUserThatMayNull()
            if(mainUser == null){
                return@launch
            }
            BodyFatScaleVersionDecideManager.setBodyFatScaleToNewVersion(mainUser.id)
            //存在未设置初始值的进行中目标时，走更新目标流程
            if (dataBase.targetRecordDao().queryProcessingGoalWithNotInitValue(mainUser.id) != null) {
                listener.startUpdateTarget()
                return@launch
            }
            listener.startToNewVersion(existGoal)

        }

    }

    private fun updateUserTheme() {
        SkinStrategy.mInstance?.setCurrentSkin(SkinPeeler.BLUE.config)
    }

    /**
     * Takes every user whose super id is the main user, converts their GoalRecords and rewrites
     * the target table. If the database, main user or user list is null, it returns before
     * deleting anything.
     */
    private fun migrateTargetDataBaseOldToNew(idAndTimeStamp: List<IdTimeStamp>) {
        val dataBase: AppDataBase? = AppDataBase.INSTANCE

        val mainUser: User? = dataBase?.userInfoDao()?.findUserThatMayNull()
        if(dataBase == null || mainUser == null){
            return
        }
        val list: List<User>? = dataBase.userInfoDao().findAllUserBySuperId(mainUser.id)
        if(list == null){
            return
        }
        val idList: List<Long> = list.map {
            it.id
        }

        val targetDataList: ArrayList<TargetRecordData> = arrayListOf()
        val oldGoalRecord: List<GoalRecord>? = dataBase.goalRecord().queryAllGoalRecordByUserId(idList.toMutableList())
        oldGoalRecord?.forEach {
            val data = TargetRecordData(
                0L,
                it.userId,
                0L,
                getTargetType(it),
                it.status,
                it.startTime * 1000L,
                it.completeTime * 1000L,
                "${it.goalValue}",
                "0",
                "0",
                it.goalUnit,
                it.offsetTime * 1000L,
                "${it.initialValue}",
                0,
                0,
                "0",
                0
            )
            // The server id comes from the first IdTimeStamp whose timeStamp equals the converted
            // start time. Unmatched records keep the 0L passed to the constructor.
            val findFirst = idAndTimeStamp.find { timeStamp ->
                timeStamp.timeStamp == it.startTime * 1000L
            }
            if (findFirst != null) {
                data.serverId = findFirst.id
            }
            targetDataList.add(data)
        }
        // Clears every target row, not only the rows of these users, before the grouped lists are
        // inserted.
        dataBase.targetRecordDao().deleteAllTarget()
        /**
         * 1.按照userId分
         */
        val groupBy = targetDataList.groupBy { it.userId }
        groupBy.values.forEach{
            // 2.按照是不是体重类型目标，再分
            val targetRecords: Map<Boolean, List<TargetRecordData>> = it.groupBy { data ->
                TargetRecordType.isWeightTypeGoal(data.targetType)
            }
            targetRecords.values.forEach { list: List<TargetRecordData> ->
                // 3.每个list的第一条如果进行中，标记为新版本目标
                val next: TargetRecordData = list.first()
                if (TargetStatus.isOngoing(next.targetStatus)) {
                    next.isNewVersionRecord = 1
                }
                dataBase.targetRecordDao().insertTargetList(list.toMutableList())
            }
        }

    }

    /**
     * A type of 1 maps to a weight goal and any other type to a fat goal. A direction of 1 means
     * increase and any other value means lose, e.g. type 2 with direction 0 gives LostFat.
     */
    private fun getTargetType(oldData: GoalRecord):Int{
        val type: Int = if(oldData.type == 1){
            if(oldData.direction == 1)
                TargetRecordType.IncreaseWeight.type
            else
                TargetRecordType.LostWeight.type
        }else{
            if(oldData.direction == 1)
                TargetRecordType.IncreaseFat.type
            else
                TargetRecordType.LostFat.type
        }
        return type
    }
}
