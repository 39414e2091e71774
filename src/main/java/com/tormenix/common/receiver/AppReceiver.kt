/*
 * When a broadcast carries RECEIVER_TYPE "WEEKLY_REPORT_NOTIFY", this receiver opens
 * HealthMainActivity in the app's own package as a new task. Any other type, or a null context or
 * intent, does nothing.
 */
package com.tormenix.common.receiver

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.AppUtils

class AppReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val type = intent?.getStringExtra("RECEIVER_TYPE")
        when (type) {
            "WEEKLY_REPORT_NOTIFY" -> {
                if (context != null) {
                    val i = Intent(Intent.ACTION_MAIN)
                    val packageName = AppUtils.getAppPackageName()
                    val cls = "${packageName}.HealthMainActivity"
                    i.component = ComponentName(packageName, cls)
                    // Starting an activity from a receiver's non-activity context needs
                    // FLAG_ACTIVITY_NEW_TASK.
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                }
            }
        }
    }
}
