/*
 * Opens LoginSportModeActivity with an Int "personType" extra and turns its reply into the Int
 * from the "result" extra.
 */
package com.tormenix.login.contract

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.tormenix.login.LoginSportModeActivity

class SportModeResultContract : ActivityResultContract<Int, Int>() {

    override fun createIntent(context: Context, input: Int): Intent {
        return Intent(context,LoginSportModeActivity::class.java).apply {
            putExtra("personType",input)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Int {
        return when (resultCode) {
            // A non-OK code, a null intent or a missing extra all give 0.
            Activity.RESULT_OK -> intent?.getIntExtra("result",0) ?: 0
            else -> 0
        }
    }

}
