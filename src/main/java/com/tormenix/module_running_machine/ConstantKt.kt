/*
 * Background-music file names, compiled as static constants of a Java class named ConstantKt.
 */
@file:JvmName("ConstantKt")

package com.tormenix.module_running_machine

const val BGM_PASSIONATE = "Passionate.mp3"
const val BGM_DYNAMIC = "Dynamic.mp3"
const val BGM_RELAXING = "Relaxing.mp3"
