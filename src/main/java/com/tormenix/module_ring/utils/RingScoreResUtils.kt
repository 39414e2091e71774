/*
 * Turns health-score results from the ring into user-facing text and icon resources. Each lookup
 * branches on a level constant from RingHealthStatusEnum, or on a raw score band for sleep. It
 * then picks a string from the Context's resources or a mipmap id. Unmatched inputs never throw.
 * Depending on the method, they fall back to an empty string, the "- -" placeholder, a default tip
 * or a fallback icon, so callers must be ready for those values.
 */
package com.tormenix.module_ring.utils

import android.content.Context
import androidx.annotation.DrawableRes
import com.blankj.utilcode.util.LogUtils
import com.tormenix.device.ring.health.score.calculate.RingHealthStatusEnum
import com.tormenix.module_ring.R
import kotlin.random.Random
import kotlin.random.nextInt

/**
 * Held as an object, so every lookup is called without an instance, and no state is kept between
 * calls.
 */
object RingScoreResUtils {
    /**
     * Maps a level code to its label in two steps: the type chooses which level table to compare
     * against, then value is matched against that table's constants. A matching branch returns at
     * once. An unmatched value, or the BalanceReaction and BalanceRecovery types, drops out of the
     * when and reaches the final empty-string return, except for SLEEP, which returns its own
     * placeholder. For example, HealthIndex with Excellent's value yields
     * key_healthindex_excellent, while HealthIndex with a value outside its five levels yields an
     * empty string.
     */
    fun getRingScoreLevelRes(
        type: RingHealthStatusEnum.RingHealthLevelType,
        value: Int,
        context: Context
    ): String {
        LogUtils.dTag("getRingScoreLevelRes", " RingScoreResUtils  $type  $value")
        when (type) {
            RingHealthStatusEnum.RingHealthLevelType.HealthIndex -> {
                when (value) {
                    // LowSide and Qualified share the key_healthindex_passed label, so the health
                    // index shows four distinct labels for its five levels.
                    RingHealthStatusEnum.RingHealthIndexLevel.LowSide.value -> {
                        return context.resources.getString(R.string.key_healthindex_passed)
                    }
                    RingHealthStatusEnum.RingHealthIndexLevel.Qualified.value -> {
                        return context.resources.getString(R.string.key_healthindex_passed)
                    }
                    RingHealthStatusEnum.RingHealthIndexLevel.Ordinary.value -> {
                        return context.resources.getString(R.string.key_healthindex_average)
                    }
                    RingHealthStatusEnum.RingHealthIndexLevel.Good.value -> {
                        return context.resources.getString(R.string.key_healthindex_good)
                    }
                    RingHealthStatusEnum.RingHealthIndexLevel.Excellent.value -> {
                        return context.resources.getString(R.string.key_healthindex_excellent)
                    }
                }
            }
            // Only three stress levels are labelled; any other value falls through to the
            // empty-string return at the end.
            RingHealthStatusEnum.RingHealthLevelType.BalanceStress -> {
                LogUtils.dTag("BalanceStress  value $value")
                when (value) {
                    RingHealthStatusEnum.RingBalanceStressLevel.Relax.value -> {
                        return context.resources.getString(R.string.key_stress_relax)
                    }
                    RingHealthStatusEnum.RingBalanceStressLevel.Normal.value -> {
                        return context.resources.getString(R.string.key_stress_normal)
                    }
                    RingHealthStatusEnum.RingBalanceStressLevel.Nervous.value -> {
                        return context.resources.getString(R.string.key_stress_anxious)
                    }
                }
            }
            // These two types have no labels and always end at the empty-string return, whatever
            // the value.
            RingHealthStatusEnum.RingHealthLevelType.BalanceReaction -> {
            }
            RingHealthStatusEnum.RingHealthLevelType.BalanceRecovery -> {
            }
            RingHealthStatusEnum.RingHealthLevelType.SLEEP -> {
                when (value) {
                    RingHealthStatusEnum.RingSleepLevel.ExtremelyBad.value -> {
                        return context.resources.getString(R.string.key_sleep_poor)
                    }
                    RingHealthStatusEnum.RingSleepLevel.RatherBad.value -> {
                        return context.resources.getString(R.string.key_sleep_below_avg)
                    }
                    RingHealthStatusEnum.RingSleepLevel.Passable.value -> {
                        return context.resources.getString(R.string.key_sleep_average)
                    }
                    RingHealthStatusEnum.RingSleepLevel.Good.value -> {
                        return context.resources.getString(R.string.key_sleep_good)
                    }
                    RingHealthStatusEnum.RingSleepLevel.Wonderful.value -> {
                        return context.resources.getString(R.string.key_sleep_excellent)
                    }
                }
                // Unlike the other types, an unmatched sleep level yields the same "- -"
                // placeholder that getSleepScoreRes uses for scores below zero.
                return "- -"
            }
            // Nine activity levels map onto six labels. SlightlyLess2 and SlightlyLess5 both give
            // key_acitiviy_improve, Strengthen4 and Strengthen8 give key_acitiviy_great, and
            // Moderate6 and Moderate9 give key_acitiviy_fair.
            RingHealthStatusEnum.RingHealthLevelType.ActivityIndex -> {
                when (value) {

                    RingHealthStatusEnum.RingActivityIndexLevel.TooLittle1.value -> {
                        return context.resources.getString(R.string.key_acitiviy_less)
                    }
                    RingHealthStatusEnum.RingActivityIndexLevel.SlightlyLess2.value -> {
                        return context.resources.getString(R.string.key_acitiviy_improve)
                    }
                    RingHealthStatusEnum.RingActivityIndexLevel.Overdose3.value -> {
                        return context.resources.getString(R.string.key_acitiviy_alert)
                    }
                    RingHealthStatusEnum.RingActivityIndexLevel.Strengthen4.value -> {
                        return context.resources.getString(R.string.key_acitiviy_great)
                    }
                    RingHealthStatusEnum.RingActivityIndexLevel.SlightlyLess5.value -> {
                        return context.resources.getString(R.string.key_acitiviy_improve)
                    }
                    RingHealthStatusEnum.RingActivityIndexLevel.Moderate6.value -> {
                        return context.resources.getString(R.string.key_acitiviy_fair)
                    }
                    RingHealthStatusEnum.RingActivityIndexLevel.Excellent7.value -> {
                        return context.resources.getString(R.string.key_acitiviy_ideal)
                    }
                    RingHealthStatusEnum.RingActivityIndexLevel.Strengthen8.value -> {
                        return context.resources.getString(R.string.key_acitiviy_great)
                    }
                    RingHealthStatusEnum.RingActivityIndexLevel.Moderate9.value -> {
                        return context.resources.getString(R.string.key_acitiviy_fair)
                    }
                }
            }
        }
        // Reached for an unmatched HealthIndex, BalanceStress or ActivityIndex value, and always
        // for the two Balance types without labels.
        return ""
    }

