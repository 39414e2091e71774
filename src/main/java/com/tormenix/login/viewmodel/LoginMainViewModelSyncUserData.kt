/*
 * Wraps UserManager.deleteSyncData as a private extension on LoginMainViewModel.
 */
package com.tormenix.login.viewmodel

import com.example.module_network.manager.UserManager

private fun LoginMainViewModel.deleteSyncUserData() {
    UserManager.deleteSyncData()
}
