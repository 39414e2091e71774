// Stands in for the iComon body-fat algorithm SDK (a native library). Computes from the given
// weight, height, age, sex and impedances with published formulas:
//  - BMI ranges: WHO (18.5-25), Asian cut-off 23 when bmiStandard is 0; standard BMI 22.
//  - Total body water: Kushner & Schoeller 1986 (height^2/Z, weight, sex) on the whole-body
//    100 kHz impedance (20 kHz when 100 is missing); fat-free mass = TBW / 0.732 (FFM hydration).
//    Without impedance, body fat from BMI: Deurenberg 1991.
//  - Fat-free mass split: mineral 6.8 %, protein = FFM - water - mineral (reference-man model).
//  - Skeletal muscle: Janssen 2000 BIA equation; muscle = FFM - mineral.
//  - Healthy body-fat ranges: Gallagher 2000 by sex and age.
//  - BMR: Mifflin-St Jeor. Obesity degree: (weight - standard) / standard.
// The rest (visceral level, waist-hip ratio, score, body type, segments) are plain estimates
// from those results; segments split the totals by typical shares, weighted by the limb
// impedances of the 8-electrode scale.
package com.icomon.icbodyfatalgorithms;

import java.util.List;

public class ICBodyFatAlgorithms {
    // typical shares of muscle and fat: left arm, right arm, left leg, right leg, trunk
    private static final double[] MUSCLE_SHARE = {0.055, 0.055, 0.175, 0.175, 0.54};
    private static final double[] FAT_SHARE = {0.06, 0.06, 0.17, 0.17, 0.54};

    public static ICBodyFatAlgorithmsResult calc(ICBodyFatAlgorithmsParams p) {
        ICBodyFatAlgorithmsResult r = new ICBodyFatAlgorithmsResult();
        double w = p.weight;
        double hCm = p.height;
        double h = hCm / 100.0;
        int age = p.age;
        boolean male = p.sex == ICBodyFatAlgorithmsSex.Male;
        int s = male ? 1 : 0;
        if (w <= 0 || h <= 0) return r;

        double bmiUpper = p.bmiStandard == 0 ? 23.0 : 25.0;
        r.bmi = w / (h * h);
        r.bmiMin = 18.5;
        r.bmiMax = bmiUpper;
        r.bmiStandard = 22.0;
        r.weightStandard = 22.0 * h * h;
        r.weightMin = 18.5 * h * h;
        r.weightMax = bmiUpper * h * h;
        r.weightTarget = r.weightStandard;
        r.obesityDegree = (int) Math.round((w - r.weightStandard) / r.weightStandard * 100);

        int bmr = (int) Math.round(10 * w + 6.25 * hCm - 5 * age + (male ? 5 : -161));
        r.bmr = bmr;
        r.bmrStandard = (int) Math.round(10 * r.weightStandard + 6.25 * hCm - 5 * age + (male ? 5 : -161));
        r.bmrMin = (int) Math.round(r.bmrStandard * 0.9);
        r.bmrMax = (int) Math.round(r.bmrStandard * 1.1);

        double[] z = impedances(p.imps);
        double zBody = z[5] > 0 ? z[5] : z[0];
        double tbw;
        double ffm;
        double bfr;
        if (zBody > 0) {
            double hz = hCm * hCm / zBody;
            tbw = male ? 0.396 * hz + 0.143 * w + 8.399 : 0.382 * hz + 0.105 * w + 8.315;
            ffm = Math.min(tbw / 0.732, w * 0.97);
            bfr = (w - ffm) / w * 100;
        } else {
            bfr = 1.2 * r.bmi + 0.23 * age - 10.8 * s - 5.4;
            ffm = w * (1 - bfr / 100);
            tbw = ffm * 0.732;
        }
        bfr = Math.max(3, Math.min(60, bfr));
        ffm = w * (1 - bfr / 100);
        tbw = Math.min(tbw, ffm * 0.8);
        double fat = w - ffm;
        r.bfr = bfr;

        double[] range = fatRange(male, age);
        r.bfpMin = range[0];
        r.bfpMax = range[1];
        r.bfpStandard = (range[0] + range[1]) / 2;
        r.bfmStandard = r.weightStandard * r.bfpStandard / 100;
        r.bfmMin = r.weightStandard * r.bfpMin / 100;
        r.bfmMax = r.weightStandard * r.bfpMax / 100;
        double ffmStandard = r.weightStandard - r.bfmStandard;
        r.bfmControl = r.bfmStandard - fat;
        r.ffmControl = Math.max(0, ffmStandard - ffm);
        r.weightControl = r.bfmControl + r.ffmControl;

        r.water = tbw / w * 100;
        r.waterMassMin = ffmStandard * 0.7;
        r.waterMassMax = ffmStandard * 0.76;

        double mineral = ffm * 0.068;
        double protein = Math.max(0, ffm - tbw - mineral);
        r.bone = mineral;
        r.boneMin = ffmStandard * 0.068 * 0.9;
        r.boneMax = ffmStandard * 0.068 * 1.1;
        r.protein = protein / w * 100;
        r.proteinMassMin = ffmStandard * 0.16;
        r.proteinMassMax = ffmStandard * 0.22;

        double muscleMass = ffm - mineral;
        r.muscle = muscleMass / w * 100;
        r.muscleMassMin = (ffmStandard - ffmStandard * 0.068) * 0.9;
        r.muscleMassMax = (ffmStandard - ffmStandard * 0.068) * 1.1;

        double smm = zBody > 0
                ? 0.401 * hCm * hCm / zBody + 3.825 * s - 0.071 * age + 5.102
                : muscleMass * 0.53;
        smm = Math.max(0, Math.min(smm, muscleMass));
        r.sm = smm / w * 100;
        r.smi = smm / (h * h);
        r.smmStandard = smm / ffm * ffmStandard;
        r.smmMin = r.smmStandard * 0.9;
        r.smmMax = r.smmStandard * 1.1;

        r.vfal = (int) Math.max(1, Math.min(59, Math.round((bfr - r.bfpStandard) / 2 + (r.bmi - 22) / 2 + age / 10.0)));
        r.subcutfat = bfr * (1 - Math.min(0.3, r.vfal / 100.0 * 2));
        r.whr = (male ? 0.85 : 0.75) + (bfr - r.bfpStandard) * 0.005;

        double fatDev = Math.abs(bfr - r.bfpStandard) / r.bfpStandard;
        double bmiDev = Math.abs(r.bmi - 22.0) / 22.0;
        r.bodyScore = Math.max(50, Math.min(100, 100 - 60 * fatDev - 40 * bmiDev));
        int fatLevel = bfr < r.bfpMin ? 0 : bfr > r.bfpMax ? 2 : 1;
        double smmRatio = smm / r.smmStandard;
        int muscleLevel = smmRatio < 0.9 ? 0 : smmRatio > 1.1 ? 2 : 1;
        r.bodyType = fatLevel * 3 + muscleLevel + 1;
        r.age = (int) Math.max(18, Math.min(80, Math.round(age + (bfr - r.bfpStandard) * 0.5 + (r.bmrStandard - bmr) / 50.0)));

        double[] muscle = split(muscleMass, MUSCLE_SHARE, z, true);
        double[] fats = split(fat, FAT_SHARE, z, false);
        double[] stdMuscle = split(ffmStandard - ffmStandard * 0.068, MUSCLE_SHARE, null, true);
        double[] stdFat = split(r.bfmStandard, FAT_SHARE, null, false);
        double[] pct = new double[5];
        double[] musclePct = new double[5];
        for (int i = 0; i < 5; i++) {
            pct[i] = fats[i] / (fats[i] + muscle[i]) * 100;
            musclePct[i] = muscle[i] / stdMuscle[i] * 100;
        }
        r.leftArmMuscleMass = muscle[0]; r.rightArmMuscleMass = muscle[1];
        r.leftLegMuscleMass = muscle[2]; r.rightLegMuscleMass = muscle[3]; r.trunkMuscleMass = muscle[4];
        r.leftArmMuscle = musclePct[0]; r.rightArmMuscle = musclePct[1];
        r.leftLegMuscle = musclePct[2]; r.rightLegMuscle = musclePct[3]; r.trunkMuscle = musclePct[4];
        r.leftArmBodyfatMass = fats[0]; r.rightArmBodyfatMass = fats[1];
        r.leftLegBodyfatMass = fats[2]; r.rightLegBodyfatMass = fats[3]; r.trunkBodyfatMass = fats[4];
        r.leftArmBodyfatPercentage = pct[0]; r.rightArmBodyfatPercentage = pct[1];
        r.leftLegBodyfatPercentage = pct[2]; r.rightLegBodyfatPercentage = pct[3]; r.trunkBodyfatPercentage = pct[4];
        r.standardLeftArmMuscleMass = stdMuscle[0]; r.standardRightArmMuscleMass = stdMuscle[1];
        r.standardLeftLegMuscleMass = stdMuscle[2]; r.standardRightLegMuscleMass = stdMuscle[3]; r.standardTrunkMuscleMass = stdMuscle[4];
        r.standardLeftArmBodyfatMass = stdFat[0]; r.standardRightArmBodyfatMass = stdFat[1];
        r.standardLeftLegBodyfatMass = stdFat[2]; r.standardRightLegBodyfatMass = stdFat[3]; r.standardTrunkBodyfatMass = stdFat[4];
        return r;
    }

