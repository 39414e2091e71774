/*
 * Enumerates the events the composition scale screen can emit, each subtype carrying only its
 * payload: a progress value, index or target lists, a card position, goal-dialog values, raw
 * offline data, the final eight-electrode result, or a measure-state switch. Payload-free events
 * are singletons, and the rest are data classes, so two events with equal fields compare equal.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import com.tormenix.database.daoEntity.CompositionScaleMeasureData
import com.tormenix.module_ble.bodyfat.EightScaleData
import com.tormenix.module_eightelectrode.entity.CompositionScaleIndexBean
import com.tormenix.module_eightelectrode.ui.view.CompositionScaleMeasureStateView
import com.tormenix.module_eightelectrode.ui.view.TargetModuleBean

/**
 * Because the class is sealed, a when over these events can be exhaustive without an else branch.
 * BodyCompositionResult and BodyCompositionNewList carry the same list type, so handlers tell them
 * apart only by subtype.
 */
sealed class CompositionScaleUserEvent {
    // 进度回调
    data class ProgressChange(val progress: Int) : CompositionScaleUserEvent()

    // 身体指标结果
    data class BodyCompositionResult(val list: List<CompositionScaleIndexBean>) :
        CompositionScaleUserEvent()

    // 身体指标结果
    data class BodyCompositionNewList(val list: List<CompositionScaleIndexBean>) :
        CompositionScaleUserEvent()

    // 目标达成分值
    data class TargetModuleResult(val targetModules: List<TargetModuleBean>) :
        CompositionScaleUserEvent()

    // 设置默认的目标卡片索引
    data class DefaultGoalCard(val position: Int) : CompositionScaleUserEvent()

    // 显示目标达成的对话框
    data class ShowGoalCompleteDialog(
        val targetType: Int,
        val weight: Float,
        val weightUnit: Int
    ) :
        CompositionScaleUserEvent()

    /**
     * 自动分离离线数据
     */
    data class AutoDivideOfflineData(val string: String, val iv: Int) : CompositionScaleUserEvent()

    /**
     * 上传用户设置信息
     */
    object UploadUserSetting : CompositionScaleUserEvent()

    //八电极处理完成后的最终数据
    data class HandleScaleFinalDataResult(val eightScaleData: EightScaleData) :
        CompositionScaleUserEvent()

    /**
     * 切换测量状态
     */
    data class ChangeMeasureMode(
        val measureState: CompositionScaleMeasureStateView.MeasureState,
        val data: CompositionScaleMeasureData? = null
    ) : CompositionScaleUserEvent()

}
