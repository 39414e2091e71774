/*
 * Ties each ring exercise code to a title string, a mipmap icon id and an ActivityType from the
 * BLE module, with conversions in both directions. Raw codes enter through getRingExerciseType,
 * and ActivityType values enter through activityTypeToExerciseType. toActivityType converts the
 * other way. All (-1) has a title and an icon and can be looked up by code, but it has no
 * ActivityType of its own.
 */
package com.tormenix.module_ring.enums

import com.tormenix.module.base.getString
import com.tormenix.module_ble.ring.bean.ActivityType
import com.tormenix.module_ring.R

/**
 * type is the numeric exercise code. The codes are unique but not contiguous: 11, 19 to 21, 24, 26
 * to 28, 31 to 37 and 39 to 47 have no constant. Ordinal and type also differ (Running is ordinal
 * 1 with type 0), so look constants up by type, never by position in values().
 */
enum class RingExerciseType(val type: Int) {
    All(-1),
    Running(0),
    Cycling(1),
    Badminton(2),
    Football(3),
    Tennis(4),
    Yoga(5),
    Meditation(6),
    Dance(7),
    Basketball(8),
    Walking(9),
    Workout(10),
    Hiking(12),
    Aerobics(13),
    PingPong(14),
    RopeJump(15),
    SitUps(16),
    Volleyball(17),
    Swimming(18),
    RaceWalking(22),
    Athletics(23),
    Baseball(25),
    Boxing(29),
    KickBoxing(30),
    Rowing(38),
    Triathlon(48),
    Bowling(49),
    Skiing(50),
    IceSkating(51),
    Treadmill(52),
    SpinBike(53);

    /**
     * This when has no else branch. Adding a constant without a title branch therefore fails to
     * compile, and the same holds for ringExerciseIv.
     */
    val ringExerciseTitle: String get() {
        return when (this) {
            // All is the only constant with a negative type. It gets the all-sports title instead
            // of a sport name.
            All -> getString(R.string.key_allsports)
            Running -> getString(R.string.key_ring_running)
            Cycling -> getString(R.string.key_ring_sports_4)
            Walking -> getString(R.string.key_ring_walking)
            Hiking -> getString(R.string.key_ring_hiking)
            Badminton -> getString(R.string.key_ring_sports_5)
            Football -> getString(R.string.key_ring_sports_6)
            Tennis -> getString(R.string.key_ring_sports_7)
            Yoga -> getString(R.string.key_ring_sports_8)
            Meditation -> getString(R.string.key_ring_sports_9)
            Dance -> getString(R.string.key_ring_sports_10)
            Basketball -> getString(R.string.key_ring_sports_11)
            Workout -> getString(R.string.key_ring_sports_12)
            Aerobics -> getString(R.string.key_ring_sports_13)
            PingPong -> getString(R.string.key_ring_sports_14)
            RopeJump -> getString(R.string.key_ring_sports_15)
            SitUps -> getString(R.string.key_ring_sports_16)
            Volleyball -> getString(R.string.key_ring_sports_17)
            Swimming -> getString(R.string.key_ring_sports_18)
            // The key suffixes do not follow the type codes. RaceWalking (22) uses
            // key_ring_sports_29, Athletics (23) uses key_ring_sports_19 and Baseball (25) uses
            // key_ring_sports_30, so each new constant needs its key chosen by hand.
            RaceWalking -> getString(R.string.key_ring_sports_29)
            Athletics -> getString(R.string.key_ring_sports_19)
            Baseball -> getString(R.string.key_ring_sports_30)
            Boxing -> getString(R.string.key_ring_sports_20)
            KickBoxing -> getString(R.string.key_ring_sports_21)
            Rowing -> getString(R.string.key_ring_sports_22)
            Triathlon -> getString(R.string.key_ring_sports_23)
            Bowling -> getString(R.string.key_ring_sports_24)
            Skiing -> getString(R.string.key_ring_sports_25)
            IceSkating -> getString(R.string.key_ring_sports_26)
            Treadmill -> getString(R.string.key_ring_sports_27)
            SpinBike -> getString(R.string.key_ring_sports_28)
        }
    }

