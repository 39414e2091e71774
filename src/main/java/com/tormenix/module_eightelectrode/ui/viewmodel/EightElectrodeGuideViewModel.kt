/*
 * Handles two guide actions. One builds the four-page scale novice guide and emits it as
 * SetVpData. The other stores a guide-shown user setting and emits UploadUserSetting. The device
 * pid chooses the first page's image and the setting type, and any other pid, including null,
 * falls back to the composition defaults.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import android.app.Application

import com.tormenix.common.manager.UserSettingManager
import com.tormenix.common.manager.UserSettingType
import com.tormenix.database.AppDataBase
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module_ble.DeviceConstant.DeviceType
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.entity.CompositionScaleGuideBean
import com.tormenix.module_eightelectrode.entity.CompositionScaleGuideType

class EightElectrodeGuideViewModel(application: Application) : BaseIntentViewModel<EightElectrodeGuideAction, EightElectrodeGuideEvent>(application) {
    /**
     * Each action only starts work inside launchIO, and results reach observers as events rather
     * than as return values.
     */
    override suspend fun setIntentCase(action: EightElectrodeGuideAction) {
        when (action) {
            is EightElectrodeGuideAction.GetTabVpData -> {
                getTabVpData(action.devicePid)
            }
            is EightElectrodeGuideAction.SetGuideHasShowedFlag -> {
                setShowFlag(action.devicePid)
            }
        }
    }

    /**
     * Stores the value "1" under a setting type chosen from the pid, then emits a completion
     * event.
     */
    private fun setShowFlag(devicePid: String?) {
        launchIO {
            val appDatabase = AppDataBase.getInstance()
            val userInfo = appDatabase.userInfoDao().findUserThatMayNull()
            // With no stored user, the id falls back to 0L, so the setting is saved under user 0
            // instead of being skipped.
            val userId = userInfo?.id ?: 0L
            // userId is passed as both the first and the last argument. MSC04 maps to its own
            // guide type and MSC01 to its own, while any other pid, including null, maps to the
            // general composition guide type.
            UserSettingManager.insertUserSetting(
                userId,
                when (devicePid) {
                    DeviceType.DeviceTypeScaleMSC04.tag -> {
                        UserSettingType.COMPOSITION_SCALE_MSC04_GUIDE.type
                    }
                    DeviceType.DeviceTypeScaleMSC01.tag -> {
                        UserSettingType.COMPOSITION_SCALE_MSC01_GUIDE.type
                    }
                    else -> {
                        UserSettingType.COMPOSITION_SCALE_COMPOSITION_GUIDE.type
                    }
                },
                "1",
                userId
            )
            // Emitted in the same block after insertUserSetting returns, so listeners hear of it
            // only once the insert call is done.
            emitEvent(EightElectrodeGuideEvent.UploadUserSetting)
        }
    }

    /**
     * Adds the pages in display order (Start, Center, Center, End), so a page's index in the list
     * is its position in the guide.
     */
    private fun getTabVpData(devicePid: String?) = launchIO {
        val mutableList = mutableListOf<CompositionScaleGuideBean>()

        // Only this first page depends on the device: its image switches between the MSC04, MSC01
        // and default artwork, while its two texts stay the same.
        val bean = CompositionScaleGuideBean(CompositionScaleGuideType.Start.type,
            when (devicePid) {
                DeviceType.DeviceTypeScaleMSC04.tag -> {
                    R.mipmap.img_novice_guide_1_c04
                }
                DeviceType.DeviceTypeScaleMSC01.tag -> {
                    R.mipmap.img_novice_guide_scale_msc01
                }
                else -> {
                    R.mipmap.img_novice_guide_1
                }
            }
            , mutableList.getString(R.string.key_scale_guide_p1_1), mutableList.getString(R.string.key_scale_guide_p1_2))//开始  引导页-1

        //---------中心界面-----------
        mutableList.add(bean)

        // The only page marked isScrollable = true; it pairs the p2_1 title string with p2_3.
        mutableList.add(
            CompositionScaleGuideBean(
                CompositionScaleGuideType.Center.type,
                R.drawable.img_novice_guide_trend,
                mutableList.getString(R.string.key_scale_guide_p2_1), mutableList.getString(R.string.key_scale_guide_p2_3),
                isScrollable = true
            )
        )//测量数据  引导页-2
        mutableList.add(
            CompositionScaleGuideBean(
                CompositionScaleGuideType.Center.type,
                R.mipmap.img_novice_guide_3,
                mutableList.getString(R.string.key_scale_guide_p3_1),
                mutableList.getString(R.string.key_scale_guide_p3_2)
            )
        )//测量数据  引导页-3

        //----------结束界面------------
        mutableList.add(
            CompositionScaleGuideBean(
                CompositionScaleGuideType.End.type,
                R.mipmap.img_novice_guide_4, mutableList.getString(R.string.key_scale_guide_p4_1),
                mutableList.getString(R.string.key_scale_guide_p4_2)
            )
        )//结束  引导页-4

        // Hands over the same mutable list instance after all four pages have been added.
        emitEvent(EightElectrodeGuideEvent.SetVpData(mutableList))
    }
}
