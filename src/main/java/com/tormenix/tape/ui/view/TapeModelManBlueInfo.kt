/*
 * Pairs its own image resource with a TapePointValue for each of twelve body parts, chosen by the
 * currentBodyPart held in TapeModelInfo. Each value holds four fractions between 0 and 1 plus a
 * flag, and a null or unlisted part yields null. The flags alternate true, false from Neck down,
 * and each first value is smaller than the third.
 */
package com.tormenix.tape.ui.view

import com.tormenix.module.BodyParts
import com.tormenix.tape.R

class TapeModelManBlueInfo : TapeModelInfo() {
    override val modelViewResourceId = R.mipmap.tape_model_man_blue

    /**
     * Computed afresh on each read, so callers must set currentBodyPart before reading and get a
     * new object every time.
     */
    override val bodyPartsValue: TapePointValue?
        get() {
            return when (currentBodyPart) {
                // Every entry here has equal second and fourth values. They never decrease from
                // Neck (0.141) down to CalfRight (0.764).
                BodyParts.Neck -> TapePointValue(
                    0.424f,
                    0.141f,
                    0.577f,
                    0.141f,
                    true
                )

                BodyParts.Shoulder -> TapePointValue(
                    0.278f,
                    0.192f,
                    0.716f,
                    0.192f,
                    false
                )

                BodyParts.ArmLeft -> TapePointValue(
                    0.216f,
                    0.298f,
                    0.332f,
                    0.298f,
                    true
                )

                // Left and right pairs share their second value, for example both arms at 0.298,
                // both thighs at 0.574 and both calves at 0.764.
                BodyParts.ArmRight -> TapePointValue(
                    0.672f,
                    0.298f,
                    0.780f,
                    0.298f,
                    false
                )

                BodyParts.Chest -> TapePointValue(
                    0.338f,
                    0.303f,
                    0.662f,
                    0.303f,
                    true
                )

                BodyParts.Waist -> TapePointValue(
                    0.349f,
                    0.340f,
                    0.650f,
                    0.340f,
                    false
                )

                BodyParts.Abdomen -> TapePointValue(
                    0.334f,
                    0.392f,
                    0.664f,
                    0.392f,
                    true
                )

                BodyParts.Hip -> TapePointValue(
                    0.300f,
                    0.490f,
                    0.700f,
                    0.490f,
                    false
                )

                BodyParts.ThighLeft -> TapePointValue(
                    0.299f,
                    0.574f,
                    0.470f,
                    0.574f,
                    true
                )

                BodyParts.ThighRight -> TapePointValue(
                    0.532f,
                    0.574f,
                    0.702f,
                    0.574f,
                    false
                )

                BodyParts.CalfLeft -> TapePointValue(
                    0.269f,
                    0.764f,
                    0.394f,
                    0.764f,
                    true
                )

                BodyParts.CalfRight -> TapePointValue(
                    0.604f,
                    0.764f,
                    0.731f,
                    0.764f,
                    false
                )

                else -> null
            }
        }
}
