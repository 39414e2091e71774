/*
 * Base list row giving MultiItemEntity its itemType plus a mutable title; also Serializable.
 */
package com.tormenix.health.act.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

open class ActManagementListBean(
    override val itemType: Int,
    open var title: String = ""
) : MultiItemEntity, Serializable
