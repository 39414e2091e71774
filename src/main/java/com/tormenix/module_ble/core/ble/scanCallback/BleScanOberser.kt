/*
 * Ties a scan listener to an Android lifecycle, subscribing to BleScanCenter on resume and
 * unsubscribing on pause.
 */
package com.tormenix.module_ble.core.ble.scanCallback

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.tormenix.module.enums.FunctionCategory
import com.tormenix.module_ble.core.ble.BleScanCenter

/**
 * <pre>
 *     @Description:   扫描回调
 * </pre>
 */
abstract class BleScanOberser(vararg functionCategorys: FunctionCategory) : OnBleScanListener(*functionCategorys), DefaultLifecycleObserver {

    /**
     * These hooks only run once the object is added as an observer to a LifecycleOwner's
     * lifecycle.
     */
    override fun onPause(owner: LifecycleOwner) {
        BleScanCenter.unSubscrible(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        BleScanCenter.subscrible(this)
    }



}
