/*
 * Launches SelectDataActivity with a body-scale id in the bodyScaleId extra and reads an id under
 * the same key back as the result.
 */
package com.tormenix.bodyscale.ui.compare

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class ComparedModeContract : ActivityResultContract<Long, Long?>() {
    override fun createIntent(context: Context, input: Long): Intent {
        val intent = Intent(context, SelectDataActivity::class.java)
        intent.putExtra("bodyScaleId", input)
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Long? {
        val bodyScaleId = intent?.getLongExtra("bodyScaleId", -1)
        // A non-OK result code or a missing intent yields -1, as does a missing extra through its
        // default, so this never returns null.
        return if (resultCode == Activity.RESULT_OK && bodyScaleId != null) {
            bodyScaleId
        } else {
            -1
        }
    }
}
