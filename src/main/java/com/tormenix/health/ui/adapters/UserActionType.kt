/*
 * Gives each row variant a distinct integer view-type key, which the adapter maps to a layout.
 */
package com.tormenix.health.ui.adapters

enum class UserActionType(val value: Int) {
    Single(1),
    Top(2),
    Bottom(3),
    Normal(4),
    CheckTop(5),
    CheckNormal(10),
    CheckBottom(6),
    Message(7),
    CheckSingle(8),
    NormalStatus(9),
    TopStatus(12),
    NormalStatusWithoutBorder(11)
}
