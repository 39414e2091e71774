/*
 * Shows and closes permission dialogs for JavaScript, keeping each open dialog in dialogMap under
 * its type number as text. showType parses a JSON argument and builds a PermissionDialog1 on the
 * UI thread. It resolves its promise only once the dialog is dismissed, so the JS caller waits for
 * the user. close dismisses the dialog for a type, which also fires that dialog's dismiss
 * listener, and onHostDestroy dismisses every tracked dialog.
 */
package com.tormenix.health.rn.rhModule

import android.app.Dialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.facebook.react.bridge.LifecycleEventListener
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.tormenix.common.beans.PermissionParams
import com.tormenix.common.dialog.PermissionDialog1
import com.tormenix.common.functions.Optimization4Function
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.entiy.TormenixBleDevice

class RPAlertModule(private val reactContext: ReactApplicationContext?) :
    ReactContextBaseJavaModule(reactContext), LifecycleEventListener {

    /**
     * Keyed by params.type as text, so at most one dialog per type is tracked.
     */
    val dialogMap = mutableMapOf<String, Dialog>()

    init {
        reactContext?.addLifecycleEventListener(this)
    }

    override fun getName(): String {
        return "RPAlertModule"
    }

    override fun onHostResume() {
    }

    override fun onHostPause() {
    }

    override fun onHostDestroy() {
        // Iterates over a snapshot because dismiss() runs the dismiss listener, which also removes
        // entries; removing from the live map while iterating it would throw.
        dialogMap.toMap().forEach {
            if (it.value.isShowing) {
                it.value.dismiss()
            }
            dialogMap.remove(it.key)
        }
        reactContext?.removeLifecycleEventListener(this)
    }

    @ReactMethod
    fun showType(dialogType: String, callback: Promise)  {
        ThreadUtils.runOnUiThread {
            val currentActivity = ActivityUtils.getTopActivity()
            val params = GsonUtils.fromJson(dialogType, PermissionParams::class.java);
            val info = Optimization4Function.getPermissionInfo(params.type);
            //如果未找到权限
            if(info == null) {
                // Unknown types reject with code "400" and show nothing.
                callback.reject("400", "error,dialog Type : ${params.type}")
                return@runOnUiThread
            }
            //如果是蓝牙开关,直接打开蓝牙
            if(params.type == 1) {
                // Type 1 shows no dialog. Bluetooth is switched on only when its permission is
                // granted, yet the promise resolves with code 0 either way.
                if(Optimization4Function.blueToothPermissionIsOk()) Ble.getInstance<TormenixBleDevice>().turnOnBlueTooth(currentActivity)
                callback.resolve(
                    RnResponseBean(code = 0, data = "dialog Type : ${params.type}").toJson()
                )
                return@runOnUiThread
            }
            val permissionDialog = PermissionDialog1(currentActivity!!, info, null)
            permissionDialog.show()
            // A second showType for the same type replaces this entry without dismissing the
            // earlier dialog. The identity check below keeps that earlier dialog's listener from
            // removing the newer entry.
            dialogMap[params.type.toString()] = permissionDialog
            // The promise resolves with code 0 on any dismiss, including one caused by close().
            // The map entry is removed in both cases if it still holds this dialog.
            permissionDialog.setOnDismissListener {
                callback.resolve(
                    RnResponseBean(code = 0, data = "dialog dismiss Type : ${params.type}").toJson()
                )
                if (dialogMap[params.type.toString()] === permissionDialog) {
                    dialogMap.remove(params.type.toString())
                }
            }
        }
    }

    @ReactMethod
    fun close(dialogType: String)  {
        ThreadUtils.runOnUiThread {
            if (dialogMap.isEmpty()) return@runOnUiThread
            val params = GsonUtils.fromJson(dialogType, PermissionParams::class.java);
            var dialog = dialogMap[params.type.toString()]
            if (dialog != null) {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
                dialogMap.remove(params.type.toString())
            }
        }
    }

}
