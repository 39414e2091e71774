/*
 * Holds the guide image address used by the body fat scale entry.
 */
@file:JvmName("DeviceDetectViewModelKt")

package com.tormenix.module_detect.ui.viewmodel

const val ScaleGuideUrl = "https://cdn.example/pic/c63c6211c6314319803aa9b3573ffe71.gif"
