/*
 * Row data for the safety verification list; clickEvent, when present, is called with the row's
 * adapter position.
 */
package com.tormenix.health.ui.adapters

import com.chad.library.adapter.base.entity.MultiItemEntity

data class SafetyVerificationPageBean(override val itemType: Int,
                                      val info :String,
                                      val subInfo: String ? = null,
                                      val clickEvent:((Int) ->Unit)? = null)
    : MultiItemEntity
