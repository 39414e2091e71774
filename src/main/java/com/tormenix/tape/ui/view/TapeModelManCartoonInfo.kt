/*
 * Supplies the man cartoon picture and, for the body part currently held in the inherited
 * currentBodyPart, a pair of points on that picture plus a boolean flag. Callers set the part on
 * the base class and then read bodyPartsValue, which builds a new TapePointValue on every read and
 * never caches it.
 */
package com.tormenix.tape.ui.view

import com.tormenix.module.BodyParts
import com.tormenix.tape.R

class TapeModelManCartoonInfo : TapeModelInfo() {
    /**
     * Resource id of the picture this model shows; the coordinates below belong with this image.
     */
    override val modelViewResourceId: Int
        get() = R.mipmap.tape_model_man_cartoon

    /**
     * Every coordinate lies between 0 and 1, and the two points of each entry share the same
     * second value, so each entry is a horizontal span. For Neck the span runs from 0.410 to
     * 0.510, a width of 0.100 at height 0.141. The boolean alternates true and false down the
     * list.
     */
    override val bodyPartsValue: TapePointValue? get() {
        return when (currentBodyPart) {
            BodyParts.Neck -> {
                TapePointValue(
                    0.410f, 0.141f,
                    0.510f, 0.141f, true
                )
            }

            // Shoulder is much wider than Neck: 0.638 - 0.271 gives 0.367 at height 0.190.
            BodyParts.Shoulder -> {
                TapePointValue(
                    0.271f, 0.190f,
                    0.638f, 0.190f, false
                )
            }

            BodyParts.ArmLeft -> {
                TapePointValue(
                    0.210f, 0.275f,
                    0.300f, 0.275f, true
                )
            }

            BodyParts.ArmRight -> {
                TapePointValue(
                    0.620f, 0.275f,
                    0.713f, 0.275f, false
                )
            }

            BodyParts.Chest -> {
                TapePointValue(
                    0.300f, 0.238f,
                    0.610f, 0.238f, true
                )
            }

            BodyParts.Waist -> {
                TapePointValue(
                    0.303f, 0.333f,
                    0.625f, 0.333f, false
                )
            }

            BodyParts.Abdomen -> {
                TapePointValue(
                    0.303f, 0.380f,
                    0.625f, 0.380f, true
                )
            }

            BodyParts.Hip -> {
                TapePointValue(
                    0.284f, 0.500f,
                    0.664f, 0.500f, false
                )
            }

            BodyParts.ThighLeft -> {
                TapePointValue(
                    0.300f, 0.560f,
                    0.470f, 0.560f, true
                )
            }

            BodyParts.ThighRight -> {
                TapePointValue(
                    0.501f, 0.560f,
                    0.673f, 0.560f, false
                )
            }

            BodyParts.CalfLeft -> {
                TapePointValue(
                    0.325f, 0.750f,
                    0.452f, 0.750f, true
                )
            }

            BodyParts.CalfRight -> {
                TapePointValue(
                    0.570f, 0.750f,
                    0.710f, 0.750f, false
                )
            }

            else -> {
                // Any part without an entry here yields null, so readers of this property must
                // handle a missing value.
                null
            }
        }

    }
}
