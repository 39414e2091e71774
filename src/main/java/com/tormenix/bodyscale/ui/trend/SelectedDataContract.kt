/*
 * Wraps the launch of TrendSelectedDataActivity as an activity result: a LongArray goes out under
 * the "time" extra, and the array under the same key comes back only when the result code is
 * RESULT_OK.
 */
package com.tormenix.bodyscale.ui.trend

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

class SelectedDataContract : ActivityResultContract<LongArray, LongArray?>() {
    override fun createIntent(context: Context, times: LongArray): Intent {
        val intent = Intent(context, TrendSelectedDataActivity::class.java)
        intent.putExtra("time", times)
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): LongArray? {
        val time = intent?.getLongArrayExtra("time")
        // A missing extra or any other result code, such as a cancelled screen, yields null.
        return if (time != null) {
            if (resultCode == Activity.RESULT_OK) {
                return time
            } else {
                null
            }
        } else {
            null
        }
    }

}
