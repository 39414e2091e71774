/*
 * Maps heart-rate stage codes 0 to 4 to enum constants, and gives each constant a title string and
 * a color resource id. Lookup from a raw code goes through the companion function, which falls
 * back to WarmUp.
 */
package com.tormenix.module_ring.enums

import com.tormenix.module.base.getString
import com.tormenix.module_ring.R

enum class HeartRateStage(val type: Int) {
    WarmUp(0),
    BurnFat(1),
    Aerobic(2),
    Anaerobic(3),
    Strong(4);

    /**
     * Computed by a getter, so the title is fetched on each access rather than stored in the
     * constant.
     */
    val stageTitle: String get() {
        return when (this) {
            WarmUp -> getString(R.string.key_warmup)
            BurnFat -> getString(R.string.key_fatburn)
            Aerobic -> getString(R.string.key_aerobic)
            Anaerobic -> getString(R.string.key_anaerobic)
            Strong -> getString(R.string.key_maxeffort)
        }
    }

    /**
     * Returns a color resource id, not a resolved color value.
     */
    val stageColor: Int get() {
        return when (this) {
            WarmUp -> R.color.color_9fe3f4
            BurnFat -> R.color.color_60a5ee
            Aerobic -> R.color.color_5bbf5c
            Anaerobic -> R.color.color_f6c15a
            Strong -> R.color.color_ff533d
        }
    }

    companion object {
        /**
         * Any code outside 0..4, such as -1 or 7, yields WarmUp instead of failing, so an unknown
         * code looks the same as a real warm-up stage.
         */
        fun getHeartRateStageType(type: Int): HeartRateStage {
            return when (type) {
                WarmUp.type -> WarmUp
                BurnFat.type -> BurnFat
                Aerobic.type -> Aerobic
                Anaerobic.type -> Anaerobic
                Strong.type -> Strong
                else -> WarmUp
            }
        }
    }
}
