/*
 * Decides where a ring dialog sends the user for body-scale weighing. InitData loads the user,
 * bound scales and latest records on an IO coroutine, stores the outcome in private flags and
 * posts the confirm button label. CheckWhereToGo only reads those flags, so before initData
 * finishes it sees the false defaults. With a scale bound it emits GotoScaleHome and then
 * FinishRingActivity; without one it emits only GotoScaleManually.
 */
package com.tormenix.module_ring.viewmodel.dialog

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tormenix.common.utils.bodyscale.CommonBodyScaleUtils
import com.tormenix.database.AppDataBase
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.logan.LogManager
import com.tormenix.module_ring.R

class RingGotoScaleViewModel(application: Application) :
    BaseIntentViewModel<RingGotoScaleAction, RingGotoScaleEvent>(application) {

    /**
     * Starts empty; initData posts the first label when there is no user or no bound scale, and
     * the second when any scale is bound.
     */
    private val _confirmBtnStr = MutableLiveData<String>("")
    var confirmBtnStr: LiveData<String> = _confirmBtnStr.asLiveData()

    /**
     * Only initData writes these flags and only checkWhereToGo reads them; if no user is found,
     * none of them is set.
     */
    private var hasScaleDevice = false
    private var hasCompositionSaleDevice = false
    private var isRecCompositionScale = false
    private var isNewestScaleComposition = false
    private var hasRecord = false

    override suspend fun setIntentCase(action: RingGotoScaleAction) {
        when (action) {
            is RingGotoScaleAction.InitData -> initData()
            is RingGotoScaleAction.CheckWhereToGo -> checkWhereToGo()
        }
    }

    private fun initData() = launchIO({
        val userInfo = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        if (userInfo == null) {
            _confirmBtnStr.postValue(getString(R.string.key_ringtoscale_popup_1))
            return@launchIO
        }
        // 是否绑定过秤
        val scaleDeviceList = CommonBodyScaleUtils.scaleForUser(userInfo)
        hasScaleDevice = scaleDeviceList.isNotEmpty()

        val compositionScale = CommonBodyScaleUtils.compositionScaleForUser(userInfo)
        hasCompositionSaleDevice = compositionScale.isNotEmpty()

        if (hasScaleDevice || hasCompositionSaleDevice) {
            // The highest id across both lists counts as the newest binding; for ids 3 and 7, the
            // device with id 7 decides.
            val newestScale = (scaleDeviceList + compositionScale).maxByOrNull { it.id }
            // 是否为成分秤
            isNewestScaleComposition =
                CommonBodyScaleUtils.isCompositionScale(newestScale?.deviceType)
        }

        val btnStr = if (hasScaleDevice || hasCompositionSaleDevice) {
            getString(R.string.key_ringtoscale_popup_2)
        } else {
            getString(R.string.key_ringtoscale_popup_1)
        }
        _confirmBtnStr.postValue(btnStr)

        val bsRecord =
            AppDataBase.getInstance().bodyScaleDao().findRecentBodyScaleByUserId(userInfo.id)

        var csRecord =
            AppDataBase.getInstance().cSMDao().findRecentBodyScaleByUserId(userInfo.id)

        //是否有记录
        hasRecord = bsRecord != null || csRecord != null

        // 判断是否需要去容构称
        isRecCompositionScale = if (bsRecord == null) {
            // Only a composition record exists, so the composition scale is chosen.
            csRecord != null
        } else {
            if (csRecord == null) {
                false
            } else {
                // Ties go to the composition record: equal timestamps give true.
                bsRecord.timeStamp <= (csRecord?.timeStamp ?: 0L)
            }
        }

        LogManager.getInstance()?.infoAndPrint(
            TAG,
            "hasScaleDev:$hasScaleDevice,$hasCompositionSaleDevice, isNewestScaleComposition:$isNewestScaleComposition, hasRecord:$hasRecord" +
                    ", isRecCompositionScale:$isRecCompositionScale, bsRecord:${bsRecord?.deviceType}," +
                    "${bsRecord?.timeStamp}, csRecord:${csRecord?.deviceType},${csRecord?.timeStamp} "
        )
    }, {

    })

    private fun checkWhereToGo() = launchIO({
        if (hasScaleDevice || hasCompositionSaleDevice) {
            dealHasScale()
        } else {
            dealNoScale()
        }
    }, {})

    private fun dealHasScale() {
        // With both kinds bound, the latest record decides, or the newest binding if there is no
        // record; with one kind bound, that kind decides.
        val isCompositionScale = if (hasScaleDevice && hasCompositionSaleDevice) {
            if (hasRecord) isRecCompositionScale else isNewestScaleComposition
        } else {
            hasCompositionSaleDevice
        }
        emitEvent(RingGotoScaleEvent.GotoScaleHome(isCompositionScale))
        // Emitted after the navigation event, so the target screen is requested before the finish.
        emitEvent(RingGotoScaleEvent.FinishRingActivity)
    }

    private fun dealNoScale() {
        // With no scale bound, the composition variant is picked only when the latest record came
        // from it.
        val isCompositionScale = if (hasRecord) {
            isRecCompositionScale
        } else {
            false
        }
        emitEvent(RingGotoScaleEvent.GotoScaleManually(isCompositionScale))
    }

    companion object {
        private const val TAG = "RingGotoScaleViewModel"
    }
}
