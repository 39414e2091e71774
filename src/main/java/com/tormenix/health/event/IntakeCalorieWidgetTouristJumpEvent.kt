package com.tormenix.health.event

/**
 * APP：摄入界面热量挂件，敲击未登录时跳转事件
 */
class IntakeCalorieWidgetTouristJumpEvent()
