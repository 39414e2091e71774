/*
 * Pairs its own image resource with a TapePointValue for each of twelve body parts, chosen by the
 * currentBodyPart held in TapeModelInfo. Each value holds four fractions between 0 and 1 plus a
 * flag, and a null or unlisted part yields null. The cases, flag pattern and value ordering match
 * the other model subclasses; only the numbers differ.
 */
package com.tormenix.tape.ui.view

import com.tormenix.module.BodyParts
import com.tormenix.tape.R

class TapeModelKidCartoonInfo : TapeModelInfo() {
    override val modelViewResourceId = R.mipmap.tape_model_kid_cartoon

    /**
     * Each read builds a fresh value, so the result follows whatever currentBodyPart holds when
     * the getter runs.
     */
    override val bodyPartsValue: TapePointValue?
        get() {
            return when (currentBodyPart) {
                // Flags alternate true, false from Neck down. Each first value is below its third,
                // here 0.470 against 0.550.
                BodyParts.Neck -> TapePointValue(
                    0.470f,
                    0.235f,
                    0.550f,
                    0.235f,
                    true
                )

                BodyParts.Shoulder -> TapePointValue(
                    0.380f,
                    0.249f,
                    0.642f,
                    0.249f,
                    false
                )

                // Second and fourth values match for Neck, Shoulder and Chest through Hip. They
                // differ for both arms, both thighs and both calves, as with 0.285 against 0.321
                // here.
                BodyParts.ArmLeft -> TapePointValue(
                    0.310f,
                    0.285f,
                    0.381f,
                    0.321f,
                    true
                )

                BodyParts.ArmRight -> TapePointValue(
                    0.633f,
                    0.315f,
                    0.705f,
                    0.273f,
                    false
                )

                BodyParts.Chest -> TapePointValue(
                    0.390f,
                    0.328f,
                    0.630f,
                    0.328f,
                    true
                )

                BodyParts.Waist -> TapePointValue(
                    0.390f,
                    0.370f,
                    0.633f,
                    0.370f,
                    false
                )

                BodyParts.Abdomen -> TapePointValue(
                    0.378f,
                    0.416f,
                    0.660f,
                    0.416f,
                    true
                )

                BodyParts.Hip -> TapePointValue(
                    0.355f,
                    0.493f,
                    0.700f,
                    0.493f,
                    false
                )

                BodyParts.ThighLeft -> TapePointValue(
                    0.303f,
                    0.526f,
                    0.471f,
                    0.549f,
                    true
                )

                BodyParts.ThighRight -> TapePointValue(
                    0.580f,
                    0.548f,
                    0.740f,
                    0.527f,
                    false
                )

                // The two calf entries carry the largest second and fourth values in this table,
                // from 0.669 to 0.684.
                BodyParts.CalfLeft -> TapePointValue(
                    0.281f,
                    0.672f,
                    0.356f,
                    0.684f,
                    true
                )

                BodyParts.CalfRight -> TapePointValue(
                    0.646f,
                    0.678f,
                    0.725f,
                    0.669f,
                    false
                )

                else -> null
            }
        }
}
