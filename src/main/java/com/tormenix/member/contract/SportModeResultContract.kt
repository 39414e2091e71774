/*
 * Launches SportModeActivity with the person type and skin flag as extras, and turns its reply
 * into the int "result" extra.
 */
package com.tormenix.member.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.tormenix.member.activity.SportModeActivity

class SportModeResultContract: ActivityResultContract<Pair<Int, Boolean>, Int>() {
    override fun createIntent(context: Context, input: Pair<Int, Boolean>): Intent {
        return Intent(context, SportModeActivity::class.java).apply {
            putExtra("personType", input.first)
            putExtra("isSkin", input.second)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Int {
        val result = intent?.getIntExtra("result", 0)
        // A cancelled result or a missing intent yields 0, and a missing extra also yields 0
        // through the default.
        return if (resultCode == Activity.RESULT_OK && result != null) {
            result
        } else {
            0
        }
    }
}
