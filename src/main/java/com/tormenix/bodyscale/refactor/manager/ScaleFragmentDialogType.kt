/*
 * Lists the dialogs the scale screen can raise, each with a priority number. Two kinds share
 * priority 100.
 */
package com.tormenix.bodyscale.refactor.manager

enum class ScaleFragmentDialogType(val priorityQueue: Int) {
    ScaleDataDiffersTooMuch(100),
    NoMeasureFatData(100),
    GoalSettingsGuide(200),
    WeightTargetConclude(400),
    BodyFatTargetConclude(500),
    WeightMilestoneStageConclude(600),
    AskForReview(800),
    MsbSlotDistribute(900),
}
