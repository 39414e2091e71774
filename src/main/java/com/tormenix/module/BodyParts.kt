/*
 * Defines the girth measurement sites, each with a string key, a part code and a change code, plus
 * companion helpers that work on them. A stored key string is turned back into a constant by
 * getBodyPartByGirthType, and display text comes from Android string resources through a Context.
 * getNextBodyPart sets the measuring sequence: passing null starts it at Neck, and feeding each
 * result back in walks the whole cycle. No helper keeps state, so they can be called in any order.
 */
package com.tormenix.module

import android.content.Context
import com.tormenix.module_base.R

/**
 * partCode matches the declaration position, 0 for WHR up to 18 for Custom6. changeCode equals
 * partCode except within the left/right limb pairs, where the two codes are swapped.
 */
enum class BodyParts(
    val girthType: String,
    val partCode: Int,
    val changeCode: Int
) {
    WHR("whr", 0, 0),
    Neck("neck", 1, 1),
    Shoulder("shoulder", 2, 2),
    /**
     * Here changeCode 4 is ArmRight's partCode, and ArmRight's changeCode 3 is this part's code.
     * The thigh and calf pairs below follow the same swap.
     */
    ArmLeft("left_arm", 3, 4),
    ArmRight("right_arm", 4, 3),
    Chest("chest", 5, 5),
    Waist("waist", 6, 6),
    Abdomen("abdomen", 7, 7),
    Hip("hip", 8, 8),
    ThighLeft("left_thigh", 9, 10),
    ThighRight("right_thigh", 10, 9),
    CalfLeft("left_calf", 11, 12),
    CalfRight("right_calf", 12, 11),
    /**
     * The numeral in each custom key is one lower than in the constant name: Custom1 uses "custom"
     * and Custom2 uses "custom1". Lookups by key depend on this exact pairing.
     */
    Custom1("custom", 13, 13),
    Custom2("custom1", 14, 14),
    Custom3("custom2", 15, 15),
    Custom4("custom3", 16, 16),
    Custom5("custom4", 17, 17),
    Custom6("custom5", 18, 18);

    companion object {
        /**
         * Only the six Custom constants match, so WHR and every fixed site return false.
         */
        fun isCustomPart(bodyParts: BodyParts): Boolean {
            return when (bodyParts) {
                Custom2, Custom1, Custom3, Custom4, Custom5, Custom6 -> {
                    true
                }

                else -> {
                    false
                }
            }
        }

        /**
         * Indexes 1 to 5 map straight to Custom1 through Custom5. Every other value, such as 0, a
         * negative number or 7, falls to the else branch and yields Custom6.
         */
        fun getCustomPartByIndex(index: Int): BodyParts {
            return when (index) {
                1 -> {
                    Custom1
                }

                2 -> {
                    Custom2
                }

                3 -> {
                    Custom3
                }

                4 -> {
                    Custom4
                }

                5 -> {
                    Custom5
                }

                else -> {
                    Custom6
                }
            }
        }

        // Measuring order; with isY002 the right side of each limb pair comes first.
        fun getNextBodyPart(bodyParts: BodyParts?, isY002: Boolean = false): BodyParts {
            // A null input gives Neck through the elvis operator. WHR and Custom6 reach the else
            // branch and also give Neck, so the sequence wraps around and WHR is never returned.
            return bodyParts?.let {
                // This order lists the right limb before the left. For example, Shoulder goes to
                // ArmRight, then ArmLeft, then Chest. Hip goes to ThighRight, ThighLeft, CalfRight
                // and CalfLeft, and then to Custom1.
                if (isY002) {
                    when (bodyParts) {
                        Custom1 -> Custom2
                        Custom2 -> Custom3
                        Custom3 -> Custom4
                        Custom4 -> Custom5
                        Custom5 -> Custom6
                        Neck -> Shoulder
                        Shoulder -> ArmRight
                        ArmLeft -> Chest
                        ArmRight -> ArmLeft
                        Chest -> Waist
                        Waist -> Abdomen
                        Abdomen -> Hip
                        Hip -> ThighRight
                        ThighLeft -> CalfRight
                        ThighRight -> ThighLeft
                        CalfLeft -> Custom1
                        CalfRight -> CalfLeft
                        else -> Neck
                    }
                } else {
                    // The default cycle runs Neck, Shoulder, ArmLeft, ArmRight, Chest, Waist,
                    // Abdomen, Hip, ThighLeft, ThighRight, CalfLeft, CalfRight, then Custom1 to
                    // Custom6, then back to Neck. The branch order within the when does not affect
                    // the result, because each branch matches one constant by equality.
                    when (bodyParts) {
                        Custom1 -> Custom2
                        Custom2 -> Custom3
                        Custom3 -> Custom4
                        Custom4 -> Custom5
                        Custom5 -> Custom6
                        Neck -> Shoulder
                        Shoulder -> ArmLeft
                        ArmLeft -> ArmRight
                        ArmRight -> Chest
                        Chest -> Waist
                        Waist -> Abdomen
                        Abdomen -> Hip
                        Hip -> ThighLeft
                        ThighLeft -> ThighRight
                        CalfLeft -> CalfRight
                        ThighRight -> CalfLeft
                        CalfRight -> Custom1
                        else -> Neck
                    }
                }
            } ?: Neck
        }

        /**
         * sex affects only WHR. A value of 1 gives 0.97, and any other value gives 0.82. Thighs,
         * calves, custom parts and a null argument all get 50.
         */
        fun getDefaultBodyPartValue(bodyParts: BodyParts?, sex: Int = 0): Float {
            return when (bodyParts) {
                Neck -> {
                    35.0f
                }

                Shoulder -> {
                    80.0f
                }

                ArmLeft, ArmRight -> {
                    25.0f
                }

                Chest, Waist, Abdomen, Hip -> {
                    70.0f
                }

                WHR -> {
                    if (sex == 1) {
                        0.97f
                    } else {
                        0.82f
                    }
                }
                else -> {
                    50.0f
                }
            }
        }

        /**
         * The when has no else branch, so it must cover every constant, and adding a new constant
         * fails to compile until a branch is added here. Each limb pair shares one resource string
         * and is told apart only by the appended " L" or " R".
         */
        fun getDefaultBodyPartName(context: Context, bodyParts: BodyParts): String {
            return when (bodyParts) {
                Neck -> context.getString(R.string.key_neck)
                Shoulder -> context.getString(R.string.key_shoulder)
                ArmLeft -> context.getString(R.string.key_biceps3) + " L"
                ArmRight -> context.getString(R.string.key_biceps3) + " R"
                Chest -> context.getString(R.string.key_chest)
                Waist -> context.getString(R.string.key_waist)
                Abdomen -> context.getString(R.string.key_abdomen)
                Hip -> context.getString(R.string.key_hip)
                ThighLeft -> context.getString(R.string.key_thigh) + " L"
                ThighRight -> context.getString(R.string.key_thigh) + " R"
                CalfLeft -> context.getString(R.string.key_calfs) + " L"
                CalfRight -> context.getString(R.string.key_calfs) + " R"
                WHR -> context.getString(R.string.key_WHR3)
                Custom1 -> context.getString(R.string.key_custom_part1)
                Custom2 -> context.getString(R.string.key_custom_part2)
                Custom3 -> context.getString(R.string.key_custom_part3)
                Custom4 -> context.getString(R.string.key_custom_part4)
                Custom5 -> context.getString(R.string.key_custom_part5)
                Custom6 -> context.getString(R.string.key_custom_part6)
            }
        }

        /**
         * This mirrors getDefaultBodyPartName but drops the side suffix, so both parts of a
         * left/right pair return the same text.
         */
        fun noLRBodyPartName(context: Context, bodyParts: BodyParts): String {
            return when (bodyParts) {
                Neck -> context.getString(R.string.key_neck)
                Shoulder -> context.getString(R.string.key_shoulder)
                ArmLeft -> context.getString(R.string.key_biceps3)
                ArmRight -> context.getString(R.string.key_biceps3)
                Chest -> context.getString(R.string.key_chest)
                Waist -> context.getString(R.string.key_waist)
                Abdomen -> context.getString(R.string.key_abdomen)
                Hip -> context.getString(R.string.key_hip)
                ThighLeft -> context.getString(R.string.key_thigh)
                ThighRight -> context.getString(R.string.key_thigh)
                CalfLeft -> context.getString(R.string.key_calfs)
                CalfRight -> context.getString(R.string.key_calfs)
                WHR -> context.getString(R.string.key_WHR3)
                Custom1 -> context.getString(R.string.key_custom_part1)
                Custom2 -> context.getString(R.string.key_custom_part2)
                Custom3 -> context.getString(R.string.key_custom_part3)
                Custom4 -> context.getString(R.string.key_custom_part4)
                Custom5 -> context.getString(R.string.key_custom_part5)
                Custom6 -> context.getString(R.string.key_custom_part6)
            }
        }

        /**
         * The key is compared with each constant's girthType in turn. For example, "custom1"
         * resolves to Custom2 and "left_calf" to CalfLeft.
         */
        fun getBodyPartByGirthType(girthType: String): BodyParts {
            return if (girthType == WHR.girthType) {
                WHR
            } else if (girthType == Neck.girthType) {
                Neck
            } else if (girthType == Shoulder.girthType) {
                Shoulder
            } else if (girthType == ArmLeft.girthType) {
                ArmLeft
            } else if (girthType == ArmRight.girthType) {
                ArmRight
            } else if (girthType == Chest.girthType) {
                Chest
            } else if (girthType == Waist.girthType) {
                Waist
            } else if (girthType == Abdomen.girthType) {
                Abdomen
            } else if (girthType == Hip.girthType) {
                Hip
            } else if (girthType == ThighLeft.girthType) {
                ThighLeft
            } else if (girthType == ThighRight.girthType) {
                ThighRight
            } else if (girthType == CalfLeft.girthType) {
                CalfLeft
            } else if (girthType == CalfRight.girthType) {
                CalfRight
            } else if (girthType == BodyParts.Custom1.girthType) {
                BodyParts.Custom1
            } else if (girthType == BodyParts.Custom2.girthType) {
                BodyParts.Custom2
            } else if (girthType == BodyParts.Custom3.girthType) {
                BodyParts.Custom3
            } else if (girthType == BodyParts.Custom4.girthType) {
                BodyParts.Custom4
            } else if (girthType == BodyParts.Custom5.girthType) {
                BodyParts.Custom5
            } else if (girthType == BodyParts.Custom6.girthType) {
                BodyParts.Custom6
            } else {
                // An unrecognised key ends here and returns the same WHR as an exact "whr" match,
                // so the result alone cannot show whether the key was valid.
                WHR
            }
        }
    }
}
