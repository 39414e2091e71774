/*
 * Runs a settings screen whose single switch links the app to the Samsung Health data service so
 * it can write weight records. Turning the switch on starts a connection. The connection listener
 * then checks the weight write permission and asks for it if it is missing. The permission result
 * sets both the switch and the "Samsung_Health" flag stored in MMKV. A failed connection clears
 * the flag and shows a dialog that offers the SDK's own resolution. The store is created in
 * onCreate but never connected there.
 */
package com.tormenix.common.third

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.tormenix.common.R
import com.tormenix.common.databinding.ActivitySumsungHealthBinding
import com.tormenix.common.dialog.CommonSingleCustomDialog
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.StatusBarUtils
import com.samsung.android.sdk.healthdata.HealthConnectionErrorResult
import com.samsung.android.sdk.healthdata.HealthConstants
import com.samsung.android.sdk.healthdata.HealthDataStore
import com.samsung.android.sdk.healthdata.HealthPermissionManager
import com.samsung.android.sdk.healthdata.HealthPermissionManager.PermissionKey
import com.samsung.android.sdk.healthdata.HealthPermissionManager.PermissionType
import com.tencent.mmkv.MMKV

class SamsungHealthActivity : AppCompatActivity() {
    /**
     * Becomes true once a permission request comes back with a denied key, so the next switch-on
     * asks again straight away; nothing here sets it back to false.
     */
    private var isGetPermissionType = false
    private lateinit var mBinding: ActivitySumsungHealthBinding
    /**
     * Each permission call below wraps this same store in a new HealthPermissionManager.
     */
    private lateinit var mStore: HealthDataStore
    private lateinit var mReporter: StepCountReporter

    /**
     * Listener that handles connectivity changes of the Health data service.
     */
    private val mConnectionListener: HealthDataStore.ConnectionListener =
        object : HealthDataStore.ConnectionListener {

            // Setting isChecked from this callback also runs the switch's change listener whenever
            // the state actually changes.
            override fun onConnected() {
                Log.d("TAG", "Health data service is connected.")

                mReporter = StepCountReporter(mStore, Handler(Looper.getMainLooper()))

                if (isPermissionAcquired()) {
                    Log.d("TAG", "\u5df2\u7ecf\u83b7\u53d6\u5230\u6743\u9650")
                    mBinding.switch4.isChecked = true
                    MMKV.defaultMMKV().putBoolean("Samsung_Health", true)
                } else {
                    // Request the weight write permission if it is not acquired.
                    mBinding.switch4.isChecked = false
                    Log.d("TAG", "\u6ca1\u6709\u83b7\u53d6\u5230\u6743\u9650\uff0c\u9700\u8981\u8bf7\u6c42\u6743\u9650")
                    requestPermission()
                }
            }

            // The flag and switch are reset before the dialog appears, so the integration reads as
            // off even if the dialog is dismissed.
            override fun onConnectionFailed(error: HealthConnectionErrorResult) {
                Log.d("TAG", "Health data service is not available.")
                MMKV.defaultMMKV().putBoolean("Samsung_Health", false)
                mBinding.switch4.isChecked = false
                showConnectionFailureDialog(error)

            }

            // Reconnects only while the activity is still in use.
            override fun onDisconnected() {
                Log.d("TAG", "Health data service is disconnected.")
                if (!isFinishing) {
                    // Try to reconnect when the connection is lost.
                    mStore.connectService()
                }
            }

        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtils.setActivityAdapter(this, true)

        mBinding = ActivitySumsungHealthBinding.inflate(layoutInflater)
        setContentView(mBinding.root)


        // Only builds the store and attaches the listener; connectService is called from the
        // switch handler.
        this.mStore = HealthDataStore(this, mConnectionListener)

        mBinding.back.setOnClickListener {
            finish()
        }

