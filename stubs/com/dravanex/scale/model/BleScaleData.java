// Stands in for the scale BLE SDK's measurement and its native body-composition algorithm. No served
// package computes it, so this computes plainly from weight, height, age and sex: BMI; body fat % by the
// Deurenberg (1991) equation; BMR by Mifflin-St Jeor; water 73 % and bone 5 % of fat-free mass; muscle =
// fat-free mass - bone; protein = the fat-free mass left after water and bone. Resistances are not used.
package com.dravanex.scale.model;

import java.util.Date;

public class BleScaleData {
    private double weight;
    private double height;
    private Date measureTime;
    private String mac;
    private int resistance50, resistance500, trueResistance50, trueResistance500, heartRate, method;
    private double bmi, bodyFat, subFat, visFat, water, muscle, bone, bmr, protein, fatFreeWeight, muscleMass;
    private int bodyAge;

    public static double getAdjustProtein() { return 0; }

    public void init(int algorithm, BleUser user, int unused) {
        this.method = algorithm;
        compute(height > 0 ? height : user.getHeight(), user.calcAge(), user.getGender());
    }

    public void initWithSecAthlete(int scaleType, int height, int age, int gender, int athleteType, double adjustProtein) {
        compute(height, age, gender);
    }

    public void calcSpecialtyBodyDataFit(int isDevice4, int height, int gender, int age, double weight20,
                                         int rh20, int lh20, int t20, int rf20, int lf20, int rh100, int lh100, int t100, int rf100, int lf100,
                                         double weight100, int rh20b, int lh20b, int t20b, int rf20b, int lf20b,
                                         int rh100b, int lh100b, int t100b, int rf100b, int lf100b,
                                         double extra, long timestamp20, long timestamp100) {
        compute(height, age, gender);
    }

    /** Resistance encryption is not enabled in this stand-in, so resistances pass unchanged. */
    public double calcCalibrationPublicResistance(double weight, int resistance) { return resistance; }

    public double calcDecryptPublicResistance(double weight, int resistance) { return resistance; }

    private void compute(double heightCm, int age, int gender) {
        if (weight <= 0 || heightCm <= 0) {
            return;
        }
        double m = heightCm / 100;
        bmi = round1(weight / (m * m));
        bodyFat = round1(Math.max(5, Math.min(75, 1.2 * bmi + 0.23 * age - 10.8 * gender - 5.4)));
        subFat = round1(bodyFat * 0.9);
        visFat = Math.max(1, Math.round(bmi - 13));
        fatFreeWeight = round1(weight * (1 - bodyFat / 100));
        water = round1(fatFreeWeight * 0.73 / weight * 100);
        bone = round1(fatFreeWeight * 0.05);
        muscleMass = round1(fatFreeWeight - bone);
        muscle = round1(muscleMass / weight * 100);
        protein = round1((fatFreeWeight * 0.27 - bone) / weight * 100);
        bmr = Math.round(10 * weight + 6.25 * heightCm - 5 * age + (gender == 1 ? 5 : -161));
        bodyAge = age;
    }

    private static double round1(double v) { return Math.round(v * 10) / 10.0; }

    public double getWeight() { return weight; }
    public void setWeight(double weight) { this.weight = weight; }
    public void setHeight(double height) { this.height = height; }
    public Date getMeasureTime() { return measureTime; }
    public void setMeasureTime(Date measureTime) { this.measureTime = measureTime; }
    public String getMac() { return mac; }
    public void setMac(String mac) { this.mac = mac; }
    public int getResistance50() { return resistance50; }
    public void setResistance50(int v) { resistance50 = v; }
    public int getResistance500() { return resistance500; }
    public void setResistance500(int v) { resistance500 = v; }
    public void setTrueResistance50(int v) { trueResistance50 = v; }
    public void setTrueResistance500(int v) { trueResistance500 = v; }
    public int getHeartRate() { return heartRate; }
    public void setHeartRate(int heartRate) { this.heartRate = heartRate; }
    public void setMethod(int method) { this.method = method; }
    public double getBmi() { return bmi; }
    public void setBmi(double bmi) { this.bmi = bmi; }
    public double getBodyFat() { return bodyFat; }
    public double getSubFat() { return subFat; }
    public double getVisFat() { return visFat; }
    public double getWater() { return water; }
    public double getMuscle() { return muscle; }
    public double getBone() { return bone; }
    public double getBmr() { return bmr; }
    public double getProtein() { return protein; }
    public double getFatFreeWeight() { return fatFreeWeight; }
    public double getMuscleMass() { return muscleMass; }
    public int getBodyAge() { return bodyAge; }
}
