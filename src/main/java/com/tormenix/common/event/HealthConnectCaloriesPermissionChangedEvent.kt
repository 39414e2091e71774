package com.tormenix.common.event

/**
 * HealthConnect 卡路里读写权限变化事件
 */
class HealthConnectCaloriesPermissionChangedEvent
