/*
 * Raises a sub-user's height to at least 81 and sends the sub-user's profile to the remote
 * family-member endpoint unless the master user is a tourist. It then stores that height locally
 * in every case.
 */
package com.tormenix.common.viewmodel

import com.example.module_network.utils.RHHttpUtil
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User

internal suspend fun HealthAppViewModel.updateUserHeight(subUser: User, masterUser: User) {
    // A height of 60 becomes 81.00, while 170 stays 170.
    val newHeight = Math.max(subUser.height, 81.00f)
    if (!masterUser.isTourists()) {
        // The credentials come from the master user, and the body names the sub-user through
        // secondBUserId.
        val headers = hashMapOf("userId" to masterUser.id.toString(), "token" to masterUser.token)
        val body = hashMapOf(
            "secondBUserId" to subUser.id.toString(),
            "accountName" to subUser.accountName,
            "height" to newHeight,
            "heightUnit" to subUser.heightUnit,
            "birthday" to subUser.birthday,
            "gender" to subUser.gender,
            "weight" to subUser.weight,
            "weightUnit" to subUser.weightUnit,
            "personType" to subUser.personType,
            "avatar" to (subUser.avatar ?: ""),
        )
        remoteRepository.updateFamilyMemberInfoNew(
            headers,
            RHHttpUtil.getRequestBody(body)
        )

    }

    AppDataBase.getInstance().userInfoDao().updateUserHeightById(subUser.id, newHeight)
}
