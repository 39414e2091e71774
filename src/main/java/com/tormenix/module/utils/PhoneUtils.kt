package com.tormenix.module.utils

import android.os.Build

object PhoneUtils {

    /** True on devices whose maker is Samsung. */
    @JvmStatic
    fun isSamsung(): Boolean = Build.MANUFACTURER.equals("samsung", ignoreCase = true)
}
