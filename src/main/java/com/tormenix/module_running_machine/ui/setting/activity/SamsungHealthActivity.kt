/*
 * Shows a settings screen whose switch connects to or disconnects from the Samsung Health data
 * store, with a title-bar back icon that closes the screen. initView creates the store with a
 * listener that only logs connection, failure and disconnection events. The switch listener set in
 * initListener calls into that store, so the store must exist before the switch is toggled.
 */
package com.tormenix.module_running_machine.ui.setting.activity

import android.util.Log
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.base.BaseActivity
import com.tormenix.module_running_machine.databinding.ActivitySamsungHealthBinding
import com.tormenix.module_running_machine.ui.setting.viewmodel.SamsungHealthViewModel
import com.samsung.android.sdk.healthdata.HealthConnectionErrorResult
import com.samsung.android.sdk.healthdata.HealthDataStore
import com.samsung.android.sdk.healthdata.HealthDataStore.ConnectionListener

class SamsungHealthActivity : BaseActivity<ActivitySamsungHealthBinding, SamsungHealthViewModel>() {
    /**
     * Assigned in initView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var mStore: HealthDataStore

    override fun getLayoutId(): Int {
        return R.layout.activity_samsung_health
    }

    override fun initObserver() {
    }

    override fun initView() {
        binding.samsungHealthTitleBar.includeTitleLeftIv.let {
            it.setBackgroundResource(R.mipmap.back_black)
            it.setOnClickListener { finish() }
        }
        // mConnectionListener is already set here, because property initializers run when the
        // activity is constructed.
        mStore = HealthDataStore(this, mConnectionListener)
    }

    override fun initListener() {
        binding.samsungHealthSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // A connection is requested when the switch turns on; turning it off disconnects.
                // Results arrive through mConnectionListener.
                mStore.connectService()
            } else mStore.disconnectService()
        }
    }

    override fun onDestroy() {
        // The guard skips the disconnect when initView never assigned the store.
        if (::mStore.isInitialized) mStore.disconnectService()
        super.onDestroy()
    }


    private val mConnectionListener: ConnectionListener = object : ConnectionListener {
        override fun onConnected() {
            Log.e("TAG", "onConnected: ")
        }

        override fun onConnectionFailed(error: HealthConnectionErrorResult?) {
            // A null error result is ignored and nothing is logged.
            error?.let {
                Log.e("TAG", "onConnectionFailed: "+it.errorCode)
            }
        }

        override fun onDisconnected() {
            Log.e("TAG", "onDisconnected: ")
        }
    }
}
