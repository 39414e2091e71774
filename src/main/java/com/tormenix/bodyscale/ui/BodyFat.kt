/*
 * Holds request codes and intent keys for the body-fat screens, and starts BodyFatCarrierActivity
 * with a type extra plus optional bundle extras.
 */
package com.tormenix.bodyscale.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

object BodyFat {

    /**
     * Request Code
     * */
    const val FROM_INFO_PAGE = "from_device_info"
    const val GOAL = 33
    const val SETTINGS = 22
    const val CHANGE_THEME = 11
    const val SELECT_MEMBER = 44
    const val COLOR_SETTING = 55
    const val TFT_GOAL = 77
    const val BUZZER_SETTING = 88
    const val DATA_ALLOCATED = 66


    /**
     * bodyFat数据
     * */
    const val BODY_FAT_TYPE = "body_fat_type"
    /**
     * Used when no type is given, so the activity always receives BODY_FAT_TYPE.
     */
    const val DEFAULT_TYPE = -1

    /**
     * 跳转
     * */
    fun startBodyFatCarrier(context: Context, type: Int = DEFAULT_TYPE, bundle: Bundle? = null) {

        context.startActivity(Intent(context, BodyFatCarrierActivity::class.java)
            .putExtra(BODY_FAT_TYPE, type)
            .apply {
                // Bundle extras are added after the type, so a BODY_FAT_TYPE key in the bundle
                // replaces it.
                if (bundle != null) putExtras(bundle)
            })
    }
}