    /**
     * Returns a mipmap resource id. All uses the generic "more" icon, and every other constant
     * uses a sport-specific icon.
     */
    val ringExerciseIv: Int get() {
        return when (this) {
            All -> { R.mipmap.exercisetype_icon_more}
            Running -> { R.mipmap.exercisetype_icon_running}
            Cycling -> { R.mipmap.exercisetype_icon_cycling }
            Walking -> { R.mipmap.exercisetype_icon_walking }
            Hiking -> { R.mipmap.exercisetype_icon_hiking }
            Badminton -> { R.mipmap.exercisetype_icon_badminton }
            Football -> { R.mipmap.exercisetype_icon_soccer }
            Tennis -> { R.mipmap.exercisetype_icon_tennis }
            Yoga -> { R.mipmap.exercisetype_icon_yoga }
            Meditation -> { R.mipmap.exercisetype_icon_breathing_exercise }
            Dance -> { R.mipmap.exercisetype_icon_dancing }
            Basketball -> { R.mipmap.exercisetype_icon_basketball }
            Workout -> { R.mipmap.exercisetype_icon_weightlifting }
            Aerobics -> { R.mipmap.exercisetype_icon_cardio_workout }
            PingPong -> { R.mipmap.exercisetype_icon_table_tennis }
            RopeJump -> { R.mipmap.exercisetype_icon_jump_rope }
            SitUps -> { R.mipmap.exercisetype_icon_sit_ups }
            Volleyball -> { R.mipmap.exercisetype_icon_volleyball }
            Swimming -> { R.mipmap.exercisetype_icon_swimming }
            RaceWalking -> { R.mipmap.exercisetype_icon_race_walking }
            Athletics -> { R.mipmap.exercisetype_icon_track_and_field }
            Baseball -> { R.mipmap.exercisetype_icon_baseball }
            Boxing -> { R.mipmap.exercisetype_icon_boxing }
            KickBoxing -> { R.mipmap.exercisetype_icon_kickboxing }
            Rowing -> { R.mipmap.exercisetype_icon_rowing }
            Triathlon -> { R.mipmap.exercisetype_icon_triathlon }
            Bowling -> { R.mipmap.exercisetype_icon_bowling }
            Skiing -> { R.mipmap.exercisetype_icon_skiing }
            IceSkating -> { R.mipmap.exercisetype_icon_skating }
            Treadmill -> { R.mipmap.exercisetype_icon_treadmill_running }
            SpinBike -> { R.mipmap.exercisetype_icon_spinning }
        }
    }

    /**
     * Every constant except All has its own branch here. Because of the else, a newly added
     * constant without a branch still compiles and silently maps to Run.
     */
    fun toActivityType(): ActivityType {
        return when (this) {
            // Two names differ between the enums: Running maps to Run and Walking maps to Walk.
            // All other names match one to one.
            Running -> ActivityType.Run
            Cycling -> ActivityType.Cycling
            Walking -> ActivityType.Walk
            Hiking -> ActivityType.Hiking
            Badminton -> ActivityType.Badminton
            Football -> ActivityType.Football
            Tennis -> ActivityType.Tennis
            Yoga -> ActivityType.Yoga
            Meditation -> ActivityType.Meditation
            Dance -> ActivityType.Dance
            Basketball -> ActivityType.Basketball
            Workout -> ActivityType.Workout
            Aerobics -> ActivityType.Aerobics
            PingPong -> ActivityType.PingPong
            RopeJump -> ActivityType.RopeJump
            SitUps -> ActivityType.SitUps
            Volleyball -> ActivityType.Volleyball
            Swimming -> ActivityType.Swimming
            RaceWalking -> ActivityType.RaceWalking
            Athletics -> ActivityType.Athletics
            Baseball -> ActivityType.Baseball
            Boxing -> ActivityType.Boxing
            KickBoxing -> ActivityType.KickBoxing
            Rowing -> ActivityType.Rowing
            Triathlon -> ActivityType.Triathlon
            Bowling -> ActivityType.Bowling
            Skiing -> ActivityType.Skiing
            IceSkating -> ActivityType.IceSkating
            Treadmill -> ActivityType.Treadmill
            // Reached only by All, which goes out as ActivityType.Run.
            SpinBike -> ActivityType.SpinBike
            else -> ActivityType.Run
        }
    }

