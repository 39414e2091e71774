/*
 * Maps sync categories to integer codes; ChildData is declared third but coded 4, so use
 * typeValue, not ordinal.
 */
package com.example.module_network.bean

enum class SyncType(val typeValue: Int) {
    ScaleMeasureData(0),
    ScaleGoalData(1),
    ChildData(4),
    TapeMeasureData(2),
    TapeGoalData(3),
}
