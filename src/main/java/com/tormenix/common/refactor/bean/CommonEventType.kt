package com.tormenix.common.refactor.bean

import com.tormenix.database.daoEntity.User
import com.tormenix.module.enums.TargetRecordType
import com.tormenix.module_ble.bodyfat.EightScaleData
import com.tormenix.module_ble.refactor.bean.StableData

/**
 * 通用事件类型
 */
sealed class CommonEventType {

    /**
     * 刷新数据
     */
    data object RefreshCompositionScaleData : CommonEventType()

    /**
     * 分配信息
     */
    object DisposeWaitAllocationData : CommonEventType()

    /**
     * 用户切换
     */
    data class UserSwitch(val user: User) : CommonEventType()

    /**
     * 刷新称重提醒
     */
    data class RefreshWeighingReminder(val remindId: String) : CommonEventType()

    /**
     * 刷新身体成分的各个展示
     */
    object UpdateBodyCompositionShow : CommonEventType()

    /**
     * 停止旋转动画
     */
    object StopRotateAnimator : CommonEventType()

    /**
     * 目标值变更
     */
    data class GoalIsChange(val targetRecordType: TargetRecordType) : CommonEventType()

    /**
     * 目标弹窗关闭
     */
    object GoalCompletedOnDismiss : CommonEventType()

    /**
     * 历史目标被删除
     */
    object HistoryGoalsIsDelete : CommonEventType()

    /**
     * 评论对话框被关闭
     */
    object ReviewDialogOnDismiss : CommonEventType()

    /**
     * 保存抱婴大秤数据
     */
    data class SaveHoldBabyData(val weightToCalibration: Float, val stableData: EightScaleData) : CommonEventType()

    /**
     * 保存正常测量数据
     */
    data class SaveStableData(val weightToCalibration: Float, val stableData: StableData) : CommonEventType()
}
