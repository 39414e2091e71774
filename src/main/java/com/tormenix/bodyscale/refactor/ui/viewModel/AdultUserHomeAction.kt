/*
 * Defines the closed set of actions that can be sent to the adult user home logic, each one either
 * a payload-free singleton or a class that carries the data for that step, such as selected and
 * master users, connection status, stable or unstable scale readings, offline scale data,
 * comparison lists, goal types and weight units. Because the hierarchy is sealed, a `when` over it
 * can be exhaustive and needs no else branch.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import com.tormenix.common.manager.BodyCompositionState
import com.tormenix.common.refactor.bean.BodyComparisonData
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.User
import com.tormenix.module.enums.CirqueType
import com.tormenix.module.enums.ConnectStatus
import com.tormenix.module.enums.TargetRecordType
import com.tormenix.module_ble.bodyfat.OffLineDeviceDataTag
import com.tormenix.module_ble.refactor.bean.StableData
import com.tormenix.module_ble.refactor.bean.UnStableData

/**
 * Object subtypes are single shared instances and are matched by identity. Data class subtypes
 * compare by their fields, so two RefreshUserInfo values with the same users are equal.
 * ReceiverScaleOfflineData is a plain class, so two instances holding the same tag are not equal.
 */
sealed class AdultUserHomeAction {
   // 页面初始化
    object InitView: AdultUserHomeAction()

    //刷新用户数据
    data class RefreshUserInfo(val selectUser: User?, val masterUser: User?): AdultUserHomeAction()

    //MSB处理
    data class MsbAssignment(val needDelay: Boolean, val isFirmwareUpdateDialogShowing: Boolean): AdultUserHomeAction()

    //变更设备连接状态
    data class ReceiverConnectStatus(val connectStatus: ConnectStatus): AdultUserHomeAction()

    //获取称稳定数据
    data class OnGetScaleStableData(val stableData: StableData): AdultUserHomeAction()

    //获取称不稳定数据数据体重
    data class OnGetScaleUnsteadyWeight(val unStableData: UnStableData): AdultUserHomeAction()

    //开始数据入库
    data class StableDataToDatabase(val isAnimator: Boolean): AdultUserHomeAction()

    //获取称的离线数据
    object GetScaleOfflineData: AdultUserHomeAction()

    //展示最新数据，包含内部和外部，排序
    object ShowRecentScaleData: AdultUserHomeAction()

    //处理最新的外部带回来的数据
    object ShowExternalAndCurBodyScaleData : AdultUserHomeAction()

    //接收称的离线数据
    class ReceiverScaleOfflineData(val offlineData: OffLineDeviceDataTag): AdultUserHomeAction()

    /**
     * Carries no payload, so any body scale record it acts on has to come from state held outside
     * the action.
     */
    object DisposeRecentlyBodyScaleBusiness: AdultUserHomeAction()

    //处理排序
    data class ChangeSortState(val isSort: Boolean): AdultUserHomeAction()

    //处理展开
    object ChangeUnfoldState: AdultUserHomeAction()

    //更改体控状态
    data class  ChangeBodyCompositionState(val bodyCompositionState: BodyCompositionState):AdultUserHomeAction()

    //刷新目标圈数据
    object  RefreshGoalCircle :AdultUserHomeAction()

    //更新目标业务
    data class UpdateGoalBusiness(val targetRecordType: TargetRecordType):AdultUserHomeAction()

    //目标被删除，更新圈数据业务
    object UpdateGoalsBusinessBeGoalsDelete:AdultUserHomeAction()
    //更新体脂秤用户体重单位
    data class UpdateUserWeightUnit(val unit:Int): AdultUserHomeAction()

    //展示体成分
    object ShowBodyComposition: AdultUserHomeAction()
    //体控变化后处理体脂秤数据
    data class DisposeBodyScaleChange(val bodyScale: BodyScale?):AdultUserHomeAction()

    //设置对比数据的原始列表
    data class SetBodyComparisonDataOriginList(val bodyComparisonDataList: List<BodyComparisonData>) : AdultUserHomeAction()

    /**
     * 取消
     */
    data class SortCancel(val bodyComparisonDataList: List<BodyComparisonData>) : AdultUserHomeAction()

    /**
     * 完成
     */
    data class SortDone(val bodyComparisonDataList: List<BodyComparisonData>) : AdultUserHomeAction()

    //保存排序
    object SortSave : AdultUserHomeAction()

    /**
     * Carries no data, unlike SortCancel and SortDone, which pass the comparison list they act on.
     */
    object GetInfoToComparedDetail: AdultUserHomeAction()

    //目标详情
    data class SwitchTargetDetails(val cirqueType: CirqueType): AdultUserHomeAction()

}
