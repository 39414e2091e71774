package com.tormenix.module_ble.ftms.base

/**
 * One set of indoor-bike readings (FTMS Indoor Bike Data), filled field by field as the flags of a
 * notification say they are present. Speeds are km/h, cadence rpm, power W, times s.
 */
class IndoorBikeDataBean {
    var instantaneousSpeed: Float = 0f
    var averageSpeed: Float = 0f
    var instantaneousCadence: Int = 0
    var averageCadence: Int = 0
    var totalDistance: Int = 0
    var resistanceLevel: Int = 0
    var instantaneousPower: Int = 0
    var averagePower: Int = 0
    var totalEnergy: Int = 0
    var energyPerHour: Int = 0
    var energyPerMinute: Int = 0
    var heartRate: Int = 0
    var metabolicEquivalent: Int = 0
    var elapsedTime: Int = 0
    var remainingTime: Int = 0

    override fun toString(): String {
        return "IndoorBikeDataBean(instantaneousSpeed=$instantaneousSpeed, averageSpeed=$averageSpeed, " +
                "instantaneousCadence=$instantaneousCadence, averageCadence=$averageCadence, " +
                "totalDistance=$totalDistance, resistanceLevel=$resistanceLevel, " +
                "instantaneousPower=$instantaneousPower, averagePower=$averagePower, totalEnergy=$totalEnergy, " +
                "energyPerHour=$energyPerHour, energyPerMinute=$energyPerMinute, heartRate=$heartRate, " +
                "metabolicEquivalent=$metabolicEquivalent, elapsedTime=$elapsedTime, remainingTime=$remainingTime)"
    }
}