    /**
     *  综合评分
     */
    fun getHealthDescribeRes(
        type: Int, context: Context,
        random: Int = Random(System.currentTimeMillis()).nextInt(1..3),
    ): String {
        // Picks one of three tip strings for a health-index level, indexed by random. The default
        // draws from 1..3 inclusive using a Random seeded with the current millisecond, so two
        // calls in the same millisecond pick the same tip; passing random fixes the choice. A
        // random outside 1..3 falls to the first tip of the set. LowSide and Ordinary both use the
        // fair tips and Qualified uses the average tips. An unknown level returns key_average_tip1
        // without using random.
        if (type == RingHealthStatusEnum.RingHealthIndexLevel.LowSide.value) {
            return when (random) {
                1 -> context.resources.getString(R.string.key_fair_tip1)
                2 -> context.resources.getString(R.string.key_fair_tip2)
                3 -> context.resources.getString(R.string.key_fair_tip3)
                else -> {
                    context.resources.getString(R.string.key_fair_tip1)
                }
            }
        } else if (type == RingHealthStatusEnum.RingHealthIndexLevel.Ordinary.value) {
            return when (random) {
                1 -> context.resources.getString(R.string.key_fair_tip1)
                2 -> context.resources.getString(R.string.key_fair_tip2)
                3 -> context.resources.getString(R.string.key_fair_tip3)
                else -> {
                    context.resources.getString(R.string.key_fair_tip1)
                }
            }
        } else if (type == RingHealthStatusEnum.RingHealthIndexLevel.Qualified.value) {
            return when (random) {
                1 -> context.resources.getString(R.string.key_average_tip1)
                2 -> context.resources.getString(R.string.key_average_tip2)
                3 -> context.resources.getString(R.string.key_average_tip3)
                else -> {
                    context.resources.getString(R.string.key_average_tip1)
                }
            }
        } else if (type == RingHealthStatusEnum.RingHealthIndexLevel.Good.value) {
            return when (random) {
                1 -> context.resources.getString(R.string.key_good_tip1)
                2 -> context.resources.getString(R.string.key_good_tip2)
                3 -> context.resources.getString(R.string.key_good_tip3)
                else -> {
                    context.resources.getString(R.string.key_good_tip1)
                }
            }
        } else if (type == RingHealthStatusEnum.RingHealthIndexLevel.Excellent.value) {
            return when (random) {
                1 -> context.resources.getString(R.string.key_excellent_tip1)
                2 -> context.resources.getString(R.string.key_excellent_tip2)
                3 -> context.resources.getString(R.string.key_excellent_tip3)
                else -> {
                    context.resources.getString(R.string.key_excellent_tip1)
                }
            }
        } else {
            return context.resources.getString(R.string.key_average_tip1)
        }
    }

