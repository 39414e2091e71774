/*
 * Starts the ring data uploads in a fixed order: steps, sleep, heart rate, blood oxygen, HRV and
 * then sport records, each through its own upload manager.
 */
package com.tormenix.module_ring.functions

import androidx.lifecycle.AndroidViewModel
import com.tormenix.module_ring.manager.RingBloodOxygenUploadManager
import com.tormenix.module_ring.manager.RingHeartRateUploadManager
import com.tormenix.module_ring.manager.RingHrvUploadManager
import com.tormenix.module_ring.manager.RingSleepUploadManager
import com.tormenix.module_ring.manager.RingSportDataUploadManager
import com.tormenix.module_ring.manager.RingStepUploadManager

class UploadRingDataFunction(private val viewModel: AndroidViewModel) {

    fun startUploadRingData(){
        // An exception from any manager ends the run, so the managers after it are not called. The
        // stack trace is printed and the exception is not rethrown to the caller.
        try {
            RingStepUploadManager.uploadData()
            RingSleepUploadManager.uploadData()
            RingHeartRateUploadManager.uploadData()
            RingBloodOxygenUploadManager.uploadData()
            RingHrvUploadManager.uploadData()
            RingSportDataUploadManager.uploadSportRecord()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

}
