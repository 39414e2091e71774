/*
 * Fills in defaults and derived values on every tape, uploads them when the view model's master
 * user is a registered user, then always hands them to the module. Blank measure units become "0",
 * and waist-to-hip ratios are set before upload. Ids from the server are copied back to tapes with
 * the same timestamp.
 */
package com.tormenix.tape.modules

import com.tormenix.database.api.bean.feedbackandtapebean.Tape

/**
 * 上传卷尺数据任务。
 */
class UploadTapeDataTask(
    private val tapeList: List<Tape>,
    private val module: TapeDataModule,
    private val finish: () -> Unit
) {

    /**
     * 上传卷尺数据。
     */
    suspend operator fun invoke() {
        tapeList.forEach { tape ->
            if (tape.measureUnit?.trim()?.isBlank() == true) {
                tape.measureUnit = "0"
            }
            if (tape.waistValue > 0) {
                // The hip source can be the same tape or any tape with an equal timestamp and
                // positive hip. For example, waist 80 and hip 100 give a whrValue of 0.8.
                val hipValue = tapeList.firstOrNull { it.hipValue > 0 && it.timeStamp == tape.timeStamp }
                if (hipValue != null) {
                    tape.whrValue = tape.waistValue / hipValue.hipValue
                }
            }
        }
        val masterUser = module.viewModel.masterUser.value
        if (masterUser?.isRegisterUser == true) {
            val dataV2 = module.remoteRepository.uploadTapeDataV2(tapeList)
            dataV2.data.forEach { r ->
                tapeList.forEach { it ->
                    if (it.timeStamp == r.timeStamp) it.id = r.id
                }
            }
        }
        module.upLoadTapeDataIsSuccess(tapeList, 1, finish)
    }
}
