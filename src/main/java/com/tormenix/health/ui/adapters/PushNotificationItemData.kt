/*
 * Data for one row of a multi-type notification settings list; pushState is the only var, so a
 * toggle can be updated in place.
 */
package com.tormenix.health.ui.adapters

import com.chad.library.adapter.base.entity.MultiItemEntity

data class PushNotificationItemData(override val itemType: Int,
                                    val itemInfo: String? = null,
                                    val pushNotificationType: PushNotificationType? = null,
                                    var pushState: Boolean? = null
) : MultiItemEntity