    /**
     * Returns a mipmap id for a health-index level. LowSide and Qualified share
     * img_health_index_01, and any value outside the five levels gets img_health_index_05, so an
     * id is always returned.
     */
    @DrawableRes
    fun getHealthIndexIconRes(type: Int): Int {
        return if (type == RingHealthStatusEnum.RingHealthIndexLevel.LowSide.value) {
            R.mipmap.img_health_index_01
        } else if (type == RingHealthStatusEnum.RingHealthIndexLevel.Qualified.value) {
            R.mipmap.img_health_index_01
        } else if (type == RingHealthStatusEnum.RingHealthIndexLevel.Ordinary.value) {
            R.mipmap.img_health_index_02
        } else if (type == RingHealthStatusEnum.RingHealthIndexLevel.Good.value) {
            R.mipmap.img_health_index_03
        } else if (type == RingHealthStatusEnum.RingHealthIndexLevel.Excellent.value) {
            R.mipmap.img_health_index_04
        } else {
            R.mipmap.img_health_index_05
        }
    }

    /**
     * Labels a raw sleep score by bands rather than by level constant: 0..29 poor, 30..59 below
     * average, 60..69 average, 70..84 good, and 85 and up excellent. For example, 84 gives
     * key_sleep_good and 85 gives key_sleep_excellent. Since the bands cover every value from 0
     * upward, only negative scores reach the "- -" placeholder.
     */
    fun getSleepScoreRes(sleepScore: Int, context: Context): String {
        return if (sleepScore in 0..29) {
            context.resources.getString(R.string.key_sleep_poor)
        } else if (sleepScore in 30..59) {
            context.resources.getString(R.string.key_sleep_below_avg)
        } else if (sleepScore in 60..69) {
            context.resources.getString(R.string.key_sleep_average)
        } else if (sleepScore in 70..84) {
            context.resources.getString(R.string.key_sleep_good)
        } else if (sleepScore >= 85) {
            context.resources.getString(R.string.key_sleep_excellent)
        } else {
            "- -"
        }
    }
}
