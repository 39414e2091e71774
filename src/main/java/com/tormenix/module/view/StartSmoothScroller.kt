/*
 * Smooth scroller that stops with the target item aligned to the list's start.
 */
package com.tormenix.module.view

import android.content.Context

import androidx.recyclerview.widget.LinearSmoothScroller

class StartSmoothScroller constructor(context: Context) : LinearSmoothScroller(context) {

  /**
   * 滚动结束时目标项与列表起始处对齐
   */
  override fun getVerticalSnapPreference(): Int {
    return SNAP_TO_START
  }

  /**
   * Same start alignment for horizontal lists.
   */
  override fun getHorizontalSnapPreference(): Int {
    return SNAP_TO_START
  }

}
