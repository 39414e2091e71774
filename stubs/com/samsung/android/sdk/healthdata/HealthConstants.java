// Stands in for Samsung Health Data SDK's data type names.
package com.samsung.android.sdk.healthdata;

/**
 * Only the type names are given in this stub; the Samsung SDK's classes also name each type's
 * fields.
 */
public class HealthConstants {
    public static class Weight { public static final String HEALTH_DATA_TYPE = "com.samsung.health.weight"; }

    public static class BodyFat { public static final String HEALTH_DATA_TYPE = "com.samsung.health.body_fat"; }

    public static class Exercise { public static final String HEALTH_DATA_TYPE = "com.samsung.health.exercise"; }

    public static class HeartRate { public static final String HEALTH_DATA_TYPE = "com.samsung.health.heart_rate"; }

    public static class OxygenSaturation { public static final String HEALTH_DATA_TYPE = "com.samsung.health.oxygen_saturation"; }

    public static class Nutrition { public static final String HEALTH_DATA_TYPE = "com.samsung.health.nutrition"; }
}
