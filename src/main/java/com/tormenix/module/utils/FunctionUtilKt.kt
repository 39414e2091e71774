/*
 * String constants naming one notification channel and its group: ids, names and description.
 */
package com.tormenix.module.utils

const val CHANNEL_ID = "tormenixChannel"
const val CHANNEL_GROUP_ID = "tormenix_group_01"

const val CHANNEL_NAME = "Messages"//通道名称
const val DESCRIPTION_TEXT = "tormenixDes"//通道描述
const val CHANNEL_GROUP_NAME = "Others"//通道组
