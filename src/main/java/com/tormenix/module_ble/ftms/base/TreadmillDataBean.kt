package com.tormenix.module_ble.ftms.base

/**
 * Holds one set of treadmill readings as mutable fields. Only the two speeds are Float; every
 * other value is an Int.
 */
open class TreadmillDataBean(
    var instantaneousSpeed: Float,
    var averageSpeed: Float,
    var totalDistance: Int,
    var inclination: Int,
    var rampAngleSetting: Int,
    var positiveElevationGain: Int,
    var negativeElevationGain: Int,
    var instantaneousPace: Int,
    var averagePace: Int,
    var totalEnergy: Int,
    var energyPerHour: Int,
    var energyPerMinute: Int,
    var heartRate: Int,
    var metabolicEquivalent: Int,
    var elapsedTime: Int,
    var remainingTime: Int,
    var forceOnBelt: Int,
    var powerOutput: Int
) {
    /**
     * Starts all eighteen fields at zero, so a subclass can extend this class without supplying
     * any readings.
     */
    constructor() : this(
        0.0f, 0.0f,
        0, 0, 0,
        0, 0, 0,
        0, 0, 0,
        0, 0, 0,
        0, 0, 0, 0
    ) {
    }

    /**
     * Lists every field in declaration order. A data class subclass generates its own toString, so
     * this one is not used there.
     */
    override fun toString(): String {
        return "TreadmillDataBean(instantaneousSpeed=$instantaneousSpeed" +
                ", averageSpeed=$averageSpeed" +
                ", totalDistance=$totalDistance" +
                ", inclination=$inclination" +
                ", rampAngleSetting=$rampAngleSetting" +
                ", positiveElevationGain=$positiveElevationGain" +
                ", negativeElevationGain=$negativeElevationGain" +
                ", instantaneousPace=$instantaneousPace" +
                ", averagePace=$averagePace" +
                ", totalEnergy=$totalEnergy" +
                ", energyPerHour=$energyPerHour" +
                ", energyPerMinute=$energyPerMinute" +
                ", heartRate=$heartRate" +
                ", metabolicEquivalent=$metabolicEquivalent" +
                ", elapsedTime=$elapsedTime" +
                ", remainingTime=$remainingTime" +
                ", forceOnBelt=$forceOnBelt" +
                ", powerOutput=$powerOutput)"
    }
}
