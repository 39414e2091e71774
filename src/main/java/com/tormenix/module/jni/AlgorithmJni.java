/*
 * Loads a shared native library when the class is first initialized and exposes three static
 * native entry points. They take body and measurement parameters and return either a String or an
 * int computed in native code. Because loading happens in the static initializer, the first use of
 * the class throws UnsatisfiedLinkError if the library cannot be loaded, and later uses fail as
 * well.
 */
package com.tormenix.module.jni;

public class AlgorithmJni {

    static {
        System.loadLibrary("renphosharedlib");
    }

    public static native String stringFromJNI(int type, int sex,
                                              double height, int age,
                                              int athleteModel, double weight,
                                              double bfr, double u, double wc, int fatGrade,
                                              int wkgIbs);

    public static native int judgmentBodyScaleMethod(int btswtich, int age,
                                                     double heightCM, int sex,
                                                     int athleteMode, double weightLbs,
                                                     double r50, double r5, double impedance20,
                                                     int fatGrade, int modelType, int wkgIbs, int bodyFat,
                                                     double sevenKg, double nineKg,
                                                     double oneSevenKg, double nineFiveKg, double fiveKg,
                                                     double sevenFiveKg, double oneSevenFiveKg, double fiveTwoFiveKg,
                                                     double extraKg);

    /**
     * Arguments are passed positionally to native code, so callers must keep the order of the many
     * double parameters exactly as declared here.
     */
    public static native String getBodyScaleByRegion(int dataRegion, int testWeightMode, double heightCm, int age,
                                                     int gender, double weightKgs, double impedance100, double impedance10, double impedance20, int athleteMode,
                                                     int modelType, int fatGrade, int wkgIbs, int bodyFat, double sevenKg, double nineKg,
                                                     double oneSevenKg, double nineFiveKg, double fiveKg, double sevenFiveKg, double oneSevenFiveKg, double fiveTwoFiveKg,
                                                     double extraKg);
}
