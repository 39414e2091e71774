/*
 * Each invoke builds a new UserCardFunction with its no-argument constructor.
 */
package com.tormenix.health.ui.home.viewmodel

import com.tormenix.health.data.functions.UserCardFunction

internal object CardDeviceViewModelUserCardFunction2 : () -> UserCardFunction {
    override fun invoke(): UserCardFunction {
        return UserCardFunction()
    }
}
