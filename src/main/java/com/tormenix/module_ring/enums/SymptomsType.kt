/*
 * Lists symptom kinds with integer codes and turns a stored comma-separated code string into
 * localized symptom names joined by commas. getDesBySymptoms splits the string and resolves each
 * code through getSymptomsTypeByInt. It then asks each resolved entry for its text via getStr,
 * which reads a string resource through the shared getString helper. Unknown or non-numeric codes
 * are dropped rather than raising an error.
 */
package com.tormenix.module_ring.enums

import com.tormenix.module.base.getString
import com.tormenix.module_ring.R

/**
 * type is the code stored in symptom strings; getSymptomsTypeByInt repeats these numbers, so the
 * two must change together.
 */
enum class SymptomsType(val type: Int) {
    Spotting(type = 1),
    AbdominalCramps(type = 2),
    Acne(type = 3),
    AppetiteChanges(type = 4),
    BladderIncontinence(type = 5),
    Bloating(type = 6),
    BreastPain(type = 7),
    Chills(type = 8),
    Constipation(type = 9),
    Diarrhea(type = 10),
    DrySkin(type = 11),
    Fatigue(type = 12),
    FeelDizzy(type = 13),
    HairLoss(type = 14),
    Headache(type = 15),
    HotFlashes(type = 16),
    LowerBackPain(type = 17),
    MemoryLapse(type = 18),
    MoodChanges(type = 19),
    Nausea(type = 20),
    NightSweats(type = 21),
    PelvicPain(type = 22),
    SleepChanges(type = 23),
    VaginalDryness(type = 24);

    /**
     * Spotting has its own resource key; the rest use numbered keys one below their code, e.g.
     * Acne (3) reads key_wh_sx2.
     */
    fun getStr(): String{
        return when (this) {
            Spotting -> getString(R.string.key_wh_spotting)
            AbdominalCramps -> getString(R.string.key_wh_sx1)
            Acne -> getString(R.string.key_wh_sx2)
            AppetiteChanges -> getString(R.string.key_wh_sx3)
            BladderIncontinence -> getString(R.string.key_wh_sx4)
            Bloating -> getString(R.string.key_wh_sx5)
            BreastPain -> getString(R.string.key_wh_sx6)
            Chills -> getString(R.string.key_wh_sx7)
            Constipation -> getString(R.string.key_wh_sx8)
            Diarrhea -> getString(R.string.key_wh_sx9)
            DrySkin -> getString(R.string.key_wh_sx10)
            Fatigue -> getString(R.string.key_wh_sx11)
            FeelDizzy -> getString(R.string.key_wh_sx12)
            HairLoss -> getString(R.string.key_wh_sx13)
            Headache -> getString(R.string.key_wh_sx14)
            HotFlashes -> getString(R.string.key_wh_sx15)
            LowerBackPain -> getString(R.string.key_wh_sx16)
            MemoryLapse -> getString(R.string.key_wh_sx17)
            MoodChanges -> getString(R.string.key_wh_sx18)
            Nausea -> getString(R.string.key_wh_sx19)
            NightSweats -> getString(R.string.key_wh_sx20)
            PelvicPain -> getString(R.string.key_wh_sx21)
            SleepChanges -> getString(R.string.key_wh_sx22)
            VaginalDryness -> getString(R.string.key_wh_sx23)
        }
    }

    companion object {
        /**
         * Returns an empty string for empty input; otherwise names keep input order, e.g.
         * "3,x,99,15" yields the Acne and Headache texts.
         */
        fun getDesBySymptoms(value: String): String{
            if (value.isEmpty()) {
                return ""
            }
            // Non-numeric parts become -1, which matches no code, so mapNotNull drops them; " 15"
            // with a space also fails to parse.
            return value.split(",").mapNotNull { str ->
                getSymptomsTypeByInt(str.toIntOrNull()?: -1)?.getStr()
            }.joinToString(",")
        }

        /**
         * Matches on literal numbers rather than the type field, returning null outside 1..24.
         */
        private fun getSymptomsTypeByInt(value: Int): SymptomsType? {
            return when (value) {
                1 -> Spotting
                2 -> AbdominalCramps
                3 -> Acne
                4 -> AppetiteChanges
                5 -> BladderIncontinence
                6 -> Bloating
                7 -> BreastPain
                8 -> Chills
                9 -> Constipation
                10 -> Diarrhea
                11 -> DrySkin
                12 -> Fatigue
                13 -> FeelDizzy
                14 -> HairLoss
                15 -> Headache
                16 -> HotFlashes
                17 -> LowerBackPain
                18 -> MemoryLapse
                19 -> MoodChanges
                20 -> Nausea
                21 -> NightSweats
                22 -> PelvicPain
                23 -> SleepChanges
                24 -> VaginalDryness
                else -> null
            }
        }

    }

}
