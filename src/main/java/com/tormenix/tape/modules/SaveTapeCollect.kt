/*
 * Converts the device collect-part list and saves it as JSON in MMKV under a key per user. It then
 * applies the list to the user's data resource and, for non-tourist users, uploads it and sets the
 * sync flag.
 */
package com.tormenix.tape.modules

import com.blankj.utilcode.util.GsonUtils
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.tape.ui.viewmodel.TapeHomeEditFunction

internal suspend fun TapeDataModule.saveTapeCollect(deviceCollectPartList: List<Int>) {
    val collectPartList = TapeHomeEditFunction.getDeviceCollectPartList(deviceCollectPartList.toMutableList())
    // Without a master user nothing is saved; an empty converted list also skips every step.
    val user = viewModel.masterUser.value ?: return
    if (collectPartList.isNotEmpty()){
        MMKVUtils.putString(
            "TAPE_COLLECT_DATA" + user.id,
            GsonUtils.toJson(collectPartList)
        )
        isSyncCollect = false
        //先设置到本地
        viewModel.userDataResource.value?.applyCollectTag(collectPartList)

        if (!user.isTourists()){
            val request = hashMapOf(
                "collectJson" to collectPartList
            )
            remoteRepository.uploadTapeCollect(request)
            MMKVUtils.putBoolean("TAPE_COLLECT_DATA_IS_SYN",true)
        }
    }
}
