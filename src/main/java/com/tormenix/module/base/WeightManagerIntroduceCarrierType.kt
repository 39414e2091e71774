/*
 * Maps a device tag to an integer code used with the key ACTIVITY_TYPE.
 */
package com.tormenix.module.base

object WeightManagerIntroduceCarrierType {
    const val ACTIVITY_TYPE = "weightManagerIntroduceCarrierType"

    const val DEFAULT_TYPE = -1

    const val COMPOSITION_SCALE_TYPE = 11


    /**
     * Only the MorphoScan tag yields COMPOSITION_SCALE_TYPE (11); every other tag yields
     * DEFAULT_TYPE (-1).
     */
    fun getActivityByDeviceTag(deviceTag: Int): Int {
        return when (deviceTag) {
            DeviceSelectEnum.MorphoScan.tag -> COMPOSITION_SCALE_TYPE
            else -> DEFAULT_TYPE
        }
    }

}
