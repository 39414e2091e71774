/*
 * Supplies the blue woman picture and, for the body part currently held in the inherited
 * currentBodyPart, a pair of points on that picture plus a boolean flag. Callers choose the part
 * on the base class first and then read bodyPartsValue, which builds a new TapePointValue on every
 * read.
 */
package com.tormenix.tape.ui.view

import com.tormenix.module.BodyParts
import com.tormenix.tape.R

class TapeModelWomanBlueInfo : TapeModelInfo() {
    /**
     * Resource id of the picture this model shows; the coordinates below belong with this image.
     */
    override val modelViewResourceId: Int
        get() = R.mipmap.tape_model_woman_blue

    /**
     * All values fall between 0 and 1, and both points of an entry share their second value, so
     * each entry is a horizontal span. Waist, for example, runs from 0.373 to 0.626, a width of
     * 0.253 at height 0.352. The flag alternates true and false from Neck down to CalfRight.
     */
    override val bodyPartsValue: TapePointValue? get() {
        return when (currentBodyPart) {
            BodyParts.Neck -> {
                TapePointValue(
                    0.457f, 0.152f,
                    0.544f, 0.152f, true
                )
            }

            BodyParts.Shoulder -> {
                TapePointValue(
                    0.286f, 0.209f,
                    0.715f, 0.209f, false
                )
            }

            BodyParts.ArmLeft -> {
                TapePointValue(
                    0.273f, 0.304f,
                    0.345f, 0.304f, true
                )
            }

            BodyParts.ArmRight -> {
                TapePointValue(
                    0.646f, 0.304f,
                    0.726f, 0.304f, false
                )
            }

            BodyParts.Chest -> {
                TapePointValue(
                    0.360f, 0.305f,
                    0.648f, 0.305f, true
                )
            }

            BodyParts.Waist -> {
                TapePointValue(
                    0.373f, 0.352f,
                    0.626f, 0.352f, false
                )
            }

            BodyParts.Abdomen -> {
                TapePointValue(
                    0.363f, 0.392f,
                    0.635f, 0.392f, true
                )
            }

            // Hip is the widest span in this table: 0.672 - 0.326 gives 0.346 at height 0.481.
            BodyParts.Hip -> {
                TapePointValue(
                    0.326f, 0.481f,
                    0.672f, 0.481f, false
                )
            }

            BodyParts.ThighLeft -> {
                TapePointValue(
                    0.345f, 0.574f,
                    0.492f, 0.574f, true
                )
            }

            BodyParts.ThighRight -> {
                TapePointValue(
                    0.504f, 0.574f,
                    0.654f, 0.574f, false
                )
            }

            BodyParts.CalfLeft -> {
                TapePointValue(
                    0.377f, 0.764f,
                    0.493f, 0.764f, true
                )
            }

            BodyParts.CalfRight -> {
                TapePointValue(
                    0.506f, 0.764f,
                    0.619f, 0.764f, false
                )
            }

            else -> {
                // Body parts that have no entry fall through to null, which every caller has to
                // handle.
                null
            }
        }

    }
}
