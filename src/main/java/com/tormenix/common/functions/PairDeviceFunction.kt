/*
 * Starts pairing for a BLE device as a Job launched on the given AndroidViewModel through
 * launchJob.
 */
package com.tormenix.common.functions

import androidx.lifecycle.AndroidViewModel
import com.tormenix.module.base.launchJob
import com.tormenix.module.entity.BaseBleDevice
import kotlinx.coroutines.Job

class PairDeviceFunction(private val viewModel: AndroidViewModel) {

    fun startPair(dev: BaseBleDevice): Job = viewModel.launchJob {

    }
}
