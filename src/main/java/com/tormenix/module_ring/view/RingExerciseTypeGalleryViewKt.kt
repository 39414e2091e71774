/*
 * Pixel sizes converted from dp once at load, shared by the gallery pager padding and the
 * transformer offsets.
 */
@file:JvmName("RingExerciseTypeGalleryViewKt")

package com.tormenix.module_ring.view

import com.blankj.utilcode.util.ConvertUtils

val paddingValue=ConvertUtils.dp2px(135f)

val offsetValue = ConvertUtils.dp2px(20f)
