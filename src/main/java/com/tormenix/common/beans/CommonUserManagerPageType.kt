/*
 * Maps three user-manager page kinds to the Int codes 1, 2 and 3.
 */
package com.tormenix.common.beans

enum class CommonUserManagerPageType(val type: Int) {
    UserManager(1), SwitchUser(2), DataDistribute(3)
}
