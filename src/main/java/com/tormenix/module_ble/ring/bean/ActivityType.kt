/*
 * Lists the activity types, each tied to a one-byte code. The codes run without gaps from 0x00 to
 * 0x35, and Unknown uses 0xFF. The companion's from turns a received byte back into a type, and
 * isMeditation picks out the one type that has its own check.
 */
package com.tormenix.module_ble.ring.bean

/**
 * The byte of each entry is the wire code, so reordering entries is harmless but changing a byte
 * changes the meaning of received data.
 */
enum class ActivityType(val byte: Byte) {
    Run(0x00),
    Cycling(0x01),
    Badminton(0x02),
    Football(0x03),
    Tennis(0x04),
    Yoga(0x05),
    Meditation(0x06),
    Dance(0x07),
    Basketball(0x08),
    Walk(0x09),
    Workout(0x0A),
    Cricket(0x0B),
    Hiking(0x0C),
    Aerobics(0x0D),
    PingPong(0x0E),
    RopeJump(0x0F),
    SitUps(0x10),
    Volleyball(0x11),
    Swimming(0x12),
    Diving(0x13),
    WaterPolo(0x14),
    Hurdles(0x15),
    RaceWalking(0x16),
    Athletics(0x17),
    Handball(0x18),
    Baseball(0x19),
    Hockey(0x1A),
    Fencing(0x1B),
    Shooting(0x1C),
    Boxing(0x1D),
    KickBoxing(0x1E),
    Wrestling(0x1F),
    Javelin(0x20),
    Archery(0x21),
    PoleVault(0x22),
    HighJump(0x23),
    DoubleScull(0x24),
    Sailing(0x25),
    Rowing(0x26),
    BalanceBeam(0x27),
    RhythmicGymnastics(0x28),
    LongJump(0x29),
    ShotPut(0x2A),
    HammerThrow(0x2B),
    Trampoline(0x2C),
    Rings(0x2D),
    PommelHorse(0x2E),
    HorizontalBar(0x2F),
    Triathlon(0x30),
    Bowling(0x31),
    Skiing(0x32),
    IceSkating(0x33),
    Treadmill(0x34),
    SpinBike(0x35),
    /**
     * 0xFF wraps to -1 as a Byte and lies outside the 0x00 to 0x35 run, so it never collides with
     * a real type's code.
     */
    Unknown(0xFF.toByte());

    /**
     * True only for Meditation. Every other type, Unknown included, gives false.
     */
    val isMeditation: Boolean get() = this == Meditation
    companion object {
        /**
         * The when compares the incoming byte against each entry's code in order. Because every
         * code is distinct, at most one branch matches. For example, 0x06 yields Meditation, while
         * 0x36 matches nothing and falls through to Unknown.
         */
        fun from(mode: Byte): ActivityType {
            return when (mode) {
                // This branch list must mirror the entries above. An entry that is declared but
                // missing here would decode as Unknown.
                Run.byte -> Run
                Cycling.byte -> Cycling
                Badminton.byte -> Badminton
                Football.byte -> Football
                Tennis.byte -> Tennis
                Yoga.byte -> Yoga
                Meditation.byte -> Meditation
                Dance.byte -> Dance
                Basketball.byte -> Basketball
                Walk.byte -> Walk
                Workout.byte -> Workout
                Cricket.byte -> Cricket
                Hiking.byte -> Hiking
                Aerobics.byte -> Aerobics
                PingPong.byte -> PingPong
                RopeJump.byte -> RopeJump
                SitUps.byte -> SitUps
                Volleyball.byte -> Volleyball
                Swimming.byte -> Swimming
                Diving.byte -> Diving
                WaterPolo.byte -> WaterPolo
                Hurdles.byte -> Hurdles
                RaceWalking.byte -> RaceWalking
                Athletics.byte -> Athletics
                Handball.byte -> Handball
                Baseball.byte -> Baseball
                Hockey.byte -> Hockey
                Fencing.byte -> Fencing
                Shooting.byte -> Shooting
                Boxing.byte -> Boxing
                KickBoxing.byte -> KickBoxing
                Wrestling.byte -> Wrestling
                Javelin.byte -> Javelin
                Archery.byte -> Archery
                PoleVault.byte -> PoleVault
                HighJump.byte -> HighJump
                DoubleScull.byte -> DoubleScull
                Sailing.byte -> Sailing
                Rowing.byte -> Rowing
                BalanceBeam.byte -> BalanceBeam
                RhythmicGymnastics.byte -> RhythmicGymnastics
                LongJump.byte -> LongJump
                ShotPut.byte -> ShotPut
                HammerThrow.byte -> HammerThrow
                Trampoline.byte -> Trampoline
                Rings.byte -> Rings
                PommelHorse.byte -> PommelHorse
                HorizontalBar.byte -> HorizontalBar
                Triathlon.byte -> Triathlon
                Bowling.byte -> Bowling
                Skiing.byte -> Skiing
                IceSkating.byte -> IceSkating
                Treadmill.byte -> Treadmill
                // 0x35 is the highest code handled. Unknown.byte has no branch of its own, so 0xFF
                // also reaches the else branch and yields Unknown.
                SpinBike.byte -> SpinBike
                else -> Unknown
            }
        }
    }
}
