/*
 * Describes one row of a user list for a multi-type list adapter, with optional title, user and
 * weight text.
 */
package com.tormenix.common.beans

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.tormenix.database.daoEntity.User

/**
 * itemType comes from MultiItemEntity, which the adapter library reads to pick a row layout; only
 * isSelect and isShowDot are var, so only those two flags can change after creation.
 */
data class CommonUserManagerBean(override val itemType: Int,
                                 val title: String = "",
                                 val user: User? = null,
                                 val weight: String = "",
                                 // 是否显示注册按钮
                                 val isShowRegisterBtn: Boolean = false,
                                 // 是否是选中用户
                                 var isSelect: Boolean = false,
                                 // 是否显示红点
                                 var isShowDot: Boolean = false,
                                 // 是否显示底部view
                                 val isShowBottomView: Boolean = false) : MultiItemEntity
