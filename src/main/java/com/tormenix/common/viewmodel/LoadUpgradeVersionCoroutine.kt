/*
 * Writes the view model's version update result into a shared reference the caller reads
 * afterward.
 */
package com.tormenix.common.viewmodel

import kotlin.jvm.internal.Ref

private class LoadUpgradeVersionCoroutine(
    private val upgradeVersionInfo: Ref.ObjectRef<UpgradeVersionInfo?>,
    private val viewModel: HealthMainViewModel,
){
    suspend fun run() {
        upgradeVersionInfo.element = viewModel.getVersionUpdate()

    }
}
