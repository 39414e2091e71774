// Stand-in for the IoT SDK's UiThread (com.tuya.smart.activator.ui.kit.utils): runs a block on the main thread.
package com.tuya.smart.activator.ui.kit.utils

import android.os.Handler
import android.os.Looper

fun runOnUiThread(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) block() else Handler(Looper.getMainLooper()).post(block)
}
