/*
 * Supplies the woman cartoon picture and, for the body part currently held in the inherited
 * currentBodyPart, a pair of points on it plus a boolean flag. The part is set on the base class,
 * and each read of bodyPartsValue builds a new TapePointValue for it; this class keeps no state of
 * its own.
 */
package com.tormenix.tape.ui.view

import com.tormenix.module.BodyParts
import com.tormenix.tape.R

class TapeModelWomanCartoonInfo : TapeModelInfo() {
    /**
     * Resource id of the picture this model shows; the coordinates below belong with this image.
     */
    override val modelViewResourceId: Int
        get() = R.mipmap.tape_model_woman_cartoon

    /**
     * Coordinates stay between 0 and 1, and the second value is shared by both points of an entry,
     * giving a horizontal span. Chest runs from 0.390 to 0.610, a width of 0.220 at height 0.269.
     * The flag alternates true and false across the entries.
     */
    override val bodyPartsValue: TapePointValue? get() {
        return when (currentBodyPart) {
            BodyParts.Neck -> {
                TapePointValue(
                    0.459f, 0.173f,
                    0.541f, 0.173f, true
                )
            }

            BodyParts.Shoulder -> {
                TapePointValue(
                    0.360f, 0.215f,
                    0.649f, 0.215f, false
                )
            }

            BodyParts.ArmLeft -> {
                TapePointValue(
                    0.334f, 0.260f,
                    0.393f, 0.260f, true
                )
            }

            BodyParts.ArmRight -> {
                TapePointValue(
                    0.610f, 0.260f,
                    0.671f, 0.260f, false
                )
            }

            BodyParts.Chest -> {
                TapePointValue(
                    0.390f, 0.269f,
                    0.610f, 0.269f, true
                )
            }

            BodyParts.Waist -> {
                TapePointValue(
                    0.390f, 0.313f,
                    0.608f, 0.313f, false
                )
            }

            BodyParts.Abdomen -> {
                TapePointValue(
                    0.383f, 0.357f,
                    0.616f, 0.357f, true
                )
            }

            BodyParts.Hip -> {
                TapePointValue(
                    0.338f, 0.459f,
                    0.660f, 0.459f, false
                )
            }

            BodyParts.ThighLeft -> {
                TapePointValue(
                    0.324f, 0.567f,
                    0.479f, 0.567f, true
                )
            }

            BodyParts.ThighRight -> {
                TapePointValue(
                    0.512f, 0.567f,
                    0.672f, 0.567f, false
                )
            }

            // The calf pair has the largest second value in this table, 0.798, and the two calves
            // are split at roughly 0.47 and 0.51.
            BodyParts.CalfLeft -> {
                TapePointValue(
                    0.346f, 0.798f,
                    0.472f, 0.798f, true
                )
            }

            BodyParts.CalfRight -> {
                TapePointValue(
                    0.510f, 0.798f,
                    0.633f, 0.798f, false
                )
            }

            else -> {
                // A part missing from this table returns null, so readers must check for it.
                null
            }
        }

    }
}