    private static double[] impedances(List<?> imps) {
        double[] z = new double[10];
        if (imps == null) return z;
        for (int i = 0; i < Math.min(10, imps.size()); i++) {
            Object o = imps.get(i);
            if (o instanceof Number) z[i] = ((Number) o).doubleValue();
        }
        return z;
    }

    /**
     * Splits a total over the five segments by the typical shares. With impedances, each limb's
     * share of muscle leans by the inverse of its 100 kHz impedance against its pair (more lean
     * tissue conducts better); fat leans the other way.
     */
    private static double[] split(double total, double[] share, double[] z, boolean lean) {
        double[] weights = share.clone();
        if (z != null) {
            int[][] pairs = {{6, 7}, {8, 9}};
            for (int k = 0; k < 2; k++) {
                double a = z[pairs[k][0]], b = z[pairs[k][1]];
                if (a > 0 && b > 0) {
                    double mean = (a + b) / 2;
                    double fa = lean ? mean / a : a / mean;
                    double fb = lean ? mean / b : b / mean;
                    weights[2 * k] *= fa;
                    weights[2 * k + 1] *= fb;
                }
            }
        }
        double sum = 0;
        for (double v : weights) sum += v;
        double[] out = new double[5];
        for (int i = 0; i < 5; i++) out[i] = total * weights[i] / sum;
        return out;
    }

    /** Healthy body-fat range (Gallagher 2000) for the sex and age band. */
    private static double[] fatRange(boolean male, int age) {
        if (male) {
            if (age < 40) return new double[]{8, 20};
            if (age < 60) return new double[]{11, 22};
            return new double[]{13, 25};
        }
        if (age < 40) return new double[]{21, 33};
        if (age < 60) return new double[]{23, 34};
        return new double[]{24, 36};
    }
}
