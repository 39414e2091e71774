// Stand-in for the IoT SDK's ApplicationExt (com.tuya.smart.deviceconfig.base.ext): the application the SDK was started with.
package com.tuya.smart.deviceconfig.base.ext

import android.app.Application
import com.tuya.smart.sdk.TuyaSdk

val application: Application
    get() = TuyaSdk.getApplication()
