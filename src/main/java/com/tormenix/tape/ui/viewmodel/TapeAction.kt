package com.tormenix.tape.ui.viewmodel

import android.view.View
import com.tormenix.database.api.bean.UserEditTapeEntity
import com.tormenix.module.enums.LengthUnit
import com.tormenix.module.enums.TapeDeviceMode
import com.tormenix.module_ble.tape.bean.RYTapeData
import com.tormenix.module_ble.tape.bean.RYTapeOnLineData
import com.tormenix.module_ble.tape.bean.TapeData
import com.tormenix.module_ble.tape.bean.TapeOfflineData

/**
 * Each subclass is one user, device or lifecycle event. Because the class is sealed, all subtypes
 * live in this file, and a `when` over it with no else branch is exhaustive, so adding a subtype
 * breaks compilation there until the new case is handled. Parameterless events are objects, so
 * every dispatch of one is the same instance and compares equal. The data classes compare by their
 * fields, so two events with the same payload are equal. ClickBodyPartItem allows a null item, and
 * its position and isBleConnectToDo default to null, so handlers must cope with any of them being
 * absent. ClickMoreView holds a reference to a View, so keeping that action alive also keeps the
 * view alive. In SaveMeasureData, measureValue is the raw reading in measureUnit, not yet
 * converted to any other unit.
 */
sealed class TapeAction{

    /**
     * 网络连接状态变化
     * @param isConnect true:已连接 false:未连接
     */
    data class NetworkConnectChange(val isConnect: Boolean) : TapeAction()

    /**
     * 弹窗中是否切换用户
     * @param isChange 是否切换
     */
    data class DialogIsChangeUser(val isChange: Boolean) : TapeAction()

    //切换用户测量模式弹窗的显示与隐藏
    data class CheckChangeUserTapeMode(val changeUser:Boolean) : TapeAction()

    /**
     * 量尺连接状态变化
     * @param status 连接状态
     */
    data class TapeConnectStatusChange(val status:Int) : TapeAction()

    /**
     * 设备连接状态改变
     * @param newState 设备状态
     */
    data class ChangeDeviceConnectState(val newState:Boolean) : TapeAction()

    /**
     * 获取RY尺返回的在线数据
     * @param onLineData 在线数据
     */
    data class GainOnlineTapeData(val onLineData:RYTapeOnLineData) : TapeAction()

    /**
     * 刷新用户信息
     */
    object RefreshUserInfo : TapeAction()

    /**
     * 检查是否有离线数据同步
     */
    object CheckHasOfflineData : TapeAction()

    /**
     * 接收到离线数据
     * @param offlineData 离线数据
     */
    data class ReceiveOfflineData(val offlineData: TapeOfflineData) : TapeAction()

    /**
     * 接收到RY尺上报的数据
     */
    data class ReceiveRYTapeData(val ryTapeData: RYTapeData) : TapeAction()

    /**
     * 获取蓝牙数据
     * @param tapeData 蓝牙数据
     * @param inMeasureMode 是否处于测量模式
     */
    data class ReceiveTapeBlueToothData(val tapeData: TapeData,val inMeasureMode: Boolean) : TapeAction()

    /**
     * 刷新用户目标
     */
    object RefreshGoals : TapeAction()

    /**
     * 上传历史收藏数据
     */
    object UploadHistoryCollectData : TapeAction()

    /**
     * 获取同步状态
     */
    object GetSyncState : TapeAction()

    /**
     * Syncs the tape records with the server, then reloads them.
     */
    object SyncTapeData : TapeAction()

    /**
     * 检查成员是否有目标
     */
    object CheckMemberHasGoals : TapeAction()

    /**
     * 检查最近记录状态
     * @param needRecent 是否需要最近记录
     */
    data class CheckRecentState(val needRecent:Boolean) : TapeAction()

    /**
     * 成员标签切换
     */
    data class SwitchUserMember(val needResetMode:Boolean) : TapeAction()

    /**
     * 通知界面状态
     * @param isResume true：onResume(界面可见)，false：onPause(界面不可见)
     */
    data class PageChangeState(val isResume:Boolean) : TapeAction()

    /**
     * 通知离线数据已完成赋值
     */
    object OfflineDataAssignSuccess : TapeAction()

    /**
     * 提示保存数据
     */
    object PromptSaveData : TapeAction()

    /**
     * 跳到下一个部位
     * @param position 下个部位position
     */
    data class NextBodyPart(val position:Int) : TapeAction()

    /**
     * 点击部位item
     * @param item 部位实体类
     * @param position 下标
     */
    data class ClickBodyPartItem(val item: UserEditTapeEntity?,val position: Int? = null,val isBleConnectToDo:Boolean? = null) : TapeAction()

    /**
     * 点击底部更多按钮
     * @param content 被点击的view
     */
    data class ClickMoreView(val content:View) : TapeAction()

    /**
     * 选择新的时间
     * @param newTime 最新时间戳
     */
    data class SelectNewTime(val newTime:Long) : TapeAction()

    /**
     * 测量完成,选择保存数据
     * @param needSend 是否需要发送数据给设备
     */
    data class ConfirmSaveData(val needSend:Boolean) : TapeAction()

    /**
     * 开始扫描
     */
    object StartScan : TapeAction()

    /**
     * 停止扫描
     */
    object StopScan : TapeAction()

    /**
     * 发送收藏指令给设备
     */
    object SendCollectToDevice : TapeAction()

    /**
     * 刷新引导模型
     */
    object RefreshGuideModel : TapeAction()

    /**
     * 保存测量数据
     * @param data 部位实体类
     * @param measureValue 测量原始值
     * @param measureUnit 测量单位（原始值）
     * @param inputName 二次编辑自定义名字
     */
    data class SaveMeasureData(
        val data:UserEditTapeEntity,val measureValue: Float,
        val measureUnit:LengthUnit,val inputName:String? = null) : TapeAction()

    /**
     * 切换量尺单位
     */
    object ChangeLengthUnit : TapeAction()

    /**
     * 切换测量模式
     * @param newMode 测量模式
     */
    data class ChangeMeasureMode(val newMode: TapeDeviceMode) : TapeAction()

    /**
     * 同步量尺新的自定义状态
     */
    object SynTapeNewCustomState : TapeAction()

    /**
     * 蓝牙通知状态
     */
    data class BlueToothNotifyState(val state: Boolean) : TapeAction()

    /**
     * 切换测量的部位
     */
    data class SwitchMeasurePart(val code: Int) : TapeAction()

    /**
     * 重置测量状态
     */
    object ResetDataState : TapeAction()

    /**
     * 删除历史记录
     */
    object UserDeleteHistory : TapeAction()

    /**
     * 收藏回调
     */
    object CollectCallback : TapeAction()

    /**
     * 获取用户围度数据
     * @param tag 标签
     */
    data class GetUserTapeData(val tag:String) : TapeAction()

    /**
     * 设置自定义名字
     * @param newName 自定义名字
     */
    data class CustomName(val newName: String?) : TapeAction()

    /**
     * 更新V4引导状态
     */
    object UpdateV4GuideState : TapeAction()

    /**
     * 是否显示最近记录引导
     */
    data class IsShowRecentGuide(val isConnect: Boolean) : TapeAction()

    /**
     * 重置截断状态
     */
    object ResetTruncateState : TapeAction()

    /**
     * 检查目标状态
     */
    object CheckGoalState : TapeAction()

    /**
     * 添加成员
     */
    object AddUserMember : TapeAction()
}
