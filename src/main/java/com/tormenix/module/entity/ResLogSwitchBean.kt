package com.tormenix.module.entity

/** Whether the server wants the app's diagnostic log switched on. */
data class ResLogSwitchBean(val enable: Boolean? = null)
