/*
 * Decides whether to show the satisfaction survey dialog and defines the dialog's data. For a
 * non-tourist user, the popup flag is fetched with an empty JSON body. While the survey end time
 * is still ahead, an unconfirmed dialog info is returned if the user has no stored state or their
 * stored timestamp has passed. Every other path returns null.
 */
package com.tormenix.common.viewmodel

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tormenix.database.api.bean.ResSatisfactionBean
import com.tormenix.database.daoEntity.User
import com.tormenix.module.entity.UserStateBean
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.TimeUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import com.tormenix.database.bean.DialogInfoTag

internal suspend fun HealthMainViewModel.satisfactionSelectInfo(user: User): SatisfactionSelectInfo? {
    if (user.isTourists()) {
        return null
    }
    val data = Gson().toJson(emptyMap<Any, Any>())
    val requestBody = data.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
    val response = remoteRepository.satisfactionSelect(requestBody)
    val popUp = response?.data as ResSatisfactionBean?
    if (popUp?.isPopUp == true) {
        // A missing end time defaults to the epoch start, which is already past, so the result
        // becomes null.
        val endTime = popUp.endTimeStamp ?: "1970-01-01 00:00:00"
        val endTimeMillis = TimeUtils.parseTimeByTimezone("yyyy-MM-dd HH:mm:ss", endTime, "CTS")
        if (System.currentTimeMillis() < endTimeMillis) {
            // Stored survey state of this user; empty when the survey was never answered or refused
            val userStateJson = MMKVUtils.getString(" SatisfactionSurvey" + user.id, "")
            if (TextUtils.isEmpty(userStateJson)) {
                return SatisfactionSelectInfo(false)
            } else {
                val refuseSatisfaction = GsonUtils.fromJson<UserStateBean>(
                    userStateJson,
                    object : TypeToken<UserStateBean>() {}.type
                )
                // A zero timestamp never re-enables the dialog; a nonzero stored time, for example
                // one hour back, does.
                if (refuseSatisfaction.satisfactionTimeStamp != 0L &&
                    System.currentTimeMillis() > refuseSatisfaction.satisfactionTimeStamp
                ) {
                    return SatisfactionSelectInfo(false)
                }
            }
        }
    }
    return null
}

/**
 * confirm tells saveDialogShowStateAction whether to submit the star and comment or record a
 * refusal; confirmEvent is passed as the callback of that submission.
 */
data class SatisfactionSelectInfo(val confirm: Boolean,
                                  val star: Float? = null,
                                  val comment: String? = null,
                                  var confirmEvent: (()->Unit)? = null
): DialogInfoTag
