/*
 * Holds the integer type codes for the ring home page and each health metric, and maps a code to
 * its explanation page. routeAboutPage picks a localized title and a help-page address for the
 * code and opens them in CommonWebActivity. Codes it does not list open nothing.
 */
package com.tormenix.module_ring.activity

import android.app.Activity
import com.tormenix.common.ui.activity.CommonWebActivity
import com.tormenix.module.utils.getLanguage
import com.tormenix.module_ring.R

object RingDataCarrier {
    /**
     * routeAboutPage matches on these values: RING_HOME is 10 and the metrics use 2 through 9. A
     * new code that reuses one of these values would open another topic's page.
     */
    const val RING_HOME = 10
    const val DATA_STEP = 2
    const val DATA_CALORIES = 3
    const val DATA_HEART_RATE = 4
    const val DATA_DISTANCE = 5
    const val DATA_HRV = 6
    const val DATA_STRESS = 7
    const val DATA_BLOOD_OXYGEN = 8
    const val DATA_SLEEP = 9

    const val USER_SELECT_TIME = "userSelectTime"

    fun routeAboutPage(activity: Activity, type: Int) {
        // Each branch pairs a string resource with an address built from one template, filled with
        // a topic slug and getLanguage(). For example, DATA_HRV uses slug hrv. Heart rate uses
        // slug rate, and RING_HOME uses index.
        val (title, url) = when (type) {
            DATA_SLEEP -> activity.getString(R.string.key_about_sleep) to String.format("https://docs.health.example/ExplanationNouns/%s.html?lang=%s", "sleep", getLanguage())
            DATA_STEP -> activity.getString(R.string.key_about_steps) to String.format("https://docs.health.example/ExplanationNouns/%s.html?lang=%s", "step", getLanguage())
            DATA_CALORIES -> activity.getString(R.string.key_about_calories) to String.format("https://docs.health.example/ExplanationNouns/%s.html?lang=%s", "calories", getLanguage())
            DATA_HEART_RATE -> activity.getString(R.string.key_about_heart_rate) to String.format("https://docs.health.example/ExplanationNouns/%s.html?lang=%s", "rate", getLanguage())
            DATA_DISTANCE -> activity.getString(R.string.key_about_distance) to String.format("https://docs.health.example/ExplanationNouns/%s.html?lang=%s", "distance", getLanguage())
            DATA_HRV -> activity.getString(R.string.key_about_hrv) to String.format("https://docs.health.example/ExplanationNouns/%s.html?lang=%s", "hrv", getLanguage())
            DATA_STRESS -> activity.getString(R.string.key_about_stress) to String.format("https://docs.health.example/ExplanationNouns/%s.html?lang=%s", "stress", getLanguage())
            DATA_BLOOD_OXYGEN -> activity.getString(R.string.key_about_spo2) to String.format("https://docs.health.example/ExplanationNouns/%s.html?lang=%s", "spo2", getLanguage())
            RING_HOME -> activity.getString(R.string.key_about_healthindex) to String.format("https://docs.health.example/ExplanationNouns/%s.html?lang=%s", "index", getLanguage())

            else -> "" to ""
        }
        // The else branch returns two empty strings. An unlisted type such as 1 therefore fails
        // this check, and no page opens.
        if (title.isNotEmpty() && url.isNotEmpty()) {
            CommonWebActivity.startCommonWebActivity(activity, title, url, R.color.color_f7)
        }
    }
}
