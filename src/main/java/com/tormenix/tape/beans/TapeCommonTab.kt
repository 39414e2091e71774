/*
 * Tab data whose title is the stored name whatever the context, and whose tag is the type string.
 */
package com.tormenix.tape.beans

import android.content.Context
import com.tormenix.database.api.bean.CommonTabData
import com.tormenix.module.enums.TapeDeviceMode

data class TapeCommonTab(val name:String,val mode:TapeDeviceMode,val type:String):
    CommonTabData {
    override fun getTitle(context: Context): String {
        return name
    }

    override val tag: String get() = type
}
