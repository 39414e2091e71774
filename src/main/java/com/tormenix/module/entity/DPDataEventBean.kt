package com.tormenix.module.entity

import com.facebook.react.bridge.Promise

/**
 * A device-panel request from React Native: the raw JSON and the promise its subscriber settles.
 */
data class DPDataEventBean(val data: String, val promise: Promise)
