/*
 * Row type codes that the account settings adapter maps to layouts.
 */
package com.tormenix.health.ui.adapters

enum class AccountSettingUiType(val type: Int) {
    Description(1),
    Account(2),
    Settings(3),
}
