package com.tormenix.module_running_machine.bean

/** One name/value row of a parameter list (device info, scenery details). */
data class ParameterBean(val key: String, val value: String)
