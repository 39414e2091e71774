/*
 * Seven categories, one of which labels each SyncDataItem's type.
 */
package com.tormenix.common.beans

enum class SyncDataType {
    CONFIG,
    BODY_FAT,
    TAPE,
    ROPE,
    TREADMILL,
    THIRD,
    STATIC_GOAL
}
