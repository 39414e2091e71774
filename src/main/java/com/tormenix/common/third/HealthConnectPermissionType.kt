/*
 * Lists permission kinds by data type and direction, together with All, Any and CALORIES entries.
 */
package com.tormenix.common.third

enum class HealthConnectPermissionType {
    ActivityRead,
    ActivityWrite,
    BodyWeightRead,
    BodyWeightWrite,
    BodyFatRead,
    BodyFatWrite,
    NutritionWrite,
    StepsWrite,
    DistanceWrite,
    OxygenSaturationWrite,
    HrvWrite,
    All,
    Any,
    HrWrite,
    CALORIES
}
