package com.tormenix.common.refactor.bean

/**
 * Each entry names one prompt, and its note gives the message. The last three entries have no
 * note.
 */
enum class GeneralEventType {
    DeleteDevice,//删除设备

    SortConfirm,//排序确认

    ReWeigh,//称重

    PregnantTip,//孕期提示

    UserOldVersion,//老用户

    TryNewVersion,//尝鲜标识

    InitTargetTip,//初始目标提示 是否正确

    ExitGoalSetting,//退出目标设置

    DeleteGoal,//删除目标提示 脂肪减脂

    RingExerciseEnd,//环：今日运动目标已完成

    RingExerciseNotEnough,//环：距离运动目标还有xxxx步，请继续运动。

    RingExerciseQuit,//环：正在进行运动，确定要结束本次运动吗？

    RingExerciseEnded,//环：运动已被手环结束

    RingExerciseAbnormal,//环：运动已被手环结束，请重新开始运动

    DeleteRingSportData,//环：确定要删除运动数据吗？

    RingCurSport,//环：检测到用户，正在进行运动，是否同步运动数据？

    RingDataSyncTips,//环：检测到睡眠与步数同步的是离线数据，确认同步吗？

    ScaleToMuchDiff,//体重update体脂秤时：距离真实连接时/距离发起连接时 差距太多？

    DeleteOfflineData,//删除离线数据 体脂秤 提醒

    CompositionDataSyncTips,// 体脂秤 同步离线数据提醒

    FeedBackQuit,// 用户反馈离开提醒

    FeedBackSuccess,// 用户反馈提交成功提示

    LogoutSetPasswordTips,// 注销页面设置密码提醒
    CompositionWeightGoalComplete,
    CompositionFatGoalComplete,
    ActManagementList;
}
