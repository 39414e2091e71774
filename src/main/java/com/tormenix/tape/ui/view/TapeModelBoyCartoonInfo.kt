/*
 * Pairs its own image resource with a TapePointValue for each of twelve body parts, chosen by the
 * currentBodyPart held in TapeModelInfo. Each value holds four fractions between 0 and 1 plus a
 * flag. A null part or a part not listed yields null. The other model subclasses use the same
 * cases and layout with different numbers.
 */
package com.tormenix.tape.ui.view

import com.tormenix.module.BodyParts
import com.tormenix.tape.R

class TapeModelBoyCartoonInfo : TapeModelInfo() {
    override val modelViewResourceId = R.mipmap.tape_model_boy_cartoon

    /**
     * The getter runs on every read and builds a new TapePointValue, so the result reflects
     * currentBodyPart at that moment, and that part must be set before reading.
     */
    override val bodyPartsValue: TapePointValue?
        get() {
            return when (currentBodyPart) {
                // From Neck to CalfRight the flag alternates, starting true. In every entry the
                // first value is below the third, here 0.421 against 0.518.
                BodyParts.Neck -> TapePointValue(
                    0.421f,
                    0.257f,
                    0.518f,
                    0.257f,
                    true
                )

                BodyParts.Shoulder -> TapePointValue(
                    0.335f,
                    0.267f,
                    0.6f,
                    0.267f,
                    false
                )

                BodyParts.ArmLeft -> TapePointValue(
                    0.298f,
                    0.292f,
                    0.403f,
                    0.292f,
                    true
                )

                // Second and fourth values match for Neck, Shoulder, ArmLeft, Chest and Waist.
                // They differ here (0.334 against 0.272) and in every entry from Abdomen on.
                BodyParts.ArmRight -> TapePointValue(
                    0.595f,
                    0.334f,
                    0.638f,
                    0.272f,
                    false
                )

                BodyParts.Chest -> TapePointValue(
                    0.395f,
                    0.308f,
                    0.58f,
                    0.308f,
                    true
                )

                BodyParts.Waist -> TapePointValue(
                    0.311f,
                    0.38f,
                    0.568f,
                    0.38f,
                    false
                )

                BodyParts.Abdomen -> TapePointValue(
                    0.29f,
                    0.424f,
                    0.568f,
                    0.428f,
                    true
                )

                BodyParts.Hip -> TapePointValue(
                    0.241f,
                    0.481f,
                    0.585f,
                    0.493f,
                    false
                )

                BodyParts.ThighLeft -> TapePointValue(
                    0.21f,
                    0.497f,
                    0.361f,
                    0.547f,
                    true
                )

                BodyParts.ThighRight -> TapePointValue(
                    0.456f,
                    0.527f,
                    0.607f,
                    0.515f,
                    false
                )

                BodyParts.CalfLeft -> TapePointValue(
                    0.183f,
                    0.583f,
                    0.216f,
                    0.617f,
                    true
                )

                // CalfRight closes the table. Any other part, including null, falls to the else
                // branch and yields null.
                BodyParts.CalfRight -> TapePointValue(
                    0.483f,
                    0.665f,
                    0.553f,
                    0.676f,
                    false
                )

                else -> null
            }
        }
}
