/*
 * Acts on the scale's Wi-Fi pairing state returned by a Retrofit call and picks the next step.
 * Depending on the NetworkState flags, a successful reply stores a per-user pairing flag, posts an
 * EventBus event asking for Wi-Fi setup, or starts scale registration through DeviceManager.
 * Transport failures and empty replies all end as networkError on the listener.
 */
package com.tormenix.dev_manager.manager

import android.content.Context

import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.database.daoEntity.User
import com.tormenix.module.entity.EventBean
import com.tormenix.module.entity.NetworkState
import com.tormenix.module.listener.ConnectListener
import com.tormenix.module.utils.MMKVUtils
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
) : Callback<BaseResponse<NetworkState?>?> {
    override fun onResponse(
        call: Call<BaseResponse<NetworkState?>?>,
        response: Response<BaseResponse<NetworkState?>?>
    ) {
        // An unsuccessful response, a null body or null data is reported to the listener as a
        // network error.
        if (response.isSuccessful) {
            val baseResponse = response.body()
            val networkState = baseResponse?.data
            if (networkState != null) {
                if (networkState.healthPairWifi) {
                    // The MMKV key is the MAC string followed by the user id, such as "AA" and 5
                    // giving "AA5". Storing it does not stop the registration branch below.
                    MMKVUtils.putBoolean(ykbBodyScale.mac + user.id, true)
                }
                // An event is posted only when tormenixPairWifi is set and healthPairWifi is not.
                // Every other case, including both being false, goes on to registration.
                if (!networkState.healthPairWifi && networkState.tormenixPairWifi) {
                    EventBus.getDefault().post(
                        EventBean(
                            "DOUBLE_DEVICE_SET_WIFI",
                            ykbBodyScale.mac
                        )
                    )
                } else {
                    // This branch is also reached when healthPairWifi is true, right after the
                    // flag is stored.
                    DeviceManager.getScaleRegister(
                        user,
                        ykbBodyScale,
                        context,
                        connectListener
                    )
                }
            } else {
                connectListener?.networkError()
            }
        } else {
            connectListener?.networkError()
        }
    }

    override fun onFailure(
        call: Call<BaseResponse<NetworkState?>?>,
        t: Throwable
    ) {
        // Transport failures, such as a thrown IOException, come here rather than to onResponse.
        connectListener?.networkError()
    }
}