    companion object {
        /**
         * Looks up a constant by its numeric type. For example, -1 gives All and 9 gives Walking.
         * Any code without a constant, such as 11 or 99, falls back to Running, so an unknown code
         * cannot be told apart from a real running code (0).
         */
        fun getRingExerciseType(type: Int): RingExerciseType {
            return when (type) {
                All.type -> All
                Running.type -> Running
                Walking.type -> Walking
                Cycling.type -> Cycling
                Hiking.type -> Hiking
                Badminton.type -> Badminton
                Football.type -> Football
                Tennis.type -> Tennis
                Yoga.type -> Yoga
                Meditation.type -> Meditation
                Dance.type -> Dance
                Basketball.type -> Basketball
                Workout.type -> Workout
                Aerobics.type -> Aerobics
                PingPong.type -> PingPong
                RopeJump.type -> RopeJump
                SitUps.type -> SitUps
                Volleyball.type -> Volleyball
                Swimming.type -> Swimming
                RaceWalking.type -> RaceWalking
                Athletics.type -> Athletics
                Baseball.type -> Baseball
                Boxing.type -> Boxing
                KickBoxing.type -> KickBoxing
                Rowing.type -> Rowing
                Triathlon.type -> Triathlon
                Bowling.type -> Bowling
                Skiing.type -> Skiing
                IceSkating.type -> IceSkating
                Treadmill.type -> Treadmill
                SpinBike.type -> SpinBike
                else -> Running
            }
        }

        /**
         * Inverse of toActivityType: each listed ActivityType returns the constant that maps to
         * it. So activityTypeToExerciseType(x.toActivityType()) returns x for every constant
         * except All, which comes back as Running. Any ActivityType without a branch also falls to
         * the else and becomes Running.
         */
        fun activityTypeToExerciseType(type: ActivityType): RingExerciseType {
            return when (type) {
                // Run and Walk map back to Running and Walking. This mirrors the only two renamed
                // pairs in toActivityType.
                ActivityType.Run -> Running
                ActivityType.Walk -> Walking
                ActivityType.Cycling -> Cycling
                ActivityType.Hiking -> Hiking
                ActivityType.Badminton -> Badminton
                ActivityType.Football -> Football
                ActivityType.Tennis -> Tennis
                ActivityType.Yoga -> Yoga
                ActivityType.Meditation -> Meditation
                ActivityType.Dance -> Dance
                ActivityType.Basketball -> Basketball
                ActivityType.Workout -> Workout
                ActivityType.Aerobics -> Aerobics
                ActivityType.PingPong -> PingPong
                ActivityType.RopeJump -> RopeJump
                ActivityType.SitUps -> SitUps
                ActivityType.Volleyball -> Volleyball
                ActivityType.Swimming -> Swimming
                ActivityType.RaceWalking -> RaceWalking
                ActivityType.Athletics -> Athletics
                ActivityType.Baseball -> Baseball
                ActivityType.Boxing -> Boxing
                ActivityType.KickBoxing -> KickBoxing
                ActivityType.Rowing -> Rowing
                ActivityType.Triathlon -> Triathlon
                ActivityType.Bowling -> Bowling
                ActivityType.Skiing -> Skiing
                ActivityType.IceSkating -> IceSkating
                ActivityType.Treadmill -> Treadmill
                ActivityType.SpinBike -> SpinBike
                else -> Running
            }
        }
    }
}
