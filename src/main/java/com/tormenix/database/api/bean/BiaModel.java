/*
 * Mutable holder for one body composition result: an overall state code plus three nested groups
 * that share metric names. Bia_info holds the measured values, Bia_range the per-metric standard
 * ranges, and Bia_state a per-metric status code. Nothing is validated, so any nested group may be
 * null. Each toString joins its fields into one log string, and the outer one prints the nested
 * groups through their own toString or as "null".
 */
package com.tormenix.database.api.bean;

import java.util.Arrays;

public class BiaModel {
    /**
     * Overall status code; this class gives its values no meaning.
     */
    public int state;
    public Bia_info bia_info;
    public Bia_range bia_range;
    public Bia_state bia_state;

    /**
     * The label printed is "BmiData{". A null nested group comes out as "null" through string
     * concatenation rather than throwing.
     */
    @Override
    public String toString() {
        return "BmiData{" +
                "state=" + state +
                ", bia_info=" + bia_info +
                ", bia_range=" + bia_range +
                ", bia_state=" + bia_state +
                '}';
    }

    /**
     * Measured values: bmr, bodyage, bodytype and visfat are ints, and the rest are floats.
     */
    public static class Bia_info {
        public int bmr;
        public float bmi;
        public int bodyage;
        public float bodyfat;
        public int bodytype;
        public float bone;
        public float lbm;
        public float muscle;
        public float protein;
        public float sinew;
        public float subfat;
        public int visfat;
        public float water;
        /**
         * A1, FC, TW and WC carry no interpretation here and do not appear in toString.
         */
        public float A1;
        public float FC;
        public float TW;
        public float WC;
        /**
         * Prints twelve fields. bodytype, A1, FC, TW and WC are left out, so a log line will not
         * show them.
         */
        @Override
        public String toString() {
            return "Bia_info{" +
                    "bmr=" + bmr +
                    ", bmi=" + bmi +
                    ", bodyage=" + bodyage +
                    ", bodyfat=" + bodyfat +
                    ", bone=" + bone +
                    ", lbm=" + lbm +
                    ", muscle=" + muscle +
                    ", protein=" + protein +
                    ", sinew=" + sinew +
                    ", subfat=" + subfat +
                    ", visfat=" + visfat +
                    ", water=" + water +
                    '}';
        }
    }

    /**
     * One array per metric, and this class fixes neither the element count nor what each bound
     * means. Int and float arrays are mixed, so readers must match each field's type. For example,
     * bodyfat_stand_range is int[] while bodyfat in Bia_info is a float.
     */
    public static class Bia_range {
        public int[] bmr_stand_range;
        public float[] bmi_stand_range;
        public int[] bodyage_stand_range;
        public int[] bodyfat_stand_range;
        public float[] bone_stand_range;
        public float[] weight_stand_range;
        public int[] lbm_stand_range;
        public int[] muscle_stand_range;
        public int[] protein_stand_range;
        public float[] sinew_stand_range;
        public float[] subfat_stand_range;
        public int[] visfat_stand_range;
        public int[] water_stand_range;

        /**
         * Arrays.toString prints "null" for an unset array and "[]" for an empty one, so a missing
         * range never throws here. The print order differs from the declarations: bmi comes before
         * bmr and weight comes last.
         */
        @Override
        public String toString() {
            return "Bia_range{" +
                    "bmi_stand_range=" + Arrays.toString(bmi_stand_range) +
                    ", bmr_stand_range=" + Arrays.toString(bmr_stand_range) +
                    ", bodyage_stand_range=" + Arrays.toString(bodyage_stand_range) +
                    ", bodyfat_stand_range=" + Arrays.toString(bodyfat_stand_range) +
                    ", bone_stand_range=" + Arrays.toString(bone_stand_range) +
                    ", lbm_stand_range=" + Arrays.toString(lbm_stand_range) +
                    ", muscle_stand_range=" + Arrays.toString(muscle_stand_range) +
                    ", protein_stand_range=" + Arrays.toString(protein_stand_range) +
                    ", sinew_stand_range=" + Arrays.toString(sinew_stand_range) +
                    ", subfat_stand_range=" + Arrays.toString(subfat_stand_range) +
                    ", visfat_stand_range=" + Arrays.toString(visfat_stand_range) +
                    ", water_stand_range=" + Arrays.toString(water_stand_range) +
                    ", weight_stand_range=" + Arrays.toString(weight_stand_range) +
                    '}';
        }
    }

    /**
     * One int code per metric, parallel to the ranges. weight_state, like weight_stand_range, has
     * no matching value in Bia_info.
     */
    public static class Bia_state {
        public int bmi_state;
        public int bmr_state;
        public int bodyage_state;
        public int bodyfat_state;
        public int bone_state;
        public int lbm_state;
        public int muscle_state;
        public int protein_state;
        public int sinew_state;
        public int subfat_state;
        public int visfat_state;
        public int water_state;
        public int weight_state;

        @Override
        public String toString() {
            return "Bia_state{" +
                    "bmi_state=" + bmi_state +
                    ", bmr_state=" + bmr_state +
                    ", bodyage_state=" + bodyage_state +
                    ", bodyfat_state=" + bodyfat_state +
                    ", bone_state=" + bone_state +
                    ", lbm_state=" + lbm_state +
                    ", muscle_state=" + muscle_state +
                    ", protein_state=" + protein_state +
                    ", sinew_state=" + sinew_state +
                    ", subfat_state=" + subfat_state +
                    ", visfat_state=" + visfat_state +
                    ", water_state=" + water_state +
                    ", weight_state=" + weight_state +
                    '}';
        }
    }
}
