/*
 * Mutable counters, one for each category of ring data, that callers can update field by field.
 */
package com.example.module_network.api

/**
 * Every count defaults to 0 except goalCount, which defaults to 1.
 */
data class RingIndexDataNumber(var bloodyOxygenCount: Int = 0, var heartRateCount: Int = 0, var hrvCount: Int = 0,
                               var sleepCount: Int = 0, var stepCount: Int = 0, var goalCount: Int = 1,
                               var sportDataCount: Int = 0,
                               var menstruationCount: Int = 0,
                               var menstruationSymptomCount: Int = 0)
