/*
 * Runs the upgrade steps: it copies the goal records of the logged-in user and their sub-users
 * into the target-record table, sets the skin to the BLUE configuration, and then tells the
 * listener which screen comes next. tryNewVersion is the entry point, and it runs the migration
 * before it queries for a goal, because that query reads the table the migration has just rebuilt.
 * The listener gets exactly one callback per call.
 */
package com.tormenix.bodyscale.refactor.function

import com.tormenix.common.manager.SkinPeeler
import com.tormenix.common.skin.SkinStrategy
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.GoalRecord
import com.tormenix.database.daoEntity.TargetRecordData
import com.tormenix.module.enums.TargetRecordType
import com.tormenix.module.enums.TargetStatus

class UpgradeNewVersionFunction(private val listener: UpgradeNewVersionListener) {

    interface UpgradeNewVersionListener {
        fun startUpdateTarget()

        fun startToNewVersion()
    }

    /**
     * If the target-record DAO returns a goal for the current user, startUpdateTarget is called.
     * Otherwise startToNewVersion is called, including when the database instance or the user is
     * null.
     */
    fun tryNewVersion() {
        migrateTargetDataBaseOldToNew()
        updateUserTheme()
        //开启更新目标
        AppDataBase.INSTANCE?.apply {
            val user = userInfoDao().findUserThatMayNull()
            val goalRecord = user?.let {
                targetRecordDao().queryProcessingGoalWithNotInitValue(
                    it.id
                )
            }
            if (goalRecord != null) {
                listener.startUpdateTarget()
                // The return leaves tryNewVersion from inside the inline apply, so
                // startToNewVersion is skipped.
                return
            }
        }
        listener.startToNewVersion()
    }

    private fun updateUserTheme() {
        SkinStrategy.mInstance?.setCurrentSkin(SkinPeeler.BLUE.config)
    }

    /**
     * Nothing changes unless the database, the current user and the sub-user list are all
     * non-null.
     */
    private fun migrateTargetDataBaseOldToNew() {
        AppDataBase.INSTANCE?.let { db ->
            // 获取当前登录用户
            db.userInfoDao().findUserThatMayNull()?.let { superUser ->
                // 获取当前用户的所有用户
                db.userInfoDao().findAllUserBySuperId(superUser.id)?.let { users ->
                    val ids = users.map { user -> user.id }
                    val targetRecords = mutableListOf<TargetRecordData>()
                    // The start, complete and offset times are multiplied by 1000, so a stored 60
                    // becomes 60000. Numeric goal and initial values are stored as strings.
                    db.goalRecord().queryAllGoalRecordByUserId(ids.toMutableList())?.forEach {
                        targetRecords.add(
                            TargetRecordData(
                                0L,
                                it.userId,
                                0L,
                                getTargetType(it),
                                it.status,
                                it.startTime * 1000L,
                                it.completeTime * 1000L,
                                it.goalValue.toString(),
                                "0",
                                "0",
                                it.goalUnit,
                                it.offsetTime * 1000L,
                                it.initialValue.toString(),
                                0,
                                0,
                                "0",
                                1
                            )
                        )
                    }
                    // The delete runs even when targetRecords is empty, so in that case the table
                    // is left with no records.
                    val targetRecordDao = db.targetRecordDao()
                    // 先将原始表记录删除
                    targetRecordDao.deleteAllTarget()
                    val targetListMap = targetRecords
                        .groupBy { it.userId }
                    targetListMap.forEach { (_, targetList) ->
                        // 按照类型分类
                        targetList.groupBy {
                            // The records are split by the boolean that isWeightTypeGoal returns,
                            // which gives each user at most two groups.
                            TargetRecordType.isWeightTypeGoal(it.targetType)
                        }.forEach { (_, groupTargetList) ->
                            // 拿出第一条，判断是否为进行时间，记录进入新版新版标记
                            val firstRecord = groupTargetList.first()
                            // Only the first record of each group, in the order the DAO returned
                            // it, is checked. For example, if a weight group is [ongoing,
                            // finished], only the ongoing record is flagged.
                            if (TargetStatus.isOngoing(firstRecord.targetStatus)) {
                                firstRecord.isNewVersionRecord = 1
                            }
                            // 写入到数据库
                            targetRecordDao.insertTargetList(groupTargetList.toMutableList())
                        }
                    }
                }
            }
        }
    }

    /**
     * A type of 1 maps to the weight types and any other type maps to the fat types. A direction
     * of 1 means increase and any other value means lose, so type 2 with direction 0 gives
     * LostFat.
     */
    private fun getTargetType(goalRecord: GoalRecord): Int {
        if (goalRecord.type == 1) {
            if (goalRecord.direction == 1) return TargetRecordType.IncreaseWeight.type
            else return TargetRecordType.LostWeight.type
        } else {
            if (goalRecord.direction == 1) return TargetRecordType.IncreaseFat.type
            else return TargetRecordType.LostFat.type
        }
    }
}
