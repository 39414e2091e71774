package com.tormenix.module_community.functions

/**
 * funtion: 帖子备份信息
 */
object PostInfoBackupFunction {
}
