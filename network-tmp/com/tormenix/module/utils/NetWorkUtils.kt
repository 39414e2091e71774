// network: temporary placeholder until the module_base part lands (it owns these classes); drop at merge.
package com.tormenix.module.utils

import android.content.Context

object NetWorkUtils {
    @JvmStatic fun isNetworkAvailable(context: Context?): Boolean = true
}
