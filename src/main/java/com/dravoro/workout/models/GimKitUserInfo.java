/*
 * Captures a rider's age, gender, height, weight and FTP, and derives BMI, a RECF factor from the
 * BMI band, and a daily base energy figure from gender, age and weight, all computed once in the
 * constructor.
 */
package com.dravoro.workout.models;

import a.c.d.c.Gender;

public class GimKitUserInfo {

    public final int age;
    public final Gender gender;
    public final double height;    // cm
    public final double weight;    // kg
    public final int ftp;            // w
    public final double BMI;         // body mass index
    public final double RECF;
    public final double baseEnergyConsumptionPerDay;


    /**
     * Defaults to a 25-year-old female, 170 cm, 70 kg, FTP 100; BMI is about 24.2, so RECF is 5.4.
     */
    public GimKitUserInfo() {
        this(25, Gender.FEMALE, 170, 70, 100);
    }

    public GimKitUserInfo(final int age, final Gender gender, final double height, final double weight, final int ftp) {
        this.age = age;
        this.gender = gender;
        this.height = height;
        this.weight = weight;
        this.ftp = ftp;
        // Height is in cm, so multiplying by 10000 converts to kg/m², e.g. 70 / 170 / 170 * 10000
        // ≈ 24.22.
        this.BMI = weight / height / height * 10000;
        // Order matters: RECF() reads BMI, which must already be set, and
        // baseEnergyConsumptionPerDay() reads gender, age and weight.
        this.RECF = RECF();
        this.baseEnergyConsumptionPerDay = baseEnergyConsumptionPerDay();
    }


    private double RECF() {
        double RECF = 5.0f;
        // Bands are checked upward. Below 23.9 both branches give 5.0, a BMI of 40 or more gives
        // 6.0, and a NaN BMI fails every test and also gives 6.0.
        if (BMI < 18.5)
            RECF = 5.0f;
        else if (18.5 <= BMI && BMI < 23.9)
            RECF = 5.0f;
        else if (23.9 <= BMI && BMI < 26.9)
            RECF = 5.4;
        else if (26.9 <= BMI && BMI < 29.9)
            RECF = 5.6;
        else if (29.9 <= BMI && BMI < 40)
            RECF = 5.8;
        else
            RECF = 6.0f;
        return RECF;
    }

    /**
     * Uses weight * coefficient + constant, with the pair chosen by gender and age band (≤30, ≤60,
     * older). A 25-year-old female at 70 kg gives about 70 * 14.6 + 450 = 1472. Any gender other
     * than MALE or FEMALE, null included, leaves both at 0 and returns 0.
     */
    private double baseEnergyConsumptionPerDay() {
        double coefficient = 0.0f;
        double constant = 0.0f;
        if (Gender.MALE == gender) {
            if (age <= 30) {
                coefficient = 15.2f;
                constant = 680f;
            } else if (age <= 60) {
                coefficient = 11.5f;
                constant = 830f;
            } else {
                coefficient = 13.4f;
                constant = 490f;
            }
        } else if (Gender.FEMALE == gender) {
            if (age <= 30) {
                coefficient = 14.6f;
                constant = 450f;
            } else if (age <= 60) {
                coefficient = 8.6f;
                constant = 830f;
            } else {
                coefficient = 10.4f;
                constant = 490f;
            }
        }

        return weight * coefficient + constant;
    }

}