        // The saved flag is applied before the listener is attached, so restoring the switch
        // connects nothing and logs nothing.
        mBinding.switch4.isChecked = MMKV.defaultMMKV().getBoolean("Samsung_Health", false)
        // Switching on calls connectService, whose outcome arrives later through
        // mConnectionListener. Switching off only logs and clears the stored flag, leaving the
        // connection open.
        mBinding.switch4.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                (mStore as HealthDataStore).connectService()
                if (isGetPermissionType) {
                    requestPermission()
                }else{
                    LogManager.getInstance()?.info(null,"\u6253\u5f00\u4e09\u661f\u5065\u5eb7\u5f00\u5173",null)
                }

            } else {
                LogManager.getInstance()?.info(null,"\u5173\u95ed\u4e09\u661f\u5065\u5eb7\u5f00\u5173",null)
                MMKV.defaultMMKV().putBoolean("Samsung_Health", false)
            }
        }

    }


    override fun onDestroy() {
        // When the activity is destroyed for recreation, such as a configuration change, the store
        // is left connected.
        if (isFinishing) mStore.disconnectService()
        super.onDestroy()
    }


    private fun showConnectionFailureDialog(error: HealthConnectionErrorResult) {
        // Once the activity is finishing no dialog is shown, but the flag and switch reset by
        // onConnectionFailed still apply.
        if (isFinishing)  return
        val activity = this
        var dialog: CommonSingleCustomDialog = CommonSingleCustomDialog(
            activity, getString(R.string.key_samsungHealth_disconnect), getString(
                R.string.key_cancel
            ), getString(R.string.key_confirm)
        )
        dialog.show()
        // Resolvable errors get a message per code, e.g. PLATFORM_NOT_INSTALLED maps to
        // key_install_samsungHealth, and other resolvable codes get key_samsungHealth_unavailable.
        // Errors with no resolution keep the generic disconnect text.
        if (error.hasResolution()) {
            when (error.errorCode) {
                HealthConnectionErrorResult.PLATFORM_NOT_INSTALLED -> dialog.setMsg(
                    getString(
                        R.string.key_install_samsungHealth
                    )
                )

                HealthConnectionErrorResult.OLD_VERSION_PLATFORM -> dialog.setMsg(
                    getString(
                        R.string.key_upgrade_samsungHealth
                    )
                )

                HealthConnectionErrorResult.PLATFORM_DISABLED -> dialog.setMsg(
                    getString(
                        R.string.key_enable_samsungHealth
                    )
                )

                HealthConnectionErrorResult.USER_AGREEMENT_NEEDED -> dialog.setMsg(
                    getString(
                        R.string.key_agree_samsungHealth
                    )
                )

                else -> dialog.setMsg(getString(R.string.key_samsungHealth_unavailable))
            }
        } else {
            dialog.setMsg(getString(R.string.key_samsungHealth_disconnect))
        }
        // Confirm passes the error to the SDK's resolve with this activity only when a resolution
        // exists. The cancel button is likewise shown only in that case.
        dialog.setListen {
            if (error.hasResolution()) {
                error.resolve(activity)
            }
        }
        if (error.hasResolution()) {
            dialog.setCancelBtnShow(true)
            dialog.setCancelMsg(getString(R.string.key_cancel))
        } else {
            dialog.setCancelBtnShow(false)
        }

    }


    /**
     * Checks whether the permission is acquired.
     */
    private fun isPermissionAcquired(): Boolean {
        // Create a set of permission keys
        val keySet = setOf(
            PermissionKey(
                HealthConstants.Weight.HEALTH_DATA_TYPE,
                PermissionType.WRITE
            )
        )

        val pmsManager = HealthPermissionManager(mStore)
        // Any exception from the SDK call is logged and reported as false, the same as a missing
        // permission. An empty result map contains no false and would count as acquired.
        try {
            // Check whether the permissions that this application needs are acquired.
            // Create a result map of permission keys and their acquisition statuses.
            val resultMap = pmsManager.isPermissionAcquired(keySet)

            // Check whether the permissions that you want are already acquired.
            return !resultMap.containsValue(false)
        } catch (e: Exception) {
            Log.e("TAG", "Permission request fails.", e)
        }
        return false
    }


    /**
     * Requests the permission for writing weight data to the Health data service.
     */
    private fun requestPermission() {
        // Create a set of permission keys.
        val pmsKeySet = setOf(
            PermissionKey(HealthConstants.Weight.HEALTH_DATA_TYPE, PermissionType.WRITE)
        )

        // The result arrives asynchronously in the listener below. If requestPermissions throws,
        // the error is only logged and the switch and flag keep their values.
        val pmsManager = HealthPermissionManager(mStore)
        try {
            // Show a permission alert dialog to the user and request the permission.
            pmsManager.requestPermissions(pmsKeySet, this)
                .setResultListener { result ->
                    Log.d("TAG", "Permission callback is received.")

                    // A single denied key counts as failure. With only the weight key in the set,
                    // this comes down to a plain grant or deny.
                    if(result.resultMap.containsValue(false)){
                        Log.d("TAG", "\u83b7\u53d6\u6743\u9650\u5931\u8d25")
                        LogManager.getInstance()?.info(null,"\u6253\u5f00\u4e09\u661f\u5065\u5eb7\u5f00\u5173\u5931\u8d25",null)
                        mBinding.switch4.isChecked = false
                        isGetPermissionType = true
                        MMKV.defaultMMKV().putBoolean("Samsung_Health", false)
                    }else{
                        Log.d("TAG", "\u83b7\u53d6\u6743\u9650\u6210\u529f")
                        LogManager.getInstance()?.info(null,"\u6253\u5f00\u4e09\u661f\u5065\u5eb7\u5f00\u5173\u6210\u529f",null)
                        // Besides onConnected, this is the only place that stores the flag as
                        // true.
                        mBinding.switch4.isChecked = true
                        MMKV.defaultMMKV().putBoolean("Samsung_Health", true)
                    }
                }
        } catch (e: Exception) {
            Log.e("TAG", "Permission setting fails.", e)
        }

    }


}
