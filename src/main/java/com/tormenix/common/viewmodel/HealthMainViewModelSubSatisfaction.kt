/*
 * Sends a satisfaction rating for the stored user through the remote repository. When a response
 * arrives, it hides loading and then either shows a toast for a known error code or runs the
 * callback.
 */
package com.tormenix.common.viewmodel

import com.tormenix.common.R
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.SatisfactionBean
import com.tormenix.module.utils.ToastUtil

suspend fun HealthMainViewModel.subSatisfaction(comment: String, star: Float, action: () -> Unit)  {
    // With no stored user, nothing is sent and the callback never runs.
    val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()?: return
    var supplierId = user.supplyerId
    // Missing or placeholder supplier ids fall back to the default supplier "3"
    if (supplierId.isNullOrBlank() || supplierId == "null"){
        supplierId = "3"
    }
    // The star rating is truncated, so 4.5 becomes 4. A non-numeric supplier id makes toInt()
    // throw.
    val satisfactionBean = SatisfactionBean(user.email ?: "", comment, star.toInt(), supplierId.toInt())
    val subRes = remoteRepository.satisfactionSub(satisfactionBean)
    // A null response emits no event and skips the callback.
    subRes?.let { res ->
        _mainEvent.value = MainEvent.HideLoading
        if (res.code == 1023){
            ToastUtil.showCenterMsg(R.string.key_format_error)
            return
        }
        if (res.code == 1003){
            ToastUtil.showCenterMsg(R.string.key_server_error)
            return
        }
        action.invoke()
    }
}
