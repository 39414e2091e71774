/*
 * Lists the ring data categories and maps each one to a title string resource and a no-background
 * icon. Both lookups are exhaustive when expressions without an else branch, so adding a constant
 * requires a new branch in each.
 */
package com.tormenix.module_ring.adapter

import com.tormenix.module_ring.R

enum class RingDataType{
    Sleep,
    HeartRate,
    BloodOxygen,
    HRV,
    Stress;

    companion object {
        /**
         * Returns a string resource ID, not text; callers resolve it through a Context.
         */
        fun getRingTypeStr(type: RingDataType): Int {
            return when (type) {
                Sleep -> R.string.key_ring_sleep
                HeartRate->R.string.key_ring_heartrate
                BloodOxygen->R.string.key_oxygen
                HRV->R.string.key_ring_hrv
                Stress->R.string.key_stress
            }
        }

        fun getRingTypeRes(type: RingDataType): Int {
            return when (type) {
                Sleep -> R.mipmap.icon_sleep_nobg
                HeartRate->R.mipmap.icon_heart_rate_nobg
                BloodOxygen->R.mipmap.icon_blood_oxygen_nobg
                HRV->R.mipmap.icon_hrv_nobg
                Stress->R.mipmap.icon_stress_nobg
            }
        }
    }
}
