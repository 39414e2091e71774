/*
 * Turns scan-screen actions into state and events: a light toggle updates lightStatus, and a
 * scanned barcode is looked up remotely for the stored user on the IO dispatcher. Each lookup ends
 * in a found or a not-found event, except when no user is stored, where no event is sent.
 */
package com.tormenix.foodscale.viewmodel

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.example.module_network.natives.repository.NatureScaleRemoteRepository
import com.tormenix.database.AppDataBase
import com.tormenix.foodscale.utils.NatureScaleUtils
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.launchJob

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class QrCodeCaptureViewModel(application: Application) :
    BaseIntentViewModel<QrCodeCaptureAction, QrCodeCaptureEvent>(application) {

    /**
     * Starts false and changes only through ChangeLightStatus; postValue lets the update come from
     * any thread.
     */
    val lightStatus = MutableLiveData(false)
    private val remoteRepository by lazy { NatureScaleRemoteRepository() }

    override suspend fun setIntentCase(action: QrCodeCaptureAction) {
        when (action) {
            is QrCodeCaptureAction.ChangeLightStatus -> {
                lightStatus.postValue(action.isLight)
            }

            is QrCodeCaptureAction.CheckFoodExist -> {
                checkFoodExist(action.upcCode, action.type)
            }
        }
    }

    /**
     * Returns the launched Job, which setIntentCase drops. A null response body and an empty
     * thirdFoodId both count as not found, and that event carries the caller's type back.
     */
    private fun checkFoodExist(upcCode: String, type: Int): Job {
        return launchJob({
            withContext(Dispatchers.IO) {
                // With no stored user the block exits early and no event of any kind is emitted.
                val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return@withContext
                val foodSearchVersion = NatureScaleUtils.getLocalFoodSearchVersion()
                val response = remoteRepository.queryFoodByBarCode(
                    hashMapOf("userId" to user.id, "barCode" to upcCode, "foodSearchVersion" to foodSearchVersion)
                )
                val result = response.data
                if (result != null) {
                    if (TextUtils.isEmpty(result.thirdFoodId)) {
                        emitEvent(QrCodeCaptureEvent.FoodNotExist(type))
                    } else {
                        emitEvent(QrCodeCaptureEvent.NatureScaleFoodFound(result.thirdFoodId, foodSearchVersion))
                    }
                } else {
                    emitEvent(QrCodeCaptureEvent.FoodNotExist(type))
                }
            }
        }, {
            it.printStackTrace()
            // Any thrown error, such as a failed request, is reported as not found rather than as
            // a separate error event.
            emitEvent(QrCodeCaptureEvent.FoodNotExist(type))
        })
    }
}
