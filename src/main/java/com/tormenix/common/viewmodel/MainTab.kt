/*
 * Pairs each main tab with a position index and an R.id view id, so either value can identify the
 * tab.
 */
package com.tormenix.common.viewmodel

import com.tormenix.common.R

enum class MainTab(val index: Int, val tabId: Int) {
    CardDevice(0, R.id.item_card),
    DeviceManage(1, R.id.item_device),
    Store(2, R.id.item_store),
    Community(3, R.id.item_community),
    Mine(4, R.id.item_mine),
}
