/*
 * Deletes the activity at a list position on the server, then stores the returned deleteTime
 * locally and refreshes the list. Every failed check returns silently except the offline one,
 * which emits a toast.
 */
package com.tormenix.health.act.viewmodel

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.bean.DelActRecordRespBean
import com.tormenix.database.AppDataBase
import com.tormenix.health.R
import com.tormenix.health.act.entity.ActManagementListDataBean
import com.tormenix.module.base.getString
import kotlinx.coroutines.CoroutineScope

suspend fun ActManagementViewModel.delActData(pos: Int, lifecycleScope: CoroutineScope) {
    if (pos < 0 || pos >= actManagementList.size) return

    val item = actManagementList[pos]
    // Only ActManagementListDataBean rows carry a deletable id.
    if (item !is ActManagementListDataBean) return

    val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()?: return

    // 网络可用性检查
    if (!NetworkUtils.isConnected()) {
        emitEvent(ActManagementEvent.ShowToast(lifecycleScope.getString(R.string.key_networkException_popup)))
        return
    }

    // A non-numeric id ends the call before any request.
    val sportId = item.id.toLongOrNull() ?: return

    val result = remoteRepository.deleteActivity(hashMapOf("userSportId" to sportId))

    // 检查返回结果是否有效
    if (result.code != 101) return

    // Non-null data of another type would throw here.
    val delActRecordRespBean = result.data as DelActRecordRespBean?
    delActRecordRespBean ?: return

    LogUtils.d("delActData", "resp")

    // 更新数据库
    val actRecordDao = AppDataBase.getInstance().actRecordDao()
    // Keyed by user id and sportId; the refresh that follows makes the list reflect it.
    actRecordDao.updateDelTime(user.id, sportId, delActRecordRespBean.deleteTime)
    refreshWhenListChange()
}
