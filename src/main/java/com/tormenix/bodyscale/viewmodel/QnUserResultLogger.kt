/*
 * Result callback for QN user creation that only logs the returned message.
 */
package com.tormenix.bodyscale.viewmodel

import android.util.Log
import com.qn.device.listener.QNResultCallback

object QnUserResultLogger  : QNResultCallback {
    override fun onResult(code: Int, msg: String?) {
        Log.d("TAG", "创建用户信息返回:" + msg);
    }
}
