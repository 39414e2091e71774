/*
 * Connects to or disconnects from the Samsung Health data store as the user flips a switch, and
 * logs each connection callback. The store is created in initView with the listener object and is
 * then driven only by the switch. onDestroy disconnects it if it was ever created.
 */
package com.example.module_running_machine.ui.setting.activity

import android.util.Log
import com.example.module_running_machine.R
import com.example.module_running_machine.base.BaseActivity
import com.example.module_running_machine.databinding.ActivitySamsungHealthBinding
import com.example.module_running_machine.ui.setting.viewmodel.SamsungHealthViewModel
import com.samsung.android.sdk.healthdata.HealthConnectionErrorResult
import com.samsung.android.sdk.healthdata.HealthDataStore

class SamsungHealthActivity : BaseActivity<ActivitySamsungHealthBinding, SamsungHealthViewModel>() {
    private lateinit var mStore: HealthDataStore

    /**
     * Every callback only logs. onConnectionFailed logs the error code and skips a null result.
     */
    private val mConnectionListener = object : HealthDataStore.ConnectionListener {

        override fun onConnected() {
            Log.e("TAG", "onConnected: ")
        }

        override fun onConnectionFailed(p0: HealthConnectionErrorResult?) {
            p0?.let {
                Log.e("TAG", "onConnectionFailed: " + p0.errorCode)
            }
        }

        override fun onDisconnected() {
            Log.e("TAG", "onDisconnected: ")
        }

    }

    override fun initView() {
        binding.samsungHealthTitleBar.includeTitleLeftIv.apply {
            setBackgroundResource(R.mipmap.back_black)
            setOnClickListener { finish() }
        }

        // mStore is lateinit, so the switch handler depends on initView having run before any
        // toggle. Touching the store earlier throws UninitializedPropertyAccessException.
        mStore = HealthDataStore(this, mConnectionListener)
    }

    override fun initListener() {
        // Switching on connects the store. Switching off disconnects it.
        binding.samsungHealthSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked)
                mStore.connectService()
            else
                mStore.disconnectService()
        }
    }

    override fun initObserver() {
    }

    override fun onDestroy() {
        // The check avoids that same exception when the activity is destroyed before initView has
        // created the store.
        if (::mStore.isInitialized) {
            mStore.disconnectService()
        }
        // super is called last, so the store is disconnected before the base class tears down.
        super.onDestroy()
    }

    override fun getLayoutId() = R.layout.activity_samsung_health
}
