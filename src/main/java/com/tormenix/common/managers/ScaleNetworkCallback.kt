package com.tormenix.common.managers

import android.content.Context

import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.database.daoEntity.User
import com.tormenix.module.entity.EventBean
import com.tormenix.module.entity.NetworkState
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module_ble.ConnectListener
import com.tormenix.module_ble.entiy.YKBBodyScale

import org.greenrobot.eventbus.EventBus

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ScaleNetworkCallback(
    private val ykbBodyScale: YKBBodyScale,
    private val user: User,
    private val context: Context,
    private val connectListener: ConnectListener?
) :
    Callback<BaseResponse<NetworkState?>> {

    override fun onResponse(
        call: Call<BaseResponse<NetworkState?>>,
        response: Response<BaseResponse<NetworkState?>>
    ) {
        // A failed HTTP status or a body without data is reported to the listener as a network error.
        if (response.isSuccessful) {
            val stateBean = response.body()?.data
            stateBean?.apply {
                //记录该用户的这台秤已配网
                if (healthPairWifi) {
                    // The key joins the MAC and the user id, so the paired flag is kept per user
                    // per scale.
                    MMKVUtils.putBoolean(ykbBodyScale.mac + user.id, true)
                }
                // Only when the Tormenix side has paired Wi-Fi and the health side has not is the
                // dual-device event posted instead of registering.
                val hasBind = healthPairWifi || !tormenixPairWifi
                if (hasBind) {
                    DeviceManager.getScaleRegister(user, ykbBodyScale, context, connectListener)
                } else {
                    EventBus.getDefault()
                        .post(EventBean("DOUBLE_DEVICE_SET_WIFI", ykbBodyScale.mac))
                }
            } ?: connectListener?.networkError()
        } else {
            connectListener?.networkError()
        }
    }

    override fun onFailure(call: Call<BaseResponse<NetworkState?>>, t: Throwable) {
        // Only transport failures reach here.
        connectListener?.networkError()
    }
}
