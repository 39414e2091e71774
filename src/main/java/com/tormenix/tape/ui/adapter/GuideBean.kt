/*
 * Guide entry whose itemType picks the multi-item layout.
 */
package com.tormenix.tape.ui.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity

data class GuideBean(
  override val itemType:Int,
  val title: String,
  val describe: String
) : MultiItemEntity
