package com.tormenix.module.entity

//同步状态
data class SyncStateInfo(
    val scaleSyncState: Boolean,
    val runningSyncState: Boolean,
    val tapeSyncState: Boolean,
    val ropeSyncState: Boolean,
    val isLoginTuYa: Boolean? = false,
    val thirdSyncState: Boolean,
    val staticGoalState: Boolean
)
