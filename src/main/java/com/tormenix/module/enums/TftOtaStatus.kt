/*
 * Each stage carries an integer type from 0 to 3, in declaration order.
 */
package com.tormenix.module.enums

//功能：TFT OTA升级状态
enum class TftOtaStatus(val type: Int) {
    NotEnter(0),
    Upgrading(1),
    UpgradeSuccessful(2),
    UpgradeFail(3)
}
